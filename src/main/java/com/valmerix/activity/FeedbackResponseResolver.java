/*
 * Callback for the reply to a feedback request. Built with the three-argument constructor, it
 * holds no dialog, so success returns at once. Built with the dialog-taking constructor, it
 * dismisses that dialog and shows a popup only for non-empty issues text. Errors are ignored
 * either way.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.util.PopupDialogs;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class FeedbackResponseResolver extends ResponseResolver<WebUrlResponse> {

    private BottomSheetDialog dialog;
    private String mSelectedIssues;

    public FeedbackResponseResolver(Activity activity, String paramString, String params) {
        super(activity, paramString, params);
    }

    /** From the video page: closes its feedback sheet, and thanks the user when issues were sent. */
    public FeedbackResponseResolver(Activity activity, BottomSheetDialog dialog, String mSelectedIssues, String typeLoader) {
        super(activity, true, true, "AddFeedback", typeLoader);
        this.dialog = dialog;
        this.mSelectedIssues = mSelectedIssues;
    }

    @Override
    public final void onError(APIError aPIError) {

    }

    @Override
    public void success(WebUrlResponse constantResponse) {
        // This check separates the two constructors, since only the second one sets the dialog.
        if (dialog == null) return;
        dialog.dismiss();
        if (!TextUtils.isEmpty(mSelectedIssues)) {
            PopupDialogs.showFeedbackDialog();
        }
    }
}
