package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** Accept on the class error dialog: closes the dialog and leaves the class screen it blocks. */
public final class DialogClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public DialogClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
