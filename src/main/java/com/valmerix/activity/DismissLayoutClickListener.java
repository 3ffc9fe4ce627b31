/*
 * Click handler that hides the info panel, anchors the content layout above the divider view, then
 * dismisses the bottom sheet given at construction.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.valmerix.ViewIds;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissLayoutClickListener implements View.OnClickListener {
    public final TestActivity activity;
    public final BottomSheetDialog dialog;

    public DismissLayoutClickListener(TestActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.infoLayout.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                activity.binding.contentLayout.getLayoutParams();
        // addRule only changes the params object in place; the setLayoutParams call below is what
        // makes the view lay out again with the new rule.
        layoutParams.addRule(RelativeLayout.ABOVE, ViewIds.line);
        activity.binding.contentLayout.setLayoutParams(layoutParams);
        dialog.dismiss();
    }
}
