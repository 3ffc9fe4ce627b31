/*
 * Robolectric tests of the study history and streak screens. The first test records reading time
 * for two contents through the REST service and then checks that the data shows up in each place:
 * Home's Study activity list, the Profile tab's streak counter and the streak detail screen. The
 * second test opens the streak intro on its own and pages through it.
 */
package com.valmerix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.Screen;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.StreakDetailActivityNew;
import com.valmerix.activity.StreakSliderActivity;
import com.valmerix.activity.StudyActivity;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.fragment.ProfileAnalysisFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home's Study activity lists what the user read, and the Profile tab's learning minutes open the streak with the day and its minutes;
 * the streak intro pages through its slides. */
@RunWith(RobolectricTestRunner.class)
public class StudyActivityTest extends ProcessReset {
    @Test
    public void theStudyCalendarAndTheStreakCountWhatTheUserRead() throws Exception {
        UserProfile me = Journey.signedIn("Arun Menon");
        // Two different contents each get 150 of reading time, 300 in total. The streak screen
        // later shows this as "5m", the total read as seconds.
        for (String id : new String[]{"5001", "5002"}) {
            CommonParams view = new CommonParams.Builder().add(me.getToken(), "token").add(id, "contentId").add("150", "timeSpent").build();
            RestClient.getApiService().saveContentTimeSpent(view.getMap()).execute();
        }
        HomeActivity home = (HomeActivity) Journey.launch();
        Journey.settle();
        // Activities already started by Home's own launch are cleared, so Journey.follow picks up
        // the Study activity opened by the tap below.
        shadowOf(home).clearNextStartedActivities();
        ((HomeContentBinding) home.binding.studyReminderText).tvStudyActivity.performClick();
        StudyActivity activity = (StudyActivity) Journey.follow(home);
        RecyclerView list = activity.findViewById(R.id.rvStudyHistory);
        Journey.idle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Both reads fall in a single history item whose doc count is 2, so the list groups
        // entries per day rather than per content.
        assertEquals(1, activity.items.size());
        assertEquals(2, activity.items.get(0).getDocCount());
        String screen = Screen.describe(activity);
        // The screen dump is also checked for "#tvDocCount \"2\"", so the count appears on screen
        // and not only in the model. The dump is given as the failure message.
        assertTrue(screen, screen.contains("#tvDocCount \"2\""));

        MyProfileFragment profile = MyProfileTabTest.profileTab(home);
        // The Analysis tab counts the streak from the day's record that the Learn tab stored.
        TextView streakDays = ((ProfileAnalysisFragment) ((TabPagerAdapter) profile.viewPager.getAdapter()).getFragment(0)).binding.llStreakProgress.streakDaysText;
        assertEquals("1 day", streakDays.getText().toString());
        profile.getView().findViewById(R.id.llLearningMinutes).performClick();
        // The streak screen is followed from Home, since the Profile tab is a fragment inside
        // Home.
        StreakDetailActivityNew streak = (StreakDetailActivityNew) Journey.follow(home);
        TextView days = streak.findViewById(R.id.tvStreakCount), time = streak.findViewById(R.id.tvLearningTime);
        // The wait requires both a streak count and a learning time other than "0m". Without the
        // second part the time could still hold its initial value when it is read.
        Journey.idle(() -> days.getText().length() > 0 && !time.getText().toString().equals("0m"));
        assertEquals("1 day streak", days.getText().toString());
        assertEquals("5m", time.getText().toString());
    }

    /** No screen of the app starts the streak intro, so it is opened by itself. */
    @Test
    public void theStreakIntroShowsThreeSlides() {
        // setup() takes the activity through create, start and resume, so its pager already has an
        // adapter.
        StreakSliderActivity activity = Robolectric.buildActivity(StreakSliderActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // Moving to the third and last slide, index 2, must be accepted, which shows the pager
        // really has three pages.
        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
    }
}
