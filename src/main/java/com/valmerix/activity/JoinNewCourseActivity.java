/*
 * One RecyclerView and one shared categories list serve two levels, and mainCatName decides which
 * level is showing. When it is null, the list holds explore-screen main categories from an Rx
 * request. Once a main category is opened, the same list is refilled with its exams through a
 * Retrofit callback, and ProgressCallback writes the results. Back and an empty exam list both
 * reset mainCatName and reload the top level. Exam taps, whether from the list or from search, all
 * end in joinCategory, which passes the selection on by intent extras.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.ExamSearchAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryResponse;
import com.valmerix.datamodels.ExploreCategoryResponse;
import com.valmerix.model.ExamSearchModel;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Exam selection for a user without courses (after sign-up or login) and "Explore courses": lists
 * the explore-screen categories, then the exams of the one picked; picking an exam opens
 * JoinNewCourseActivity2 to enroll. The search box finds exams by name. In the streak sign-up flow
 * the account is created here (signUp) from the details NewSignUpActivity passes on.
 */
public class JoinNewCourseActivity extends BaseActivity {
    /**
     * Holds the search box views. ivSearchIcon refers to the same view as ivSearch.
     */
    public static final class SearchViews {
        public final EditText etSearch;
        public final View ivSearch;
        public final View ivSearchIcon;
        public final View clearLayout;
        public final View rlNoResults;
        public final TextView tvNoResults;

        SearchViews(View root) {
            etSearch = root.findViewById(R.id.etExamSearch);
            ivSearch = root.findViewById(R.id.ivExamSearch);
            ivSearchIcon = ivSearch;
            clearLayout = root.findViewById(R.id.rlExamSearchClear);
            rlNoResults = root.findViewById(R.id.rlExamNoResults);
            tvNoResults = root.findViewById(R.id.tvExamNoResults);
        }
    }

    /**
     * Looks up every screen view under the content root once. Several fields are aliases of each
     * other: searchBar is searchLayout, loadingView is progressView, and errorLayout wraps
     * errorView.
     */
    public static final class Binding {
        public final View root;
        public final View contentLayout;
        public final TextView tvTitle;
        public final SearchViews searchLayout;
        public final SearchViews searchBar;
        public final RecyclerView rvSearch;
        public final RecyclerView rvCategories;
        public final View progressView;
        public final View errorView;
        public final LoadMoreViews loadMoreLayout;
        public final View loadingView;
        public final ErrorViews errorLayout;

        Binding(View root) {
            this.root = root;
            contentLayout = root.findViewById(R.id.llPickExamContent);
            tvTitle = root.findViewById(R.id.tvPickExamTitle);
            searchLayout = new SearchViews(root);
            searchBar = searchLayout;
            rvSearch = root.findViewById(R.id.rvExamSearch);
            rvCategories = root.findViewById(R.id.rvPickExam);
            progressView = root.findViewById(R.id.pbPickExam);
            errorView = root.findViewById(R.id.tvPickExamError);
            loadMoreLayout = new LoadMoreViews(root.findViewById(R.id.pbLoadMore));
            loadingView = progressView;
            errorLayout = new ErrorViews(errorView);
        }
    }

    public static final class LoadMoreViews {
        public final View progressBar;

        LoadMoreViews(View progressBar) {
            this.progressBar = progressBar;
        }
    }

    public static final class ErrorViews {
        public final View errorContainer;

        ErrorViews(View errorContainer) {
            this.errorContainer = errorContainer;
        }
    }

    /** Main categories, or the exams of one main category once it is picked. */
    public static final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
        public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
            public final TextView name;

            public CategoryViewHolder(View view) {
                super(view);
                name = view.findViewById(R.id.tvPickExamItem);
            }
        }

        public final JoinNewCourseActivity activity;
        /**
         * This is the same list object as the activity's categories field. The activity clears and
         * refills it in place and then notifies this adapter, so replacing either reference would
         * break the link.
         */
        public final ArrayList<Category> categories;

        public CategoryAdapter(JoinNewCourseActivity activity, ArrayList<Category> categories) {
            this.activity = activity;
            this.categories = categories;
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pick_exam, parent, false));
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position) {
            Category category = categories.get(position);
            holder.name.setText(category.getName());
            // mainCatName is null only at the top level, so a tap opens that main category's
            // exams. At the lower level, the tap goes to ChildCategoryClickListener.
            if (activity.mainCatName == null) {
                holder.itemView.setOnClickListener(v -> activity.openMainCategory(category));
            } else {
                holder.itemView.setOnClickListener(new ChildCategoryClickListener(this, holder, category));
            }
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }

    /** Result of a category request: shows the list and hides the progress view. */
    public static final class ProgressCallback extends ResponseResolver<ArrayList<Category>> {
        public final JoinNewCourseActivity outer;

        public ProgressCallback(JoinNewCourseActivity outer, String apiName, String params) {
            super(outer, apiName, params);
            this.outer = outer;
        }

        @Override
        public void success(ArrayList<Category> list) {
            // Posted through runOnUiThread, so hiding the progress view happens on the main thread
            // whichever thread delivers the callback.
            outer.runOnUiThread(new HideProgressRunnable(this));
            Category main = outer.selectedMainCategory;
            // Example: a user opens main category X and the server returns an empty list. X is
            // then enrolled as the exam itself.
            if (outer.mainCatName != null && list.isEmpty() && main != null) {
                // A main category without exams under it is itself the exam.
                outer.joinCategory(main.getId(), 0, main.getName(), main.getImageUrl());
                // Reset after joinCategory, which has already copied mainCatName into the intent
                // extra. Reloading the top level means the user returns to the main categories
                // list.
                outer.mainCatName = null;
                outer.fetchExploreCategories(outer.userCache.getToken());
                return;
            }
            // Filled in place because the adapter holds this same list.
            outer.categories.clear();
            outer.categories.addAll(list);
            outer.categoryAdapter.notifyDataSetChanged();
        }

        @Override
        public void failure(APIError error) {
            outer.runOnUiThread(new HideProgressRunnable(this));
            // On failure the list stays empty, since openMainCategory cleared it before the
            // request, and the error view is shown instead.
            outer.binding.errorView.setVisibility(View.VISIBLE);
        }
    }

    public Binding binding;
    /**
     * prefs and preferences refer to the same SharedPreferences instance, as do analytics and
     * firebaseAnalytics, assigned in onCreate.
     */
    public SharedPreferences prefs;
    public SharedPreferences preferences;
    public FirebaseAnalytics analytics;
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager userCache;
    public String clickedLink;
    public String selectedCountry;
    public com.valmerix.adapter.CountryAdapter countryAdapter;
    public String email;
    /**
     * Doubles as the mode flag. It is null while the main categories are shown and holds the
     * opened category's name while its exams are shown.
     */
    public String mainCatName;
    /**
     * Used by ProgressCallback to enroll the main category itself when it has no exams.
     */
    public Category selectedMainCategory;
    public boolean isFromLeaveActivity;
    public boolean isSignedUp;
    public boolean isEditMode;
    public int retryCount;
    public int selectedTab;
    public int selectedPosition;
    public String selectedCategoryId;
    public String selectedCategoryName;
    public String selectedCategoryImage;
    public final Handler retryHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<Category> categories = new ArrayList<>();
    public CategoryAdapter categoryAdapter;
    public boolean isLoading;
    public boolean hasMore;
    public int page;
    public ArrayList courseList = new ArrayList();
    public com.valmerix.adapter.CourseAdapter courseAdapter;
    public ArrayList<ExamSearchModel> examList = new ArrayList<>();
    /**
     * The same list object as examList, so a change through either name is visible through the
     * other.
     */
    public ArrayList<ExamSearchModel> searchResults = examList;
    public ExamSearchAdapter examAdapter;
    public ExamSearchAdapter searchAdapter;
    public Timer searchTimer = new Timer();
    public Long searchDelay = 500L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_exam);
        // android.R.id.content is the frame holding the inflated layout. This must come after
        // setContentView, or every lookup returns null.
        binding = new Binding(findViewById(android.R.id.content));
        prefs = preferences = PreferenceManager.getDefaultSharedPreferences(this);
        analytics = firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        userCache = new UserCacheManager(this);
        clickedLink = prefs.getString("clicked_link", "");
        email = getIntent().getStringExtra("email_address");
        isFromLeaveActivity = getIntent().getBooleanExtra("isFromLeaveActivity", false);
        String firstName = getIntent().getStringExtra("first_name");
        // The title is personalized only when a first name was passed. Otherwise the layout's own
        // title stays.
        if (!TextUtils.isEmpty(firstName)) {
            binding.tvTitle.setText(getString(R.string.pick_your_exam_name, firstName));
        }
        categoryAdapter = new CategoryAdapter(this, categories);
        binding.rvCategories.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCategories.setAdapter(categoryAdapter);
        // The click handler reads examList at the tapped position. So examList must hold what the
        // adapter is currently showing, or the wrong exam is joined.
        examAdapter = searchAdapter = new ExamSearchAdapter(examList, new ItemClickCallback() {
            @Override
            public void onItemClick(int position, View view) {
                ExamSearchModel exam = examList.get(position);
                joinCategory(exam.getExamId(), position, exam.getExamName(), exam.getImageUrl());
            }
        });
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearch.setAdapter(examAdapter);
        binding.searchLayout.etSearch.addTextChangedListener(new CourseSearchWatcher(this));
        binding.searchLayout.ivSearch.setOnClickListener(new JoinNewCourseSearchClickListener(this));
        analytics.logEvent("ChooseCat_view", null);
        // Sign-up runs only when the intent marks a first visit and no user is logged in. The
        // category fetch below runs either way.
        if (getIntent().getBooleanExtra("is_first_time", false) && !userCache.isLoggedIn()) {
            signUp();
        }
        fetchExploreCategories(userCache.getToken());
    }

    @Override
    public void onBackPressed() {
        // While a main category's exams are showing, back returns to the main list instead of
        // leaving the screen.
        if (mainCatName != null) {
            mainCatName = null;
            fetchExploreCategories(userCache.getToken());
            return;
        }
        super.onBackPressed();
    }

    /** The exam categories of the explore screen; ExploreCategoriesObserver caches and shows them. */
    public final void fetchExploreCategories(String token) {
        // Progress is shown and any earlier error hidden before each request.
        binding.progressView.setVisibility(View.VISIBLE);
        binding.errorView.setVisibility(View.GONE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(token, "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // EnrollErrorConsumer sees errors before the observer does. The request runs on the io
        // scheduler, and results arrive on the main thread, where views can be updated.
        RestClient.getRxApiService().getExploreScreenCategories(new CommonParams(builder).toMap())
                .doOnError(new EnrollErrorConsumer(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExploreCategoriesObserver(this));
    }

    public static void showCategories(JoinNewCourseActivity activity, CategoryResponse response) {
        // A static entry point that forwards to showExploreCategories.
        activity.showExploreCategories(response);
    }

    public final void showExploreCategories(ExploreCategoryResponse response) {
        binding.progressView.setVisibility(View.GONE);
        // A top-level response that arrives after the user has opened a main category is dropped,
        // so it cannot overwrite that category's exam list. Progress is still hidden.
        if (mainCatName != null) {
            return;
        }
        categories.clear();
        // A null response, or one with null categories, leaves the list empty.
        if (response != null && response.getCategories() != null) {
            categories.addAll(response.getCategories());
        }
        categoryAdapter.notifyDataSetChanged();
    }

    public final void openMainCategory(Category category) {
        Bundle bundle = new Bundle();
        bundle.putString("Cat_Name", category.getName());
        analytics.logEvent("Main_Category_Click", bundle);
        mainCatName = category.getName();
        selectedMainCategory = category;
        binding.progressView.setVisibility(View.VISIBLE);
        // The old main categories are cleared first, so they cannot be tapped while the exams
        // load.
        categories.clear();
        categoryAdapter.notifyDataSetChanged();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(category.getId(), "CategoryId");
        CommonParams params = new CommonParams(builder);
        // ProgressCallback receives the API name and the request parameters as text, along with
        // the activity.
        RestClient.getApiService().getSubCategoriesOrCoursesList(params.toMap()).enqueue(new ProgressCallback(this, "getSubCategoriesOrCoursesList", params.toString()));
    }

    /** Opens the enroll confirmation for one exam. */
    public final void joinCategory(String catId, int position, String catName, String imageUrl) {
        // Kept so confirmCategorySelection can reuse the position.
        selectedPosition = position;
        Intent intent = new Intent(this, JoinNewCourseActivity2.class);
        intent.putExtra("catId", catId);
        intent.putExtra("catName", catName);
        intent.putExtra("imageUrl", imageUrl);
        // At the top level, mainCatName is null and is sent as an empty string, so the extra is
        // always a string.
        intent.putExtra("mainCatName", mainCatName == null ? "" : mainCatName);
        intent.putExtra("isFromLeaveActivity", isFromLeaveActivity);
        // Passes on this screen's own seven-day challenge flag, which defaults to false.
        intent.putExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", getIntent().getBooleanExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", false));
        startActivity(intent);
    }

    /** In edit mode a tap only selects; this confirms the selection. */
    public final void confirmCategorySelection() {
        // Uses whatever selection was stored last. Before any selection, the id, name and image
        // are null and the position is 0.
        joinCategory(selectedCategoryId, selectedPosition, selectedCategoryName, selectedCategoryImage);
    }

    /** Called from the search timer thread once the query has two or more characters. */
    public static void searchCourses(JoinNewCourseActivity activity, String query) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(activity.userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(query, "searchtext");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getExamSearch(params.toMap()).enqueue(new ExamSearchResolver(activity, activity, params.toString(), query));
    }

    /** Streak sign-up: the account is created here, then the categories load. */
    public final void signUp() {
        // The content stays hidden while the account request runs. SignupResponseResolver handles
        // the result.
        binding.contentLayout.setVisibility(View.GONE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(getIntent().getStringExtra("first_name"), "FullName");
        builder.add(email, "Email");
        // The phone number is always sent empty and the gender as the fixed value "m". The name
        // and password come from the intent.
        builder.add("", "PhoneNumber");
        builder.add(getIntent().getStringExtra("password"), "Password");
        builder.add("m", "Gender");
        builder.add(479, "AppVersion");
        // The referrer and advertiser id are read from preferences and are sent as empty strings
        // if they were never stored.
        builder.add(prefs.getString("install_referrer", ""), "registrationUrl");
        builder.add(prefs.getString("AndroidAdvertiserId", ""), "AndroidAdvertiserId");
        CommonParams params = new CommonParams(builder);
        RestClient.getService().signUp(params.toMap()).enqueue(new SignupResponseResolver(this, this, params.toString()));
    }
}
