package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.PaymentOptionActivity;
import com.valmerix.datamodels.SubscriptionPaymentData;

/**
 * Opens the payment options screen with the purchase details held on ContentListAdapter and the
 * chosen default gateway.
 */
public final class PaymentGatewayClickListener implements View.OnClickListener {
    public final ContentListAdapter host;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final SubscriptionPaymentData.DefaultPaymentGateway gateway;

    public PaymentGatewayClickListener(ContentListAdapter host,
                                       com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet,
                                       SubscriptionPaymentData.DefaultPaymentGateway gateway) {
        this.host = host;
        this.bottomSheet = bottomSheet;
        this.gateway = gateway;
    }

    @Override
    public final void onClick(View v) {
        ContentListAdapter adapter = this.host;
        adapter.firebaseAnalytics.logEvent("App_unlock_SubPop_Others", null);
        // The bottom sheet is dismissed before the payment screen starts.
        bottomSheet.dismiss();
        Intent intent = new Intent(adapter.activity, PaymentOptionActivity.class);
        intent.putExtra("purchaseType", adapter.sectionCount);
        intent.putExtra("courseId", adapter.subtitle);
        intent.putExtra("catId", adapter.description);
        intent.putExtra("catName", adapter.description);
        intent.putExtra("inviteCode", adapter.contentUrl);
        // An empty string maps to 0.0. Any other value must parse as a double, or
        // Double.parseDouble throws NumberFormatException.
        intent.putExtra("actualAmount", !adapter.publishDate.equals("") ? Double.parseDouble(adapter.publishDate) : 0.0);
        intent.putExtra("finalAmount", !adapter.subjectName.equals("") ? Double.parseDouble(adapter.subjectName) : 0.0);
        intent.putExtra("currencyType", adapter.slug);
        intent.putExtra("currencySymbol", adapter.sortOrder);
        intent.putExtra("subscriptionValidDate", adapter.authorName);
        intent.putExtra("GiftName", adapter.topicName);
        intent.putExtra("GiftEmail", adapter.chapterName);
        intent.putExtra("GiftPhn", adapter.courseName);
        intent.putExtra("bundleId", adapter.sourceType);
        intent.putExtra("bundleTitle", adapter.thumbnailUrl);
        intent.putExtra("bundleImage", adapter.pageTitle);
        intent.putExtra("defaultPaymentGateway", (java.io.Serializable) this.gateway);
        // The result comes back to adapter.activity under request code 101.
        adapter.activity.startActivityForResult(intent, 101);
    }
}
