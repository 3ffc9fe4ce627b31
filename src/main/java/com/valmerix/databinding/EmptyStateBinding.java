/*
 * Collects the views of an empty-state block under a LinearLayout root: an image, two texts, a
 * card and three action views. Every lookup tolerates absence, so any field may be null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class EmptyStateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View attemptTest;
    public final CardView cvExploreRecommended;
    public final View exploreCourse;
    public final ImageView ivEmpty;
    public final TextView tvButton;
    public final TextView tvNoData;
    public final View viewDoc;

    public EmptyStateBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The three action views are kept as plain View, so type-specific calls on them need a
        // cast.
        this.attemptTest = ViewBindings.findChildViewById(rootView, R.id.attemptTest);
        // Each cast runs after the lookup. A null result passes the cast, but a view of another
        // type throws ClassCastException.
        this.cvExploreRecommended = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvExploreRecommended);
        this.exploreCourse = ViewBindings.findChildViewById(rootView, R.id.exploreCourse);
        this.ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivEmpty);
        this.tvButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvButton);
        this.tvNoData = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNoData);
        this.viewDoc = ViewBindings.findChildViewById(rootView, R.id.viewDoc);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
