/*
 * Keeps references to a RelativeLayout-rooted view tree. The root and seven views or binding
 * objects are passed in, and thirty-one more views are looked up beneath the root during
 * construction. A lookup that finds nothing leaves its field null, so one class can serve trees
 * that carry only some of these ids. All fields are final and fixed once the constructor returns.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class ActivityStudyBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * retryState, toolbar and shimmer hold binding objects of the listed types rather than View
     * instances.
     */
    public final RetryStateBinding retryState;
    public final ToolbarBinding toolbar;
    public final QuotesBinding shimmer;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final LinearLayout lrNoStudy;
    /**
     * startLearningButton is found by id during construction, while tvStartLearning is supplied by
     * the caller. They are separate fields, may refer to different views, and either one may be
     * null.
     */
    public final TextView startLearningButton;
    public final CheckBox mondayCheckBox;
    public final CheckBox allDaysCheckBox;
    public final LinearLayout nameInputLayout;
    public final TextView nameErrorText;
    public final TextView messageText;
    public final LinearLayout messageLayout;
    public final LinearLayout otherLayout;
    public final EditText userInput;
    /**
     * loadMoreProgress and vSeparator keep the plain View type, so no cast is applied and any view
     * with those ids is accepted.
     */
    public final View loadMoreProgress;
    public final TextView tvStartLearning;
    public final TextView tvDay;
    public final TextView tvDate;
    public final LinearLayout llTests;
    public final TextView tvTstCount;
    public final TextView tvLabelTests;
    public final LinearLayout llDocuments;
    public final TextView tvDocCount;
    public final TextView tvLabelDocuments;
    public final LinearLayout llVideos;
    public final TextView tvVidCount;
    public final TextView tvLabelVideos;
    public final View vSeparator;
    public final RecyclerView rvChildStudy;
    public final RelativeLayout rlNoMoreActivities;
    public final RelativeLayout rlMainItem;
    public final CardView rootCard;
    public final LinearLayout lrStreakDetail;
    public final TextView tvContentCount;
    public final LinearLayout lrNoaActivity;
    public final TextView tvStrk;
    public final CardView cvViewMore1;

    /**
     * The parameter order differs from the field order, and each argument is matched by name.
     * progressBar and recyclerView sit between lrNoStudy and shimmer, so callers must pass
     * arguments in exactly this order.
     */
    public ActivityStudyBinding(RelativeLayout rootView, RetryStateBinding retryState, LinearLayout lrNoStudy, ProgressBar progressBar, RecyclerView recyclerView, QuotesBinding shimmer, ToolbarBinding toolbar, TextView tvStartLearning) {
        this.rootView = rootView;
        this.retryState = retryState;
        this.lrNoStudy = lrNoStudy;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.shimmer = shimmer;
        this.toolbar = toolbar;
        this.tvStartLearning = tvStartLearning;
        // From here on, every field comes from ViewBindings.findChildViewById, which searches the
        // root's descendants and returns null for an absent id. A cast on null passes, but a view
        // of a different class under one of these ids throws ClassCastException and aborts
        // construction.
        this.startLearningButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.startLearningButton);
        this.mondayCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.mondayCheckBox);
        this.allDaysCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.allDaysCheckBox);
        this.nameInputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.nameInputLayout);
        this.nameErrorText = (TextView) ViewBindings.findChildViewById(rootView, R.id.nameErrorText);
        this.messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.messageText);
        this.messageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.messageLayout);
        this.otherLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.otherLayout);
        this.userInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.userInput);
        this.loadMoreProgress = ViewBindings.findChildViewById(rootView, R.id.loadMoreProgress);
        this.tvDay = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDay);
        this.tvDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDate);
        // Each of the three groups here is bound as a container, a count TextView and a label
        // TextView. Any of these nine fields can be null on its own if its id is missing.
        this.llTests = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTests);
        this.tvTstCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTstCount);
        this.tvLabelTests = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabelTests);
        this.llDocuments = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llDocuments);
        this.tvDocCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDocCount);
        this.tvLabelDocuments = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabelDocuments);
        this.llVideos = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llVideos);
        this.tvVidCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvVidCount);
        this.tvLabelVideos = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabelVideos);
        this.vSeparator = ViewBindings.findChildViewById(rootView, R.id.vSeparator);
        this.rvChildStudy = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvChildStudy);
        this.rlNoMoreActivities = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlNoMoreActivities);
        this.rlMainItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlMainItem);
        // rootCard and cvViewMore1 are cast to CardView, so the views under those ids must be
        // CardView or a subclass.
        this.rootCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.rootCard);
        this.lrStreakDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lrStreakDetail);
        this.tvContentCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContentCount);
        this.lrNoaActivity = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lrNoaActivity);
        this.tvStrk = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStrk);
        this.cvViewMore1 = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvViewMore1);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
