/*
 * Binds each course's title into item_course_progress and gives the row a CourseClickListener2
 * with the adapter, course, holder and bind position. When the activity is a LifecycleOwner, every
 * bind makes a CourseDetailsViewModel for the course id. It observes that model's courseDetails
 * with a CourseProgressObserver, which gets the holder and view model. Each holder remembers the
 * LiveData and observer it last registered, and a rebind removes them first. Observers live as
 * long as the activity's lifecycle, not the row. baseCourseId, bundleId, isEnrolled, isInfinity
 * and upNextMainCourseTitle are never set here; callers assign them.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.Course;
import com.valmerix.viewmodels.CourseDetailsViewModel;

import java.util.ArrayList;

/**
 * Courses with the user's progress in each (read content and attempted tests, from the course's
 * saved details). A tap opens the course.
 */
public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseViewHolder> {
    public final Activity activity;
    public ArrayList<Course> courses;
    public String baseCourseId;
    public int bundleId;
    public boolean isEnrolled;
    public boolean isInfinity;
    public String upNextMainCourseTitle;

    public CourseListAdapter(Activity activity, ArrayList<Course> courses) {
        this.activity = activity;
        this.courses = courses;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        Course course = courses.get(position);
        holder.titleText.setText(course.getTitle());
        holder.itemView.setOnClickListener(new CourseClickListener2(this, course, holder, position));
        // Without a LifecycleOwner no observer is registered, so the progress views are left as
        // they were.
        if (activity instanceof LifecycleOwner) {
            if (holder.boundDetails != null) {
                // Dropping the earlier pair first keeps a recycled row from being written to by
                // the previous course's details as well as the new one.
                holder.boundDetails.removeObserver(holder.boundObserver);
            }
            // A new view model is made on every bind, even when the same course is bound again.
            CourseDetailsViewModel viewModel = new CourseDetailsViewModel(activity, course.getCourseId());
            Observer observer = new CourseProgressObserver(this, holder, viewModel);
            viewModel.courseDetails.observe((LifecycleOwner) activity, observer);
            holder.boundDetails = viewModel.courseDetails;
            // These are kept so the next bind of this holder can unregister them.
            holder.boundObserver = observer;
        }
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final View percentLayout;
        public final TextView percentText;
        public final View progressPlaceholder;
        public final View contentCountPlaceholder;
        public final TextView contentCountText;
        public final View testCountPlaceholder;
        public final TextView testCountText;
        /**
         * Both are null until the first bind that has a LifecycleOwner.
         */
        private LiveData boundDetails;
        private Observer boundObserver;

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvCourseTitle);
            percentLayout = itemView.findViewById(R.id.percentLayout);
            percentText = itemView.findViewById(R.id.percentText);
            progressPlaceholder = itemView.findViewById(R.id.progressPlaceholder);
            contentCountPlaceholder = itemView.findViewById(R.id.contentCountPlaceholder);
            contentCountText = itemView.findViewById(R.id.contentCountText);
            testCountPlaceholder = itemView.findViewById(R.id.testCountPlaceholder);
            testCountText = itemView.findViewById(R.id.testCountText);
        }

        /**
         * Returns NO_POSITION (-1) when the holder is not bound to the adapter's data.
         */
        public int getItemPosition() {
            return getAdapterPosition();
        }
    }
}
