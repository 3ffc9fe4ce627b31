/*
 * Drives the notification flow end to end: post sends form-encoded requests straight to the stub
 * backend to create a doubt, a quiz result, and a second user who follows and answers, and the app
 * is then launched to read what the backend reports. The test checks the bell count on Home, the
 * five rows on NotificationActivity, that the list sits below the toolbar and is fully laid out,
 * that tapping each kind of row starts an activity carrying the matching id, and that the list was
 * cached in the discuss offline provider under notification_list. tap relies on Journey.follow to
 * return the activity started by the click.
 */
package com.valmerix.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.Screen;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.NotificationActivity;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.sqlite.DiscussOfflineContract;

import backend.BackendServer;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Notifications (job 39), from Home's bell: what happened to the user (an answer to their doubt, a new
 * follower, their test result) is counted, listed below the toolbar in full and cached; a tap opens what it tells of.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest extends ProcessReset {
    @Test
    public void whatHappenedToTheUserIsCountedAndListed() throws Exception {
        UserProfile me = Journey.signedIn("Tara Sen");
        // The backend's reply to a new forum post carries forumId, which later ties together the
        // reply post and the intent opened from its notification row.
        String doubt = post("editForumDetails", "token", me.getToken(), "PostMessage", "Why is the Preamble not enforceable?").getAsJsonObject().get("forumId").getAsString();
        post("endQuiz", "token", me.getToken(), "quizId", "7001");
        // System.nanoTime keeps the email different each time the test runs, so signUp does not
        // meet an address that already exists.
        JsonObject raviUser = post("signUp", "FullName", "Ravi Menon", "Email", "ravi" + System.nanoTime() + "@mail.example", "Password", "secret12").getAsJsonObject();
        String ravi = raviUser.get("token").getAsString();
        // Following and answering are sent with the second user's token, so they show up as events
        // for the signed-in user.
        post("followUnFollow", "token", ravi, "PeopleUserId", String.valueOf(me.getUserId()));
        post("saveForumPostReply", "token", ravi, "RootPostId", doubt, "PostMessage", "It is not a source of power.");

        HomeActivity home = (HomeActivity) Journey.launch();
        Journey.settle();
        // The binding field named reminderMessageText holds a ContentHomeBinding and is cast to
        // reach the bell and its count.
        ContentHomeBinding content = (ContentHomeBinding) home.binding.reminderMessageText;
        // The bell shows 3 here even though the list later holds 5 rows.
        assertEquals("3", content.tvNotificationCount.getText().toString());
        content.rlNotification.performClick();
        NotificationActivity list = (NotificationActivity) Journey.follow(home);
        // The list loads asynchronously, so the test waits for five items before describing the
        // screen.
        assertTrue(Journey.idle(() -> list.notifications.size() == 5));
        Journey.settle();
        String screen = Screen.describe(list);
        assertTrue(screen, screen.contains("Ravi Menon answered your question \"Why is the Preamble not enforceable?\"")
                && screen.contains("Ravi Menon started following you")
                && screen.contains("You attempted this test \"Constitution basics: 0/")
                && screen.contains("#tvTitle \"Notifications\""));
        assertFalse(screen.contains("Your first course is waiting"));

        RecyclerView rows = list.findViewById(R.id.rvNotifications);
        View toolbar = list.findViewById(R.id.toolbar);
        // The list's top must not lie above the toolbar's bottom; otherwise the toolbar would
        // overlap the first rows.
        assertTrue("the toolbar covers the list", rows.getTop() >= toolbar.getBottom());
        assertEquals("every row is shown", 5, rows.getChildCount());
        // With all five rows attached, the fifth row's bottom must equal the list height, so the
        // last row ends exactly at the list's lower edge.
        assertEquals(rows.getChildAt(4).getBottom(), rows.getHeight());

        // Each row is found by words in its text, and each kind opens with its own extra:
        // forum_id, user_id or quizId.
        assertEquals(doubt, tap(list, "answered your question").getStringExtra("forum_id"));
        assertEquals(raviUser.get("userId").getAsString(), tap(list, "started following you").getStringExtra("user_id"));
        assertEquals("7001", tap(list, "You attempted this test").getStringExtra("quizId"));

        Application app = RuntimeEnvironment.getApplication();
        Uri cached = Uri.withAppendedPath(DiscussOfflineContract.ListEntry.CONTENT_URI, "notification_list");
        // The list name appended to the provider URI selects the cached row; its list_data column
        // holds the cached text, and only the first row is read.
        try (Cursor c = app.getContentResolver().query(cached, new String[]{"list_data"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getString(0).contains("Why is the Preamble not enforceable?"));
        }
    }

    /** Taps the row that tells {@code words}; returns the screen that it opens (its intent). */
    static Intent tap(NotificationActivity list, String words) throws Exception {
        RecyclerView rows = list.findViewById(R.id.rvNotifications);
        // Clicks every row whose name-and-action text contains the words, not just the first; only
        // attached child views are searched, which is why the test first checks that all five rows
        // are laid out.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.tvNameAndAction)).getText().toString().contains(words)) {
                rows.getChildAt(i).findViewById(R.id.llNotification).performClick();
            }
        }
        // Journey.follow yields the activity started from the list; its intent carries the extras
        // the caller checks.
        return Journey.follow(list).getIntent();
    }

    /** What another device (or this user's earlier screens) sent the backend. */
    static JsonElement post(String endpoint, String... kv) throws Exception {
        // Arguments come as key, value pairs; values are URL-encoded in UTF-8 and joined with &
        // into a form body, so ("quizId", "7001") becomes quizId=7001. Keys are not encoded, and
        // an odd number of arguments throws ArrayIndexOutOfBoundsException.
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        // BackendServer.start() returns the base URL that the endpoint name is appended to;
        // setDoOutput together with writing a body makes this a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.start() + endpoint).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The whole response body is parsed as JSON; an error status makes getInputStream throw an
        // IOException instead.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
