/*
 * Walks the pages of the discussion screen's navigation host: the course list, then the
 * chapter-wise tests, then the discussions of one test. Setup goes straight to the backend:
 * attempted enrolls the user in course 101 and starts and ends each given quiz, and
 * discussQuestion posts a question. The helpers reach fragments through the host. courseList digs
 * the course tab out of nested child fragment managers and waits for its courses, while shown
 * waits until the primary navigation fragment has the wanted type. The first test checks a posted
 * discussion's title and answer count and that an upvote reaches the backend. The second checks
 * that the filter narrows the list and marks the picked test bold.
 */
package com.valmerix.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.fragment.CoursesForTestFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.ui.fragments.ChapterWiseTestsFragment;
import com.valmerix.ui.fragments.DiscussQuestionHomeFragment;
import com.valmerix.ui.fragments.TestDiscussionFragment;
import com.valmerix.util.UserCacheManager;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 28: the discuss screen, opened from Home by My activity → My Answers (none yet) → View recent questions, lists for a course's chapter the discussions of its tests, with their answers and upvotes. */
@RunWith(RobolectricTestRunner.class)
public class BrowseDoubtsTest extends ProcessReset {
    @Test
    public void aCourseChapterListsTheDiscussionsOfItsTests() throws Exception {
        // Another user is prepared, who answers the posted question so it has one answer.
        String other = DoubtsTest.otherUser("Irfan Sheikh");
        HomeActivity home = Journey.home("Pooja Rane");
        String token = attempted(home, "t-7001");
        // Posts question 2 of quiz 7001 for discussion; the returned id is how the post is found
        // in the lists later.
        String forumId = RestClient.getApiService().discussQuestion(new CommonParams.Builder().add(token, "token").add("7001", "QuizId")
                .add("2", "QuestionId").build().toMap()).execute().body().getId();
        DoubtsTest.answer(other, forumId, "B. R. Ambedkar");

        DiscusQuestionsActivity activity = DoubtsTest.openQuestions(home);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fcvContainer);
        ListView list = courseList(host);
        // getView builds a fresh row for position 0 without a recycled view, and clicking its card
        // picks the first course.
        list.getAdapter().getView(0, null, list).findViewById(R.id.mCardView).performClick();
        // The picked course is the checked one in the list the user comes back to.
        assertTrue(((android.widget.RadioButton) list.getAdapter().getView(0, null, list).findViewById(R.id.rbOption)).isChecked());
        // Picking a course navigates to the chapter page, and shown waits for it to become the
        // current page.
        ChapterWiseTestsFragment chapters = shown(host, ChapterWiseTestsFragment.class);
        // The chapter page's course list loads asynchronously.
        AskDoubtTest.idle(() -> !chapters.viewModel.courseList.isEmpty());
        assertEquals("The Constitution", chapters.viewModel.courseList.get(0).getCourseName());

        // The chapter list is held in the binding's icon field.
        ExpandableListView chapterList = (ExpandableListView) chapters.binding.icon;
        // Clicks the first row (position 0, id 0), which opens the discussions of its test.
        chapterList.performItemClick(chapterList, 0, 0);
        TestDiscussionFragment discussion = shown(host, TestDiscussionFragment.class);
        AskDoubtTest.idle(() -> !discussion.discussions.isEmpty());
        FeedItem posted = null;
        // The posted question is found by its id, since other discussions may be listed as well.
        for (FeedItem item : discussion.discussions) if (item.getId().equals(forumId)) posted = item;
        assertEquals("Who chaired the Drafting Committee?", posted.getTitle());
        // The other user's single answer is shown as "1 answer".
        assertEquals("1 answer", posted.getExtraText());

        RecyclerView rows = discussion.binding.rvDiscussions;
        // Laid out by hand at 1000×4000 so the rows exist; a child's index matches the item's
        // position in discussions.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        rows.getChildAt(discussion.discussions.indexOf(posted)).findViewById(R.id.tvFeedUpvote).performClick();
        // A condition that never holds makes idle run its full course, about 3 s, which gives the
        // upvote call time to reach the backend.
        AskDoubtTest.idle(() -> false);
        FeedItem listed = null;
        // The upvote is checked in the backend's recent-questions list, not on the screen.
        for (FeedItem item : RestClient.getApiService().getRecentQuestions(new CommonParams.Builder().add(token, "token").build().toMap())
                .execute().body()) if (item.getId().equals(forumId)) listed = item;
        // Upvotes come back as the string "1", and isUpvoted is true for the user who upvoted.
        assertEquals("1", listed.getUpvotes());
        assertTrue(listed.isUpvoted());
    }

    @Test
    public void theTestPickedInTheFilterShowsAsChosen() throws Exception {
        HomeActivity home = Journey.home("Kavya Menon");
        // Two tests are attempted so the filter has a second entry; only the first one gets a
        // discussion.
        String token = attempted(home, "t-7001", "t-7002");
        RestClient.getApiService().discussQuestion(new CommonParams.Builder().add(token, "token").add("7001", "QuizId")
                .add("2", "QuestionId").build().toMap()).execute();

        DiscusQuestionsActivity activity = DoubtsTest.openQuestions(home);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fcvContainer);
        ListView list = courseList(host);
        list.getAdapter().getView(0, null, list).findViewById(R.id.mCardView).performClick();
        ChapterWiseTestsFragment chapters = shown(host, ChapterWiseTestsFragment.class);
        AskDoubtTest.idle(() -> !chapters.viewModel.courseList.isEmpty());
        ExpandableListView chapterList = (ExpandableListView) chapters.binding.icon;
        chapterList.performItemClick(chapterList, 0, 0);
        TestDiscussionFragment discussion = shown(host, TestDiscussionFragment.class);
        AskDoubtTest.idle(() -> !discussion.discussions.isEmpty());

        // Opens the filter sheet; laidOut returns its list with the rows in place.
        discussion.binding.llFilter.performClick();
        RecyclerView sheet = DoubtsTest.laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.lvList));
        // Row 1 is the second test, which has no discussions.
        assertEquals("Parliament basics", ((TextView) sheet.getChildAt(1)).getText().toString());
        sheet.getChildAt(1).performClick();
        // Runs the full idle time so the filtered reload can finish.
        AskDoubtTest.idle(() -> false);
        // Only the picked test's discussions are listed, and Parliament basics has none yet.
        assertEquals("No discussions found!", discussion.binding.noData.tvNoData.getText().toString());
        discussion.binding.llFilter.performClick();
        sheet = DoubtsTest.laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.lvList));
        // Reopening the filter shows the picked test in bold as the current choice.
        assertEquals(Typeface.BOLD, ((TextView) sheet.getChildAt(1)).getTypeface().getStyle());
    }

    /** Enrolls the user in course 101 and attempts each given test; gives the user's token. */
    private static String attempted(HomeActivity home, String... guids) throws Exception {
        // The token of the user signed in on Home, used for every backend call below.
        String token = new UserCacheManager(home).getToken();
        // Enrolls in course 101 through the comma-separated id list, which here holds one id.
        RestClient.getApiService().enrollMultipleCourses(new CommonParams.Builder().add(token, "token")
                .add("101", "CourseIdListCommaSeprated").build().toMap()).execute();
        for (String guid : guids) {
            // Each quiz is started and then ended, which marks it attempted.
            Map<String, String> quiz = new CommonParams.Builder().add(token, "token").add(guid, "quizguid").build().toMap();
            RestClient.getApi().startQuiz(quiz).execute();
            RestClient.getApi().endQuiz(quiz).execute();
        }
        return token;
    }

    /** The course list of the discussion screen's tests tab, once loaded. */
    private static ListView courseList(NavHostFragment host) throws Exception {
        // The first child fragment of the host is taken as the tabbed home page.
        DiscussQuestionHomeFragment tabs = (DiscussQuestionHomeFragment) host.getChildFragmentManager().getFragments().get(0);
        CoursesForTestFragment courses = null;
        // The course tab is found by type among the tab page's child fragments.
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) if (f instanceof CoursesForTestFragment) courses = (CoursesForTestFragment) f;
        // Copied to a local that is assigned once, so the lambda below can capture it.
        CoursesForTestFragment tab = courses;
        AskDoubtTest.idle(() -> !tab.courses.isEmpty());
        // The course list is held in the binding's extraObject field.
        return (ListView) tab.binding.extraObject;
    }

    /** Waits for the discussion screen to show a page of the given type. */
    private static <T extends Fragment> T shown(NavHostFragment host, Class<T> type) throws Exception {
        // The primary navigation fragment is the page the host currently shows.
        AskDoubtTest.idle(() -> type.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment()));
        return type.cast(host.getChildFragmentManager().getPrimaryNavigationFragment());
    }
}
