/*
 * Fills a course row's progress display once the course details arrive, then stops listening.
 * onChanged counts read items, content items (types 1 and 4), tests (type 2) and attempted items,
 * then turns them into a percentage done. A non-zero percentage replaces the progress placeholder
 * with the percentage text. When the matching total is non-zero, it also replaces the content and
 * test placeholders with "done/total" counts. At the end it removes every observer the activity
 * has on courseDetails, whether or not data came back.
 */
package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.valmerix.ColorRes;
import com.valmerix.StringRes;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.viewmodels.CourseDetailsViewModel;

public final class CourseProgressObserver implements Observer {
    public final CourseDetailsViewModel viewModel;
    public final CourseListAdapter.CourseViewHolder holder;
    public final CourseListAdapter adapter;

    public CourseProgressObserver(CourseListAdapter adapter, CourseListAdapter.CourseViewHolder holder, CourseDetailsViewModel courseDetailsViewModel) {
        this.adapter = adapter;
        this.holder = holder;
        this.viewModel = courseDetailsViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value skips all view updates but still reaches the observer removal below.
        CourseDetailsObject courseDetailsObject = (CourseDetailsObject) obj;
        CourseListAdapter courseListAdapter = this.adapter;
        if (courseDetailsObject != null) {
            int totalContent = 0;
            int attemptedTest = 0;
            int totalTest = 0;
            int readContent = 0;
            for (int i = 0; i < courseDetailsObject.getContents().size(); i++) {
                // Only a read status of exactly "1" counts as read.
                if (!TextUtils.isEmpty(courseDetailsObject.getContents().get(i).getReadStatus())  && courseDetailsObject.getContents().get(i).getReadStatus().equals("1")) {
                    readContent = readContent + 1;
                }
                if (courseDetailsObject.getContents().get(i).getType() == 1 || courseDetailsObject.getContents().get(i).getType() == 4) {
                    totalContent = totalContent + 1;
                }
                if (courseDetailsObject.getContents().get(i).getType() == 2) {
                    totalTest = totalTest + 1;
                }
                // Attempted items are counted whatever their type, not only among type 2 tests.
                if (courseDetailsObject.getContents().get(i).isAttempted()) {
                    attemptedTest = attemptedTest + 1;
                }
            }

            // Done items over all counted items. For example, 3 read plus 1 attempted over 6
            // content and 2 tests gives 4 * 100 / 8 = 50.
            float percentage = (readContent + attemptedTest) * 100.0F / ((float) totalContent + totalTest);

            // At exactly 0 no view is touched, so the placeholders bound earlier stay in place.
            if (percentage!= 0) {
                this.holder.percentLayout.setVisibility(View.VISIBLE);
                holder.percentText.setVisibility(View.VISIBLE);
                holder.progressPlaceholder.setVisibility(View.GONE);
                // The cast truncates, so 2 done of 3 (66.67) shows as 66.
                this.holder.percentText.setText((int) percentage + courseListAdapter.activity.getString(StringRes.percentage_done));
                // Green only at exactly 100; any value strictly between 0 and 100 uses
                // percentage_blue.
                if (percentage == 100.0f) {
                    this.holder.percentText.setTextColor(ContextCompat.getColor(courseListAdapter.activity, ColorRes.green));
                } else if (percentage < 100.0f && percentage > 0.0f) {
                    this.holder.percentText.setTextColor(ContextCompat.getColor(courseListAdapter.activity, ColorRes.percentage_blue));
                }

            }

            if (totalContent != 0 && percentage!= 0) {
                holder.contentCountPlaceholder.setVisibility(View.GONE);
                String main;

                // The count text is "read/total " followed by the localized content label, for
                // example "3/6 " plus that label.
                main = String.format("%s/%s " + courseListAdapter.activity.getString(StringRes.content), readContent, totalContent);

                this.holder.contentCountText.setText(main);
            }
            if (totalTest != 0 && percentage!= 0) {
                holder.testCountPlaceholder.setVisibility(View.GONE);
                String main;
                main = String.format("%s/%s " + courseListAdapter.activity.getString(StringRes.tests1), attemptedTest, totalTest);

                this.holder.testCountText.setText(main);
            }

        }
        // This drops every observer the activity holds on this LiveData, not just this one, so it
        // acts as a one-shot listener.
        viewModel.courseDetails.removeObservers((LifecycleOwner) courseListAdapter.activity);
    }
}
