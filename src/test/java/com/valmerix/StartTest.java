/*
 * Two Robolectric tests start the app from its launch intent against the BackendServer and check
 * which screen the splash opens. The first expects a user with no cached profile to reach the
 * slider with its title and sign-up texts, and checks that the pager advances after each three
 * seconds of looper time. The second signs a user up and caches them, then expects the exam
 * picker. After enrolling in category 1 and signing in again, the refreshed cached profile makes
 * the splash open Home instead.
 */
package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.viewpager.widget.ViewPager;
import backend.BackendServer;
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

/** The start, as Android does it: MyApplication, then the launcher activity that the manifest names. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ProcessReset {
    @Test
    public void newUserSeesTheSplashThenTheSlidesMovingOn() throws Exception {
        BackendServer.start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Intent next = nextAfterSplash();
        assertEquals("com.valmerix.activity.SliderActivity", next.getComponent().getClassName());
        Activity slides = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        String screen = Screen.describe(slides);
        // The dump is printed so the test output shows what the slider displayed.
        System.out.println(screen);
        // The whole screen dump is the assertion message, so a failure shows what was on screen.
        assertTrue(screen, screen.contains("#tvSliderTitle \"Learn anywhere\"") && screen.contains("#tvSignUp \"Sign up\""));
        ViewPager pager = slides.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        // idleFor advances the looper's clock, so the pager's timed advance fires without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("the slides move on by themselves", 1, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void aSignedInUserGoesToPickAnExamThenHomeOnceEnrolled() throws Exception {
        BackendServer.start();
        // nanoTime keeps each run's email distinct.
        String email = "asha" + System.nanoTime() + "@mail.example";
        UserProfile user = RestClient.getService().signUp(new CommonParams.Builder().add("Asha Rao", "FullName")
                .add(email, "Email").add("secret12", "Password").build().toMap()).execute().body();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(user);
        // The user is signed up but not yet enrolled, so the splash sends them to pick an exam.
        assertEquals("com.valmerix.activity.JoinNewCourseActivity", nextAfterSplash().getComponent().getClassName());

        RestClient.getApiService().enrollCategoryCourses(new CommonParams.Builder().add(user.getToken(), "token")
                .add("1", "catId").build().getMap()).blockingFirst();
        // Signing in again fetches the profile as it stands after enrolling. The profile from
        // sign-up predates the enrolment.
        user = RestClient.getApiService().signIn(new CommonParams.Builder().add(email, "userName")
                .add("secret12", "Password").build().getMap()).blockingFirst();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(user);
        assertEquals("com.valmerix.activity.HomeActivity", nextAfterSplash().getComponent().getClassName());
    }

    /** Launches the launcher activity and waits (the splash GIF loads off the main thread) for the screen it opens. */
    private static Intent nextAfterSplash() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.valmerix");
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println(Screen.describe(splash));
        // The loop runs on real time because the splash's GIF loads on another thread. Each pass
        // also advances the main looper by 100 ms, and the loop gives up after ten seconds.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && shadowOf(splash).peekNextStartedActivity() == null; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // getNextStartedActivity takes the intent that peekNextStartedActivity only looked at.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opened no screen", next);
        // The splash is expected to finish itself once it has opened the next screen.
        assertTrue(splash.isFinishing());
        return next;
    }
}
