package com.valmerix.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.EditText;

import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.Screen;
import com.valmerix.activity.SearchActivity;
import com.valmerix.activity.SearchCourseActivity;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import backend.BackendServer;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Search (job 38): a typed query opens the results under its tabs; a search inside a course lists its matching content. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchActivityTest extends ProcessReset {
    @Test
    public void aQueryShowsItsMatches() throws Exception {
        BackendServer.start();
        CommonParams signUp = new CommonParams.Builder().add("Kiran Rao", "FullName")
                .add("kiran" + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build();
        UserProfile profile = RestClient.getService().signUp(signUp.toMap()).execute().body();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(profile);

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("constitution");
        search.findViewById(R.id.ivSearch).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("constitution", next.getStringExtra("query"));

        String screen = results(next, "Constitution basics");
        assertTrue(screen.contains("#tvTitle \"constitution\""));
        assertTrue(screen.contains("\"Courses\"") && screen.contains("\"   All   \""));
        assertTrue(screen, screen.contains("Making of the Constitution") && screen.contains("Constitution basics"));
    }

    @Test
    public void aWordMatchingNothingSaysSo() throws Exception {
        BackendServer.start();
        CommonParams signUp = new CommonParams.Builder().add("Kiran Rao", "FullName")
                .add("kiran" + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(RestClient.getService().signUp(signUp.toMap()).execute().body());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("query", "xylophone");
        String screen = results(intent, "No results found for");
        assertTrue(screen, screen.contains("No results found for 'xylophone'"));
        assertFalse(screen.contains("Constitution"));
    }

    private static String results(Intent intent, String awaited) throws InterruptedException {
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        String screen = "";
        for (int i = 0; i < 300 && !screen.contains(awaited); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            screen = Screen.describe(results);
        }
        return screen;
    }

    @Test
    public void aSearchInsideACourseListsItsMatchingChapterContent() throws Exception {
        BackendServer.start();
        CommonParams signUp = new CommonParams.Builder().add("Kiran Rao", "FullName")
                .add("kiran" + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(RestClient.getService().signUp(signUp.toMap()).execute().body());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchCourseActivity.class).putExtra("courseId", "101");
        SearchCourseActivity activity = Robolectric.buildActivity(SearchCourseActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.etSearch)).setText("preamble");
        activity.findViewById(R.id.ivSearch).performClick();
        for (int i = 0; i < 300 && activity.results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, activity.results.size());
        assertTrue(Screen.describe(activity).contains("Preamble notes"));
    }
}
