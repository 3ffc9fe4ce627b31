/*
 * Handles the reply to the Class_SaveClassMessage request. ResponseResolver gets the second
 * activity, both true flags and the params string. On success the first activity is given
 * RESULT_OK and finished, so its caller learns the message was saved. onApiError does nothing, so
 * the activity stays open.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ClassMessageSaveCallback extends ResponseResolver<WebUrlResponse> {
    public final ForumActivity2 activity;

    public ClassMessageSaveCallback(ForumActivity2 forumActivity2, ForumActivity2 forumActivity22, String params) {
        super(forumActivity22, true, true, "Class_SaveClassMessage", params);
        this.activity = forumActivity2;
    }

    @Override
    public final void onApiError(APIError aPIError) {
    }

    @Override
    public void success(WebUrlResponse webUrlResponse) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
