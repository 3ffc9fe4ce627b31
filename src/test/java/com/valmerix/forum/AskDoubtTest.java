/*
 * Posts a question from an attempted test for discussion, and provides helpers that the other
 * forum tests share. signInByPhone asks the backend for a code for a phone number made from the
 * clock, signs in with it and saves the profile to the cache. idle pumps the main looper until a
 * condition holds or about three seconds pass, and tap sends a raw down-and-up touch. The test
 * starts and ends a quiz first, so the ask screen's filter has a test to offer. It then confirms
 * the filter, taps a question and confirms the dialog, and expects the question screen to open
 * with a forum id.
 */
package com.valmerix.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.activity.HomeActivity;
import com.valmerix.R;
import com.valmerix.activity.ForumActivity1;
import com.valmerix.activity.QuestionActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 25: a user who took a test picks it in the filter, taps one of its questions and posts it for discussion. */
@RunWith(RobolectricTestRunner.class)
public class AskDoubtTest extends ProcessReset {
    /** Signs in by phone with the code the backend sends: a verified user, who may answer. */
    public static String signInByPhone() throws Exception {
        BackendServer.start();
        // Builds a 10-digit number: 9 followed by the first nine digits of nanoTime, which differ
        // from run to run, so each call is likely a new user.
        String phone = "9" + String.valueOf(System.nanoTime()).substring(0, 9);
        String code = RestClient.getApiService().generateOTPForLogin(new CommonParams.Builder().add(phone, "phoneNumber").build().toMap())
                .blockingFirst().getSecurityCode();
        UserProfile profile = RestClient.getApiService().signIn(new CommonParams.Builder().add(phone, "userName")
                .add(code, "securityCode").build().toMap()).blockingFirst();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(profile);
        return profile.getToken();
    }

    static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of a 10 ms sleep plus a looper idle, about 3 s in all, so background
        // replies can land between rounds. It returns without failing if the condition never
        // holds.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final idle runs work posted by the last reply, even when the condition held at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        // A real touch pair instead of performClick, for views that react to touch events rather
        // than click listeners; both events share one timestamp at point (1,1).
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void anAttemptedQuestionIsPostedForDiscussion() throws Exception {
        HomeActivity home = Journey.home("Kavya Nair");
        String token = new UserCacheManager(home).getToken();
        java.util.Map<String, String> quiz = new CommonParams.Builder().add(token, "token").add("t-7001", "quizguid").build().toMap();
        // Starting and then ending quiz t-7001 marks it attempted for this user.
        RestClient.getApi().startQuiz(quiz).execute();
        RestClient.getApi().endQuiz(quiz).execute();

        ForumActivity1 activity = DoubtsTest.askScreen(home);
        // The filter options load asynchronously; the first label must be the attempted test's
        // name.
        idle(() -> !activity.filterOptions.isEmpty());
        assertEquals("Constitution basics", activity.filterLabels.get(0));
        activity.binding.tvFilter.performClick();
        ((View) ShadowDialog.getLatestDialog().findViewById(R.id.tvSubmit)).performClick();
        idle(() -> !activity.discussQuestions.isEmpty());
        // The chosen test is expected to offer two questions.
        assertEquals(2, activity.discussQuestions.size());

        tap(activity.binding.rvQuestions.getChildAt(0).findViewById(R.id.wvQuestion));
        // Waits until a dialog with a positive button appears after the tap.
        idle(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.button1) != null);
        ((View) ShadowDialog.getLatestDialog().findViewById(android.R.id.button1)).performClick();
        // Runs the work posted by the confirm before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("forum_id").length() > 0);
    }
}
