package com.valmerix.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.home.HomeActivityTest;
import com.valmerix.ui.gifting.ui.GiftMainActivity;
import com.valmerix.viewmodels.SubscriptionViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Gift a subscription (job 44): past the explanation, a recipient form without a name is refused; a full one goes on to the plans, which are listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftSubscriptionTest extends ProcessReset {
    @Test
    public void aGiftFormWithoutANameIsRefused() throws Exception {
        HomeActivityTest.signedInWithCourse("Meera Iyer");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftMainActivity.class);
        GiftMainActivity gift = Robolectric.buildActivity(GiftMainActivity.class, intent).setup().get();
        HomeActivityTest.settle();
        gift.findViewById(R.id.crossGiftExpilainIv).performClick();
        HomeActivityTest.settle();
        NavController nav = ((NavHostFragment) gift.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)).getNavController();
        assertEquals(R.id.addUserGiftingDetailsFragments, nav.getCurrentDestination().getId());

        ((EditText) gift.findViewById(R.id.etEmailGift)).setText("ravi@mail.example");
        ((EditText) gift.findViewById(R.id.etPhoneGift)).setText("9876543210");
        gift.findViewById(R.id.tvProceedToPayment).performClick();
        HomeActivityTest.settle();
        assertEquals("Please enter name", ((TextInputLayout) gift.findViewById(R.id.filledTextFieldGiftName)).getError().toString());
        assertEquals(R.id.addUserGiftingDetailsFragments, nav.getCurrentDestination().getId());

        ((EditText) gift.findViewById(R.id.etNameGift)).setText("Ravi");
        gift.findViewById(R.id.tvProceedToPayment).performClick();
        HomeActivityTest.settle();
        assertEquals(R.id.selectPlanFragment, nav.getCurrentDestination().getId());
        assertEquals("Ravi", new ViewModelProvider(gift).get(SubscriptionViewModel.class).getGiftName());
        assertTrue(((RecyclerView) gift.findViewById(R.id.rvPlans)).getAdapter().getItemCount() > 0);
    }
}
