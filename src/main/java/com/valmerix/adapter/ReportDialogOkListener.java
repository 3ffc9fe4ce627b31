/*
 * On confirming the error dialog, clicks the report view held by the ReportClickListener reached
 * through the response callback and submit listener, so whatever listener that view has runs
 * again.
 */
package com.valmerix.adapter;

import com.valmerix.commondialog.CommonDialog;

public final class ReportDialogOkListener implements CommonDialog.DialogCallback {
    public final ReportResponseCallback responseCallback;

    public ReportDialogOkListener(ReportResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    @Override // com.valmerix.commondialog.CommonDialog.DialogCallback
    public final void onConfirm() {
        this.responseCallback.submitListener.clickListener.reportView.performClick();
    }
}
