/*
 * Opens the Recommended tab of the My Tests screen for a newly signed-in user. It checks that
 * recommended documents and videos make no rows, that the tab's labels and option cards have their
 * texts, and that the no-data block is hidden. It then taps the first listed test and checks that
 * the instructions intent carries that test's quiz guid and the course id.
 */
package com.valmerix.tests;

import static com.valmerix.tests.AttemptTestFlowTest.await;
import static com.valmerix.tests.AttemptTestFlowTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.fragment.RecommendedTestFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 20: the Recommended tab, its options labelled, lists the enrolled course's tests not yet taken; a tapped one opens its instructions. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedTestsTest extends ProcessReset {
    @Test
    public void aRecommendedTestOpensItsInstructions() throws Exception {
        RecommendedTestActivity host = AttemptTestFlowTest.myTests(Journey.home("Kiran"));
        // Index 3 is the tab whose fragment the host keeps as recommendedTestFragment.
        AttemptTestFlowTest.showTab(host, 3);
        await(() -> host.recommendedTestFragment != null && host.recommendedTestFragment.binding != null
                && host.recommendedTestFragment.binding.oldRecommendedList.getChildCount() > 0);
        RecommendedTestFragment tab = host.recommendedTestFragment;
        // The recommended documents and videos are no tests: no row is made of them.
        Journey.settle();
        // The rows come from oldRecommendedTests, while recommendedTests stays empty after
        // settling.
        assertTrue(tab.recommendedTests.isEmpty());
        // The tab's options have their words, each option's on its card; the no-data block stays hidden beside the tests.
        for (int label : new int[]{R.id.tvAttemptedTest, R.id.tvNoData}) {
            assertTrue(((TextView) tab.getView().findViewById(label)).getText().length() > 0);
        }
        String cards = "";
        for (View card : new View[]{tab.binding.dynamicTestButton, tab.binding.markedForReviewButton, tab.binding.unattemptedTestsButton}) {
            // Each option card's first child is the TextView that carries its label. The labels
            // are joined with "|" so all three can be compared in one assertion.
            cards += ((TextView) ((ViewGroup) card).getChildAt(0)).getText() + "|";
        }
        assertEquals("Create your own test|Marked for review|Unattempted|", cards);
        assertFalse(tab.getView().findViewById(R.id.llNoData).isShown());
        RecyclerView list = tab.binding.oldRecommendedList;
        list.getChildAt(0).performClick();

        Intent opened = next(host);
        assertEquals(TestInstructionsActivity.class.getName(), opened.getComponent().getClassName());
        // The expected guid is read from the fragment's own list, so this check does not rely on
        // the order in which the tests are served.
        assertEquals(tab.oldRecommendedTests.get(0).getQuizGuid(), opened.getStringExtra("quizGuid"));
        assertEquals("101", opened.getStringExtra("courseId"));
    }
}
