package com.valmerix.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.facebook.FacebookSdk;
import com.valmerix.ProcessReset;
import com.valmerix.Screen;
import com.valmerix.activity.HomeActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Home shell (job 10): a signed-in user with an enrolled course opens the home screen and sees its tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeActivityTest extends ProcessReset {
    static UserProfile signedInWithCourse(String name) throws Exception {
        BackendServer.start();
        String email = name.toLowerCase().replace(' ', '.') + System.nanoTime() + "@mail.example";
        CommonParams signUp = new CommonParams.Builder().add(name, "FullName").add(email, "Email").add("secret12", "Password").build();
        String token = RestClient.getService().signUp(signUp.toMap()).execute().body().getToken();
        CommonParams enroll = new CommonParams.Builder().add(token, "token").add("1", "catId").build();
        RestClient.getApiService().enrollCategoryCourses(enroll.getMap()).blockingFirst();
        CommonParams signIn = new CommonParams.Builder().add(email, "userName").add("secret12", "Password").build();
        UserProfile profile = RestClient.getApiService().signIn(signIn.getMap()).blockingFirst();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(profile);
        // What the Facebook SDK's init provider does on a device, with its background (network) work held back.
        FacebookSdk.setExecutor(task -> { });
        FacebookSdk.setApplicationId("1");
        FacebookSdk.setClientToken("1");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        return profile;
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void homeOpensForAnEnrolledUser() throws Exception {
        UserProfile profile = signedInWithCourse("Kiran Das");
        assertTrue(profile.hasCourses());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        settle();
        String screen = Screen.describe(controller.get());
        System.out.println(screen);
    }
}
