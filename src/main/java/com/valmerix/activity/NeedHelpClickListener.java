/*
 * Opens the feedback bottom sheet from the home screen's need-help popup. A click logs an
 * analytics event, closes the popup and inflates the feedback layout. It then checks the required
 * views in a fixed order and builds a binding over them. Last, it shows the sheet with listeners
 * on the FAQ link, the input field and the submit button. The FAQ and submit listeners both
 * receive the home activity and the same sheet instance, and the submit listener also gets the
 * binding. A missing view throws before any sheet is created.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.LockedCourseDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class NeedHelpClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public NeedHelpClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View v) {
        final HomeActivity activity = this.activity;

        activity.firebaseAnalytics.logEvent("Popup_NeedHelp_Report_click", null);
        // The popup closes first, even when a missing view later makes this method throw.
        activity.alertDialog.dismiss();

        // Inflated through homeContext's inflater with no parent, so the layout root becomes the
        // sheet content; it must be a ConstraintLayout for the cast below.
        final View dialogView = activity.homeContext.getLayoutInflater().inflate(LayoutIds.bottom_dialog_feedback, null, false);

        // id always holds the id of the latest lookup, so the exception at the end names the first
        // view that came back null.
        int id = ViewIds.etUserInput;
        final EditText etUserInput = ViewBindings.findChildViewById(dialogView, id);
        if (etUserInput != null) {
            id = ViewIds.ivFeedback;
            final ImageView ivFeedback = ViewBindings.findChildViewById(dialogView, id);
            if (ivFeedback != null) {
                id = ViewIds.tvCheckFAQ;
                final TextView tvCheckFAQ = ViewBindings.findChildViewById(dialogView, id);
                if (tvCheckFAQ != null) {
                    id = ViewIds.tvFeedback;
                    final TextView tvFeedback = ViewBindings.findChildViewById(dialogView, id);
                    if (tvFeedback != null) {
                        id = ViewIds.tvFeedbackSubmit;
                        final TextView tvFeedbackSubmit = ViewBindings.findChildViewById(dialogView, id);
                        if (tvFeedbackSubmit != null) {
                            final ConstraintLayout root = (ConstraintLayout) dialogView;
                            // The binding gathers the input, icon, FAQ link, submit button and
                            // root that the submit listener works with.
                            final LockedCourseDialogBinding binding = new LockedCourseDialogBinding(etUserInput, ivFeedback, tvCheckFAQ, tvFeedbackSubmit, root);
                            // The sheet is built on homeContext, the same context whose inflater
                            // produced the view.
                            final BottomSheetDialog bottomSheet = new BottomSheetDialog(activity.homeContext);
                            bottomSheet.setContentView(root);

                            tvCheckFAQ.setOnClickListener(new HomeFaqClickListener(activity, bottomSheet));
                            etUserInput.setOnClickListener(new EmptyClickListener());
                            // The submit listener gets both the binding and this sheet instance,
                            // the same sheet that the FAQ listener received.
                            tvFeedbackSubmit.setOnClickListener(new FeedbackSubmitClickListener(activity, binding, bottomSheet));

                            // open the sheet fully expanded
                            bottomSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                            bottomSheet.show();
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = dialogView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
