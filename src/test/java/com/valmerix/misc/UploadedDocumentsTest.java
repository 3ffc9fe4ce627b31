/*
 * Follows one teacher flow on Robolectric against the test backend: the user applies to create a
 * course, then uploads two titled documents from Home's More tab. A second user signed in
 * afterwards creates a class group through the API, and the teacher is joined to it with the
 * group's invite token. The second user then reaches the teacher's profile from the group screen,
 * and the test checks that her Courses and Documents tabs and her full profile list what she made.
 * moreTab lays out the More feed, upload walks the Ask → Upload sheet with a fake picked file, and
 * shows searches a laid-out view tree for exact text.
 */
package com.valmerix.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.Screen;
import com.valmerix.activity.CreateCourseActivity;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.NewProfileActivity;
import com.valmerix.activity.UploadActivity;
import com.valmerix.adapter.FeedAdapter;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.DiscussFeedFragment;
import com.valmerix.social.OtherProfileTest;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.datamodels.CreateClassResponse;
import com.valmerix.ui.activities.NewCompProfileActivity;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Teacher (job 47): a user applies to create a course, then shares two documents from Home's More tab
 * (Ask → Upload); a student of her group opens her profile, whose Courses and Documents tabs list them.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadedDocumentsTest extends ProcessReset {
    @Test
    public void aTeachersUploadsAreListedOnHerProfile() throws Exception {
        HomeActivity home = Journey.home("Asha Menon");
        // The teacher's cached profile is kept for her token, which the join call later needs
        // after another user has signed in.
        UserProfile asha = new com.valmerix.util.UserCacheManager(home).getUserData();
        // Nothing in the app opens the course-creation form, so it is opened as it stands.
        CreateCourseActivity apply = Robolectric.buildActivity(CreateCourseActivity.class).setup().get();
        ((EditText) apply.findViewById(R.id.etName)).setText("Asha Menon");
        ((EditText) apply.findViewById(R.id.etEmail)).setText("asha@mail.example");
        ((EditText) apply.findViewById(R.id.etPhone)).setText("9800000000");
        ((RadioButton) apply.findViewById(R.id.rbTeacher)).setChecked(true);
        ((EditText) apply.findViewById(R.id.etTitle)).setText("Modern Indian History");
        ((EditText) apply.findViewById(R.id.etQualification)).setText("MA History");
        ((EditText) apply.findViewById(R.id.etMessage)).setText("Twelve chapters with tests");
        // The application counts as sent once the thank-you dialog is showing; its course title is
        // later expected on the teacher's Courses tab.
        apply.findViewById(R.id.btnSubmit).performClick();
        assertTrue(Journey.idle(() -> apply.thankYouDialog != null && apply.thankYouDialog.isShowing()));

        // An empty title must be rejected with a toast while the upload screen stays open; that
        // screen is then finished so it is not left open.
        UploadActivity untitled = upload(home, "");
        assertEquals("Please enter a title", ShadowToast.getTextOfLatestToast());
        assertFalse(untitled.isFinishing());
        untitled.finish();
        // Each upload helper returns its screen, and a finished screen means the upload went
        // through.
        assertTrue(Journey.idle(upload(home, "Organic Chemistry Notes")::isFinishing));
        assertTrue(Journey.idle(upload(home, "Periodic Table Tricks")::isFinishing));

        UserProfile student = Journey.signedIn("Farah Khan");
        // The student creates a group through the API, with her token and a group name.
        CreateClassResponse group = RestClient.getApiService().createClassGroup(new CommonParams.Builder().add(student.getToken(), "token")
                .add("Chemistry Circle", "className").build().toMap()).execute().body();
        // The invite token is the part of the invite link after its last '/'; a link ending in
        // "/join/ab12", for example, gives "ab12". This joins the teacher to the student's group.
        RestClient.getApiService().joinClass(new CommonParams.Builder().add(asha.getToken(), "token").add(group.getClassId(), "classId")
                .add(group.getInviteLink().substring(group.getInviteLink().lastIndexOf('/') + 1), "inviteToken").build().toMap()).execute();
        // Home is relaunched for the newly signed-in student, so her classes feed is what loads.
        HomeActivity studentHome = (HomeActivity) Journey.launch();
        Journey.settle();
        RecyclerView feed = moreTab(studentHome);
        // Position 1 of the More feed is taken as the My classes row holding the group list.
        FeedAdapter.MyClassesViewHolder myClasses = (FeedAdapter.MyClassesViewHolder) feed.findViewHolderForAdapterPosition(1);
        Journey.idle(() -> myClasses.rvItems.getAdapter() != null && myClasses.rvItems.getAdapter().getItemCount() == 1);
        // The nested class list is laid out by hand so its first row exists and can be tapped to
        // open the group screen.
        myClasses.rvItems.measure(0, 0);
        myClasses.rvItems.layout(0, 0, 1000, 1000);
        myClasses.rvItems.findViewHolderForAdapterPosition(0).itemView.performClick();
        LeaderBoardGroupActivity groupScreen = (LeaderBoardGroupActivity) Journey.follow(studentHome);
        NewProfileActivity profile = OtherProfileTest.profileOf(groupScreen, "Asha Menon");
        // Tab 1 of the teacher's profile is the Documents tab; its title is read from the tab's
        // custom TextView.
        assertEquals("Documents", ((TextView) profile.binding.tabLayout.getTabAt(1).getCustomView()).getText().toString());
        TabPagerAdapter tabs = (TabPagerAdapter) profile.binding.viewPager.getAdapter();
        // The profile's tab fragments load after it opens, so each check waits, then looks in
        // Documents for both uploads and in Courses for the applied course's title.
        assertTrue(Screen.describe(profile), Journey.idle(() -> shows(tabs.getFragment(1).getView(), "Periodic Table Tricks")));
        assertTrue(shows(tabs.getFragment(1).getView(), "Organic Chemistry Notes"));
        assertTrue(Journey.idle(() -> shows(tabs.getFragment(0).getView(), "Modern Indian History")));

        // The more button opens the full profile screen, which must also list both documents.
        profile.moreButton.performClick();
        NewCompProfileActivity full = (NewCompProfileActivity) Journey.follow(profile);
        assertTrue(Screen.describe(full), Journey.idle(() -> Screen.describe(full).contains("Organic Chemistry Notes")));
        assertTrue(Screen.describe(full).contains("Periodic Table Tricks"));
    }

    /** Home's More tab, opened by its tab, its feed laid out. */
    private static RecyclerView moreTab(HomeActivity home) throws Exception {
        // The field name reminderMessageText is used as it stands; it is cast to the Home content
        // binding that holds the tab layout and pager.
        ContentHomeBinding content = (ContentHomeBinding) home.binding.reminderMessageText;
        ((View) content.tabLayout.getTabAt(3).getCustomView().getParent()).performClick();
        Journey.settle();
        // Page 3 of Home's pager is the discussion feed fragment that the More tab shows.
        RecyclerView feed = ((DiscussFeedFragment) ((TabPagerAdapter) content.viewPager.getAdapter()).getFragment(3)).recyclerView;
        // Measuring and laying out the feed makes its rows exist as children, so callers can look
        // up view holders and child views.
        feed.measure(0, 0);
        feed.layout(0, 0, 1000, 4000);
        return feed;
    }

    /** Home → More tab → Ask → Upload: names the document {@code title}, picks a file (which has content) and uploads it. */
    private static UploadActivity upload(HomeActivity home, String title) throws Exception {
        RecyclerView feed = moreTab(home);
        shadowOf(home).clearNextStartedActivities(); // Home's own start asks for the notification permission
        // The first feed row's section action opens the sheet with the Upload option.
        feed.getChildAt(0).findViewById(R.id.tvSectionAction).performClick();
        ((View) ShadowDialog.getLatestDialog().findViewById(R.id.llUpload)).performClick();
        UploadActivity upload = (UploadActivity) Journey.follow(home);
        ((EditText) upload.findViewById(R.id.etUploadTitle)).setText(title);
        upload.findViewById(R.id.btnPickFile).performClick();
        // The file-pick tap starts an activity for result; the test answers it instead of a real
        // picker.
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        Uri file = Uri.parse("content://docs/notes.pdf");
        // The content resolver is given bytes for the picked URI, so the upload screen can read a
        // non-empty file.
        shadowOf(upload.getContentResolver()).registerInputStream(file, new ByteArrayInputStream("%PDF-1.4 notes".getBytes()));
        // Hands back the picked URI with RESULT_OK before Upload is tapped, so the upload has a
        // title and a file.
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(file));
        upload.findViewById(R.id.btnUpload).performClick();
        return upload;
    }

    /** Whether the view tree under {@code view}, laid out, shows {@code text}. */
    private static boolean shows(View view, String text) {
        if (view == null) return false;
        // Every view on the way down is measured and laid out at 1000 by 4000, so lists inside
        // create their rows before they are searched.
        view.measure(0, 0);
        view.layout(0, 0, 1000, 4000);
        // A match must equal the TextView's whole text; a longer text that only contains it does
        // not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            // Children are searched depth first, and the first match returns true.
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
