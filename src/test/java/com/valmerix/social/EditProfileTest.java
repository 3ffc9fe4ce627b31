/*
 * Each test reaches Edit profile the same way: open starts Home for a new user, selects the
 * Profile tab, waits for the streak date to be stored, clicks Edit profile and takes the activity
 * that starts. update fills five fields, taps Update and waits for the success toast, and the
 * tests read the saved city or designation back from UserCacheManager. The logout test checks that
 * the dialog's positive button reads the yes string and clicks it. It then expects the cached user
 * to be null and the splash to be the next started activity.
 */
package com.valmerix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.widget.EditText;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.activity.HomeActivity;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.R;
import com.valmerix.activity.SplashActivity;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Edit profile, opened from the Profile tab, saves the typed details to the account; logout, confirmed with Yes, clears the user and
 * returns to the splash. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest extends ProcessReset {
    /** Opens Home's Profile tab (its analysis stores the day's streak date) and its Edit profile. */
    private EditProfileActivityKot open() throws Exception {
        HomeActivity home = Journey.home("Leela Nair");
        MyProfileFragment profile = MyProfileTabTest.profileTab(home);
        // The result of this wait is not asserted; it only holds the Edit profile click until the
        // streak date is in pref_streak_cache.
        Journey.idle(() -> RuntimeEnvironment.getApplication().getSharedPreferences("pref_streak_cache", 0).contains("streak_date"));
        profile.getView().findViewById(R.id.tvEditProfile).performClick();
        return (EditProfileActivityKot) Journey.follow(home);
    }

    /** Types the details with the given designation into Edit profile and taps Update. */
    private EditProfileActivityKot update(String designation) throws Exception {
        EditProfileActivityKot activity = open();
        ((EditText) activity.findViewById(R.id.etAboutMe)).setText("Preparing for the civil services");
        ((EditText) activity.findViewById(R.id.etInstitution)).setText("Pune University");
        ((EditText) activity.findViewById(R.id.etDesignation)).setText(designation);
        ((EditText) activity.findViewById(R.id.etCity)).setText("Pune");
        ((EditText) activity.findViewById(R.id.etPhone)).setText("9876543210");
        activity.findViewById(R.id.btnUpdate).performClick();
        // This wait is not asserted either; callers check the toast themselves, so a missing toast
        // fails there.
        Journey.idle(() -> "Profile updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        return activity;
    }

    @Test
    public void updateSavesTheTypedDetails() throws Exception {
        EditProfileActivityKot activity = update("Student");
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Pune", new UserCacheManager(activity).getUserData().getCity());
    }

    @Test
    public void logoutConfirmedWithYesClearsTheUser() throws Exception {
        EditProfileActivityKot activity = open();
        activity.findViewById(R.id.tvLogout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button must carry the app's yes string before it is clicked.
        assertEquals(activity.getString(R.string.yes), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Logout finishes the activity, and the asserts below run only once it is finishing.
        Journey.idle(() -> activity.isFinishing());
        assertNull(new UserCacheManager(activity).getUserData());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTwoLetterDesignationIsSaved() throws Exception {
        // A two-letter value must be saved as typed, with nothing added or cut.
        EditProfileActivityKot activity = update("HR");
        assertEquals("HR", new UserCacheManager(activity).getUserData().getDesignation());
    }
}
