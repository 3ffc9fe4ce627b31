/*
 * Gives typed access to twenty-one child views of the activity_forum1 layout. inflate builds the
 * tree from R.layout.activity_forum1 and passes its root to bind. bind looks up every view by id
 * in declaration order and calls the private constructor only once all of them are found. The
 * first absent id ends the search and becomes a NullPointerException naming it, and callers then
 * reach the views through the public fields and the root through getRoot.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

public final class ActivityForum1Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etQuestion;
    public final RecyclerView rvQuestions;
    public final TextView tvSubmitAi;
    /**
     * bind requires the view with this id to be a ShimmerFrameLayout from the shimmer library.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView tvSubmit;
    /**
     * transOverlay, progressbarsmallnew, progressBar, filterViewed, filterAll and emptyState are
     * declared as plain View, so their lookups check only presence, not class.
     */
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
    /**
     * One of four RecyclerView fields, alongside rvQuestions, rvSuggestions and rvDocuments; bind
     * requires all four to be present.
     */
    public final RecyclerView recyclerView;
    public final TextView actionButton;
    public final View filterViewed;
    public final View filterAll;
    public final RecyclerView rvDocuments;
    public final View emptyState;

    /**
     * Private: bind is its only caller and passes only non-null views, in this parameter order.
     */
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

    /**
     * Inflates with no parent and no attachment; the caller places the returned root.
     */
    public static ActivityForum1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityForum1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so that inflate returns the layout root rather than
        // parent, which bind needs; the parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_forum1, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps the layout root as the value handed to bind; this
            // step needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityForum1Binding bind(View rootView) {
        // Lives outside the labeled block so that the throw can read the id that was being looked
        // up when the search stopped.
        int id;
        missingId:
        {
            // Every step sets id first, then looks that id up among rootView's descendants, not
            // rootView itself; a null result breaks out with id still naming that view.
            id = R.id.etQuestion;
            EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
            if (etQuestion == null) {
                break missingId;
            }
            id = R.id.rvQuestions;
            RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestions == null) {
                break missingId;
            }
            id = R.id.tvSubmitAi;
            TextView tvSubmitAi = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitAi == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;
            // The generic lookup casts to the local's type, so a view with this id that is not a
            // ShimmerFrameLayout fails with ClassCastException rather than the missing-view error.
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }
            id = R.id.transOverlay;
            View transOverlay = ViewBindings.findChildViewById(rootView, id);
            if (transOverlay == null) {
                break missingId;
            }
            id = R.id.rvSuggestions;
            RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
            if (rvSuggestions == null) {
                break missingId;
            }
            id = R.id.ivBackButton;
            ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBackButton == null) {
                break missingId;
            }
            id = R.id.llFilter;
            LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
            if (llFilter == null) {
                break missingId;
            }
            id = R.id.progressbarsmallnew;
            View progressbarsmallnew = ViewBindings.findChildViewById(rootView, id);
            if (progressbarsmallnew == null) {
                break missingId;
            }
            id = R.id.tvAsk;
            TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
            if (tvAsk == null) {
                break missingId;
            }
            id = R.id.tvFilter;
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }
            id = R.id.tvQuotes;
            TextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
            if (tvQuotes == null) {
                break missingId;
            }
            id = R.id.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }
            // Example: if recyclerView and emptyState are both absent but the first fifteen views
            // exist, the search stops here with id equal to R.id.recyclerView, and emptyState is
            // never checked.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.actionButton;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.filterViewed;
            View filterViewed = ViewBindings.findChildViewById(rootView, id);
            if (filterViewed == null) {
                break missingId;
            }
            id = R.id.filterAll;
            View filterAll = ViewBindings.findChildViewById(rootView, id);
            if (filterAll == null) {
                break missingId;
            }
            id = R.id.rvDocuments;
            RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
            if (rvDocuments == null) {
                break missingId;
            }
            id = R.id.emptyState;
            View emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }
            // Reached only when all twenty-one lookups succeeded; rootView must be a LinearLayout,
            // or the cast throws ClassCastException.
            return new ActivityForum1Binding((LinearLayout) rootView, etQuestion, rvQuestions, tvSubmitAi, shimmerLayout, tvSubmit, transOverlay, rvSuggestions, ivBackButton, llFilter, progressbarsmallnew, tvAsk, tvFilter, tvQuotes, progressBar, tvHeader, recyclerView, actionButton, filterViewed, filterAll, rvDocuments, emptyState);
        }
        // Reached only by a break; getResourceName turns the int id into its package:type/entry
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Returns the same LinearLayout that bind received.
        return rootView;
    }
}
