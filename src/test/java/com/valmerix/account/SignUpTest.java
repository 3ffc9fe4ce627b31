/*
 * Runs the whole first-launch path against the local backend, building each activity from the
 * intent the previous one started. A rival account is created through the REST service first, so
 * the form's first real submit hits a taken email. The refusal appears on the screen that
 * Journey.follow opens after the tap, and its OK leads to login with the email passed along. The
 * form is then resubmitted with a new email, and two signIn calls check the password at the
 * backend.
 */
package com.valmerix.account;

import static com.valmerix.account.LoginOtpTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.activity.JoinNewCourseActivity2;
import com.valmerix.activity.LoginActivity;
import com.valmerix.activity.NewSignUpActivity;
import com.valmerix.activity.SliderActivity;
import com.valmerix.activity.SplashActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A new user goes splash → slides → sign-up (an email already taken is refused with the backend's reason) → pick an exam → home, and then logs in with that password only. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends ProcessReset {
    @Test
    public void newUserSignsUpPicksAnExamAndGetsHome() throws Exception {
        BackendServer.start();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls for up to 10 s of real time, with a 50 ms sleep and 100 ms of looper time per
        // round, and stops as soon as the splash has queued its next screen.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && shadowOf(splash).peekNextStartedActivity() == null; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Activity slides = Robolectric.buildActivity(SliderActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        slides.findViewById(R.id.tvSignUp).performClick();
        Intent signUpIntent = shadowOf(slides).getNextStartedActivity();
        NewSignUpActivity signUp = Robolectric.buildActivity(NewSignUpActivity.class, signUpIntent).setup().get();
        assertEquals("no Google sign-in here", View.GONE, signUp.findViewById(R.id.cvGoogleButton).getVisibility());
        signUp.findViewById(R.id.btnSignUp).performClick();
        // Submitting the empty form puts the name error on the name field itself.
        assertEquals("Please enter your name", ((EditText) signUp.findViewById(R.id.etFirstName)).getError().toString());

        String taken = "kiran" + System.nanoTime() + "@mail.example";
        RestClient.getService().signUp(new CommonParams.Builder().add("Kiran Das", "FullName").add(taken, "Email")
                .add("secret12", "Password").build().toMap()).execute();
        ((EditText) signUp.findViewById(R.id.etFirstName)).setText("Kiran Rao");
        ((EditText) signUp.findViewById(R.id.etEmail)).setText(taken);
        ((EditText) signUp.findViewById(R.id.etPassword)).setText("secret12");
        ((CheckBox) signUp.findViewById(R.id.cbTerms)).setChecked(true);
        signUp.findViewById(R.id.btnSignUp).performClick();
        // With the taken email, the sign-up tap still opens a next screen, and the refusal dialog
        // shows there, so the login intent is read from that screen, not from signUp.
        Activity refusedPick = Journey.follow(signUp);
        assertTrue(Journey.idle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("An account with this email already exists, please log in",
                ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the OK click so that the login intent is queued before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent toLogin = shadowOf(refusedPick).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals(taken, toLogin.getStringExtra("email"));

        // A second nanoTime call gives a new address; name, password and terms stay set from the
        // refused attempt.
        String email = "kiran" + System.nanoTime() + "@mail.example";
        ((EditText) signUp.findViewById(R.id.etEmail)).setText(email);
        signUp.findViewById(R.id.btnSignUp).performClick();
        JoinNewCourseActivity pick = Robolectric.buildActivity(JoinNewCourseActivity.class, shadowOf(signUp).getNextStartedActivity()).setup().get();
        RecyclerView list = pick.findViewById(R.id.rvPickExam);
        // Up to five settle rounds, about 10 s, wait for the first category row to exist; if it
        // never appears, getChildAt returns null and the click below throws.
        for (int i = 0; i < 5 && list.getChildAt(0) == null; i++) settle();
        // The first tap opens the first category's sub-list, and the second tap below picks its
        // first exam.
        list.getChildAt(0).performClick();
        settle();
        list.getChildAt(0).performClick();
        settle();
        JoinNewCourseActivity2 enrol = Robolectric.buildActivity(JoinNewCourseActivity2.class, shadowOf(pick).getNextStartedActivity()).setup().get();
        enrol.findViewById(R.id.cvProceed).performClick();
        settle();
        assertEquals(HomeActivity.class.getName(), shadowOf(enrol).getNextStartedActivity().getComponent().getClassName());

        // A positive id shows the chosen password works, and a password one character off must
        // give an id of exactly 0.
        assertTrue(signIn(email, "secret12") > 0);
        assertEquals(0, signIn(email, "secret13"));
    }

    /**
     * Returns the raw user id from the backend, with blockingFirst making the call on the test
     * thread.
     */
    private static long signIn(String email, String password) {
        return RestClient.getApiService().signIn(new CommonParams.Builder().add(email, "userName")
                .add(password, "Password").build().getMap()).blockingFirst().getUserId();
    }
}
