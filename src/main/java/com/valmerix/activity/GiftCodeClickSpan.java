/*
 * Clickable span for part of a dialog's text: a tap calls CommonUtil's openSubscriptionPage with
 * the hosting activity and the source label "Gift code popup", the same label
 * GiftCodeClickableSpan passes.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valmerix.datamodels.GiftDetails;
import com.valmerix.util.CommonUtil;

/** The link in the gift dialog's text: opens the subscription (plans) page. */
public final class GiftCodeClickSpan extends ClickableSpan {
    public final Activity activity;
    public final GiftDetails giftDetails;
    public final int type;

    public GiftCodeClickSpan(Activity activity, GiftDetails giftDetails, int type) {
        this.activity = activity;
        this.giftDetails = giftDetails;
        this.type = type;
    }

    @Override
    public void onClick(View widget) {
        CommonUtil.Companion.openSubscriptionPage(activity, "Gift code popup");
    }
}
