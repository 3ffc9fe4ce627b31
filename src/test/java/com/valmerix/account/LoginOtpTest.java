/*
 * Starts the local backend, asks for a code for a fresh Indian number from the phone-login screen,
 * then builds the OTP screen from the started intent. It feeds that screen first a wrong code and
 * then the code the intent carries. Each backend call is followed by settle, which other tests in
 * this package reuse through a static import.
 */
package com.valmerix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
import com.hbb20.CountryCodePicker;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.activity.LoginOtpActivity;
import com.valmerix.activity.OTPInputActivity;
import java.time.Duration;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Phone login: the OTP the backend sent logs the user in; any other code is refused on the OTP screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginOtpTest extends ProcessReset {
    @Test
    public void theSentOtpLogsInAndAWrongOneIsRefused() throws Exception {
        BackendServer.start();
        LoginOtpActivity login = Robolectric.buildActivity(LoginOtpActivity.class).setup().get();
        ((CountryCodePicker) login.findViewById(R.id.ccp)).setCountryForNameCode("IN");
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText("98765" + String.format(Locale.ROOT, "%05d", System.nanoTime() % 100000));
        login.findViewById(R.id.btnSend).performClick();
        settle();
        Intent otpIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(OTPInputActivity.class.getName(), otpIntent.getComponent().getClassName());
        String sent = otpIntent.getStringExtra("securityCode");

        OTPInputActivity otp = Robolectric.buildActivity(OTPInputActivity.class, otpIntent).setup().get();
        EditText code = otp.findViewById(R.id.etOtp);
        // Builds a code that always differs from the sent one by adding one and wrapping within
        // four digits. For example, "0042" becomes "0043" and "9999" becomes "0000"; %04d keeps
        // the leading zeros.
        code.setText(String.format(Locale.ROOT, "%04d", (Integer.parseInt(sent) + 1) % 10000));
        otp.findViewById(R.id.btnVerifyOtp).performClick();
        settle();
        // No started activity means the refused code left the user on the OTP screen.
        assertNull(shadowOf(otp).getNextStartedActivity());
        assertEquals("Invalid credentials", ((TextView) otp.findViewById(R.id.tvOtpError)).getText().toString());

        code.setText(sent);
        otp.findViewById(R.id.btnVerifyOtp).performClick();
        settle();
        assertEquals(JoinNewCourseActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Package-visible so that sibling tests can share it. It runs 20 rounds of a 100 ms real sleep
     * plus 200 ms of looper time, about 2 s of real time.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }
}
