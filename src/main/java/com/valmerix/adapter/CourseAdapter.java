/*
 * Binds Course items to item_store_course cards: the title, plus a Picasso image when the course
 * has an image URL. Two constructors take an ItemClickCallback and one takes an
 * OnItemClickListener. The title argument of that third constructor is not kept. On a tap the
 * holder's current position goes to callback, or to listener only when there is no callback.
 * visibleCount and totalCount both start at the list's size and are public, so a caller can lower
 * visibleCount to cap the rows. getItemCount never goes past the list's real length.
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

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.callback.OnItemClickListener;
import com.valmerix.datamodels.Course;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * A course card list (image and title); a tap is handed to the caller's callback with the
 * position. Shows at most visibleCount courses; totalCount is the caller's count of all courses.
 */
public final class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseViewHolder> {
    public final Context context;
    public List<Course> courses;
    public final ItemClickCallback callback;
    public final OnItemClickListener listener;
    public int visibleCount;
    public int totalCount;

    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public CourseViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivStoreCourseImage);
            title = itemView.findViewById(R.id.tvStoreCourseTitle);
        }
    }

    public CourseAdapter(List<Course> courses, ItemClickCallback callback) {
        // Passes a null context; nothing in this class reads context.
        this(null, callback, courses);
    }

    public CourseAdapter(Context context, ItemClickCallback callback, List<Course> courses) {
        this.context = context;
        this.courses = courses;
        this.callback = callback;
        this.listener = null;
        // A null list gives counts of 0.
        this.visibleCount = courses == null ? 0 : courses.size();
        this.totalCount = visibleCount;
    }

    public CourseAdapter(Context context, List<Course> courses, String title, OnItemClickListener listener) {
        this.context = context;
        this.courses = courses;
        this.callback = null;
        this.listener = listener;
        this.visibleCount = courses == null ? 0 : courses.size();
        this.totalCount = visibleCount;
    }

    /** Rebinds every card, e.g. after the list switches between list and grid. */
    public void refreshItems() {
        // This only rebinds the rows already counted; it tells the RecyclerView of no change in
        // the count.
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_course, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        Course course = courses.get(position);
        holder.title.setText(course.getTitle());
        // With a null or empty URL no load is started for this card.
        if (!TextUtils.isEmpty(course.getImageUrl())) {
            Picasso.get().load(course.getImageUrl()).into(holder.image);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, so a moved row
            // reports its current index. NO_POSITION, as during a removal, is ignored.
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            if (callback != null) {
                callback.onItemClick(at, v);
            } else if (listener != null) {
                listener.onItemClick(at, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, visibleCount 4 with 10 courses gives 4 rows, and visibleCount 12 with 10
        // courses gives 10.
        return courses == null ? 0 : Math.min(visibleCount, courses.size());
    }
}
