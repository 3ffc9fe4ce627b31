package com.valmerix.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.Screen;
import com.valmerix.activity.UploadActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.ui.activities.NewCompProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Teacher (job 47): the documents a user shares through UploadActivity (a group chat's attach) are the
 * content their profile lists as created. Nothing in this tree starts either screen yet (the group chat
 * and the profile are opened by the groups-and-profiles part), so both are built with the app's extras.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadedDocumentsTest extends ProcessReset {
    @Test
    public void theUploadsAreListedOnTheProfile() throws Exception {
        UserProfile me = Journey.signedIn("Ravi Menon");
        assertFalse("an empty title is not sent", upload(""));
        assertEquals("Please enter a title", ShadowToast.getTextOfLatestToast());
        assertTrue(upload("Organic Chemistry Notes"));
        assertTrue(upload("Periodic Table Tricks"));

        Intent profile = new Intent(RuntimeEnvironment.getApplication(), NewCompProfileActivity.class)
                .putExtra("user_id", String.valueOf(me.getUserId()));
        NewCompProfileActivity activity = Robolectric.buildActivity(NewCompProfileActivity.class, profile).setup().get();
        assertTrue(Screen.describe(activity), Journey.idle(() -> Screen.describe(activity).contains("Organic Chemistry Notes")));
        assertTrue(Screen.describe(activity).contains("Periodic Table Tricks"));
    }

    private static boolean upload(String title) throws Exception {
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class).setup().get();
        ((EditText) upload.findViewById(R.id.etUploadTitle)).setText(title);
        upload.findViewById(R.id.btnPickFile).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://docs/notes.pdf")));
        upload.findViewById(R.id.btnUpload).performClick();
        return Journey.idle(upload::isFinishing);
    }
}
