package com.valmerix.social;

import static com.valmerix.social.StudyGroupTest.idleUntil;
import static com.valmerix.social.StudyGroupTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ProcessReset;
import com.valmerix.activity.ContactChatActivity;
import com.valmerix.activity.DiscussActivity;
import com.valmerix.activity.GroupChatActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** My Messages stays locked below eight studied contents, and lists the user's groups; a group opens its chat. A contact chat opened
 * from a profile the user blocked says so, and below eight contents its Unlock offers the subscription. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessagesTest extends ProcessReset {
    @Test
    public void messagesListTheUsersGroupsBehindTheStudyLock() throws Exception {
        UserProfile me = signIn("Rohan Gupta");
        CommonParams create = new CommonParams.Builder().add(me.getToken(), "token").add("Modern History", "className").build();
        RestClient.getApiService().createClassGroup(create.toMap()).execute();

        DiscussActivity activity = Robolectric.buildActivity(DiscussActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiscussActivity.class)).setup().get();
        RecyclerView groups = (RecyclerView) activity.groupsView;
        idleUntil(() -> groups.getAdapter().getItemCount() > 0 && activity.preferences.contains("content"));
        assertEquals(View.VISIBLE, activity.lockedLayout.getVisibility());
        assertEquals(1, groups.getAdapter().getItemCount());

        groups.measure(0, 0);
        groups.layout(0, 0, 1000, 1000);
        groups.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Modern History", next.getStringExtra("groupName"));
    }

    @Test
    public void aContactChatShowsTheBlockAndItsUnlockOffersTheSubscription() throws Exception {
        signIn("Meera Iyer");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactChatActivity.class)
                .putExtra("chat_user_id", "42").putExtra("chat_user_name", "Arjun Rao").putExtra("chat_block_setting", "1");
        ContactChatActivity activity = Robolectric.buildActivity(ContactChatActivity.class, intent).setup().get();
        idleUntil(() -> activity.sharedPreferences.contains("content"));
        assertEquals(View.VISIBLE, activity.blockView.getVisibility());
        assertEquals("You have blocked Arjun Rao. To unblock please click on the settings icon.", activity.blockView.getText().toString());
        assertEquals(View.VISIBLE, activity.lockedLayout.getVisibility());

        activity.unlockButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Contact Chat", next.getStringExtra("source"));
    }
}
