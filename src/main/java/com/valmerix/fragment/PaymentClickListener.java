/*
 * Opens PaymentBaseActivity from the profile analysis fragment when the device is online. It
 * passes the stored category id and name, a course id of "0" and a fixed invite code. When offline
 * it passes the context to another helper instead and starts nothing.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

/// Opens the payment screen with the invite code when the device is online
public final class PaymentClickListener implements View.OnClickListener {
    public final ProfileAnalysisFragment fragment;

    public PaymentClickListener(ProfileAnalysisFragment profileAnalysisFragment) {
        this.fragment = profileAnalysisFragment;
    }

    @Override
    public final void onClick(View view) {
        if (CommonUtil.Companion.isOnline(fragment.context)) {
            Bundle bundle = new Bundle();
            // Both preference reads fall back to the string "0" when their key is missing.
            bundle.putString("catId", fragment.prefs.getString("catId", "0"));
            bundle.putString("catName", fragment.prefs.getString("catName", "0"));
            bundle.putString("courseId", "0");
            bundle.putString("inviteCode", "VALMERIX200");
            // The fragment's context field starts the activity, so it must be set before any
            // click.
            Intent intent = new Intent(fragment.context, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            fragment.context.startActivity(intent);
            return;
        }
        androidx.appcompat.widget.j.E(fragment.context);
    }
}
