/*
 * Dialog callback with an empty onButtonClick, used by the follow warning dialog.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class FollowDialogCallback implements CommonDialog.DialogCallback {


    @Override
    public final void onButtonClick() {
    }
}
