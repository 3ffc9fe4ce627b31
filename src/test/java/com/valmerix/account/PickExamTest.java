/*
 * Signs a fresh user up through the REST service and stores the user in the cache, so
 * Journey.launch lands on the exam picker. The test checks the search list by reading it with the
 * recursive texts helper. It then walks the category list two levels down and confirms on the
 * second screen, built from the picker's intent. Enrolment is checked in the cached profile, not
 * on the server.
 */
package com.valmerix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.activity.JoinNewCourseActivity2;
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

/** A new user searches the exams by name, picks a main category, then an exam, proceeds, and is enrolled in it and taken home. */
@RunWith(RobolectricTestRunner.class)
public class PickExamTest extends ProcessReset {
    @Test
    public void pickingAnExamEnrolsAndOpensHome() throws Exception {
        BackendServer.start();
        UserProfile user = RestClient.getService().signUp(new CommonParams.Builder().add("Asha Rao", "FullName")
                .add("asha" + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build().toMap()).execute().body();
        UserCacheManager cache = new UserCacheManager(RuntimeEnvironment.getApplication());
        cache.saveUser(user);

        JoinNewCourseActivity pick = (JoinNewCourseActivity) Journey.launch();
        RecyclerView list = pick.findViewById(R.id.rvPickExam);
        // Lets the category list load before the search is used or the first row is read.
        settle();
        EditText search = pick.findViewById(R.id.etExamSearch);
        search.setText("Bank");
        // Journey.idle polls until the search rows read exactly one line, so any extra match fails
        // the check.
        assertTrue(Journey.idle(() -> texts(pick.findViewById(R.id.rvExamSearch)).equals("Banking\n")));
        search.setText("Zoology");
        assertTrue(Journey.idle(() -> texts(pick.findViewById(R.id.tvExamNoResults)).startsWith("No results found for 'Zoology'")));
        // Checked once the no-results text shows: the result list must now be empty, with no
        // "Banking" row left from the earlier search.
        assertEquals("", texts(pick.findViewById(R.id.rvExamSearch)));
        // Clearing the search brings back the main category list, whose first row is read without
        // waiting.
        search.setText("");
        assertEquals("Civil Services", ((TextView) list.getChildAt(0).findViewById(R.id.tvPickExamItem)).getText().toString());
        list.getChildAt(0).performClick();
        settle();
        assertEquals("Indian Polity", ((TextView) list.getChildAt(0).findViewById(R.id.tvPickExamItem)).getText().toString());
        // The first tap went one level down, so the first row now shows a sub-category; this tap
        // picks the exam and starts the confirmation screen.
        list.getChildAt(0).performClick();
        settle();
        Intent confirm = shadowOf(pick).getNextStartedActivity();
        assertEquals(JoinNewCourseActivity2.class.getName(), confirm.getComponent().getClassName());

        JoinNewCourseActivity2 enrol = Robolectric.buildActivity(JoinNewCourseActivity2.class, confirm).setup().get();
        enrol.findViewById(R.id.cvProceed).performClick();
        settle();
        assertEquals(HomeActivity.class.getName(), shadowOf(enrol).getNextStartedActivity().getComponent().getClassName());
        // The enrol step must leave course 101 first in the cached profile's course list.
        assertEquals(Long.valueOf(101), cache.getUserProfile().getCourses().get(0).getCourseId());
    }

    /**
     * Flattens a view tree into text. A TextView gives its text and a newline, a group joins its
     * children in order, and any other view gives an empty string. So one matching row gives
     * "Banking\n" and an empty list gives "".
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    /** Replies come back on the main thread from Retrofit's and Rx's own threads. */
    private static void settle() throws InterruptedException {
        // Runs 20 rounds, about 2 s of real time and 4 s of looper time.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }
}
