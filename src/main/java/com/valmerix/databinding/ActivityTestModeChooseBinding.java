/*
 * Keeps references to a LinearLayout root and ten child views that the constructor receives by
 * position and casts to their field types.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityTestModeChooseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvStartQuiz;
    public final RadioButton practiceModeRadio;
    public final ImageView ivDecide;
    public final LinearLayout lrQuestionTimeShimmer, lrTestDetail;
    public final TextView tvTestName, tvTime, tvTotalMarks, tvTotalQuestions;
    public final ShimmerFrameLayout vStartQuizShimmer;

    /**
     * Positions map as p1 ivDecide, p2 lrQuestionTimeShimmer, p3 lrTestDetail and p4
     * practiceModeRadio. Position five is the TextView parameter tvStartQuiz, and p6 to p10 feed
     * tvTestName, tvTime, tvTotalMarks, tvTotalQuestions and vStartQuizShimmer. Casting null
     * passes, but a view of the wrong class in any slot throws ClassCastException before the
     * object exists.
     */
    public ActivityTestModeChooseBinding(LinearLayout rootView, View p1, View p2, View p3, View p4, TextView tvStartQuiz, View p6, View p7, View p8, View p9, View p10) {
        this.rootView = rootView;
        this.tvStartQuiz = tvStartQuiz;
        this.ivDecide = (ImageView) p1;
        this.lrQuestionTimeShimmer = (LinearLayout) p2;
        this.lrTestDetail = (LinearLayout) p3;
        this.practiceModeRadio = (RadioButton) p4;
        this.tvTestName = (TextView) p6;
        this.tvTime = (TextView) p7;
        this.tvTotalMarks = (TextView) p8;
        this.tvTotalQuestions = (TextView) p9;
        this.vStartQuizShimmer = (ShimmerFrameLayout) p10;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
