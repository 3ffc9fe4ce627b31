package com.valmerix.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.CreateCourseActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Teacher (job 47): a filled course-creation form is sent, thanked for, and held for review at the backend. */
@RunWith(RobolectricTestRunner.class)
public class CreateCourseActivityTest extends ProcessReset {
    @Test
    public void anApplicationIsSentAndHeld() throws Exception {
        BackendServer.start();
        CommonParams signUp = new CommonParams.Builder().add("Usha Pillai", "FullName")
                .add("usha" + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build();
        UserProfile profile = RestClient.getService().signUp(signUp.toMap()).execute().body();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(profile);

        CreateCourseActivity activity = Robolectric.buildActivity(CreateCourseActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etName)).setText("Usha Pillai");
        ((EditText) activity.findViewById(R.id.etEmail)).setText("usha@mail.example");
        ((EditText) activity.findViewById(R.id.etPhone)).setText("9800000000");
        ((RadioButton) activity.findViewById(R.id.rbTeacher)).setChecked(true);
        ((EditText) activity.findViewById(R.id.etTitle)).setText("Modern Indian History");
        ((EditText) activity.findViewById(R.id.etQualification)).setText("MA History");
        ((EditText) activity.findViewById(R.id.etMessage)).setText("Twelve chapters with tests");
        activity.findViewById(R.id.btnSubmit).performClick();
        for (int i = 0; i < 300 && activity.thankYouDialog == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.thankYouDialog.isShowing());

        CommonParams again = new CommonParams.Builder().add(profile.getToken(), "token").build();
        assertEquals("Your application is already under review",
                RestClient.getApiService().applyForCourseCreation(again.getParamsMap()).execute().body().getMessage());
    }
}
