/*
 * Runs the RestClient services against BackendServer, which is started before each test, and takes
 * results through a ResponseResolver subclass. Enqueued calls deliver their callbacks on the main
 * looper, so await idles that looper in a loop until a profile or an error arrives. The test signs
 * up a new user, reads the profile back with its session token, and sees an unknown token refused
 * with 401 and the session-expired message.
 */
package com.valmerix.retrofit2;

import com.valmerix.ProcessReset;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valmerix.datamodels.UserProfile;

import backend.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestClientBackendTest extends ProcessReset {
    static final class ProfileResolver extends ResponseResolver<UserProfile> {
        UserProfile profile;
        APIError error;

        ProfileResolver(CommonParams params) {
            super(null, "Test_Account", params.toString());
        }

        @Override
        public void success(UserProfile p) {
            profile = p;
        }

        @Override
        public void failure(APIError e) {
            error = e;
        }

        /** Callbacks arrive on the main looper, as on a device. */
        ProfileResolver await() throws InterruptedException {
            // At most 500 rounds of 10 ms, about five seconds; on timeout it returns with both
            // fields null, and the caller's assertion then fails.
            for (int i = 0; i < 500 && profile == null && error == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return this;
        }
    }

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @Test
    public void aUserWhoSignsUpGetsASessionAndReadsTheProfile() throws Exception {
        // nanoTime makes the email new on every run, so sign-up never meets an account left by an
        // earlier run.
        String email = "asha" + System.nanoTime() + "@mail.example";
        CommonParams signUp = new CommonParams.Builder().add("Asha Rao", "FullName").add(email, "Email")
                .add("secret12", "Password").build();
        ProfileResolver created = new ProfileResolver(signUp);
        RestClient.getService().signUp(signUp.toMap()).enqueue(created);
        assertNotNull(created.await().profile);
        assertEquals("Asha Rao", created.profile.getName());

        CommonParams info = new CommonParams.Builder().add(created.profile.getToken(), "token").build();
        ProfileResolver read = new ProfileResolver(info);
        // The token returned by sign-up is the only param, and the profile read back must carry
        // the email used to sign up.
        RestClient.getApiService().getUserInfo(info.getMap()).enqueue(read);
        assertEquals(email, read.await().profile.getEmail());

        CommonParams stale = new CommonParams.Builder().add("no-such-token", "token").build();
        ProfileResolver refused = new ProfileResolver(stale);
        RestClient.getApiService().getUserInfo(stale.getMap()).enqueue(refused);
        assertNull(refused.await().profile);
        assertEquals(401, refused.error.getStatusCode());
        assertEquals("Your session has expired, please log in again", refused.error.getMessage());
    }
}
