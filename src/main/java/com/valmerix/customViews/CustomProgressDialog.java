package com.valmerix.customViews;

import android.app.Activity;

/** The shared loading dialog under the name the search screens call; ProgressDialogHelper holds it. */
public final class CustomProgressDialog {
    public static void show(Activity activity) {
        ProgressDialogHelper.showLoading(activity);
    }

    public static void show(Activity activity, String message) {
        ProgressDialogHelper.showLoadingWithMessage(activity, message);
    }

    public static boolean isShowing() {
        return ProgressDialogHelper.isShowing();
    }

    public static void dismiss() {
        ProgressDialogHelper.dismiss();
    }
}
