package com.valmerix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.input.key.c;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class ActivityStudyBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RetryStateBinding retryState;
    public final ToolbarBinding toolbar;
    public final QuotesBinding shimmer;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final LinearLayout lrNoStudy;
    public final TextView startLearningButton;
    public final CheckBox mondayCheckBox;
    public final CheckBox allDaysCheckBox;
    public final LinearLayout nameInputLayout;
    public final TextView nameErrorText;
    public final TextView messageText;
    public final LinearLayout messageLayout;
    public final LinearLayout otherLayout;
    public final EditText userInput;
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

    public ActivityStudyBinding(RelativeLayout rootView, RetryStateBinding retryState, LinearLayout lrNoStudy, ProgressBar progressBar, RecyclerView recyclerView, QuotesBinding shimmer, ToolbarBinding toolbar, TextView tvStartLearning) {
        this.rootView = rootView;
        this.retryState = retryState;
        this.lrNoStudy = lrNoStudy;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.shimmer = shimmer;
        this.toolbar = toolbar;
        this.tvStartLearning = tvStartLearning;
        this.startLearningButton = (TextView) c.o(R.id.startLearningButton, rootView);
        this.mondayCheckBox = (CheckBox) c.o(R.id.mondayCheckBox, rootView);
        this.allDaysCheckBox = (CheckBox) c.o(R.id.allDaysCheckBox, rootView);
        this.nameInputLayout = (LinearLayout) c.o(R.id.nameInputLayout, rootView);
        this.nameErrorText = (TextView) c.o(R.id.nameErrorText, rootView);
        this.messageText = (TextView) c.o(R.id.messageText, rootView);
        this.messageLayout = (LinearLayout) c.o(R.id.messageLayout, rootView);
        this.otherLayout = (LinearLayout) c.o(R.id.otherLayout, rootView);
        this.userInput = (EditText) c.o(R.id.userInput, rootView);
        this.loadMoreProgress = (View) c.o(R.id.loadMoreProgress, rootView);
        this.tvDay = (TextView) c.o(R.id.tvDay, rootView);
        this.tvDate = (TextView) c.o(R.id.tvDate, rootView);
        this.llTests = (LinearLayout) c.o(R.id.llTests, rootView);
        this.tvTstCount = (TextView) c.o(R.id.tvTstCount, rootView);
        this.tvLabelTests = (TextView) c.o(R.id.tvLabelTests, rootView);
        this.llDocuments = (LinearLayout) c.o(R.id.llDocuments, rootView);
        this.tvDocCount = (TextView) c.o(R.id.tvDocCount, rootView);
        this.tvLabelDocuments = (TextView) c.o(R.id.tvLabelDocuments, rootView);
        this.llVideos = (LinearLayout) c.o(R.id.llVideos, rootView);
        this.tvVidCount = (TextView) c.o(R.id.tvVidCount, rootView);
        this.tvLabelVideos = (TextView) c.o(R.id.tvLabelVideos, rootView);
        this.vSeparator = (View) c.o(R.id.vSeparator, rootView);
        this.rvChildStudy = (RecyclerView) c.o(R.id.rvChildStudy, rootView);
        this.rlNoMoreActivities = (RelativeLayout) c.o(R.id.rlNoMoreActivities, rootView);
        this.rlMainItem = (RelativeLayout) c.o(R.id.rlMainItem, rootView);
        this.rootCard = (CardView) c.o(R.id.rootCard, rootView);
        this.lrStreakDetail = (LinearLayout) c.o(R.id.lrStreakDetail, rootView);
        this.tvContentCount = (TextView) c.o(R.id.tvContentCount, rootView);
        this.lrNoaActivity = (LinearLayout) c.o(R.id.lrNoaActivity, rootView);
        this.tvStrk = (TextView) c.o(R.id.tvStrk, rootView);
        this.cvViewMore1 = (CardView) c.o(R.id.cvViewMore1, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
