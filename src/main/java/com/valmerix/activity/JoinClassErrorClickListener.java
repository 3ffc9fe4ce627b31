package com.valmerix.activity;

import android.view.View;

/** The OK button of the join-class error dialog: closes the dialog. */
public final class JoinClassErrorClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    public JoinClassErrorClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.confirmDialog != null && activity.confirmDialog.isShowing()) {
            activity.confirmDialog.dismiss();
        }
    }
}
