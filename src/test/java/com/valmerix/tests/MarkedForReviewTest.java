/*
 * Takes a signed-in user through a chapter test, marks the second question and leaves the test by
 * its back button. It then opens the marked list from the My Tests unattempted tab and checks the
 * intent that starts practice on the marked questions. Robolectric records a started activity's
 * intent without launching it, so the practice screen is built by hand from that intent, and one
 * of its options is tapped on and off. Each step waits until its screen has loaded before it taps
 * anything.
 */
package com.valmerix.tests;

import static com.valmerix.tests.AttemptTestFlowTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valmerix.Course.SubCourseActivity;
import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 21: a question marked for review during a test is listed from the unattempted tab and can be practised again on its own. */
@RunWith(RobolectricTestRunner.class)
public class MarkedForReviewTest extends ProcessReset {
    @Test
    public void aMarkedQuestionIsListedAndPractised() throws Exception {
        HomeActivity home = Journey.home("Asha");
        SubCourseActivity chapter = AttemptTestFlowTest.chapterTests(AttemptTestFlowTest.coursePage(home));
        AttemptTestFlowTest.tap(chapter, "Constitution basics");
        // The row's tap opens a dialog. tvExit on it leads on to the instructions screen, while
        // tvContinue (see PracticeReviseTest) leads to the practice sheet instead.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvExit).performClick();
        TestInstructionsActivity instructions = (TestInstructionsActivity) Journey.follow(chapter);
        // The start button is only tapped once the quiz has loaded.
        await(() -> instructions.quiz != null);
        instructions.findViewById(R.id.rlStartQuiz).performClick();
        TestActivity test = (TestActivity) Journey.follow(instructions);
        await(() -> test.questionPager.findViewById(R.id.tvQuestion) != null);
        // The second question is marked; the user leaves the test unfinished.
        AttemptTestFlowTest.page(test, 1).findViewById(R.id.cvMark).performClick();
        Journey.settle();
        test.testBinding.ivBackButton.performClick();

        RecommendedTestActivity tests = AttemptTestFlowTest.myTests(home);
        await(() -> tests.unattemptedTestFragment != null && tests.unattemptedTestFragment.binding != null);
        tests.unattemptedTestFragment.binding.cvMarkedForReview.performClick();
        MarkedForReviewActivity marked = (MarkedForReviewActivity) Journey.follow(tests);
        // Exactly one entry is expected, because only the second question was marked.
        await(() -> marked.markedQuestions.size() == 1);
        marked.binding.tvApplyCoupon.performClick();

        // The marked questions reach the test screen as text in the markedQuesList extra, next to
        // the isForMarkedQuestions flag.
        Intent practice = AttemptTestFlowTest.next(marked);
        assertEquals(TestActivity.class.getName(), practice.getComponent().getClassName());
        assertTrue(practice.getBooleanExtra("isForMarkedQuestions", false));
        assertTrue(practice.getStringExtra("markedQuesList").contains("Who chaired the Drafting Committee?"));

        // In the practice an option picked and tapped again is taken back.
        TestActivity practising = org.robolectric.Robolectric.buildActivity(TestActivity.class, practice).setup().get();
        await(() -> practising.questionPager.findViewById(R.id.tvQuestion) != null);
        android.view.View option = AttemptTestFlowTest.page(practising, 0).findViewById(R.id.llOptionALayout);
        option.performClick();
        assertTrue(option.isSelected());
        // A second tap on the same option has to clear the selection that the first tap made.
        option.performClick();
        assertTrue(!option.isSelected());
    }
}
