/*
 * Covers practice reached from two places. From the unattempted tab's Practice & Revise sheet it
 * picks the first enrolled course and taps the first chapter's Practice button five times, each
 * time expecting the instructions for one fixed quiz. The sixth tap is expected to open the
 * payment screen. From a chapter's test list it takes the dialog's practice suggestion, then
 * checks the sheet's free-attempt text and the practice flag on the test it starts.
 */
package com.valmerix.tests;

import static com.valmerix.tests.AttemptTestFlowTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.SubCourseActivity;
import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.Screen;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.PracticeReviseActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestInstructionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 23: the unattempted tab's Practice & Revise sheet lists the user's courses; a course's chapter is practised five times free, then the plans are offered. */
@RunWith(RobolectricTestRunner.class)
public class PracticeReviseTest extends ProcessReset {
    @Test
    public void aChapterIsPractisedFiveTimesFreeThenThePlansAreOffered() throws Exception {
        RecommendedTestActivity tests = AttemptTestFlowTest.myTests(Journey.home("Nila"));
        // The sheet's list is built from the fragment's courses, so the test waits until they have
        // arrived before it opens the sheet.
        await(() -> tests.unattemptedTestFragment != null && tests.unattemptedTestFragment.binding != null
                && !tests.unattemptedTestFragment.courses.isEmpty());
        tests.unattemptedTestFragment.binding.cvPracticeNdRevise.performClick();
        RecyclerView courses = ShadowDialog.getLatestDialog().findViewById(R.id.rvEnrolledCourses2);
        // Without a layout pass a RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null. The list is therefore measured and
        // laid out by hand, and the main looper is idled so that pending work runs.
        courses.measure(0, 0);
        courses.layout(0, 0, 480, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();

        PracticeReviseActivity practice = (PracticeReviseActivity) Journey.follow(tests);
        RecyclerView chapters = practice.findViewById(R.id.rvChapterList);
        await(() -> chapters.getChildCount() > 0);
        assertTrue(Screen.describe(practice).contains("The Constitution"));
        // getNextStartedActivity removes each intent from the queue as it reads it, so every round
        // checks the intent of its own tap. Five rounds use up the five free attempts.
        for (int i = 0; i < 5; i++) {
            chapters.getChildAt(0).findViewById(R.id.tvPractice).performClick();
            Intent opened = shadowOf(practice).getNextStartedActivity();
            assertEquals(TestInstructionsActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("t-7001", opened.getStringExtra("quizGuid"));
        }
        // A sixth tap, past the free attempts, is expected to start the payment screen instead of
        // the instructions.
        chapters.getChildAt(0).findViewById(R.id.tvPractice).performClick();
        assertEquals(PaymentBaseActivity.class.getName(), shadowOf(practice).getNextStartedActivity().getComponent().getClassName());
    }

    /** A chapter's first test suggests practising first; the sheet that follows tells the free attempts left and starts the chapter's practice. */
    @Test
    public void aChapterTestSuggestsPractisingFirst() throws Exception {
        SubCourseActivity chapter = AttemptTestFlowTest.chapterTests(AttemptTestFlowTest.coursePage("Asha"));
        AttemptTestFlowTest.tap(chapter, "Constitution basics");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvContinue).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // On a first try the free-attempt line reads all five of five. The expected string is the
        // two texts as the words helper joins them.
        assertEquals("5 out of 5 free attempts left|Start quiz|", AttemptTestFlowTest.words(sheet, R.id.tvfreetests, R.id.tvOk));
        sheet.findViewById(R.id.tvOk).performClick();
        Intent opened = shadowOf(chapter).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), opened.getComponent().getClassName());
        // The started test carries isFromPracticeTest, which marks it as the chapter's practice
        // run.
        assertTrue(opened.getBooleanExtra("isFromPracticeTest", false));
    }
}
