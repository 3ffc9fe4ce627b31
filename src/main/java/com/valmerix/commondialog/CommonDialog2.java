/*
 * Shows an AlertDialog with a positive button and an optional negative one, and sends each tap to
 * a CommonDialogListener whose defaults map positive to onConfirm and negative to onCancel.
 */
package com.valmerix.commondialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

/**
 * A message dialog with a positive and a negative button.
 */
public class CommonDialog2 {
    public final Context context;
    public AlertDialog dialog;
    /**
     * Set on each show; the button handlers use the argument they were built with.
     */
    public CommonDialogListener listener;

    public CommonDialog2(Context context) {
        this.context = context;
    }

    /** Shows title (none when empty) and message; each button tells the listener, then closes. */
    public void show(String title, String message, String positiveText, String negativeText, boolean cancelable, CommonDialogListener listener) {
        this.listener = listener;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // An empty positiveText shows "OK". This button keeps AlertDialog's own handling, so the
        // dialog closes itself after the listener runs.
        builder.setPositiveButton(TextUtils.isEmpty(positiveText) ? "OK" : positiveText, (d, which) -> {
            if (listener != null) {
                listener.onPositiveClick();
            }
        });
        // An empty or null negativeText leaves out the negative button.
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, (d, which) -> {
                if (listener != null) {
                    listener.onNegativeClick();
                }
            });
        }
        dialog = builder.create();
        // When cancelable, Back closes the dialog without calling the listener.
        dialog.show();
    }

    public void showDialog(String title, String message, String positiveText, String negativeText, boolean cancelable, CommonDialogListener listener) {
        show(title, message, positiveText, negativeText, cancelable, listener);
    }

    public interface CommonDialogListener {
        default void onPositiveClick() {
            onConfirm();
        }

        default void onNegativeClick() {
            onCancel();
        }

        /** The positive button, as a screen that presses it for the user calls it. */
        default void onButtonClick() {
            // Goes through onPositiveClick, so an override of either onPositiveClick or onConfirm
            // still applies.
            onPositiveClick();
        }

        default void onConfirm() {
        }

        default void onCancel() {
        }
    }

    public interface CommonDialog2Listener extends CommonDialogListener {
    }
}
