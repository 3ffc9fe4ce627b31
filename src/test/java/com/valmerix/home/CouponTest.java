/*
 * These tests cover referral codes, driven through the home drawer and the share sheet, with
 * balances checked against the API service. The first test reads a user's code from the share
 * sheet and checks the text handed to the chooser. It then clears preferences to sign her out,
 * signs in a friend and applies empty, unknown, lowercase and reused codes, checking each reply
 * and both balances. It also credits an inviter who signed up and then signed out. The second test
 * opens a profile through a deep link on the splash screen and checks that sharing from the full
 * profile uses the signed-in user's code. The helper apply returns the reply dialog's message, and
 * money returns a user's total balance.
 */
package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;
import androidx.preference.PreferenceManager;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.NewProfileActivity;
import com.valmerix.activity.SplashActivity;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.NewCompProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Coupons and referral (job 45): the user shares her own invite code; a friend who applies it from the drawer's invite-code entry gets the bonus, and so does she, signed in or not; a wrong, empty or reused code is refused. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest extends ProcessReset {
    /** Types the code into the drawer's invite-code dialog and returns the app's answer, null when it gave none. */
    private static String apply(HomeActivity home, String code) throws Exception {
        ((HomeContentBinding) home.binding.studyReminderText).tvReferral.performClick();
        // The latest alert right after the tap is the invite-code input dialog.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(ask).getView()).setText(code);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling lets the code's check complete and any reply dialog appear before the latest
        // alert is read again.
        Journey.settle();
        AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
        // If no new alert was shown, the latest one is still the input dialog, and the helper
        // reports null; the empty-code case relies on this.
        return answer == ask ? null : shadowOf(answer).getMessage().toString();
    }

    private static double money(UserProfile user) {
        CommonParams params = new CommonParams.Builder().add(user.getToken(), "token").build();
        // blockingFirst waits for the first emission of the level-details call and reads the total
        // money from it.
        return RestClient.getApiService().getUserLevelDetails(params.getMap()).blockingFirst().getTotalEmoney();
    }

    @Test
    public void anInviteCodeSharedByOneUserCreditsBothWhenAFriendAppliesIt() throws Exception {
        UserProfile asha = Journey.signedIn("Asha Rao");
        HomeActivity home = (HomeActivity) Journey.launch();
        Journey.settle();
        ((HomeContentBinding) home.binding.studyReminderText).tvShareAndEarn.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        String code = ((TextView) sheet.findViewById(R.id.tvInviteCode)).getText().toString();
        // The code is "VX" followed by the user's id, so an id of 12 would give VX12.
        assertEquals("VX" + asha.getUserId(), code);
        // Draining any activity already started makes the next read return the chooser opened by
        // the share tap.
        shadowOf(home).getNextStartedActivity();
        sheet.findViewById(R.id.llShareInviteCode).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The chooser wraps the real share intent in EXTRA_INTENT, and the message is that
        // intent's EXTRA_TEXT.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("invite code " + code));
        assertTrue(shared, shared.endsWith("&referrer=" + code));

        // Asha signs out (the app clears its preferences); her friend Lata signs up and applies the code.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        // The friend is signed in only after preferences are cleared, so the home screen launched
        // next belongs to her.
        UserProfile lata = Journey.signedIn("Lata Bose");
        HomeActivity friend = (HomeActivity) Journey.launch();
        Journey.settle();
        // With no new alert, no reply was shown for the empty code.
        assertNull("an empty code is not sent", apply(friend, ""));
        assertEquals("This coupon code is not valid", apply(friend, "NOSUCHCODE"));
        // The lowercase form of the code is accepted, so the check does not depend on letter case.
        assertEquals("Coupon applied! ₹50 added to your Money", apply(friend, code.toLowerCase()));
        // The new balance is also written to default preferences under total_emoney, as the string
        // 50.
        assertEquals("50", PreferenceManager.getDefaultSharedPreferences(friend).getString("total_emoney", ""));
        // Applying the same code a second time is refused with the invalid-code reply.
        assertEquals("This coupon code is not valid", apply(friend, code));
        assertEquals(50.0, money(lata), 0.001);
        // The inviter is credited the same 50 as the friend who applied the code.
        assertEquals(50.0, money(asha), 0.001);

        // An inviter signed in nowhere: his code is still valid, and he gets the bonus when he signs in again.
        String email = "ravi" + System.nanoTime() + "@mail.example";
        // The nanoTime suffix gives each run a new email for the sign-up.
        UserProfile ravi = RestClient.getService().signUp(new CommonParams.Builder().add("Ravi Sen", "FullName").add(email, "Email")
                .add("secret12", "Password").build().toMap()).execute().body();
        // Signing out leaves the inviter with no session while his code is applied.
        RestClient.getApiService().signOut(new CommonParams.Builder().add(ravi.getToken(), "token").build().getMap()).execute();
        assertEquals("Coupon applied! ₹50 added to your Money", apply(friend, "VX" + ravi.getUserId()));
        // The balance is read with the token of a fresh sign-in using the same email and password.
        assertEquals(50.0, money(RestClient.getApiService().signIn(new CommonParams.Builder().add(email, "userName")
                .add("secret12", "Password").build().getMap()).blockingFirst()), 0.001);
    }

    @Test
    public void theInviteOnAProfileSharesTheCodeItFetchesWhenNoneIsStored() throws Exception {
        UserProfile farah = Journey.signedIn("Farah Khan");
        UserProfile asha = Journey.signedIn("Asha Rao");
        // The deep link's last path segment is the profile owner's user id; the splash screen
        // routes it to that profile.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.valmerix.example/l/6/" + farah.getUserId()));
        NewProfileActivity profile = (NewProfileActivity) Journey.follow(Robolectric.buildActivity(SplashActivity.class, link).setup().get());
        profile.moreButton.performClick();
        NewCompProfileActivity full = (NewCompProfileActivity) Journey.follow(profile);
        // Clearing earlier starts ensures that the activity read next was started by the share
        // tap.
        shadowOf(full).clearNextStartedActivities();
        full.findViewById(R.id.shareCodeText).performClick();
        // The share chooser starts only after the code is fetched, so the test idles until an
        // activity start is recorded.
        Journey.idle(() -> shadowOf(full).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(full).getNextStartedActivity();
        // The referrer is the signed-in user's code, the last user signed in, not the code of the
        // profile being viewed.
        assertTrue(chooser != null && ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("&referrer=VX" + asha.getUserId()));
    }
}
