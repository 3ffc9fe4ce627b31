/*
 * Closes the instructions sheet that AttemptClickListener shows. It leaves openCount and the
 * stored practiceOpenCount unchanged.
 */
package com.valmerix.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The top bar of the how-it-works sheet closes it without using an attempt. */
public final class AttemptInstructionsCloseListener implements View.OnClickListener {
    private final AttemptClickListener listener;
    private final BottomSheetDialog dialog;

    public AttemptInstructionsCloseListener(AttemptClickListener listener, BottomSheetDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The close event is logged only while the owning TestFragment is added, through that
        // fragment's analytics.
        if (listener.owner.isAdded()) listener.owner.analytics.logEvent("PrctRev_atmpt_instr_close", null);
    }
}
