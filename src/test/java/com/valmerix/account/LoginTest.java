package com.valmerix.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import backend.BackendServer;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.activity.LoginActivity;
import java.time.Duration;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A registered user without an exam logs in with email and password and is taken to pick one. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ProcessReset {
    @Test
    public void emailAndPasswordSignIn() throws Exception {
        BackendServer.start();
        String email = "ravi" + System.nanoTime() + "@mail.example";
        RestClient.getService().signUp(new CommonParams.Builder().add("Ravi Kumar", "FullName")
                .add(email, "Email").add("secret12", "Password").build().toMap()).execute();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText("secret12");
        login.findViewById(R.id.btnLogin).performClick();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(JoinNewCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Ravi", next.getStringExtra("first_name"));
    }
}
