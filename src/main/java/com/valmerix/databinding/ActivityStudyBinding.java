package com.valmerix.databinding;

import android.view.View;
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

    public ActivityStudyBinding(RelativeLayout rootView, RetryStateBinding retryState, LinearLayout lrNoStudy, ProgressBar progressBar, RecyclerView recyclerView, QuotesBinding shimmer, ToolbarBinding toolbar, View p7) {
        this.rootView = rootView;
        this.retryState = retryState;
        this.lrNoStudy = lrNoStudy;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.shimmer = shimmer;
        this.toolbar = toolbar;
        this.startLearningButton = (TextView) c.o(R.id.startLearningButton, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
