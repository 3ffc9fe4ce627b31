package com.valmerix.tests;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.valmerix.ProcessReset;
import com.valmerix.datamodels.FlashCardContentResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.google.gson.JsonParser;

import backend.BackendServer;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 24: a chapter's flash cards page from a title card through its questions to a closing card. Job 22: the levels of the chosen chapters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlashCardsTest extends ProcessReset {
    private String token;

    @Before
    public void signUp() throws Exception {
        BackendServer.start();
        Map<String, String> signUp = new CommonParams.Builder().add("Asha", "FullName")
                .add("asha" + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build().toMap();
        token = RestClient.getApi().signUp(signUp).execute().body().getToken();
    }

    @Test
    public void aChaptersFlashCardsPageThroughItsQuestions() throws Exception {
        // 5001 is a document of chapter 1001, whose test holds two questions.
        Map<String, String> params = new CommonParams.Builder().add(token, "token").add("5001", "contentId").build().toMap();
        FlashCardContentResponse cards = RestClient.getApi().getContentPage_old(params).execute().body();
        assertEquals("The Constitution", cards.getTitle());
        assertEquals(4, cards.getFlashCardSlides().size());
        assertEquals(Integer.valueOf(1), cards.getFlashCardSlides().get(0).getSlideType());
        assertEquals("How many schedules does the Constitution of India have today?", cards.getFlashCardSlides().get(1).getQuestion());
        assertEquals("c", cards.getFlashCardSlides().get(1).getCorrectAnswer());
        assertEquals(Integer.valueOf(1), cards.getFlashCardSlides().get(3).getSlideType());
    }

    @Test
    public void theChosenChaptersQuestionsAreCountedByLevel() {
        Map<String, String> params = new CommonParams.Builder().add(token, "token").add("1001,2001", "subCourseIds").build().toMap();
        CommonResponse counts = RestClient.getRxApiService().getQuestionCountByLevel(params).blockingFirst();
        assertEquals(2, counts.easy + counts.medium + counts.hard);
    }
}
