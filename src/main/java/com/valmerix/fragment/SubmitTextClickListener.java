/*
 * Submit handler for the course feedback sheet. It reads the rating already stored on
 * CourseSubFragment and the trimmed comment text, passes both to submitReview, then closes the
 * sheet.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.EditText;

import com.valmerix.databinding.FeedbackDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SubmitTextClickListener implements View.OnClickListener {
    public final CourseSubFragment courseSubFragment;
    public final FeedbackDialogBinding binding;
    public final BottomSheetDialog bottomSheetDialog;

    public SubmitTextClickListener(CourseSubFragment courseSubFragment, FeedbackDialogBinding binding, BottomSheetDialog bottomSheetDialog) {
        this.courseSubFragment = courseSubFragment;
        this.binding = binding;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        CourseSubFragment courseSubFragment = this.courseSubFragment;
        float rating = courseSubFragment.selectedRating;
        // Because of the trim, a comment of only spaces is submitted as an empty string.
        String comment = ((EditText) binding.etComment).getText().toString().trim();
        courseSubFragment.submitReview(comment, rating);

        // The dismiss is skipped once the host is finishing or destroyed, when its window may
        // already be gone.
        if (!courseSubFragment.hostActivity.isDestroyed() && !courseSubFragment.hostActivity.isFinishing()) {
            bottomSheetDialog.dismiss();
        }
    }
}
