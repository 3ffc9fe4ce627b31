/*
 * Walks a gift purchase from a package's plan screen through GiftMainActivity, whose steps are
 * followed by their NavController destination. The recipient form is sent three times. Without a
 * name it stays on the details destination with a field error. With a made-up email it reaches
 * plan selection, but the pay-later order fails with a toast. After going back and entering a
 * signed-in user's email, BuyPlanTest.pay leaves that recipient's subscription active and the
 * buyer's inactive.
 */
package com.valmerix.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.PaymentOptionActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.ui.gifting.ui.GiftMainActivity;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Gift a subscription (job 44): from a package's plans, a recipient form without a name is refused, as is a gift to an email no user has (with the backend's reason); a full one goes on to the plans, and the paid gift is the recipient's plan. */
@RunWith(RobolectricTestRunner.class)
public class GiftSubscriptionTest extends ProcessReset {
    @Test
    public void aPaidGiftIsTheRecipientsPlan() throws Exception {
        // The recipient profile is taken before the buyer's home opens; its email and token are
        // used at the end.
        UserProfile friend = Journey.signedIn("Ravi Menon");
        HomeActivity home = BuyPlanTest.home("Meera Iyer");
        PaymentBaseActivity plans = BuyPlanTest.packagePlans(home);
        GiftMainActivity gift = (GiftMainActivity) BuyPlanTest.open(plans, plans.findViewById(R.id.tvGiftToSomeone));
        Journey.settle();
        gift.findViewById(R.id.crossGiftExpilainIv).performClick();
        Journey.settle();
        NavController nav = ((NavHostFragment) gift.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)).getNavController();
        assertEquals(R.id.addUserGiftingDetailsFragments, nav.getCurrentDestination().getId());

        ((EditText) gift.findViewById(R.id.etEmailGift)).setText("nobody" + System.nanoTime() + "@mail.example");
        ((EditText) gift.findViewById(R.id.etPhoneGift)).setText("9876543210");
        // The email built from System.nanoTime() matches no earlier account, and the name is still
        // empty, so this click is refused on the name first.
        gift.findViewById(R.id.tvProceedToPayment).performClick();
        Journey.settle();
        assertEquals("Please enter name", ((TextInputLayout) gift.findViewById(R.id.filledTextFieldGiftName)).getError().toString());
        assertEquals(R.id.addUserGiftingDetailsFragments, nav.getCurrentDestination().getId());

        ((EditText) gift.findViewById(R.id.etNameGift)).setText("Ravi");
        // With the name filled the form passes although the email belongs to no one; the email is
        // only refused once the order is placed.
        gift.findViewById(R.id.tvProceedToPayment).performClick();
        Journey.settle();
        assertEquals(R.id.selectPlanFragment, nav.getCurrentDestination().getId());
        RecyclerView offered = gift.findViewById(R.id.rvPlans);
        // The plan list fills after the destination changes, so its adapter must hold at least one
        // plan before Continue is used.
        assertTrue(Journey.idle(() -> offered.getAdapter() != null && offered.getAdapter().getItemCount() > 0));

        // No user has that email: the order is refused with the backend's reason.
        PaymentOptionActivity refused = (PaymentOptionActivity) BuyPlanTest.open(gift, gift.findViewById(R.id.btnContinue));
        // The pay-later card and then the option inside it place the order; the toast that follows
        // carries the backend's reason for refusing it.
        refused.findViewById(R.id.cvPayLater).performClick();
        refused.findViewById(R.id.llSimplPayLater).performClick();
        assertTrue(Journey.idle(() -> "No user has this email".equals(ShadowToast.getTextOfLatestToast())));

        // Back on the gift activity returns from plan selection to the details form; name and
        // phone typed earlier stay, so only the email is replaced.
        gift.getOnBackPressedDispatcher().onBackPressed();
        Journey.settle();
        ((EditText) gift.findViewById(R.id.etEmailGift)).setText(friend.getEmail());
        gift.findViewById(R.id.tvProceedToPayment).performClick();
        Journey.settle();
        assertEquals(R.id.selectPlanFragment, nav.getCurrentDestination().getId());
        // pay_gift_1 is the payment id handed to BuyPlanTest.pay; the two subscription lookups
        // after it show the plan went to the recipient's token, not to the buyer's cached one.
        BuyPlanTest.pay(gift, gift.findViewById(R.id.btnContinue), "pay_gift_1");
        assertEquals("active", BuyPlanTest.subscription(friend.getToken()));
        assertEquals("inactive", BuyPlanTest.subscription(new UserCacheManager(home).getToken()));
    }
}
