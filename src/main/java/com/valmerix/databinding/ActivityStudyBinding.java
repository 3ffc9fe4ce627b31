package com.valmerix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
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

    public ActivityStudyBinding(RelativeLayout rootView, RetryStateBinding retryState, LinearLayout lrNoStudy, ProgressBar progressBar, RecyclerView recyclerView, QuotesBinding shimmer, ToolbarBinding toolbar, View p7) {
        this.rootView = rootView;
        this.retryState = retryState;
        this.lrNoStudy = lrNoStudy;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.shimmer = shimmer;
        this.toolbar = toolbar;
        this.startLearningButton = (TextView) c.o(R.id.startLearningButton, rootView);
        this.mondayCheckBox = (CheckBox) c.o(R.id.mondayCheckBox, rootView);
        this.allDaysCheckBox = (CheckBox) c.o(R.id.allDaysCheckBox, rootView);
        this.nameInputLayout = (LinearLayout) c.o(R.id.nameInputLayout, rootView);
        this.nameErrorText = (TextView) c.o(R.id.nameErrorText, rootView);
        this.messageText = (TextView) c.o(R.id.messageText, rootView);
        this.messageLayout = (LinearLayout) c.o(R.id.messageLayout, rootView);
        this.otherLayout = (LinearLayout) c.o(R.id.otherLayout, rootView);
        this.userInput = (EditText) c.o(R.id.userInput, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
