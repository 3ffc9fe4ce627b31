/*
 * Lists the courses of the category given by the intent's catId and offers that category's
 * subjects as radio chips. Two requests start in onCreate: one for the subjects, handled by
 * CategoryResolver, which builds the chips, and one for the courses of the whole category. A chip
 * calls onSubjectSelected, which replaces the course request with one for the chosen subject's id.
 * Replies refill the courses list that backs CourseAdapter, and a tapped row opens that course.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CoursesResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The courses of one exam category (extras catId, catName) that the user has not joined, with the
 * category's subjects as chips: a subject narrows the list to its courses. A course opens its page.
 */
public class CategoryCourseActivity extends AppCompatActivity {
    /**
     * Backing list of CourseAdapter, replaced in full by each showCourses.
     */
    private final ArrayList<Course> courses = new ArrayList<>();
    /**
     * Filled by CategoryResolver and read by onSubjectSelected to turn a chip's name into an id.
     */
    private final ArrayList<Category> subjects = new ArrayList<>();
    /**
     * Holds only the current course request, so it can be disposed when a new one starts or the
     * screen closes.
     */
    private final CompositeDisposable requests = new CompositeDisposable();
    private UserCacheManager userCacheManager;
    private String catId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_course);
        userCacheManager = new UserCacheManager(this);
        catId = getIntent().getStringExtra("catId");
        ((TextView) findViewById(R.id.categoryTitle)).setText(getIntent().getStringExtra("catName"));
        findViewById(R.id.categoryBack).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.categoryCourses);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new CourseAdapter());

        CommonParams params = new CommonParams.Builder().add(userCacheManager.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey").add(catId, "CategoryId").build();
        // This request asks for the subjects and names the category as CategoryId, while course
        // requests use CategoryIds.
        RestClient.getApiService().getSubCategoriesOrCoursesList(params.getMap())
                .enqueue(new CategoryResolver(this, params.toString()));
        // The first load covers the whole category, before any chip exists.
        loadCourses(catId);
    }

    /** A subject chip was checked: only that subject's courses show; the category's name shows them all. */
    public final void onSubjectSelected(String subject) {
        // A name that matches no subject, such as the category's own name on the first chip, keeps
        // catId and loads the whole category.
        String ids = catId;
        for (Category category : subjects) {
            // The loop does not break, so if two subjects shared a name the last one's id would
            // win.
            if (category.getName().equals(subject)) ids = category.getId();
        }
        loadCourses(ids);
    }

    private void loadCourses(String categoryIds) {
        // Clearing disposes any request still running, so a slower earlier reply cannot overwrite
        // the list for a newer choice.
        requests.clear();
        CommonParams params = new CommonParams.Builder().add(userCacheManager.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey").add(categoryIds, "CategoryIds").add(0, "pageNumber").build();
        requests.add(RestClient.getApiService().getCategoriesCoursesList_Pagination(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCourses, error -> showCourses(new CoursesResponse())));
    }

    private void showCourses(CoursesResponse response) {
        courses.clear();
        // A null course list counts as empty.
        if (response.getCourses() != null) courses.addAll(response.getCourses());
        findViewById(R.id.categoryEmpty).setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
        ((RecyclerView) findViewById(R.id.categoryCourses)).getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops replies from touching views after the activity is destroyed.
        requests.clear();
        super.onDestroy();
    }

    /** The category's subjects become chips; checking one selects it. */
    public static final class CategoryResolver extends ResponseResolver<ArrayList<Category>> {
        public final CategoryCourseActivity outer;

        CategoryResolver(CategoryCourseActivity outer, String params) {
            super(outer, "getSubCategoriesOrCoursesList", params);
            this.outer = outer;
        }

        @Override
        public void success(ArrayList<Category> categories) {
            // An empty or null reply, or a closing activity, leaves the chips as they were: none
            // on the first load.
            if (categories == null || categories.isEmpty() || outer.isFinishing()) return;
            outer.subjects.clear();
            outer.subjects.addAll(categories);
            RadioGroup chips = outer.findViewById(R.id.categorySubjects);
            // Old chips are removed first, so a repeated reply does not duplicate them.
            chips.removeAllViews();
            String catName = outer.getIntent().getStringExtra("catName");
            // The first chip carries the category's name and reloads the whole category through
            // onSubjectSelected.
            RadioButton all = new RadioButton(outer);
            all.setText(catName);
            all.setOnClickListener(v -> outer.onSubjectSelected(catName));
            chips.addView(all);
            for (Category category : categories) {
                RadioButton chip = new RadioButton(outer);
                chip.setText(category.getName());
                // Each listener captures its own category, so every chip passes its own subject
                // name.
                chip.setOnClickListener(v -> outer.onSubjectSelected(category.getName()));
                chips.addView(chip);
            }
        }
    }

    /**
     * Shows each course title in a simple one-line row; a tap passes the course's id, image and
     * title to CourseNavigator.openCourse.
     */
    private final class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Course course = courses.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(course.getTitle());
            holder.itemView.setOnClickListener(v -> CourseNavigator.openCourse(CategoryCourseActivity.this,
                    course.getCourseId(), course.getImage(), course.getTitle(), null));
        }

        @Override
        public int getItemCount() {
            return courses.size();
        }
    }
}
