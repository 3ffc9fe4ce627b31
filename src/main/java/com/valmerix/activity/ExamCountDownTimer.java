/*
 * Counts down an exam's remaining time once per second, shows it on the test screen and ends the
 * test when time runs out. Each tick stores the remaining milliseconds on the activity and builds
 * timeText. That text is then copied to the timer label, the binding's timer view and, when it is
 * set, the one-time count dialog. onFinish shows the time-up text, records the finish time and
 * passes the elapsed time and current page to the activity's finishTest.
 */
package com.valmerix.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.valmerix.StringRes;
import com.valmerix.databinding.DialogOnetimeCountBinding;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ExamCountDownTimer extends CountDownTimer {
    public final TestActivity activity;

    public ExamCountDownTimer(TestActivity activity, long millisInFuture) {
        // The 1000 ms interval is what makes onTick run once per second.
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        TestActivity testActivity = this.activity;
        testActivity.timerText.setText(testActivity.getString(StringRes.time_up));
        testActivity.finishTime = System.currentTimeMillis();
        // Elapsed time depends on the activity's startTime being set before the timer started; the
        // current pager index is passed along so the test finishes from the page being viewed.
        long timeElapsed = testActivity.finishTime - testActivity.startTime;
        int index = testActivity.viewPager.getCurrentItem();
        testActivity.finishTest(timeElapsed, testActivity.getString(StringRes.loading), index);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TestActivity testActivity = this.activity;
        testActivity.remainingMillis = millisUntilFinished;

        // show hours only while at least one full hour is left
        if (millisUntilFinished / 1000L / 60L / 60L > 0L) {
            // For example, 3,700,000 ms gives 3700 s, 61 min and 1 h, so this branch shows three
            // fields; 3,599,999 ms ends at 0 h and takes the two-field branch below.
            Locale locale = Locale.ENGLISH;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Long h = unit.toHours(millisUntilFinished);
            long totalMinutes = unit.toMinutes(millisUntilFinished);
            Long m = android.support.v4.media.a.c(unit, millisUntilFinished, TimeUnit.HOURS, totalMinutes);
            long totalSeconds = unit.toSeconds(millisUntilFinished);
            testActivity.timeText = String.format(locale, "%02d:%02d:%02d", h, m,
                    Long.valueOf(androidx.compose.foundation.V.secondsPastWholeMinutes(unit, millisUntilFinished, TimeUnit.MINUTES, totalSeconds)));
        } else {
            Locale locale = Locale.ENGLISH;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            long totalMinutes = unit.toMinutes(millisUntilFinished);
            Long m = android.support.v4.media.a.c(unit, millisUntilFinished, TimeUnit.HOURS, totalMinutes);
            long totalSeconds = unit.toSeconds(millisUntilFinished);
            testActivity.timeText = String.format(locale, "%02d:%02d", m,
                    Long.valueOf(androidx.compose.foundation.V.secondsPastWholeMinutes(unit, millisUntilFinished, TimeUnit.MINUTES, totalSeconds)));
        }

        testActivity.timerText.setText(this.activity.timeText);
        // Whole seconds remaining, truncated, so 90,500 ms stores 90.
        testActivity.elapsedSeconds = testActivity.remainingMillis / 1000L;

        testActivity.binding.timerView.setText(testActivity.timeText);

        DialogOnetimeCountBinding dialogOnetimeCountBinding = testActivity.countBinding;
        // With no count dialog binding set, only the two timer labels update; otherwise its root
        // and both texts are made visible and timesup shows the same time text.
        if(dialogOnetimeCountBinding != null) {
            ((GridLayout) dialogOnetimeCountBinding.root).setVisibility(View.VISIBLE);
            ((TextView) dialogOnetimeCountBinding.timesup).setVisibility(View.VISIBLE);
            ((TextView) dialogOnetimeCountBinding.allow).setVisibility(View.VISIBLE);
            ((TextView) dialogOnetimeCountBinding.timesup).setText(this.activity.timeText);
        }
    }
}
