/*
 * Logs the acknowledgement, then dismisses the fragment's intro bottom sheet only when one exists
 * and the fragment is attached; the event is logged in every case.
 */
package com.valmerix.fragment;

import android.view.View;

/**
 * Closes the store's partner-course introduction sheet.
 */
public final class IntroSheetClickListener implements View.OnClickListener {
    public final PartnerFragment fragment;

    public IntroSheetClickListener(PartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.analytics.logEvent("pt_tab_intro_popup_ok", null);
        if (fragment.bottomSheet != null && fragment.isAdded()) {
            fragment.bottomSheet.dismiss();
        }
    }
}
