package com.valmerix.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.Screen;
import com.valmerix.activity.MySavedListActivity;
import com.valmerix.activity.QuestionActivity;
import com.valmerix.activity.SavedDocVideoActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

/** Saved list (job 37): a saved video is counted and its row opens the saved videos. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SavedListActivityTest extends ProcessReset {
    @Test
    public void aSavedVideoIsCountedAndOpened() throws Exception {
        BackendServer.start();
        CommonParams signUp = new CommonParams.Builder().add("Nila Das", "FullName")
                .add("nila" + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build();
        UserProfile profile = RestClient.getService().signUp(signUp.toMap()).execute().body();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(profile);
        CommonParams save = new CommonParams.Builder().add(profile.getToken(), "token").add("1", "Type").add("6001", "ContentId").build();
        RestClient.getService().addToSavedList(save.getMap()).execute();

        MySavedListActivity activity = Robolectric.buildActivity(MySavedListActivity.class).setup().get();
        TextView videos = activity.findViewById(R.id.tvVideoCount);
        for (int i = 0; i < 300 && !"1 Video".contentEquals(videos.getText()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1 Video", videos.getText().toString());
        activity.findViewById(R.id.llSavedVideo).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SavedDocVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("VIDEO", next.getStringExtra("TYPE"));
    }

    @Test
    public void aDoubtSavedOnItsPageIsListedAndRemoved() throws Exception {
        BackendServer.start();
        CommonParams signUp = new CommonParams.Builder().add("Ira Sen", "FullName")
                .add("ira" + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build();
        UserProfile profile = RestClient.getService().signUp(signUp.toMap()).execute().body();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(profile);
        String forumId = RestClient.getApiService().editForumDetails(new CommonParams.Builder().add(profile.getToken(), "token")
                .add("What does Article 21 protect?", "PostMessage").build().toMap()).execute().body().getId();

        QuestionActivity page = Robolectric.buildActivity(QuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class).putExtra("forum_id", forumId)).setup().get();
        idle(() -> !page.getAnswers().isEmpty());
        page.findViewById(R.id.ivSave).performClick();
        idle(() -> page.isSaved());
        ActivityController<MySavedListActivity> list = Robolectric.buildActivity(MySavedListActivity.class).setup();
        TextView count = list.get().findViewById(R.id.tvDoubtCount);
        idle(() -> "1 Doubt".contentEquals(count.getText()));
        assertEquals("1 Doubt", count.getText().toString());
        list.get().findViewById(R.id.llDoubt).performClick();
        SavedDocVideoActivity doubts = Robolectric.buildActivity(SavedDocVideoActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        assertTrue(Screen.describe(doubts).contains("What does Article 21 protect?"));

        Thread.sleep(1100); // the page ignores a second tap within a second of the first
        page.findViewById(R.id.ivSave).performClick();
        idle(() -> !page.isSaved());
        list.pause().resume();
        idle(() -> "0 Doubt".contentEquals(count.getText()));
        assertEquals("0 Doubt", count.getText().toString());
    }

    private static void idle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
