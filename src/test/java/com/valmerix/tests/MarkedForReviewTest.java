package com.valmerix.tests;

import static com.valmerix.tests.AttemptTestFlowTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.HomeActivity;
import com.valmerix.util.UserCacheManager;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 21: a question marked for review during a test (as the test screen sends it) is listed from the unattempted tab and can be practised again on its own. */
@RunWith(RobolectricTestRunner.class)
public class MarkedForReviewTest extends ProcessReset {
    @Test
    public void aMarkedQuestionIsListedAndPractised() throws Exception {
        HomeActivity home = Journey.home("Asha");
        RestClient.getApi().markForReview(new CommonParams.Builder().add("7001", "quizid").add("2", "QuestionId")
                .add(1, "selectedValue").add(new UserCacheManager(home).getToken(), "token").build().toMap()).execute();
        RecommendedTestActivity tests = AttemptTestFlowTest.myTests(home);
        await(() -> tests.unattemptedTestFragment != null && tests.unattemptedTestFragment.binding != null);
        tests.unattemptedTestFragment.binding.cvMarkedForReview.performClick();
        MarkedForReviewActivity marked = (MarkedForReviewActivity) Journey.follow(tests);
        await(() -> marked.markedQuestions.size() == 1);
        marked.binding.tvApplyCoupon.performClick();

        Intent practice = AttemptTestFlowTest.next(marked);
        assertEquals(TestActivity.class.getName(), practice.getComponent().getClassName());
        assertTrue(practice.getBooleanExtra("isForMarkedQuestions", false));
        assertTrue(practice.getStringExtra("markedQuesList").contains("Who chaired the Drafting Committee?"));
    }
}
