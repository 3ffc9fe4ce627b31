package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.view.View;

/** The leaderboard intro's accept button: closes the intro dialog. */
public final class IntroDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public IntroDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
