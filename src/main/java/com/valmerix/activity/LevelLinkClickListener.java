/*
 * Click handler for a link in the level list adapter. It records the payment source, then opens
 * PaymentBaseActivity with the level screen's category, a course id of "0", and a fixed source and
 * ad text.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class LevelLinkClickListener implements View.OnClickListener {
    public final LevelActivity.LevelAdapter owner;

    public LevelLinkClickListener(LevelActivity.LevelAdapter holder) {
        this.owner = holder;
    }

    @Override
    public final void onClick(View view) {
        LevelActivity.LevelAdapter adapter = this.owner;
        // The tracked source string matches the "source" extra below, so both name the same entry
        // point.
        CommonUtil.Companion.trackPaymentSource(adapter.activity, "Level Screen Link");
        Bundle bundle = new Bundle();
        LevelActivity activity = adapter.activity;
        bundle.putString("catId", activity.catId);
        bundle.putString("catName", activity.catName);
        bundle.putString("courseId", "0");
        bundle.putString("source", "Level Screen Link");
        bundle.putString("ad_text", "Get +50 for joining StudyNest Plus");
        Intent intent = new Intent(activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
