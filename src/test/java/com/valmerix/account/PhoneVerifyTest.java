/*
 * continueWith takes a named user to Home, waits for Home's currency preference, opens Edit
 * profile and then the phone screen, and taps Continue with an Indian number. Both tests start
 * from it. The first test gives the OTP screen a bad code and then a good one, and hands its
 * result back to the phone screen by hand. The second test taps Continue again and drains every
 * intent started for result.
 */
package com.valmerix.account;

import static com.valmerix.account.LoginOtpTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.widget.EditText;
import android.widget.TextView;
import androidx.preference.PreferenceManager;
import com.hbb20.CountryCodePicker;
import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.OTPInputActivity;
import com.valmerix.activity.PhoneVerifyActivity;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A signed-in user verifies a phone number from Home's Edit profile with the SMS code; the account then has that number. */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerifyTest extends ProcessReset {
    /** From Home's Edit profile, the user types an Indian number on the phone screen and taps Continue. */
    private static PhoneVerifyActivity continueWith(String name, String phone) throws Exception {
        HomeActivity home = Journey.home(name);
        // Home's start stores the user's currency; the one-code-per-30-s timer must not start with it.
        assertTrue(Journey.idle(() -> PreferenceManager.getDefaultSharedPreferences(home).contains("user_currency_converter")));
        ((HomeContentBinding) home.binding.studyReminderText).tvEditProfile.performClick();
        Activity profile = Journey.follow(home);
        profile.findViewById(R.id.etPhone).performClick();
        PhoneVerifyActivity verify = (PhoneVerifyActivity) Journey.follow(profile);
        ((CountryCodePicker) verify.findViewById(R.id.countryCodePicker)).setCountryForNameCode("IN");
        ((EditText) verify.findViewById(R.id.etPhone)).setText(phone);
        verify.findViewById(R.id.tvContinue).performClick();
        // Waits for the send request before the caller reads the intent the screen started for
        // result.
        settle();
        return verify;
    }

    @Test
    public void verifiedNumberIsSavedOnTheAccount() throws Exception {
        // This test uses the prefix 99887 and the other uses 99886, so their numbers differ even
        // if the nanoTime remainders match.
        String phone = "99887" + String.format(Locale.ROOT, "%05d", System.nanoTime() % 100000);
        PhoneVerifyActivity verify = continueWith("Ravi Nair", phone);
        ShadowActivity.IntentForResult sent = shadowOf(verify).getNextStartedActivityForResult();
        assertEquals("no code was sent", OTPInputActivity.class.getName(), sent.intent.getComponent().getClassName());

        OTPInputActivity otp = Robolectric.buildActivity(OTPInputActivity.class, sent.intent).setup().get();
        EditText code = otp.findViewById(R.id.etOtp);
        // The leading "x" makes the entry differ from the sent code whatever its digits are; the
        // error is checked without settle, so it must appear within the click.
        code.setText("x" + sent.intent.getStringExtra("securityCode"));
        otp.findViewById(R.id.btnVerifyOtp).performClick();
        assertEquals(otp.getString(R.string.invalid_otp), ((TextView) otp.findViewById(R.id.tvOtpError)).getText().toString());
        code.setText(sent.intent.getStringExtra("securityCode"));
        otp.findViewById(R.id.btnVerifyOtp).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());

        // Passes the OTP screen's outcome back to the phone screen with the intent it was started
        // with, so the phone screen's result handler runs.
        shadowOf(verify).receiveResult(sent.intent, Activity.RESULT_OK, null);
        settle();
        // The number comes back as data in the form "country code-number", for example
        // "91-9988700042".
        assertEquals("91-" + phone, shadowOf(verify).getResultIntent().getDataString());
        // Logging in with the phone as user name and the account's password shows that the backend
        // stored the number on the account.
        assertTrue(RestClient.getApiService().signIn(new CommonParams.Builder().add(phone, "userName")
                .add("secret12", "Password").build().getMap()).blockingFirst().getUserId() > 0);
    }

    /** Back from the code screen, a second Continue within 30 s of the sent code sends no second code. */
    @Test
    public void aSecondContinueWithinThirtySecondsSendsNoSecondCode() throws Exception {
        String phone = "99886" + String.format(Locale.ROOT, "%05d", System.nanoTime() % 100000);
        PhoneVerifyActivity verify = continueWith("Ravi Pillai", phone);
        assertEquals("no code was sent", OTPInputActivity.class.getName(), shadowOf(verify).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Continue is tapped again on the same phone screen, as if the user had come back from the
        // code screen.
        verify.findViewById(R.id.tvContinue).performClick();
        settle();
        // Drains every intent started for result after the second Continue; any intent aimed at
        // OTPInputActivity fails the test, and an empty queue passes.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(verify).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals("a second code was sent within 30 s", new ComponentName(verify, OTPInputActivity.class), next.intent.getComponent());
        }
    }
}
