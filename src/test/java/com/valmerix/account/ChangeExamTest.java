package com.valmerix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import backend.BackendServer;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.ChangeAddRemoveClassActivity;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.activity.LeaveCategoryActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "Change exam" lists the enrolled exams; leaving the ticked one unenrols it and leads to picking a new one. */
@RunWith(RobolectricTestRunner.class)
public class ChangeExamTest extends ProcessReset {
    @Test
    public void changingTheExamLeavesTheOldOneAndOpensThePicker() throws Exception {
        BackendServer.start();
        String email = "asha" + System.nanoTime() + "@mail.example";
        UserProfile user = RestClient.getService().signUp(new CommonParams.Builder().add("Asha Rao", "FullName")
                .add(email, "Email").add("secret12", "Password").build().toMap()).execute().body();
        RestClient.getApiService().enrollCategoryCourses(new CommonParams.Builder().add(user.getToken(), "token")
                .add("1", "catId").build().getMap()).blockingFirst();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(signIn(email));

        ChangeAddRemoveClassActivity hub = Robolectric.buildActivity(ChangeAddRemoveClassActivity.class).setup().get();
        settle();
        hub.findViewById(R.id.cvChangeClass).performClick();
        Intent toLeave = shadowOf(hub).getNextStartedActivity();
        LeaveCategoryActivity leave = Robolectric.buildActivity(LeaveCategoryActivity.class, toLeave).setup().get();
        settle();
        assertEquals("Civil Services", ((TextView) leave.findViewById(R.id.cbCategory)).getText().toString());
        leave.findViewById(R.id.cbCategory).performClick();
        leave.findViewById(R.id.tvProceed).performClick();
        settle();
        assertEquals(JoinNewCourseActivity.class.getName(), shadowOf(leave).getNextStartedActivity().getComponent().getClassName());
        assertTrue(signIn(email).getCourses().isEmpty());
    }

    private static UserProfile signIn(String email) {
        return RestClient.getApiService().signIn(new CommonParams.Builder().add(email, "userName")
                .add("secret12", "Password").build().getMap()).blockingFirst();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }
}
