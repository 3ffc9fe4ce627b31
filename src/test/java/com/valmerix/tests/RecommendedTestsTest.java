package com.valmerix.tests;

import static com.valmerix.tests.AttemptTestFlowTest.await;
import static com.valmerix.tests.AttemptTestFlowTest.next;
import static com.valmerix.tests.AttemptTestFlowTest.signIn;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ProcessReset;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.fragment.RecommendedTestFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 20: the Recommended tab lists the enrolled course's tests not yet taken; a tapped one opens its instructions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecommendedTestsTest extends ProcessReset {
    @Test
    public void aRecommendedTestOpensItsInstructions() throws Exception {
        String token = signIn("Kiran").getToken();
        RestClient.getApi().enrollMultipleCourses(new CommonParams.Builder().add(token, "token")
                .add("101", "CourseIdListCommaSeprated").build().toMap()).execute();

        // The tab's own host (RecommendedTestActivity) needs the Facebook SDK, see report; any activity can host the tab.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecommendedTestFragment tab = new RecommendedTestFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        await(() -> tab.binding.oldRecommendedList.getChildCount() > 0);
        RecyclerView list = tab.binding.oldRecommendedList;
        list.getChildAt(0).performClick();

        Intent opened = next(host);
        assertEquals(TestInstructionsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(tab.oldRecommendedTests.get(0).getQuizGuid(), opened.getStringExtra("quizGuid"));
        assertEquals("101", opened.getStringExtra("courseId"));
    }
}
