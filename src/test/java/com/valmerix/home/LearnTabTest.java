package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.valmerix.Course.CourseActivity;
import com.valmerix.Course.SubCourseActivity;
import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Learn tab (job 11): on open the feed fills each block from what the user has done, and a tapped row or course opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class LearnTabTest extends ProcessReset {
    private static LearnFragmentNew learnTab(HomeActivity home) {
        ContentHomeBinding content = (ContentHomeBinding) home.binding.reminderMessageText;
        assertEquals(0, content.viewPager.getCurrentItem());
        return (LearnFragmentNew) ((TabPagerAdapter) content.viewPager.getAdapter()).getFragment(0);
    }

    /** The texts of a feed block's rows: the view textId of each row, or the row itself when it is the text. */
    private static String rows(View feed, int listId, int textId) {
        RecyclerView list = feed.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            out.append(((TextView) (textId == 0 ? row : row.findViewById(textId))).getText()).append('|');
        }
        return out.toString();
    }

    /** A feed block's first row, laid out as on screen. */
    private static View row(View feed, int listId) {
        RecyclerView list = feed.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void theFeedShowsWhatTheUserDidAndACourseOpensItsPage() throws Exception {
        UserProfile user = Journey.signedIn("Meera Iyer");
        // What she did before: watched a video lesson for two minutes and took a test without answering.
        CommonParams watched = new CommonParams.Builder().add(user.getToken(), "token").add("6001", "contentId").add("120", "timeSpent").build();
        RestClient.getApiService().saveContentTimeSpent(watched.getMap()).execute();
        CommonParams test = new CommonParams.Builder().add(user.getToken(), "token").add("7001", "quizId").add("60", "timeTaken").build();
        RestClient.getApiService().startQuiz(test.getMap()).execute();
        RestClient.getApiService().endQuiz(test.getMap()).execute();

        HomeActivity home = (HomeActivity) Journey.launch();
        Journey.settle();
        LearnFragmentNew learn = learnTab(home);
        View feed = learn.getView();
        assertEquals("Indian Polity|Modern History|", rows(feed, R.id.rvMyCourses, R.id.tvStoreCourseTitle));
        assertEquals("Making of the Constitution|", rows(feed, R.id.rvRecentlyViewed, 0));
        assertEquals("Constitution basics|", rows(feed, R.id.rvWeakTopics, R.id.tvTitle));
        assertEquals("All Courses|Civil Services|", rows(feed, R.id.rvCourseCategories, 0));
        // Continue learning: after the video she opened, the next content of its course.
        assertEquals("Indian Polity: How a bill becomes law", learn.binding.upNext.courseNameText.getText() + ": " + learn.binding.upNext.courseInfoText.getText());
        ViewPager banners = feed.findViewById(R.id.vpBanner);
        assertEquals(2, banners.getAdapter().getCount());
        assertEquals("Lowest price of the year", banners.getAdapter().getPageTitle(1).toString());
        assertEquals(2, learn.binding.offerBinding.offerContainer.getChildCount());
        assertEquals("Preamble notes|How a bill becomes law|Causes of the revolt|The revolt in pictures|", rows(feed, R.id.rvRecommendedContent, 0));
        assertEquals("Open your first course|✓ Watch a video lesson|✓ Take a practice test|", rows(feed, R.id.rvGetStartedBlock, 0));
        assertEquals("2/3", learn.binding.progressBlock.countText.getText().toString());
        // With something done, the checklist moves below the other get-started blocks (no caught NullPointerException on the way).
        assertSame(learn.binding.progressBlock.checklistLayout, learn.binding.linearContainer.getChildAt(5));
        assertEquals("2 mins", learn.binding.streakProgressCard.timeLeftText.getText().toString());
        assertEquals("Unlock 2+ courses for Civil Services with one plan", learn.binding.layoutBundleCourses.tvUnlockCourses.getText().toString());

        // Each block's row opens its screen: a video the player, a document the reader, the test again, the checklist item's dialog; the continue card the next content.
        row(feed, R.id.rvRecentlyViewed).performClick();
        Activity opened = Journey.follow(home);
        assertTrue(opened instanceof ContentDisplayActivity);
        assertEquals(6001L, opened.getIntent().getLongExtra("conId", 0));
        row(feed, R.id.rvRecommendedContent).performClick();
        opened = Journey.follow(home);
        assertTrue(opened instanceof DocViewerActivity);
        assertEquals(5001L, opened.getIntent().getLongExtra("conId", 0));
        View topic = row(feed, R.id.rvWeakTopics);
        topic.findViewById(R.id.tvPractice1).performClick();
        topic.findViewById(R.id.tvPractice).performClick();
        assertEquals("7001", Journey.follow(home).getIntent().getStringExtra("quizId"));
        learn.binding.upNext.rootView.performClick();
        opened = Journey.follow(home);
        assertTrue(opened instanceof ContentDisplayActivity);
        assertEquals(6002L, opened.getIntent().getLongExtra("conId", 0));
        row(feed, R.id.rvGetStartedBlock).performClick();
        assertEquals("Open your first course", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        RecyclerView courses = feed.findViewById(R.id.rvMyCourses);
        courses.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity page = Journey.follow(home);
        assertTrue(page instanceof CourseActivity);
        assertEquals("102", page.getIntent().getStringExtra("courseId"));
        Journey.settle();

        // Back on Home later, opening a course is checked off too; she has joined Engineering meanwhile, and its chip shows its own bundle.
        RestClient.getApiService().enrollCategoryCourses(new CommonParams.Builder().add(user.getToken(), "token").add("3", "catId").build().getMap()).blockingFirst();
        home = (HomeActivity) Journey.launch();
        Journey.settle();
        learn = learnTab(home);
        assertEquals("✓ Open your first course|✓ Watch a video lesson|✓ Take a practice test|", rows(learn.getView(), R.id.rvGetStartedBlock, 0));
        assertEquals("All Courses|Civil Services|Engineering|", rows(learn.getView(), R.id.rvCourseCategories, 0));
        ((RecyclerView) learn.getView().findViewById(R.id.rvCourseCategories)).findViewHolderForAdapterPosition(2).itemView.performClick();
        Journey.settle();
        assertEquals("Unlock 1 course for Engineering with one plan", learn.binding.layoutBundleCourses.tvUnlockCourses.getText().toString());
    }

    /** A user who watched "Making of the Constitution", read "Preamble notes" and got both questions of "Constitution basics" wrong: its weak-topic row says what its buttons do, and Learn opens the study content of the test's chapter. */
    @Test
    public void aWeakTopicsLearnOpensItsChaptersStudyContent() throws Exception {
        String token = Journey.signedIn("Arjun Pillai").getToken();
        for (String content : new String[]{"6001", "5001"}) {
            RestClient.getApiService().saveContentTimeSpent(new CommonParams.Builder().add(token, "token").add(content, "contentId").add("120", "timeSpent").build().getMap()).execute();
        }
        CommonParams quiz = new CommonParams.Builder().add(token, "token").add("7001", "quizId").add("60", "timeTaken").build();
        RestClient.getApiService().startQuiz(quiz.getMap()).execute();
        String[] answers = {"A", "B"};
        for (int i = 0; i < answers.length; i++) RestClient.getApiService().saveQuestionsAnswer(new CommonParams.Builder().add(token, "token")
                .add("7001", "quizId").add(i + 1, "questionId").add(answers[i], "answer").build().toMap()).execute();
        RestClient.getApiService().endQuiz(quiz.getMap()).execute();
        HomeActivity home = (HomeActivity) Journey.launch();
        Journey.settle();

        View topic = row(learnTab(home).getView(), R.id.rvWeakTopics);
        assertEquals("Constitution basics", ((TextView) topic.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Re-attempt|Practice|Learn", ((TextView) topic.findViewById(R.id.tvPractice)).getText() + "|"
                + ((TextView) topic.findViewById(R.id.tvPractice1)).getText() + "|" + ((TextView) topic.findViewById(R.id.tvLearn)).getText());
        View learn = topic.findViewById(R.id.tvLearn);
        assertEquals(View.VISIBLE, learn.getVisibility());
        learn.performClick();
        DocViewerActivity doc = (DocViewerActivity) Journey.follow(home);
        Journey.idle(() -> doc.headerBinding != null);
        assertEquals("Preamble notes", doc.headerBinding.contentTitle.getText().toString());
    }

    /** OK on a get-started item's dialog opens what it asks for in the user's first course: the course, a video, a test. */
    @Test
    public void aChecklistItemOpensWhatItAsksFor() throws Exception {
        HomeActivity home = Journey.home("Ishaan Das");
        View feed = learnTab(home).getView();
        assertEquals("Open your first course|Watch a video lesson|Take a practice test|", rows(feed, R.id.rvGetStartedBlock, 0));
        RecyclerView checklist = feed.findViewById(R.id.rvGetStartedBlock);
        Activity[] opened = new Activity[3];
        for (int i = 0; i < opened.length; i++) {
            checklist.findViewHolderForAdapterPosition(i).itemView.performClick();
            ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            opened[i] = Journey.follow(home);
        }
        assertTrue(opened[0] instanceof SubCourseActivity);
        assertEquals("101", opened[0].getIntent().getStringExtra("courseId"));
        assertTrue(opened[1] instanceof ContentDisplayActivity);
        assertEquals(6001L, opened[1].getIntent().getLongExtra("conId", 0));
        assertTrue(opened[2] instanceof TestInstructionsActivity);
        assertEquals("7001", opened[2].getIntent().getStringExtra("quizId"));
    }
}
