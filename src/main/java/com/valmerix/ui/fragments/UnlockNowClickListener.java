/*
 * Sends the user to the subscription page, naming the locked popup as the source, and finishes the
 * screen behind it.
 */
package com.valmerix.ui.fragments;

import android.view.View;

import com.valmerix.util.CommonUtil;

/**
 * "Unlock Now" on the locked discuss dialog opens the plans screen.
 */
public final class UnlockNowClickListener implements View.OnClickListener {
    public final DiscussQuestionHomeFragment fragment;

    public UnlockNowClickListener(DiscussQuestionHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Does nothing once the fragment is no longer attached to an activity.
        if (fragment.getActivity() == null) return;
        CommonUtil.openSubscriptionPage(fragment.getActivity(), "Discuss questions locked popup");
        fragment.getActivity().finish();
    }
}
