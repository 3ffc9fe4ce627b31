package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.Course.CourseActivity;
import com.valmerix.Course.SubCourseActivity;
import com.valmerix.Journey;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import android.widget.TextView;

import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.activity.TestModeChooseActivity;
import com.valmerix.Screen;
import com.valmerix.activity.TestResultActivity;
import com.valmerix.fragment.QuizResultFragment;
import com.valmerix.fragment.QuizScoreFragment;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 19: a signed-in user reads a test's instructions, answers its questions, submits and sees the score and solutions; attempting again without a plan asks for payment. */
@RunWith(RobolectricTestRunner.class)
public class AttemptTestFlowTest extends ProcessReset {
    static boolean poll(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        assertTrue(poll(done));
    }

    static Intent next(Activity from) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 300 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(from).getNextStartedActivity();
            if (started == null) Thread.sleep(10);
        }
        assertTrue(started != null);
        return started;
    }

    /** A new user opens My tests from Home as the app offers it: Profile tab, "correct answers". */
    static RecommendedTestActivity myTests(HomeActivity home) throws Exception {
        ContentHomeBinding content = (ContentHomeBinding) home.binding.reminderMessageText;
        ((View) content.tabLayout.getTabAt(2).getCustomView().getParent()).performClick();
        Journey.settle();
        while (shadowOf(home).getNextStartedActivity() != null) { }
        ((TabPagerAdapter) content.viewPager.getAdapter()).getFragment(2).getView().findViewById(R.id.llCorrectAnswers).performClick();
        return (RecommendedTestActivity) Journey.follow(home);
    }

    /** Taps My tests' tab {@code index} (it opens on Analysis) and runs frames until the pager has scrolled to it. */
    static void showTab(RecommendedTestActivity tests, int index) throws InterruptedException {
        await(() -> tests.fragments != null);
        ((TabLayout) tests.findViewById(R.id.actionView)).getTabAt(index).view.performClick();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return tests.fragments.get(index).isResumed();
        });
    }

    /** A new user opens course 101 as the app offers it: Home's Learn tab, its first course row. */
    static CourseActivity coursePage(String name) throws Exception {
        return coursePage(Journey.home(name));
    }

    static CourseActivity coursePage(HomeActivity home) throws Exception {
        while (shadowOf(home).getNextStartedActivity() != null) { }
        ContentHomeBinding content = (ContentHomeBinding) home.binding.reminderMessageText;
        RecyclerView courses = ((TabPagerAdapter) content.viewPager.getAdapter()).getFragment(0).getView().findViewById(R.id.rvMyCourses);
        await(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() > 0);
        courses.measure(0, 0);
        courses.layout(0, 0, 480, 2000);
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        CourseActivity course = (CourseActivity) Journey.follow(home);
        assertEquals("101", course.getIntent().getStringExtra("courseId"));
        return course;
    }

    /** The course page's chapter "The Constitution", on its Tests tab. */
    static SubCourseActivity chapterTests(Activity course) throws Exception {
        Journey.settle();
        tap(course, "The Constitution");
        SubCourseActivity chapter = (SubCourseActivity) Journey.follow(course);
        await(() -> chapter.viewModel.getCourseDetails().getValue() != null && chapter.viewModel.getCourseDetails().getValue().getContentList() != null);
        TabLayout tabs = chapter.findViewById(R.id.tabs);
        tabs.getTabAt(tabs.getTabCount() - 1).view.performClick();
        Journey.settle();
        return chapter;
    }

    /** The chapter's taken test: its sheet's result card opens the test's instructions, which offer to attempt again. */
    static TestInstructionsActivity takenTestInstructions(SubCourseActivity chapter) throws Exception {
        tap(chapter, "Constitution basics");
        assertEquals("Test result|Attempt again|", words(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.cvViewResult, R.id.tvAttemptAgain));
        ShadowDialog.getLatestDialog().findViewById(R.id.cvViewResult).performClick();
        TestInstructionsActivity instructions = (TestInstructionsActivity) Journey.follow(chapter);
        await(() -> instructions.quiz != null);
        assertEquals(View.GONE, instructions.startQuizLayout.getVisibility());
        return instructions;
    }

    /** The words that the views {@code ids} inside {@code root} show, each followed by "|". */
    static String words(View root, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) out.append(((TextView) root.findViewById(id)).getText()).append('|');
        return out.toString();
    }

    /** Clicks the Compose node showing {@code text}, as a finger on it would; lays out the Compose roots first so lazy rows exist. */
    static void tap(Activity screen, String text) throws InterruptedException {
        for (int pass = 0; pass < 2; pass++) {
            List<SemanticsNode> all = new ArrayList<>();
            nodes(screen.getWindow().getDecorView(), all);
            for (SemanticsNode n : all) {
                List<AnnotatedString> t = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                if (t != null && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && t.toString().contains(text)) {
                    n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
            Journey.settle();
        }
        List<SemanticsNode> all = new ArrayList<>();
        nodes(screen.getWindow().getDecorView(), all);
        StringBuilder shown = new StringBuilder();
        for (SemanticsNode n : all) shown.append(n.getConfig()).append('\n');
        throw new AssertionError("No tappable " + text + " among " + shown);
    }

    private static void nodes(View v, List<SemanticsNode> out) {
        if (v instanceof ViewRootForTest) {
            ((ViewRootForTest) v).measureAndLayoutForTest();
            walk(((ViewRootForTest) v).getSemanticsOwner().getRootSemanticsNode(), out);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) nodes(((ViewGroup) v).getChildAt(i), out);
    }

    private static void walk(SemanticsNode n, List<SemanticsNode> out) {
        out.add(n);
        for (SemanticsNode c : n.getChildren()) walk(c, out);
    }

    /** A chapter's test taken from its chapter screen: instructions with their labels, the answer key hidden, a question marked for review, the score, and the chapter showing the test as taken; attempting it again without a plan asks for payment. */
    @Test
    public void aTestTakenFromItsChapterEndsOnItsScorecardAndShowsAsTaken() throws Exception {
        SubCourseActivity chapter = chapterTests(coursePage("Ravi"));
        tap(chapter, "Constitution basics");
        // The first test of a chapter suggests practising first; the user takes the test.
        assertEquals("Practice first|Take a test|", words(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvContinue, R.id.tvExit));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvExit).performClick();
        TestInstructionsActivity instructions = (TestInstructionsActivity) Journey.follow(chapter);
        await(() -> instructions.quiz != null);
        assertEquals("Constitution basics", instructions.quizTitleView.getText().toString());
        for (int label : new int[]{R.id.textView91, R.id.textView94, R.id.textView97, R.id.tvOne}) {
            assertTrue(((TextView) instructions.findViewById(label)).getText().length() > 0);
        }
        instructions.findViewById(R.id.rlStartQuiz).performClick();

        TestActivity test = (TestActivity) Journey.follow(instructions);
        await(() -> test.questionPager.findViewById(R.id.tvQuestion) != null);
        assertEquals("Submit test", ((TextView) test.submitButton).getText().toString());
        View page = page(test, 1);
        assertEquals(View.GONE, page.findViewById(R.id.tvCorrectAnswer).getVisibility());
        page.findViewById(R.id.cvMark).performClick();
        Map<String, String> me = new CommonParams.Builder().add(test.userCache.getToken(), "token").build().toMap();
        await(() -> {
            try {
                return RestClient.getApi().getAllMarkedForReviewQuestions(me).execute().body().getQuestions().size() == 1;
            } catch (IOException e) {
                return false;
            }
        });

        // The first answer (C) is right, the second (D) wrong: 2 - 0.5 of 4 marks.
        answer(test, 0, R.id.llOptionCLayout);
        answer(test, 1, R.id.llOptionDLayout);
        test.submitButton.performClick();
        TestResultActivity scorecard = (TestResultActivity) Journey.follow(test);
        QuizScoreFragment score = (QuizScoreFragment) scorecard.pagerAdapter.getItem(0);
        await(() -> score.isMarksFetched);
        assertEquals("1.50 / 4", score.binding.tvScore.getText().toString());
        await(() -> chapter.viewModel.getCourseDetails().getValue().getContentList().get(2).getHasAttempted());

        TestInstructionsActivity again = takenTestInstructions(chapter);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAttemptAgain).performClick();
        assertEquals(PaymentBaseActivity.class.getName(), next(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    static View page(TestActivity test, int page) {
        test.questionPager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        View shown = null;
        for (int i = 0; i < test.questionPager.getChildCount(); i++) {
            View child = test.questionPager.getChildAt(i);
            TextView q = child.findViewById(R.id.tvQuestion);
            if (q != null && q.getText().toString().equals(test.questionList.get(page).getQues())) shown = child;
        }
        return shown;
    }

    static void answer(TestActivity test, int page, int option) throws InterruptedException {
        page(test, page).findViewById(option).performClick();
        // The answer is saved before the test is submitted.
        Map<String, String> quiz = new CommonParams.Builder().add(test.userCache.getToken(), "token").add(test.quizGuid, "quizguid").build().toMap();
        await(() -> {
            try {
                return !RestClient.getApi().getQuizQuestions(quiz).execute().body().getQuestions().get(page).getUserAnswer().isEmpty();
            } catch (IOException e) {
                return false;
            }
        });
    }

    /** Job 20: the attempted test is listed on its tab and opens its result; for a plan member, attempting it again from its chapter leads to the mode chooser, which starts it in practice of the questions its last attempt got wrong or left. */
    @Test
    public void anAttemptedTestIsListedAndPractisedAgain() throws Exception {
        UserProfile user = Journey.member("Leela");
        // The attempt got the first question right (C) and the second wrong (B).
        for (String[] qa : new String[][]{{"1", "C"}, {"2", "B"}}) {
            RestClient.getApi().saveQuestionsAnswer(new CommonParams.Builder().add(user.getToken(), "token").add("7001", "quizId")
                    .add(qa[0], "questionId").add(qa[1], "answer").build().toMap()).execute();
        }
        RestClient.getApi().endQuiz(new CommonParams.Builder().add(user.getToken(), "token").add("7001", "quizId").build().toMap()).execute();
        HomeActivity home = (HomeActivity) Journey.launch();
        Journey.settle();
        RecommendedTestActivity tests = myTests(home);
        showTab(tests, 2);
        await(() -> tests.attemptedTestFragment != null && tests.attemptedTestFragment.attemptedTestList.size() == 1);
        // A test scored below half is a weak topic.
        await(() -> tests.attemptedTestFragment.weakTopics.size() == 1);
        assertEquals("Constitution basics", tests.attemptedTestFragment.attemptedTestList.get(0).getQuizName());
        // A plan member filters the list by its worded tabs.
        assertTrue(tests.attemptedTestFragment.binding.tabs.isShown());
        assertEquals("Attempted|Unattempted|", words(tests.attemptedTestFragment.binding.tabs, R.id.tvAttempted, R.id.tvUnattempted));
        // Its option cards say where they lead.
        StringBuilder cards = new StringBuilder();
        for (ViewGroup card : new ViewGroup[]{tests.attemptedTestFragment.binding.cvMarkedForReview, tests.attemptedTestFragment.binding.cvPracticeNdRevise,
                tests.attemptedTestFragment.binding.cvUnAttemptedTest, tests.attemptedTestFragment.binding.cvUnlockReAttempts}) {
            cards.append(((TextView) card.getChildAt(0)).getText()).append('|');
        }
        assertEquals("Marked for review|Practice|Unattempted|Unlock|", cards.toString());
        assertTrue(Screen.describe(tests).contains("Constitution basics"));
        tests.attemptedTestFragment.testRec.getChildAt(0).findViewById(R.id.tvAnalysis).performClick();
        Intent result = next(tests);
        assertEquals(TestResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("t-7001", result.getStringExtra("quizGuid"));

        TestInstructionsActivity instructions = takenTestInstructions(chapterTests(coursePage(home)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAttemptAgain).performClick();
        TestModeChooseActivity chooser = (TestModeChooseActivity) Journey.follow(instructions);
        await(() -> chooser.quiz != null);
        assertEquals("Constitution basics", chooser.binding.tvTestName.getText().toString());
        assertEquals("10 min", chooser.binding.tvTime.getText().toString());
        assertEquals("Start quiz", chooser.binding.tvStartQuiz.getText().toString());
        chooser.binding.tvStartQuiz.performClick();
        TestActivity practice = (TestActivity) Journey.follow(chooser);
        assertTrue(practice.getIntent().getBooleanExtra("isIncorrect", false));
        assertEquals("t-7001", practice.getIntent().getStringExtra("quizGuid"));
        // The practice holds just the question the attempt got wrong.
        await(() -> practice.questionsFetched);
        assertEquals(1, practice.questionList.size());
        assertEquals("Who chaired the Drafting Committee?", ((TextView) page(practice, 0).findViewById(R.id.tvQuestion)).getText().toString());
    }
}
