/*
 * Submit handler of a feedback bottom sheet: it trims the text field, stops early on an empty
 * message or no network, and otherwise logs an analytics event, posts the message with the user's
 * token and a device description, closes the sheet and opens the host activity's rating dialog.
 * The post is enqueued and not awaited, so the sheet closes and the rating dialog opens whatever
 * the server answers; only FeedbackResponseResolver sees the reply.
 */
package com.valmerix.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.valmerix.databinding.LockedCourseDialogBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Sends the text typed into the support sheet as feedback, then closes the sheet.
 */
public final class FeedbackSubmitClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final LockedCourseDialogBinding binding;
    public final BottomSheetDialog dialog;

    public FeedbackSubmitClickListener(HomeActivity homeActivity, LockedCourseDialogBinding binding, BottomSheetDialog dialog) {
        this.activity = homeActivity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Trimming makes a message of only spaces count as empty below.
        String feedback = ((EditText) binding.primaryView).getText().toString().trim();
        // Nothing is sent for an empty message; the sheet stays open.
        if (TextUtils.isEmpty(feedback)) {
            Toast.makeText(activity, "Please write your message", Toast.LENGTH_SHORT).show();
            return;
        }
        // Offline, nothing is posted and the sheet stays open.
        if (!CommonUtil.Companion.isNetworkAvailable(activity)) {
            androidx.appcompat.widget.j.E(activity);
            return;
        }
        activity.firebaseAnalytics.logEvent("Support_feedback_submit", null);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(activity.userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(feedback, "message");
        // Example: brand B, model M and release 14 give "B M Android 14".
        builder.add(Build.BRAND + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE, "deviceInfo");
        builder.add(479, "appVersion");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().sendFeedback(params.getMap()).enqueue(new FeedbackResponseResolver(activity, "AddFeedback", params.toString()));
        dialog.dismiss();
        activity.showRatingDialog(null);
    }
}
