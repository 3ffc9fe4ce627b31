package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/** The "test has expired" notice: OK only closes it, the instructions stay without a start. */
public final class ExpiredDialogCallback implements CommonDialog.DialogCallback {
}
