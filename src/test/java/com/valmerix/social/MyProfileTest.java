package com.valmerix.social;

import static com.valmerix.social.StudyGroupTest.idleUntil;
import static com.valmerix.social.StudyGroupTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.Screen;
import com.valmerix.activity.HomeActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The home screen's profile tab shows the user's name, learning time and the four profile tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyProfileTest extends ProcessReset {
    @Test
    public void theProfileTabShowsTheUsersHeaderAndTabs() throws Exception {
        UserProfile me = signIn("Sara Joseph");
        CommonParams view = new CommonParams.Builder().add(me.getToken(), "token").add("5001", "contentId").add("300", "timeSpent").build();
        RestClient.getApiService().saveContentTimeSpent(view.getMap()).execute();

        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        // What the Facebook SDK's init provider does on a device, with its background (network) work held back.
        FacebookSdk.setExecutor(task -> { });
        FacebookSdk.setApplicationId("1");
        FacebookSdk.setClientToken("1");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2);
        MyProfileFragment[] profile = new MyProfileFragment[1];
        idleUntil(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof MyProfileFragment) profile[0] = (MyProfileFragment) f;
            return profile[0] != null && profile[0].binding != null && "5m".contentEquals(profile[0].binding.tvLearningTime.getText());
        });
        assertNotNull(profile[0]);
        System.out.println(Screen.describe(home));
        assertEquals("Sara Joseph", profile[0].userNameView.getText().toString());
        assertEquals("5m", profile[0].binding.tvLearningTime.getText().toString());
        assertEquals(4, profile[0].viewPager.getAdapter().getCount());
    }
}
