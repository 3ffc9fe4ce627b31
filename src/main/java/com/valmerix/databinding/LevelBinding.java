/*
 * Holds references for a screen with a RelativeLayout root: nested RetryStateBinding,
 * ToolbarBinding and ChallengeLayoutBinding objects, a SwipeRefreshLayout, a CardView, five
 * RelativeLayout rows and eight text views. It performs no lookup; the caller supplies every view
 * and nested binding to the public constructor. getRoot returns the RelativeLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class LevelBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * placeholder, toolbar and latstAchievments hold binding objects rather than views, so the
     * caller must pass bindings that are already built.
     */
    public final RetryStateBinding placeholder;
    public final CardView cvInfinityBonus;
    public final RelativeLayout llInfinityBonus;
    public final ToolbarBinding toolbar;
    public final TextView tvInfinityBonus;
    public final SwipeRefreshLayout mSwipeRefreshLayout;
    public final TextView tvLearningMinutesValue;
    public final TextView tvUpvoteValue;
    public final TextView tvUpvoteValueText;
    public final ChallengeLayoutBinding latstAchievments;
    public final RelativeLayout rlCorrectAnswer;
    public final RelativeLayout rlJoiningBonus;
    public final RelativeLayout rlLearning;
    public final RelativeLayout rlUpvotes;
    public final TextView tvCorrectAnswerText;
    public final TextView tvCorrectAnswerValue;
    public final TextView tvLearningMinutesText;
    public final TextView tvTotalLevel;

    /**
     * Takes twenty-four arguments, ordered roughly alphabetically by name rather than by field
     * order. The eight TextView parameters share one type, so passing two of them in swapped
     * positions still compiles but fills the wrong fields.
     */
    public LevelBinding(RelativeLayout rootView, CardView cvInfinityBonus, View p2, View p3, View p4, View p5, View p6, ChallengeLayoutBinding latstAchievments, RelativeLayout llInfinityBonus, SwipeRefreshLayout mSwipeRefreshLayout, RetryStateBinding placeholder, RelativeLayout rlCorrectAnswer, RelativeLayout rlJoiningBonus, RelativeLayout rlLearning, RelativeLayout rlUpvotes, ToolbarBinding toolbar, TextView tvCorrectAnswerText, TextView tvCorrectAnswerValue, TextView tvInfinityBonus, TextView tvLearningMinutesText, TextView tvLearningMinutesValue, TextView tvTotalLevel, TextView tvUpvoteValue, TextView tvUpvoteValueText) {
        this.rootView = rootView;
        this.cvInfinityBonus = cvInfinityBonus;
        this.latstAchievments = latstAchievments;
        this.llInfinityBonus = llInfinityBonus;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
        this.placeholder = placeholder;
        this.rlCorrectAnswer = rlCorrectAnswer;
        this.rlJoiningBonus = rlJoiningBonus;
        this.rlLearning = rlLearning;
        this.rlUpvotes = rlUpvotes;
        this.toolbar = toolbar;
        this.tvCorrectAnswerText = tvCorrectAnswerText;
        this.tvCorrectAnswerValue = tvCorrectAnswerValue;
        this.tvInfinityBonus = tvInfinityBonus;
        this.tvLearningMinutesText = tvLearningMinutesText;
        this.tvLearningMinutesValue = tvLearningMinutesValue;
        this.tvTotalLevel = tvTotalLevel;
        this.tvUpvoteValue = tvUpvoteValue;
        this.tvUpvoteValueText = tvUpvoteValueText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
