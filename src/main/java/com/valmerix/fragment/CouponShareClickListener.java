/*
 * Shares an invite text that carries the user's coupon code. When no code is stored yet, it
 * requests one from the server with the user token and API key, and CouponCodeResolver does the
 * sharing once the reply arrives. When a code is stored, this listener builds the share intent
 * itself, using the same text as the resolver.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

public final class CouponShareClickListener implements android.view.View.OnClickListener {
    public final QuizScoreFragment fragment;

    public CouponShareClickListener(QuizScoreFragment quizScoreFragment) {
        this.fragment = quizScoreFragment;
    }

    @Override
    public final void onClick(View view) {
        // A missing or empty stored code leads to the network request instead of an immediate
        // share.
        if (TextUtils.isEmpty(fragment.sharedPreferences.getString("user_coupon_code", ""))) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(fragment.userCacheManager.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            // requireActivity is called here, so this tap throws if the fragment is not attached
            // to an activity.
            RestClient.getApi().getUserSpecificCouponCode(new CommonParams(builder).getMap()).enqueue(new CouponCodeResolver(fragment, fragment.requireActivity()));
            return;
        }
        // When the fragment is detached, a tap with a stored code does nothing.
        if (fragment.isAdded()) {
            if (TextUtils.isEmpty(fragment.sharedPreferences.getString("user_coupon_code", ""))) {
                Toast.makeText(fragment.requireActivity(), R.string.something_went_wrong, 0).show();
            } else {
                StringBuilder shareContentBuilder = new StringBuilder("Hey, I am using the StudyHub app for learning videos, tests & discussions. I am sure you would " +
                        "love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.example.studyhub&referrer=");
                // The stored code is appended to the invite text as its referrer value.
                String share_content = androidx.appcompat.widget.N.g(fragment.sharedPreferences, "user_coupon_code", "", shareContentBuilder);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, share_content);
                fragment.startActivity(Intent.createChooser(share, "Share using"));
            }
        }
    }
}
