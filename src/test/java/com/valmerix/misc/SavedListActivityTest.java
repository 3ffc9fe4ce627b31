/*
 * Saves items on their own pages, then opens the saved list from Home to check its counts. The
 * first test saves a document and a video from a course chapter, reads the counters on
 * MySavedListActivity, follows the video row to SavedDocVideoActivity, then taps save again on
 * both pages and waits for the counts to drop to zero. The second does the same for a doubt posted
 * through the API and opened from the profile. Saving is asynchronous, so each step waits with
 * Journey.idle or the local idle helper for the saved flag or counter to change, and the list is
 * paused and resumed before its counts are read again.
 */
package com.valmerix.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.HomeActivity;
import com.valmerix.course.CoursePageTestKt;
import com.valmerix.databinding.ActivityMySavedListBinding;
import com.valmerix.forum.DoubtsTest;
import com.valmerix.R;
import com.valmerix.Screen;
import com.valmerix.activity.MySavedListActivity;
import com.valmerix.activity.QuestionActivity;
import com.valmerix.activity.SavedDocVideoActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Saved list (job 37): saved items are counted under their rows and a second save takes them off; a saved doubt is listed and removed. */
@RunWith(RobolectricTestRunner.class)
public class SavedListActivityTest extends ProcessReset {
    @Test
    public void savedItemsAreCountedAndASecondTapTakesThemOff() throws Exception {
        HomeActivity home = Journey.home("Nila Das");
        DocViewerActivity doc = (DocViewerActivity) CoursePageTestKt.openChapterItem(home, "101", "The Constitution", "Preamble notes");
        // headerBinding is set only after the reader loads, so the wait must end before the save
        // click.
        Journey.idle(() -> doc.headerBinding != null);
        doc.headerBinding.saveButton.performClick();
        // Each item's saved state sits in default preferences under its content id: 5001 for the
        // document, 6001 for the video.
        Journey.idle(() -> doc.mContVModel.defaultPreferences.getBoolean("5001", false));
        ContentDisplayActivity video = (ContentDisplayActivity) CoursePageTestKt.openChapterItem(home, "101", "The Constitution", "Making of the Constitution");
        video.binding.saveButton.performClick();
        Journey.idle(() -> video.mContVModel.defaultPreferences.getBoolean("6001", false));

        home.findViewById(R.id.tvMySavedList).performClick();
        // The list is built from the intent Home started, giving an ActivityController that can
        // later be paused and resumed.
        ActivityController<MySavedListActivity> list = Robolectric.buildActivity(MySavedListActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        ActivityMySavedListBinding rows = list.get().binding;
        // Waiting on the doc counter alone covers the video counter only if both update together,
        // which the next assertion checks.
        Journey.idle(() -> "1 Doc".contentEquals(rows.tvDocCount.getText()));
        assertEquals(List.of("1 Doc", "1 Video"), List.of(rows.tvDocCount.getText().toString(), rows.tvVideoCount.getText().toString()));
        // Both saved rows are shown while the options row stays hidden.
        assertTrue(rows.llSavedDoc.isShown() && rows.llSavedVideo.isShown() && !rows.llOptions.isShown());
        rows.llSavedVideo.performClick();
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        // The video row opens SavedDocVideoActivity with TYPE set to VIDEO.
        assertEquals(List.of(SavedDocVideoActivity.class.getName(), "VIDEO"), List.of(next.getComponent().getClassName(), next.getStringExtra("TYPE")));

        // Save again on the reader and on the video page: each is taken off the list.
        doc.headerBinding.saveButton.performClick();
        Journey.idle(() -> !doc.mContVModel.defaultPreferences.getBoolean("5001", false));
        video.binding.saveButton.performClick();
        Journey.idle(() -> !video.mContVModel.defaultPreferences.getBoolean("6001", false));
        // Pausing and resuming the list lets its counts move to zero after the unsaves.
        list.pause().resume();
        Journey.idle(() -> "0 Doc".contentEquals(rows.tvDocCount.getText()));
        assertEquals(List.of("0 Doc", "0 Video"), List.of(rows.tvDocCount.getText().toString(), rows.tvVideoCount.getText().toString()));
        // With nothing saved, both rows are hidden.
        assertTrue(!rows.llSavedDoc.isShown() && !rows.llSavedVideo.isShown());
    }

    @Test
    public void aDoubtSavedOnItsPageIsListedAndRemoved() throws Exception {
        HomeActivity home = Journey.home("Ira Sen");
        // The cached token lets the test post a doubt as the signed-in user straight through the
        // API service.
        String token = new UserCacheManager(home).getToken();
        RestClient.getApiService().editForumDetails(new CommonParams.Builder().add(token, "token")
                .add("What does Article 21 protect?", "PostMessage").build().toMap()).execute();

        QuestionActivity page = DoubtsTest.openMyDoubt(home, 1); // Profile → Level → Upvotes → My Questions → her doubt
        page.findViewById(R.id.ivSave).performClick();
        // Waits up to about three seconds, 300 polls of 10 ms, for the page to report the doubt
        // saved.
        idle(() -> page.isSaved());
        home.findViewById(R.id.tvMySavedList).performClick();
        ActivityController<MySavedListActivity> list = Robolectric.buildActivity(MySavedListActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        TextView count = list.get().findViewById(R.id.tvDoubtCount);
        idle(() -> "1 Doubt".contentEquals(count.getText()));
        assertEquals("1 Doubt", count.getText().toString());
        list.get().findViewById(R.id.llDoubt).performClick();
        // The doubt row opens the same SavedDocVideoActivity, whose described screen must contain
        // the doubt's text.
        SavedDocVideoActivity doubts = Robolectric.buildActivity(SavedDocVideoActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        assertTrue(Screen.describe(doubts).contains("What does Article 21 protect?"));

        Thread.sleep(1100); // the page ignores a second tap within a second of the first
        page.findViewById(R.id.ivSave).performClick();
        // The second tap, made after the pause, unsaves the doubt.
        idle(() -> !page.isSaved());
        list.pause().resume();
        idle(() -> "0 Doubt".contentEquals(count.getText()));
        assertEquals("0 Doubt", count.getText().toString());
    }

    /**
     * Polls up to 300 times, sleeping 10 ms and draining the main looper each time, so it gives up
     * after about 3 seconds without failing; the caller's assertion then reports the timeout.
     */
    private static void idle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
