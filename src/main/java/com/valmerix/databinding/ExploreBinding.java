/*
 * Binds an explore layout in two tiers. bind demands the empty-state title and message and throws
 * if either is missing. The constructor fills the remaining views with lookups that may yield
 * null, so a layout without those blocks still binds, and callers must null-check the optional
 * fields before use.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class ExploreBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvEmptyMessage;
    public final TextView tvEmptyTitle;
    /** The explore options shown on an empty tab, and the actions around them. */
    public final View topSection, exploreOptions, exploreCourse, viewDoc, attemptTest, watchVid, secondaryAction;
    public final TextView startLearning;

    private ExploreBinding(LinearLayout rootView, TextView tvEmptyMessage, TextView tvEmptyTitle) {
        this.rootView = rootView;
        this.tvEmptyMessage = tvEmptyMessage;
        this.tvEmptyTitle = tvEmptyTitle;
        // findChildViewById returns null for an absent id, so these fields stay null instead of
        // failing the bind.
        this.topSection = ViewBindings.findChildViewById(rootView, R.id.topSection);
        this.exploreOptions = ViewBindings.findChildViewById(rootView, R.id.exploreOptions);
        this.exploreCourse = ViewBindings.findChildViewById(rootView, R.id.exploreCourse);
        this.viewDoc = ViewBindings.findChildViewById(rootView, R.id.viewDoc);
        this.attemptTest = ViewBindings.findChildViewById(rootView, R.id.attemptTest);
        this.watchVid = ViewBindings.findChildViewById(rootView, R.id.watchVid);
        this.secondaryAction = ViewBindings.findChildViewById(rootView, R.id.secondaryAction);
        // Casting a null result is allowed, but a startLearning view that is not a TextView throws
        // ClassCastException here.
        this.startLearning = (TextView) ViewBindings.findChildViewById(rootView, R.id.startLearning);
    }

    public static ExploreBinding bind(View rootView) {
        int id;
        missingId:
        {
            // tvEmptyMessage is checked before tvEmptyTitle, so if both are absent the exception
            // names tvEmptyMessage.
            id = R.id.tvEmptyMessage;
            TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMessage == null) {
                break missingId;
            }
            id = R.id.tvEmptyTitle;
            TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTitle == null) {
                break missingId;
            }
            // The constructor, and with it every optional lookup, runs only after both required
            // views are found.
            return new ExploreBinding((LinearLayout) rootView, tvEmptyMessage, tvEmptyTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
