/*
 * Handles a click on a locked document's button: it closes the fragment's lock dialog if the host
 * activity is still running, stops when no internet connection is available, and otherwise opens
 * PaymentBaseActivity. The course id and bundle id fixed in the constructor travel in the intent
 * extras.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class AllDocsLockedClickListener implements View.OnClickListener {
    public AllDocsLockedClickListener(AllDocsOfCourses fragment, String cid, int bId) {
        this.fragment = fragment;
        courseId = cid;
        this.bId = bId;
    }

    public final String courseId;
    public final int bId;

    public final AllDocsOfCourses fragment;

    @Override
    public void onClick(View view) {
        if(fragment.lockDialog!=null && !fragment.activity.isFinishing()) {
            fragment.lockDialog.dismiss();
        }
        if(!CommonUtil.Companion.isInternetAvailable(fragment.requireActivity())){
            androidx.appcompat.widget.j.E(fragment.requireActivity());
            return;
        }
        // The extras start from the Bundle returned by this call, and the payment fields are added
        // on top of it.
        Bundle args = android.support.v4.media.session.h.c(fragment.analytics, "DocVid_hdr_popup_locked_btn_click", null);
        args.putString("courseId", courseId);
        args.putInt("bundleId", bId);
        // The id extra takes the form cid=<courseId>, so course 42 is sent as cid=42.
        args.putString("id", "cid=" + courseId);
        final Intent intent = new Intent(fragment.activity, PaymentBaseActivity.class); //Create Intent
        intent.putExtras(args);
        fragment.startActivity(intent);
    }
}
