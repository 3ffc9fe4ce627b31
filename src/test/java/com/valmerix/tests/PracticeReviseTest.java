package com.valmerix.tests;

import static com.valmerix.tests.AttemptTestFlowTest.await;
import static com.valmerix.tests.AttemptTestFlowTest.next;
import static com.valmerix.tests.AttemptTestFlowTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.Screen;
import com.valmerix.activity.PracticeReviseActivity;
import com.valmerix.activity.TestInstructionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 23: a course's chapters are offered to practise; the one practised is offered again to continue. */
@RunWith(RobolectricTestRunner.class)
public class PracticeReviseTest extends ProcessReset {
    @Test
    public void aChapterIsPractisedAndOfferedAgain() throws Exception {
        signIn("Nila");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeReviseActivity.class)
                .putExtra("courseId", "101").putExtra("courseName", "Polity");
        PracticeReviseActivity practice = Robolectric.buildActivity(PracticeReviseActivity.class, intent).setup().get();
        RecyclerView chapters = practice.findViewById(R.id.rvChapterList);
        await(() -> chapters.getChildCount() > 0);
        assertTrue(Screen.describe(practice).contains("The Constitution"));
        chapters.getChildAt(0).findViewById(R.id.tvPractice).performClick();

        Intent opened = next(practice);
        assertEquals(TestInstructionsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("t-7001", opened.getStringExtra("quizGuid"));

        PracticeReviseActivity again = Robolectric.buildActivity(PracticeReviseActivity.class, intent).setup().get();
        String screen = Screen.describe(again);
        assertTrue(screen, screen.contains("Continue"));
    }
}
