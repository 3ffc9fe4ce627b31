/*
 * Holds the views of a course-join screen, all found by the caller and passed in: a proceed card,
 * a category image and label, an enrolment statement, a toolbar binding and a retry placeholder
 * binding. getRoot returns the RelativeLayout that contains them.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ActivityJoinNewCourse2Binding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView ivCategoryImage;
    public final RetryStateBinding placeholder;
    public final ToolbarBinding toolbar;
    public final CardView cvProceed;
    public final TextView tvCategory;
    public final TextView tvEnrollStatement;

    /**
     * Nothing is checked here, so a null argument simply leaves that field null.
     */
    public ActivityJoinNewCourse2Binding(RelativeLayout rootView, CardView cvProceed, ImageView ivCategoryImage, RetryStateBinding placeholder, ToolbarBinding toolbar, TextView tvCategory, TextView tvEnrollStatement) {
        this.rootView = rootView;
        this.cvProceed = cvProceed;
        this.ivCategoryImage = ivCategoryImage;
        this.placeholder = placeholder;
        this.toolbar = toolbar;
        this.tvCategory = tvCategory;
        this.tvEnrollStatement = tvEnrollStatement;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
