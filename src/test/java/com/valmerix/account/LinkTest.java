package com.valmerix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.Screen;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.course.CoursePageTestKt;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app's own links, tapped in another app, open it: an invite joins its group, also when tapped before sign-in; a shared test, document or video opens over Home. */
@RunWith(RobolectricTestRunner.class)
public class LinkTest extends ProcessReset {
    /** Opens a link as Android does: the activity whose VIEW filter takes it, started with that intent. */
    private static Activity open(String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertNotNull("no screen takes " + link, target);
        return Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class),
                view.setClassName(target.activityInfo.packageName, target.activityInfo.name)).setup().get();
    }

    /** The link made by the backend for a share of this type and id, as the share screens ask for it. */
    private static String shareLink(UserProfile user, int type, long id) throws Exception {
        return RestClient.getApiService().createWebUrl(new CommonParams.Builder().add(user.getToken(), "token")
                .add(id, "Id").add(type, "type").build().getMap()).execute().body().getUrl();
    }

    /** Home opens, then the link's screen over it (Robolectric hands the last started first); returns the latter. */
    private static Intent overHome(Activity splash) throws Exception {
        for (long end = System.currentTimeMillis() + 10_000; shadowOf(splash).peekNextStartedActivity() == null
                && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        Intent over = shadowOf(splash).getNextStartedActivity();
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the link opened nothing over Home", home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return over;
    }

    /** Kiran's invite link to his new group "Polity Circle". */
    private static String invite() throws Exception {
        UserProfile owner = Journey.signedIn("Kiran Das");
        return RestClient.getApiService().createClassGroup(new CommonParams.Builder().add(owner.getToken(), "token")
                .add("Polity Circle", "className").build().toMap()).execute().body().getInviteLink();
    }

    @Test
    public void anInviteLinkJoinsItsGroup() throws Exception {
        String invite = invite();
        Journey.signedIn("Asha Rao");
        Activity splash = open(invite);
        assertTrue(Journey.follow(splash) instanceof HomeActivity);
        assertJoined();
    }

    /** Tapped while signed out, the invite is kept through the slides and login, and joins once Home opens. */
    @Test
    public void anInviteOpenedBeforeSignInJoinsAfterLogin() throws Exception {
        String invite = invite();
        UserProfile asha = Journey.signedIn("Asha Rao");
        new UserCacheManager(RuntimeEnvironment.getApplication()).clearUserData();
        Activity slides = Journey.follow(open(invite));
        slides.findViewById(R.id.tvAlready).performClick();
        Activity login = Journey.follow(slides);
        ((EditText) login.findViewById(R.id.etEmail)).setText(asha.getEmail());
        ((EditText) login.findViewById(R.id.etPassword)).setText("secret12");
        login.findViewById(R.id.btnLogin).performClick();
        assertTrue(Journey.follow(login) instanceof HomeActivity);
        assertJoined();
    }

    /** Home shows that the user joined "Polity Circle" (it may show other dialogs, the update offer, before or after). */
    private static void assertJoined() throws Exception {
        assertTrue("no join dialog", Journey.idle(() -> joinDialog() != null));
        Dialog joined = joinDialog();
        assertEquals("Polity Circle", ((TextView) joined.findViewById(R.id.tvClassName)).getText().toString());
        assertEquals("You joined Polity Circle", ((TextView) joined.findViewById(R.id.tvTitle)).getText().toString());
    }

    private static Dialog joinDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.tvClassName) != null) return d;
        return null;
    }

    @Test
    public void aSharedTestOrDocumentOpensOverHome() throws Exception {
        UserProfile user = Journey.signedIn("Ravi Kumar");
        Intent test = overHome(open(shareLink(user, 3, 7001)));
        assertEquals(TestInstructionsActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("7001", test.getStringExtra("quizId"));

        Intent doc = overHome(open(shareLink(user, 1, 5001)));
        assertEquals(DocViewerActivity.class.getName(), doc.getComponent().getClassName());
        assertEquals(5001L, doc.getLongExtra("conId", 0));
        Activity opened = Robolectric.buildActivity(DocViewerActivity.class, doc).setup().get();
        assertTrue(Screen.describe(opened), Journey.idle(() -> Screen.describe(opened).contains("Preamble notes")));
    }

    /** The link shared from the video "Making of the Constitution" opens it in the player, not the reader. */
    @Test
    public void aSharedVideoOpensInThePlayer() throws Exception {
        Activity video = CoursePageTestKt.openChapterItem(Journey.home("Meera Iyer"), "101", "The Constitution", "Making of the Constitution");
        while (shadowOf(video).getNextStartedActivity() != null) { } // passes over the notification permission prompt it asked for
        video.findViewById(R.id.shareButton).performClick();
        Journey.idle(() -> shadowOf(video).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(video).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String[] text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).split("\n");
        Intent player = overHome(open(text[text.length - 1]));
        assertEquals(ContentDisplayActivity.class.getName(), player.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(ContentDisplayActivity.class, player).setup().get();
        assertTrue(Screen.describe(opened), Journey.idle(() -> Screen.describe(opened).contains("Making of the Constitution")));
    }
}
