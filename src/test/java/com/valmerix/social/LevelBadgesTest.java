/*
 * Seeds the backend with content reading time, then opens Home and follows the Profile tab's level
 * entry to LevelActivity and from there to BadgesActivity. Ten reads of 60 seconds each bring the
 * user to level 2 and show the docs badge with a zero count. They also pass totalDocs 10 to the
 * badges screen in the dd bundle. A second test reaches LevelActivity from Home's third tab
 * through My tests, with no extras, and a new user there sees level 1.
 */
package com.valmerix.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.BadgesActivity;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.LevelActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Profile tab's level opens the level screen, which counts what the user read; its achievements open the badges with the counts. */
@RunWith(RobolectricTestRunner.class)
public class LevelBadgesTest extends ProcessReset {
    @Test
    public void tenContentsReadRaiseTheLevelAndEarnTheDocsBadge() throws Exception {
        UserProfile me = Journey.signedIn("Arun Mehta");
        // Ten distinct content ids are each sent with timeSpent 60: 10 × 60 s gives the 10
        // learning minutes the level screen reports.
        for (String id : "5001 5002 5003 5004 5005 5006 5007 5008 6001 6002".split(" ")) {
            CommonParams view = new CommonParams.Builder().add(me.getToken(), "token").add(id, "contentId").add("60", "timeSpent").build();
            // execute runs each save synchronously, so all ten are stored before the app is
            // launched.
            RestClient.getApiService().saveContentTimeSpent(view.getMap()).execute();
        }
        HomeActivity home = (HomeActivity) Journey.launch();
        Journey.settle();
        MyProfileFragment profile = MyProfileTabTest.profileTab(home);
        // The header shows the level that the level screen shows.
        TextView headerLevel = profile.getView().findViewById(R.id.tvLevel);
        // The header fills after its own load, so it is read only once it shows Level 2.
        Journey.idle(() -> headerLevel.getText().toString().equals("Level 2"));
        assertEquals("Level 2", headerLevel.getText().toString());
        // Clears earlier started activities so follow picks up the LevelActivity the click starts.
        shadowOf(home).clearNextStartedActivities();
        profile.getView().findViewById(R.id.llLevel).performClick();
        LevelActivity activity = (LevelActivity) Journey.follow(home);
        TextView level = activity.findViewById(R.id.tvTotalLevel);
        Journey.idle(() -> level.getText().toString().startsWith("Level") && activity.totalDocs > 0);
        // The level screen puts a line break between the word and the number, unlike the header's
        // Level 2.
        assertEquals("Level\n2", level.getText().toString());
        assertEquals("For 10 learning minutes", ((TextView) activity.findViewById(R.id.tvLearningMinutesText)).getText().toString());
        assertEquals(View.VISIBLE, activity.binding.latstAchievments.docBadgeLayout.getVisibility());
        // The docs badge is shown, yet its times count stays 0 with ten docs read.
        assertEquals("0 Time", activity.binding.latstAchievments.tvFirstBadgeTimes.getText().toString());

        activity.findViewById(R.id.tvStartLearning).performClick();
        BadgesActivity badges = (BadgesActivity) Journey.follow(activity);
        // The badges screen gets the count inside the dd bundle under totalDocs.
        assertEquals(10, badges.getIntent().getBundleExtra("dd").getInt("totalDocs"));
        assertEquals(View.VISIBLE, badges.findViewById(R.id.lrDocadge).getVisibility());
        assertEquals(badges.getString(R.string.ten_docs), ((TextView) badges.findViewById(R.id.tvDocCount2)).getText().toString());
        assertEquals("0 Time", ((TextView) badges.findViewById(R.id.tx3X)).getText().toString());
    }

    @Test
    public void theLevelCardOfMyTestsAnalysisOpensTheLevelScreen() throws Exception {
        HomeActivity home = Journey.home("Nisha Verma");
        ContentHomeBinding content = (ContentHomeBinding) home.binding.reminderMessageText;
        ((View) content.tabLayout.getTabAt(2).getCustomView().getParent()).performClick();
        Journey.settle();
        // Drains the activities started so far, so follow returns the one the correct-answers card
        // starts.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        ((TabPagerAdapter) content.viewPager.getAdapter()).getFragment(2).getView().findViewById(R.id.llCorrectAnswers).performClick();
        RecommendedTestActivity tests = (RecommendedTestActivity) Journey.follow(home);
        // fragments is set after creation, and the first page must have a view before its level
        // card is looked up.
        Journey.idle(() -> tests.fragments != null && tests.fragments.get(0).getView() != null);
        // My tests opens on Analysis; its learning level card starts the level screen with no extras.
        tests.fragments.get(0).getView().findViewById(R.id.rlLearningLevel).performClick();
        LevelActivity activity = (LevelActivity) Journey.follow(tests);
        TextView level = activity.findViewById(R.id.tvTotalLevel);
        Journey.idle(() -> level.getText().toString().startsWith("Level"));
        assertEquals("Level\n1", level.getText().toString());
    }
}
