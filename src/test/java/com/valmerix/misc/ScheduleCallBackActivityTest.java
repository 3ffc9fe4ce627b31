/*
 * Tests the support screens against the stub backend from BackendServer.start. signUp creates a
 * fresh account through the REST service and caches it; requestCallBack opens
 * ScheduleCallBackActivity, picks the first purpose, fills in the message and presses the button;
 * the tests then ask the backend what it recorded. With a phone number on the profile the backend
 * reports scheduled, without one a dialog asks for the number and nothing is recorded, and the FAQ
 * screen refuses empty feedback with a toast but sends it and closes once text is entered.
 */
package com.valmerix.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.FAQActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Support (job 46): a call-back is scheduled only with a phone number; feedback from the FAQ screen reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleCallBackActivityTest extends ProcessReset {
    @Test
    public void aCallBackIsScheduled() throws Exception {
        BackendServer.start();
        String token = signUp("Dev Anand");
        // The remainder of nanoTime by 100000000 supplies up to eight digits after the 91-98
        // prefix.
        CommonParams phone = new CommonParams.Builder().add(token, "token").add("91-98" + (System.nanoTime() % 100000000), "Phone").build();
        RestClient.getService().updateUserPhone(phone.getMap()).execute();
        CommonParams me = new CommonParams.Builder().add(token, "token").build();
        // The profile is fetched again after the phone update and cached, so the cached user
        // carries the phone number.
        UserProfile profile = RestClient.getService().getUserInfo(me.toMap()).execute().body();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(profile);

        ScheduleCallBackActivity activity = requestCallBack();
        View confirmation = activity.findViewById(R.id.confirmationLayout);
        // Waits up to about three seconds for the confirmation layout to become visible.
        for (int i = 0; i < 300 && confirmation.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, confirmation.getVisibility());
        // getScheduleCallData reports scheduled after a request, while the refused case below gets
        // an empty string.
        assertEquals("scheduled", RestClient.getService().getScheduleCallData(me.getMap()).execute().body().getData());
    }

    /** Picks the first purpose, writes a message and asks for the call-back. */
    private static ScheduleCallBackActivity requestCallBack() {
        ScheduleCallBackActivity activity = Robolectric.buildActivity(ScheduleCallBackActivity.class).setup().get();
        activity.findViewById(R.id.rlPurpose).performClick();
        ListView purposes = activity.findViewById(R.id.lvPurpose);
        // performItemClick needs a row view, so the adapter's first view is built and clicked as
        // position 0 with id 0.
        purposes.performItemClick(purposes.getAdapter().getView(0, null, purposes), 0, 0);
        ((EditText) activity.findViewById(R.id.etMessage)).setText("I need help choosing a plan");
        activity.findViewById(R.id.btnCallBack).performClick();
        return activity;
    }

    /**
     * The email joins the name without spaces to nanoTime so it differs each run; the returned
     * profile is cached so the activities find a signed-in user.
     */
    private static String signUp(String name) throws Exception {
        CommonParams signUp = new CommonParams.Builder().add(name, "FullName")
                .add(name.replace(" ", "") + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build();
        UserProfile profile = RestClient.getService().signUp(signUp.toMap()).execute().body();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(profile);
        return profile.getToken();
    }

    @Test
    public void aCallBackWithoutAPhoneIsRefused() throws Exception {
        BackendServer.start();
        String token = signUp("Gita Paul");
        ScheduleCallBackActivity activity = requestCallBack();
        // The refusal is shown as a dialog, and its text is read from the android.R.id.message
        // view.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Please enter your phone number", message.getText().toString());
        // The main looper is drained before asking the backend, so a request the activity had
        // queued would already have been sent; the empty result shows none was.
        shadowOf(Looper.getMainLooper()).idle();
        CommonParams me = new CommonParams.Builder().add(token, "token").build();
        assertEquals("", RestClient.getService().getScheduleCallData(me.getMap()).execute().body().getData());
    }

    @Test
    public void feedbackFromTheFaqScreenIsStored() throws Exception {
        String backend = BackendServer.start();
        String token = signUp("Hari Nath");
        // The FAQ activity is started with an explicit intent naming itself.
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class, new Intent(RuntimeEnvironment.getApplication(), FAQActivity.class)).setup().get();
        // headerText acts as the send control: with an empty comment it shows a toast and keeps
        // the screen open.
        faq.binding.headerText.performClick();
        assertEquals("Please explain your problem", ShadowToast.getTextOfLatestToast());
        assertFalse(faq.isFinishing());
        faq.binding.commentInput.setText("The test timer froze on question 12");
        faq.binding.headerText.performClick();
        // With text entered, the same click finishes the activity while the feedback is still on
        // its way, so the backend is polled next.
        assertTrue(faq.isFinishing());
        String user = "";
        // Polls getUserInfo up to 300 times, 10 ms apart, reading the raw JSON until it mentions
        // question 12.
        for (int i = 0; i < 300 && !user.contains("question 12"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            user = new String(new URL(backend + "getUserInfo?token=" + token).openStream().readAllBytes(), StandardCharsets.UTF_8);
        }
        // The feedback is stored on the user record as a list of objects whose message field holds
        // the entered text.
        assertTrue(user, user.contains("\"feedback\":[{\"message\":\"The test timer froze on question 12\""));
    }
}
