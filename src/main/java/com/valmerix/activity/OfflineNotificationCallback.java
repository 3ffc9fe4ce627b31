/*
 * Retrofit callback for saving a notification click. Every completed HTTP response logs
 * notif_off_click. Non-success responses and transport failures go to CommonUtil's API error
 * handler, tagged "SaveNotificationClick" with the request parameters.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OfflineNotificationCallback implements Callback<WebUrlResponse> {
    public final OfflineNotificationReceiverActivity activity;
    public final CommonParams commonParams;

    public OfflineNotificationCallback(OfflineNotificationReceiverActivity offlineNotificationReceiverActivity, CommonParams commonParams) {
        this.activity = offlineNotificationReceiverActivity;
        this.commonParams = commonParams;
    }

    @Override
    public final void onResponse(Call<WebUrlResponse> call, Response<WebUrlResponse> response) {
        // Logged before the status check, so the event is also recorded for failed HTTP responses;
        // the body of a successful one is not read.
        this.activity.firebaseAnalytics.logEvent("notif_off_click", null);
        if (!response.isSuccessful()) {
            CommonUtil.Companion.handleApiError(this.activity, new APIError(response.code(), androidx.compose.foundation.text.c0.fromErrorResponse(response).a()), "SaveNotificationClick", this.commonParams.toString());
        }
    }

    @Override
    public final void onFailure(Call<WebUrlResponse> call, Throwable throwable) {
        // A failure has no HTTP response, so the error is built from the constant 900 and a
        // message taken from the throwable.
        CommonUtil.Companion.handleApiError(this.activity, new APIError(900, ResponseResolver.getErrorMessage(throwable)), "SaveNotificationClick", this.commonParams.toString());
    }
}
