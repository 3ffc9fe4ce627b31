/*
 * Relays flash-card adapter actions to the owning activity: each button logs an analytics event
 * and then either restarts the deck or closes the screen.
 */
package com.valmerix.ui;

import com.valmerix.adapterk.FlashCardAdapter;
import com.valmerix.databinding.FlashCardActivityBinding;

public final class FlashCardActivityListener implements FlashCardAdapter.FlashCardActionListener {
    /**
     * The activity that receives every callback; it is set once, in the constructor.
     */
    public final FlashCardActivityNew activity;

    @Override
    public final void onNextClicked() {
        FlashCardActivityNew activity = this.activity;
        activity.getFirebaseAnalytics().logEvent("FlashCard_viewAgain_btn_click", null);
        // The pager returns to the first page before the content reloads, so viewing again starts
        // from the first card.
        activity.getBinding().viewPager.setCurrentItem(0);
        activity.loadContentDetails();
    }

    @Override
    public final void onPreviousClicked() {
        FlashCardActivityNew activity = this.activity;
        activity.getFirebaseAnalytics().logEvent("FlashCard_backToCourse_btn_click", null);
        activity.finish();
    }

    @Override
    public final void onPageSelected(int index) {
        androidx.compose.animation.a.logDebug(index, "optionSelected: ....", this.activity.getTAG());
    }

    public FlashCardActivityListener(FlashCardActivityNew flashCardActivityNew) {
        this.activity = flashCardActivityNew;
    }
}
