/*
 * Opens home, taps the second tab and reads the titles in three of the Store fragment's lists:
 * study packages, top courses and buy-together bundles. Each list's titles are joined with a
 * trailing bar by the texts helper.
 */
package com.valmerix.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ContentHomeBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Store tab (job 42): tapping Store shows the study packages, top classes and buy-together bundles from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreTabTest extends ProcessReset {
    @Test
    public void theStoreTabListsPackagesTopClassesAndBundles() throws Exception {
        HomeActivity home = Journey.home("Nisha Rao");
        ContentHomeBinding content = (ContentHomeBinding) home.binding.reminderMessageText;
        ((View) content.tabLayout.getTabAt(1).getCustomView().getParent()).performClick();
        Journey.settle();
        // The pager adapter's fragment at index 1 is the Store fragment, and its view is searched
        // for the lists.
        View store = ((TabPagerAdapter) content.viewPager.getAdapter()).getFragment(1).getView();
        assertEquals("Store|Civil Services Infinity|", texts(store, R.id.rvStudyPackages, R.id.tvStorePackageTitle));
        assertEquals("Indian Polity|Modern History|", texts(store, R.id.rvTopCourses, R.id.tvStoreCourseTitle));
        assertEquals("Civil Services|", texts(store, R.id.rvBuyTogether, R.id.tvStoreBundleName));
    }

    /**
     * The list is given a 2000 by 2000 layout so that every row gets a bound view holder. Rows
     * become pipe-joined text, e.g. "A|B|" for two rows.
     */
    private static String texts(View root, int listId, int textId) {
        RecyclerView list = root.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 2000, 2000);
        StringBuilder out = new StringBuilder();
        // A list with no adapter yields an empty string instead of throwing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A row with no bound holder is written as "?", so the mismatch shows in the
            // assertion.
            out.append(holder == null ? "?" : ((TextView) holder.itemView.findViewById(textId)).getText()).append('|');
        }
        return out.toString();
    }
}
