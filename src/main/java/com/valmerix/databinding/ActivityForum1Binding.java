package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

public final class ActivityForum1Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etQuestion;
    public final RecyclerView rvQuestions;
    public final TextView tvSubmitAi;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView tvSubmit;
    public final View transOverlay;
    public final RecyclerView rvSuggestions;
    public final ImageView ivBackButton;
    public final LinearLayout llFilter;
    public final View progressbarsmallnew;
    public final TextView tvAsk;
    public final TextView tvFilter;
    public final TextView tvQuotes;
    public final View progressBar;
    public final TextView tvHeader;
    public final RecyclerView recyclerView;
    public final TextView actionButton;
    public final View filterViewed;
    public final View filterAll;
    public final RecyclerView rvDocuments;
    public final View emptyState;

    private ActivityForum1Binding(LinearLayout rootView, EditText etQuestion, RecyclerView rvQuestions, TextView tvSubmitAi, ShimmerFrameLayout shimmerLayout, TextView tvSubmit, View transOverlay, RecyclerView rvSuggestions, ImageView ivBackButton, LinearLayout llFilter, View progressbarsmallnew, TextView tvAsk, TextView tvFilter, TextView tvQuotes, View progressBar, TextView tvHeader, RecyclerView recyclerView, TextView actionButton, View filterViewed, View filterAll, RecyclerView rvDocuments, View emptyState) {
        this.rootView = rootView;
        this.etQuestion = etQuestion;
        this.rvQuestions = rvQuestions;
        this.tvSubmitAi = tvSubmitAi;
        this.shimmerLayout = shimmerLayout;
        this.tvSubmit = tvSubmit;
        this.transOverlay = transOverlay;
        this.rvSuggestions = rvSuggestions;
        this.ivBackButton = ivBackButton;
        this.llFilter = llFilter;
        this.progressbarsmallnew = progressbarsmallnew;
        this.tvAsk = tvAsk;
        this.tvFilter = tvFilter;
        this.tvQuotes = tvQuotes;
        this.progressBar = progressBar;
        this.tvHeader = tvHeader;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.filterViewed = filterViewed;
        this.filterAll = filterAll;
        this.rvDocuments = rvDocuments;
        this.emptyState = emptyState;
    }

    public static ActivityForum1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityForum1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_forum1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityForum1Binding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.etQuestion;
            EditText etQuestion = (EditText) c.o(id, rootView);
            if (etQuestion == null) {
                break missingId;
            }
            id = R.id.rvQuestions;
            RecyclerView rvQuestions = (RecyclerView) c.o(id, rootView);
            if (rvQuestions == null) {
                break missingId;
            }
            id = R.id.tvSubmitAi;
            TextView tvSubmitAi = (TextView) c.o(id, rootView);
            if (tvSubmitAi == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) c.o(id, rootView);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.tvSubmit;
            TextView tvSubmit = (TextView) c.o(id, rootView);
            if (tvSubmit == null) {
                break missingId;
            }
            id = R.id.transOverlay;
            View transOverlay = (View) c.o(id, rootView);
            if (transOverlay == null) {
                break missingId;
            }
            id = R.id.rvSuggestions;
            RecyclerView rvSuggestions = (RecyclerView) c.o(id, rootView);
            if (rvSuggestions == null) {
                break missingId;
            }
            id = R.id.ivBackButton;
            ImageView ivBackButton = (ImageView) c.o(id, rootView);
            if (ivBackButton == null) {
                break missingId;
            }
            id = R.id.llFilter;
            LinearLayout llFilter = (LinearLayout) c.o(id, rootView);
            if (llFilter == null) {
                break missingId;
            }
            id = R.id.progressbarsmallnew;
            View progressbarsmallnew = (View) c.o(id, rootView);
            if (progressbarsmallnew == null) {
                break missingId;
            }
            id = R.id.tvAsk;
            TextView tvAsk = (TextView) c.o(id, rootView);
            if (tvAsk == null) {
                break missingId;
            }
            id = R.id.tvFilter;
            TextView tvFilter = (TextView) c.o(id, rootView);
            if (tvFilter == null) {
                break missingId;
            }
            id = R.id.tvQuotes;
            TextView tvQuotes = (TextView) c.o(id, rootView);
            if (tvQuotes == null) {
                break missingId;
            }
            id = R.id.progressBar;
            View progressBar = (View) c.o(id, rootView);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            TextView tvHeader = (TextView) c.o(id, rootView);
            if (tvHeader == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) c.o(id, rootView);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.actionButton;
            TextView actionButton = (TextView) c.o(id, rootView);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.filterViewed;
            View filterViewed = (View) c.o(id, rootView);
            if (filterViewed == null) {
                break missingId;
            }
            id = R.id.filterAll;
            View filterAll = (View) c.o(id, rootView);
            if (filterAll == null) {
                break missingId;
            }
            id = R.id.rvDocuments;
            RecyclerView rvDocuments = (RecyclerView) c.o(id, rootView);
            if (rvDocuments == null) {
                break missingId;
            }
            id = R.id.emptyState;
            View emptyState = (View) c.o(id, rootView);
            if (emptyState == null) {
                break missingId;
            }
            return new ActivityForum1Binding((LinearLayout) rootView, etQuestion, rvQuestions, tvSubmitAi, shimmerLayout, tvSubmit, transOverlay, rvSuggestions, ivBackButton, llFilter, progressbarsmallnew, tvAsk, tvFilter, tvQuotes, progressBar, tvHeader, recyclerView, actionButton, filterViewed, filterAll, rvDocuments, emptyState);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
