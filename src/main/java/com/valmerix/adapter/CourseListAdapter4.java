/*
 * Binds each course into a SearchResultRowHolder with its title, or its name when the title is
 * null, plus its category and image. The row's click action is a CourseClickListener3 built from
 * this adapter and the course object itself, not a position. A null list shows no rows.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Course;

import java.util.ArrayList;

/** All courses of a search or of a teacher; a tap opens the course. */
public final class CourseListAdapter4 extends RecyclerView.Adapter<SearchResultRowHolder> {
    public final Activity activity;
    public final ArrayList<Course> courses;

    public CourseListAdapter4(Activity activity, ArrayList<Course> courses) {
        this.activity = activity;
        this.courses = courses;
    }

    @Override
    public SearchResultRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create is on the Kotlin companion object, which Java reaches through Companion.
        return SearchResultRowHolder.Companion.create(parent);
    }

    @Override
    public void onBindViewHolder(SearchResultRowHolder holder, int position) {
        Course course = courses.get(position);
        holder.bind(course.getTitle() != null ? course.getTitle() : course.getName(), course.getCategoryName(), course.getImage(),
                new CourseClickListener3(this, course));
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }
}
