/*
 * Checks the auto-enrol receiver end to end. A user is signed up at the BackendServer, and the
 * receiver is registered under a test action and sent category 2 with its name and the user's
 * token. The backend is then polled until the profile lists courses, and the test passes when the
 * primary category name reads Banking.
 */
package com.valmerix.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.valmerix.ProcessReset;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.AutoEnrollReceiver;

import backend.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The auto-enrol alarm adds the exam the user picked to the user's courses at the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoEnrollReceiverTest extends ProcessReset {
    @Before
    public void startBackend() {
        // Each test needs the server running before it makes any Retrofit call.
        BackendServer.start();
    }

    @Test
    public void theAlarmEnrollsTheUserInThePickedExam() throws Exception {
        UserProfile user = RestClient.getApiService().signUp(new CommonParams.Builder().add("Ravi Kumar", "FullName")
                .add("ravi" + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build().toMap())
                .execute().body();
        Application app = RuntimeEnvironment.getApplication();
        // Registering under the test action lets an ordinary broadcast trigger the receiver here.
        app.registerReceiver(new AutoEnrollReceiver(), new IntentFilter("test.AUTO_ENROLL"));
        app.sendBroadcast(new Intent("test.AUTO_ENROLL").putExtra("catId", "2").putExtra("catName", "Banking")
                .putExtra("token", user.getToken()));
        // idle delivers the broadcast, so onReceive runs on the main looper. The enrol request it
        // makes may complete later on another thread, which is why the loop below polls.
        shadowOf(Looper.getMainLooper()).idle();

        // The profile is looked up by token alone.
        CommonParams me = new CommonParams.Builder().add(user.getToken(), "token").build();
        UserProfile after = null;
        // Polls up to 300 times, 10 ms apart, which is about three seconds plus the request time,
        // and stops as soon as the profile reports courses.
        for (int i = 0; i < 300 && (after == null || !after.hasCourses()); i++) {
            Thread.sleep(10);
            after = RestClient.getApiService().getUserInfo(me.toMap()).execute().body();
        }
        assertEquals("Banking", after.getPrimaryCatName());
    }
}
