/*
 * Drives the exam-change flow through Robolectric activities, moving from screen to screen with
 * Journey.follow. After each step that waits on the backend, a local settle loop lets the replies
 * arrive. The last check skips the UI and asks the backend for the profile with the cached token,
 * so the unenrolment is confirmed on the server, not just on screen.
 */
package com.valmerix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "Change exam" from Home lists the enrolled exams; Proceed shows once one is ticked; leaving it unenrols it and leads to picking a new one. */
@RunWith(RobolectricTestRunner.class)
public class ChangeExamTest extends ProcessReset {
    @Test
    public void changingTheExamLeavesTheOldOneAndOpensThePicker() throws Exception {
        HomeActivity home = Journey.home("Asha Rao");
        // The token is read here so that the final server query can be made outside any activity
        // with this session's credentials.
        String token = new UserCacheManager(RuntimeEnvironment.getApplication()).getToken();
        ((HomeContentBinding) home.binding.studyReminderText).tvChangeExam.performClick();
        Activity hub = Journey.follow(home);
        settle();
        hub.findViewById(R.id.cvChangeClass).performClick();
        Activity leave = Journey.follow(hub);
        settle();
        assertEquals("Civil Services", ((TextView) leave.findViewById(R.id.cbCategory)).getText().toString());
        assertEquals("nothing ticked, nothing to proceed with", View.GONE, leave.findViewById(R.id.tvProceed).getVisibility());
        leave.findViewById(R.id.cbCategory).performClick();
        assertEquals(View.VISIBLE, leave.findViewById(R.id.tvProceed).getVisibility());
        leave.findViewById(R.id.tvProceed).performClick();
        settle();
        // The settle before this line is what lets Proceed's reply arrive; without it the picker
        // intent may not be queued yet, and getNextStartedActivity would return null.
        assertEquals(JoinNewCourseActivity.class.getName(), shadowOf(leave).getNextStartedActivity().getComponent().getClassName());
        UserProfile user = RestClient.getApiService().getUserInfo(new CommonParams.Builder().add(token, "token").build().getMap())
                .execute().body();
        assertTrue(user.getCourses().isEmpty());
    }

    /**
     * Each of the 15 rounds sleeps 100 ms of real time so network threads can post their replies,
     * then runs main-looper tasks due within 200 ms of fake clock. That is about 1.5 s real and 3
     * s of looper time in all.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }
}
