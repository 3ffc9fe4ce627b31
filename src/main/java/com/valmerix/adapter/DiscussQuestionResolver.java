/*
 * Turns the discussQuestion reply into UI. A message the server flags for display is shown either
 * as HTML or in a one-button OK dialog. Otherwise, a reply that carries a forum id opens a
 * two-button dialog whose buttons ShareDialogCallback handles. failure has an empty body.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.StringRes;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class DiscussQuestionResolver extends ResponseResolver<WebUrlResponse> {
    /**
     * Kept so that this class and ShareDialogCallback can reach the adapter's activity.
     */
    final DiscussQuestionClickListener clickListener;

    public DiscussQuestionResolver(DiscussQuestionClickListener clickListener, Activity activity, String logUuid) {
        // The tag Forum_DiscussQuestion and the request parameters' string go to the base as its
        // tag and logUuid.
        super(activity, true, true, "Forum_DiscussQuestion", logUuid);
        this.clickListener = clickListener;
    }

    @Override
    public void success(WebUrlResponse response) {
        if (response.isShowMessage()) {
            String message = response.getMessage();
            // Only a non-empty message containing "href" goes to the HTML renderer. If that
            // renderer throws, the stack trace is printed and a short something-went-wrong toast
            // replaces it.
            if (!TextUtils.isEmpty(message) && message.contains("href")) {
                try {
                    CommonUtil.Companion.showHtmlMessage(clickListener.adapter.activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(clickListener.adapter.activity, StringRes.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            } else {
                // Any other message, including an empty one, is shown as plain dialog text with an
                // OK button that does nothing more.
                CommonDialog d = new CommonDialog(clickListener.adapter.activity);
                d.show(null, response.getMessage(), "OK", true, new EmptyDialogCallback());
            }
        } else if (!TextUtils.isEmpty(response.getForumId())) {
            CommonDialog2 dialog = new CommonDialog2(clickListener.adapter.activity);
            dialog.show(
                    null,
                    clickListener.adapter.activity.getString(StringRes.discuss_test_que_success),
                    clickListener.adapter.activity.getString(StringRes.view),
                    clickListener.adapter.activity.getString(StringRes.cancel),
                    false,
                    new ShareDialogCallback(this, response)
            );
        }
    }

    @Override
    public void failure(APIError error) {
    }
}
