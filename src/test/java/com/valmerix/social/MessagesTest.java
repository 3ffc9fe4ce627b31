/*
 * Creates a group and posts two doubts to it through the API before launch, then opens Home's
 * messages into DiscussActivity. With no studied contents the locked layout shows while the one
 * group is listed. Tapping the group opens GroupChatActivity, whose two pages each list both
 * doubts. The share sheet is opened once per item, and each item leads to a chooser whose wrapped
 * intent carries the group's invite text; Options leads to MyActivity. tap finds views by their
 * visible text and requires exactly one match.
 */
package com.valmerix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.MyActivity;
import com.valmerix.activity.HomeActivity;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.datamodels.CreateClassResponse;
import com.valmerix.activity.DiscussActivity;
import com.valmerix.activity.GroupChatActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home's messages stay locked below eight studied contents, and list the user's groups; a group's Top Doubts and Recent pages show
 * the doubts posted to it; its Share sheet shares the group and its Options open My Activity. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends ProcessReset {
    @Test
    public void homesMessagesListTheGroupsBehindTheStudyLockAndAGroupsPagesShowItsDoubts() throws Exception {
        UserProfile me = Journey.signedIn("Rohan Gupta");
        CreateClassResponse group = StudyGroupTest.createGroup(me.getToken(), "Modern History");
        for (String doubt : new String[]{"What caused the 1857 revolt?", "Who founded the Congress?"}) {
            // Each doubt is sent with the group's class id as groupId and run synchronously, so
            // both are stored before launch.
            RestClient.getApiService().saveClassMessage(new CommonParams.Builder().add(me.getToken(), "token")
                    .add(group.getClassId(), "groupId").add(doubt, "message").build().toMap()).execute();
        }
        HomeActivity home = (HomeActivity) Journey.launch();
        Journey.settle();
        ((ContentHomeBinding) home.binding.reminderMessageText).ivMessages.performClick();
        DiscussActivity activity = (DiscussActivity) Journey.follow(home);
        RecyclerView groups = (RecyclerView) activity.groupsView;
        // Waits until the group list has rows and the content pref exists; the lock is checked
        // only after both.
        Journey.idle(() -> groups.getAdapter().getItemCount() > 0 && activity.preferences.contains("content"));
        assertEquals(View.VISIBLE, activity.lockedLayout.getVisibility());
        assertEquals(1, groups.getAdapter().getItemCount());

        // An explicit measure and layout make the RecyclerView bind a row, so getChildAt(0) has a
        // view to click.
        groups.measure(0, 0);
        groups.layout(0, 0, 1000, 1000);
        groups.getChildAt(0).performClick();
        GroupChatActivity chat = (GroupChatActivity) Journey.follow(activity);
        assertEquals("Modern History", chat.getIntent().getStringExtra("groupName"));
        // Waits for two pages, a second page holding both doubts, and the share link; the order of
        // doubts on a page is not pinned, so only each page's first item is collected.
        Journey.idle(() -> chat.viewPager.getChildCount() == 2 && ((ListView) chat.viewPager.getChildAt(1)).getAdapter().getCount() == 2 && chat.shareLink != null);
        List<String> firsts = new ArrayList<>();
        for (int i = 0; i < chat.viewPager.getChildCount(); i++) {
            ListView page = (ListView) chat.viewPager.getChildAt(i);
            assertEquals(2, page.getAdapter().getCount());
            firsts.add((String) page.getAdapter().getItem(0));
        }
        // Two pages and two distinct first items mean each page leads with a different doubt.
        assertTrue(firsts.toString(), firsts.contains("What caused the 1857 revolt?") && firsts.contains("Who founded the Congress?"));

        // Share opens the share sheet; each of its items shares the group with its invite link through the chooser. Options offers My Activity.
        for (String item : new String[]{"WhatsApp", chat.getString(R.string.share)}) {
            // Share is tapped again on each pass because choosing an item closes the sheet. The
            // second item reads the same text as the Share button but is found in the sheet's own
            // view tree.
            tap(chat.getWindow().getDecorView(), chat.getString(R.string.share));
            Dialog sheet = ShadowDialog.getLatestDialog();
            tap(sheet.getWindow().getDecorView(), item);
            assertFalse(sheet.isShowing());
            Intent shared = shadowOf(chat).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, shared.getAction());
            // The chooser wraps the send intent, whose text is the fixed phrase, then the group
            // name, then the invite link.
            assertEquals("Join my study group Modern History " + group.getInviteLink(), ((Intent) shared.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        }
        tap(chat.getWindow().getDecorView(), chat.getString(R.string.options));
        // optionsDialog is the dialog that Options opens, and My Activity is tapped inside it.
        tap(chat.optionsDialog.getWindow().getDecorView(), "My Activity");
        assertEquals(MyActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the one view under {@code root} that reads {@code text}. */
    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The text is the failure message; no match or several matches fail here instead of
        // clicking an unintended view.
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
    }
}
