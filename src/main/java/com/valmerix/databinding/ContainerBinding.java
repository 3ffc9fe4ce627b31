/*
 * Wraps the views of several layouts in one binding type. The field viewType records which layout
 * built the binding, and getRoot uses it to cast the shared container back to that layout's root
 * class. The first constructor always sets viewType to 0 for a RelativeLayout root. The second
 * takes viewType from the caller, who must keep it consistent with the container's real class.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {

    // Selects which layout's root type this shared binding wraps.
    public final int viewType;

    @NonNull
    public final ViewGroup container;

    @NonNull
    public final View headerView;

    /**
     * Typed Object because the first constructor stores a nested CourseSuccessBinding here while
     * the second stores a View, so callers must check the type before casting.
     */
    @NonNull
    public final Object contentView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View webView;

    public ContainerBinding(@NonNull RelativeLayout container,
                            @NonNull ExpandableListView headerView,
                            @NonNull CourseSuccessBinding contentView,
                            @NonNull WebView webView,
                            @NonNull TextView titleText) {
        // Fixed at 0 so that getRoot casts to RelativeLayout, which matches this constructor's
        // declared container type.
        this.viewType = 0;
        this.container = container;
        this.headerView = headerView;
        this.contentView = contentView;
        this.webView = webView;
        this.titleText = titleText;
    }

    public ContainerBinding(@NonNull ViewGroup container,
                            @NonNull View headerView,
                            @NonNull View contentView,
                            @NonNull TextView titleText,
                            @NonNull View webView,
                            int viewType) {
        this.viewType = viewType;
        this.container = container;
        this.headerView = headerView;
        this.contentView = contentView;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The cast must match the container's actual class. A viewType of 1 or 2 expects a
        // LinearLayout, and any value other than 0, 1 or 2 expects a CardView; a mismatch throws
        // ClassCastException here.
        switch (viewType) {
            case 0:
                return (RelativeLayout) container;
            case 1:
                return (LinearLayout) container;
            case 2:
                return (LinearLayout) container;
            default:
                return (CardView) container;
        }
    }
}
