/*
 * Handles Course_NextPreviousContent for TestInstructionsActivity, passing false for both boolean
 * flags of the base resolver. The response is used only when its content id is all digits, so the
 * value handed to Long.parseLong is a plain decimal number; otherwise nothing changes. The OK
 * button is then shown, relabelled Next, and rewired to open that content and close the
 * instructions screen.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.datamodels.ContentDetail;
import com.valmerix.retrofit2.ResponseResolver;

/** The course's next content after a test that can't start: the OK button opens it instead. */
public final class NextPreviousContentResolver extends ResponseResolver<ContentDetail> {
    public final TestInstructionsActivity activity;

    public NextPreviousContentResolver(TestInstructionsActivity activity, TestInstructionsActivity context, String params) {
        super(context, false, false, "Course_NextPreviousContent", params);
        this.activity = activity;
    }

    @Override
    public void success(ContentDetail detail) {
        if (detail == null || TextUtils.isEmpty(detail.getContentId()) || !detail.getContentId().matches("\\d+")) return;
        String type = detail.getContentType();
        // Types d, p and t, in any letter case, open DocViewerActivity; any other type, including
        // null, opens ContentDisplayActivity.
        boolean doc = "d".equalsIgnoreCase(type) || "p".equalsIgnoreCase(type) || "t".equalsIgnoreCase(type);
        activity.okButton.setVisibility(View.VISIBLE);
        activity.okButton.setText("Next");
        activity.okButton.setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, doc ? DocViewerActivity.class : ContentDisplayActivity.class)
                    .putExtra("conId", Long.parseLong(detail.getContentId())).putExtra("contentType", type)
                    .putExtra("courseId", activity.courseId));
            activity.finish();
        });
    }
}
