package com.valmerix.social;

import static com.valmerix.social.StudyGroupTest.idleUntil;
import static com.valmerix.social.StudyGroupTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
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

/** The level screen shows the user's level and stored counts; its achievements open the badges with the counts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LevelBadgesTest extends ProcessReset {
    @Test
    public void theLevelScreenShowsTheLevelAndOpensTheBadges() throws Exception {
        UserProfile me = signIn("Nisha Pal");
        CommonParams view = new CommonParams.Builder().add(me.getToken(), "token").add("5001", "contentId").add("120", "timeSpent").build();
        RestClient.getApiService().saveContentTimeSpent(view.getMap()).execute();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LevelActivity.class)
                .putExtra("userId", String.valueOf(me.getUserId())).putExtra("LearningMinutes", 0L);
        LevelActivity activity = Robolectric.buildActivity(LevelActivity.class, intent).setup().get();
        TextView level = activity.findViewById(R.id.tvTotalLevel);
        idleUntil(() -> level.getText().toString().startsWith("Level") && activity.totalDocs > 0);
        System.out.println(Screen.describe(activity));
        assertEquals("Level\n1", level.getText().toString());
        assertEquals(1, activity.getSharedPreferences("user_level", Context.MODE_PRIVATE).getInt("content", -1));

        activity.findViewById(R.id.tvStartLearning).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BadgesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getBundleExtra("dd").getInt("totalDocs"));
        BadgesActivity badges = Robolectric.buildActivity(BadgesActivity.class, next).setup().get();
        assertEquals("1 " + badges.getString(R.string.time), ((TextView) badges.findViewById(R.id.tx3X)).getText().toString());
    }
}
