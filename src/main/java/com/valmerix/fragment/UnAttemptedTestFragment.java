/*
 * Shows a user's tests screen. On first creation the fragment inflates its layout, binds every
 * required view by id, and then fills a course list, an infinity promotion banner, a paged list of
 * attempted tests and cached weak-topic and incorrect-question cards. Attempted tests are
 * requested page by page through loadAttemptedTests and delivered to AttemptedTestObserver, and
 * the View more button advances pageIndex. The practice card opens a bottom sheet whose helper
 * classes write the sheet's views into this fragment's public fields. Most state lives in public
 * fields shared with listener classes. onCreateView must set binding before any method that
 * touches views runs.
 */
package com.valmerix.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.Course.ActionClickListener;
import com.valmerix.Course.InfinityAdClickListener;
import com.valmerix.Course.InfinityOldClickListener;
import com.valmerix.R;
import com.valmerix.activity.CourseSelectionCallback;
import com.valmerix.activity.DynamicPopularTestActivity;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.adapter.CourseAdapter;
import com.valmerix.adapter.IncorrectQuestionAdapter;
import com.valmerix.adapter.TestAdapter;
import com.valmerix.adapter.WeakTopicAdapter;
import com.valmerix.callback.FragmentCallback;
import com.valmerix.databinding.BottomSheetTestOptionsBinding;
import com.valmerix.databinding.DialogLockedContentBinding;
import com.valmerix.databinding.FragmentUnattemptedTestBinding;
import com.valmerix.databinding.LayoutInfinityBannerBinding;
import com.valmerix.databinding.LayoutInfinityOldBinding;
import com.valmerix.databinding.LayoutNoDataBinding;
import com.valmerix.databinding.LayoutPlaceholderBinding;
import com.valmerix.databinding.LayoutReattemptTestBinding;
import com.valmerix.databinding.LayoutWeakTopicsBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.LearnFragmentData;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import retrofit2.Call;

public class UnAttemptedTestFragment extends Fragment
{
    /**
     * fragmentMode is final and equal to 1, so the test-row click handler in onCreateView always
     * takes its case 1 branch.
     */
    public final int fragmentMode = 1;
    /**
     * Read by the View more button: while true a press requests the next page, and once false the
     * button hides. It starts true, so the first press always asks for page 1.
     */
    public boolean hasMorePages = true;
    /**
     * Backs testsAdapter. openTest and the row click index into it by adapter position, and
     * updateHeaderVisibility checks its size. Being final, the same list object is kept for the
     * fragment's whole life.
     */
    public final ArrayList<Test> tests = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this fragment. onCreateView skips reading the
     * host's enrolled courses when it equals TESTACTIVITY, and updateHeaderVisibility shows the
     * tabs only for DOCSCREEN, in any letter case.
     */
    public static String screenSource = "";
    /**
     * Created empty in onCreateView and handed to the practice sheet's chapter adapter.
     */
    public HashMap<String, ArrayList<Test>> testsByCourse;
    /**
     * Assigned only when getActivity() is non-null during onCreateView. It is used as the context
     * for analytics, preferences, the user cache, the banner and the locked dialog.
     */
    public FragmentActivity hostActivity;
    public UserCacheManager userCache;
    public CourseAdapter courseAdapter;
    /**
     * Snapshot of the premium flag taken once in onCreateView. openTest and the free tag use it,
     * while the practice sheet asks userCache again on each open.
     */
    public boolean isPremium;
    public AlertDialog unusedDialog;
    public AlertDialog practiceDialog = null;
    public LinearLayoutManager layoutManager;
    public FragmentUnattemptedTestBinding binding;
    public TestAdapter testsAdapter;
    /**
     * Time of the last course tap in the practice sheet. CoursePracticeCallback compares against
     * it to ignore taps less than a second apart.
     */
    public long lastClickTime;
    public IncorrectQuestionAdapter incorrectAdapter = null;
    public WeakTopicAdapter weakTopicAdapter = null;
    public FirebaseAnalytics analytics;
    public SharedPreferences prefs;
    /**
     * Starts as an empty list so size checks work before any data arrives. onCreateView replaces
     * it with the filtered courses parsed from the host, and the same list object goes to the main
     * CourseAdapter and to the practice sheet's CourseAdapter.
     */
    public List<Course> courses = new ArrayList<>();
    public static FragmentCallback sharedCallback;
    /**
     * Passed as the chapter data to the practice sheet's ChapterListAdapter.
     */
    public final ArrayList chapters = new ArrayList<>();
    /** The chapter filter dialog of the host's header and the chapter picked in it. */
    public AlertDialog chapterDialog;
    public int selectedChapterPosition;
    /**
     * chapterList, courseList and headerText belong to the practice bottom sheet, not to this
     * fragment's layout. UnAttemptedPracticeSheetClickListener assigns them on every open, and the
     * sheet's key listener reads them. They are null until the sheet first opens.
     */
    public RecyclerView chapterList;
    public RecyclerView courseList;
    public ArrayList weakTopics;
    public TextView headerText;
    public ArrayList incorrectQuestions;
    public int unusedCount = 0;
    /**
     * Page number sent with each attempted-test request. It is 0 for the first load in
     * onCreateView and is incremented by the View more button before each further request.
     */
    public int pageIndex = 0;
    public int lockedCount;
    public int expiredCount;
    public int unlockedCount;

    /**
     * Requests the attempted-test page named by pageIndex. It hides the empty state, sets a fresh
     * quote and builds parameters that include the user id and the page. It logs the call twice to
     * analytics, then subscribes on the given scheduler and observes on the Android main thread,
     * so AttemptedTestObserver can update views. Errors go to AttemptedTestErrorConsumer first,
     * and then the stream continues with the Observable the fallback builds from the error.
     */
    public final void loadAttemptedTests() {
        binding.tvQuotes.setText(CommonUtil.Companion.getQuote(hostActivity));
        // Touches binding, so this method can only run after onCreateView has bound the views.
        showEmptyState(false);
        FirebaseAnalytics.getInstance(getActivity()).logEvent("apiCallForAttemptedTest", null);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        androidx.compose.ui.node.y.addUserId(userCache, builder, "UserId");
        // CommonParams.Builder.add takes the value first and the key second, as in the apiKey and
        // page entries. The page sent is whatever pageIndex holds now, so callers must advance it
        // before calling.
        builder.add(this.pageIndex,"page");
        CommonParams params = androidx.compose.foundation.V.addTokenAndBuild(userCache, builder, "token", builder);
        // The second event is filed under the fragment's name and carries the api name plus the
        // whole parameter map as text.
        Bundle params1 = androidx.appcompat.widget.O.bundleOfString("apiname", "apiCallForAttemptedTest");
        params1.putString("params", params.getMap().toString());
        analytics.logEvent("UnAttemptedTestFragment",params1);
        RestClient.getRxApi()
                .getAttemptedTest(params.getMap())
                .doOnError(new AttemptedTestErrorConsumer(this))
                .onErrorResumeNext(e -> (io.reactivex.rxjava3.core.Observable) new androidx.compose.ui.node.y(10).apply(e))
                .subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AttemptedTestObserver(this));
    }


    /**
     * Inflates and binds the layout only while binding is null, so only the first call sets up the
     * shared fields, course list, banner and test list and fires the first request. Every call,
     * including later ones that reuse the same binding and root view, reruns the part after the
     * binding block. That part covers header visibility, tab and card listeners, the practice
     * sheet listener, the weak-topic cards and the free tag.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        // The bindViews block is left by break only after every required view has been found and
        // set up. If any lookup returns null, the break is skipped and control falls through to
        // the NullPointerException below. viewId then holds the id of the lookup that failed.
        bindViews:
        if (binding == null)
        {
            View inflate = getLayoutInflater().inflate(R.layout.fragment_unattempted_test, null, false);

            int viewId = R.id.cvDynamicTestOthers;
            CardView cvDynamicTestOthers = ViewBindings.findChildViewById(inflate, viewId);
            if (cvDynamicTestOthers != null)
            {
                viewId = R.id.cvMarkedForReview;
                CardView cvMarkedForReview = ViewBindings.findChildViewById(inflate, viewId);
                if (cvMarkedForReview != null)
                {
                    viewId = R.id.cvOtherOptions;
                    CardView cvOtherOptions = ViewBindings.findChildViewById(inflate, viewId);
                    if (cvOtherOptions != null)
                    {
                        viewId = R.id.cvPracticeNdRevise;
                        CardView cvPracticeNdRevise = ViewBindings.findChildViewById(inflate, viewId);
                        if (cvPracticeNdRevise != null)
                        {
                            viewId = R.id.elvTests;
                            RecyclerView elvTests = ViewBindings.findChildViewById(inflate, viewId);
                            if (elvTests != null)
                            {
                                viewId = R.id.freeTag;
                                ImageView imageView = ViewBindings.findChildViewById(inflate, viewId);
                                if (imageView != null)
                                {
                                    viewId = R.id.infinityOld;
                                    View infinityOldView = ViewBindings.findChildViewById(inflate, viewId);
                                    if (infinityOldView != null)
                                    {
                                        // Included layouts are bound as nested bindings as soon as
                                        // their root view is found, so a missing inner view fails
                                        // inside that bind call.
                                        LayoutInfinityOldBinding infinityOld = LayoutInfinityOldBinding.bind(infinityOldView);
                                        viewId = R.id.llInfinityBanner;
                                        View infinityBannerView = ViewBindings.findChildViewById(inflate, viewId);
                                        if (infinityBannerView != null)
                                        {
                                            LayoutInfinityBannerBinding infinityBanner = LayoutInfinityBannerBinding.bind(infinityBannerView);
                                            viewId = R.id.llPlaceHolder;

                                            View placeHolderView = ViewBindings.findChildViewById(inflate, viewId);
                                            if (placeHolderView != null)
                                            {
                                                LayoutPlaceholderBinding placeHolder = LayoutPlaceholderBinding.bind(placeHolderView);
                                                viewId = R.id.llWeakTopics;
                                                View weakTopicsView = ViewBindings.findChildViewById(inflate, viewId);
                                                if (weakTopicsView != null)
                                                {
                                                    LayoutWeakTopicsBinding weakTopicsLayout = LayoutWeakTopicsBinding.bind(weakTopicsView);
                                                    viewId = R.id.lrMainContent;
                                                    LinearLayout lrMainContent = ViewBindings.findChildViewById(inflate, viewId);
                                                    if (lrMainContent != null)
                                                    {
                                                        viewId = R.id.lrShimmerLayout;
                                                        LinearLayout lrShimmerLayout = ViewBindings.findChildViewById(inflate, viewId);
                                                        if (lrShimmerLayout != null)
                                                        {
                                                            viewId = R.id.lvCourses;
                                                            RecyclerView lvCourses = ViewBindings.findChildViewById(inflate, viewId);
                                                            if (lvCourses != null)
                                                            {
                                                                viewId = R.id.mRecyclerView;
                                                                RecyclerView mRecyclerView = ViewBindings.findChildViewById(inflate, viewId);
                                                                if (mRecyclerView != null)
                                                                {
                                                                    viewId = R.id.nodataView;
                                                                    View noDataRootView = ViewBindings.findChildViewById(inflate, viewId);
                                                                    if (noDataRootView != null)
                                                                    {
                                                                        LayoutNoDataBinding noDataView = LayoutNoDataBinding.bind(noDataRootView);
                                                                        viewId = R.id.nsvScroller;
                                                                        NestedScrollView nsvScroller = ViewBindings.findChildViewById(inflate, viewId);
                                                                        if (nsvScroller != null)
                                                                        {
                                                                            viewId = R.id.reattempt_test;
                                                                            View reattemptTestView = ViewBindings.findChildViewById(inflate, viewId);
                                                                            if (reattemptTestView != null)
                                                                            {
                                                                                LayoutReattemptTestBinding reattemptTest = LayoutReattemptTestBinding.bind(reattemptTestView);
                                                                                viewId = R.id.rlAttempted;
                                                                                RelativeLayout rlAttempted = ViewBindings.findChildViewById(inflate, viewId);
                                                                                if (rlAttempted != null)
                                                                                {
                                                                                    viewId = R.id.tvAttempted;
                                                                                    TextView tvAttempted = ViewBindings.findChildViewById(inflate, viewId);
                                                                                    if (tvAttempted != null)
                                                                                    {
                                                                                        viewId = R.id.tvChapterMenu;
                                                                                        TextView tvChapterMenu = ViewBindings.findChildViewById(inflate, viewId);
                                                                                        if (tvChapterMenu != null)
                                                                                        {
                                                                                            viewId = R.id.tvDynamicTestOthers;
                                                                                            TextView tvDynamicTestOthers = ViewBindings.findChildViewById(inflate, viewId);
                                                                                            if (tvDynamicTestOthers != null)
                                                                                            {
                                                                                                viewId = R.id.tvMarkedForReview;
                                                                                                TextView tvMarkedForReview = ViewBindings.findChildViewById(inflate, viewId);
                                                                                                if (tvMarkedForReview != null)
                                                                                                {
                                                                                                    viewId = R.id.tvPracticeNdRevise;
                                                                                                    TextView tvPracticeNdRevise = ViewBindings.findChildViewById(inflate, viewId);
                                                                                                    if (tvPracticeNdRevise != null)
                                                                                                    {
                                                                                                        viewId = R.id.tvQuotes;
                                                                                                        TextView tvQuotes = ViewBindings.findChildViewById(inflate, viewId);
                                                                                                        if (tvQuotes != null)
                                                                                                        {
                                                                                                            viewId = R.id.tvUnattempted;
                                                                                                            TextView tvUnattempted = ViewBindings.findChildViewById(inflate, viewId);
                                                                                                            if (tvUnattempted != null)
                                                                                                            {
                                                                                                                viewId = R.id.tvVIewMore;
                                                                                                                TextView tvVIewMore = ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                if (tvVIewMore != null)
                                                                                                                {
                                                                                                                    viewId = R.id.vTop;
                                                                                                                    View vTop = ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                    if (vTop != null)
                                                                                                                    {
                                                                                                                        // The root is cast to RelativeLayout, so the
                                                                                                                        // layout's root must be one. tvChapterMenu must be
                                                                                                                        // found for the chain to pass, although the
                                                                                                                        // constructor does not take it.
                                                                                                                        binding = new FragmentUnattemptedTestBinding((RelativeLayout) inflate, cvDynamicTestOthers, cvMarkedForReview, cvOtherOptions,  cvPracticeNdRevise, elvTests, imageView, infinityOld, infinityBanner, placeHolder, weakTopicsLayout, lrMainContent, lrShimmerLayout, lvCourses, mRecyclerView, noDataView, nsvScroller, reattemptTest, rlAttempted, tvAttempted, tvQuotes, tvUnattempted, tvVIewMore, vTop);
                                                                                                                        // If the fragment has no activity here, hostActivity
                                                                                                                        // keeps its earlier value, which is null on a first
                                                                                                                        // creation.
                                                                                                                        if (getActivity() != null)
                                                                                                                            hostActivity = getActivity();

                                                                                                                        analytics = FirebaseAnalytics.getInstance(hostActivity);
                                                                                                                        testsByCourse = new HashMap<>();
                                                                                                                        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                                                                                                        userCache = new UserCacheManager(hostActivity);
                                                                                                                        new ArrayList<>();
                                                                                                                        prefs = PreferenceManager.getDefaultSharedPreferences(hostActivity);
                                                                                                                        isPremium = userCache.isPremiumUser();
                                                                                                                        Gson mGson = new Gson();
                                                                                                                        // courseArray stays empty when screenSource is
                                                                                                                        // TESTACTIVITY. It also stays empty when the host is
                                                                                                                        // not a RecommendedDocActivity, because the
                                                                                                                        // ClassCastException is caught and only printed. The
                                                                                                                        // parsed courseList can therefore be null and is
                                                                                                                        // checked before each use.
                                                                                                                        String courseArray = "";
                                                                                                                        if (!Objects.equals(screenSource, "TESTACTIVITY"))
                                                                                                                        {
                                                                                                                            try
                                                                                                                            {
                                                                                                                                courseArray = ((RecommendedDocActivity) hostActivity).enrolledCourse;
                                                                                                                            } catch (Exception e)
                                                                                                                            {
                                                                                                                                e.printStackTrace();
                                                                                                                            }
                                                                                                                        }
                                                                                                                        List courseList = mGson.fromJson(courseArray,new TypeToken<List<Course>>()
                                                                                                                                {}.getType());
                                                                                                                        // Filtering runs only on a non-empty parse, so
                                                                                                                        // otherwise courses keeps its current list.
                                                                                                                        if (courseList != null && courseList.size() > 0) {
                                                                                                                            this.courses = filterCourses(courseList);
                                                                                                                        }
                                                                                                                        // When the host gave no courses, or the filter
                                                                                                                        // removed all of them, the enrolled courses are
                                                                                                                        // fetched asynchronously with ShowCourseProgress set
                                                                                                                        // to 1. EnrolledCoursesCallback gets this fragment,
                                                                                                                        // the activity and the params, and the adapter below
                                                                                                                        // is built with the empty list in the meantime.
                                                                                                                        if(this.courses.size()==0)
                                                                                                                        {
                                                                                                                            CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
                                                                                                                            builder.add(userCache.getUserId(),"UserId");
                                                                                                                            builder.add(1,"ShowCourseProgress");
                                                                                                                            CommonParams params = androidx.compose.foundation.V.addTokenAndBuild(userCache, builder, "token", builder);
                                                                                                                            Call<CourseDictionary> enrolledCourses = RestClient.getApi()
                                                                                                                                    .getEnrolledCourses(params.getMap());
                                                                                                                            FragmentActivity activity = getActivity();
                                                                                                                            String paramsText = params.toString();
                                                                                                                            enrolledCourses.enqueue(new EnrolledCoursesCallback(this, activity, paramsText, params));
                                                                                                                        }

                                                                                                                        courseAdapter = new CourseAdapter(hostActivity, this.courses, getString(R.string.select_course_view_tests_yellow),
                                                                                                                                new CourseSelectionCallback(this, 7));
                                                                                                                        // totalCount is the size of the courses list at the
                                                                                                                        // moment the adapter is built.
                                                                                                                        courseAdapter.totalCount = this.courses.size();
                                                                                                                        // The flag goes on the Course object at index 7, the
                                                                                                                        // eighth parsed course, so at least eight must have
                                                                                                                        // been parsed. filterCourses keeps the same objects,
                                                                                                                        // so this.courses shows the flag only if that course
                                                                                                                        // passed the filter.
                                                                                                                        if (courseList!=null && courseList.size() > 7)
                                                                                                                            ((Course) courseList.get(7)).setHighlighted(true);
                                                                                                                        binding.tvQuotes.setText(CommonUtil.Companion.getQuote(hostActivity));
                                                                                                                        androidx.compose.ui.modifier.f.setLinearLayoutManager(1, binding.lvCourses);
                                                                                                                        binding.lvCourses.setAdapter(courseAdapter);
                                                                                                                        binding.llPlaceHolder.btnRetry.setOnClickListener(new ActionClickListener(this, 9));
                                                                                                                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(hostActivity);
                                                                                                                        // Both keys default to "0", so the isEmpty checks
                                                                                                                        // fail only when an empty string was stored. The
                                                                                                                        // banner block therefore runs for any user whose
                                                                                                                        // data exists and is not subscribed.
                                                                                                                        String cat1Id = preferences.getString("catId", "0");
                                                                                                                        String cat1Name = preferences.getString("catName", "0");
                                                                                                                        if (!TextUtils.isEmpty(cat1Id) && !TextUtils.isEmpty(cat1Name) && userCache.getUserData() != null && !userCache.getUserData().isSubscribed())
                                                                                                                        {
                                                                                                                            if (!TextUtils.isEmpty(cat1Name))
                                                                                                                            {
                                                                                                                                // message_index chooses which banner is used. A
                                                                                                                                // value of 2 or 5 shows the old-style banner and
                                                                                                                                // hides the new one. Any other value, including the
                                                                                                                                // default 0, shows the new banner and hides the old
                                                                                                                                // container. Either choice logs the same view event
                                                                                                                                // with the shown title.
                                                                                                                                int value = preferences.getInt("message_index", 0);
                                                                                                                                if (value == 2 || value == 5)
                                                                                                                                {
                                                                                                                                    binding.llInfinityBanner.rootView.setVisibility(View.GONE);

                                                                                                                                    CommonUtil.Companion.showInfinityBanner(hostActivity, binding.infinityOld.cvBanner, (LinearLayout) binding.infinityOld.llContent, binding.infinityOld.tvTitle, binding.infinityOld.tvSubtitle, (TextView) binding.infinityOld.tvDescription, (ImageView) binding.infinityOld.ivIcon, (ImageView) binding.infinityOld.ivBanner, (TextView) binding.infinityOld.tvAction, cat1Name);
                                                                                                                                    Bundle bundle1 = new Bundle();
                                                                                                                                    androidx.appcompat.widget.O.n(binding.infinityOld.tvTitle, bundle1, "Ad_Text_old");
                                                                                                                                    analytics.logEvent("LearnScr_headerTestScr_Infinity_Ad_view", bundle1);
                                                                                                                                } else
                                                                                                                                {
                                                                                                                                    binding.infinityOld.container.setVisibility(View.GONE);

                                                                                                                                    CommonUtil.Companion.showInfinityBanner(hostActivity, binding.llInfinityBanner.cvBanner, binding.llInfinityBanner.llContent, binding.llInfinityBanner.tvTitle, binding.llInfinityBanner.tvSubtitle, binding.llInfinityBanner.tvDescription, binding.llInfinityBanner.ivIcon, binding.llInfinityBanner.ivBanner, binding.llInfinityBanner.tvAction, cat1Name);
                                                                                                                                    Bundle bundle1 = new Bundle();
                                                                                                                                    androidx.appcompat.widget.O.n(binding.llInfinityBanner.tvTitle, bundle1, "Ad_Text");
                                                                                                                                    analytics.logEvent("LearnScr_headerTestScr_Infinity_Ad_view", bundle1);
                                                                                                                                }
                                                                                                                            } else
                                                                                                                            {
                                                                                                                                binding.llInfinityBanner.tvTitle.setText(R.string.all_that_you_need_to_study);
                                                                                                                                binding.llInfinityBanner.tvSubtitle.setText(R.string.all_tests_all_videos_all_notes);
                                                                                                                            }
                                                                                                                            // Click listeners go on both banners whatever
                                                                                                                            // message_index chose, so each banner is ready if
                                                                                                                            // its view is shown.
                                                                                                                            binding.llInfinityBanner.cvBanner.setOnClickListener(new InfinityAdClickListener(this, cat1Id, cat1Name, 3));
                                                                                                                            binding.infinityOld.cvBanner.setOnClickListener(new InfinityOldClickListener(this, cat1Id, cat1Name, 4));
                                                                                                                        }

                                                                                                                        else
                                                                                                                        {
                                                                                                                            // Users without stored user data, and subscribed
                                                                                                                            // users, see neither banner.
                                                                                                                            binding.infinityOld.container.setVisibility(View.GONE);
                                                                                                                            binding.llInfinityBanner.rootView.setVisibility(View.GONE);
                                                                                                                        }
                                                                                                                        binding.mRecyclerView.setLayoutManager(layoutManager);
                                                                                                                        binding.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                                                                                                                        // Because fragmentMode is 1, every row click opens
                                                                                                                        // the test options sheet for that position and logs
                                                                                                                        // the profile test click. Case 3 sends the row's
                                                                                                                        // course id, test id, chapter id and name to the
                                                                                                                        // test discussion destination, and it needs the host
                                                                                                                        // to be a DiscusQuestionsActivity.
                                                                                                                        testsAdapter = new TestAdapter(getActivity(), tests, 0, position ->
                                                                                                                        {
                                                                                                                            switch (fragmentMode)
                                                                                                                            {
                                                                                                                                case 0:
                                                                                                                                    openTest(UnAttemptedTestFragment.this, position);
                                                                                                                                    if (getActivity() != null)
                                                                                                                                        FirebaseAnalytics.getInstance(requireActivity()).logEvent("LearnScr_headerTestScr_attempted_click", null);
                                                                                                                                    break;
                                                                                                                                case 1:
                                                                                                                                    openTest(UnAttemptedTestFragment.this, position);
                                                                                                                                    FirebaseAnalytics.getInstance(requireActivity()).logEvent("MyProfile_TestsTab_test_click", null);

                                                                                                                                    break;
                                                                                                                                case 3:
                                                                                                                                    FirebaseAnalytics.getInstance(requireContext()).logEvent("Discuss_hdrQues_TestQues_Test_click", null);
                                                                                                                                    Bundle bundle1 = new Bundle();
                                                                                                                                    bundle1.putString("courseId", tests.get(position).getCourseId());
                                                                                                                                    bundle1.putString("testId", tests.get(position).getTestId());
                                                                                                                                    bundle1.putString("chapterid", tests.get(position).getChapterId());
                                                                                                                                    bundle1.putString("testName", tests.get(position).getTestName());
                                                                                                                                    androidx.navigation.Navigation.findNavController(requireView()).navigate(R.id.testDiscussionFragment, bundle1);
                                                                                                                                    ((DiscusQuestionsActivity) requireContext()).showTitle("Discuss your tests", null);
                                                                                                                            }
                                                                                                                        }
                                                                                                                        );
                                                                                                                        binding.mRecyclerView.setAdapter(testsAdapter);
                                                                                                                        // The first page is requested only after the adapter
                                                                                                                        // is attached, so rows added to tests by the
                                                                                                                        // observer have an adapter to show them. pageIndex
                                                                                                                        // is 0 at this point on first creation.
                                                                                                                        loadAttemptedTests();
                                                                                                                        binding.mRecyclerView.addOnScrollListener(new TestsScrollListener(this));
                                                                                                                        break bindViews;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The message ends with the resource name of the missing id, which makes a layout
            // mismatch easy to locate.
            String string = "Missing required view with ID: ";
            throw new NullPointerException(string.concat(inflate.getResources()
                    .getResourceName(viewId)));
        }
        // Tab visibility depends on screenSource and on how many tests are loaded. On first
        // creation tests is still empty here, because results reach the main thread only after
        // onCreateView returns. The Unattempted tab starts selected and the attempted section
        // hidden.
        updateHeaderVisibility();
        binding.tvUnattempted.setSelected(true);
        binding.rlAttempted.setVisibility(View.GONE);
        binding.tvAttempted.setSelected(false);
        // Switching to Unattempted shows the main content and other options again. The vTop
        // divider comes back only when the weak-topic card is visible, matching how the cached
        // data shows it.
        binding.tvUnattempted.setOnClickListener(v -> {
            binding.tvUnattempted.setSelected(true);
            binding.tvAttempted.setSelected(false);
            binding.lrMainContent.setVisibility(View.VISIBLE);
            binding.rlAttempted.setVisibility(View.GONE);
            binding.cvOtherOptions.setVisibility(View.VISIBLE);
            if (binding.llWeakTopics.rootLayout.getVisibility() == View.VISIBLE)
                binding.vTop.setVisibility(View.VISIBLE);
            analytics.logEvent("LearnScr_headerTest_unatmpt",null);
        });
        // Switching to Attempted hides the main content. Subscribed users get no reattempt upsell
        // and keep vTop as it was. Everyone else sees the upsell, and vTop is hidden.
        binding.tvAttempted.setOnClickListener(v -> {
            binding.tvUnattempted.setSelected(false);
            binding.tvAttempted.setSelected(true);
            binding.lrMainContent.setVisibility(View.GONE);
            binding.rlAttempted.setVisibility(View.VISIBLE);
            if(userCache.getUserData() != null && userCache.getUserData().isSubscribed())
            {
                binding.reattemptTest.container.setVisibility(View.GONE);
            }else
            {
                binding.vTop.setVisibility(View.GONE);
                binding.reattemptTest.container.setVisibility(View.VISIBLE);
            }
            analytics.logEvent("LearnScr_headerTest_atmpt",null);
        });

        binding.cvDynamicTestOthers.setOnClickListener(v -> {
            analytics.logEvent("LearnScr_headerTestScr_createOwnTest",null);
            startActivity(new Intent(getActivity(), DynamicPopularTestActivity.class));
            // The transition is applied only while the fragment is still attached to an activity.
            if(getActivity() != null)
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        });

        binding.cvMarkedForReview.setOnClickListener(v -> {
            analytics.logEvent("LearnScr_headerTestScr_mark_for_review",null);
            startActivity(new Intent(getActivity(), MarkedForReviewActivity.class));
        });

        ((TextView)binding.reattemptTest.btnUpgrade).setOnClickListener(view ->
        {
            // The payment screen receives the source "Attempted Tests" and loader_icon_Invisible
            // set to true.
            Bundle bundle1 = new Bundle();
            bundle1.putString("source", "Attempted Tests");
            bundle1.putBoolean("loader_icon_Invisible", true);
            Intent intent = new Intent(this.getActivity(), PaymentBaseActivity.class);
            intent.putExtras(bundle1);
            startActivity(intent);
        });

        // shownCount is set to the current test count first. With more than 20 tests, the adapter
        // gets the start of the last block of 20 and the end: 45 tests give 40 and 45, and 40
        // tests give 20 and a count of 20. With 20 or fewer, testsAdapter.g() is called instead. After that
        // the next page is requested, or the button hides once hasMorePages is false.
        binding.tvVIewMore.setOnClickListener(view -> {
            testsAdapter.shownCount = tests.size();
            if(tests.size()>20)
            {
                if(tests.size()%20==0)
                    testsAdapter.notifyItemRangeChanged(tests.size()-20,20);
                else
                    testsAdapter.notifyItemRangeChanged(tests.size()-(tests.size()%20),tests.size());
            }
            else testsAdapter.notifyDataSetChanged();
            if(hasMorePages) {
                pageIndex++;
                loadAttemptedTests();
            }
            else binding.tvVIewMore.setVisibility(View.GONE);
        });


        // A new sheet listener per onCreateView; each click builds its own dialog and rebinds the
        // fragment's sheet fields.
        binding.cvPracticeNdRevise.setOnClickListener(new UnAttemptedPracticeSheetClickListener(this));

        // The lists and both adapters are rebuilt on every onCreateView. The adapters keep these
        // list objects, so the cache code below refreshes the cards by clearing, filling and
        // notifying.
        incorrectQuestions = new ArrayList<>();
        weakTopics = new ArrayList<>();
        incorrectAdapter = new IncorrectQuestionAdapter(getActivity(), incorrectQuestions,1);
        weakTopicAdapter = new WeakTopicAdapter(getActivity(), weakTopics,1);
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(
                getActivity(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager horizontalLayoutManagaer2 = new LinearLayoutManager(
                getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // Each RecyclerView gets its own LayoutManager, because one LayoutManager cannot be
        // attached to two RecyclerViews.
        binding.llWeakTopics.rvWeakTopics.setLayoutManager(horizontalLayoutManagaer);
        binding.llWeakTopics.rvIncorrectQuestions.setLayoutManager(horizontalLayoutManagaer2);


        binding.llWeakTopics.rvWeakTopics.setAdapter(weakTopicAdapter);
        // With nested scrolling off, these horizontal lists do not pass nested scroll events to
        // the enclosing NestedScrollView.
        binding.llWeakTopics.rvWeakTopics.setNestedScrollingEnabled(false);
        binding.llWeakTopics.rvIncorrectQuestions.setAdapter(incorrectAdapter);
        binding.llWeakTopics.rvIncorrectQuestions.setNestedScrollingEnabled(false);

        // weak_topic_test_caching holds LearnFragmentData as JSON. When the key is missing, the
        // weak-topic card keeps whatever visibility the layout gives it. The cached object must
        // carry both lists, because addAll throws on null.
        String cachedData = prefs.getString("weak_topic_test_caching", null);
        if (cachedData != null) {
            Gson gson = new Gson();
            LearnFragmentData dashboardData = (LearnFragmentData) gson.fromJson(cachedData, new LearnFragmentDataTypeToken().getType());
            incorrectQuestions.clear();
            weakTopics.clear();
            // Load data from cache
            incorrectQuestions.addAll(dashboardData.getIncorrectQuestions());
            weakTopics.addAll(dashboardData.getWeakTopics());
            // If both lists are empty, the whole card hides. Otherwise the card and vTop show, and
            // each section appears only when its list has items, logging its own view event. For
            // example, 3 weak topics and 0 incorrect questions show the weak section with its
            // event and hide the incorrect-question section.
            if (incorrectQuestions.size() == 0 && weakTopics.size() == 0)
            {
                binding.llWeakTopics.rootLayout.setVisibility(View.GONE);
            } else
            {
                binding.vTop.setVisibility(View.VISIBLE);
                binding.llWeakTopics.rootLayout.setVisibility(View.VISIBLE);
                if (weakTopics.size() != 0) {
                    if (weakTopicAdapter == null)
                        weakTopicAdapter = new WeakTopicAdapter(getActivity(), weakTopics,1);
                    else
                        weakTopicAdapter.notifyDataSetChanged();
                    binding.llWeakTopics.llWeakTopics.setVisibility(View.VISIBLE);
                    if (analytics != null)
                        analytics.logEvent("LearnScr_prac_improve_weak_view", null);
                } else
                    binding.llWeakTopics.llWeakTopics.setVisibility(View.GONE);
                if (incorrectQuestions.size() != 0) {
                    if (incorrectAdapter == null)
                        incorrectAdapter = new IncorrectQuestionAdapter(getActivity(), incorrectQuestions,1);
                    else
                        incorrectAdapter.notifyDataSetChanged();
                    binding.llWeakTopics.llIncorrectQuestions.setVisibility(View.VISIBLE);

                    if (analytics != null)
                        analytics.logEvent("LearnScr_prac_incrct_ques_view", null);
                } else
                    binding.llWeakTopics.llIncorrectQuestions.setVisibility(View.GONE);
            }
        }
        // The tag shows for non-premium users while practiceOpenCount is 4 or less, the same limit
        // the practice sheet uses. At a count of 4 the tag still shows and the sheet offers 1 free
        // attempt. This code only ever makes the tag visible.
        int count = prefs.getInt("practiceOpenCount", 0);
        if (!isPremium && count <= 4)
            binding.freeTag.setVisibility(View.VISIBLE);



        return binding.rootView;
    }
    /**
     * Always returns a new list, so the caller's list is left unchanged, though both lists hold
     * the same Course objects. On API 24 and above it keeps only the courses PositiveCourseFilter
     * accepts. Below that, where List.stream is unavailable, it copies every course, so the result
     * depends on the OS version.
     */
    public static List filterCourses(List courseList) {
        List listR = new ArrayList();
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            listR = (List) courseList.stream()
                    .filter(new PositiveCourseFilter())
                    .collect(Collectors.toList());
        } else {
            listR.addAll(courseList);
        }
        return listR;
    }

    /**
     * Does nothing when the fragment is detached, when position is -1, or when position is past
     * the end of tests. Otherwise it builds an options bottom sheet for that test. A title click
     * goes to TestOpenClickListener with the stored category id and name, both defaulting to "0",
     * and a card click goes to TestLongClickListener. Premium users see the title with its
     * compound drawables removed.
     */
    public static void openTest(UnAttemptedTestFragment fragment, int position) {
        if (fragment.getActivity() != null && position != -1 && position < fragment.tests.size()) {
            Test test = fragment.tests.get(position);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity());
            String cat1Id = prefs.getString("catId", "0");
            String cat1Name = prefs.getString("catName", "0");
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fragment.getActivity());
            BottomSheetTestOptionsBinding bsMeterialAlertBinding = BottomSheetTestOptionsBinding.inflate(fragment.getLayoutInflater());
            bottomSheetDialog.setContentView(bsMeterialAlertBinding.getRoot());
            TextView titleView = bsMeterialAlertBinding.titleView;
            if (fragment.isPremium)
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            titleView.setOnClickListener(new TestOpenClickListener(fragment, bottomSheetDialog, test, cat1Id, cat1Name));
            bsMeterialAlertBinding.cardView.setOnClickListener(new TestLongClickListener(fragment, bottomSheetDialog, test));
            // The sheet is not shown when the activity is finishing or destroyed. Any exception
            // from show is swallowed, so the sheet then simply does not appear.
            try {
                if (!fragment.getActivity().isFinishing() && !fragment.getActivity().isDestroyed())
                    bottomSheetDialog.show();
            } catch (Exception exception) {
            }
        }
    }

    /**
     * The Unattempted and Attempted tabs appear only when screenSource equals DOCSCREEN in any
     * case and at least one test is loaded. Every other case hides both tabs and the attempted
     * section. Showing the tabs leaves rlAttempted as it was.
     */
    public final void updateHeaderVisibility() {
        if (!screenSource.equalsIgnoreCase("DOCSCREEN")) {
            binding.tvUnattempted.setVisibility(View.GONE);
            binding.tvAttempted.setVisibility(View.GONE);
            binding.rlAttempted.setVisibility(View.GONE);
        } else if (tests.size() > 0) {
            binding.tvUnattempted.setVisibility(View.VISIBLE);
            binding.tvAttempted.setVisibility(View.VISIBLE);
        } else {
            binding.tvUnattempted.setVisibility(View.GONE);
            binding.tvAttempted.setVisibility(View.GONE);
            binding.rlAttempted.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the locked-content dialog for a test position. The action button gets
     * LockedDialogClickListener with catName and position. The message places the catName stored
     * in preferences, not the argument, between two string resources. practiceDialog holds at most
     * one live dialog, because an earlier one is dismissed first unless the host is finishing.
     */
    public final void showLockedDialog(int position, String catName) {
        analytics.logEvent("Test_hdr_halfScr_popup_locked_view", null);

        DialogLockedContentBinding dialogView = DialogLockedContentBinding.inflate(LayoutInflater.from(hostActivity));
        TextView viewAllPackages = (TextView) dialogView.actionView;
        TextView text = dialogView.descriptionText;

        LockedDialogClickListener viewAllPackagesClickListener = new LockedDialogClickListener(this, catName, position);
        viewAllPackages.setOnClickListener(viewAllPackagesClickListener);
        String textMsg = getString(R.string.access_all_content) + " " + prefs.getString("catName", "") + " " + getString(R.string.infinity_package);
        text.setText(textMsg);

        if (practiceDialog != null && !hostActivity.isFinishing()) {
            practiceDialog.dismiss();
        }
        practiceDialog = new AlertDialog.Builder(hostActivity)
                .setView(dialogView.getRoot())
                .setInverseBackgroundForced(false)
                .create();
        // The transparent background inset by 20 pixels on every side, with dimAmount set to 0,
        // lets the dialog's own layout form the visible card with no darkened screen behind it.
        if (practiceDialog.getWindow() != null) {
            ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
            practiceDialog.getWindow().getAttributes().dimAmount = 0;
            InsetDrawable inset = new InsetDrawable(back, 20);
            practiceDialog.getWindow().setBackgroundDrawable(inset);
        }
        // Cancelling, for example with back, calls LockedDialogCancelListener. Touches outside are
        // blocked, but only when the dialog is actually shown.
        practiceDialog.setOnCancelListener(new LockedDialogCancelListener(this));
        if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
            practiceDialog.setCanceledOnTouchOutside(false);
            practiceDialog.show();
        }

    }

    /**
     * Passing true shows the no-data view with the test icon, the not-attempted message and an
     * action wired to EmptyStateClickListener. Passing false only hides the root view and leaves
     * those texts and the listener in place for the next true.
     */
    public final void showEmptyState(boolean en) {
        if (en) {
            binding.nodataView.rootView.setVisibility(View.VISIBLE);
            binding.nodataView.ivNoData.setImageResource(R.drawable.ic_test);
            binding.nodataView.tvNoDataTitle.setText(getString(R.string.you_havnt_attempted_any_tests));
            binding.nodataView.tvNoDataAction.setText(getString(R.string.attempt_a_test));
            binding.nodataView.tvNoDataAction.setVisibility(View.VISIBLE);
            binding.nodataView.tvNoDataAction.setOnClickListener(new EmptyStateClickListener(this));
        } else {
            binding.nodataView.rootView.setVisibility(View.GONE);
        }
    }



    /**
     * Makes the root view focusable in touch mode and gives it focus on every resume, so its
     * UnAttemptedTestKeyListener receives hardware key events. Nothing happens if no view exists.
     */
    @Override
    public final void onResume()
    {
        super.onResume();
        if(getView() == null) return;
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new UnAttemptedTestKeyListener(this));
    }
}
