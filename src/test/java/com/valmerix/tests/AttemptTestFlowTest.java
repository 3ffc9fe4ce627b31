package com.valmerix.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import backend.BackendServer;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 19: a signed-in user reads a test's instructions and starts it; attempting again without a plan asks for payment. */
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
    public void theInstructionsStartTheTest() throws Exception {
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
