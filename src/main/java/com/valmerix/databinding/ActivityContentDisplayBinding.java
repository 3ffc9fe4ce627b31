/*
 * Wraps the inflated activity_content_display tree. inflate builds the tree with no parent, and
 * the private constructor looks up each field by id with findViewById on the root LinearLayout. It
 * then builds the nested bottom bar binding from the bottomBar view. Every reference is captured
 * once at construction, so later replacement of a view in the tree is not reflected in these
 * fields.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** Binding of activity_content_display: the video page with its thumbnail, actions and up next. */
public final class ActivityContentDisplayBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView backButton;
    @NonNull public final TextView tvTitle;
    @NonNull public final ImageView ivThumbnail;
    @NonNull public final ImageView playButton;
    @NonNull public final TextView tvDescription;
    @NonNull public final TextView saveButton;
    @NonNull public final TextView shareButton;
    @NonNull public final TextView rateButton;
    @NonNull public final TextView reportButton;
    @NonNull public final TextView tvUpNext;
    @NonNull public final TextView prevButton;
    @NonNull public final TextView nextButton;
    @NonNull public final TextView unlockButton;
    @NonNull public final ProgressBar progressView;
    @NonNull public final TextView emptyText;
    @NonNull public final ContentBottomBarBinding bottomBar;

    /**
     * root.findViewById also matches the root itself and views at any depth below it. A found view
     * whose class does not fit its field type fails with ClassCastException at the assignment.
     */
    private ActivityContentDisplayBinding(@NonNull LinearLayout root) {
        rootView = root;
        backButton = root.findViewById(R.id.backButton);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivThumbnail = root.findViewById(R.id.ivThumbnail);
        playButton = root.findViewById(R.id.playButton);
        tvDescription = root.findViewById(R.id.tvDescription);
        saveButton = root.findViewById(R.id.saveButton);
        shareButton = root.findViewById(R.id.shareButton);
        rateButton = root.findViewById(R.id.rateButton);
        reportButton = root.findViewById(R.id.reportButton);
        tvUpNext = root.findViewById(R.id.tvUpNext);
        prevButton = root.findViewById(R.id.prevButton);
        nextButton = root.findViewById(R.id.nextButton);
        unlockButton = root.findViewById(R.id.unlockButton);
        progressView = root.findViewById(R.id.progressView);
        emptyText = root.findViewById(R.id.emptyText);
        // Runs last; an exception thrown by ContentBottomBarBinding.bind aborts this constructor,
        // so no binding object is returned.
        bottomBar = ContentBottomBarBinding.bind(root.findViewById(R.id.bottomBar));
    }

    @NonNull
    public static ActivityContentDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast requires the layout's root element to be a LinearLayout; with a null parent the
        // root stays unattached for the caller to place.
        return new ActivityContentDisplayBinding((LinearLayout) inflater.inflate(R.layout.activity_content_display, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
