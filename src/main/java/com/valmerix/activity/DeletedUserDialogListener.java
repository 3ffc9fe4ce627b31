package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/** The invalid-number notice of PhoneVerifyActivity only closes. */
public final class DeletedUserDialogListener implements CommonDialog.DialogCallback {
}
