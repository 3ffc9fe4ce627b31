package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import android.view.View;
import android.widget.TextView;
import com.valmerix.R;
import com.valmerix.databinding.ContentHomeBinding;

import com.valmerix.ProcessReset;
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

/** Home shell (job 10): a signed-in user with an enrolled course opens the home screen and sees its tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends ProcessReset {
    public static UserProfile signedInWithCourse(String name) throws Exception {
        BackendServer.start();
        String email = name.toLowerCase().replace(' ', '.') + System.nanoTime() + "@mail.example";
        CommonParams signUp = new CommonParams.Builder().add(name, "FullName").add(email, "Email").add("secret12", "Password").build();
        String token = RestClient.getService().signUp(signUp.toMap()).execute().body().getToken();
        CommonParams enroll = new CommonParams.Builder().add(token, "token").add("1", "catId").build();
        RestClient.getApiService().enrollCategoryCourses(enroll.getMap()).blockingFirst();
        CommonParams signIn = new CommonParams.Builder().add(email, "userName").add("secret12", "Password").build();
        UserProfile profile = RestClient.getApiService().signIn(signIn.getMap()).blockingFirst();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(profile);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        return profile;
    }

    public static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static HomeActivity openHome() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        settle();
        return home;
    }

    @Test
    public void homeShowsItsFourTabsAndTheStoreTabOpensOnTap() throws Exception {
        assertTrue(signedInWithCourse("Kiran Das").hasCourses());
        HomeActivity home = openHome();
        ContentHomeBinding content = (ContentHomeBinding) home.binding.reminderMessageText;
        assertEquals(4, content.viewPager.getAdapter().getCount());
        String[] labels = {"Home", "Store", "Profile", "More"};
        for (int i = 0; i < 4; i++) {
            TextView label = content.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab);
            assertEquals(labels[i], label.getText().toString());
        }
        ((View) content.tabLayout.getTabAt(1).getCustomView().getParent()).performClick();
        settle();
        assertEquals(1, content.viewPager.getCurrentItem());
    }
}
