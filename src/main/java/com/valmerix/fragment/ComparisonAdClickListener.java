/*
 * Click handler for the ad on the comparison tab. It opens PaymentBaseActivity with "0" for the
 * category and course values, a fixed source label and the ad's current text. It then logs an
 * analytics event carrying that text and reports the ad click. It reads adMainText, analytics and
 * the activity from the fragment it was built with.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

public final class ComparisonAdClickListener implements View.OnClickListener {
    public final OtherUserComparisonFragment fragment;

    public ComparisonAdClickListener(OtherUserComparisonFragment otherUserComparisonFragment) {
        fragment = otherUserComparisonFragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle paymentBundle = androidx.privacysandbox.ads.adservices.java.internal.a.l("catId", "0",
                "catName", "0");
        paymentBundle.putString("courseId", "0");
        paymentBundle.putString("source", "Comparison Tab Ad");
        OtherUserComparisonFragment otherUserComparisonFragment = fragment;
        // The text is read at click time, so it reflects whatever the ad view shows at that
        // moment.
        paymentBundle.putString("ad_text", otherUserComparisonFragment.adMainText.getText().toString());
        Intent intent = new Intent(otherUserComparisonFragment.getActivity(), PaymentBaseActivity.class);
        intent.putExtras(paymentBundle);
        otherUserComparisonFragment.startActivity(intent);

        Bundle bundle = new Bundle();
        // The analytics bundle is filled before it is logged on the next line.
        androidx.appcompat.widget.O.n(otherUserComparisonFragment.adMainText, bundle, "Ad_Text");
        otherUserComparisonFragment.analytics.logEvent("OtherProfile_ComparisionTab_banner_ad", bundle);
        CommonUtil.Companion.trackAdClick(otherUserComparisonFragment.getActivity(), "Comparison Tab");
    }
}
