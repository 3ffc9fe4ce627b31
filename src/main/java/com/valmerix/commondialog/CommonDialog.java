/*
 * Builds and shows an AlertDialog with an optional title and one positive button, and routes the
 * tap and the dismissal to a DialogCallback. A DialogClickListener gets the tap through
 * onPositiveBtnClick; any other listener gets it through onPositiveClick, whose default fans out
 * to five names. The sub-interfaces only add names.
 */
package com.valmerix.commondialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * A message dialog with one button. The listener hears the button (under whichever name its
 * type uses) and the dismissal.
 */
public class CommonDialog {
    public final Context context;
    /**
     * Each show call replaces this, so it holds the most recent dialog.
     */
    public AlertDialog dialog;

    public CommonDialog(Context context) {
        this.context = context;
    }

    /** Shows title (none when empty), message and one button; cancelable lets Back close it. */
    public void show(String title, String message, String buttonText, boolean cancelable, DialogCallback listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setPositiveButton(TextUtils.isEmpty(buttonText) ? "OK" : buttonText, null);
        dialog = builder.create();
        // Fires on every dismissal, including the one after a button tap, where it follows the
        // click method.
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
        // getButton returns the button only after the dialog is shown, so the handler is set here.
        // Setting it replaces AlertDialog's own handler, so the dialog no longer closes itself and
        // dismiss is called after the listener.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // isChecked is always false here, and a DialogClickListener never reaches
            // onPositiveClick or its five names.
            if (listener instanceof DialogClickListener) {
                ((DialogClickListener) listener).onPositiveBtnClick(v, dialog, false);
            } else if (listener != null) {
                listener.onPositiveClick();
            }
            dialog.dismiss();
        }));
        dialog.show();
    }

    public void showDialog(String title, String message, String buttonText, boolean cancelable, DialogCallback listener) {
        show(title, message, buttonText, cancelable, listener);
    }

    public void showAlert(String title, String message, String buttonText, boolean cancelable, DialogCallback listener) {
        show(title, message, buttonText, cancelable, listener);
    }

    /** Hears the dialog; a tap on the button reaches every button name below. */
    public interface DialogCallback {
        /**
         * Calls onOkay, onOk, onButtonClick, onAction and onConfirm in that order, so overriding
         * any one of them is enough.
         */
        default void onPositiveClick() {
            onOkay();
            onOk();
            onButtonClick();
            onAction();
            onConfirm();
        }

        default void onOkay() {
        }

        default void onOk() {
        }

        default void onButtonClick() {
        }

        default void onAction() {
        }

        default void onConfirm() {
        }

        default void onDismiss() {
            onDialogDismiss();
        }

        default void onDialogDismiss() {
        }
    }

    public interface OkListener extends DialogCallback {
    }

    public interface OnButtonClickListener extends DialogCallback {
    }

    public interface CommonDialogListener extends DialogCallback {
        @Override
        default void onConfirm() {
            onRemoveCourse();
        }

        default void onRemoveCourse() {
        }

        default void onCancel() {
        }
    }

    public interface DialogListener extends DialogCallback {
        default void onNegativeClick() {
        }
    }

    public interface DialogClickListener extends DialogCallback {
        void onPositiveBtnClick(View view, Dialog dialog, boolean isChecked);
    }
}
