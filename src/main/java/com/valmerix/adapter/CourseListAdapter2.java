/*
 * Shows an optional text header row and then course rows bound through ItemCourseList2Binding. The
 * header exists only when header is non-empty, and headerCount (0 or 1) shifts every adapter
 * position: course index is position minus headerCount. getItemCount caps course rows at the
 * smaller of itemCount and the list size, then adds the header. Each tap on a course row runs
 * ClickActionListener2 first and the callback second. clickCount is never changed here, so hiding
 * the hint depends on a caller setting it and the rows being rebound.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valmerix.Course.ClickActionListener2;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.ItemCourseList2Binding;
import com.valmerix.datamodels.Course;

import java.util.List;

/**
 * A list of courses to pick one from, under an optional header. itemCount (set by the callers)
 * says how many courses are shown; a tap hands the course's position to callback. The first row
 * shows a tap hint until the list was used twice (clickCount).
 */
public class CourseListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_COURSE = 1;

    public final Activity activity;
    public List<Course> courseList;
    public final String header;
    public final ItemClickCallback callback;
    public int itemCount;
    public int clickCount;

    public CourseListAdapter2(Activity activity, List<Course> courseList, String header, ItemClickCallback callback) {
        this.activity = activity;
        this.courseList = courseList;
        this.header = header;
        this.callback = callback;
        // The cap starts at the full list size, or 0 for a null list.
        this.itemCount = courseList == null ? 0 : courseList.size();
    }

    private int headerCount() {
        // TextUtils.isEmpty is true for both null and "", so either one means no header.
        return TextUtils.isEmpty(header) ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with header "Popular", position 0 is the header and position 1 is course 0.
        // Without a header every position is a course.
        return position < headerCount() ? TYPE_HEADER : TYPE_COURSE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            TextView title = new TextView(parent.getContext());
            // These paddings are raw pixels, not dp.
            title.setPadding(32, 24, 32, 24);
            title.setTypeface(null, Typeface.BOLD);
            return new HeaderViewHolder(title);
        }
        return new CourseViewHolder(ItemCourseList2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A header holder's itemView is the TextView itself.
        if (holder instanceof HeaderViewHolder) {
            ((TextView) holder.itemView).setText(header);
            return;
        }
        CourseViewHolder courseHolder = (CourseViewHolder) holder;
        // For example, with a header, adapter position 3 binds course 2.
        int index = position - headerCount();
        Course course = courseList.get(index);
        courseHolder.binding.tvCourseTitle.setText(course.getTitle());
        // A null or empty image starts no Glide load.
        if (!TextUtils.isEmpty(course.getImage())) {
            Glide.with(courseHolder.binding.ivCourseImage).load(course.getImage()).into(courseHolder.binding.ivCourseImage);
        }
        // The hint depends on the course index, so with a header it sits on the second adapter
        // row.
        courseHolder.binding.handAnimation.setVisibility(index == 0 && clickCount < 2 ? View.VISIBLE : View.GONE);
        // Made once per bind and captured by the lambda, so it runs before the callback on every
        // tap.
        ClickActionListener2 hint = new ClickActionListener2(6, this, courseHolder);
        courseHolder.itemView.setOnClickListener(v -> {
            hint.onClick(v);
            // The position is read at click time. NO_POSITION becomes -1 without a header and -2
            // with one, and the check below drops both.
            int at = courseHolder.getAdapterPosition() - headerCount();
            if (at >= 0 && callback != null) callback.onItemClick(at, v);
        });
    }

    @Override
    public int getItemCount() {
        // For example, itemCount 5 with 8 courses and a header gives 6 rows. itemCount 10 with 3
        // courses and no header gives 3. A null list leaves only the header.
        int courses = courseList == null ? 0 : Math.min(itemCount, courseList.size());
        return courses + headerCount();
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        public final ItemCourseList2Binding binding;

        public CourseViewHolder(@NonNull ItemCourseList2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
