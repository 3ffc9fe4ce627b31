/*
 * Binds a mixed list to one store-course row layout. Each bind and each tap test the item's
 * runtime type, so the list may hold more than one model type at once. Title and image come from
 * created-course items or popular courses. A tap re-reads the list at the holder's current
 * position and either hands off to TeacherPackageClickListener or opens the course through
 * CourseNavigator with that model's id.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.valmerix.R;
import com.valmerix.datamodels.CreatedCoursesResponse;
import com.valmerix.datamodels.TeacherProfile;
import com.valmerix.model.Popular;
import com.valmerix.util.CourseNavigator;

import java.util.List;

/**
 * A teacher's packages and popular courses. The list holds teacher packages, package items of the
 * created-courses answer or popular courses; a package opens its plans, a course its page.
 */
public final class PopularCoursesAdapter extends RecyclerView.Adapter<PopularCoursesAdapter.TeacherPackagesViewHolder> {
    public final Context context;
    public final List<TeacherProfile.TeacherPackage> teacherPackages;

    public static final class TeacherPackagesViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public TeacherPackagesViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivStoreCourseImage);
            title = itemView.findViewById(R.id.tvStoreCourseTitle);
        }
    }

    /**
     * The raw List goes into a typed field without a check; every read below goes through List<?>
     * and instanceof, so the declared element type is never relied on.
     */
    @SuppressWarnings("unchecked")
    public PopularCoursesAdapter(Context context, List items) {
        this.context = context;
        this.teacherPackages = items;
    }

    @Override
    public TeacherPackagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TeacherPackagesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_course, parent, false));
    }

    @Override
    public void onBindViewHolder(TeacherPackagesViewHolder holder, int position) {
        Object item = ((List<?>) teacherPackages).get(position);
        String title = null;
        String image = null;
        // Any other item type leaves title and image null: setText(null) shows an empty title and
        // no image load is started.
        if (item instanceof CreatedCoursesResponse.Item) {
            title = ((CreatedCoursesResponse.Item) item).getTitle();
            image = ((CreatedCoursesResponse.Item) item).getImage();
        } else if (item instanceof Popular) {
            title = ((Popular) item).getTitle();
            image = ((Popular) item).getImageUrl();
        }
        holder.title.setText(title);
        // Only a non-empty URL is passed to Picasso, which loads it into the row's image
        // asynchronously.
        if (!TextUtils.isEmpty(image)) {
            Picasso.get().load(image).into(holder.image);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is taken at tap time rather than captured at bind, so the click acts on
            // whatever item now sits at this row; NO_POSITION means the row is leaving the list
            // and the tap is ignored.
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            Object clicked = ((List<?>) teacherPackages).get(at);
            if (clicked instanceof TeacherProfile.TeacherPackage) {
                // Package taps go to a TeacherPackageClickListener built fresh for each tap with
                // this adapter and holder.
                new TeacherPackageClickListener(this, holder).onClick(v);
            } else if (clicked instanceof Popular) {
                // Popular courses open by getId, created-course items by getCourseId.
                CourseNavigator.openCourse(context, ((Popular) clicked).getId());
            } else if (clicked instanceof CreatedCoursesResponse.Item) {
                CourseNavigator.openCourse(context, ((CreatedCoursesResponse.Item) clicked).getCourseId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return teacherPackages == null ? 0 : teacherPackages.size();
    }
}
