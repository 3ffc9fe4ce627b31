/*
 * Toggles following of a post's author from the reply screen. A tap checks that the cached profile
 * is verified, then sends a FollowUnFollow request with the token and the author's user id. The
 * anonymous resolver either shows the server's text in a warning dialog or flips the follow button
 * label. The label is the only follow state kept here.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.StringRes;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.ToastUtil;

import java.util.regex.Pattern;

public final class FollowClickListener implements View.OnClickListener {
    public final ReplyActivity activity;
    public final ContentItem data;

    public FollowClickListener(ReplyActivity replyActivity, ContentItem contentItem) {
        this.activity = replyActivity;
        this.data = contentItem;
    }


    @Override
    public final void onClick(View view) {
        ReplyActivity replyActivity = this.activity;
        UserProfile profile = replyActivity.userCacheManager.getUserProfile();
        // A missing or unverified profile sends no request and shows a toast instead.
        if (profile == null || !profile.isVerified()) {
            ToastUtil.show(replyActivity, "");
            return;
        }
        CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
        // Builder arguments go value first, then key, as in the calls below.
        builder.add(replyActivity.userCacheManager.getToken(), "token");
        builder.add(this.data.getUserId(), "PeopleUserId");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().followUnFollow(commonParams.toMap()).enqueue(new ResponseResolver<String>(replyActivity, true, true, "FollowUnFollow", commonParams.toString()) {
            @Override
            public void success(String response) {

                // A non-numeric response is a message to show instead of toggling the button
                if (!TextUtils.isEmpty(response) && !Pattern.matches("[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*", response)) {
                    // The pattern accepts text that Java could parse as a floating-point number,
                    // such as "1" or "2.5e3". Only other text, like a sentence, reaches this
                    // dialog, and an empty response also skips it and toggles.
                    new CommonDialog(replyActivity).show(replyActivity.getString(StringRes.warning), response, replyActivity.getString(StringRes.okay), false, new FollowDialogCallback());
                    return;
                }

                // The current label decides the new one, compared case-insensitively with the
                // follow string. A label matching follow becomes following, and any other label
                // becomes follow.
                if (replyActivity.followButton.getText().toString().equalsIgnoreCase(replyActivity.getString(StringRes.follow))) {
                    replyActivity.followButton.setText(StringRes.following);
                } else {
                    replyActivity.followButton.setText(StringRes.follow);
                }
            }

            @Override
            public final void onError(APIError e) {
            }
        });
    }
}
