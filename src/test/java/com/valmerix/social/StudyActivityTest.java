package com.valmerix.social;

import static com.valmerix.social.StudyGroupTest.idleUntil;
import static com.valmerix.social.StudyGroupTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.Screen;
import com.valmerix.activity.StreakDetailActivityNew;
import com.valmerix.activity.StreakSliderActivity;
import com.valmerix.activity.StudyActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The study calendar lists what the user read, and the streak screen counts the day and its minutes; the streak intro pages through its slides. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudyActivityTest extends ProcessReset {
    @Test
    public void theStudyCalendarListsWhatTheUserRead() throws Exception {
        UserProfile me = signIn("Arun Menon");
        CommonParams view = new CommonParams.Builder().add(me.getToken(), "token").add("5001", "contentId").add("300", "timeSpent").build();
        RestClient.getApiService().saveContentTimeSpent(view.getMap()).execute();

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        StudyActivity activity = Robolectric.buildActivity(StudyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudyActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvStudyHistory);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, activity.items.size());
        assertEquals(1, activity.items.get(0).getDocCount());
        String screen = Screen.describe(activity);
        System.out.println(screen);
        assertTrue(screen.contains("#tvDocCount \"1\""));

        StreakDetailActivityNew streak = Robolectric.buildActivity(StreakDetailActivityNew.class).setup().get();
        TextView days = streak.findViewById(R.id.tvStreakCount), time = streak.findViewById(R.id.tvLearningTime);
        idleUntil(() -> days.getText().length() > 0 && !time.getText().toString().equals("0m"));
        assertEquals("1 day streak", days.getText().toString());
        assertEquals("5m", time.getText().toString());
    }

    @Test
    public void theStreakIntroShowsThreeSlides() {
        StreakSliderActivity activity = Robolectric.buildActivity(StreakSliderActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
    }
}
