package com.valmerix.social;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My profile (job 32): the Profile tab shows the user's header and its Analysis / Tests / Doubts / Docs-Videos tabs; the header's
 * correct answers and learning time follow what the user did. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTabTest extends ProcessReset {
    /** Opens Home's Profile tab by its tab. */
    static MyProfileFragment profileTab(HomeActivity home) throws Exception {
        ContentHomeBinding content = (ContentHomeBinding) home.binding.reminderMessageText;
        ((View) content.tabLayout.getTabAt(2).getCustomView().getParent()).performClick();
        Journey.settle();
        return (MyProfileFragment) ((TabPagerAdapter) content.viewPager.getAdapter()).getFragment(2);
    }

    @Test
    public void theProfileTabShowsTheUserAndItsFourTabs() throws Exception {
        MyProfileFragment profile = profileTab(Journey.home("Ravi Menon"));
        View header = profile.getView();
        assertEquals("Ravi Menon", ((TextView) header.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("Level 1", ((TextView) header.findViewById(R.id.tvLevel)).getText().toString());
        TabLayout tabs = header.findViewById(R.id.tabs);
        String[] labels = {"Analysis", "Tests", "Doubts", "Docs/Videos"};
        for (int i = 0; i < 4; i++) {
            assertEquals(labels[i], ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        Journey.settle();
        assertEquals(1, profile.viewPager.getCurrentItem());
        assertEquals(4, profile.viewPager.getAdapter().getCount());
    }

    @Test
    public void theHeaderCountsTheCorrectAnswersAndMinutesOfReading() throws Exception {
        String token = Journey.signedIn("Ravi Menon").getToken();
        Map<String, String> quiz = new CommonParams.Builder().add(token, "token").add("t-7001", "quizguid").build().toMap();
        RestClient.getApi().startQuiz(quiz).execute();
        String[] answers = {"C", "A"};
        for (int i = 0; i < answers.length; i++) RestClient.getApiService().saveQuestionsAnswer(new CommonParams.Builder().add(token, "token")
                .add("t-7001", "quizguid").add(i + 1, "questionId").add(answers[i], "answer").build().toMap()).execute();
        RestClient.getApi().endQuiz(quiz).execute();
        RestClient.getApiService().saveTimeSpent(new CommonParams.Builder().add(token, "token").add(420, "timeSpent").build().toMap()).execute();

        HomeActivity home = (HomeActivity) Journey.launch();
        Journey.settle();
        View header = profileTab(home).getView();
        TextView correct = header.findViewById(R.id.tvCorrectAnswer), time = header.findViewById(R.id.tvLearningTime);
        Journey.idle(() -> correct.getText().toString().equals("2") && time.getText().toString().equals("7m"));
        assertEquals("2", correct.getText().toString());
        assertEquals("7m", time.getText().toString());
    }
}
