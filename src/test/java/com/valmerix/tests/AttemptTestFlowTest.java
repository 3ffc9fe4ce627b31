package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valmerix.ProcessReset;
import com.valmerix.R;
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
import com.valmerix.util.UserCacheManager;

import backend.BackendServer;

import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 19: a signed-in user reads a test's instructions, answers its questions, submits and sees the score and solutions; attempting again without a plan asks for payment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttemptTestFlowTest extends ProcessReset {
    static UserProfile signIn(String name) throws Exception {
        BackendServer.start();
        CommonParams signUp = new CommonParams.Builder().add(name, "FullName")
                .add(name.toLowerCase() + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build();
        UserProfile profile = RestClient.getService().signUp(signUp.toMap()).execute().body();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(profile);
        return profile;
    }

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

    @Test
    public void aTestTakenEndsOnItsScorecard() throws Exception {
        signIn("Ravi");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestInstructionsActivity.class).putExtra("quizGuid", "t-7001");
        TestInstructionsActivity instructions = Robolectric.buildActivity(TestInstructionsActivity.class, intent).setup().get();
        await(() -> instructions.quiz != null);
        assertEquals("Constitution basics", instructions.quizTitleView.getText().toString());
        assertEquals("2", instructions.totalQuestionsView.getText().toString());
        instructions.findViewById(R.id.rlStartQuiz).performClick();

        Intent start = next(instructions);
        assertEquals(TestActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("t-7001", start.getStringExtra("quizGuid"));
        assertEquals("1001", start.getStringExtra("subCourseId"));
        TestActivity test = Robolectric.buildActivity(TestActivity.class, start).setup().get();
        await(() -> test.questionPager.findViewById(R.id.tvQuestion) != null);
        TextView first = test.findViewById(R.id.viewPager).findViewById(R.id.tvQuestion);
        assertEquals("How many schedules does the Constitution of India have today?", first.getText().toString());

        // The first answer (C) is right, the second (D) wrong: 2 - 0.5 of 4 marks.
        answer(test, 0, R.id.llOptionCLayout);
        answer(test, 1, R.id.llOptionDLayout);
        test.submitButton.performClick();
        Intent result = next(test);
        assertEquals(TestResultActivity.class.getName(), result.getComponent().getClassName());
        TestResultActivity scorecard = Robolectric.buildActivity(TestResultActivity.class, result).setup().get();
        QuizScoreFragment score = (QuizScoreFragment) scorecard.pagerAdapter.getItem(0);
        await(() -> score.isMarksFetched);
        assertEquals("1.50 / 4", score.binding.tvScore.getText().toString());
        assertEquals("01", score.binding.tvCorrectCount.getText().toString());
        assertEquals("01", score.binding.tvIncorrectCount.getText().toString());
        score.binding.tvViewSolution.performClick();
        assertEquals(1, scorecard.binding.viewPager.getCurrentItem());
        QuizResultFragment solutions = (QuizResultFragment) scorecard.pagerAdapter.getItem(1);
        await(() -> solutions.recyclerView.getChildCount() == 2);
        assertTrue(((TextView) solutions.recyclerView.getChildAt(1)).getText().toString().contains("Your answer: D \u00b7 Correct answer: A"));
    }

    private static void answer(TestActivity test, int page, int option) throws InterruptedException {
        test.questionPager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        View shown = null;
        for (int i = 0; i < test.questionPager.getChildCount(); i++) {
            View child = test.questionPager.getChildAt(i);
            TextView q = child.findViewById(R.id.tvQuestion);
            if (q != null && q.getText().toString().equals(test.questionList.get(page).getQues())) shown = child;
        }
        shown.findViewById(option).performClick();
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

    /** Job 20: the attempted test is listed on its tab and opens its result; the mode chooser its "attempt again" leads to starts it in practice. */
    @Test
    public void anAttemptedTestIsListedAndPractisedAgain() throws Exception {
        String token = signIn("Leela").getToken();
        RestClient.getApi().endQuiz(new CommonParams.Builder().add(token, "token").add("7001", "quizId").build().toMap()).execute();
        RecommendedTestActivity tests = Robolectric.buildActivity(RecommendedTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendedTestActivity.class).putExtra("attempted", true)).setup().get();
        await(() -> tests.attemptedTestFragment != null && tests.attemptedTestFragment.attemptedTestList.size() == 1);
        assertEquals("Constitution basics", tests.attemptedTestFragment.attemptedTestList.get(0).getQuizName());
        assertTrue(Screen.describe(tests).contains("Constitution basics"));
        tests.attemptedTestFragment.testRec.getChildAt(0).findViewById(R.id.tvAnalysis).performClick();
        Intent result = next(tests);
        assertEquals(TestResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("t-7001", result.getStringExtra("quizGuid"));

        Intent again = new Intent(tests, TestModeChooseActivity.class).putExtra("quizGuid", "t-7001").putExtra("quizId", "7001")
                .putExtra("courseId", "101").putExtra("subCourseId", "1001").putExtra("secondAttempt", true);
        TestModeChooseActivity chooser = Robolectric.buildActivity(TestModeChooseActivity.class, again).setup().get();
        await(() -> chooser.quiz != null);
        assertEquals("Constitution basics", chooser.binding.tvTestName.getText().toString());
        assertEquals("10 min", chooser.binding.tvTime.getText().toString());
        chooser.binding.tvStartQuiz.performClick();
        Intent practice = next(chooser);
        assertEquals(TestActivity.class.getName(), practice.getComponent().getClassName());
        assertTrue(practice.getBooleanExtra("isIncorrect", false));
        assertEquals("t-7001", practice.getStringExtra("quizGuid"));
    }

    @Test
    public void attemptingAgainWithoutAPlanLeadsToPayment() throws Exception {
        String token = signIn("Mohan").getToken();
        RestClient.getApi().endQuiz(new CommonParams.Builder().add(token, "token").add("7001", "quizId").build().toMap()).execute();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestInstructionsActivity.class).putExtra("quizGuid", "t-7001");
        TestInstructionsActivity instructions = Robolectric.buildActivity(TestInstructionsActivity.class, intent).setup().get();
        await(() -> instructions.quiz != null);
        assertEquals(View.GONE, instructions.startQuizLayout.getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAttemptAgain).performClick();
        assertEquals(PaymentBaseActivity.class.getName(), next(instructions).getComponent().getClassName());
        assertTrue(instructions.isFinishing());
    }
}
