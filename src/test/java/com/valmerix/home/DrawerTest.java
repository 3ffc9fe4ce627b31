/*
 * These tests check the home drawer after laying it out at a fixed phone size. The first test
 * walks a fixed list of entry ids in top-to-bottom order, requiring each to be visible, to have
 * text and to sit strictly below the one before. It then checks the parts hidden from non-members
 * and the More section, which expands on tap. Last, it opens the saved list. The second test signs
 * in a member, checks the member-only entries and opens the analysis screen.
 */
package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.MySavedListActivity;
import com.valmerix.ui.fragments.BaseFragActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home drawer (job 10): its entries stand one under another, each with its word, and open their screens; members see their own entries. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends ProcessReset {
    /**
     * The order of these ids is the order they must appear from top to bottom.
     */
    private static final int[] ENTRIES = {R.id.tvUpgrade, R.id.tvChangeExam, R.id.tvMySavedList, R.id.tvExploreCourses,
            R.id.tvUnattemptedTests, R.id.tvFlashCards, R.id.tvMessages, R.id.tvMyPurchases, R.id.tvPricing, R.id.tvStudyActivity,
            R.id.tvStudyReminder, R.id.tvEditProfile, R.id.tvShareAndEarn, R.id.tvShareApp, R.id.tvReferral, R.id.tvMore};

    /** Lays the drawer out as a phone shows it and returns it. */
    private static View drawer(HomeActivity home) {
        View drawer = home.findViewById(R.id.nav_drawer);
        // An exact 720 by 1600 measure and layout gives the views real positions; without them
        // every getTop would be 0 and the order check would fail.
        drawer.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 720, 1600);
        return drawer;
    }

    @Test
    public void theDrawerListsItsEntriesOneUnderAnotherAndOpensThem() throws Exception {
        HomeActivity home = Journey.home("Tara Sen");
        View drawer = drawer(home);
        // Starting at -1 lets an entry whose top is 0 pass as the first entry.
        int below = -1;
        for (int id : ENTRIES) {
            TextView entry = drawer.findViewById(id);
            // The resource entry name is used as the assertion message, so a failure names the
            // entry.
            String name = home.getResources().getResourceEntryName(id);
            assertEquals(name, View.VISIBLE, entry.getVisibility());
            assertTrue(name + " has no word", entry.getText().length() > 0);
            // The comparison is strict, so two entries at the same top fail.
            assertTrue(name + " is not below the entry before it", entry.getTop() > below);
            below = entry.getTop();
        }
        assertEquals("My saved list", ((TextView) drawer.findViewById(R.id.tvMySavedList)).getText().toString());
        // A new user is no member: no analysis entry, no member row.
        assertEquals(View.GONE, drawer.findViewById(R.id.tvMyAnalysis).getVisibility());
        assertEquals(View.GONE, drawer.findViewById(R.id.llInfinity).getVisibility());
        // The More section stays GONE until the More entry is tapped.
        assertEquals(View.GONE, drawer.findViewById(R.id.llMoreSection).getVisibility());
        drawer.findViewById(R.id.tvMore).performClick();
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.llMoreSection).getVisibility());
        assertEquals("Need help", ((TextView) drawer.findViewById(R.id.tvNeedHelp)).getText().toString());

        drawer.findViewById(R.id.tvMySavedList).performClick();
        assertTrue(Journey.follow(home) instanceof MySavedListActivity);
    }

    @Test
    public void anInfinityMemberOpensMyAnalysisFromTheDrawer() throws Exception {
        Journey.member("Ila Roy");
        HomeActivity home = (HomeActivity) Journey.launch();
        Journey.settle();
        View drawer = drawer(home);
        // For a member, the upgrade entry is hidden and the member row is shown.
        assertEquals(View.GONE, drawer.findViewById(R.id.tvUpgrade).getVisibility());
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.llInfinity).getVisibility());
        TextView analysis = drawer.findViewById(R.id.tvMyAnalysis);
        assertEquals(View.VISIBLE, analysis.getVisibility());
        assertEquals("My analysis", analysis.getText().toString());
        analysis.performClick();
        // Tapping My analysis opens a BaseFragActivity, which Journey.follow returns.
        assertTrue(Journey.follow(home) instanceof BaseFragActivity);
    }
}
