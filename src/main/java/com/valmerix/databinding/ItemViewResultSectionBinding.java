/*
 * Binds one section of a test result, rooted in a LinearLayout. It holds a top bar, icons for
 * accuracy, percentage and time, counts and percentages for correct, incorrect and unattempted
 * answers, a score, a progress bar, and strongest and weakest tags. The constructor takes every
 * view by position and casts it to its field's type, so the argument order decides which view
 * lands in which field.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** One section of a test's result (item_view_result_section), views in ResultSectionAdapter's lookup order. */
public final class ItemViewResultSectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout clTopBar;
    public final ImageView ivAccuracy;
    public final ImageView ivCorrTym;
    public final ImageView ivIncorrTime;
    public final ImageView ivPercentage;
    public final ImageView ivTimeTaken;
    public final TextView marks;
    public final ProgressBar progressBar;
    /**
     * Kept as a plain View, so any view type can fill this slot.
     */
    public final View separator;
    public final TextView strongestTag;
    public final TextView testName;
    public final TextView tvAccuracy;
    public final TextView tvCorrect;
    public final TextView tvCorrectPercentage;
    public final TextView tvCorrectTime;
    public final TextView tvIncorrTime;
    public final TextView tvIncorrect;
    public final TextView tvIncorrectPercentage;
    public final TextView tvPercentage;
    public final TextView tvSectionScore;
    public final TextView tvTimeTaken;
    public final TextView tvUnattempt;
    public final TextView tvUnattemptedPercentage;
    public final TextView weakestTag;

    /**
     * Takes twenty-four untyped views after the root and casts them in field order. A view passed
     * out of place throws ClassCastException when its type differs. When both views are TextViews,
     * the two fields simply swap. For example, exchanging p13 and p17 puts the incorrect text in
     * tvCorrect and the correct text in tvIncorrect.
     */
    public ItemViewResultSectionBinding(LinearLayout rootView, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10, View p11, View p12, View p13, View p14, View p15, View p16, View p17, View p18, View p19, View p20, View p21, View p22, View p23, View p24) {
        this.rootView = rootView;
        this.clTopBar = (ConstraintLayout) p1;
        this.ivAccuracy = (ImageView) p2;
        this.ivCorrTym = (ImageView) p3;
        this.ivIncorrTime = (ImageView) p4;
        this.ivPercentage = (ImageView) p5;
        this.ivTimeTaken = (ImageView) p6;
        this.marks = (TextView) p7;
        this.progressBar = (ProgressBar) p8;
        this.separator = p9;
        this.strongestTag = (TextView) p10;
        this.testName = (TextView) p11;
        this.tvAccuracy = (TextView) p12;
        this.tvCorrect = (TextView) p13;
        this.tvCorrectPercentage = (TextView) p14;
        this.tvCorrectTime = (TextView) p15;
        this.tvIncorrTime = (TextView) p16;
        this.tvIncorrect = (TextView) p17;
        this.tvIncorrectPercentage = (TextView) p18;
        this.tvPercentage = (TextView) p19;
        this.tvSectionScore = (TextView) p20;
        this.tvTimeTaken = (TextView) p21;
        this.tvUnattempt = (TextView) p22;
        this.tvUnattemptedPercentage = (TextView) p23;
        this.weakestTag = (TextView) p24;
    }

    /**
     * Returns the root LinearLayout as given, never a child view.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
