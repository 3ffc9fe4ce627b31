/*
 * Checks the counter of free tries for asking the AI. It is kept in the default shared preferences
 * under freeAttemptsForAi and read here with 15 as the default. The helper opens the ask screen
 * and types a question. The first test taps the AI button, expects the count to drop from 15 to
 * 14, then starts the answer screen from the recorded intent to check the question and the shown
 * answer. The second test seeds one try and expects the button to gain a left drawable once that
 * try is spent. The next tap must then leave the count at 0 and open the payment screen.
 */
package com.valmerix.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.AskValmerixAi;
import com.valmerix.activity.ForumActivity1;
import com.valmerix.activity.PaymentBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 26: asking the AI spends one of a non-subscriber's free tries; the answer (the stand-in's plain reply) is shown. */
@RunWith(RobolectricTestRunner.class)
public class AskAiTest extends ProcessReset {
    /** Home → More tab → Ask, with the question typed. */
    private static ForumActivity1 askScreen(HomeActivity home) throws Exception {
        // Reuses the forum test's navigation from Home to the ask screen.
        ForumActivity1 activity = DoubtsTest.askScreen(home);
        activity.binding.etQuestion.setText("What does Article 21 of the Constitution protect?");
        return activity;
    }

    @Test
    public void aFreeTryIsSpentAndTheAnswerIsShown() throws Exception {
        HomeActivity home = Journey.home("Irfan Sheikh");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        ForumActivity1 forum = askScreen(home);
        forum.binding.tvSubmitAi.performClick();
        // A new user reads as 15, the default given here, so one tap leaves 14.
        assertEquals(14, prefs.getInt("freeAttemptsForAi", 15));
        Intent next = shadowOf(forum).getNextStartedActivity();
        assertEquals(AskValmerixAi.class.getName(), next.getComponent().getClassName());

        // Started explicitly from the recorded intent, since Robolectric records started
        // activities without launching them.
        AskValmerixAi ai = Robolectric.buildActivity(AskValmerixAi.class, next).setup().get();
        assertEquals("What does Article 21 of the Constitution protect?", ai.binding.actionText.getText().toString());
        // Waits until the loading animation is hidden, which is taken as the answer having
        // arrived.
        AskDoubtTest.idle(() -> ai.binding.animationView.getVisibility() == View.GONE);
        assertTrue(ai.binding.titleText.getText().toString().endsWith("You asked: What does Article 21 of the Constitution protect?"));
        assertEquals(View.VISIBLE, ai.binding.contentLayout.getVisibility());
    }

    @Test
    public void theLastFreeTryLocksTheButtonAndThenOffersThePlans() throws Exception {
        HomeActivity home = Journey.home("Nisha Pillai");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // apply updates the in-memory values at once, so the screen opened next reads 1 try left.
        prefs.edit().putInt("freeAttemptsForAi", 1).apply();
        ForumActivity1 forum = askScreen(home);
        // No left drawable while a try remains; one is expected right after the last try is spent.
        assertNull(forum.binding.tvSubmitAi.getCompoundDrawables()[0]);
        forum.binding.tvSubmitAi.performClick();
        assertEquals(AskValmerixAi.class.getName(), shadowOf(forum).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(forum.binding.tvSubmitAi.getCompoundDrawables()[0]);

        forum.binding.tvSubmitAi.performClick();
        // The count stays at 0, and the tap leads to the plans instead of the AI screen.
        assertEquals(0, prefs.getInt("freeAttemptsForAi", 15));
        assertEquals(PaymentBaseActivity.class.getName(), shadowOf(forum).getNextStartedActivity().getComponent().getClassName());
    }
}
