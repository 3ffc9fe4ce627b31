/*
 * Counts down in one-second ticks and writes the time left into one of two screens chosen by mode:
 * 0 means ContentPageActivity_Depricated, any other value means QuestionActivity. Each tick stores
 * the whole seconds remaining on that activity and shows an "Offer ends in" label in hours,
 * minutes and seconds. When the countdown finishes, the label is hidden and the stored time is set
 * to 0.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class OfferCountdownTimer extends CountDownTimer {
    /**
     * The activity passed in must match the mode (ContentPageActivity_Depricated for 0,
     * QuestionActivity otherwise), or the casts throw.
     */
    public final int mode;
    public final Activity activity;

    public OfferCountdownTimer(Activity activity, long totalTime, int mode) {
        // Ticks every 1000 ms until totalTime milliseconds have passed.
        super(totalTime, 1000);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (mode == 0) {
            // Stores whole seconds, rounded down; 3,725,400 ms becomes 3725.
            long seconds = millisUntilFinished / 1000;
            ContentPageActivity_Depricated activity = (ContentPageActivity_Depricated) this.activity;
            activity.infinityTimeRemaining = seconds;
            // Worked example for 3,725,000 ms: hours 1, minutes 62 - 60 = 2, seconds 3725 - 3720 =
            // 5, giving "Offer ends in: 01h 02m 05s". Hours are not capped, so 100 or more print
            // with three digits.
            String time = String.format(Locale.ENGLISH, "Offer ends in: %02dh %02dm %02ds", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            activity.infinityTimeView.setText(time);
        } else {
            long seconds = millisUntilFinished / 1000;
            QuestionActivity activity = (QuestionActivity) this.activity;
            // This field receives seconds, the same unit as mode 0.
            activity.infinityTimeMillis = seconds;
            String time = String.format(Locale.ENGLISH, "Offer ends in: %02dh %02dm %02ds", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            activity.timerText.setText(time);
        }
    }

    @Override
    public final void onFinish() {
        if (mode == 0) {
            ContentPageActivity_Depricated activity = (ContentPageActivity_Depricated) this.activity;
            activity.infinityTimeView.setVisibility(View.GONE);
            activity.infinityTimeRemaining = 0;
        } else {
            QuestionActivity activity = (QuestionActivity) this.activity;
            activity.timerText.setVisibility(View.GONE);
            activity.infinityTimeMillis = 0;
        }
    }
}
