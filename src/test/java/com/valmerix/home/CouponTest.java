package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.widget.EditText;

import com.valmerix.ProcessReset;
import com.valmerix.activity.HomeActivity;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Coupons (job 45): from the drawer's invite-code entry a valid coupon is applied once and credits the user's money; a wrong or reused one is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CouponTest extends ProcessReset {
    /** Types the code into the drawer's invite-code dialog and returns the app's answer dialog. */
    private static ShadowAlertDialog apply(HomeActivity home, String code) throws Exception {
        ((HomeContentBinding) home.binding.studyReminderText).tvReferral.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(ask).getView()).setText(code);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeActivityTest.settle();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aValidCouponIsAppliedOnceAndAWrongOneIsRefused() throws Exception {
        UserProfile user = HomeActivityTest.signedInWithCourse("Asha Rao");
        HomeActivity home = HomeActivityTest.openHome();
        assertEquals("This coupon code is not valid", apply(home, "NOSUCHCODE").getMessage().toString());

        ShadowAlertDialog valid = apply(home, "valmerix200");
        assertEquals("Success", valid.getTitle().toString());
        assertEquals("Coupon applied! ₹50 added to your Money", valid.getMessage().toString());

        assertEquals("This coupon code is not valid", apply(home, "VALMERIX200").getMessage().toString());
        CommonParams params = new CommonParams.Builder().add(user.getToken(), "token").build();
        assertEquals(50.0, RestClient.getApiService().getUserLevelDetails(params.getMap()).blockingFirst().getTotalEmoney(), 0.001);
    }
}
