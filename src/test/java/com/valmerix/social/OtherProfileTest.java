/*
 * Robolectric tests that drive the app from a group's member list to another user's profile and
 * the side-by-side comparison, then act on that user through popup menus and check each result
 * both on screen and by querying the REST service directly. The static helpers run in a fixed
 * order: memberProfile creates a group and makes the other user join it, profileOf reaches the
 * profile from the group's members, compare opens the comparison, and menu picks an item from
 * whatever popup a tap opens. byPhone signs in a phone user whose account allows following.
 */
package com.valmerix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.valmerix.Journey;
import com.valmerix.adapter.ClassMemberAdapter;
import com.valmerix.ProcessReset;
import com.valmerix.activity.ContactChatActivity;
import com.valmerix.activity.NewProfileActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.CreateClassResponse;
import com.valmerix.leaderboardgroupchat.GroupDetailActivity;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;
import org.robolectric.fakes.RoboMenuItem;
import com.valmerix.R;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.NewCompProfileActivity;
import com.valmerix.service.MyFirebaseMessagingService;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A group member's profile, opened from the group's members, opens the side-by-side comparison; its menu blocks and follows them, and
 * its Message opens the contact chat, which tells of the block, unblocks and blocks from its settings icon, shows the contact's pushed
 * message and, below eight contents, offers the subscription. */
@RunWith(RobolectricTestRunner.class)
public class OtherProfileTest extends ProcessReset {
    /** The signed-in user's new group, which {@code other} joins; its members → {@code other}'s row → View profile. */
    private static NewProfileActivity memberProfile(String myToken, UserProfile other) throws Exception {
        CreateClassResponse group = StudyGroupTest.createGroup(myToken, "Polity Circle");
        // The invite token is the invite link's text after its last '/', so a link ending in
        // ".../join/xyz" yields "xyz"; joining with the other user's token makes the group hold
        // exactly the two users that profileOf expects.
        RestClient.getApiService().joinClass(new CommonParams.Builder().add(other.getToken(), "token").add(group.getClassId(), "classId")
                .add(group.getInviteLink().substring(group.getInviteLink().lastIndexOf('/') + 1), "inviteToken").build().toMap()).execute();
        // openGroup launches Home as the signed-in user and opens their only group, so the group
        // created just above must be that user's single group.
        return profileOf(StudyGroupTest.openGroup(), other.getName());
    }

    /** A group screen's settings → its members → {@code name}'s row → View profile. */
    public static NewProfileActivity profileOf(LeaderBoardGroupActivity groupScreen, String name) throws Exception {
        Journey.idle(() -> groupScreen.classDetails != null); // settings open only once the group's details have arrived
        groupScreen.findViewById(R.id.ivSettings).performClick();
        GroupDetailActivity details = (GroupDetailActivity) Journey.follow(groupScreen);
        RecyclerView members = details.findViewById(R.id.rvContacts);
        // The condition handed to Journey.idle needs exactly two members, which is what lets the
        // row choice below be a plain either/or between positions 0 and 1.
        Journey.idle(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 2);
        // The list is measured and laid out by hand at 1000 by 1000 so that its rows get view
        // holders; without this, findViewHolderForAdapterPosition returns null and the long click
        // below fails.
        members.measure(0, 0);
        members.layout(0, 0, 1000, 1000);
        // Row 0 is used when the first listed member's user name matches, and otherwise row 1.
        // With members listed as [signed-in user, other], a search for the other user's name gives
        // row 1.
        int row = ((ClassMemberAdapter) members.getAdapter()).userList.get(0).getUserName().equals(name) ? 0 : 1;
        // The long click opens the member's context menu as an AlertDialog; the check below scans
        // every item and fails if any title begins with "Dismiss".
        members.findViewHolderForAdapterPosition(row).itemView.performLongClick();
        ListView offered = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(); // the member is no admin
        for (int i = 0; i < offered.getAdapter().getCount(); i++) {
            assertFalse(((MenuItem) offered.getAdapter().getItem(i)).getTitle().toString().startsWith("Dismiss"));
        }
        // The View profile choice is passed straight to onContextItemSelected instead of being
        // clicked in the dialog, and a RoboMenuItem carries only the item id.
        details.onContextItemSelected(new RoboMenuItem(R.id.viewProfile));
        NewProfileActivity profile = (NewProfileActivity) Journey.follow(details);
        // The profile is returned only once viewedUser is set, so callers can read the profile's
        // name and tabs at once.
        Journey.idle(() -> profile.viewedUser != null);
        return profile;
    }

    /** The profile's More: the comparison, once it shows the other user. */
    private static NewCompProfileActivity compare(NewProfileActivity profile) throws Exception {
        // More opens the comparison. Its wait needs both the other user's info and a non-empty
        // total study time, so the caller can assert on that text, for example "0m" for a user who
        // has read nothing.
        profile.moreButton.performClick();
        NewCompProfileActivity activity = (NewCompProfileActivity) Journey.follow(profile);
        TextView otherStudyTime = activity.findViewById(R.id.tvOtherUserTotalStudyTime);
        Journey.idle(() -> activity.getOtherUserInfo() != null && otherStudyTime.getText().length() > 0);
        return activity;
    }

    /** Taps {@code anchor} and picks the item {@code id} in the menu it pops up. */
    private static void menu(View anchor, int id) {
        // The tap must open a popup window, because the most recent popup recorded by the
        // application's shadow is the one searched.
        anchor.performClick();
        // The popup's content is walked down through each first child until a ListView is reached,
        // so the menu list must lie on that first-child path; any other leaf view along the way
        // throws a ClassCastException.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        while (!(content instanceof ListView)) content = ((ViewGroup) content).getChildAt(0);
        ListView items = (ListView) content;
        // Each adapter item is compared by its menu item id, and the matching position is clicked
        // with the position doubling as the row id. If no item matches, nothing is clicked and no
        // error is raised.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == id) items.performItemClick(null, i, i);
        }
    }

    @Test
    public void aMembersComparisonBlocksThemAndItsMessageOpensTheChatThatSaysSo() throws Exception {
        // The other user is signed in first and the acting user second, so the acting user's
        // profile is the one the app opens with.
        UserProfile other = Journey.signedIn("Farah Khan");
        // He bought the Infinity plan of his exam earlier (messages are for members).
        UserProfile me = Journey.member("Vikram Rao");
        NewProfileActivity profile = memberProfile(me.getToken(), other);
        assertEquals("Farah Khan", profile.binding.tvUserName.getText().toString());
        assertEquals("Comparison", ((TextView) profile.binding.tabLayout.getTabAt(0).getCustomView()).getText().toString());
        NewCompProfileActivity activity = compare(profile);
        assertEquals("Farah Khan", ((TextView) activity.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("0m", ((TextView) activity.findViewById(R.id.tvOtherUserTotalStudyTime)).getText().toString());

        // Blocking is checked twice: by the toast, and by asking the server for the other user's
        // info with the acting user's token, where getUnblocked must then be false.
        menu(activity.findViewById(R.id.ivMoreNew), R.id.action_block);
        Journey.idle(() -> "You have blocked this user successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("You have blocked this user successfully", ShadowToast.getTextOfLatestToast());
        // These params hold the acting user's token and the other user's id. Later server checks
        // reuse them to read the block state after each toggle.
        CommonParams params = new CommonParams.Builder().add(me.getToken(), "token").add(other.getUserId(), "userid").build();
        assertFalse(RestClient.getApiService().getOtherUserInfoNew(params.toMap()).execute().body().getUnblocked());

        menu(activity.findViewById(R.id.ivMoreNew), R.id.action_message);
        // Message on the comparison opens the contact chat. The wait for the "content" key in the
        // chat's shared preferences comes before the checks on the block banner's visibility and
        // text.
        ContactChatActivity chat = (ContactChatActivity) Journey.follow(activity);
        Journey.idle(() -> chat.sharedPreferences.contains("content"));
        assertEquals(View.VISIBLE, chat.blockView.getVisibility());
        assertEquals("You have blocked Farah Khan. To unblock please click on the settings icon.", chat.blockView.getText().toString());
        // The settings icon unblocks her; her message, pushed as the push service forwards it, shows in the chat; the icon blocks her again.
        menu(chat.settingsIcon, R.id.action_block);
        Journey.idle(() -> chat.blockView.getVisibility() == View.GONE);
        assertTrue(RestClient.getApiService().getOtherUserInfoNew(params.toMap()).execute().body().getUnblocked());
        // The Bundle is filled from key/value pairs in the same form the push service receives
        // them and is wrapped in a RemoteMessage. The service instance is built and created by
        // Robolectric, and its onMessageReceived is called directly.
        Bundle push = new Bundle();
        for (String[] kv : new String[][]{{"PushNotificationType", "3"}, {"UserId", String.valueOf(other.getUserId())}, {"UserName", "Farah Khan"},
                {"UserImage", ""}, {"ActionString", "sent you a message"}, {"SaveMessage", "Are you taking Sunday's mock?"}}) push.putString(kv[0], kv[1]);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        // The pushed message must become the chat's single row. The list is then laid out by hand
        // so that row 0 has a view holder whose text can be read.
        Journey.idle(() -> chat.chatView.getAdapter().getItemCount() == 1);
        chat.chatView.measure(0, 0);
        chat.chatView.layout(0, 0, 1000, 1000);
        TextView shown = chat.chatView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvMessage);
        // The message text only has to start with the sent message, so text after it still passes.
        // The actual text is given as the failure message.
        assertTrue(shown.getText().toString(), shown.getText().toString().startsWith("Are you taking Sunday's mock?"));
        menu(chat.settingsIcon, R.id.action_block);
        Journey.idle(() -> chat.blockView.getVisibility() == View.VISIBLE);
        assertEquals("You have blocked Farah Khan. To unblock please click on the settings icon.", chat.blockView.getText().toString());
        assertFalse(RestClient.getApiService().getOtherUserInfoNew(params.toMap()).execute().body().getUnblocked());
        // The locked layout is visible at this point, and its unlock button must start the payment
        // screen with "Contact Chat" as the source extra.
        assertEquals(View.VISIBLE, chat.lockedLayout.getVisibility());
        chat.unlockButton.performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Contact Chat", next.getStringExtra("source"));
    }

    /** A user signed in by phone (verified, so they may follow), enrolled in exam 1. */
    private static UserProfile byPhone() throws Exception {
        // The number is "9" followed by the first nine digits of System.nanoTime(), which gives
        // ten digits and differs between runs.
        String phone = "9" + String.valueOf(System.nanoTime()).substring(0, 9);
        UserProfile me = null;
        // One-time code request, sign-in with that code and enrolment in category "1" run twice.
        // The second pass signs in to the account the first one created, and the profile it
        // returns is the one saved and returned.
        for (int i = 0; i < 2; i++) {
            String code = RestClient.getApiService().generateOTPForLogin(new CommonParams.Builder().add(phone, "phoneNumber").build().toMap())
                    .blockingFirst().getSecurityCode();
            me = RestClient.getApiService().signIn(new CommonParams.Builder().add(phone, "userName").add(code, "securityCode").build()
                    .toMap()).blockingFirst();
            RestClient.getApiService().enrollCategoryCourses(new CommonParams.Builder().add(me.getToken(), "token").add("1", "catId")
                    .build().getMap()).blockingFirst();
        }
        // The profile is written to the user cache so the launched app opens as this phone user.
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(me);
        return me;
    }

    @Test
    public void aFollowShowsInBothUsersCounts() throws Exception {
        UserProfile other = Journey.signedIn("Meera Iyer");
        // A phone-verified user is needed here because, as byPhone notes, only such users may
        // follow.
        UserProfile me = byPhone();
        NewProfileActivity profile = memberProfile(me.getToken(), other);
        NewCompProfileActivity activity = compare(profile);
        menu(activity.findViewById(R.id.ivMoreNew), R.id.action_follow);
        // The follow only counts as done once the comparison's follow button text equals the
        // following string.
        Journey.idle(() -> activity.getFollowButtonText().equals(activity.getString(R.string.following)));
        assertEquals(activity.getString(R.string.following), activity.getFollowButtonText());

        // A second call to compare opens a fresh comparison from the same profile, which fetches
        // counts again. The other user's follower count must read "1", and the server must report
        // a following count of 1 for the acting user.
        assertEquals("1", ((TextView) compare(profile).findViewById(R.id.tvFollowersValue)).getText().toString());
        CommonParams params = new CommonParams.Builder().add(me.getToken(), "token").build();
        assertEquals(1, RestClient.getApiService().getUserInfo(params.toMap()).execute().body().getFollowingCount());
    }
}
