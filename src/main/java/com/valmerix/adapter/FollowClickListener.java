/*
 * Toggles following a recommended person when their follow text is tapped. It logs an analytics
 * event, checks the cache for a logged-in user, and sends a follow or unfollow request with the
 * token and the person's id. The request is enqueued, so the outcome arrives later in success or
 * onError. On success it updates the tapped row's text and the chat's following count, then asks
 * the adapter to rebind that row. Without a logged-in user no request is sent.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.StringRes;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.ChatList;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.ToastUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.regex.Pattern;

public final class FollowClickListener implements View.OnClickListener {
    public final ItemMenuAdapter adapter;
    public final ChatList chat;
    public final ItemMenuAdapter.ItemMenuViewHolder holder;

    public FollowClickListener(ItemMenuAdapter adapter, ChatList chat, ItemMenuAdapter.ItemMenuViewHolder holder) {
        this.adapter = adapter;
        this.chat = chat;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        FirebaseAnalytics.getInstance(adapter.activity).logEvent("Discuss_RecommendedPeople_Follow", null);
        final ChatList chat = this.chat;
        final Activity activity = adapter.activity;
        final String clickedValue = holder.binding.titleText.getText().toString();
        // Captured now because the holder may be recycled for another person before the response
        // arrives; it is -1 when the row has no adapter position.
        final int clickPosition = holder.getBindingAdapterPosition();
        CommonParams params;
        UserCacheManager userCacheManager = new UserCacheManager(activity);
        UserProfile userProfile = userCacheManager.getUserProfile();
        if (userProfile != null && userProfile.isLoggedIn()) {
            CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
            String token = userCacheManager.getToken();
            builder.addParam(token, "token");
            builder.addParam(chat.getUserId(), "PeopleUserId");
            params = new CommonParams(builder);
            // Asynchronous: success or onError runs later, after the row may have scrolled away or
            // been reused.
            RestClient.getInstance().followUnFollow(params.toMap())
                    .enqueue(new ResponseResolver<String>(activity,
                            true, true,
                            "FollowUnFollow", params.toString()) {
                        @Override
                        public void success(String successResponse) {
                            // A response that is not a number is an error message from the server
                            if (!TextUtils.isEmpty(successResponse) &&
                                    !Pattern.matches("[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*",
                                            successResponse)) {
                                // The server text is shown unchanged in a warning dialog, and
                                // neither the row nor the chat changes.
                                CommonDialog dialog = new CommonDialog(
                                        adapter.activity);
                                dialog.show(adapter.activity.getString(StringRes.warning),
                                        successResponse,
                                    adapter.activity.getString(StringRes.okay), false,
                                        new android.support.v4.media.session.h());
                            } else {
                                // The new state comes from the button's text at click time, compared
                                // with the follow string ignoring case, not from the chat data.
                                String buttonValue = clickedValue;
                                // The text is changed only if the holder still sits at the clicked
                                // position. Example: clicked at 3 but now at 5 means the holder
                                // shows another row, so its text is left alone.
                                final boolean sameRow = holder.getBindingAdapterPosition() == clickPosition;
                                if (buttonValue.equalsIgnoreCase(
                                        adapter.activity.getString(StringRes.follow))) {
                                    if (sameRow) {
                                        holder.binding.titleText.setText(StringRes.following);
                                    }
                                    // Stored as "1" or "-1"; ItemMenuAdapter shows following for
                                    // any value above zero, so "-1" shows follow on the next bind.
                                    chat.setFollowingCount("1");
                                } else {
                                    if (sameRow) {
                                        holder.binding.titleText.setText(StringRes.follow);
                                    }
                                    chat.setFollowingCount("-1");
                                }
                                // The position is the one read when the click happened.
                                final int buttonPosition = clickPosition;
                                // Rebinding redraws the row from the updated chat count, which
                                // also corrects a holder whose text was skipped above; -1 skips
                                // the refresh.
                                if (buttonPosition >= 0) {
                                    adapter.notifyItemRangeChanged(buttonPosition,
                                            1, null);
                                }
                            }
                        }

                        // Errors leave the row and the chat unchanged.
                        @Override
                        public void onError(APIError error) {
                        }
                    });
        } else {
            // Not logged in: only a toast is shown and nothing is sent.
            ToastUtil.show(activity, "");
        }
    }
}
