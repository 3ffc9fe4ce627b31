/*
 * Handles the two-button dialog shown once a discussed question has a forum id. The negative
 * button does nothing. The positive one starts QuestionActivity with the forum id and two boolean
 * flags in its extras, then records a screen view named TestActivity.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.activity.QuestionActivity;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.util.CommonUtil;

/**
 * Opens QuestionActivity for the discussed question when the dialog's positive button is pressed.
 */
public final class ShareDialogCallback implements CommonDialog2.CommonDialogListener {
    private final DiscussQuestionResolver resolver;
    private final WebUrlResponse response;

    public ShareDialogCallback(DiscussQuestionResolver resolver, WebUrlResponse response) {
        this.resolver = resolver;
        this.response = response;
    }

    @Override
    public void onNegativeClick() {
    }

    @Override
    public void onPositiveClick() {
        Bundle bundle = new Bundle();
        bundle.putString("forum_id", response.getForumId());
        bundle.putBoolean("OpenAnswerDialog", false);
        bundle.putBoolean("ShareQuestionDialog", true);
        Intent intent = new Intent(resolver.clickListener.adapter.activity, QuestionActivity.class);
        intent.putExtras(bundle);
        // FLAG_ACTIVITY_REORDER_TO_FRONT is set only when the REORDER_TASKS permission is granted.
        // Without it, the intent is started with no flags added here.
        if (androidx.core.content.ContextCompat.checkSelfPermission(resolver.clickListener.adapter.activity, "android.permission.REORDER_TASKS") == PackageManager.PERMISSION_GRANTED) {
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        resolver.clickListener.adapter.activity.startActivity(intent);
        // Tracking runs right after the start request, using the adapter's activity as context.
        CommonUtil.Companion.trackScreen(resolver.clickListener.adapter.activity, "TestActivity");
    }
}
