package com.valmerix.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.valmerix.ProcessReset;
import com.valmerix.Screen;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.NotificationActivity;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.home.HomeActivityTest;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.DiscussOfflineContract;
import com.valmerix.util.UserCacheManager;

import backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Notifications (job 39): the user's notifications are listed and cached through the content provider. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest extends ProcessReset {
    @Test
    public void theListIsShownAndCached() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        CommonParams signUp = new CommonParams.Builder().add("Tara Sen", "FullName")
                .add("tara" + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build();
        UserProfile profile = RestClient.getService().signUp(signUp.toMap()).execute().body();
        new UserCacheManager(app).saveUser(profile);

        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        for (int i = 0; i < 300 && activity.notifications.size() < 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, activity.notifications.size());
        assertTrue(Screen.describe(activity).contains("Your first course is waiting"));

        Uri cached = Uri.withAppendedPath(DiscussOfflineContract.ListEntry.CONTENT_URI, "notification_list");
        try (Cursor c = app.getContentResolver().query(cached, new String[]{"list_data"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getString(0).contains("Your first course is waiting"));
        }
    }

    @Test
    public void theBellCountsTheUnreadAndTheListMarksThemRead() throws Exception {
        UserProfile me = HomeActivityTest.signedInWithCourse("Uma Roy");
        HomeActivity home = HomeActivityTest.openHome();
        ContentHomeBinding content = (ContentHomeBinding) home.binding.reminderMessageText;
        assertEquals("1", content.tvNotificationCount.getText().toString());
        content.rlNotification.performClick();
        Intent next;
        do next = shadowOf(home).getNextStartedActivity(); while (!NotificationActivity.class.getName().equals(next.getComponent().getClassName()));

        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class, next).setup().get();
        CommonParams params = new CommonParams.Builder().add(me.getToken(), "token").build();
        String unread = "1";
        for (int i = 0; i < 300 && !unread.equals("0"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            unread = RestClient.getApiService().getNotificationCount(params.getMap()).execute().body().getData();
        }
        assertEquals("0", unread);
        assertTrue(Screen.describe(list).contains("Your first course is waiting"));
    }
}
