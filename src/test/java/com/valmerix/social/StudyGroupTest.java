package com.valmerix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import com.squareup.picasso.Picasso;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.Screen;
import com.valmerix.datamodels.CreateClassResponse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.leaderboardgroupchat.GroupDetailActivity;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A member opens a study group: its chat shows the posted message and settings open the group's members. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudyGroupTest extends ProcessReset {
    static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    static UserProfile signIn(String name) throws Exception {
        BackendServer.start();
        CommonParams signUp = new CommonParams.Builder().add(name, "FullName")
                .add(name.replace(' ', '.') + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build();
        UserProfile profile = RestClient.getService().signUp(signUp.toMap()).execute().body();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(profile);
        return profile;
    }

    @Test
    public void aGroupShowsItsChatAndOpensItsDetails() throws Exception {
        String token = signIn("Kiran Das").getToken();
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        CommonParams create = new CommonParams.Builder().add(token, "token").add("Polity Circle", "className").build();
        CreateClassResponse group = RestClient.getApiService().createClassGroup(create.toMap()).execute().body();
        CommonParams post = new CommonParams.Builder().add(token, "token").add(group.getClassId(), "classId")
                .add("Who has the Preamble notes?", "message").build();
        RestClient.getApiService().saveClassMessage(post.toMap()).execute();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaderBoardGroupActivity.class)
                .putExtra("classId", group.getClassId()).putExtra("classInviteLink", group.getInviteLink())
                .putExtra("ClassGroupName", "Polity Circle");
        LeaderBoardGroupActivity activity = Robolectric.buildActivity(LeaderBoardGroupActivity.class, intent).setup().get();
        idleUntil(() -> Screen.describe(activity).contains("Who has the Preamble notes?"));
        String screen = Screen.describe(activity);
        System.out.println(screen);
        assertTrue(screen.contains("Who has the Preamble notes?"));

        activity.findViewById(R.id.ivSettings).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), next.getComponent().getClassName());
        GroupDetailActivity details = Robolectric.buildActivity(GroupDetailActivity.class, next).setup().get();
        idleUntil(() -> Screen.describe(details).contains("Kiran Das (Admin)"));
        assertTrue(Screen.describe(details).contains("Kiran Das (Admin)"));
    }
}
