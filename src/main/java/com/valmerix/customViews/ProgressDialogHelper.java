/*
 * Keeps one loading dialog in static fields shared by the whole process. showLoadingWithMessage
 * either updates the text of the dialog already showing or builds a translucent, dimmed,
 * non-cancelable dialog with a spinning wheel. dismiss closes it and clears the fields. Back
 * presses and outside touches cannot close it, so dismiss is the only call shown here that removes
 * it.
 */
package com.valmerix.customViews;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.util.ProgressWheel;

public final class ProgressDialogHelper {
    public static Dialog dialog;
    public static TextView messageView;
    public static TextView progressView;

    public static void showLoading(Activity context) {
        ProgressDialogHelper.showLoadingWithMessage(context, context.getResources().getString(StringRes.loading));
    }

    public static void showLoadingWithMessage(Activity context, String message) {
        try {
            // A repeat call while showing only replaces the text, keeping the dialog built for the
            // earlier Activity.
            if (dialog != null && dialog.isShowing()) {
                ProgressDialogHelper.messageView.setText(message);
                return;
            }
            dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(LayoutIds.dialog_progress);
            messageView = dialog.findViewById(ViewIds.tvProgress);
            progressView = dialog.findViewById(ViewIds.progress);
            messageView.setText(message);
            ProgressDialogHelper.progressView.setText("");
            ProgressWheel progressWheel = dialog.findViewById(ViewIds.progress_wheel);
            progressWheel.startSpinning();
            Window window = dialog.getWindow();
            android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.6f;
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // For a finishing Activity the dialog is stored but not shown, so isShowing stays
            // false and the next call builds a new one.
            if (!context.isFinishing()) dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            String message1 = e.getMessage();
        }
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static void dismiss() {
        // A dialog that exists but is not showing keeps its fields.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.toString();
            }

            dialog = null;
            messageView = null;
            progressView = null;
        }
    }
}
