/*
 * Backs a single-choice list of courses for an AdapterView. Each row shows a course title, image
 * and radio button, and the first row can also carry a header line. selectedIndex is the only
 * state shared between calls: getView checks the row whose position equals it. A tap on a card
 * stores that row's position, redraws every row through notifyDataSetChanged so the previous check
 * clears, and then passes the position on to a CourseClickListener.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ViewUtil;

import java.util.ArrayList;

public final class CourseRadioAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<Course> courses;
    /**
     * When true, row 0 shows the header text and gets a smaller top margin. When false, every row
     * is laid out the same.
     */
    public final boolean showHeader;
    public CourseSelectionListener listener;
    /**
     * The value -1 matches no position, so no radio button is checked until the first tap.
     */
    public int selectedIndex = -1;

    public interface CourseSelectionListener {
        void onCourseSelected(int position);
    }

    public CourseRadioAdapter(Context context, ArrayList<Course> arrayList, boolean showHeader) {
        this.context = context;
        this.courses = arrayList;
        this.showHeader = showHeader;
    }

    @Override
    public final int getCount() {
        ArrayList<Course> arrayList = this.courses;
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public final Object getItem(int position) {
        // Unlike getCount, this has no null guard. It is only called for positions below getCount,
        // which is 0 for a null list.
        return this.courses.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list is reordered or changed.
        return (long) position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        Context context2 = this.context;
        // Reuses the convertView when one is given. Every view below is therefore set on each
        // call, because a reused row still holds the state of the row it showed before.
        if (view == null) {
            view = LayoutInflater.from(context2).inflate(LayoutIds.item_view_course_radio, viewGroup, false);
        }
        CardView cardView = (CardView) view.findViewById(ViewIds.mCardView);
        ImageView imageView = (ImageView) view.findViewById(ViewIds.ivCourseImage);
        TextView textView = (TextView) view.findViewById(ViewIds.tvSelectCourse);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Side margins are 5dp and the bottom margin is 10dp. The top margin is 8dp for the header
        // row and 10dp for every other row. The values are converted to pixels for this context's
        // density.
        int sideMargin = ViewUtil.dpToPx(context2, 5);
        int headerTopMargin = ViewUtil.dpToPx(context2, 8);
        textView.setText(Html.fromHtml(context2.getString(StringRes.select_course_view_tests_yellow)));
        // Only the first row shows the header text when requested
        if (position == 0 && this.showHeader) {
            layoutParams.setMargins(sideMargin, headerTopMargin, sideMargin, ViewUtil.dpToPx(context2, 10));
            textView.setVisibility(View.VISIBLE);
        } else {
            layoutParams.setMargins(sideMargin, ViewUtil.dpToPx(context2, 10), sideMargin, ViewUtil.dpToPx(context2, 10));
            textView.setVisibility(View.GONE);
        }
        cardView.setLayoutParams(layoutParams);
        RadioButton radioButton = (RadioButton) view.findViewById(ViewIds.rbOption);
        TextView textView2 = (TextView) view.findViewById(ViewIds.tvOption);
        Course course = this.courses.get(position);
        textView2.setText(course.getTitle());
        if (position == this.selectedIndex) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }
        // Images load only when the context is an Activity that is neither finishing nor
        // destroyed. For any other context no load starts.
        if (context2 instanceof Activity) {
            Activity activity = (Activity) context2;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                CommonUtil.Companion.loadImage(context2, imageView, course.getImageUrl(), course.getImageUrl(), "c", true);
            }
        }
        // The listener holds this row's position; the tapped row becomes the checked one.
        cardView.setOnClickListener(v -> {
            selectedIndex = position;
            notifyDataSetChanged();
            new CourseClickListener(this, position).onClick(v);
        });
        return view;
    }
}
