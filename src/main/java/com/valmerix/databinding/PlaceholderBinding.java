/*
 * Binds a placeholder layout whose root is a LinearLayout by looking up eight required child views
 * by ID and exposing them as fields. The constructor is private, so bind is the only way to create
 * an instance. bind either returns a fully populated binding or throws, so no field of a returned
 * binding is null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class PlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView joinCourseButton;
    public final TextView retryButton;
    public final LinearLayout placeholderLayout;
    public final View defaultView;
    public final View noResultView;
    public final TextView placeholderText;
    public final View contentView;
    public final View progressView;

    private PlaceholderBinding(LinearLayout rootView, TextView joinCourseButton, TextView retryButton, LinearLayout placeholderLayout, View defaultView, View noResultView, TextView placeholderText, View contentView, View progressView) {
        this.rootView = rootView;
        this.joinCourseButton = joinCourseButton;
        this.retryButton = retryButton;
        this.placeholderLayout = placeholderLayout;
        this.defaultView = defaultView;
        this.noResultView = noResultView;
        this.placeholderText = placeholderText;
        this.contentView = contentView;
        this.progressView = progressView;
    }

    /**
     * Looks up each required child in a fixed order. On the first one not found, it leaves the
     * labeled block with id still holding that view's ID. The root is cast to LinearLayout only
     * after all lookups succeed, so a root of another type throws ClassCastException rather than
     * the NullPointerException below.
     */
    public static PlaceholderBinding bind(View rootView) {
        // Declared outside the block so the throw after it can report which ID failed. Each step
        // assigns id before its lookup, so id always names the lookup that returned null.
        int id;
        missingId:
        {
            id = R.id.joinCourseButton;
            TextView joinCourseButton = ViewBindings.findChildViewById(rootView, id);
            if (joinCourseButton == null) {
                break missingId;
            }
            id = R.id.retryButton;
            TextView retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }
            id = R.id.placeholderLayout;
            LinearLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
            if (placeholderLayout == null) {
                break missingId;
            }
            id = R.id.defaultView;
            View defaultView = ViewBindings.findChildViewById(rootView, id);
            if (defaultView == null) {
                break missingId;
            }
            id = R.id.noResultView;
            View noResultView = ViewBindings.findChildViewById(rootView, id);
            if (noResultView == null) {
                break missingId;
            }
            id = R.id.placeholderText;
            TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
            if (placeholderText == null) {
                break missingId;
            }
            id = R.id.contentView;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.progressView;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            return new PlaceholderBinding((LinearLayout) rootView, joinCourseButton, retryButton, placeholderLayout, defaultView, noResultView, placeholderText, contentView, progressView);
        }
        // Reports the resource's qualified name, so the message names the exact layout ID to
        // restore. For example, a layout missing only its placeholderText view yields the name of
        // R.id.placeholderText.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
