/*
 * Clickable span for part of a dialog's text: a tap opens the subscription page through CommonUtil
 * with the source label "Gift code popup", matching GiftCodeClickSpan.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valmerix.datamodels.GiftDetails;
import com.valmerix.util.CommonUtil;

/** The link in the chapter screen's gift dialog: opens the subscription (plans) page. */
public final class GiftCodeClickableSpan extends ClickableSpan {
    public final Activity activity;
    public final GiftDetails giftDetails;

    public GiftCodeClickableSpan(Activity activity, GiftDetails giftDetails) {
        this.activity = activity;
        this.giftDetails = giftDetails;
    }

    @Override
    public void onClick(View widget) {
        CommonUtil.Companion.openSubscriptionPage(activity, "Gift code popup");
    }
}
