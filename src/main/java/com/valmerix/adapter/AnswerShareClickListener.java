/*
 * Handles a tap on an answer's share button. It records the tap through CommonUtil and the
 * adapter's analytics, shows a loading dialog, and asks the server through createWebUrl for a link
 * to the answer. The request runs asynchronously, and its callback closes the dialog on both
 * success and failure. Only a non-empty URL opens the system share chooser with the link in a
 * plain-text message. Everything it needs (activity, analytics, cached user, preferences) is read
 * from the owning AnswerListAdapter.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

public final class AnswerShareClickListener implements View.OnClickListener {
    public final FeedItem answer;
    public final AnswerListAdapter context;

    public AnswerShareClickListener(AnswerListAdapter context, FeedItem answer) {
        this.context = context;
        this.answer = answer;
    }

    @Override
    public final void onClick(View v) {
        CommonUtil.Companion.recordEvent(this.context.activity, "Feed Upvote Share");
        this.context.analytics.logEvent("feed_answered_ques_share_btn_click", null);
        // The loading dialog stays up until the request finishes.
        ProgressDialogHelper.showLoadingWithMessage(this.context.activity, "Sharing this answer...");
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(this.context.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(this.answer.getId(), "Id");
        builder.add(7, "type");
        androidx.compose.ui.node.y.addUserId(this.context.userCacheManager, builder, "userId");
        // Category id and name come from shared preferences; when either key was never stored, the
        // string "0" is sent in its place.
        builder.add(this.context.preferences.getString("catId", "0"), "catId");
        builder.add(this.context.preferences.getString("catName", "0"), "catName");
        builder.add(20, "linkType");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().createWebUrl(params.getMap()).enqueue(new ResponseResolver<WebUrlResponse>(this.context.activity, false, true, "CreateWebUrl", params.toString()) {
            @Override
            public void success(WebUrlResponse response) {
                ProgressDialogHelper.dismiss();
                // A null or empty URL only dismisses the dialog: no chooser opens and the user
                // sees no message.
                if (!TextUtils.isEmpty(response.getUrl())) {
                    Intent shareIntent = androidx.compose.animation.core.g.intentWithTypeAndExtra("android.intent.action.SEND", "text/plain", "android.intent.extra.TEXT", "Check out this question: " + response.getUrl());
                    AnswerShareClickListener.this.context.activity.startActivity(Intent.createChooser(shareIntent, "Share using"));
                }
            }

            @Override
            public final void failure(APIError error) {
                // Dismissing here as well as in success keeps the loading dialog from staying on
                // screen after a failed request.
                ProgressDialogHelper.dismiss();
            }
        });
    }
}
