/*
 * Both the success and the error hooks call showForm. It stops the wheel and replaces the
 * placeholder with the main layout. The CommonParams passed in is kept as a field.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.ScheduleCallResult;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The user's schedule-call data, asked for when the screen opens: ends the loading state and shows
 * the form, or the confirmation when a call-back is already scheduled.
 */
public final class ScheduleCallDataCallback extends ResponseResolver<ScheduleCallResult> {
    public final ScheduleCallBackActivity activity;
    public final CommonParams params;

    public ScheduleCallDataCallback(ScheduleCallBackActivity activity, Activity context, String paramsString, CommonParams params) {
        super(context, "getScheduleCallData", paramsString);
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void success(ScheduleCallResult result) {
        showForm();
        // A null result or any other data value leaves the confirmation hidden, so only the form
        // shows. The comparison ignores case.
        if (result != null && "scheduled".equalsIgnoreCase(result.getData())) {
            activity.binding.confirmationLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(APIError error) {
        showForm();
    }

    private void showForm() {
        activity.binding.progressWheel.stopSpinning();
        activity.binding.progressWheel.setVisibility(View.GONE);
        activity.binding.rlPlaceholder.setVisibility(View.GONE);
        activity.binding.rlParent.setVisibility(View.VISIBLE);
    }
}
