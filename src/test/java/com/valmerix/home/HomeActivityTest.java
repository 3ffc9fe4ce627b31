/*
 * Opens home for a signed-in user and checks that the pager has four tabs labelled Home, Store,
 * Profile and More in that order, and that tapping the second tab selects pager page 1.
 */
package com.valmerix.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import com.valmerix.R;
import com.valmerix.databinding.ContentHomeBinding;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home shell (job 10): a signed-in user with an enrolled course opens the home screen and sees its tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends ProcessReset {
    @Test
    public void homeShowsItsFourTabsAndTheStoreTabOpensOnTap() throws Exception {
        HomeActivity home = Journey.home("Kiran Das");
        // The home content binding is reached through the field reminderMessageText, hence the
        // cast.
        ContentHomeBinding content = (ContentHomeBinding) home.binding.reminderMessageText;
        assertEquals(4, content.viewPager.getAdapter().getCount());
        String[] labels = {"Home", "Store", "Profile", "More"};
        for (int i = 0; i < 4; i++) {
            // Each tab uses a custom view whose R.id.tab text view holds its label.
            TextView label = content.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab);
            assertEquals(labels[i], label.getText().toString());
        }
        ((View) content.tabLayout.getTabAt(1).getCustomView().getParent()).performClick();
        Journey.settle();
        // Selecting the Store tab moves the pager to item 1.
        assertEquals(1, content.viewPager.getCurrentItem());
    }
}
