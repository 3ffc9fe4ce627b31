/*
 * Both tests sign up one account through the REST service and drive the password screens with the
 * fill and save helpers. They then judge the result with signIn, which asks the backend directly
 * instead of going through the login screen. The change test seeds the user cache so the change
 * screen opens signed in. The reset test walks slides, login, forgot password, OTP and
 * set-password in order, building each screen from the intent the previous one started.
 */
package com.valmerix.account;

import static com.valmerix.account.LoginOtpTest.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
import com.hbb20.CountryCodePicker;
import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.ChangePasswordActivity;
import com.valmerix.activity.ForgotPasswordActivity;
import com.valmerix.activity.LoginActivity;
import com.valmerix.activity.OTPInputActivity;
import com.valmerix.activity.SetPasswordActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** After a change, or a reset by phone from the login screen's "Forgot password", the new password logs in and the old one no longer does. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest extends ProcessReset {
    /**
     * Email and phone are instance fields so that signUp and signIn in one test name the same
     * account. JUnit makes a new instance for each test, so the two tests use different accounts.
     */
    private final String email = "meera" + System.nanoTime() + "@mail.example";
    /**
     * Five fixed digits plus the last five digits of nanoTime, zero-padded, make a ten-digit
     * number; a remainder of 42 gives "9123400042".
     */
    private final String phone = "91234" + String.format(Locale.ROOT, "%05d", System.nanoTime() % 100000);

    @Test
    public void changedPasswordReplacesTheOldOne() throws Exception {
        // Saving the returned profile makes the app treat this account as signed in when the
        // change screen starts.
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(signUp());
        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        fill(change, R.id.etOldPassword, "secret12");
        save(change, "newpass34");
        assertEquals(0, signIn("secret12"));
        assertEquals(1, signIn("newpass34"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        signUp();
        Activity slides = Journey.launch();
        slides.findViewById(R.id.tvAlready).performClick();
        Activity login = Journey.follow(slides);
        login.findViewById(R.id.tvForgotPassword).performClick();
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) Journey.follow(login);
        // The first submit, with the phone field still empty, must be refused with a dialog; the
        // country and number are filled in only afterwards.
        forgot.findViewById(R.id.btnForgotSubmit).performClick();
        assertEquals("Please enter a valid phone number",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ((CountryCodePicker) forgot.findViewById(R.id.ccpForgot)).setCountryForNameCode("IN");
        fill(forgot, R.id.etForgotPhone, phone);
        forgot.findViewById(R.id.btnForgotSubmit).performClick();
        // This submit calls the backend, so settle runs before the OTP intent is read.
        settle();
        Intent otpIntent = shadowOf(forgot).getNextStartedActivity();
        OTPInputActivity otp = Robolectric.buildActivity(OTPInputActivity.class, otpIntent).setup().get();
        fill(otp, R.id.etOtp, otpIntent.getStringExtra("securityCode"));
        otp.findViewById(R.id.btnVerifyOtp).performClick();
        // Read without settle, so this relies on the OTP screen starting the next screen within
        // the click itself when the code matches.
        Intent setIntent = shadowOf(otp).getNextStartedActivity();
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, setIntent).setup().get();
        save(set, "newpass34");
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        // Because signIn returns 0 or 1, "old fails, new works" becomes two plain equality checks.
        assertEquals(0, signIn("secret12"));
        assertEquals(1, signIn("newpass34"));
    }

    /**
     * Starts the backend before the first request, and returns the created profile so the change
     * test can cache it.
     */
    private UserProfile signUp() throws Exception {
        BackendServer.start();
        return RestClient.getService().signUp(new CommonParams.Builder().add("Meera Das", "FullName").add(email, "Email")
                .add(phone, "PhoneNumber").add("secret12", "Password").build().toMap()).execute().body();
    }

    /**
     * Types the same value into both new-password fields so that any match check passes, then
     * waits for the save request.
     */
    private static void save(Activity screen, String password) throws InterruptedException {
        fill(screen, R.id.etNewPassword, password);
        fill(screen, R.id.etConfirmPassword, password);
        screen.findViewById(R.id.btnSavePassword).performClick();
        settle();
    }

    private static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** 1 when the backend lets the user in with this password, else 0. */
    private int signIn(String password) {
        // blockingFirst waits on the test thread for the first item of the Rx stream, so no looper
        // idling is needed.
        UserProfile user = RestClient.getApiService().signIn(new CommonParams.Builder().add(email, "userName")
                .add(password, "Password").build().getMap()).blockingFirst();
        // A positive user id counts as a successful login; any id of zero or below counts as
        // refused.
        return user.getUserId() > 0 ? 1 : 0;
    }
}
