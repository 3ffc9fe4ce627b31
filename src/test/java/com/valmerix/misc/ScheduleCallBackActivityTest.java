package com.valmerix.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.ScheduleCallBackActivity;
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
import org.robolectric.annotation.Config;

/** Support (job 46): a user with a verified phone picks a purpose, writes a message and a call-back is scheduled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScheduleCallBackActivityTest extends ProcessReset {
    @Test
    public void aCallBackIsScheduled() throws Exception {
        BackendServer.start();
        CommonParams signUp = new CommonParams.Builder().add("Dev Anand", "FullName")
                .add("dev" + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build();
        String token = RestClient.getService().signUp(signUp.toMap()).execute().body().getToken();
        CommonParams phone = new CommonParams.Builder().add(token, "token").add("91-98" + (System.nanoTime() % 100000000), "Phone").build();
        RestClient.getService().updateUserPhone(phone.getMap()).execute();
        CommonParams me = new CommonParams.Builder().add(token, "token").build();
        UserProfile profile = RestClient.getService().getUserInfo(me.toMap()).execute().body();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(profile);

        ScheduleCallBackActivity activity = Robolectric.buildActivity(ScheduleCallBackActivity.class).setup().get();
        activity.findViewById(R.id.rlPurpose).performClick();
        ListView purposes = activity.findViewById(R.id.lvPurpose);
        purposes.performItemClick(purposes.getAdapter().getView(0, null, purposes), 0, 0);
        ((EditText) activity.findViewById(R.id.etMessage)).setText("I need help choosing a plan");
        activity.findViewById(R.id.btnCallBack).performClick();
        View confirmation = activity.findViewById(R.id.confirmationLayout);
        for (int i = 0; i < 300 && confirmation.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, confirmation.getVisibility());
        assertEquals("scheduled", RestClient.getService().getScheduleCallData(me.getMap()).execute().body().getData());
    }
}
