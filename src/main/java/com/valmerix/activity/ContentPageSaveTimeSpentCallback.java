/*
 * Response handler for saving time spent on a content page: success only logs the body, while
 * errors retry through the activity's saveTimeSpent with the same start time. The retry count is
 * kept in the activity's retryCount field rather than in this object.
 */
package com.valmerix.activity;

import android.util.Log;

import com.valmerix.StringRes;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ContentPageSaveTimeSpentCallback extends ResponseResolver<ResponseBody> {
    public final ContentPageActivity_Depricated activity;
    public final long startTime;

    /**
     * Takes the activity twice, once as the screen to retry on and once as the host passed to the
     * base resolver together with the "Content_SaveTimeSpent" name and the tag.
     */
    public ContentPageSaveTimeSpentCallback(ContentPageActivity_Depricated activity, ContentPageActivity_Depricated host, String tag, long startTime) {
        super(host, "Content_SaveTimeSpent", tag);
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError error) {
        Log.e("#streak", "contetpage_ tosaveTImespent_response" + error.getMessage());
        // Below 3 the count is raised and the save retried on the UI thread; at exactly 3 it is
        // reset to 1 and a retry dialog is shown; above 3 nothing happens. Starting from 1, two
        // failures retry automatically (1 to 2, then 2 to 3), and the third shows the dialog.
        if (activity.retryCount < 3) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ContentPageActivity_Depricated contentPageActivity = activity;
                    contentPageActivity.retryCount = contentPageActivity.retryCount + 1;
                    activity.saveTimeSpent(startTime);
                }
            });
        } else if (activity.retryCount == 3) {
            activity.retryCount = 1;
            new CommonDialog(activity.hostActivity).show("Error", error.getMessage(), activity.getString(StringRes.retry), true, new CommonDialog.DialogCallback() {
                @Override // com.valmerix.commondialog.CommonDialog.DialogCallback
                public final void onPositiveClick() {
                    activity.saveTimeSpent(startTime);
                }
            });
        }
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(ResponseBody responseBody) {
        Log.e("#streak", "contetpage_ tosaveTImespent_response");
        try {
            // Reads the whole body into a string for the log; a read failure is only printed.
            Log.e("#streak", "contetpage_ tosaveTImespent_response" + responseBody.string());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
