package com.valmerix.tests;

import static com.valmerix.tests.AttemptTestFlowTest.await;
import static com.valmerix.tests.AttemptTestFlowTest.next;
import static com.valmerix.tests.AttemptTestFlowTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valmerix.ProcessReset;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 21: a question marked for review is listed and can be practised again on its own. */
@RunWith(RobolectricTestRunner.class)
public class MarkedForReviewTest extends ProcessReset {
    @Test
    public void aMarkedQuestionIsListedAndPractised() throws Exception {
        String token = signIn("Asha").getToken();
        RestClient.getApi().markForReview(new CommonParams.Builder().add(token, "token").add("7001", "quizId")
                .add("2", "questionId").build().toMap()).execute();

        MarkedForReviewActivity marked = Robolectric.buildActivity(MarkedForReviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MarkedForReviewActivity.class)).setup().get();
        await(() -> marked.markedQuestions.size() == 1);
        assertEquals(1, marked.adapter.getItemCount());
        marked.binding.tvApplyCoupon.performClick();

        Intent practice = next(marked);
        assertEquals(TestActivity.class.getName(), practice.getComponent().getClassName());
        assertTrue(practice.getBooleanExtra("isForMarkedQuestions", false));
        assertTrue(practice.getStringExtra("markedQuesList").contains("Who chaired the Drafting Committee?"));
    }
}
