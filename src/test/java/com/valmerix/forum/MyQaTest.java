package com.valmerix.forum;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.MyActivity;
import com.valmerix.activity.QuestionActivity;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.fragment.MyAnswerFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 29: a user who answered a question finds the answer under My Answers in My activity; the row opens the doubt. */
@RunWith(RobolectricTestRunner.class)
public class MyQaTest extends ProcessReset {
    @Test
    public void myAnswerIsListedUnderMyAnswers() throws Exception {
        String forumId = QuestionPageTest.ask(DoubtsTest.otherUser("Sana Khan"), "What is the quorum of the Lok Sabha?");
        HomeActivity home = DoubtsTest.verifiedHome();
        String token = new UserCacheManager(home).getToken();
        RestClient.getApiService().saveForumPostReply(new CommonParams.Builder().add(token, "token").add(forumId, "RootPostId")
                .add(forumId, "ParentId").add("One tenth of its members.", "PostMessage").build().toMap()).execute();

        MyActivity my = DoubtsTest.myActivity(home);
        MyAnswerFragment tab = DoubtsTest.fragment(my, MyAnswerFragment.class);
        AskDoubtTest.idle(() -> !tab.timelineItems.isEmpty());
        assertEquals(1, tab.timelineItems.size());
        FeedItem item = tab.timelineItems.get(0);
        assertEquals("What is the quorum of the Lok Sabha?", item.getTitle());
        assertEquals("One tenth of its members.", item.getDescription());
        DoubtsTest.laidOut(tab.recyclerView).getChildAt(0).performClick();
        QuestionActivity page = (QuestionActivity) Journey.follow(my);
        assertEquals(forumId, page.getIntent().getStringExtra("forum_id"));
        // The tab asks for the next page once its rows show; that reply lands here, not in the next test's offline store.
        Journey.settle();
    }

    /** Eleven answers: the tab shows the first ten and, once its rows show, the eleventh from the next page below them. */
    @Test
    public void theNextPageOfMyAnswersAddsItsAnswers() throws Exception {
        String forumId = QuestionPageTest.ask(DoubtsTest.otherUser("Sana Khan"), "What is the quorum of the Lok Sabha?");
        HomeActivity home = DoubtsTest.verifiedHome();
        String token = new UserCacheManager(home).getToken();
        for (int i = 1; i <= 11; i++) DoubtsTest.answer(token, forumId, "Answer " + i);

        MyActivity my = DoubtsTest.myActivity(home);
        MyAnswerFragment tab = DoubtsTest.fragment(my, MyAnswerFragment.class);
        AskDoubtTest.idle(() -> tab.timelineItems.size() == 10);
        DoubtsTest.laidOut(tab.recyclerView);
        Journey.idle(() -> tab.timelineItems.size() == 11);
        assertEquals(11, tab.timelineItems.size());
        java.util.Set<String> answers = new java.util.HashSet<>();
        for (FeedItem item : tab.timelineItems) answers.add(item.getDescription());
        assertEquals(11, answers.size());
        Journey.settle();
    }
}
