package com.valmerix.tests;

import static com.valmerix.tests.AttemptTestFlowTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.DynamicPopularTestActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestCourseActivity;
import com.valmerix.activity.TestResultActivity;
import com.valmerix.datamodels.Question;
import com.valmerix.fragment.DynamicTestDialog;
import com.valmerix.fragment.QuizScoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 22: from the unattempted tab's "create your own test", a course's chapters and a level are chosen and the test built holds their questions of that level; its answers count when it is submitted. */
@RunWith(RobolectricTestRunner.class)
public class BuildOwnTestTest extends ProcessReset {
    private static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the unattempted tab's "create your own test", both chapters of the first course are chosen; the level dialog opens. */
    private static DynamicTestDialog levelDialog() throws Exception {
        RecommendedTestActivity tests = AttemptTestFlowTest.myTests(Journey.home("Dev"));
        await(() -> tests.unattemptedTestFragment != null && tests.unattemptedTestFragment.binding != null);
        tests.unattemptedTestFragment.binding.cvDynamicTestOthers.performClick();
        DynamicPopularTestActivity create = (DynamicPopularTestActivity) Journey.follow(tests);
        RecyclerView courses = create.findViewById(R.id.rvCourseTest);
        await(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() > 0);
        tapRow(courses, 0);

        TestCourseActivity chapters = (TestCourseActivity) Journey.follow(create);
        RecyclerView list = chapters.findViewById(R.id.rvTestsChapter);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        chapters.findViewById(R.id.cvProceed).performClick();
        assertEquals("Select atleast one chapter.", ShadowToast.getTextOfLatestToast());
        // Both chapters: the last entry stands for the whole course.
        tapRow(list, 0);
        tapRow(list, 1);
        chapters.findViewById(R.id.cvProceed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DynamicTestDialog dialog = (DynamicTestDialog) chapters.getSupportFragmentManager().findFragmentByTag("DynamicDialog");
        await(() -> dialog.totalCount == 6);
        return dialog;
    }

    @Test
    public void aTestIsBuiltFromTheChosenChaptersAtTheChosenLevel() throws Exception {
        DynamicTestDialog dialog = levelDialog();
        dialog.binding.mediumOption.performClick();
        dialog.binding.startButton.performClick();

        TestActivity test = (TestActivity) Journey.follow(dialog.requireActivity());
        await(() -> test.questionList.size() == 5);
        for (Question q : test.questionList) assertTrue(q.getQues(), !q.getQues().contains("joint sitting"));

        // Three answers are kept: the scorecard counts two of the five unattempted.
        for (int page = 0; page < 3; page++) AttemptTestFlowTest.answer(test, page, R.id.llOptionALayout);
        test.submitButton.performClick();
        TestResultActivity scorecard = (TestResultActivity) Journey.follow(test);
        QuizScoreFragment score = (QuizScoreFragment) scorecard.pagerAdapter.getItem(0);
        await(() -> score.isMarksFetched);
        assertEquals("02", score.binding.tvUnattemptedCount.getText().toString());
    }

    /** With too few easy questions the easy level is hidden; a user who starts without choosing a level gets the level the dialog chose (medium here), also once the app is restored while the dialog shows. */
    @Test
    public void aTestStartedWithoutChoosingALevelUsesTheLevelThatHasQuestions() throws Exception {
        DynamicTestDialog shown = levelDialog();
        // The app is restored from its saved state while the dialog shows: the dialog is back for the same chapters.
        android.os.Bundle saved = new android.os.Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(shown.requireActivity(), saved);
        TestCourseActivity restored = Robolectric.buildActivity(TestCourseActivity.class, shown.requireActivity().getIntent()).setup(saved).get();
        DynamicTestDialog dialog = (DynamicTestDialog) restored.getSupportFragmentManager().findFragmentByTag("DynamicDialog");
        assertEquals(shown.chapterId, dialog.chapterId);
        await(() -> dialog.totalCount == 6);
        assertEquals(android.view.View.GONE, dialog.binding.easyOption.getVisibility());
        dialog.binding.startButton.performClick();

        TestActivity test = (TestActivity) Journey.follow(dialog.requireActivity());
        await(() -> test.questionList.size() == 5);
        for (Question q : test.questionList) assertTrue(q.getQues(), !q.getQues().contains("joint sitting"));
    }
}
