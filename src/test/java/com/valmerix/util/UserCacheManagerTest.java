/*
 * Checks that UserCacheManager keeps a saved profile and its token, reports a signed-out state
 * when nothing is saved, and keeps the last user after the session data is cleared. The static
 * user helper, which turns JSON into a UserProfile with Gson, is shared with CommonUtilAccessTest.
 */
package com.valmerix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.valmerix.ProcessReset;
import com.valmerix.datamodels.UserProfile;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserCacheManagerTest extends ProcessReset {
    /**
     * Gson fills only the fields that are present in the JSON text, so each test lists just what
     * it needs.
     */
    static UserProfile user(String json) {
        return new Gson().fromJson(json, UserProfile.class);
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedUserAndTokenReadBack() {
        new UserCacheManager(context).saveUser(user("{\"token\":\"tok-1\",\"userId\":42,\"name\":\"Asha Rao\"}"));
        // A second instance reads back what the first one saved, so the profile is kept outside
        // that object.
        UserCacheManager cache = new UserCacheManager(context);
        assertEquals("tok-1", cache.getToken());
        // The numeric userId 42 is read back as the string "42".
        assertEquals("42", cache.getUserId());
        assertEquals("Asha Rao", cache.getUserProfile().getFullName());
        assertTrue(cache.isLoggedIn());
    }

    @Test
    public void noSavedUserMeansSignedOut() {
        UserCacheManager cache = new UserCacheManager(context);
        assertNull(cache.getUserProfile());
        assertEquals("", cache.getToken());
        assertFalse(cache.isLoggedIn());
        // With nothing saved, getToken gives an empty string rather than null, and both flags are
        // false.
        assertFalse(cache.isSubscribed());
    }

    @Test
    public void signOutKeepsLastUser() {
        UserCacheManager cache = new UserCacheManager(context);
        cache.saveUser(user("{\"token\":\"tok-2\",\"name\":\"Ravi\"}"));
        // Clearing removes the current profile but keeps it as the last user, which is read back
        // through getLastUser.
        cache.clearUserData();
        assertNull(cache.getUserProfile());
        assertEquals("Ravi", cache.getLastUser().getFullName());
    }
}
