/*
 * Handles the server's reply to the coupon code request that CouponShareClickListener starts. It
 * stores the returned code in the fragment's shared preferences under "user_coupon_code" and opens
 * a share chooser with an invite text that ends in that code. onError is empty, so a failed
 * request shows nothing and leaves any stored code unchanged.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.R;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class CouponCodeResolver extends ResponseResolver<WebUrlResponse> {
        public final QuizScoreFragment fragment;

        public CouponCodeResolver(QuizScoreFragment quizScoreFragment, FragmentActivity fragmentActivity) {
            // The string passed to the base resolver names the API call.
            super(fragmentActivity, "GetUserSpecificCouponCode");
            this.fragment = quizScoreFragment;
        }

        @Override
        public void success(WebUrlResponse webUrlResponse) {
            WebUrlResponse webUrlResponse2 = webUrlResponse;
            if (webUrlResponse2 == null) {
                return;
            }
            QuizScoreFragment quizScoreFragment = fragment;
            // The reply can arrive after the fragment has left its activity. requireActivity and
            // startActivity would then throw, so the reply is dropped.
            if (!quizScoreFragment.isAdded()) {
                return;
            }
            // The code is saved before sharing, so later taps on the share button reuse it without
            // a new request.
            quizScoreFragment.sharedPreferences.edit().putString("user_coupon_code", webUrlResponse2.getData()).apply();
            // apply updates the in-memory preferences at once, so this read sees the value just
            // put. An empty or null code gives a toast and no share.
            if (TextUtils.isEmpty(quizScoreFragment.sharedPreferences.getString("user_coupon_code", ""))) {
                Toast.makeText(quizScoreFragment.requireActivity(), R.string.something_went_wrong, 0).show();
                return;
            }
            StringBuilder shareContentBuilder = new StringBuilder("Hey, I am using the StudyHub app for learning videos, tests & discussions. I am sure you would " +
                    "love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.example.studyhub&referrer=");
            // The stored code is appended to the invite text as its referrer value.
            String share_content = androidx.appcompat.widget.N.g(quizScoreFragment.sharedPreferences, "user_coupon_code", "", shareContentBuilder);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, share_content);
            quizScoreFragment.startActivity(Intent.createChooser(share, "Share using"));
        }

        @Override
        public final void onError(APIError apiError) {
        }
    }
