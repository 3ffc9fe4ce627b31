/*
 * One adapter for two searches, chosen by constructor: the first takes SearchCourseItem results
 * with the bundle and course ids, the second takes Course results with a click callback. Rows use
 * the stock single-line layout, and onBindViewHolder picks the handler by each item's runtime
 * type. Both constructors load prefs from the default shared preferences, and the listener classes
 * receive this adapter itself.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ActionClickListener3;
import com.valmerix.Course.ClickActionListener;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.SearchCourseItem;

import java.util.List;

/**
 * Search results. Inside a course (SearchCourseActivity) the rows are SearchCourseItem: a question
 * opens through ClickActionListener kind 8 (paid ones via the plans screen), a sub-course through
 * ActionClickListener3 kind 11. In the all-search the rows are courses handed to the callback.
 */
public final class SearchCourseAdapter extends RecyclerView.Adapter<SearchCourseAdapter.ViewHolder> {
    public final Activity activity;
    public final List<?> items;
    public final SharedPreferences prefs;
    public int bundleId;
    public String courseId;
    /** Set when the plans prompt is not to be shown: infinity rows then open directly. */
    public boolean isHidden;
    public ItemClickCallback itemClickCallback;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View view) {
            super(view);
            // simple_list_item_1's root is a TextView, so the row view itself is the title.
            title = (TextView) view;
        }
    }

    /**
     * itemClickCallback stays null in this form; only the Course branch below calls it.
     */
    public SearchCourseAdapter(Activity activity, List<SearchCourseItem> items, int bundleId, String courseId) {
        this.activity = activity;
        this.items = items;
        this.bundleId = bundleId;
        this.courseId = courseId;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /**
     * In this form bundleId and courseId keep their defaults, 0 and null.
     */
    public SearchCourseAdapter(Activity activity, List<Course> items, ItemClickCallback itemClickCallback) {
        this.activity = activity;
        this.items = items;
        this.itemClickCallback = itemClickCallback;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof SearchCourseItem) {
            SearchCourseItem result = (SearchCourseItem) item;
            holder.title.setText(result.getTitle());
            // The choice rests only on the question id: null or empty picks ActionClickListener3,
            // anything else ClickActionListener.
            holder.itemView.setOnClickListener(TextUtils.isEmpty(result.getQuestionId())
                    ? new ActionClickListener3(11, this, result)
                    : new ClickActionListener(8, this, result));
        } else {
            // Any item that is not a SearchCourseItem is cast to Course, so a list must hold one
            // kind or the other.
            holder.title.setText(((Course) item).getTitle());
            // The position handed to the callback is read at tap time.
            holder.itemView.setOnClickListener(v -> itemClickCallback.onItemClick(holder.getBindingAdapterPosition(), v));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
