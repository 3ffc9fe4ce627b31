package com.valmerix.social;

import static com.valmerix.social.StudyGroupTest.idleUntil;
import static com.valmerix.social.StudyGroupTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import androidx.appcompat.widget.PopupMenu;
import androidx.compose.ui.graphics.L;
import android.widget.TextView;

import com.valmerix.ProcessReset;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Another user's profile shows their name and the side-by-side comparison; its menu blocks and follows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtherProfileTest extends ProcessReset {
    @Test
    public void anotherProfileComparesAndItsMenuBlocksTheUser() throws Exception {
        UserProfile other = signIn("Farah Khan");
        UserProfile me = signIn("Vikram Rao");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCompProfileActivity.class)
                .putExtra("user_id", String.valueOf(other.getUserId()));
        NewCompProfileActivity activity = Robolectric.buildActivity(NewCompProfileActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tvUserName);
        TextView otherStudyTime = activity.findViewById(R.id.tvOtherUserTotalStudyTime);
        idleUntil(() -> activity.getOtherUserInfo() != null && otherStudyTime.getText().length() > 0);
        System.out.println(Screen.describe(activity));
        assertEquals("Farah Khan", name.getText().toString());
        assertEquals("0m", otherStudyTime.getText().toString());

        PopupMenu menu = new PopupMenu(activity, activity.findViewById(R.id.ivMoreNew));
        menu.inflate(R.menu.menu_profile);
        new L(activity, 10).onMenuItemClick(menu.getMenu().findItem(R.id.action_block));
        idleUntil(() -> "You have blocked this user successfully".equals(ShadowToast.getTextOfLatestToast()));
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

