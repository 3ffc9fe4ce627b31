package com.valmerix.social;

import static com.valmerix.social.StudyGroupTest.idleUntil;
import static com.valmerix.social.StudyGroupTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.Screen;
import com.valmerix.activity.BadgesActivity;
import com.valmerix.activity.LevelActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The level screen shows the level and counts the user earned; its achievements open the badges with the counts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LevelBadgesTest extends ProcessReset {
    @Test
    public void theLevelScreenShowsTheLevelAndOpensTheBadges() throws Exception {
        UserProfile me = signIn("Nisha Pal");
        CommonParams view = new CommonParams.Builder().add(me.getToken(), "token").add("5001", "contentId").add("120", "timeSpent").build();
        RestClient.getApiService().saveContentTimeSpent(view.getMap()).execute();
        LevelActivity activity = openLevel(me);
        TextView level = activity.findViewById(R.id.tvTotalLevel);
        System.out.println(Screen.describe(activity));
        assertEquals("Level\n1", level.getText().toString());
        assertEquals(1, activity.getSharedPreferences("user_level", Context.MODE_PRIVATE).getInt("content", -1));

        activity.findViewById(R.id.tvStartLearning).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BadgesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getBundleExtra("dd").getInt("totalDocs"));
        BadgesActivity badges = Robolectric.buildActivity(BadgesActivity.class, next).setup().get();
        assertEquals(badges.getString(R.string.zero_time), ((TextView) badges.findViewById(R.id.tx3X)).getText().toString());
    }

    @Test
    public void tenContentsOpenedRaiseTheLevelAndEarnTheDocsBadge() throws Exception {
        UserProfile me = signIn("Arun Mehta");
        for (String id : "5001 5002 5003 5004 5005 5006 5007 5008 6001 6002".split(" ")) {
            CommonParams view = new CommonParams.Builder().add(me.getToken(), "token").add(id, "contentId").add("60", "timeSpent").build();
            RestClient.getApiService().saveContentTimeSpent(view.getMap()).execute();
        }
        LevelActivity activity = openLevel(me);
        TextView level = activity.findViewById(R.id.tvTotalLevel);
        assertEquals("Level\n2", level.getText().toString());
        assertEquals("For 10 learning minutes", ((TextView) activity.findViewById(R.id.tvLearningMinutesText)).getText().toString());
        assertEquals(View.VISIBLE, activity.binding.latstAchievments.docBadgeLayout.getVisibility());

        activity.findViewById(R.id.tvStartLearning).performClick();
        BadgesActivity badges = Robolectric.buildActivity(BadgesActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, badges.findViewById(R.id.lrDocadge).getVisibility());
        assertEquals(badges.getString(R.string.ten_docs), ((TextView) badges.findViewById(R.id.tvDocCount2)).getText().toString());
    }

    /** Opens the user's level screen and waits until it shows the level. */
    private static LevelActivity openLevel(UserProfile me) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LevelActivity.class)
                .putExtra("userId", String.valueOf(me.getUserId())).putExtra("LearningMinutes", 0L);
        LevelActivity activity = Robolectric.buildActivity(LevelActivity.class, intent).setup().get();
        TextView level = activity.findViewById(R.id.tvTotalLevel);
        idleUntil(() -> level.getText().toString().startsWith("Level") && activity.totalDocs > 0);
        return activity;
    }
}
