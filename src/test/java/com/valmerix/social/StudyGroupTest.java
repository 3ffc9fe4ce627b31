package com.valmerix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.Map;

import com.squareup.picasso.Picasso;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.Screen;
import com.valmerix.activity.ForumActivity1;
import com.valmerix.activity.ForumActivity2;
import com.valmerix.adapter.AnalysisAdapter;
import com.valmerix.datamodels.CreateClassResponse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.leaderboardgroupchat.GroupDetailActivity;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;
import com.valmerix.leaderboardgroupchat.LeaderboardFragment;
import com.valmerix.leaderboardgroupchat.LeaderboardResultFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import backend.BackendServer;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A member opens a study group: its chat shows the posted message and settings open the group's members; a doubt asked there is posted to the chat; Top Scorers ranks by score. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudyGroupTest extends ProcessReset {
    static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    static UserProfile signIn(String name) throws Exception {
        BackendServer.start();
        CommonParams signUp = new CommonParams.Builder().add(name, "FullName")
                .add(name.replace(' ', '.') + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build();
        UserProfile profile = RestClient.getService().signUp(signUp.toMap()).execute().body();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(profile);
        return profile;
    }

    @Test
    public void aGroupShowsItsChatAndOpensItsDetails() throws Exception {
        String token = signIn("Kiran Das").getToken();
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        CommonParams create = new CommonParams.Builder().add(token, "token").add("Polity Circle", "className").build();
        CreateClassResponse group = RestClient.getApiService().createClassGroup(create.toMap()).execute().body();
        CommonParams post = new CommonParams.Builder().add(token, "token").add(group.getClassId(), "classId")
                .add("Who has the Preamble notes?", "message").build();
        RestClient.getApiService().saveClassMessage(post.toMap()).execute();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaderBoardGroupActivity.class)
                .putExtra("classId", group.getClassId()).putExtra("classInviteLink", group.getInviteLink())
                .putExtra("ClassGroupName", "Polity Circle");
        LeaderBoardGroupActivity activity = Robolectric.buildActivity(LeaderBoardGroupActivity.class, intent).setup().get();
        idleUntil(() -> Screen.describe(activity).contains("Who has the Preamble notes?"));
        String screen = Screen.describe(activity);
        System.out.println(screen);
        assertTrue(screen.contains("Who has the Preamble notes?"));

        activity.findViewById(R.id.ivSettings).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), next.getComponent().getClassName());
        GroupDetailActivity details = Robolectric.buildActivity(GroupDetailActivity.class, next).setup().get();
        idleUntil(() -> Screen.describe(details).contains("Kiran Das (Admin)"));
        assertTrue(Screen.describe(details).contains("Kiran Das (Admin)"));
    }

    static LeaderBoardGroupActivity open(CreateClassResponse group, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaderBoardGroupActivity.class)
                .putExtra("classId", group.getClassId()).putExtra("classInviteLink", group.getInviteLink()).putExtra("ClassGroupName", name);
        return Robolectric.buildActivity(LeaderBoardGroupActivity.class, intent).setup().get();
    }

    @Test
    public void aDoubtAskedInTheGroupIsPostedToItsChat() throws Exception {
        String token = signIn("Maya Sen").getToken();
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        CreateClassResponse group = RestClient.getApiService().createClassGroup(new CommonParams.Builder().add(token, "token")
                .add("Economy Circle", "className").build().toMap()).execute().body();
        LeaderBoardGroupActivity activity = open(group, "Economy Circle");
        idleUntil(() -> activity.findViewById(R.id.llAsk) != null);
        activity.findViewById(R.id.llAsk).performClick();
        Intent ask = shadowOf(activity).getNextStartedActivity();
        ForumActivity1 forum = Robolectric.buildActivity(ForumActivity1.class, ask).setup().get();
        forum.binding.etQuestion.setText("What does the repo rate control?");
        forum.findViewById(R.id.tvCategory).performClick();
        Intent pick = shadowOf(forum).getNextStartedActivity();
        assertEquals(ForumActivity2.class.getName(), pick.getComponent().getClassName());
        ForumActivity2 picker = Robolectric.buildActivity(ForumActivity2.class, pick).setup().get();
        idleUntil(picker::isFinishing);
        shadowOf(forum).receiveResult(pick, shadowOf(picker).getResultCode(), null);
        assertTrue(forum.isFinishing());
        shadowOf(activity).receiveResult(ask, shadowOf(forum).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        idleUntil(() -> Screen.describe(activity).contains("What does the repo rate control?"));
        assertTrue(Screen.describe(activity).contains("What does the repo rate control?"));
    }

    /** Answers the test's questions in order; one right and one wrong scores no more than the other suites' best. */
    private static void attempt(String token, String... answers) throws Exception {
        Map<String, String> quiz = new CommonParams.Builder().add(token, "token").add("t-7001", "quizguid").build().toMap();
        RestClient.getApi().startQuiz(quiz).execute();
        for (int i = 0; i < answers.length; i++) RestClient.getApiService().saveQuestionsAnswer(new CommonParams.Builder().add(token, "token")
                .add("t-7001", "quizguid").add(i + 1, "questionId").add(answers[i], "answer").build().toMap()).execute();
        RestClient.getApi().endQuiz(quiz).execute();
    }

    @Test
    public void topScorersPutTheBetterScoreFirst() throws Exception {
        String first = signIn("Asha Rao").getToken();
        CreateClassResponse group = RestClient.getApiService().createClassGroup(new CommonParams.Builder().add(first, "token")
                .add("Polity Circle", "className").build().toMap()).execute().body();
        attempt(first, "B");
        String second = signIn("Binu Joseph").getToken();
        String invite = group.getInviteLink().substring(group.getInviteLink().lastIndexOf('/') + 1);
        RestClient.getApiService().joinClass(new CommonParams.Builder().add(second, "token").add(group.getClassId(), "classId")
                .add(invite, "inviteToken").build().toMap()).execute();
        attempt(second, "C", "D");

        LeaderBoardGroupActivity activity = open(group, "Polity Circle");
        LeaderboardResultFragment[] top = new LeaderboardResultFragment[1];
        idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof LeaderboardFragment) for (Fragment r : f.getChildFragmentManager().getFragments()) {
                    if (r instanceof LeaderboardResultFragment && "Percentage".equals(((LeaderboardResultFragment) r).resultType)) top[0] = (LeaderboardResultFragment) r;
                }
            }
            return top[0] != null && top[0].adapter != null;
        });
        RecyclerView list = (RecyclerView) top[0].binding.secondaryView;
        AnalysisAdapter.AnalysisViewHolder row = (AnalysisAdapter.AnalysisViewHolder) top[0].adapter.onCreateViewHolder(list, 0);
        top[0].adapter.onBindViewHolder(row, 0);
        assertEquals(2, top[0].adapter.getItemCount());
        assertEquals("Binu Joseph", row.binding.actionView.getText().toString());
    }
}
