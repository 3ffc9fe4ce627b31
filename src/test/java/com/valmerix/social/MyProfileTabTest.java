package com.valmerix.social;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.home.HomeActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My profile (job 32): the Profile tab shows the user's header and its Analysis / Tests / Doubts / Docs-Videos tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyProfileTabTest extends ProcessReset {
    @Test
    public void theProfileTabShowsTheUserAndItsFourTabs() throws Exception {
        HomeActivityTest.signedInWithCourse("Ravi Menon");
        HomeActivity home = HomeActivityTest.openHome();
        ContentHomeBinding content = (ContentHomeBinding) home.binding.reminderMessageText;
        ((View) content.tabLayout.getTabAt(2).getCustomView().getParent()).performClick();
        HomeActivityTest.settle();
        MyProfileFragment profile = (MyProfileFragment) ((TabPagerAdapter) content.viewPager.getAdapter()).getFragment(2);
        View header = profile.getView();
        assertEquals("Ravi Menon", ((TextView) header.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("Level 1", ((TextView) header.findViewById(R.id.tvLevel)).getText().toString());
        TabLayout tabs = header.findViewById(R.id.tabs);
        String[] labels = {"Analysis", "Tests", "Doubts", "Docs/Videos"};
        for (int i = 0; i < 4; i++) {
            assertEquals(labels[i], ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        HomeActivityTest.settle();
        assertEquals(1, profile.viewPager.getCurrentItem());
        assertEquals(4, profile.viewPager.getAdapter().getCount());
    }
}
