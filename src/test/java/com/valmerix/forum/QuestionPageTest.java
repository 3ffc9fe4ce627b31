package com.valmerix.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.QuestionActivity;
import com.valmerix.datamodels.FeedItem;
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

/** Job 27: a verified user opens someone's question, writes an answer and sees it listed under the question. */
@RunWith(RobolectricTestRunner.class)
public class QuestionPageTest extends ProcessReset {
    static String ask(String token, String question) throws Exception {
        return RestClient.getApiService().editForumDetails(new CommonParams.Builder().add(token, "token")
                .add(question, "PostMessage").build().toMap()).execute().body().getId();
    }

    @Test
    public void anAnswerIsPostedAndListed() throws Exception {
        String forumId = ask(AskDoubtTest.signIn("Rohit Verma"), "Which article of the Constitution abolishes untouchability?");
        AskDoubtTest.signInByPhone();
        QuestionActivity page = Robolectric.buildActivity(QuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class).putExtra("forum_id", forumId)).setup().get();
        AskDoubtTest.idle(() -> !page.getAnswers().isEmpty());
        assertEquals("Which article of the Constitution abolishes untouchability?", page.getQuestionContent());

        page.findViewById(R.id.btnSubmitAnswer).performClick();
        page.answerInput.setText("Article 17 abolishes untouchability.");
        page.submitButton.performClick();
        AskDoubtTest.idle(() -> page.answerInput.getText().length() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AskDoubtTest.idle(() -> page.getAnswers().size() == 2);
        assertEquals(2, page.getAnswers().size());
        assertEquals("Article 17 abolishes untouchability.", page.getAnswers().get(1).getMessage());
    }

    private static QuestionActivity open(String forumId) throws Exception {
        QuestionActivity page = Robolectric.buildActivity(QuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class).putExtra("forum_id", forumId)).setup().get();
        AskDoubtTest.idle(() -> !page.getAnswers().isEmpty());
        return page;
    }

    @Test
    public void onlyTheAskerMayDeleteTheQuestion() throws Exception {
        String token = AskDoubtTest.signIn("Meena Das");
        UserProfile asker = new UserCacheManager(RuntimeEnvironment.getApplication()).getUserData();
        String forumId = ask(token, "What is the tenure of a Rajya Sabha member?");
        AskDoubtTest.signInByPhone();
        assertEquals(View.GONE, open(forumId).answersRecycler.getChildAt(0).findViewById(R.id.tvAnswerDelete).getVisibility());

        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(asker);
        QuestionActivity page = open(forumId);
        View delete = page.answersRecycler.getChildAt(0).findViewById(R.id.tvAnswerDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        AskDoubtTest.idle(page::isFinishing);
        assertTrue(page.isFinishing());
        for (FeedItem item : RestClient.getApiService().getRecentQuestions(new CommonParams.Builder().add(token, "token")
                .build().toMap()).execute().body()) assertNotEquals(forumId, item.getId());
    }
}
