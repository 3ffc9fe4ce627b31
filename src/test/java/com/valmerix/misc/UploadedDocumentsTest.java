package com.valmerix.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.UploadActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.DocumentListFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Teacher (job 47): a document shared through UploadActivity is listed in the uploaded-documents tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadedDocumentsTest extends ProcessReset {
    @Test
    public void anUploadIsListedInTheDocumentsTab() throws Exception {
        BackendServer.start();
        CommonParams signUp = new CommonParams.Builder().add("Ravi Menon", "FullName")
                .add("ravi" + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build();
        UserProfile profile = RestClient.getService().signUp(signUp.toMap()).execute().body();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(profile);

        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class).setup().get();
        ((EditText) upload.findViewById(R.id.etUploadTitle)).setText("Organic Chemistry Notes");
        upload.findViewById(R.id.btnPickFile).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://docs/notes.pdf")));
        upload.findViewById(R.id.btnUpload).performClick();
        for (int i = 0; i < 300 && !upload.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        DocumentListFragment tab = new DocumentListFragment();
        Bundle args = new Bundle();
        args.putString("user_id", String.valueOf(profile.getUserId()));
        args.putInt("api_type", 0);
        tab.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.recyclerView;
        for (int i = 0; i < 300 && list.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
        }
        assertEquals(1, tab.contents.size());
        assertEquals("Organic Chemistry Notes", ((TextView) list.getChildAt(0)).getText().toString());
    }
}
