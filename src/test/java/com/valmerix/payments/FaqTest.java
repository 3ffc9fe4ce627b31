/*
 * Drives the help path from Home. Need help is tapped, the FAQs entry is taken from the dialog
 * that tap leaves as the latest one, and BuyPlanTest.open opens the FAQ screen from it. The test
 * checks the expandable list's three groups and its first question, then clicks the first group
 * and reads the answer row that appears under it.
 */
package com.valmerix.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.FAQActivity;
import com.valmerix.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** FAQ (job 46): Need help → FAQs lists the questions that come with the plans; a tapped question shows its answer. */
@RunWith(RobolectricTestRunner.class)
public class FaqTest extends ProcessReset {
    @Test
    public void theFaqScreenListsTheQuestions() throws Exception {
        HomeActivity home = BuyPlanTest.home("Dev Anand");
        home.findViewById(R.id.tvNeedHelp).performClick();
        // The FAQs view is looked up in the latest dialog, so the Need help click must come first;
        // any dialog shown in between would be searched instead.
        View faqs = ShadowDialog.getLatestDialog().findViewById(R.id.tvFaqs);
        FAQActivity faq = (FAQActivity) BuyPlanTest.open(home, faqs);
        ExpandableListView list = faq.findViewById(R.id.elvFrequentQuestions);
        assertTrue(Journey.idle(() -> list.getExpandableListAdapter().getGroupCount() == 3));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("What does a plan unlock?", list.getExpandableListAdapter().getGroup(0));

        // Clicking position 0 with its child view and item id opens the first group, and the
        // answer view is only found after that.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        assertTrue(Journey.idle(() -> list.findViewById(R.id.tvFaqAnswer) != null));
        assertEquals("Every test, video and note of the courses in your exam's package.",
                ((TextView) list.findViewById(R.id.tvFaqAnswer)).getText().toString());
    }
}
