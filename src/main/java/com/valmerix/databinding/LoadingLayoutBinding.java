/*
 * Gives typed access to a loading view's animation, container, retry area and message text. bind
 * never fails on a missing child, because the constructor stores whatever findChildViewById
 * returns. Any of the four child fields may therefore be null, and callers must check before use.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class LoadingLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final LinearLayout container;
    public final LinearLayout retryLayout;
    public final TextView tvLoadingMessage;

    private LoadingLayoutBinding(View root) {
        // Only this root cast and a child of the wrong class can throw here, each with
        // ClassCastException; a missing child just leaves its field null.
        this.rootView = (LinearLayout) root;
        this.animationView = (com.airbnb.lottie.LottieAnimationView) ViewBindings.findChildViewById(root, R.id.animationView);
        this.container = (LinearLayout) ViewBindings.findChildViewById(root, R.id.container);
        this.retryLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.retryLayout);
        this.tvLoadingMessage = (TextView) ViewBindings.findChildViewById(root, R.id.tvLoadingMessage);
    }

    public static LoadingLayoutBinding bind(View root) {
        return new LoadingLayoutBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
