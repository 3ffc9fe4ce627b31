package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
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

    public static PlaceholderBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.joinCourseButton;
            TextView joinCourseButton = (TextView) c.o(id, rootView);
            if (joinCourseButton == null) {
                break missingId;
            }
            id = R.id.retryButton;
            TextView retryButton = (TextView) c.o(id, rootView);
            if (retryButton == null) {
                break missingId;
            }
            id = R.id.placeholderLayout;
            LinearLayout placeholderLayout = (LinearLayout) c.o(id, rootView);
            if (placeholderLayout == null) {
                break missingId;
            }
            id = R.id.defaultView;
            View defaultView = (View) c.o(id, rootView);
            if (defaultView == null) {
                break missingId;
            }
            id = R.id.noResultView;
            View noResultView = (View) c.o(id, rootView);
            if (noResultView == null) {
                break missingId;
            }
            id = R.id.placeholderText;
            TextView placeholderText = (TextView) c.o(id, rootView);
            if (placeholderText == null) {
                break missingId;
            }
            id = R.id.contentView;
            View contentView = (View) c.o(id, rootView);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.progressView;
            View progressView = (View) c.o(id, rootView);
            if (progressView == null) {
                break missingId;
            }
            return new PlaceholderBinding((LinearLayout) rootView, joinCourseButton, retryButton, placeholderLayout, defaultView, noResultView, placeholderText, contentView, progressView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
