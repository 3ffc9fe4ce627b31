/*
 * Builds and shows an info dialog for DynamicPopularTestActivity on each tap. The dialog is
 * inflated fresh each time, so tapping again creates a new dialog rather than reusing one.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerix.StringRes;
import com.valmerix.databinding.TestDialogBinding;

/** The info button of the test builder: explains how a test of one's own is made. */
public final class InfoClickListener implements View.OnClickListener {
    private final DynamicPopularTestActivity activity;

    public InfoClickListener(DynamicPopularTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.analytics.logEvent("DynamicTest_info_click", null);
        // The dialog's content view is the root of the TestDialogBinding layout. The header, body
        // and action views are all filled in below.
        TestDialogBinding dialogBinding = TestDialogBinding.inflateTestDemo(activity.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity).setView((LinearLayout) dialogBinding.rootView).create();
        ((TextView) dialogBinding.headerView).setText(StringRes.create_your_own_test);
        dialogBinding.primaryText.setText("Pick chapters, the number of questions and the difficulty, and practice a test made of them.");
        // The lambda captures the dialog created just above, so the action text closes this
        // instance.
        dialogBinding.actionText.setOnClickListener(v -> dialog.dismiss());
        // The dialog is skipped while the activity is finishing. Showing a window on a finishing
        // activity can fail with a bad window token.
        if (!activity.isFinishing()) dialog.show();
    }
}
