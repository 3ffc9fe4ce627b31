package com.valmerix.tests;

import static com.valmerix.tests.AttemptTestFlowTest.await;
import static com.valmerix.tests.AttemptTestFlowTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valmerix.Course.SubCourseActivity;
import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.course.CoursePageTestKt;
import com.valmerix.activity.HomeActivity;
import com.valmerix.adapterk.FlashCardAdapter;
import com.valmerix.ui.FlashCardActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 24: flash cards from the drawer (none yet for a new user, then the chapter opened last), from the course page and from a chapter, paged from a title card through its questions to a closing card. */
@RunWith(RobolectricTestRunner.class)
public class FlashCardsTest extends ProcessReset {
    @Test
    public void theDrawerShowsTheCardsOfTheChapterOpenedLast() throws Exception {
        HomeActivity home = Journey.home("Asha Rao");
        while (shadowOf(home).getNextStartedActivity() != null) { }
        home.findViewById(R.id.tvFlashCards).performClick();
        FlashCardActivityNew none = (FlashCardActivityNew) Journey.follow(home);
        await(() -> none.getViewModel().getFlashCardSlides() != null);
        assertEquals("Nothing here yet", ShadowToast.getTextOfLatestToast());

        // A chapter opened from its course page: the drawer's cards are that chapter's.
        CoursePageTestKt.openChapter(home, "101", "The Constitution");
        home.findViewById(R.id.tvFlashCards).performClick();
        FlashCardActivityNew cards = (FlashCardActivityNew) Journey.follow(home);
        await(() -> cards.getViewModel().getFlashCardSlides() != null);
        assertEquals("How many schedules does the Constitution of India have today?", cards.getViewModel().getFlashCardSlides().get(1).getQuestion());
    }

    @Test
    public void aChaptersFlashCardsPageThroughItsQuestions() throws Exception {
        Activity course = AttemptTestFlowTest.coursePage("Asha Rao");
        Journey.settle();
        // The course page lists the first chapter's deck too; a tap opens its cards.
        tap(course, "Flash cards");
        FlashCardActivityNew deck = (FlashCardActivityNew) Journey.follow(course);
        await(() -> deck.getViewModel().getFlashCardSlides() != null);
        assertEquals("How many schedules does the Constitution of India have today?", deck.getViewModel().getFlashCardSlides().get(1).getQuestion());
        deck.finish();
        tap(course, "The Constitution");
        SubCourseActivity chapter = (SubCourseActivity) Journey.follow(course);
        await(() -> chapter.viewModel.getCourseDetails().getValue() != null && chapter.viewModel.getCourseDetails().getValue().getContentList() != null);
        TabLayout tabs = chapter.findViewById(R.id.tabs);
        tabs.getTabAt(1).view.performClick();
        Journey.settle();
        tap(chapter, "Flash cards");

        FlashCardActivityNew cards = (FlashCardActivityNew) Journey.follow(chapter);
        ViewPager2 pager = cards.findViewById(R.id.viewPager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 4);
        assertEquals("How many schedules does the Constitution of India have today?", cards.getViewModel().getFlashCardSlides().get(1).getQuestion());
        pager.setCurrentItem(1, false);
        Journey.settle();
        assertEquals("1 /2", ((TextView) cards.findViewById(R.id.updatedQuestNumberTv)).getText().toString());
        pager.setCurrentItem(3, false);
        Journey.settle();
        assertEquals("2 /2", ((TextView) cards.findViewById(R.id.updatedQuestNumberTv)).getText().toString());
    }

    /** A checked card's green and red marks stay with its question: the card's holder bound to the next question, as the list
     *  does when it reuses it, shows plain options. */
    @Test
    public void aCheckedCardsMarksDoNotShowOnTheNextQuestion() throws Exception {
        Activity course = AttemptTestFlowTest.coursePage("Asha Rao");
        Journey.settle();
        tap(course, "Flash cards");
        FlashCardActivityNew cards = (FlashCardActivityNew) Journey.follow(course);
        ViewPager2 pager = cards.findViewById(R.id.viewPager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 4);
        pager.setCurrentItem(1, false);
        Journey.settle();
        FlashCardAdapter.QuestionViewHolder card = (FlashCardAdapter.QuestionViewHolder) ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1);
        // 8 schedules: wrong, so A is marked red and C, the right answer, green.
        card.getBinding().llOptionALayout.performClick();
        assertNotNull(card.getBinding().llOptionCLayout.getBackground());
        ((FlashCardAdapter) pager.getAdapter()).bindViewHolder(card, 2);
        assertNull(card.getBinding().llOptionALayout.getBackground());
        assertNull(card.getBinding().llOptionCLayout.getBackground());
        assertNull(card.getBinding().tvOptionC.getCompoundDrawables()[2]);
    }
}
