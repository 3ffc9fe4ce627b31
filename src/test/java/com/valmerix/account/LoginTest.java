/*
 * Covers two login paths against the local backend. The first signs a unique account up through
 * the REST service and types its credentials into a freshly built login screen. The second reaches
 * Home through Journey, logs out through the profile screen's confirmation dialog and comes back
 * through the slides. Checks read the intent each screen started, except where Journey.follow
 * builds the next screen itself.
 */
package com.valmerix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import backend.BackendServer;
import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.activity.LoginActivity;
import com.valmerix.activity.SliderActivity;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.util.UserCacheManager;
import java.time.Duration;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A registered user without an exam logs in with email and password and is taken to pick one. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ProcessReset {
    @Test
    public void emailAndPasswordSignIn() throws Exception {
        BackendServer.start();
        // The nanoTime suffix makes the address unique for each run, so signUp always creates a
        // new account.
        String email = "ravi" + System.nanoTime() + "@mail.example";
        RestClient.getService().signUp(new CommonParams.Builder().add("Ravi Kumar", "FullName")
                .add(email, "Email").add("secret12", "Password").build().toMap()).execute();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText("secret12");
        login.findViewById(R.id.btnLogin).performClick();
        // Thirty rounds of a 100 ms sleep with a plain idle run only the tasks already due. The
        // one-second idleFor after them also releases work that was posted with a delay.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(JoinNewCourseActivity.class.getName(), next.getComponent().getClassName());
        // The extra holds only the first word of the signed-up full name, so a two-word name
        // arrives as its first word.
        assertEquals("Ravi", next.getStringExtra("first_name"));
    }

    /** After logging out, "Continue <name>" on the slides brings the same user back to a Home whose calls the backend accepts. */
    @Test
    public void continueAfterLogoutSignsTheLastUserBackIn() throws Exception {
        HomeActivity home = Journey.home("Meera Das");
        ((HomeContentBinding) home.binding.studyReminderText).tvEditProfile.performClick();
        Activity profile = Journey.follow(home);
        profile.findViewById(R.id.tvLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Logout starts one screen and that screen starts the slides, so two follows are needed to
        // reach SliderActivity.
        SliderActivity slides = (SliderActivity) Journey.follow(Journey.follow(profile));
        assertEquals("Continue Meera Das", ((TextView) slides.findViewById(R.id.tvUserName)).getText().toString());

        slides.findViewById(R.id.cvContinue).performClick();
        assertTrue(Journey.follow(slides) instanceof HomeActivity);
        Journey.settle();
        // The token is read after Continue, so the check uses the credentials the re-login stored;
        // a 200 from getUserInfo shows the backend accepts them.
        String token = new UserCacheManager(RuntimeEnvironment.getApplication()).getToken();
        assertEquals(200, RestClient.getApiService().getUserInfo(new CommonParams.Builder().add(token, "token").build().getMap())
                .execute().code());
    }
}
