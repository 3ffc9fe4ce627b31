/*
 * Robolectric tests of study groups, reached from Home's More tab or set up directly through the
 * REST service. Shared helpers give the path: moreTab opens the tab, myClasses finds the "My
 * classes" row once it lists the expected number of groups, and openGroup goes from launch to the
 * signed-in user's single group. OtherProfileTest reuses openGroup and createGroup. Many tests
 * create a group with createGroup before openGroup runs. The leaderboard tests also run
 * polityCircle, which has the group's creator take test "t-7001" through attempt before a second
 * user joins.
 */
package com.valmerix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.os.Looper;
import java.time.Duration;
import java.util.Map;
import java.util.regex.Pattern;


import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.Screen;
import com.valmerix.activity.ForumActivity1;
import com.valmerix.activity.ForumActivity2;
import com.valmerix.activity.HomeActivity;
import com.valmerix.adapter.AnalysisAdapter;
import com.valmerix.adapter.FeedAdapter;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.adapter.TestListAdapter2;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.datamodels.CreateClassResponse;
import com.valmerix.fragment.DiscussFeedFragment;
import com.valmerix.leaderboardgroupchat.AttachContentActivity;
import com.valmerix.leaderboardgroupchat.GroupDetailActivity;
import com.valmerix.leaderboardgroupchat.InviteLinkActivity;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;
import com.valmerix.leaderboardgroupchat.LeaderboardFragment;
import com.valmerix.leaderboardgroupchat.LeaderboardResultFragment;
import com.valmerix.leaderboardgroupchat.TestDetailTableActivity;
import com.valmerix.leaderboardgroupchat.TestLeaderboardFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Study groups from Home's More tab: a new group opens its invite and is listed under "My classes", whose rows open the group; its
 * chat, members, a doubt asked there, its leaderboard ranks and its per-test table. */
@RunWith(RobolectricTestRunner.class)
public class StudyGroupTest extends ProcessReset {
    /** Home's More tab, opened by its tab. */
    static DiscussFeedFragment moreTab(HomeActivity home) throws Exception {
        // The custom tab view's parent is the tab's own view, and clicking that parent switches
        // Home to the fourth tab, index 3.
        ContentHomeBinding content = (ContentHomeBinding) home.binding.reminderMessageText;
        ((View) content.tabLayout.getTabAt(3).getCustomView().getParent()).performClick();
        Journey.settle();
        // The fragment comes from the pager adapter's fragment at index 3, the same index as the
        // tab clicked above.
        return (DiscussFeedFragment) ((TabPagerAdapter) content.viewPager.getAdapter()).getFragment(3);
    }

    /** The More tab's "My classes" row once it lists {@code count} groups. */
    static FeedAdapter.MyClassesViewHolder myClasses(DiscussFeedFragment more, int count) throws Exception {
        // A one-element array lets the lambda handed to Journey.idle store the view holder it
        // found, so it can be returned afterwards.
        FeedAdapter.MyClassesViewHolder[] row = new FeedAdapter.MyClassesViewHolder[1];
        // The feed's adapter position 1 holds the "My classes" row. The condition needs that
        // holder, its inner adapter, and exactly count items, so a stale count never passes.
        Journey.idle(() -> (row[0] = (FeedAdapter.MyClassesViewHolder) more.recyclerView.findViewHolderForAdapterPosition(1)) != null
                && row[0].rvItems.getAdapter() != null && row[0].rvItems.getAdapter().getItemCount() == count);
        assertEquals(count, row[0].rvItems.getAdapter().getItemCount());
        return row[0];
    }

    /** Launches the signed-in user into Home and opens their only group from "My classes". */
    static LeaderBoardGroupActivity openGroup() throws Exception {
        // The caller must have signed in and created or joined exactly one group beforehand,
        // because myClasses is asked for a count of 1 and row 0 is opened.
        HomeActivity home = (HomeActivity) Journey.launch();
        Journey.settle();
        FeedAdapter.MyClassesViewHolder row = myClasses(moreTab(home), 1);
        Journey.idle(() -> row.rvItems.findViewHolderForAdapterPosition(0) != null);
        row.rvItems.findViewHolderForAdapterPosition(0).itemView.performClick();
        return (LeaderBoardGroupActivity) Journey.follow(home);
    }

    static CreateClassResponse createGroup(String token, String name) throws Exception {
        // Returns the response body as it comes, without a status check, so a failed request
        // surfaces when the caller first uses the result.
        return RestClient.getApiService().createClassGroup(new CommonParams.Builder().add(token, "token").add(name, "className")
                .build().toMap()).execute().body();
    }

    @Test
    public void groupsCreatedFromTheMoreTabOpenTheirInviteAndOpenFromMyClasses() throws Exception {
        HomeActivity home = Journey.home("Kiran Das");
        DiscussFeedFragment more = moreTab(home);
        FeedAdapter.MyClassesViewHolder row = myClasses(more, 0);
        assertEquals(View.VISIBLE, row.tvEmpty.getVisibility());
        // The empty name comes first: its tap must show the name error toast and start no screen.
        // The sheet is then dismissed by hand and the loop moves on. The next two names each
        // create a group and open its invite screen.
        String[] names = {"", "Polity Circle", "Economy Circle"};
        for (String name : names) {
            shadowOf(home).clearNextStartedActivities(); // Home's own start asks for the notification permission
            row.tvAction.performClick();
            BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
            ((EditText) sheet.findViewById(R.id.etClassGroupName)).setText(name);
            sheet.findViewById(R.id.tvCreate).performClick();
            if (name.isEmpty()) {
                assertEquals(home.getString(R.string.enter_class_name_error_text), ShadowToast.getTextOfLatestToast());
                sheet.dismiss();
                continue;
            }
            InviteLinkActivity invite = (InviteLinkActivity) Journey.follow(home);
            // The invite screen's title is the group name followed by " Group", and its link must
            // begin with the app's join address.
            assertEquals(name + " Group", ((TextView) invite.findViewById(R.id.tvTitle)).getText().toString());
            assertTrue(((TextView) invite.findViewById(R.id.tvInviteLink)).getText().toString().startsWith("https://app.valmerix.example/join/"));
            invite.onBackPressed();
            // Back on the invite screen sets its result, which is handed to Home through
            // receiveResult so that Home can act on the new group. The list count of 2 asserted
            // after the loop depends on both of these results.
            shadowOf(home).receiveResult(invite.getIntent(), shadowOf(invite).getResultCode(), null);
        }
        FeedAdapter.MyClassesViewHolder listed = myClasses(more, 2);
        Journey.idle(() -> listed.rvItems.findViewHolderForAdapterPosition(0) != null);
        // With two groups listed, the first row shows the group created first.
        assertEquals("Polity Circle", ((TextView) listed.rvItems.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        listed.rvItems.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity group = Journey.follow(home);
        // The opened group gets its name through the "ClassGroupName" intent extra.
        assertEquals("Polity Circle", group.getIntent().getStringExtra("ClassGroupName"));
    }

    @Test
    public void aGroupShowsItsChatAndOpensItsDetails() throws Exception {
        String token = Journey.signedIn("Kiran Das").getToken();
        CreateClassResponse group = createGroup(token, "Polity Circle");
        // The chat message is saved through the REST service before the group is opened, so it
        // should already be there when the chat loads.
        RestClient.getApiService().saveClassMessage(new CommonParams.Builder().add(token, "token").add(group.getClassId(), "classId")
                .add("Who has the Preamble notes?", "message").build().toMap()).execute();

        LeaderBoardGroupActivity activity = openGroup();
        Journey.idle(() -> Screen.describe(activity).contains("Who has the Preamble notes?"));
        assertTrue(Screen.describe(activity).contains("Who has the Preamble notes?"));
        // The date is matched against the pattern four digits, two digits and two digits joined by
        // '-', then 'T' and three two-digit fields joined by ':', which is the same format doubts'
        // dates use.
        assertTrue(Pattern.compile("#tvDate \"\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\"").matcher(Screen.describe(activity)).find()); // as doubts' dates read

        activity.findViewById(R.id.ivSettings).performClick();
        GroupDetailActivity details = (GroupDetailActivity) Journey.follow(activity);
        // The details screen lists the creator with " (Admin)" after their name.
        Journey.idle(() -> Screen.describe(details).contains("Kiran Das (Admin)"));
        assertTrue(Screen.describe(details).contains("Kiran Das (Admin)"));
    }

    @Test
    public void aDoubtAskedInTheGroupIsPostedToItsChat() throws Exception {
        createGroup(Journey.signedIn("Maya Sen").getToken(), "Economy Circle");
        LeaderBoardGroupActivity activity = openGroup();
        // The wait for llAsk comes before the tap, since the ask control is not there until the
        // group screen has finished building.
        Journey.idle(() -> activity.findViewById(R.id.llAsk) != null);
        activity.findViewById(R.id.llAsk).performClick();
        // The intent for the ask screen is peeked, not taken, so Journey.follow can still follow
        // it. It is kept so the ask screen's result can be returned to the group screen later.
        Intent ask = shadowOf(activity).peekNextStartedActivity();
        ForumActivity1 forum = (ForumActivity1) Journey.follow(activity);
        forum.binding.etQuestion.setText("What does the repo rate control?");
        forum.findViewById(R.id.tvCategory).performClick();
        // The category picker's intent is kept the same way. The picker finishes without any
        // choice made by the test, and its result code is then passed back to the question screen.
        Intent pick = shadowOf(forum).peekNextStartedActivity();
        ForumActivity2 picker = (ForumActivity2) Journey.follow(forum);
        Journey.idle(picker::isFinishing);
        shadowOf(forum).receiveResult(pick, shadowOf(picker).getResultCode(), null);
        // Taking the picker's result ends the question screen, which gives a result code that is
        // then handed back to the group screen.
        assertTrue(forum.isFinishing());
        shadowOf(activity).receiveResult(ask, shadowOf(forum).getResultCode(), null);
        // The main looper's clock is moved ahead by four seconds so that work posted with a delay
        // runs before the posted question is looked for in the chat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Journey.idle(() -> Screen.describe(activity).contains("What does the repo rate control?"));
        assertTrue(Screen.describe(activity).contains("What does the repo rate control?"));
    }

    /** Answers the test's questions in order; one right and one wrong scores no more than the other suites' best. */
    private static void attempt(String token, String... answers) throws Exception {
        // One map with the token and quiz id "t-7001" serves for both starting and ending the
        // quiz. The answers are saved in between, and the order start, answers, end is kept.
        Map<String, String> quiz = new CommonParams.Builder().add(token, "token").add("t-7001", "quizguid").build().toMap();
        RestClient.getApi().startQuiz(quiz).execute();
        // Question ids are 1-based, so answers[0] is saved as question 1 and answers[1] as
        // question 2.
        for (int i = 0; i < answers.length; i++) RestClient.getApiService().saveQuestionsAnswer(new CommonParams.Builder().add(token, "token")
                .add("t-7001", "quizguid").add(i + 1, "questionId").add(answers[i], "answer").build().toMap()).execute();
        RestClient.getApi().endQuiz(quiz).execute();
    }

    /** Asha Rao creates "Polity Circle" and takes its test, then Binu Joseph joins it by its invite; returns Binu's token. */
    private static String polityCircle() throws Exception {
        // The joining user is signed in before the creator, so the creator is the most recently
        // signed-in user.
        String second = Journey.signedIn("Binu Joseph").getToken();
        String first = Journey.signedIn("Asha Rao").getToken();
        CreateClassResponse group = createGroup(first, "Polity Circle");
        // The creator answers only question 1. The group is joined only after this attempt.
        attempt(first, "B");
        String invite = group.getInviteLink().substring(group.getInviteLink().lastIndexOf('/') + 1);
        RestClient.getApiService().joinClass(new CommonParams.Builder().add(second, "token").add(group.getClassId(), "classId")
                .add(invite, "inviteToken").build().toMap()).execute();
        return second;
    }

    @Test
    public void theLeaderboardRanksTheBetterScoreFirstAndTheTestTableListsBoth() throws Exception {
        String second = polityCircle();
        // The member who joined now answers both questions. With the creator's single answer, this
        // is the case where the leaderboard ranks the joining member first.
        attempt(second, "C", "D");

        LeaderBoardGroupActivity activity = openGroup();
        LeaderboardFragment[] board = new LeaderboardFragment[1];
        LeaderboardResultFragment[] top = new LeaderboardResultFragment[1];
        // Fragments are searched on each poll, and the wait only ends once the "Percentage" result
        // list inside the leaderboard fragment has an adapter.
        Journey.idle(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof LeaderboardFragment) for (Fragment r : f.getChildFragmentManager().getFragments()) {
                    board[0] = (LeaderboardFragment) f;
                    if (r instanceof LeaderboardResultFragment && "Percentage".equals(((LeaderboardResultFragment) r).resultType)) top[0] = (LeaderboardResultFragment) r;
                }
            }
            return top[0] != null && top[0].adapter != null;
        });
        RecyclerView list = (RecyclerView) top[0].binding.secondaryView;
        assertEquals(2, top[0].adapter.getItemCount());
        for (int i = 0; i < 2; i++) {
            // Rows are created and bound by calling the adapter directly instead of through
            // layout. Each row's title holds its 1-based rank, "1" then "2", and its action view
            // holds the member's name.
            AnalysisAdapter.AnalysisViewHolder row = (AnalysisAdapter.AnalysisViewHolder) top[0].adapter.onCreateViewHolder(list, 0);
            top[0].adapter.onBindViewHolder(row, i);
            assertEquals(String.valueOf(i + 1), row.binding.titleView.getText().toString());
            assertEquals(i == 0 ? "Binu Joseph" : "Asha Rao", row.binding.actionView.getText().toString());
        }

        // The test filter opens a dialog of tests. Picking its first option opens the per-test
        // table for that test.
        board[0].getView().findViewById(R.id.cvFilterTest).performClick();
        Journey.idle(() -> board[0].dialog != null && board[0].dialog.isShowing());
        RecyclerView options = board[0].dialog.findViewById(R.id.lvOptions);
        Journey.idle(() -> options.findViewHolderForAdapterPosition(0) != null);
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestDetailTableActivity table = (TestDetailTableActivity) Journey.follow(activity);
        // The chosen test stays checked when its row is bound again.
        TestListAdapter2.ViewHolder chosen = (TestListAdapter2.ViewHolder) options.findViewHolderForAdapterPosition(0);
        ((TestListAdapter2) options.getAdapter()).onBindViewHolder(chosen, 0);
        // After rebinding, the chosen option's radio button is still checked.
        assertTrue(chosen.binding.radioButton.isChecked());
        TestLeaderboardFragment[] scorers = new TestLeaderboardFragment[1];
        Journey.idle(() -> {
            for (Fragment f : table.getSupportFragmentManager().getFragments()) {
                if (f instanceof TestLeaderboardFragment && ((TestLeaderboardFragment) f).adapter != null) scorers[0] = (TestLeaderboardFragment) f;
            }
            return scorers[0] != null;
        });
        assertEquals(2, scorers[0].adapter.getItemCount());
        // The table numbers its rows as "1. " and "2. " in front of each name. The joining member
        // must be first and the creator second.
        Journey.idle(() -> Screen.describe(table).contains("1. Binu Joseph"));
        String screen = Screen.describe(table);
        assertTrue(screen, screen.contains("1. Binu Joseph") && screen.contains("2. Asha Rao"));
    }

    /** The leaderboard's Least Active tab ranks every member, the one who has taken no test yet first. */
    @Test
    public void theLeastActiveTabListsEveryMemberTheIdleOneFirst() throws Exception {
        // Here only the creator has taken the test, because the joining member never runs attempt
        // in this test.
        polityCircle();

        LeaderBoardGroupActivity activity = openGroup();
        LeaderboardFragment[] board = new LeaderboardFragment[1];
        Journey.idle(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof LeaderboardFragment && ((LeaderboardFragment) f).binding != null) board[0] = (LeaderboardFragment) f;
            }
            // The leaderboard needs all four tabs before the fourth tab, index 3, is clicked.
            return board[0] != null && board[0].binding.tabs.getTabCount() == 4;
        });
        board[0].binding.tabs.getTabAt(3).view.performClick();
        LeaderboardResultFragment[] least = new LeaderboardResultFragment[1];
        Journey.idle(() -> {
            for (Fragment r : board[0].getChildFragmentManager().getFragments()) {
                // The Least Active list is told apart from the other result fragments by isTopList
                // being false.
                if (r instanceof LeaderboardResultFragment && !((LeaderboardResultFragment) r).isTopList
                        && ((LeaderboardResultFragment) r).adapter != null) least[0] = (LeaderboardResultFragment) r;
            }
            return least[0] != null;
        });
        RecyclerView list = (RecyclerView) least[0].binding.secondaryView;
        assertEquals(2, least[0].adapter.getItemCount());
        for (int i = 0; i < 2; i++) {
            AnalysisAdapter.AnalysisViewHolder row = (AnalysisAdapter.AnalysisViewHolder) least[0].adapter.onCreateViewHolder(list, 0);
            least[0].adapter.onBindViewHolder(row, i);
            // The joining member, who has taken no test, comes first, and the creator comes
            // second.
            assertEquals(i == 0 ? "Binu Joseph" : "Asha Rao", row.binding.actionView.getText().toString());
        }
    }

    /** Before enough members join, the leaderboard tab's invite button shares the group's invite. */
    @Test
    public void theLeaderboardsInviteButtonSharesTheGroupsInvite() throws Exception {
        // The new group has only its creator, which leaves the leaderboard showing its invite
        // button.
        createGroup(Journey.signedIn("Kiran Das").getToken(), "Polity Circle");
        LeaderBoardGroupActivity activity = openGroup();
        LeaderboardFragment[] board = new LeaderboardFragment[1];
        Journey.idle(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof LeaderboardFragment && ((LeaderboardFragment) f).binding != null) board[0] = (LeaderboardFragment) f;
            }
            return board[0] != null;
        });
        shadowOf(activity).clearNextStartedActivities();
        board[0].binding.invite.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text is carried by the chooser's inner intent under EXTRA_TEXT. It must begin
        // with the join_text string, a space and the group's name.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(activity.getString(R.string.join_text) + " Polity Circle"));
    }

    /** Attaching from the group chat, a user whose saved list holds only a course is told there are no saved items. */
    @Test
    public void theAttachScreenSaysNoSavedItemsWhenOnlyACourseIsSaved() throws Exception {
        String token = Journey.signedIn("Kiran Das").getToken();
        createGroup(token, "Polity Circle");
        // The saved list gets one entry with type "2" and content "101" before the group is
        // opened.
        RestClient.getApiService().addToSavedList(new CommonParams.Builder().add(token, "token").add("2", "Type").add("101", "ContentId")
                .build().toMap()).execute();
        LeaderBoardGroupActivity activity = openGroup();
        Journey.idle(() -> activity.findViewById(R.id.llContent) != null);
        // The share control is tapped before the content option, and that content option opens the
        // attach screen.
        activity.findViewById(R.id.llShare).performClick();
        activity.findViewById(R.id.llContent).performClick();
        AttachContentActivity attach = (AttachContentActivity) Journey.follow(activity);
        ((TabLayout) attach.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Journey.idle(() -> Screen.describe(attach).contains("No saved items"));
        assertTrue(Screen.describe(attach), Screen.describe(attach).contains("No saved items"));
    }
}
