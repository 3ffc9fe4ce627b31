/*
 * Shows a RecyclerView list of courses, one row per CourseItem in the list given to the
 * constructor. onCreateViewHolder inflates each row, checks its child views once and attaches the
 * row's click listener. onBindViewHolder then fills in the name, first description, author, weekly
 * learner count and image, and builds a nested list of highlights. The course list is held by
 * reference and may be null, in which case the adapter reports zero rows.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.Course.ActionClickListener3;
import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.ListItemBinding;
import com.valmerix.datamodels.CourseData.CourseItem;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class IncludedCourseAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList<CourseItem> courses;

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding binding;

        public ItemViewHolder(ListItemBinding binding) {
            super((LinearLayout) binding.root);
            this.binding = binding;
        }
    }

    public IncludedCourseAdapter(Activity activity, ArrayList<CourseItem> courses) {
        this.activity = activity;
        this.courses = courses;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but attachToRoot false, because the
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(this.activity).inflate(LayoutIds.item_view_included_course, parent, false);
        // Each of the seven lookups runs only if every earlier one found its view, so the first
        // missing view stops the chain.
        int id = ViewIds.ivCourseImage;
        RoundedImageView ivCourseImage = ViewBindings.findChildViewById(view, id);
        if (ivCourseImage != null) {
            id = ViewIds.llSpeciality;
            LinearLayout llSpeciality = ViewBindings.findChildViewById(view, id);
            if (llSpeciality != null) {
                id = ViewIds.rvDescription;
                RecyclerView rvDescription = ViewBindings.findChildViewById(view, id);
                if (rvDescription != null) {
                    id = ViewIds.tvCourseName;
                    TextView tvCourseName = ViewBindings.findChildViewById(view, id);
                    if (tvCourseName != null) {
                        id = ViewIds.tvDescription;
                        TextView tvDescription = ViewBindings.findChildViewById(view, id);
                        if (tvDescription != null) {
                            id = ViewIds.tvUserLearning;
                            TextView tvUserLearning = ViewBindings.findChildViewById(view, id);
                            if (tvUserLearning != null) {
                                id = ViewIds.tvUserName;
                                TextView tvUserName = ViewBindings.findChildViewById(view, id);
                                if (tvUserName != null) {
                                    // The root is cast and the binding built only after all seven
                                    // views are found, so a holder is never created with a null
                                    // child view.
                                    LinearLayout rootView = (LinearLayout) view;
                                    ItemViewHolder itemViewHolder = new ItemViewHolder(new ListItemBinding(rootView, ivCourseImage, llSpeciality, rvDescription, tvCourseName, tvDescription, tvUserLearning, tvUserName));
                                    // The listener is attached once per created holder rather than
                                    // on each bind, and it is given this adapter and the holder.
                                    rootView.setOnClickListener(new ActionClickListener3(10, this, itemViewHolder));
                                    return itemViewHolder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // At this point id still holds the id of the first view that was not found, so the message
        // names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        ArrayList<CourseItem> arrayList = this.courses;
        // A null or empty list skips binding entirely; since getItemCount returns 0 in those
        // cases, this branch is not reached during normal layout.
        if (arrayList != null && arrayList.size() != 0) {
            CourseItem course = this.courses.get(position);
            itemViewHolder.binding.textOne.setText(course.getCourseName());
            // Only the first description is shown. A null or empty list clears the text.
            if (course.getDescriptions() != null && course.getDescriptions().size() != 0) {
                itemViewHolder.binding.textTwo.setText((CharSequence) course.getDescriptions().get(0));
            } else {
                itemViewHolder.binding.textTwo.setText("");
                // Drops a recycled row's "...more" tap, which would restore the earlier course's text.
                itemViewHolder.binding.textTwo.setOnClickListener(null);
            }
            // Runs after this row's description text is set, so the resize acts on the current
            // course's text rather than a recycled row's.
            CommonUtil.Companion.makeTextViewResizable(itemViewHolder.binding.textTwo, 4, "...more", true, false);
            String author = androidx.appcompat.view.menu.d.concat("by ", course.getAuthorName());
            itemViewHolder.binding.textThree.setText(author);
            // For example, a learner count of 120 yields "120 students learning this week".
            String learners = course.getLearnerCount() + " students learning this week";
            itemViewHolder.binding.secondView.setText(learners);
            // Picasso is not started for a finishing or destroyed activity. fit() sizes the image
            // to the view, noFade skips the fade-in, and the placeholder shows until the load
            // finishes.
            if (!(this.activity.isFinishing() || this.activity.isDestroyed())) {
                RequestCreator requestCreator = Picasso.get().load(course.getImageUrl());
                requestCreator.noFade();
                requestCreator.fit();
                requestCreator.placeholder(DrawableRes.no_image_icon);
                requestCreator.into((RoundedImageView) itemViewHolder.binding.ivToggleIcon, null);
            }
            // Without highlights the section is hidden and binding ends here.
            if (course.getHighlights() == null || course.getHighlights().isEmpty()) {
                ((LinearLayout) itemViewHolder.binding.llTextHolder).setVisibility(View.GONE);
                return;
            }
            ((LinearLayout) itemViewHolder.binding.llTextHolder).setVisibility(View.VISIBLE);
            // A new CourseDescriptionAdapter and layout manager are created on every bind, so a
            // recycled row shows this course's highlights and not the previous one's.
            CourseDescriptionAdapter adapter = new CourseDescriptionAdapter(this.activity, course.getHighlights());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            RecyclerView descriptionList = (RecyclerView) itemViewHolder.binding.rvHeaderList;
            descriptionList.setLayoutManager(linearLayoutManager);
            descriptionList.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        ArrayList<CourseItem> arrayList = this.courses;
        return arrayList == null ? 0 : arrayList.size();
    }
}
