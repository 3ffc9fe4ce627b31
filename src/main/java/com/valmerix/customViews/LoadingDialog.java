/*
 * Static shortcuts onto ProgressDialogHelper, so this class, CustomProgressDialog and direct
 * callers all control the same loading dialog.
 */
package com.valmerix.customViews;

import android.app.Activity;

/**
 * The app's one loading dialog, shared with ProgressDialogHelper.
 */
public final class LoadingDialog {
    /**
     * Private, so the class is used only through its static methods.
     */
    private LoadingDialog() {
    }

    public static void show(Activity activity) {
        ProgressDialogHelper.showLoading(activity);
    }

    public static void showWithMessage(Activity activity, String message) {
        ProgressDialogHelper.showLoadingWithMessage(activity, message);
    }

    public static void hide() {
        ProgressDialogHelper.dismiss();
    }
}
