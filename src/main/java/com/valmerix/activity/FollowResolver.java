package com.valmerix.activity;

import android.text.TextUtils;

import com.valmerix.StringRes;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.ToastUtil;

/**
 * Answer of followUnFollow on the older profile screen: a number means the follow state flipped, so
 * the button text is switched; any other text is a message for the user.
 */
public final class FollowResolver extends ResponseResolver<String> {
    public final NewProfileActivity activity;

    public FollowResolver(NewProfileActivity activity, NewProfileActivity context, String params) {
        super(context, true, true, "FollowUnFollow", params);
        this.activity = activity;
    }

    @Override
    public void success(String response) {
        if (!TextUtils.isEmpty(response) && !TextUtils.isDigitsOnly(response.trim())) {
            ToastUtil.show(activity, response);
            return;
        }
        if (activity.binding.tvFollow.getText().toString().equalsIgnoreCase(activity.getString(StringRes.follow))) {
            activity.binding.tvFollow.setText(StringRes.following);
        } else {
            activity.binding.tvFollow.setText(StringRes.follow);
        }
    }
}
