/*
 * Shows courses as cards. Each card is bound through a CourseItemBinding that onCreateViewHolder
 * assembles by hand after checking every child view it needs. onBindViewHolder loads the course
 * image or a placeholder, writes title and price, and shows the documents, tests and lectures rows
 * only for positive counts, with singular or plural labels. Each bind attaches a
 * ViewAllCourseClickListener holding this adapter and the holder. The row count comes from the
 * public itemCount field rather than the list, and the constructor leaves it at 0, so rows appear
 * only once a caller sets it.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.CourseItemBinding;
import com.valmerix.model.AllCourse;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class ViewAllCourseAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference; read by index on each bind.
     */
    public final List<AllCourse> courses;

    public final Activity activity;

    public final ItemClickCallback itemCallback;
    /**
     * Not derived from courses; it must stay within courses.size() or get(position) throws
     * IndexOutOfBoundsException.
     */
    public int itemCount;

    /**
     * itemCount is not set here and stays 0.
     */
    public ViewAllCourseAdapter(FragmentActivity fragmentActivity, ItemClickCallback itemClickCallback, List list) {
        this.activity = fragmentActivity;
        this.courses = list;
        this.itemCallback = itemClickCallback;
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CourseViewHolder courseHolder = (CourseViewHolder) holder;
        final AllCourse course = this.courses.get(position);
        // A null or empty image URL falls back to the placeholder; otherwise the same URL is
        // passed twice with marker c.
        if (!TextUtils.isEmpty(course.getImage())) {
            CommonUtil.Companion.loadImage(this.activity, courseHolder.binding.ivCourseImage, course.getImage(), course.getImage(), "c", true);
        } else {
            courseHolder.binding.ivCourseImage.setImageResource(DrawableRes.no_image_icon);
        }
        courseHolder.binding.tvTitle.setText(course.getTitle());
        // Concatenating the empty string turns the price into text, so a price of 499 shows as ₹
        // 499.
        courseHolder.binding.tvCost.setText("₹ " + course.getPrice() + "");
        // Rows are hidden for zero or negative counts, since only values above zero pass this
        // test.
        if (course.getDocumentCount() > 0) {
            courseHolder.binding.llDocuments.setVisibility(View.VISIBLE);
            courseHolder.binding.tvDocumentCount.setText(course.getDocumentCount() + "");
            // setText with an int resolves it as a string resource, so a count of 1 shows the
            // singular doc label and any other count the plural.
            courseHolder.binding.tvLabelDocuments.setText(course.getDocumentCount() == 1 ? StringRes.doc : StringRes.docs);
        } else {
            courseHolder.binding.llDocuments.setVisibility(View.GONE);
        }
        if (course.getTestCount() > 0) {
            courseHolder.binding.llTests.setVisibility(View.VISIBLE);
            courseHolder.binding.tvTestCount.setText(course.getTestCount() + "");
            courseHolder.binding.tvLabelTests.setText(course.getTestCount() == 1 ? StringRes.test : StringRes.tests);
        } else {
            courseHolder.binding.llTests.setVisibility(View.GONE);
        }
        // There are three cases. With videos only, the row shows the video count and its label.
        // With both kinds, it shows the video count and a label such as the videos string plus + 2
        // Live for 2 live sessions. With live only, it shows the live count, for example 3 beside
        // 3 Live. Anything else, such as both zero, hides the row.
        if (course.getVideoCount() > 0 && course.getLiveCount() == 0) {
            courseHolder.binding.llLecture.setVisibility(View.VISIBLE);
            courseHolder.binding.tvLectureCount.setText(course.getVideoCount() + "");
            courseHolder.binding.tvLabelLecture.setText(course.getVideoCount() == 1 ? StringRes.video : StringRes.videos);
        } else if (course.getVideoCount() > 0 && course.getLiveCount() > 0) {
            courseHolder.binding.llLecture.setVisibility(View.VISIBLE);
            courseHolder.binding.tvLectureCount.setText(course.getVideoCount() + "");
            // getString is needed here because the label is built by concatenation; the other
            // branches pass the resource id straight to setText.
            courseHolder.binding.tvLabelLecture.setText(this.activity.getString(course.getVideoCount() == 1 ? StringRes.video : StringRes.videos) + " + " + course.getLiveCount() + " Live");
        } else if (course.getVideoCount() == 0 && course.getLiveCount() > 0) {
            courseHolder.binding.llLecture.setVisibility(View.VISIBLE);
            courseHolder.binding.tvLectureCount.setText(course.getLiveCount() + "");
            courseHolder.binding.tvLabelLecture.setText(course.getLiveCount() + " Live");
        } else {
            courseHolder.binding.llLecture.setVisibility(View.GONE);
        }
        // A new listener replaces the previous one each time a recycled holder is bound.
        courseHolder.binding.mCardView.setOnClickListener(new ViewAllCourseClickListener(this, courseHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching to the parent, since RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_view_all_course_teacher, viewGroup, false);
        // Every required child view is looked up in turn; the first missing one aborts with its resource name.
        int viewId = ViewIds.ivCourseImage;
        // viewId always holds the id being checked, so when a lookup fails, the throw at the end
        // can report that id.
        RoundedImageView ivCourseImage = ViewBindings.findChildViewById(itemView, viewId);
        if (ivCourseImage != null) {
            // linearLayout, llCourseStats and rlCourseItem are only checked for presence and are
            // not handed to the binding.
            viewId = ViewIds.linearLayout;
            if (ViewBindings.findChildViewById(itemView, viewId) != null) {
                viewId = ViewIds.llCourseStats;
                if (ViewBindings.findChildViewById(itemView, viewId) != null) {
                    viewId = ViewIds.llDocuments;
                    LinearLayout llDocuments = ViewBindings.findChildViewById(itemView, viewId);
                    if (llDocuments != null) {
                        viewId = ViewIds.llLecture;
                        LinearLayout llLecture = ViewBindings.findChildViewById(itemView, viewId);
                        if (llLecture != null) {
                            viewId = ViewIds.llTests;
                            LinearLayout llTests = ViewBindings.findChildViewById(itemView, viewId);
                            if (llTests != null) {
                                viewId = ViewIds.mCardView;
                                CardView mCardView = ViewBindings.findChildViewById(itemView, viewId);
                                if (mCardView != null) {
                                    viewId = ViewIds.rlCourseItem;
                                    if (ViewBindings.findChildViewById(itemView, viewId) != null) {
                                        viewId = ViewIds.tvCost;
                                        TextView tvCost = ViewBindings.findChildViewById(itemView, viewId);
                                        if (tvCost != null) {
                                            viewId = ViewIds.tvDocumentCount;
                                            TextView tvDocumentCount = ViewBindings.findChildViewById(itemView, viewId);
                                            if (tvDocumentCount != null) {
                                                viewId = ViewIds.tvLabelDocuments;
                                                TextView tvLabelDocuments = ViewBindings.findChildViewById(itemView, viewId);
                                                if (tvLabelDocuments != null) {
                                                    viewId = ViewIds.tvLabelLecture;
                                                    TextView tvLabelLecture = ViewBindings.findChildViewById(itemView, viewId);
                                                    if (tvLabelLecture != null) {
                                                        viewId = ViewIds.tvLabelTests;
                                                        TextView tvLabelTests = ViewBindings.findChildViewById(itemView, viewId);
                                                        if (tvLabelTests != null) {
                                                            viewId = ViewIds.tvLectureCount;
                                                            TextView tvLectureCount = ViewBindings.findChildViewById(itemView, viewId);
                                                            if (tvLectureCount != null) {
                                                                viewId = ViewIds.tvTestCount;
                                                                TextView tvTestCount = ViewBindings.findChildViewById(itemView, viewId);
                                                                if (tvTestCount != null) {
                                                                    viewId = ViewIds.tvTitle;
                                                                    TextView tvTitle = ViewBindings.findChildViewById(itemView, viewId);
                                                                    if (tvTitle != null) {
                                                                        // The inflated root itself must be a LinearLayout,
                                                                        // or this cast throws ClassCastException.
                                                                        LinearLayout root = (LinearLayout) itemView;
                                                                        // Arguments are positional and must follow the
                                                                        // binding constructor's order. Swapping two views of
                                                                        // the same type would still compile but bind the
                                                                        // wrong widget.
                                                                        CourseItemBinding binding = new CourseItemBinding(root,
                                                                                ivCourseImage, llDocuments, llLecture, llTests, mCardView,
                                                                                tvCost, tvDocumentCount, tvLabelDocuments, tvLabelLecture,
                                                                                tvLabelTests, tvLectureCount, tvTestCount, tvTitle);
                                                                        // The binding is assigned after construction, so the
                                                                        // holder's binding is null until the next line.
                                                                        CourseViewHolder courseHolder = new CourseViewHolder(root);
                                                                        courseHolder.binding = binding;
                                                                        return courseHolder;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the id's full name in
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
    }

    /**
     * binding is filled in only by onCreateViewHolder; a holder built elsewhere has it null, and
     * onBindViewHolder would then throw NullPointerException.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public CourseItemBinding binding;

        public CourseViewHolder(View view) {
            super(view);
        }
    }
}
