/*
 * Click handler for a locked content item. It logs an analytics event and records "AllDocVid" as
 * the source. It then opens PaymentBaseActivity with extras taken from the owning
 * ContentListAdapter plus this item's infinity flag, did and content type.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

public final class InfinityUnlockClickListener implements View.OnClickListener {
    public final boolean isInfinity;
    public final ContentListAdapter holder;
    public final long did;
    public final String contentType;

    public InfinityUnlockClickListener(ContentListAdapter contentListAdapter, boolean isInfinity, long did, String contentType) {
        this.holder = contentListAdapter;
        this.isInfinity = isInfinity;
        this.did = did;
        this.contentType = contentType;
    }

    @Override
    public final void onClick(View view) {
        ContentListAdapter contentListAdapter = this.holder;
        contentListAdapter.firebaseAnalytics.logEvent("App_unlock_SubPop_More_plans", null);
        String str = CommonUtil.defaultTag;
        CommonUtil.Companion.trackSource(contentListAdapter.activity, "AllDocVid");
        Bundle bundle = new Bundle();
        bundle.putString("courseId", contentListAdapter.pageKey);
        bundle.putString("catId", contentListAdapter.subjectId);
        bundle.putString("catName", contentListAdapter.topicId);
        bundle.putString("source", "Paid Content");
        bundle.putInt("bundleId", contentListAdapter.sourceType);
        // The helper receives the bundle, the "isInfinity" key and flag, and a "did=" prefix. The
        // builder it returns has did appended and becomes the "id" extra.
        bundle.putString("id",
                android.support.v4.media.session.h.h(bundle, "isInfinity", this.isInfinity, "did=").append(this.did).toString());
        String contentType = this.contentType;
        // Content types "p" and "t", in either case, get the document message. Every other type
        // gets the video message.
        if (!contentType.equalsIgnoreCase("p") && !contentType.equalsIgnoreCase("t")) {
            bundle.putString("loader", "Locked Video \nPart of ValmeRix Infinity Package");
        } else {
            bundle.putString("loader", "Locked Document \nPart of ValmeRix Infinity Package");
        }
        // The intent is started from the adapter's activity with the bundle built above as its
        // extras.
        Intent intent = new Intent(contentListAdapter.activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        contentListAdapter.activity.startActivity(intent);
    }
}
