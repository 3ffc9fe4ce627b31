/*
 * Click action for the unlock ad on the content page. It hides the ad card, records "Content Page
 * Unlock Ad" as the subscription source and opens PaymentBaseActivity with the category, bundle,
 * ad text and infinity flag. courseId is fixed at "0".
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class UnlockAdClickListener implements View.OnClickListener {
    public final ContentPageActivity_Depricated activity;
    public final String catId, catName;

    public UnlockAdClickListener(ContentPageActivity_Depricated activity, String catId, String catName) {
        this.activity = activity;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public void onClick(View v) {
        // The flag is cleared together with hiding the card, so the screen's state matches what is
        // shown.
        activity.unlockAdVisible = false;
        activity.adCard.setVisibility(View.GONE);
        CommonUtil.Companion.saveSubscriptionSource(activity.hostActivity, "Content Page Unlock Ad");
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        bundle.putString("courseId", "0");
        bundle.putString("source", "Content Page Unlock Ad");
        bundle.putString("ad_text", activity.firstText);
        bundle.putInt("bundleId", activity.bundleId);
        bundle.putBoolean("isInfinity", activity.isInfinity);
        Intent intent = new Intent(activity.hostActivity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // The event name depends on the content type, ignoring case: "t" or "p" log the documents
        // event, "c" or "v" log the video event, and any other type logs nothing.
        if (activity.contentType.equalsIgnoreCase("t") || activity.contentType.equalsIgnoreCase("p")) {
            activity.analytics.logEvent("DocScr_unlock_all_floating_ad_click", null);
        } else if (activity.contentType.equalsIgnoreCase("c") || activity.contentType.equalsIgnoreCase("v")) {
            activity.analytics.logEvent("VidScr_bottom_floating_act_ad_click", null);
        }
    }
}
