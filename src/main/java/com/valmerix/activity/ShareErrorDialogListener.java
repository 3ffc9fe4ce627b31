package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/** The share-failed notice: OK only closes it, the result screen stays as it was. */
public final class ShareErrorDialogListener implements CommonDialog.DialogCallback {
}
