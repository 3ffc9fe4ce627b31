package com.valmerix.payments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.home.HomeActivityTest;
import com.valmerix.ui.activities.MyPurchasesActivityK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My purchases (job 43): opened from the drawer, a user who bought nothing sees the no-purchase card and the reward box. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyPurchasesTest extends ProcessReset {
    @Test
    public void aUserWhoBoughtNothingSeesNoPurchases() throws Exception {
        HomeActivityTest.signedInWithCourse("Nisha Pal");
        HomeActivity home = HomeActivityTest.openHome();
        ((HomeContentBinding) home.binding.studyReminderText).tvMyPurchases.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MyPurchasesActivityK.class.getName(), next.getComponent().getClassName());

        MyPurchasesActivityK purchases = Robolectric.buildActivity(MyPurchasesActivityK.class, next).setup().get();
        HomeActivityTest.settle();
        assertEquals(View.VISIBLE, purchases.findViewById(R.id.cvNoPurchase).getVisibility());
        assertEquals(View.VISIBLE, purchases.findViewById(R.id.llMainLayoutNew).getVisibility());
        assertEquals("PROMO200", ((TextView) purchases.findViewById(R.id.tvBoxCouponCode)).getText().toString());
    }
}
