/*
 * Shows a penalty card with the question's negative marks on each click and hides it 1200 ms
 * later; the handler and runnable fields carry the pending hide from one click to the next, so
 * only the latest one runs.
 */
package com.valmerix.adapter;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmerix.datamodels.Question;

public final class IncorrectAnswerClickListener implements View.OnClickListener {
    public final TextView penaltyView;
    public final Question question;
    public final CardView penaltyCard;
    private Handler hideHandler;
    private Runnable hideCard;

    public IncorrectAnswerClickListener(TextView penaltyView, Question question, CardView penaltyCard) {
        this.penaltyView = penaltyView;
        this.question = question;
        this.penaltyCard = penaltyCard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Reads, for example, "- 0.25 for incorrect" when getNegativeMarks gives 0.25.
        this.penaltyView.setText("- " + this.question.getNegativeMarks() + " for incorrect");
        this.penaltyCard.setVisibility(View.VISIBLE);
        // Each click cancels the pending hide before posting its own.
        if (hideHandler != null) {
            hideHandler.removeCallbacks(hideCard);
        }
        // The no-argument Handler binds to the calling thread's looper, here the UI thread
        // delivering the click, so the hide runs there.
        hideHandler = new Handler();
        hideCard = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                penaltyCard.setVisibility(View.GONE);
            }
        };
        // Example: clicks at 0 ms and 800 ms leave one pending hide, so the card disappears at
        // 2000 ms.
        hideHandler.postDelayed(hideCard, 1200L);
    }
}
