/*
 * Robolectric tests that walk the app's doubt (forum question) flows from Home against a locally
 * started backend, mixing setup through RestClient calls with taps on real screens. Static helpers
 * sign up extra users, post answers and sign in by phone through the REST service. Others navigate
 * tabs, dialogs and popup menus to reach the ask screen, My activity, a question page or the
 * discuss screen, and lay out RecyclerViews so their rows exist. Each test then checks what the
 * screens show and, where it matters, what the server returns. Journey follows the activity a
 * screen started and idles the main looper between steps, and several helpers are also called from
 * MyQaTest.
 */
package com.valmerix.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.Journey;
import com.valmerix.ProcessReset;
import com.valmerix.R;
import com.valmerix.Course.SubCourseActivity;
import com.valmerix.activity.AttachSearchContentActivity;
import com.valmerix.activity.ForumActivity1;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.LevelActivity;
import com.valmerix.activity.MyActivity;
import com.valmerix.activity.QuestionActivity;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.adapter.TimelineAdapter2;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.NoDataLayoutBinding;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.AnswerFragment;
import com.valmerix.fragment.DiscussFeedFragment;
import com.valmerix.fragment.MyAnswerFragment;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.fragment.QuestionSearchResultFragment;
import com.valmerix.fragment.QuestionsFragment;
import com.valmerix.fragment.UpvotesFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.ui.fragments.DiscussQuestionHomeFragment;
import com.valmerix.util.UserCacheManager;

import androidx.navigation.fragment.NavHostFragment;

import backend.BackendServer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** Doubts as a user meets them from Home: asking one, its page, the lists that show it, My Q&A. */
@RunWith(RobolectricTestRunner.class)
public class DoubtsTest extends ProcessReset {
    /** Another user, signed up on another device, who asks or answers. */
    static String otherUser(String name) throws Exception {
        // The server is started before the sign-up request so the REST service has something to
        // reach. The email strips spaces from the name and appends System.nanoTime(), so two calls
        // with the same name still register distinct accounts: "A B" becomes
        // "AB<nanos>@mail.example". The call runs synchronously through execute(), and the token
        // is read from the reply body.
        BackendServer.start();
        return RestClient.getService().signUp(new CommonParams.Builder().add(name, "FullName")
                .add(name.replace(" ", "") + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password")
                .build().toMap()).execute().body().getToken();
    }

    /**
     * Setting both RootPostId and ParentId to the question's id posts a top-level answer to that
     * question rather than a reply to another answer. The reply is not inspected, so the caller
     * learns nothing about a failed post.
     */
    static void answer(String token, String forumId, String text) throws Exception {
        RestClient.getApiService().saveForumPostReply(new CommonParams.Builder().add(token, "token").add(forumId, "RootPostId")
                .add(forumId, "ParentId").add(text, "PostMessage").build().toMap()).execute();
    }

    /**
     * Builds a request map that holds only the signed-in user's cached token. It serves endpoints
     * that need nothing but the caller's identity, such as getDifficultQuestions.
     */
    static Map<String, String> me(Activity screen) {
        return new CommonParams.Builder().add(new UserCacheManager(screen).getToken(), "token").build().toMap();
    }

    /**
     * Under Robolectric a RecyclerView creates no child views until it is measured and laid out,
     * so getChildAt would return null. Measure specs of 0 are UNSPECIFIED. The fixed 1000 by 4000
     * box binds the first rows, and rows past it need scrollToPosition first, as shown() and
     * doubtRow() do.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /**
     * Only the activity's top-level fragments are searched, not their child fragments. The first
     * instance of the type is returned, or null if there is none.
     */
    static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Drops the permission requests a screen makes as it opens, which a user answers in a system dialog. */
    static <T extends Activity> T settled(T screen) {
        // peekNextStartedActivity leaves the intent queued and getNextStartedActivity removes it.
        // The loop therefore drops only permission requests at the head of the queue and stops at
        // the first other intent, which stays there for Journey.follow to pick up.
        while (shadowOf(screen).peekNextStartedActivity() != null
                && "android.content.pm.action.REQUEST_PERMISSIONS".equals(shadowOf(screen).peekNextStartedActivity().getAction())) {
            shadowOf(screen).getNextStartedActivity();
        }
        return screen;
    }

    /** Picks the item titled {@code title} in the menu the app has just popped up. */
    static void pick(String title) {
        // Starts from the content of the latest popup window and follows first children until it
        // reaches the ListView. Each view on that path must be a ViewGroup, or the cast fails.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        while (!(content instanceof ListView)) content = ((ViewGroup) content).getChildAt(0);
        ListView items = (ListView) content;
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // contentEquals compares the title's characters, because getTitle returns a
            // CharSequence. Every item whose title matches is clicked. performItemClick gets no
            // view and uses the position as the item id.
            if (title.contentEquals(((MenuItem) items.getAdapter().getItem(i)).getTitle())) items.performItemClick(null, i, i);
        }
    }

    /** Home → More tab → Ask → Question: the ask screen. */
    static ForumActivity1 askScreen(HomeActivity home) throws Exception {
        // The field named reminderMessageText holds Home's content binding, so it is cast to
        // ContentHomeBinding.
        ContentHomeBinding content = (ContentHomeBinding) home.binding.reminderMessageText;
        // Tab 3 is the More tab. The settle lets the pager attach its fragment before the adapter
        // is asked for it.
        content.tabLayout.getTabAt(3).select();
        Journey.settle();
        DiscussFeedFragment feed = (DiscussFeedFragment) ((TabPagerAdapter) content.viewPager.getAdapter()).getFragment(3);
        // The feed's first row carries the section action that opens the ask dialog. That row
        // exists only after laidOut, and the dialog's question button then starts the ask screen,
        // which follow() returns.
        laidOut(feed.recyclerView).getChildAt(0).findViewById(R.id.tvSectionAction).performClick();
        ((View) ShadowDialog.getLatestDialog().findViewById(R.id.llQuestionButton)).performClick();
        return settled((ForumActivity1) Journey.follow(home));
    }

    /** Home → Profile tab → Level → Upvotes: My activity (My Upvotes, My Answers, My Questions). */
    static MyActivity myActivity(HomeActivity home) throws Exception {
        ContentHomeBinding content = (ContentHomeBinding) home.binding.reminderMessageText;
        ((View) content.tabLayout.getTabAt(2).getCustomView().getParent()).performClick();
        Journey.settle();
        MyProfileFragment profile = (MyProfileFragment) ((TabPagerAdapter) content.viewPager.getAdapter()).getFragment(2);
        profile.getView().findViewById(R.id.llLevel).performClick();
        // Each hop is followed from the screen that started it: Home starts Level, and Level
        // starts My activity.
        LevelActivity level = settled((LevelActivity) Journey.follow(home));
        level.findViewById(R.id.rlUpvotes).performClick();
        return settled((MyActivity) Journey.follow(level));
    }

    /** The rows a My activity tab lists, once its reply is in. */
    static RecyclerView rows(RecyclerView list, int count) throws Exception {
        // Waits until the adapter exists and holds exactly the expected count. The assert then
        // reports both numbers if the wait ended without the condition holding.
        Journey.idle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        assertEquals(count, list.getAdapter().getItemCount());
        return laidOut(list);
    }

    /** My Questions → the doubt: its page, with its posts loaded. */
    public static QuestionActivity openMyDoubt(HomeActivity home, int posts) throws Exception {
        // My Questions must list exactly one doubt. posts counts the question itself plus its
        // answers: a question with three answers gives 4, one with none gives 1.
        MyActivity my = myActivity(home);
        QuestionsFragment mine = fragment(my, QuestionsFragment.class);
        rows(mine.recyclerView, 1).getChildAt(0).performClick();
        QuestionActivity page = settled((QuestionActivity) Journey.follow(my));
        Journey.idle(() -> page.getAnswers().size() == posts);
        laidOut(page.answersRecycler);
        return page;
    }

    /** My activity → My Answers, empty → View recent questions: the discuss screen. */
    static DiscusQuestionsActivity openQuestions(HomeActivity home) throws Exception {
        MyActivity my = myActivity(home);
        // The answers tab's childView binding is its empty-state layout. The wait on
        // hasOnClickListeners holds until the empty state has been set up with its button's
        // action.
        TextView openQuestions = ((NoDataLayoutBinding) fragment(my, MyAnswerFragment.class).binding.childView).tvButton;
        Journey.idle(openQuestions::hasOnClickListeners);
        assertEquals("View recent questions", openQuestions.getText().toString());
        openQuestions.performClick();
        return settled((DiscusQuestionsActivity) Journey.follow(my));
    }

    /** The discuss screen's Answer tab, with the unanswered doubts it lists. */
    static AnswerFragment answerTab(DiscusQuestionsActivity discuss) throws Exception {
        // The discuss screen hosts a NavHostFragment in fcvContainer, and its first child fragment
        // carries the tabs.
        NavHostFragment host = (NavHostFragment) discuss.getSupportFragmentManager().findFragmentById(R.id.fcvContainer);
        DiscussQuestionHomeFragment tabs = (DiscussQuestionHomeFragment) host.getChildFragmentManager().getFragments().get(0);
        ((ViewPager) tabs.binding.tvValueFeedback).setCurrentItem(2);
        Journey.settle();
        AnswerFragment open = null;
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) if (f instanceof AnswerFragment) open = (AnswerFragment) f;
        // The loop keeps the last AnswerFragment found in a reassigned variable. The lambda below
        // needs an effectively final copy, so the value is moved into tab.
        AnswerFragment tab = open;
        Journey.idle(() -> !tab.questions.isEmpty());
        return tab;
    }

    /** The row of the newest listed doubt titled {@code title}. */
    static View doubtRow(AnswerFragment tab, String title) {
        // indexOf takes the first row with that title. scrollToPosition followed by layout binds
        // that row so findViewByPosition can return it. A missing title gives -1.
        int at = titles(tab.questions).indexOf(title);
        tab.binding.rvList.scrollToPosition(at);
        return laidOut(tab.binding.rvList).getLayoutManager().findViewByPosition(at);
    }

    /** A user who signed in by phone (verified, so may answer), picked exam 1, launched into Home. */
    static HomeActivity verifiedHome() throws Exception {
        BackendServer.start();
        // Builds a ten-digit number starting with 9 from the first nine digits of nanoTime, so
        // each run uses a fresh phone number: nanoTime 123456789012345 gives "9123456789".
        String phone = "9" + String.valueOf(System.nanoTime()).substring(0, 9);
        // The first sign-in's token enrols the user in category 1.
        String token = phoneSignIn(phone).getToken();
        RestClient.getApiService().enrollCategoryCourses(new CommonParams.Builder().add(token, "token").add("1", "catId")
                .build().getMap()).blockingFirst();
        // A second sign-in, made after the enrolment, supplies the profile cached for the app. It
        // requests a fresh OTP of its own.
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(phoneSignIn(phone));
        // The shadow network gets the internet capability so the app sees itself as online when
        // Home opens.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        HomeActivity home = (HomeActivity) Journey.launch();
        Journey.settle();
        return home;
    }

    /**
     * Phone sign-in takes two steps: request a security code for the number, then sign in with the
     * number as userName and that code. blockingFirst waits for each reply.
     */
    private static UserProfile phoneSignIn(String phone) {
        String code = RestClient.getApiService().generateOTPForLogin(new CommonParams.Builder().add(phone, "phoneNumber").build().toMap())
                .blockingFirst().getSecurityCode();
        return RestClient.getApiService().signIn(new CommonParams.Builder().add(phone, "userName").add(code, "securityCode")
                .build().toMap()).blockingFirst();
    }

    /**
     * Titles come out in list order with duplicates kept, so callers can compare indexOf with
     * lastIndexOf to check a doubt is listed once.
     */
    static List<String> titles(List<FeedItem> items) {
        List<String> out = new ArrayList<>();
        for (FeedItem item : items) out.add(item.getTitle());
        return out;
    }

    /** The ask screen names its buttons; an empty doubt is refused, a typed one is posted from search and listed; a test or course the search finds opens. */
    @Test
    public void aTypedDoubtIsPostedAndListed() throws Exception {
        HomeActivity home = Journey.home("Kavya Nair");
        ForumActivity1 forum = askScreen(home);
        assertEquals("Ask", forum.binding.tvAsk.getText().toString());
        assertEquals("Submit", forum.binding.tvSubmit.getText().toString());
        assertEquals("Ask AI", forum.binding.tvSubmitAi.getText().toString());
        assertEquals("Category", ((TextView) forum.findViewById(R.id.tvCategory)).getText().toString());
        assertEquals("Filter", forum.binding.tvFilter.getText().toString());

        // A blank question is refused with a dialog message, and no screen is started.
        forum.binding.tvAsk.performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Your question must be atleast 15 characters long", message.getText().toString());
        assertNull(shadowOf(forum).getNextStartedActivity());

        // Each doubt names what the search finds: a test, then a course; its row opens it.
        String[] doubts = {"Constitution basics", "Engineering Mathematics"};
        // The ask screen finishes after each posted doubt (checked at the end of the loop), so the
        // second round opens it again from Home.
        for (String doubt : doubts) {
            if (forum.isFinishing()) forum = askScreen(home);
            forum.binding.etQuestion.setText(doubt);
            forum.binding.tvAsk.performClick();
            SearchResultActivity search = settled((SearchResultActivity) Journey.follow(forum));
            ((ViewPager) search.findViewById(R.id.viewPager)).setCurrentItem(1);
            Journey.settle();
            QuestionSearchResultFragment all = fragment(search, QuestionSearchResultFragment.class);
            boolean test = doubt.equals(doubts[0]);
            // The first doubt's expected find is a test and the second's a course. The matching
            // list is waited on, laid out, and its first row clicked.
            RecyclerView found = test ? all.binding.searchTestRecycler : all.binding.searchCoursesRecycler;
            Journey.idle(() -> found.getAdapter().getItemCount() > 0);
            laidOut(found).getChildAt(0).performClick();
            Activity opened = Journey.follow(search);
            assertEquals(test ? TestInstructionsActivity.class : SubCourseActivity.class, opened.getClass());
            // The opened screen must carry the expected id under quizId for a test or courseId for
            // a course.
            assertEquals(test ? "7001" : "301", opened.getIntent().getStringExtra(test ? "quizId" : "courseId"));
            all.binding.askYourQuestionLayout.performClick();
            Journey.idle(search::isFinishing);
            assertTrue(search.isFinishing());
            // Robolectric does not pass a finished activity's result back by itself, so the search
            // screen's result code and intent are handed to the ask screen. The ask screen then
            // finishes, having posted the doubt.
            shadowOf(forum).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
            assertTrue(forum.isFinishing());
        }
        // The server side is checked too: each doubt must appear among the open doubts and in the
        // user's own forum timeline, page 0 with type 18.
        List<String> open = titles(RestClient.getApiService().getDifficultQuestions(me(home)).execute().body());
        Map<String, String> mine = new CommonParams.Builder().add(new UserCacheManager(home).getToken(), "token").add(0, "page")
                .add(18, "type").build().toMap();
        List<String> asked = titles(RestClient.getApiService().getUserProfileTimelineForum(mine).execute().body().getList());
        for (String doubt : doubts) {
            assertTrue(open.contains(doubt));
            assertTrue(asked.contains(doubt));
        }
    }

    /**
     * A doubt's search page names each test it finds and shows each found test,
     * course and document once. The doubt is a chapter's title: the search finds the video so titled,
     * and the second search adds what that chapter holds (its notes, its test) and the course it is in.
     */
    @Test
    public void aDoubtsSearchNamesItsTestsAndShowsEachFindOnce() throws Exception {
        ForumActivity1 forum = askScreen(Journey.home("Farah Khan"));
        forum.binding.etQuestion.setText("The Constitution");
        forum.binding.tvAsk.performClick();
        SearchResultActivity search = settled((SearchResultActivity) Journey.follow(forum));
        ((ViewPager) search.findViewById(R.id.viewPager)).setCurrentItem(1);
        Journey.settle();
        QuestionSearchResultFragment all = fragment(search, QuestionSearchResultFragment.class);
        // The courses list is waited on. The extra settle then lets the content and test lists
        // finish before all three are read.
        Journey.idle(() -> all.binding.searchCoursesRecycler.getAdapter().getItemCount() > 0);
        Journey.settle();
        assertEquals(List.of("Making of the Constitution", "Preamble notes"), shown(all.binding.searchContentRecycler, R.id.tvContentTitle));
        assertEquals(List.of("Constitution basics"), shown(all.binding.searchTestRecycler, android.R.id.text1));
        assertEquals(List.of("Indian Polity"), shown(all.binding.searchCoursesRecycler, android.R.id.text1));
    }

    /** The text each row of a list shows in its view {@code id}, scrolled to in turn. */
    static List<String> shown(RecyclerView list, int id) {
        // Rows are read one at a time, each after scrolling to it, because only laid-out rows
        // exist. The texts come back in adapter order, which the asserts compare against exact
        // lists.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            out.add(((TextView) laidOut(list).getLayoutManager().findViewByPosition(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** On the question page an answer's upvote toggles, the user's own answers can be edited, answers shared, the question reported. */
    @Test
    public void answersAreUpvotedEditedSharedAndTheQuestionReported() throws Exception {
        String other = otherUser("Dev Malhotra");
        HomeActivity home = Journey.home("Meena Das");
        String token = new UserCacheManager(home).getToken();
        // QuestionPageTest.ask returns the new question's forum id, which the answers and the
        // details request use.
        String forumId = QuestionPageTest.ask(token, "What is the tenure of a Rajya Sabha member?");
        answer(other, forumId, "Six years.");
        answer(token, forumId, "Six years; a third retire every second year.");
        answer(token, forumId, "It is a permanent house.");
        Map<String, String> details = new CommonParams.Builder().add(token, "token").add(forumId, "RootPostId").build().toMap();
        QuestionActivity page = openMyDoubt(home, 4);
        RecyclerView rows = page.answersRecycler;
        // The page lists the question, the other user's answer, then this user's two answers. Only
        // the user's own answers (rows 2 and 3) show Edit, and Share is hidden only on the
        // question row.
        int[] editShown = {View.GONE, View.GONE, View.VISIBLE, View.VISIBLE};
        int[] shareShown = {View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE};
        for (int i = 0; i < 4; i++) {
            assertEquals(editShown[i], rows.getChildAt(i).findViewById(R.id.tvAnswerEdit).getVisibility());
            assertEquals(shareShown[i], rows.getChildAt(i).findViewById(R.id.tvAnswerShare).getVisibility());
        }

        // Upvoting the other user's answer twice toggles it. The shown count goes 1 then 0, and
        // the server's post at index 1 must agree after each tap.
        for (String expected : new String[] {"1", "0"}) {
            rows.getChildAt(1).findViewById(R.id.tvAnswerUpvotes).performClick();
            // The condition never holds, so the wait runs as long as Journey.idle allows and lets
            // the upvote reply land.
            Journey.idle(() -> false);
            laidOut(rows);
            assertEquals(expected + " Upvotes", ((TextView) rows.getChildAt(1).findViewById(R.id.tvAnswerUpvotes)).getText().toString());
            assertEquals(expected, RestClient.getApiService().getForumPostDetails(details).execute().body().get(1).getUpvoteCount());
        }

        for (String text : new String[] {"", "Six years; one third of the members retire every second year."}) {
            laidOut(rows).getChildAt(2).findViewById(R.id.tvAnswerEdit).performClick();
            AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
            ((TextView) edit.findViewById(R.id.etUserInput)).setText(text);
            edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // An empty edit leaves the page's four posts in place. A real edit clears the list
            // while the page reloads.
            if (text.isEmpty()) {
                Journey.settle();
                assertEquals(4, page.getAnswers().size());
            } else {
                Journey.idle(() -> page.getAnswers().isEmpty());
            }
        }
        // Advancing the main looper by two seconds runs any delayed reload before the test waits
        // for the four posts again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Journey.idle(() -> page.getAnswers().size() == 4);
        List<ContentItem> posts = RestClient.getApiService().getForumPostDetails(details).execute().body();
        assertEquals("Six years; one third of the members retire every second year.", posts.get(2).getMessage());
        assertEquals("Six years; one third of the members retire every second year.", page.getAnswers().get(2).getMessage());

        laidOut(rows).getChildAt(1).findViewById(R.id.tvAnswerShare).performClick();
        Journey.idle(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser, and its text must open with the answer-sharing
        // prefix.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("Have a look at this answer: "));

        // The report menu is opened and Report is picked twice before the latest dialog is taken
        // as the report sheet.
        for (int tap = 0; tap < 2; tap++) {
            page.findViewById(R.id.ivReport).performClick();
            pick("Report");
            shadowOf(Looper.getMainLooper()).idle();
        }
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvReport).performClick();
        // Reporting with no explanation shows a toast and keeps the sheet open. With text filled
        // in, the sheet closes and a thank-you toast follows.
        assertEquals("Please give some more explanation", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        ((TextView) sheet.findViewById(R.id.etUserInput)).setText("The tenure is six years, not five.");
        sheet.findViewById(R.id.tvReport).performClick();
        assertTrue(!sheet.isShowing());
        assertEquals("Thank you for reporting. \nOur experts will review it.", ShadowToast.getTextOfLatestToast());
    }

    /** While answering, the user searches content to attach; a picked result's link goes into the answer. */
    @Test
    public void foundContentIsAttachedToTheAnswer() throws Exception {
        // A phone-verified user is needed here because only verified users may answer.
        HomeActivity home = verifiedHome();
        QuestionPageTest.ask(new UserCacheManager(home).getToken(), "How did the revolt of 1857 begin?");
        QuestionActivity page = openMyDoubt(home, 1);
        page.findViewById(R.id.btnSubmitAnswer).performClick();
        for (String query : new String[] {"revolt", "Preamble"}) {
            page.attachButton.performClick();
            pick("Search");
            AttachSearchContentActivity search = settled((AttachSearchContentActivity) Journey.follow(page));
            search.searchIcon.performClick();
            Journey.settle();
            // Searching with an empty query must leave the results empty.
            assertTrue(search.contents.isEmpty());
            search.searchInput.setText(query);
            search.searchIcon.performClick();
            Journey.idle(() -> !search.contents.isEmpty());
            ListView results = search.findViewById(R.id.lvCustomList);
            results.getAdapter().getView(0, null, results).performClick();
            Journey.settle();
            assertTrue(search.isFinishing());
            // The answer input must equal only the picked result's URL plus a space. In the second
            // round the first link is therefore not kept beside the new one.
            assertEquals(search.contents.get(0).getUrl() + " ", page.answerInput.getText().toString());
        }
    }

    /** My Upvotes and My Questions list the user's doubts, and a tapped one opens its page. */
    @Test
    public void myUpvotesAndQuestionsListTheDoubtsAndOpenThem() throws Exception {
        String other = otherUser("Irfan Sheikh");
        String[] upvoted = {QuestionPageTest.ask(other, "Who is the head of the Union executive?"),
                QuestionPageTest.ask(other, "Who presides over the Rajya Sabha?")};
        HomeActivity home = Journey.home("Sana Khan");
        String token = new UserCacheManager(home).getToken();
        String[] asked = {QuestionPageTest.ask(token, "What is a money bill?"), QuestionPageTest.ask(token, "What is a joint sitting?")};
        // Status 1 upvotes each of the other user's two doubts as this user.
        for (String id : upvoted) {
            RestClient.getApiService().upvoteForumPost(new CommonParams.Builder().add(token, "token").add(id, "PostId").add(1, "status")
                    .build().toMap()).execute();
        }
        MyActivity my = myActivity(home);
        RecyclerView upvotes = rows(fragment(my, UpvotesFragment.class).recyclerView, 2);
        RecyclerView questions = rows(fragment(my, QuestionsFragment.class).recyclerView, 2);
        // Both lists are expected newest first: the later doubt in row 0, the earlier in row 1,
        // each paired with the forum id its row must open.
        String[][] expected = {{"Who presides over the Rajya Sabha?", upvoted[1]}, {"Who is the head of the Union executive?", upvoted[0]},
                {"What is a joint sitting?", asked[1]}, {"What is a money bill?", asked[0]}};
        for (int i = 0; i < 4; i++) {
            RecyclerView list = i < 2 ? upvotes : questions;
            // i % 2 picks the row within whichever list i selects: indexes 0 to 1 are upvotes, 2
            // to 3 are questions.
            View row = list.getChildAt(i % 2);
            assertEquals(expected[i][0], ((TextView) row.findViewById(R.id.tvStoreCourseTitle)).getText().toString());
            row.performClick();
            Intent opened = shadowOf(my).getNextStartedActivity();
            assertEquals(QuestionActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(expected[i][1], opened.getStringExtra("forum_id"));
        }
    }

    /** With no answers of their own, the user opens the unanswered doubts; each is listed once, a doubt card that opens its page. */
    @Test
    public void anUnansweredDoubtOpensItsPage() throws Exception {
        String other = otherUser("Pooja Rane");
        // The nanoTime suffix keeps these titles unique against doubts left by other tests, so the
        // title lookups find only this test's doubts.
        String[] doubts = {"Which schedule lists the official languages " + System.nanoTime() + "?",
                "Which article sets up the Election Commission " + System.nanoTime() + "?"};
        String[] ids = {QuestionPageTest.ask(other, doubts[0]), QuestionPageTest.ask(other, doubts[1])};
        DiscusQuestionsActivity discuss = openQuestions(Journey.home("Ravi Shankar"));
        AnswerFragment tab = answerTab(discuss);
        // Unanswered doubts load first and recent ones are appended after them. Waiting for the
        // progress wheel to hide ensures the duplicate check sees the full list.
        Journey.idle(() -> tab.binding.placeholder.progressWheel.getVisibility() == View.GONE); // the recent doubts follow the unanswered
        for (int d = 0; d < 2; d++) {
            // A doubt listed once has the same first and last index.
            assertEquals(titles(tab.questions).indexOf(doubts[d]), titles(tab.questions).lastIndexOf(doubts[d]));
            View row = doubtRow(tab, doubts[d]);
            assertEquals(View.VISIBLE, row.findViewById(R.id.forum_card).getVisibility());
            assertEquals(doubts[d], ((TextView) row.findViewById(R.id.tvQuestion)).getText().toString());
            // The count text is read from the listed item, not from the row.
            assertEquals("0 answers", tab.questions.get(titles(tab.questions).indexOf(doubts[d])).getExtraText());
            row.findViewById(R.id.llAnswerButton).performClick();
            Intent opened = shadowOf(discuss).getNextStartedActivity();
            assertEquals(QuestionActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(ids[d], opened.getStringExtra("forum_id"));
        }
    }
}
