package com.valmerix.tests;

import static org.junit.Assert.assertEquals;


import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.home.HomeActivityTest;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;

import backend.BackendServer;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 24: a chapter's flash cards page from a title card through its questions to a closing card. Job 22: the levels of the chosen chapters. */
@RunWith(RobolectricTestRunner.class)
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
        HomeActivityTest.signedInWithCourse("Asha Rao");
        // 5001 is a flash-card content of chapter 1001, whose test holds two questions; the chapter list opens it so.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlashCardActivityNew.class)
                .putExtra("content_ID", "5001").putExtra("courseId", "1001");
        FlashCardActivityNew cards = Robolectric.buildActivity(FlashCardActivityNew.class, intent).setup().get();
        HomeActivityTest.settle();
        ViewPager2 pager = cards.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(View.GONE, cards.findViewById(R.id.updatedQuestNumberTv).getVisibility());

        pager.setCurrentItem(1, false);
        HomeActivityTest.settle();
        assertEquals("1 /2", ((TextView) cards.findViewById(R.id.updatedQuestNumberTv)).getText().toString());
        assertEquals("How many schedules does the Constitution of India have today?",
                cards.getViewModel().getFlashCardSlides().get(1).getQuestion());
    }

    @Test
    public void theChosenChaptersQuestionsAreCountedByLevel() {
        Map<String, String> params = new CommonParams.Builder().add(token, "token").add("1001,2001", "subCourseIds").build().toMap();
        CommonResponse counts = RestClient.getRxApiService().getQuestionCountByLevel(params).blockingFirst();
        assertEquals(2, counts.easy + counts.medium + counts.hard);
    }
}
