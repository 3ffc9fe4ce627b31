package com.valmerix.social;

import static com.valmerix.social.StudyGroupTest.idleUntil;
import static com.valmerix.social.StudyGroupTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import androidx.appcompat.widget.PopupMenu;
import androidx.compose.ui.graphics.L;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.valmerix.Journey;
import com.valmerix.adapter.ClassMemberAdapter;
import com.valmerix.ProcessReset;
import com.valmerix.activity.NewProfileActivity;
import com.valmerix.datamodels.CreateClassResponse;
import com.valmerix.leaderboardgroupchat.GroupDetailActivity;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;
import org.robolectric.fakes.RoboMenuItem;
import com.valmerix.R;
import com.valmerix.Screen;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.forum.AskDoubtTest;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.NewCompProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A group member's profile, opened from the group's members, opens the side-by-side comparison; its menu blocks and follows them. */
@RunWith(RobolectricTestRunner.class)
public class OtherProfileTest extends ProcessReset {
    @Test
    public void aMembersProfileOpensTheComparisonWhoseMenuBlocksTheUser() throws Exception {
        UserProfile other = Journey.signedIn("Farah Khan");
        UserProfile me = Journey.signedIn("Vikram Rao");
        CreateClassResponse group = StudyGroupTest.createGroup(me.getToken(), "Polity Circle");
        RestClient.getApiService().joinClass(new CommonParams.Builder().add(other.getToken(), "token").add(group.getClassId(), "classId")
                .add(group.getInviteLink().substring(group.getInviteLink().lastIndexOf('/') + 1), "inviteToken").build().toMap()).execute();

        LeaderBoardGroupActivity groupScreen = StudyGroupTest.openGroup();
        groupScreen.findViewById(R.id.ivSettings).performClick();
        GroupDetailActivity details = (GroupDetailActivity) Journey.follow(groupScreen);
        RecyclerView members = details.findViewById(R.id.rvContacts);
        Journey.idle(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 2);
        members.measure(0, 0);
        members.layout(0, 0, 1000, 1000);
        int farah = ((ClassMemberAdapter) members.getAdapter()).userList.get(0).getUserName().equals("Farah Khan") ? 0 : 1;
        members.findViewHolderForAdapterPosition(farah).itemView.performLongClick();
        details.onContextItemSelected(new RoboMenuItem(R.id.viewProfile));
        NewProfileActivity profile = (NewProfileActivity) Journey.follow(details);
        Journey.idle(() -> profile.viewedUser != null);
        assertEquals("Farah Khan", profile.binding.tvUserName.getText().toString());
        assertEquals("Comparison", ((TextView) profile.binding.tabLayout.getTabAt(0).getCustomView()).getText().toString());

        profile.moreButton.performClick();
        NewCompProfileActivity activity = (NewCompProfileActivity) Journey.follow(profile);
        TextView name = activity.findViewById(R.id.tvUserName);
        TextView otherStudyTime = activity.findViewById(R.id.tvOtherUserTotalStudyTime);
        idleUntil(() -> activity.getOtherUserInfo() != null && otherStudyTime.getText().length() > 0);
        assertEquals("Farah Khan", name.getText().toString());
        assertEquals("0m", otherStudyTime.getText().toString());

        activity.findViewById(R.id.ivMoreNew).performClick();
        PopupMenu menu = new PopupMenu(activity, activity.findViewById(R.id.ivMoreNew));
        menu.inflate(R.menu.menu_profile);
        new L(activity, 10).onMenuItemClick(menu.getMenu().findItem(R.id.action_block));
        Journey.idle(() -> "You have blocked this user successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("You have blocked this user successfully", ShadowToast.getTextOfLatestToast());
        CommonParams params = new CommonParams.Builder().add(me.getToken(), "token").add(other.getUserId(), "userid").build();
        assertFalse(RestClient.getApiService().getOtherUserInfoNew(params.toMap()).execute().body().getUnblocked());
    }

    private static NewCompProfileActivity profileOf(long userId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCompProfileActivity.class).putExtra("user_id", String.valueOf(userId));
        NewCompProfileActivity activity = Robolectric.buildActivity(NewCompProfileActivity.class, intent).setup().get();
        idleUntil(() -> activity.getOtherUserInfo() != null);
        return activity;
    }

    @Test
    public void aFollowShowsInBothUsersCounts() throws Exception {
        UserProfile other = signIn("Meera Iyer");
        String token = AskDoubtTest.signInByPhone();
        NewCompProfileActivity activity = profileOf(other.getUserId());
        PopupMenu menu = new PopupMenu(activity, activity.findViewById(R.id.ivMoreNew));
        menu.inflate(R.menu.menu_profile);
        new L(activity, 10).onMenuItemClick(menu.getMenu().findItem(R.id.action_follow));
        idleUntil(() -> activity.getFollowButtonText().equals(activity.getString(R.string.following)));
        assertEquals(activity.getString(R.string.following), activity.getFollowButtonText());

        TextView followers = profileOf(other.getUserId()).findViewById(R.id.tvFollowersValue);
        assertEquals("1", followers.getText().toString());
        UserProfile me = RestClient.getApiService().getUserInfo(new CommonParams.Builder().add(token, "token").build().toMap()).execute().body();
        assertEquals(1, me.getFollowingCount());
        TextView following = profileOf(me.getUserId()).findViewById(R.id.tvFollowingValue);
        assertEquals("1", following.getText().toString());
    }
}

