/*
 * Tests Home's Profile tab, reached through tab and profileTab, which click a tab's custom-view
 * parent and fetch the page from TabPagerAdapter. Several tests first seed the backend with
 * synchronous API calls that start and end quizzes, save answers or save reading time. They then
 * launch the app to check the header counts, the Tests tab list and its view-more control. One
 * test takes a test from the header's correct answers and drives TestActivity through answer. Two
 * more check the Tests tab after a device turn and after switching its filters.
 */
package com.valmerix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import androidx.fragment.app.Fragment;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.fragment.AttemptedTestFragment;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.fragment.ProfileAnalysisFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import java.time.Duration;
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
        return (MyProfileFragment) tab(home, 2);
    }

    /** Taps Home's tab {@code index}; returns its page. */
    static Fragment tab(HomeActivity home, int index) throws Exception {
        // The home binding field named reminderMessageText holds the ContentHomeBinding; the cast
        // relies on that.
        ContentHomeBinding content = (ContentHomeBinding) home.binding.reminderMessageText;
        ((View) content.tabLayout.getTabAt(index).getCustomView().getParent()).performClick();
        // The click goes to the custom view's parent, which is the tab's own view; settle lets the
        // pager switch before its page is fetched.
        Journey.settle();
        // The page returned is the adapter's fragment for that index, and callers read its fields
        // directly.
        return ((TabPagerAdapter) content.viewPager.getAdapter()).getFragment(index);
    }

    @Test
    public void theProfileTabShowsTheUserAndItsFourTabs() throws Exception {
        MyProfileFragment profile = profileTab(Journey.home("Ravi Menon"));
        View header = profile.getView();
        assertEquals("Ravi Menon", ((TextView) header.findViewById(R.id.tvUserName)).getText().toString());
        // A user with no activity starts at Level 1.
        assertEquals("Level 1", ((TextView) header.findViewById(R.id.tvLevel)).getText().toString());
        TabLayout tabs = header.findViewById(R.id.tabs);
        String[] labels = {"Analysis", "Tests", "Doubts", "Docs/Videos"};
        // Each of the four tabs shows its label through a TextView custom view, in this order.
        for (int i = 0; i < 4; i++) {
            assertEquals(labels[i], ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        Journey.settle();
        // The tap on tab 1 moves the inner pager to page 1 of its four pages.
        assertEquals(1, profile.viewPager.getCurrentItem());
        assertEquals(4, profile.viewPager.getAdapter().getCount());
    }

    @Test
    public void theHeaderCountsTheCorrectAnswersAndMinutesOfReading() throws Exception {
        String token = Journey.signedIn("Ravi Menon").getToken();
        // The same quiz map serves start and end, so both act on quiz t-7001.
        Map<String, String> quiz = new CommonParams.Builder().add(token, "token").add("t-7001", "quizguid").build().toMap();
        RestClient.getApi().startQuiz(quiz).execute();
        String[] answers = {"C", "A"};
        // Answers C and A go to question ids 1 and 2 (i + 1); the header later shows 2, so both
        // count as correct.
        for (int i = 0; i < answers.length; i++) RestClient.getApiService().saveQuestionsAnswer(new CommonParams.Builder().add(token, "token")
                .add("t-7001", "quizguid").add(i + 1, "questionId").add(answers[i], "answer").build().toMap()).execute();
        RestClient.getApi().endQuiz(quiz).execute();

        HomeActivity home = (HomeActivity) Journey.launch();
        Journey.settle();
        View header = profileTab(home).getView();
        TextView correct = header.findViewById(R.id.tvCorrectAnswer), time = header.findViewById(R.id.tvLearningTime);
        // No reading time is saved yet, so the time reads 0m once the correct count has loaded.
        Journey.idle(() -> correct.getText().toString().equals("2"));
        assertEquals("0m", time.getText().toString());
        // Seven minutes of reading later the user comes back to the Profile tab from the Learn tab.
        RestClient.getApiService().saveTimeSpent(new CommonParams.Builder().add(token, "token").add(420, "timeSpent").build().toMap()).execute();
        // The 420 seconds just saved are 7 minutes; leaving for Learn and coming back to Profile
        // reloads the header, which then shows 7m.
        tab(home, 0);
        profileTab(home);
        Journey.idle(() -> time.getText().toString().equals("7m"));
        assertEquals("2", correct.getText().toString());
        assertEquals("7m", time.getText().toString());
    }

    /** A test taken from the header's correct answers (My tests, Recommended) counts there, on the Analysis and on the Tests tab when the user is back on the Profile tab. */
    @Test
    public void aTestTakenFromTheProfileCountsOnItsHeaderAndTabs() throws Exception {
        HomeActivity home = Journey.home("Asha Rao");
        MyProfileFragment profile = profileTab(home);
        TextView correct = profile.getView().findViewById(R.id.tvCorrectAnswer);
        // A new user starts with 0 correct answers.
        assertEquals("0", correct.getText().toString());
        // Clears the started activities so follow returns My tests.
        shadowOf(home).clearNextStartedActivities();
        profile.binding.llCorrectAnswers.performClick();
        RecommendedTestActivity myTests = (RecommendedTestActivity) Journey.follow(home);
        Journey.idle(() -> myTests.fragments != null);
        ((TabLayout) myTests.findViewById(R.id.actionView)).getTabAt(3).view.performClick();
        // Tab 3 of My tests is the recommended list; each check advances the main looper by 16 ms
        // so the list can lay out its rows before one is read.
        Journey.idle(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return myTests.recommendedTestFragment.binding != null && myTests.recommendedTestFragment.binding.oldRecommendedList.getChildCount() > 0;
        });
        // The first recommended row opens its instructions, whose quiz must load before Start is
        // tapped.
        myTests.recommendedTestFragment.binding.oldRecommendedList.getChildAt(0).performClick();
        TestInstructionsActivity instructions = (TestInstructionsActivity) Journey.follow(myTests);
        Journey.idle(() -> instructions.quiz != null);
        instructions.findViewById(R.id.rlStartQuiz).performClick();
        TestActivity test = (TestActivity) Journey.follow(instructions);
        Journey.idle(() -> test.questionPager.findViewById(R.id.tvQuestion) != null);
        // Constitution basics: the first answer (C) is right, the second (D) wrong.
        answer(test, 0, R.id.llOptionCLayout);
        answer(test, 1, R.id.llOptionDLayout);
        // Submit ends the test, and follow takes the screen it starts, so the attempt is complete
        // before Home is used again.
        test.submitButton.performClick();
        Journey.follow(test);

        // Leaving for Learn and coming back reloads the Profile tab, so the header, the Analysis
        // page's correctCount and the Tests list show one right answer and one taken test.
        tab(home, 0);
        profileTab(home);
        Journey.idle(() -> correct.getText().toString().equals("1"));
        assertEquals("1", correct.getText().toString());
        assertEquals(1, ((ProfileAnalysisFragment) ((TabPagerAdapter) profile.viewPager.getAdapter()).getFragment(0)).correctCount);
        ((View) ((TabLayout) profile.getView().findViewById(R.id.tabs)).getTabAt(1).getCustomView().getParent()).performClick();
        AttemptedTestFragment tests = (AttemptedTestFragment) ((TabPagerAdapter) profile.viewPager.getAdapter()).getFragment(1);
        // The Tests page loads after its tab is clicked, so its list is waited on before it is
        // read.
        Journey.idle(() -> tests.attemptedTestList.size() == 1);
        assertEquals("Constitution basics", tests.attemptedTestList.get(0).getQuizName());
    }

    /** A test the user just took shows on the Profile's Tests tab with when it was taken; past seven taken tests the tab shows
     *  seven behind its view-more control, which reads "View more" before any tap. */
    @Test
    public void theTestsTabShowsWhenATestWasTaken() throws Exception {
        String token = Journey.signedIn("Asha Rao").getToken();
        // Eight tests: the first is the existing t-7001, and the other seven are created under a
        // name and subcourse and take the guid the backend returns; each one is started and then
        // ended.
        for (int i = 1; i <= 8; i++) {
            Map<String, String> build = new CommonParams.Builder().add(token, "token").add("1001", "subCourseIds").add("Test " + i, "testName").build().toMap();
            String guid = i == 1 ? "t-7001" : RestClient.getApi().getAllQuestionsListDynamic(build).execute().body().getTestDetails().getQuizGuid();
            Map<String, String> quiz = new CommonParams.Builder().add(token, "token").add(guid, "quizguid").build().toMap();
            RestClient.getApi().startQuiz(quiz).execute();
            RestClient.getApi().endQuiz(quiz).execute();
        }

        AttemptedTestFragment tests = testsTab();
        // Eight taken tests leave seven items in the adapter, with the rest behind view more.
        Journey.idle(() -> tests.testRec != null && tests.testRec.getAdapter().getItemCount() == 7);
        // An explicit measure and layout bind the rows, so the first row's date view can be read.
        tests.testRec.measure(0, 0);
        tests.testRec.layout(0, 0, 1000, 1000);
        TextView date = tests.testRec.getChildAt(0).findViewById(R.id.tvDate);
        assertEquals(View.VISIBLE, date.getVisibility());
        // The date is relative, and a run that crosses a minute can read a minute ago, so both
        // texts pass.
        assertTrue(date.getText().toString(), date.getText().toString().matches("just now|a minute ago"));
        TextView viewMore = tests.getView().findViewById(R.id.tvViewMoreOthers);
        assertEquals(View.VISIBLE, viewMore.getVisibility());
        assertEquals("View more", viewMore.getText().toString());
    }

    /** Turning the device builds the Tests tab anew for the new screen: it keeps no view of the screen before. */
    @Test
    public void theTestsTabIsBuiltForTheScreenAfterATurn() throws Exception {
        Journey.signedIn("Asha Rao");
        AttemptedTestFragment tests = testsTab();
        Journey.settle();
        android.app.Activity before = tests.getActivity();
        // recreate replaces the activity as a turn does; the same fragment object must then report
        // the new activity.
        before.recreate();
        Journey.settle();
        assertNotSame(before, tests.getActivity());
        // The view's context must be the new activity, so the view was built again and not kept
        // from the old screen.
        assertSame(tests.getActivity(), tests.getView().getContext());
    }

    /** Opens the app from the launcher and taps the Profile's Tests tab. */
    private static AttemptedTestFragment testsTab() throws Exception {
        HomeActivity home = (HomeActivity) Journey.launch();
        Journey.settle();
        MyProfileFragment profile = profileTab(home);
        ((View) ((TabLayout) profile.getView().findViewById(R.id.tabs)).getTabAt(1).getCustomView().getParent()).performClick();
        // Returned without waiting; callers wait on its list themselves.
        AttemptedTestFragment tests = (AttemptedTestFragment) ((TabPagerAdapter) profile.viewPager.getAdapter()).getFragment(1);
        return tests;
    }

    /** Taps an option of the test's question {@code page} and waits until the stand-in holds the answer. */
    private static void answer(TestActivity test, int page, int option) throws Exception {
        // Setting the page and idling the looper make the pager create that page's view.
        test.questionPager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        // The pager also keeps neighbouring pages, so the page is found by matching its question
        // text to questionList at that index.
        for (int i = 0; i < test.questionPager.getChildCount(); i++) {
            View child = test.questionPager.getChildAt(i);
            TextView q = child.findViewById(R.id.tvQuestion);
            if (q != null && q.getText().toString().equals(test.questionList.get(page).getQues())) child.findViewById(option).performClick();
        }
        // Each poll reads the quiz questions from the backend until that question's user answer is
        // non-empty; an IOException just counts as not yet.
        Map<String, String> quiz = new CommonParams.Builder().add(test.userCache.getToken(), "token").add(test.quizGuid, "quizguid").build().toMap();
        Journey.idle(() -> {
            try {
                return !RestClient.getApi().getQuizQuestions(quiz).execute().body().getQuestions().get(page).getUserAnswer().isEmpty();
            } catch (java.io.IOException e) {
                return false;
            }
        });
    }

    /** With one taken test the Tests tab has nothing behind a view-more control; switching to the unattempted filter and back
     *  to the attempted one brings back the list as it was, without that control. */
    @Test
    public void switchingTheTestsTabFiltersBackShowsNoViewMoreForOneTest() throws Exception {
        String token = Journey.signedIn("Asha Rao").getToken();
        Map<String, String> quiz = new CommonParams.Builder().add(token, "token").add("t-7001", "quizguid").build().toMap();
        RestClient.getApi().startQuiz(quiz).execute();
        RestClient.getApi().endQuiz(quiz).execute();

        AttemptedTestFragment tests = testsTab();
        // With one taken test the list holds exactly one entry.
        Journey.idle(() -> tests.attemptedTestList.size() == 1);
        Journey.settle();
        // One test leaves nothing behind view more, so the control is gone.
        assertEquals(View.GONE, tests.binding.tvViewMoreOthers.getVisibility());
        // The weak-topics visibility is recorded before the filter switch and must be the same
        // after it.
        int weakTopics = tests.binding.llWeakTopics.getRoot().getVisibility();

        // Unattempted and then attempted brings back the attempted list; it must be visible again
        // and view more must still be gone.
        tests.binding.tvUnattempted.performClick();
        tests.binding.tvAttempted.performClick();
        assertEquals(View.VISIBLE, tests.testRec.getVisibility());
        assertEquals(View.GONE, tests.binding.tvViewMoreOthers.getVisibility());
        assertEquals(weakTopics, tests.binding.llWeakTopics.getRoot().getVisibility());
    }
}
