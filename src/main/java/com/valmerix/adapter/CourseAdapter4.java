/*
 * Binds course titles into item_view_course2_new rows. clickCount is read from the default
 * SharedPreferences once, in the constructor, and only bound rows reflect it. It is public, so a
 * new value shows only after the rows are rebound. getPreferences and getClickHandler give out the
 * stored preferences and the callback. The list is held as given, and a null list shows no rows.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.Course.ActionClickListener3;
import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;

import java.util.List;

/**
 * The user's courses. The first row carries an animated hand hint until the list has been tapped
 * twice (my_course_list_click_count); taps go through ActionClickListener3 kind 9.
 */
public final class CourseAdapter4 extends RecyclerView.Adapter<CourseAdapter4.ViewHolder> {
    public final Activity activity;
    public final List<Course> courses;
    public final ItemClickCallback itemClickListener;
    public final SharedPreferences prefs;
    public int clickCount;

    /** The views of one course row (item_view_course2_new). */
    public static final class Binding {
        public final View root;
        public final LottieAnimationView hintView;
        public final LottieAnimationView lottieAnimation;
        public final TextView tvTitle;

        Binding(View root) {
            this.root = root;
            hintView = root.findViewById(R.id.handAnimationView);
            // lottieAnimation and hintView are the same view under two names, so showing or hiding
            // one does the same to the other.
            lottieAnimation = hintView;
            tvTitle = root.findViewById(R.id.tvTitle);
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final Binding binding;

        public ViewHolder(Binding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public CourseAdapter4(Activity activity, List<Course> courses, ItemClickCallback itemClickListener) {
        this.activity = activity;
        this.courses = courses;
        this.itemClickListener = itemClickListener;
        // The activity must be non-null here, since it is the context for the default preferences.
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // A missing key gives 0, so the hint shows until the stored count reaches 2.
        clickCount = prefs.getInt("my_course_list_click_count", 0);
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }

    public ItemClickCallback getClickHandler() {
        return itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new Binding(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_course2_new, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.tvTitle.setText(courses.get(position).getTitle());
        // For example, clickCount 1 shows the hint on row 0 and clickCount 2 hides it everywhere.
        // Every other row is set to GONE explicitly, so a recycled holder never keeps the hint.
        holder.binding.hintView.setVisibility(position == 0 && clickCount < 2 ? View.VISIBLE : View.GONE);
        // A fresh listener is made on each bind and given this adapter and the current holder.
        holder.itemView.setOnClickListener(new ActionClickListener3(9, this, holder));
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }
}
