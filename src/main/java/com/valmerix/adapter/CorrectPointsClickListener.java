package com.valmerix.adapter;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmerix.datamodels.Question;

/**
 * Shows a "+N for correct" badge for 1.2 seconds on each tap.
 */
public final class CorrectPointsClickListener implements View.OnClickListener {
    public final TextView pointsText;
    public final Question question;
    public final CardView pointsCard;

    public CorrectPointsClickListener(final TextView pointsText, final Question question, final CardView pointsCard) {
        this.pointsText = pointsText;
        this.question = question;
        this.pointsCard = pointsCard;
    }

    @Override
    public void onClick(final View v) {
        pointsText.setText("+ " + question.getPositiveMarks() + " for correct");
        pointsCard.setVisibility(View.VISIBLE);
        // The Handler binds to the calling thread's Looper. Each tap schedules its own hide, so an
        // earlier tap can close a later badge early.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pointsCard.setVisibility(View.GONE);
            }
        }, 1200L);
    }
}
