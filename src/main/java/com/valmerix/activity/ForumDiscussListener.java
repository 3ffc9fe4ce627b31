/*
 * Handles the server reply to a request to discuss a test question on the forum. A reply with a
 * message is shown either through CommonUtil's href handler or in a one-button OK dialog. Only a
 * reply with no message but a non-empty id gets the success dialog. That dialog's positive button
 * opens QuestionActivity for that forum entry, and its negative button does nothing.
 */
package com.valmerix.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.valmerix.StringRes;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class ForumDiscussListener extends ResponseResolver<WebUrlResponse> {
    public final ForumActivity1 forumActivity;

    public ForumDiscussListener(ForumActivity1 activity, ForumActivity1 context, String tag) {
        super(context, true, true, "Forum_DiscussQuestion", tag);
        forumActivity = activity;
    }

    @Override
    public void success(final WebUrlResponse response) {
        final ForumActivity1 activity = forumActivity;
        if (response.hasMessage()) {
            String message = response.getMessage();
            // Messages containing href go to the link handler; if that throws, the stack trace is
            // printed and a short toast is shown instead.
            if (!TextUtils.isEmpty(message) && message.contains("href")) {
                try {
                    CommonUtil.Companion.openHrefMessage(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, StringRes.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            } else {
                CommonDialog dialog = new CommonDialog(activity);
                dialog.showDialog(null, response.getMessage(), "OK", true,
                        new DiscussDialogCallback());
            }
        } else if (!TextUtils.isEmpty(response.getId())) {
            // Reached only when there is no message, so a reply carrying both a message and an id
            // never shows the view dialog.
            CommonDialog2 commonDialog = new CommonDialog2(activity);
            commonDialog.showDialog(null, activity.getString(StringRes.discuss_test_que_success),
                    activity.getString(StringRes.view),
                    activity.getString(StringRes.cancel),
                    false, new CommonDialog2.CommonDialogListener() {
                        @Override
                        public final void onNegativeClick() {
                        }

                        @Override
                        public final void onPositiveClick() {
                            Bundle bundle = new Bundle();
                            // QuestionActivity gets the forum id, is told to open the
                            // share-question dialog, and is told not to open the answer dialog.
                            bundle.putString("forum_id", response.getId());
                            bundle.putBoolean("OpenAnswerDialog", false);
                            bundle.putBoolean("ShareQuestionDialog", true);
                            Intent intent = new Intent(activity, QuestionActivity.class);
                            intent.putExtras(bundle);
                            Context context = activity;
                            // The reorder-to-front flag is set only when REORDER_TASKS is granted;
                            // otherwise the intent starts with no flags, and setFlags replaces any
                            // flags already on it.
                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED)
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            context.startActivity(intent);
                            CommonUtil.Companion.onActivityOpened(context, "ForumActivity1");
                        }
                    });
        }
    }

    @Override
    public final void onError(APIError aPIError) {
    }

    public static final class DiscussDialogCallback implements CommonDialog.DialogCallback {
        @Override
        public final void onDismiss() {
        }
    }
}
