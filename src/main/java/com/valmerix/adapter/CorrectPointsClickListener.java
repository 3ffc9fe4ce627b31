/*
 * Shows how many marks a correct answer earns. A tap fills the points text from the question's
 * positive marks, for example "+ 2 for correct", shows the card, and hides it again 1200 ms later.
 */
package com.valmerix.adapter;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmerix.datamodels.Question;

public final class CorrectPointsClickListener implements View.OnClickListener {
    public final TextView pointsText;
    public final Question question;
    public final CardView pointsCard;
    private Handler hideHandler;
    private Runnable hideBadge;

    public CorrectPointsClickListener(final TextView pointsText, final Question question, final CardView pointsCard) {
        this.pointsText = pointsText;
        this.question = question;
        this.pointsCard = pointsCard;
    }

    @Override
    public void onClick(final View v) {
        pointsText.setText("+ " + question.getPositiveMarks() + " for correct");
        pointsCard.setVisibility(View.VISIBLE);
        // The Handler binds to the calling thread's Looper. Each tap cancels the pending hide
        // before scheduling its own.
        if (hideHandler != null) {
            hideHandler.removeCallbacks(hideBadge);
        }
        // Each tap creates a fresh Handler and Runnable and stores them in fields, so only the
        // latest hide stays pending and repeated taps keep the card visible longer.
        hideHandler = new Handler();
        hideBadge = new Runnable() {
            @Override
            public void run() {
                pointsCard.setVisibility(View.GONE);
            }
        };
        hideHandler.postDelayed(hideBadge, 1200L);
    }
}
