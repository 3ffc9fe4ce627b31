/*
 * Drives search end to end on Robolectric: from Home's search icon to the result pages, from a
 * course page's demand sheet, and within one course. It waits on the results screen's pager, reads
 * its pages through the pager adapter by index, and checks the described screen text. Pages start
 * as Courses, All and Questions, and a "View all" on All replaces page 0 with its own list. The
 * private helpers searchFor and results open Home's search, type a query, tap search and wait
 * until the result pager exists; the failure test sets the backend address between those two
 * calls.
 */
package com.valmerix.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.Screen;
import com.valmerix.Course.CourseActivity;
import com.valmerix.Course.SubCourseActivity;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.SearchActivity;
import com.valmerix.activity.SearchCourseActivity;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.course.CoursePageTestKt;
import com.valmerix.databinding.FragmentSearchAllBinding;
import com.valmerix.databinding.FragmentSearchTestBinding;
import com.valmerix.fragment.SearchAllFragment;
import com.valmerix.fragment.SearchContentFragment;
import com.valmerix.fragment.SearchTestFragment;
import com.valmerix.retrofit2.RestClient;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Search (job 38), from Home's search icon: the typed words open every results page; "View all" opens its page; a found video or test opens. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends ProcessReset {
    @Test
    public void aQueryShowsItsMatchesOnEveryPage() throws Exception {
        // Home is opened through its search icon, not by building SearchActivity directly, so the
        // test covers the same tap path a user takes.
        HomeActivity home = Journey.home("Kiran Rao");
        ((ContentHomeBinding) home.binding.reminderMessageText).ivSearch.performClick();
        SearchActivity search = (SearchActivity) Journey.follow(home);
        // Searching with the field still empty comes first; the loop below drains every activity
        // start this tap queued.
        search.findViewById(R.id.ivSearch).performClick();
        for (Intent next; (next = shadowOf(search).getNextStartedActivity()) != null; ) {
            // ComponentName.toString formats as "ComponentInfo{package/class}", so comparing with
            // this string fails if any start from the empty search targets the results screen.
            assertNotEquals("an empty field opens no results", "ComponentInfo{com.valmerix/" + SearchResultActivity.class.getName() + "}", String.valueOf(next.getComponent()));
        }

        ((EditText) search.findViewById(R.id.etSearch)).setText("constitution");
        search.findViewById(R.id.ivSearch).performClick();
        // The results screen is read from the start the search tap queued, so this cast fails if
        // the tap opened anything else.
        SearchResultActivity results = (SearchResultActivity) Journey.follow(search);
        // Waits until the pager exists and a known match has loaded, because the results arrive
        // after the screen opens.
        assertTrue(Journey.idle(() -> results.pagerAdapter != null && Screen.describe(results).contains("Constitution basics")));
        String screen = Screen.describe(results);
        // The title echoes the query as typed, and the tab labels are matched with their literal
        // spaces, as in "   All   ".
        assertTrue(screen, screen.contains("#tvTitle \"constitution\"") && screen.contains("\"Courses\"")
                && screen.contains("\"   All   \"") && screen.contains("\"Questions\""));

        // Index 1 is the All page, per the tab order checked above.
        FragmentSearchAllBinding all = ((SearchAllFragment) results.pagerAdapter.getFragment(1)).getBinding();
        // The regex in (?s) mode lets .* cross lines, so it needs both "View all" links in order,
        // documents first and then tests.
        assertTrue(screen, screen.contains("#tvSearchContent \"Docs & videos\"") && screen.contains("#tvSearchTest \"Tests\"")
                && screen.matches("(?s).*#cvViewAllDocVid\\s+MaterialTextView \"View all\".*#cvViewAllTest\\s+MaterialTextView \"View all\".*"));
        // The first row of All's document list opens the player, and the first test row opens the
        // test instructions screen for quiz 7001.
        all.rvSearchContent.getChildAt(0).performClick();
        ContentDisplayActivity player = (ContentDisplayActivity) Journey.follow(results);
        assertTrue(Journey.idle(() -> Screen.describe(player).contains("Making of the Constitution")));
        all.rvSearchTest.getChildAt(0).performClick();
        assertEquals("7001", ((TestInstructionsActivity) Journey.follow(results)).quizId);

        // After "View all", page 0 is titled Docs/Videos and lists the documents and videos, which
        // is why the lookups below use index 0.
        all.cvViewAllDocVid.performClick();
        assertTrue(Journey.idle(() -> Screen.describe(results).contains("Making of the Constitution")));
        screen = Screen.describe(results);
        assertEquals("Docs/Videos", results.pagerAdapter.getPageTitle(0));
        // Each video row carries the subtitle "Video", and the screen holds no text that is just
        // "v".
        assertTrue(screen, screen.contains("#tvResultSubtitle \"Video\"") && !screen.contains("\"v\""));
        ((SearchContentFragment) results.pagerAdapter.getFragment(0)).binding.rvSubCourses.getChildAt(0).performClick();
        // A row on the full Docs/Videos list opens the same player as a row on All.
        assertTrue("a video opens in the player", Journey.follow(results) instanceof ContentDisplayActivity);

        // Back is pressed on the results screen before the Tests "View all" on All is tapped.
        results.onBackPressed();
        all.cvViewAllTest.performClick();
        // The Tests "View all" also takes page 0, now titled Tests, and its list keeps the test
        // match but not the video.
        assertEquals("Tests", results.pagerAdapter.getPageTitle(0));
        assertTrue(Journey.idle(() -> Screen.describe(results).contains("Constitution basics")));
        assertFalse(Screen.describe(results).contains("Making of the Constitution"));
    }

    @Test
    public void aSearchInsideACourseListsItsMatchingChapterContent() throws Exception {
        // No Home screen is needed here: the course search screen is built directly, with course
        // 101 passed in its intent.
        Journey.signedIn("Kiran Rao");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchCourseActivity.class).putExtra("courseId", "101");
        SearchCourseActivity activity = Robolectric.buildActivity(SearchCourseActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.etSearch)).setText("preamble");
        activity.findViewById(R.id.ivSearch).performClick();
        // Waits for a non-empty result list, then asserts that exactly one chapter item matched
        // "preamble".
        assertTrue(Journey.idle(() -> !activity.results.isEmpty()));
        assertEquals(1, activity.results.size());
        assertTrue(Screen.describe(activity).contains("Preamble notes"));
    }

    /**
     * A course page's "Raise a demand" searches the topic; Indian Polity tapped among the
     * joined courses on the Courses and Questions pages (and on All, when nothing is found) opens once.
     */
    @Test
    public void aJoinedCourseTappedInADemandsSearchOpensOnce() throws Exception {
        // Each topic in the loop below raises a fresh demand from this same course page.
        CourseActivity page = CoursePageTestKt.openCoursePage(Journey.home("Rohan Iyer"), "101");
        // Each row holds a topic and then the result pages to check. "Polity" checks pages 0 and
        // 2, Courses and Questions. "Emergency provisions" checks page 1, All, where the joined
        // courses appear because nothing else is found.
        String[][] pagesOfTopic = {{"Polity", "0", "2"}, {"Emergency provisions", "1"}};
        for (String[] topic : pagesOfTopic) {
            CoursePageTestKt.tap(page, "Raise a demand");
            Dialog sheet = ShadowDialog.getLatestDialog();
            // The Video type is chosen before the topic is typed and submitted, and the submit
            // opens the search results for that topic.
            sheet.findViewById(R.id.rbVideo).performClick();
            ((EditText) sheet.findViewById(R.id.etDemandTopic)).setText(topic[0]);
            sheet.findViewById(R.id.tvDemandSubmit).performClick();
            SearchResultActivity search = (SearchResultActivity) Journey.follow(page);
            assertTrue(Journey.idle(() -> search.pagerAdapter != null));
            for (int i = 1; i < topic.length; i++) {
                int tab = Integer.parseInt(topic[i]);
                // Switches the pager to that page and settles so its fragment has a view whose
                // joined-course list can be looked up.
                SearchResultActivity.viewPager.setCurrentItem(tab);
                Journey.settle();
                RecyclerView joined = search.pagerAdapter.getFragment(tab).requireView().findViewById(R.id.rvEnrolledCourses);
                assertTrue(Journey.idle(() -> joined.isShown() && joined.getAdapter().getItemCount() > 0));
                // The list is measured and laid out by hand so it creates its row views; with no
                // layout pass, getChildCount would be 0 and no row could be tapped.
                joined.measure(0, 0);
                joined.layout(0, 0, 1080, 4000);
                for (int row = 0; row < joined.getChildCount(); row++) {
                    // Rows are matched on the full title text. Only the matching row is tapped, so
                    // one tap must start exactly one course screen.
                    if ("Indian Polity".contentEquals(((TextView) joined.getChildAt(row).findViewById(R.id.tvResultTitle)).getText())) {
                        joined.getChildAt(row).performClick();
                    }
                }
                // The first start after the tap must be the sub-course screen for course 101.
                assertEquals("101", ((SubCourseActivity) Journey.follow(search)).getIntent().getStringExtra("courseId"));
                // Drains any further starts and fails if a second sub-course screen was queued by
                // the same tap.
                for (Intent next; (next = shadowOf(search).getNextStartedActivity()) != null; ) {
                    assertNotEquals(topic[0] + ", page " + tab + ": one tap opens the course once", new ComponentName(search, SubCourseActivity.class), next.getComponent());
                }
            }
        }
    }

    /** The result tabs are drawn with the app's own tab view, each titled by its page. */
    @Test
    public void theResultTabsAreDrawnWithTheAppsTabView() throws Exception {
        // Three tabs are expected, each with a custom TextView whose text equals the pager's title
        // for that page.
        SearchResultActivity results = results(searchFor("constitution"));
        TabLayout tabs = results.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            assertTrue("tab " + i + " has the app's tab view", tabs.getTabAt(i).getCustomView() instanceof TextView);
            assertEquals(results.pagerAdapter.getPageTitle(i).toString(), ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
    }

    /** A search the backend can't answer ends its loading with the error, on All and on Tests. */
    @Test
    public void aFailedSearchEndsItsLoadingWithTheError() throws Exception {
        SearchActivity search = searchFor("constitution");
        // Set after the search screen opens but before the search tap, so only the result calls go
        // to this host, which cannot resolve, and fail.
        System.setProperty(RestClient.BASE_URL_PROPERTY, "http://backend.invalid/");
        try {
            SearchResultActivity results = results(search);
            FragmentSearchAllBinding all = ((SearchAllFragment) results.pagerAdapter.getFragment(1)).getBinding();
            // All's loading shimmer must leave the screen (GONE) and its placeholder must carry a
            // non-empty error message.
            assertTrue("All stops loading", Journey.idle(() -> all.shimmerVIew.shimmerLayout.getVisibility() == View.GONE));
            assertFalse(all.placeholder.tvMessage.getText().toString().isEmpty());
            // Opening Tests through its "View all" must also end in the visible placeholder, not a
            // spinner left running.
            all.cvViewAllTest.performClick();
            FragmentSearchTestBinding tests = ((SearchTestFragment) results.pagerAdapter.getFragment(0)).getBinding();
            assertTrue("Tests shows the error", Journey.idle(() -> tests.placeholder.placeholderLayout.getVisibility() == View.VISIBLE));
        } finally {
            // Runs in finally, so BackendServer.start() is called even when an assertion above
            // fails.
            BackendServer.start();
        }
    }

    /** On Docs/Videos with Videos checked, sorting by relevance still lists only the videos. */
    @Test
    public void sortingByRelevanceKeepsTheVideosFilter() throws Exception {
        // "revolt" matches both a document and a video; the document's title is the one expected
        // to drop out once the filter takes effect.
        SearchResultActivity results = results(searchFor("revolt"));
        ((SearchAllFragment) results.pagerAdapter.getFragment(1)).getBinding().cvViewAllDocVid.performClick();
        assertTrue(Journey.idle(() -> Screen.describe(results).contains("Causes of the revolt")));
        SearchContentFragment docs = (SearchContentFragment) results.pagerAdapter.getFragment(0);
        // Videos is checked first, then the sort control opens a popup menu.
        docs.binding.rbVideo.performClick();
        docs.binding.rvSort.performClick();
        // The popup's content view may wrap its list in layouts, so the loop descends through
        // first children until it reaches the ListView.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        while (!(menu instanceof ListView)) menu = ((ViewGroup) menu).getChildAt(0);
        ((ListView) menu).performItemClick(null, 0, 0); // Relevance
        Journey.settle();
        String screen = Screen.describe(results);
        // After sorting, the video is listed and the document is not, so the sort kept the Videos
        // filter.
        assertTrue(screen, screen.contains("The revolt in pictures") && !screen.contains("Causes of the revolt"));
    }

    /** Opens search from Home and types the query. */
    private static SearchActivity searchFor(String query) throws Exception {
        HomeActivity home = Journey.home("Kiran Rao");
        ((ContentHomeBinding) home.binding.reminderMessageText).ivSearch.performClick();
        SearchActivity search = (SearchActivity) Journey.follow(home);
        ((EditText) search.findViewById(R.id.etSearch)).setText(query);
        return search;
    }

    /** Taps search and waits for the result pages. */
    private static SearchResultActivity results(SearchActivity search) throws Exception {
        search.findViewById(R.id.ivSearch).performClick();
        SearchResultActivity results = (SearchResultActivity) Journey.follow(search);
        assertTrue(Journey.idle(() -> results.pagerAdapter != null));
        return results;
    }
}
