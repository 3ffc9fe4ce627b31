/*
 * Opens My purchases from the drawer entry on Home for a user with no purchases. It checks the
 * empty state: the no-purchase card and the main layout are visible, and the reward box shows the
 * PROMO200 code.
 */
package com.valmerix.payments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.ui.activities.MyPurchasesActivityK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My purchases (job 43): opened from the drawer, a user who bought nothing sees the no-purchase card and the reward box. */
@RunWith(RobolectricTestRunner.class)
public class MyPurchasesTest extends ProcessReset {
    @Test
    public void aUserWhoBoughtNothingSeesNoPurchases() throws Exception {
        HomeActivity home = Journey.home("Nisha Pal");
        // Drains every activity Home started while launching, so the next one Journey.follow reads
        // is the one the purchases tap starts.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        ((HomeContentBinding) home.binding.studyReminderText).tvMyPurchases.performClick();
        MyPurchasesActivityK purchases = (MyPurchasesActivityK) Journey.follow(home);
        Journey.settle();
        assertEquals(View.VISIBLE, purchases.findViewById(R.id.cvNoPurchase).getVisibility());
        assertEquals(View.VISIBLE, purchases.findViewById(R.id.llMainLayoutNew).getVisibility());
        assertEquals("PROMO200", ((TextView) purchases.findViewById(R.id.tvBoxCouponCode)).getText().toString());
    }
}
