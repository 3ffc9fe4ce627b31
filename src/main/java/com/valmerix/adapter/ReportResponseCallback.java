/*
 * Receives the reply to a question-report request, labelled "Test_ReportQuestion" and given the
 * request params as text; only a status other than 200 produces output: a dialog whose OK button
 * leads back to the report view.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.StringRes;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ReportResponseCallback extends ResponseResolver<WebUrlResponse> {
    public final ReportSubmitListener submitListener;

    public ReportResponseCallback(ReportSubmitListener submitListener, Activity activity, String params) {
        super(activity, false, true, "Test_ReportQuestion", params);
        this.submitListener = submitListener;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError error) {
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(WebUrlResponse response) {
        if (response.getStatusCode() != 200) {
            // Falls back to the StringRes.error text when the response carries no message; e.g. a
            // 500 with an empty message shows that generic title above the description.
            String errorMessage = !TextUtils.isEmpty(response.getErrorMessage()) ? response.getErrorMessage() : this.submitListener.clickListener.adapter.activity.getString(StringRes.error);
            new CommonDialog(this.submitListener.clickListener.adapter.activity).show(errorMessage, response.getDescription(), this.submitListener.clickListener.adapter.activity.getString(StringRes.okay), false, new ReportDialogOkListener(this));
        }
    }
}
