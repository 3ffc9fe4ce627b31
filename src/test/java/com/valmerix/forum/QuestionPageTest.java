/*
 * Robolectric tests drive the question page end to end against the app's real screens and API
 * service. One helper posts a question synchronously under a given token, and another walks from a
 * home screen through the discussion list to that question's page, waiting until its list has
 * loaded. The first test answers another user's question and checks the new answer is listed
 * second. The second test checks that the delete control is hidden from a non-asker. It then
 * restores the asker's cached profile, relaunches home and deletes the question from the asker's
 * own doubts. Finally it confirms the question id is gone from the recent questions.
 */
package com.valmerix.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.activity.HomeActivity;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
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
import org.robolectric.RobolectricTestRunner;

/** Job 27: a verified user opens someone's question from the open doubts, writes an answer and sees it listed; only the asker may delete it. */
@RunWith(RobolectricTestRunner.class)
public class QuestionPageTest extends ProcessReset {
    /**
     * Posts through editForumDetails and blocks on execute, returning the id from the response
     * body; the builder takes the value first and the key second.
     */
    static String ask(String token, String question) throws Exception {
        return RestClient.getApiService().editForumDetails(new CommonParams.Builder().add(token, "token")
                .add(question, "PostMessage").build().toMap()).execute().body().getId();
    }

    @Test
    public void anAnswerIsPostedAndListed() throws Exception {
        // The question is asked under another user's token, so the verified user reached through
        // home finds it among the doubts to answer.
        ask(DoubtsTest.otherUser("Rohit Verma"), "Which article of the Constitution abolishes untouchability?");
        QuestionActivity page = open(DoubtsTest.verifiedHome(), "Which article of the Constitution abolishes untouchability?");
        assertEquals("Which article of the Constitution abolishes untouchability?", page.getQuestionContent());

        page.findViewById(R.id.btnSubmitAnswer).performClick();
        page.answerInput.setText("Article 17 abolishes untouchability.");
        page.submitButton.performClick();
        // An emptied input is taken as the sign the submission went through; the two seconds of
        // main-looper time then let delayed work run before the list is counted.
        AskDoubtTest.idle(() -> page.answerInput.getText().length() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // One entry is already there when the page opens, so the posted answer is expected at
        // index 1, making a total of two.
        AskDoubtTest.idle(() -> page.getAnswers().size() == 2);
        assertEquals(2, page.getAnswers().size());
        assertEquals("Article 17 abolishes untouchability.", page.getAnswers().get(1).getMessage());
    }

    /** Home → My activity → View recent questions → Answer tab → the doubt: its page. */
    private static QuestionActivity open(HomeActivity home, String question) throws Exception {
        DiscusQuestionsActivity discuss = DoubtsTest.openQuestions(home);
        DoubtsTest.doubtRow(DoubtsTest.answerTab(discuss), question).findViewById(R.id.llAnswerButton).performClick();
        // Journey.follow returns the activity the discussion screen started, and settled waits for
        // it before the list is read.
        QuestionActivity page = DoubtsTest.settled((QuestionActivity) Journey.follow(discuss));
        // Waiting for a non-empty list lets callers read the first row with getChildAt(0) without
        // getting null.
        AskDoubtTest.idle(() -> !page.getAnswers().isEmpty());
        return page;
    }

    @Test
    public void onlyTheAskerMayDeleteTheQuestion() throws Exception {
        HomeActivity home = Journey.home("Meena Das");
        // The asker's token and profile are read from the cache now, before another user's home is
        // opened, so the profile can be saved back afterwards.
        String token = new UserCacheManager(home).getToken();
        UserProfile asker = new UserCacheManager(home).getUserData();
        String forumId = ask(token, "What is the tenure of a Rajya Sabha member?");
        QuestionActivity other = open(DoubtsTest.verifiedHome(), "What is the tenure of a Rajya Sabha member?");
        // For a user who did not ask, the first row's delete control is GONE, not merely
        // INVISIBLE.
        assertEquals(View.GONE, other.answersRecycler.getChildAt(0).findViewById(R.id.tvAnswerDelete).getVisibility());

        new UserCacheManager(home).saveUser(asker);
        // Relaunching picks up the restored profile, so the asker's own doubts are listed.
        HomeActivity again = (HomeActivity) Journey.launch();
        Journey.settle();
        QuestionActivity page = DoubtsTest.openMyDoubt(again, 1);
        View delete = page.answersRecycler.getChildAt(0).findViewById(R.id.tvAnswerDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // Deleting finishes the page, and this test waits on that finish.
        AskDoubtTest.idle(page::isFinishing);
        assertTrue(page.isFinishing());
        // The recent-questions list fetched with the asker's token must not contain the id
        // returned when the question was posted.
        for (FeedItem item : RestClient.getApiService().getRecentQuestions(new CommonParams.Builder().add(token, "token")
                .build().toMap()).execute().body()) assertNotEquals(forumId, item.getId());
    }
}
