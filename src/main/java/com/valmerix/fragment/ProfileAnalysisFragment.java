/*
 * Shows the signed-in user's learning analysis dashboard: accuracy, percentile and percentage
 * charts, a question pie chart, test and content stats, insights, streak and follower counts,
 * enrolled exams and reward or e-money banners. onCreateView binds every view once, then starts
 * six loads, each a network call or, when offline, a ViewModel cache read. Their callbacks pass
 * results to the static bind* methods, which fill the shared lists, adapters and chart inputs. The
 * time and course filters both end in fetchCourseStats. A scroll listener animates each chart once
 * and logs one analytics event per section. onResume redraws the streak card and the banners from
 * preferences and a content provider, so onCreateView must have built the binding before any
 * callback, filter or resume code runs.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valmerix.AnimRes2;
import com.valmerix.ColorRes;
import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.activity.ChartValueFormatter;
import com.valmerix.activity.FollowActivity;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.activity.OfflineContentActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.StreakDetailActivityNew;
import com.valmerix.activity.UnAttemptedTestActivity;
import com.valmerix.adapter.AnalysisItemAdapter;
import com.valmerix.adapter.BundleAdapter;
import com.valmerix.adapter.CourseTitleAdapter;
import com.valmerix.adapter.InsightsAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.AnalysisPlaceholderBinding;
import com.valmerix.databinding.ChartsDashboardBinding;
import com.valmerix.databinding.EmoneyBannerBinding;
import com.valmerix.databinding.FilterBottomSheetBinding;
import com.valmerix.databinding.NoDataAnalysisBinding;
import com.valmerix.databinding.NoDataViewBinding;
import com.valmerix.databinding.RewardBannerBinding;
import com.valmerix.databinding.ShimmerLoadingBinding;
import com.valmerix.databinding.StreakCompletedBinding;
import com.valmerix.databinding.StreakProgressBinding;
import com.valmerix.datamodels.AnalyticCountResponse;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.OtherProfileCounts;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.datamodels.userInfo.AnalysisItem;
import com.valmerix.datamodels.userInfo.AnalysisNewWithStreakData;
import com.valmerix.model.UserEnrolledData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.StreakContract;
import com.valmerix.ui.fragments.BaseFragActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateFormatUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * All taps on the dashboard go through the single onClick below, which tests the view id against
 * each known id in turn. The spinner selection callbacks are present but empty.
 */
public class ProfileAnalysisFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, com.github.mikephil.charting.listener.d {
    /**
     * Read from the default preferences with "0" as the fallback. catName is read again in
     * onCreateView and onResume, and the filter handlers test it for "Class" or "class" to pick
     * the report card label.
     */
    public String catId, catName;
    public SharedPreferences prefs;
    public ChartsDashboardBinding binding;
    public String firstName = "";
    public Context context;
    /**
     * Course id sent to fetchCourseStats by the filter cards. "0" is used whenever no specific
     * course is selected or the selected course has an empty id.
     */
    public String selectedCourseId = "0";
    public FragmentActivity activity;
    public ArrayList<Course> courses;
    /**
     * Shown by updateEmptyState in the no-data view. It is rebuilt from firstName each time a time
     * filter is picked.
     */
    public String emptyStateMessage = "";
    public String joiningDate;
    public String failedPaymentTitle;
    /**
     * Filled by bindAnalysisResponse from the analysis items. The scroll listener builds the pie
     * chart from these three values, and only when correct or incorrect is non-zero.
     */
    public int unattemptedCount = 0, correctCount, incorrectCount;
    public ArrayList<String> courseTitles;
    /**
     * testAdapter and contentAdapter keep references to testItems and contentItems.
     * bindAnalysisResponse therefore clears and refills these same list objects and then notifies
     * the adapters; assigning new lists would leave the adapters showing the old ones.
     */
    public ArrayList<AnalysisItem> testItems, analysisItems, contentItems;
    public AnalysisItemAdapter testAdapter, contentAdapter;
    public CourseTitleAdapter courseFilterAdapter;
    public Typeface boldTypeface;
    /**
     * Holds the last horizontal scroll offset reported by the scroll listener.
     */
    public int scrollPosition;
    public ArrayList<String> timeFilterLabels;
    public DiscussTabViewModel viewModel;
    public FirebaseAnalytics analytics;
    /**
     * Position in both courses and courseTitles, which the course sheet treats as parallel lists.
     * Position 0 combined with timeFilterDays 0 is the only state in which lrTimeanAlysis is
     * shown.
     */
    public int selectedCourseIndex = 0;
    /**
     * timeFilterIndex is the row checked in the time sheet. timeFilterDays holds 0, 1, 7 or 30 and
     * is sent as the days parameter. Row 0 maps to 0, row 1 to 1, row 2 to 7 and row 3 to 30.
     */
    public int timeFilterIndex, timeFilterDays = 0;
    public long learningMinutes;
    /**
     * One-shot flags. Each chart animates and each section event is logged at most once per
     * fragment instance, because the scroll listener checks the flag and then sets it.
     */
    public boolean scoreVariationLogged, accuracyChartShown, pieChartShown;
    public boolean testsBlockViewed, contentBlockViewed, streakBlockViewed, hasPurchased;
    // Scroll depth tracking flags
    public boolean scrolled25Logged, scrolled50Logged, scrolled100Logged;
    /**
     * allTests is a copy of the latest test list. recentTests is rebuilt by bindRecentTests from
     * at most ten of those tests in reversed order. getTitle and PercentageMarkerView read
     * recentTests, so both need bindRecentTests to have run first.
     */
    public ArrayList<Test> allTests;
    public ArrayList<Test> recentTests;
    public SharedPreferences userLevelPrefs;
    public SharedPreferences streakPrefs;
    public NestedScrollView scrollView;
    public UserCacheManager userCacheManager;
    public View selectedTimeView;
    public final RectF bounds = new RectF();
    public final DecimalFormat wholeNumberFormat = new DecimalFormat("#");
    public final DecimalFormat oneDecimalFormat = new DecimalFormat("#.#");
    public BundleAdapter bundleAdapter;
    /**
     * Final and shared with bundleAdapter. bindEnrolledCourses clears and refills this same list
     * and then notifies the adapter.
     */
    public final ArrayList<BundleItem> bundleItems = new ArrayList<>();
    /**
     * Both lists are replaced in onCreateView before the insight adapters are built. After that,
     * bindAnalysisResponse only clears and refills these instances, which keeps the adapters and
     * the lists in sync.
     */
    public ArrayList<AnalysisItem> goodInsights = new ArrayList<>();
    public ArrayList<AnalysisItem> badInsights = new ArrayList<>();
    public InsightsAdapter goodInsightsAdapter;
    public InsightsAdapter badInsightsAdapter;

    /**
     * Set by the filter-card branches of onClick that need a reload. The last block of onClick
     * reads it, clears it and calls fetchCourseStats once with the chosen days and course.
     */
    public boolean shouldRefresh = false;
    /**
     * Makes sure bindEnrolledCourses moves the exam block only once, even though it runs again on
     * every reload.
     */
    private boolean myExamRelocated;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    /**
     * Looks up the test title behind a bar chart value by scanning recentTests in order and
     * returning the first test whose parsed accuracy (type 1) or percentile (type 2) equals val
     * exactly. For example, if val is 72.5 and the accuracies are "60" and "72.5", the second
     * title is returned. When no test matches, or type is neither 1 nor 2, the result is "". When
     * two tests share a value, the earlier title wins.
     */
    public final String getTitle(float val, int type) {
        String title = "";
        for (Test test: recentTests) {
            if (type == 1) {
                if (val == parseOrZero(test.getAccuracy())) {
                    title = test.getTitle();
                    break;
                }
            } else if (type == 2) {
                if (val == parseOrZero(test.getPercentile())) {
                    title = test.getTitle();
                    break;
                }
            }
        }
        return title;
    }

    /**
     * Turns a numeric string from the server into a float. Null or empty gives 0, "12.5" gives
     * 12.5f, and text that Float.parseFloat rejects, such as "abc", also gives 0.
     */
    private static float parseOrZero(String value) {
        if (TextUtils.isEmpty(value)) return 0f;
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (binding == null) {
            // Inflated without a parent or attachment. The fragment manager adds the returned root
            // to the container.
            View root = getLayoutInflater().inflate(LayoutIds.fragment_analysis_new, null, false);
            // Views are looked up one by one; the first missing one is reported after this block
            View lookupParent = root;
            // Holds the id of the last lookup attempted. When a lookup fails, the labeled break
            // leaves the block with viewId still naming the missing view, and the code after the
            // block reports it.
            int viewId;
            bindViews:
            {
                viewId = ViewIds.accuracyChart;
                BarChart accuracyChart = ViewBindings.findChildViewById(root, viewId);
                if (accuracyChart == null) break bindViews;
                viewId = ViewIds.acpAlltime;
                TextView acpAlltime = ViewBindings.findChildViewById(root, viewId);
                if (acpAlltime == null) break bindViews;
                viewId = ViewIds.analysis_tabs;
                // Some ids are only checked for presence and not stored, because the binding
                // constructor below takes no parameter for them. The layout must still contain
                // them, or the fragment fails with the missing-view exception.
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.customPlaceholder;
                View customPlaceholder = ViewBindings.findChildViewById(root, viewId);
                if (customPlaceholder == null) break bindViews;
                // Included layouts are wrapped in their own binding classes, so their children are
                // reached later through fields such as customPlaceholder.tvRetry.
                AnalysisPlaceholderBinding customPlaceholderBinding = AnalysisPlaceholderBinding.bind(customPlaceholder);
                viewId = ViewIds.cvAccuracyChart;
                CardView cvAccuracyChart = ViewBindings.findChildViewById(root, viewId);
                if (cvAccuracyChart == null) break bindViews;
                viewId = ViewIds.cvFilterBy30Days;
                CardView cvFilterBy30Days = ViewBindings.findChildViewById(root, viewId);
                if (cvFilterBy30Days == null) break bindViews;
                viewId = ViewIds.cvFilterBy7Days;
                CardView cvFilterBy7Days = ViewBindings.findChildViewById(root, viewId);
                if (cvFilterBy7Days == null) break bindViews;
                viewId = ViewIds.cvFilterByCourse;
                CardView cvFilterByCourse = ViewBindings.findChildViewById(root, viewId);
                if (cvFilterByCourse == null) break bindViews;
                viewId = ViewIds.cvFilterByCourseN;
                LinearLayout cvFilterByCourseN = ViewBindings.findChildViewById(root, viewId);
                if (cvFilterByCourseN == null) break bindViews;
                viewId = ViewIds.cvFilterByLifeTime;
                CardView cvFilterByLifeTime = ViewBindings.findChildViewById(root, viewId);
                if (cvFilterByLifeTime == null) break bindViews;
                viewId = ViewIds.cvFilterByYesterday;
                CardView cvFilterByYesterday = ViewBindings.findChildViewById(root, viewId);
                if (cvFilterByYesterday == null) break bindViews;
                viewId = ViewIds.cvFollowers;
                CardView cvFollowers = ViewBindings.findChildViewById(root, viewId);
                if (cvFollowers == null) break bindViews;
                viewId = ViewIds.cvFollowing;
                CardView cvFollowing = ViewBindings.findChildViewById(root, viewId);
                if (cvFollowing == null) break bindViews;
                viewId = ViewIds.cvInsights;
                CardView cvInsights = ViewBindings.findChildViewById(root, viewId);
                if (cvInsights == null) break bindViews;
                viewId = ViewIds.cvPercentageChart;
                CardView cvPercentageChart = ViewBindings.findChildViewById(root, viewId);
                if (cvPercentageChart == null) break bindViews;
                viewId = ViewIds.cvPieChart;
                CardView cvPieChart = ViewBindings.findChildViewById(root, viewId);
                if (cvPieChart == null) break bindViews;
                viewId = ViewIds.cvShareProfile;
                CardView cvShareProfile = ViewBindings.findChildViewById(root, viewId);
                if (cvShareProfile == null) break bindViews;
                viewId = ViewIds.hcvFilters;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.horizontalScrollView;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.ivImage;
                ImageView ivImage = ViewBindings.findChildViewById(root, viewId);
                if (ivImage == null) break bindViews;
                viewId = ViewIds.ivImageFollowing;
                ImageView ivImageFollowing = ViewBindings.findChildViewById(root, viewId);
                if (ivImageFollowing == null) break bindViews;
                viewId = ViewIds.ivImageFollwers;
                ImageView ivImageFollwers = ViewBindings.findChildViewById(root, viewId);
                if (ivImageFollwers == null) break bindViews;
                viewId = ViewIds.llContent;
                LinearLayout llContent = ViewBindings.findChildViewById(root, viewId);
                if (llContent == null) break bindViews;
                viewId = ViewIds.llDocsViewed;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.llValmerixMoney;
                View llEmoney = ViewBindings.findChildViewById(root, viewId);
                if (llEmoney == null) break bindViews;
                EmoneyBannerBinding emoneyBinding = EmoneyBannerBinding.bind(llEmoney);
                viewId = ViewIds.llJoiningDate;
                LinearLayout llJoiningDate = ViewBindings.findChildViewById(root, viewId);
                if (llJoiningDate == null) break bindViews;
                viewId = ViewIds.llLearningAnalysis;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.llMainCOntent;
                LinearLayout llMainCOntent = ViewBindings.findChildViewById(root, viewId);
                if (llMainCOntent == null) break bindViews;
                viewId = ViewIds.llMyExam;
                RelativeLayout llMyExam = ViewBindings.findChildViewById(root, viewId);
                if (llMyExam == null) break bindViews;
                viewId = ViewIds.llReward;
                View llReward = ViewBindings.findChildViewById(root, viewId);
                if (llReward == null) break bindViews;
                RewardBannerBinding rewardBinding = RewardBannerBinding.bind(llReward);
                viewId = ViewIds.llStreakCompleted;
                View llStreakCompleted = ViewBindings.findChildViewById(root, viewId);
                if (llStreakCompleted == null) break bindViews;
                StreakCompletedBinding streakCompletedBinding = StreakCompletedBinding.bind(llStreakCompleted);
                viewId = ViewIds.llStreakProgress;
                View llStreakProgress = ViewBindings.findChildViewById(root, viewId);
                if (llStreakProgress == null) break bindViews;
                StreakProgressBinding streakProgressBinding = StreakProgressBinding.bind(llStreakProgress);
                viewId = ViewIds.llTestAttempted;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.llTests;
                LinearLayout llTests = ViewBindings.findChildViewById(root, viewId);
                if (llTests == null) break bindViews;
                viewId = ViewIds.llVideoWatched;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.llWeakTest;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.lrFollowerandothers;
                LinearLayout lrFollowerandothers = ViewBindings.findChildViewById(root, viewId);
                if (lrFollowerandothers == null) break bindViews;
                viewId = ViewIds.lrTimeanAlysis;
                LinearLayout lrTimeanAlysis = ViewBindings.findChildViewById(root, viewId);
                if (lrTimeanAlysis == null) break bindViews;
                viewId = ViewIds.mScroll;
                NestedScrollView mScroll = ViewBindings.findChildViewById(root, viewId);
                if (mScroll == null) break bindViews;
                viewId = ViewIds.myexamSpearator;
                View myexamSpearator = ViewBindings.findChildViewById(root, viewId);
                if (myexamSpearator == null) break bindViews;
                viewId = ViewIds.noDataAnalysis;
                View noDataAnalysis = ViewBindings.findChildViewById(root, viewId);
                if (noDataAnalysis == null) break bindViews;
                // The next four ids live inside the noDataAnalysis layout, so lookupParent is
                // switched to that view and the error message resolves their names from it.
                lookupParent = noDataAnalysis;
                viewId = ViewIds.ivEmpty;
                ImageView ivEmpty = ViewBindings.findChildViewById(noDataAnalysis, viewId);
                if (ivEmpty == null) break bindViews;
                viewId = ViewIds.tvContinueLearning;
                TextView tvContinueLearning = ViewBindings.findChildViewById(noDataAnalysis, viewId);
                if (tvContinueLearning == null) break bindViews;
                viewId = ViewIds.tvDescription;
                if (ViewBindings.findChildViewById(noDataAnalysis, viewId) == null) break bindViews;
                viewId = ViewIds.tvNoEnoughData;
                if (ViewBindings.findChildViewById(noDataAnalysis, viewId) == null) break bindViews;
                // Built directly rather than through bind, using the included root cast to
                // ConstraintLayout. If the included layout's root is a different view type, the
                // cast throws ClassCastException.
                NoDataAnalysisBinding noDataAnalysisBinding = new NoDataAnalysisBinding((ConstraintLayout) noDataAnalysis, ivEmpty, tvContinueLearning);
                // Switches back to the main root for the remaining lookups.
                lookupParent = root;
                viewId = ViewIds.nodataView;
                View nodataView = ViewBindings.findChildViewById(root, viewId);
                if (nodataView == null) break bindViews;
                NoDataViewBinding nodataViewBinding = NoDataViewBinding.bind(nodataView);
                viewId = ViewIds.paymentStatusTv;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.pbLoadingTests;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.percentageChart;
                LineChart percentageChart = ViewBindings.findChildViewById(root, viewId);
                if (percentageChart == null) break bindViews;
                viewId = ViewIds.pieChart;
                PieChart pieChart = ViewBindings.findChildViewById(root, viewId);
                if (pieChart == null) break bindViews;
                viewId = ViewIds.purchaseAmountTv;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.purchaseTitle;
                TextView purchaseTitle = ViewBindings.findChildViewById(root, viewId);
                if (purchaseTitle == null) break bindViews;
                viewId = ViewIds.purchasedFailed;
                CardView purchasedFailed = ViewBindings.findChildViewById(root, viewId);
                if (purchasedFailed == null) break bindViews;
                viewId = ViewIds.retryNow;
                TextView retryNow = ViewBindings.findChildViewById(root, viewId);
                if (retryNow == null) break bindViews;
                viewId = ViewIds.rlAllTimeFilter;
                LinearLayout rlAllTimeFilter = ViewBindings.findChildViewById(root, viewId);
                if (rlAllTimeFilter == null) break bindViews;
                viewId = ViewIds.rlLearningLevel;
                RelativeLayout rlLearningLevel = ViewBindings.findChildViewById(root, viewId);
                if (rlLearningLevel == null) break bindViews;
                viewId = ViewIds.rlTheBad;
                RelativeLayout rlTheBad = ViewBindings.findChildViewById(root, viewId);
                if (rlTheBad == null) break bindViews;
                viewId = ViewIds.rlTheGood;
                RelativeLayout rlTheGood = ViewBindings.findChildViewById(root, viewId);
                if (rlTheGood == null) break bindViews;
                viewId = ViewIds.rvBadInsights;
                RecyclerView rvBadInsights = ViewBindings.findChildViewById(root, viewId);
                if (rvBadInsights == null) break bindViews;
                viewId = ViewIds.rvContent;
                RecyclerView rvContent = ViewBindings.findChildViewById(root, viewId);
                if (rvContent == null) break bindViews;
                viewId = ViewIds.rvGoodInsights;
                RecyclerView rvGoodInsights = ViewBindings.findChildViewById(root, viewId);
                if (rvGoodInsights == null) break bindViews;
                viewId = ViewIds.rvMyExam;
                RecyclerView rvMyExam = ViewBindings.findChildViewById(root, viewId);
                if (rvMyExam == null) break bindViews;
                viewId = ViewIds.rvTests;
                RecyclerView rvTests = ViewBindings.findChildViewById(root, viewId);
                if (rvTests == null) break bindViews;
                viewId = ViewIds.rvWeakTests;
                RecyclerView rvWeakTests = ViewBindings.findChildViewById(root, viewId);
                if (rvWeakTests == null) break bindViews;
                viewId = ViewIds.separator1;
                View separator1 = ViewBindings.findChildViewById(root, viewId);
                if (separator1 == null) break bindViews;
                viewId = ViewIds.shimmerVIew;
                View shimmerVIew = ViewBindings.findChildViewById(root, viewId);
                if (shimmerVIew == null) break bindViews;
                ShimmerLoadingBinding shimmerBinding = ShimmerLoadingBinding.bind(shimmerVIew);
                viewId = ViewIds.streakProgress;
                View streakProgress = ViewBindings.findChildViewById(root, viewId);
                if (streakProgress == null) break bindViews;
                StreakCompletedBinding.bind(streakProgress);
                viewId = ViewIds.tvAccuracyChart;
                TextView tvAccuracyChart = ViewBindings.findChildViewById(root, viewId);
                if (tvAccuracyChart == null) break bindViews;
                viewId = ViewIds.tvDetailAnalysis;
                TextView tvDetailAnalysis = ViewBindings.findChildViewById(root, viewId);
                if (tvDetailAnalysis == null) break bindViews;
                viewId = ViewIds.tvDocTime;
                TextView tvDocTime = ViewBindings.findChildViewById(root, viewId);
                if (tvDocTime == null) break bindViews;
                viewId = ViewIds.tvFilterBy30Days;
                TextView tvFilterBy30Days = ViewBindings.findChildViewById(root, viewId);
                if (tvFilterBy30Days == null) break bindViews;
                viewId = ViewIds.tvFilterBy7Days;
                TextView tvFilterBy7Days = ViewBindings.findChildViewById(root, viewId);
                if (tvFilterBy7Days == null) break bindViews;
                viewId = ViewIds.tvFilterByCourse;
                TextView tvFilterByCourse = ViewBindings.findChildViewById(root, viewId);
                if (tvFilterByCourse == null) break bindViews;
                viewId = ViewIds.tvFilterByLifeTime;
                TextView tvFilterByLifeTime = ViewBindings.findChildViewById(root, viewId);
                if (tvFilterByLifeTime == null) break bindViews;
                viewId = ViewIds.tvFilterByYesterday;
                TextView tvFilterByYesterday = ViewBindings.findChildViewById(root, viewId);
                if (tvFilterByYesterday == null) break bindViews;
                viewId = ViewIds.tvFollowersLabel;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.tvFollowersValue;
                TextView tvFollowersValue = ViewBindings.findChildViewById(root, viewId);
                if (tvFollowersValue == null) break bindViews;
                viewId = ViewIds.tvFollowingLabel;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.tvFollowingValue;
                TextView tvFollowingValue = ViewBindings.findChildViewById(root, viewId);
                if (tvFollowingValue == null) break bindViews;
                viewId = ViewIds.tvJoiningDate;
                TextView tvJoiningDate = ViewBindings.findChildViewById(root, viewId);
                if (tvJoiningDate == null) break bindViews;
                viewId = ViewIds.tvLearningLevel;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.tvLearningTime;
                TextView tvLearningTime = ViewBindings.findChildViewById(root, viewId);
                if (tvLearningTime == null) break bindViews;
                viewId = ViewIds.tvLevel;
                TextView tvLevel = ViewBindings.findChildViewById(root, viewId);
                if (tvLevel == null) break bindViews;
                viewId = ViewIds.tvLongStreak;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.tvLongestSteark;
                TextView tvLongestSteark = ViewBindings.findChildViewById(root, viewId);
                if (tvLongestSteark == null) break bindViews;
                viewId = ViewIds.tvMyExam;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.tvName;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.tvName2;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.tvPercentageChart;
                TextView tvPercentageChart = ViewBindings.findChildViewById(root, viewId);
                if (tvPercentageChart == null) break bindViews;
                viewId = ViewIds.tvPieChart;
                TextView tvPieChart = ViewBindings.findChildViewById(root, viewId);
                if (tvPieChart == null) break bindViews;
                viewId = ViewIds.tvReportCard;
                TextView tvReportCard = ViewBindings.findChildViewById(root, viewId);
                if (tvReportCard == null) break bindViews;
                viewId = ViewIds.tvRewards;
                TextView tvRewards = ViewBindings.findChildViewById(root, viewId);
                if (tvRewards == null) break bindViews;
                viewId = ViewIds.tvSeeMore;
                TextView tvSeeMore = ViewBindings.findChildViewById(root, viewId);
                if (tvSeeMore == null) break bindViews;
                viewId = ViewIds.tvShareProfile;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.tvTest;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.tvTestAttempt;
                TextView tvTestAttempt = ViewBindings.findChildViewById(root, viewId);
                if (tvTestAttempt == null) break bindViews;
                viewId = ViewIds.tvTotalLearningTime;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.tvVIewMoreCategories;
                TextView tvVIewMoreCategories = ViewBindings.findChildViewById(root, viewId);
                if (tvVIewMoreCategories == null) break bindViews;
                viewId = ViewIds.tvVideoWatch;
                TextView tvVideoWatch = ViewBindings.findChildViewById(root, viewId);
                if (tvVideoWatch == null) break bindViews;
                viewId = ViewIds.tvViewallFollower;
                TextView tvViewallFollower = ViewBindings.findChildViewById(root, viewId);
                if (tvViewallFollower == null) break bindViews;
                viewId = ViewIds.tvWeakTests;
                if (ViewBindings.findChildViewById(root, viewId) == null) break bindViews;
                viewId = ViewIds.vExam;
                View vExam = ViewBindings.findChildViewById(root, viewId);
                if (vExam == null) break bindViews;
                viewId = ViewIds.viewSeparator4;
                View viewSeparator4 = ViewBindings.findChildViewById(root, viewId);
                if (viewSeparator4 == null) break bindViews;
                viewId = ViewIds.viewTestSeparator;
                View viewTestSeparator = ViewBindings.findChildViewById(root, viewId);
                if (viewTestSeparator == null) break bindViews;
                viewId = ViewIds.vvBarChart;
                View vvBarChart = ViewBindings.findChildViewById(root, viewId);
                if (vvBarChart == null) break bindViews;
                viewId = ViewIds.vvPercentageChart;
                View vvPercentageChart = ViewBindings.findChildViewById(root, viewId);
                if (vvPercentageChart == null) break bindViews;
                viewId = ViewIds.vvPieChart;
                View vvPieChart = ViewBindings.findChildViewById(root, viewId);
                if (vvPieChart == null) break bindViews;
                // Reached only when every lookup above succeeded. If binding is still null after
                // the labeled block, one of the breaks was taken.
                binding = new ChartsDashboardBinding((RelativeLayout) root,
                        accuracyChart, acpAlltime, customPlaceholderBinding, cvAccuracyChart, cvFilterBy30Days, cvFilterBy7Days,
                        cvFilterByCourse, cvFilterByCourseN, cvFilterByLifeTime, cvFilterByYesterday, cvFollowers,
                        cvFollowing, cvInsights, cvPercentageChart, cvPieChart, cvShareProfile,
                        ivImage, ivImageFollowing, ivImageFollwers, llContent, emoneyBinding,
                        llJoiningDate, llMainCOntent, llMyExam, rewardBinding, streakCompletedBinding, streakProgressBinding,
                        llTests, lrFollowerandothers, lrTimeanAlysis, mScroll,
                        myexamSpearator, noDataAnalysisBinding, nodataViewBinding, percentageChart, pieChart, purchaseTitle,
                        purchasedFailed, retryNow, rlAllTimeFilter, rlLearningLevel,
                        rlTheBad, rlTheGood, rvBadInsights, rvContent,
                        rvGoodInsights, rvMyExam, rvTests, rvWeakTests, separator1,
                        shimmerBinding, tvAccuracyChart, tvDetailAnalysis, tvDocTime, tvFilterBy30Days,
                        tvFilterBy7Days, tvFilterByCourse, tvFilterByLifeTime, tvFilterByYesterday, tvFollowersValue,
                        tvFollowingValue, tvJoiningDate, tvLearningTime, tvLevel, tvLongestSteark,
                        tvPercentageChart, tvPieChart, tvReportCard, tvRewards, tvSeeMore,
                        tvTestAttempt, tvVIewMoreCategories, tvVideoWatch, tvViewallFollower, vExam,
                        viewSeparator4, viewTestSeparator, vvBarChart, vvPercentageChart, vvPieChart);

                scrollView = binding.mScroll;
                // The shimmer keeps running until bindAnalysisResponse stops it. fetchCourseStats
                // starts it again for each filtered reload.
                binding.shimmerVIew.tvLoadingText.setText(CommonUtil.Companion.getLoadingText(context));
                CommonUtil.Companion.startShimmer(binding.shimmerVIew.shimmerLayout);

                analytics = FirebaseAnalytics.getInstance(context);

                // joiningDate stays null when the fragment has no arguments, and that null is what
                // gets passed to DateFormatUtil.formatDate further down.
                if (getArguments() != null) {
                    joiningDate = getArguments().getString("joining_date", "");
                }
                contentItems = new ArrayList<>();
                testItems = new ArrayList<>();
                analysisItems = new ArrayList<>();
                allTests = new ArrayList<>();
                courseTitles = new ArrayList<>();
                courses = new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();

                // All feature flags, cached counts and failed-payment details read in this class
                // come from the app's default preference file. Streak data comes from the separate
                // pref_streak_cache file.
                prefs = PreferenceManager.getDefaultSharedPreferences(context);
                catId = prefs.getString("catId", "0");
                catName = prefs.getString("catName", "0");
                userLevelPrefs = context.getSharedPreferences("user_level", Context.MODE_PRIVATE);
                streakPrefs = context.getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE);
                // Created with the same courseTitles list that the course filter sheet later
                // reads, and its selected row starts at selectedCourseIndex.
                courseFilterAdapter = new CourseTitleAdapter(activity, courseTitles, true);
                courseFilterAdapter.selectedPosition = selectedCourseIndex;

                // Applied to the checked row text in both filter bottom sheets.
                boldTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_bold.ttf");

                // Scoped to this fragment. The offline branches of the fetch methods ask it to
                // load cached data by key and then observe its LiveData.
                viewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
                userCacheManager = new UserCacheManager(activity);

                // hasPurchased stays false when no cached user data exists. That keeps the e-money
                // banner eligible and hides the followers view-all link.
                if (userCacheManager.getUserData() != null)
                    hasPurchased = userCacheManager.getUserData().isPaidUser();
                firstName = userCacheManager.getUserName();
                // Keeps only the first word of a multi-word name, so a two-word name shows just
                // its first part. Any exception thrown while splitting, for example on a null
                // name, falls back to the full cached value.
                try {
                    firstName = userCacheManager.getUserName().split(" ").length > 1 ? userCacheManager.getUserName().split(" ")[0] : userCacheManager.getUserName();
                } catch (Exception e) {
                    firstName = userCacheManager.getUserName();
                }
                // Paid users see the view-all link for followers. Everyone else has it removed
                // from the layout.
                if (hasPurchased) {
                    binding.tvViewallFollower.setVisibility(View.VISIBLE);
                } else {
                    binding.tvViewallFollower.setVisibility(View.GONE);
                }

                binding.tvViewallFollower.setOnClickListener(new FollowersViewAllClickListener(this));

                emptyStateMessage = firstName + ", there's not enough activity to show analysis";

                // With nested scrolling off, these lists scroll together with the outer
                // NestedScrollView instead of intercepting the gesture.
                binding.rvWeakTests.setNestedScrollingEnabled(false);
                androidx.compose.ui.modifier.f.setLinearLayoutManager(0, binding.rvWeakTests);
                binding.rvTests.setNestedScrollingEnabled(false);
                binding.rvContent.setNestedScrollingEnabled(false);

                // The test and content adapters differ only in their third constructor flag, and
                // each is handed the live list it displays.
                testAdapter = new AnalysisItemAdapter(activity, testItems, false, false);
                androidx.compose.ui.modifier.f.setLinearLayoutManager(1, binding.rvTests);
                binding.rvTests.setAdapter(testAdapter);
                contentAdapter = new AnalysisItemAdapter(activity, contentItems, true, false);
                androidx.compose.ui.modifier.f.setLinearLayoutManager(1, binding.rvContent);
                binding.rvContent.setAdapter(contentAdapter);

                binding.cvFollowers.setOnClickListener(this);
                binding.cvFollowing.setOnClickListener(this);
                binding.tvDetailAnalysis.setOnClickListener(this);
                binding.rlLearningLevel.setOnClickListener(this);

                // Labels are added in the order the time sheet's position branches expect.
                // Position 0 means all time, then yesterday, 7 days and 30 days.
                binding.acpAlltime.setSelected(false);
                timeFilterLabels = new ArrayList<>();
                timeFilterLabels.add("All Time");
                timeFilterLabels.add("Yesterday");
                timeFilterLabels.add("7 days");
                timeFilterLabels.add("30 days");

                // This listener runs on every scroll step. All of its work is gated by the
                // one-shot flags, so animations and section events fire once.
                scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Scroll depth tracking
                        int scrollY2 = scrollY;
                        int height = v.getChildAt(0).getHeight();

                        // Scroll depth as a percentage of the content height. For example, a
                        // scrollY of 600 on a child 2000 px tall gives 30, which sets the 25 flag.
                        // Only the first matching branch runs on each event.
                        double scrollPercent = (double) scrollY2 / height * 100;

                        if (scrollPercent >= 25 && scrollPercent < 50 && !scrolled25Logged) {
                            scrolled25Logged = true;
                        } else if (scrollPercent >= 50 && scrollPercent < 100 && !scrolled50Logged) {
                            scrolled50Logged = true;
                        } else if (scrollPercent == 100 && !scrolled100Logged) {
                            scrolled100Logged = true;
                        }
                        Rect scrollBounds = new Rect();
                        binding.mScroll.getHitRect(scrollBounds);
                        Log.d("scrollerValue", "onScrollChange: ");
                        // Stores the horizontal offset, not the vertical one.
                        scrollPosition = scrollX;
                        // Score variation chart animates once it scrolls into view
                        boolean scoreVisible = v.getScrollY() > (binding.cvPercentageChart.getPivotY() + 700 + binding.cvPercentageChart.getHeight());
                        if (binding.cvPercentageChart.getLocalVisibleRect(scrollBounds) && !scoreVariationLogged && scoreVisible) {
                            scoreVariationLogged = true;
                            binding.percentageChart.animateY(1600, com.github.mikephil.charting.animation.Easing.b);
                            analytics.logEvent("Analysis_score_variation_view", null);
                        }

                        // Uses the same threshold as the score chart, measured against the
                        // accuracy card.
                        boolean testsVisible = v.getScrollY() > (binding.cvAccuracyChart.getPivotY() + 700 + binding.cvAccuracyChart.getHeight());
                        if (binding.cvAccuracyChart.getLocalVisibleRect(scrollBounds) && !accuracyChartShown && testsVisible) {
                            accuracyChartShown = true;
                            binding.accuracyChart.animateY(1500, com.github.mikephil.charting.animation.Easing.a);
                        }

                        // A lower threshold: pivot plus a quarter of the height. A 400 px pie card
                        // becomes eligible once scrollY reaches 200 + 100 = 300.
                        boolean chartVisible = v.getScrollY() >= (binding.cvPieChart.getPivotY() + binding.cvPieChart.getHeight() / 4);
                        if (binding.cvPieChart.getLocalVisibleRect(scrollBounds) && chartVisible && !pieChartShown) {
                            v.getScrollY();
                            binding.cvPieChart.getScaleY();
                            scrollBounds.centerY();
                            binding.cvPieChart.getPivotY();
                            // The flag is set before the count check. If the card scrolls into
                            // view while both counts are still zero, this listener will not build
                            // the chart later when counts arrive.
                            pieChartShown = true;
                            if (correctCount != 0 || incorrectCount != 0) {
                                int uc = unattemptedCount;

                                Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
                                Typeface tfLight = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_black.ttf");
                                // Percent mode is switched off again a few lines down, so the
                                // slices carry raw question counts and PieValueFormatter formats
                                // those.
                                binding.pieChart.setUsePercentValues(true);
                                binding.pieChart.getDescription().setEnabled(false);
                                binding.pieChart.setExtraOffsets(5, 10, 5, 10);
                                binding.pieChart.setDragDecelerationFrictionCoef(0.95f);
                                binding.pieChart.setCenterTextTypeface(tfLight);
                                binding.pieChart.setCenterText("Test Questions\nAnalysis");

                                binding.pieChart.setCenterTextColor(ContextCompat.getColor(context, ColorRes.black_white));
                                binding.pieChart.setCenterTextSize(12f);
                                binding.pieChart.setDrawHoleEnabled(true);
                                binding.pieChart.setHoleColor(ContextCompat.getColor(context, ColorRes.white_black));
                                binding.pieChart.setTransparentCircleColor(Color.WHITE);
                                binding.pieChart.setTransparentCircleAlpha(116);
                                binding.pieChart.setHoleRadius(43f);
                                binding.pieChart.setTransparentCircleRadius(47f);
                                binding.pieChart.setDrawCenterText(true);
                                binding.pieChart.setRotationAngle(60);
                                binding.pieChart.setRotationEnabled(true);
                                binding.pieChart.setHighlightPerTapEnabled(true);
                                com.github.mikephil.charting.components.Legend l = binding.pieChart.getLegend();
                                l.setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM);
                                l.setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.LEFT);
                                l.setOrientation(com.github.mikephil.charting.components.Legend.LegendOrientation.VERTICAL);
                                l.setTextColor(ContextCompat.getColor(context, ColorRes.almost_black));
                                l.setTextSize(14);
                                l.setDrawInside(false);
                                l.setXEntrySpace(7f);
                                l.setYEntrySpace(0f);
                                l.setYOffset(0);
                                binding.pieChart.setEntryLabelColor(Color.WHITE);
                                binding.pieChart.setUsePercentValues(false);
                                binding.pieChart.setEntryLabelTextSize(10f);
                                binding.pieChart.setHighlightPerTapEnabled(true);

                                // A slice is added only for a non-zero count, and colours are
                                // assigned to slices in order. With correct 0, incorrect 5 and
                                // unattempted 3, Incorrect takes colorPrimary and Not Attempted
                                // takes the red colour.
                                ArrayList<PieEntry> entries = new ArrayList<>();
                                if (correctCount != 0) entries.add(new PieEntry(correctCount, "Correct"));
                                if (incorrectCount != 0) entries.add(new PieEntry(incorrectCount, "Incorrect"));
                                if (uc != 0) entries.add(new PieEntry(uc, "Not \nAttempted"));

                                com.github.mikephil.charting.data.PieDataSet dataSet = new com.github.mikephil.charting.data.PieDataSet(entries, "");
                                dataSet.setValueTextColor(ContextCompat.getColor(context, ColorRes.white_white));
                                dataSet.setValueTextSize(13f);
                                dataSet.K0();
                                dataSet.setValueTypeface(tfLight);
                                ArrayList<Integer> colors = new ArrayList<>();
                                colors.add(ContextCompat.getColor(activity, ColorRes.colorPrimary));
                                colors.add(ContextCompat.getColor(activity, ColorRes.barchrt_red));
                                colors.add(ContextCompat.getColor(activity, ColorRes.grey_new666));

                                // Template colours are appended after the three fixed ones, so any
                                // slices beyond three cycle through them.
                                for (int c : com.github.mikephil.charting.utils.ColorTemplate.VORDIPLOM_COLORS)
                                    colors.add(c);
                                dataSet.setColors(colors);
                                dataSet.setValueFormatter(new PieValueFormatter(ProfileAnalysisFragment.this));
                                com.github.mikephil.charting.data.PieData data = new com.github.mikephil.charting.data.PieData(dataSet);
                                binding.pieChart.setData(data);
                                binding.pieChart.setDrawEntryLabels(false);
                                binding.pieChart.setEntryLabelColor(ContextCompat.getColor(context, ColorRes.white_white));
                                binding.pieChart.setEntryLabelTypeface(tfLight);
                                binding.pieChart.setEntryLabelTextSize(11f);
                                binding.pieChart.invalidate();
                                binding.pieChart.animateY(960, com.github.mikephil.charting.animation.Easing.c);
                                analytics.logEvent("Analysis_test_ques_analysis_view", null);
                            }
                        }

                        // Section View Analytics
                        if (binding.llTests.getLocalVisibleRect(scrollBounds) && !testsBlockViewed) {
                            testsBlockViewed = true;
                            analytics.logEvent("Analysis_tests_block_view", null);

                        }
                        if (binding.llContent.getLocalVisibleRect(scrollBounds) && !contentBlockViewed) {
                            contentBlockViewed = true;
                            analytics.logEvent("Analysis_content_block_view", null);

                        }
                        if (binding.llStreakProgress.progressCard.getLocalVisibleRect(scrollBounds) && !streakBlockViewed) {
                            streakBlockViewed = true;
                            analytics.logEvent("MyProfile_streaks_block_view", null);

                        }
                    }
                });

                // Opens the offline content screen from the error placeholder.
                binding.customPlaceholder.tvOfflineContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), OfflineContentActivity.class));
                    }
                });

                // Retry repeats the six initial loads and resets the course label and all four
                // time cards to their unselected state. selectedCourseIndex and timeFilterDays
                // keep their values.
                binding.customPlaceholder.tvRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fetchAnalysis();
                        fetchAttemptedTests();
                        fetchAttemptedCourses();
                        fetchEnrolledCategories();
                        fetchUserAnalyticCounts();
                        fetchProfileBasicCounts();

                        binding.tvFilterByCourse.setText(StringRes.all_courses);
                        binding.tvFilterByCourse.setSelected(false);

                        binding.tvFilterByYesterday.setSelected(false);
                        binding.tvFilterBy7Days.setSelected(false);
                        binding.tvFilterBy30Days.setSelected(false);
                        binding.tvFilterByLifeTime.setSelected(false);
                    }
                });

                // The click needs a network connection and an in-range position. An empty bundle
                // id is sent as 0, and any other id is parsed with Integer.parseInt, which throws
                // on a non-numeric id.
                bundleAdapter = new BundleAdapter(requireActivity(), bundleItems, new ItemClickCallback() {
                    @Override
                    public final void onItemClick(int itemPosition, View v) {
                        if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
                            androidx.appcompat.widget.j.E(requireActivity());
                            return;
                        }
                        if (bundleItems.size() > itemPosition) {
                            Bundle bundle = new Bundle();
                            bundle.putString("catId", catId);
                            bundle.putString("catName", catName);
                            bundle.putInt("bundleId", bundleItems.get(itemPosition).getBundleId().isEmpty() ? 0 : Integer.parseInt(bundleItems.get(itemPosition).getBundleId()));
                            bundle.putString("courseId", "0");
                            Intent intent = new Intent(requireActivity(), PaymentBaseActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
                binding.rvMyExam.setNestedScrollingEnabled(false);
                binding.rvMyExam.setLayoutManager(new LinearLayoutManager(getActivity()));
                binding.rvMyExam.setAdapter(bundleAdapter);
                // Fresh lists are created here, before the adapters below are built around them,
                // so later updates must refill these same instances.
                goodInsights = new ArrayList<>();
                badInsights = new ArrayList<>();

                goodInsightsAdapter = new InsightsAdapter(goodInsights);
                badInsightsAdapter = new InsightsAdapter(badInsights);

                androidx.compose.ui.modifier.f.setLinearLayoutManager(1, binding.rvGoodInsights);
                androidx.compose.ui.modifier.f.setLinearLayoutManager(1, binding.rvBadInsights);
                binding.rvGoodInsights.setAdapter(goodInsightsAdapter);
                binding.rvBadInsights.setAdapter(badInsightsAdapter);

                bundleAdapter.source = "MyProfile";
                ((CardView) binding.llReward.rewardCard).setVisibility(View.GONE);
                binding.tvRewards.setVisibility(View.GONE);

                binding.cvFilterByCourse.setOnClickListener(this);
                binding.cvFilterByYesterday.setOnClickListener(this);
                binding.cvFilterBy7Days.setOnClickListener(this);
                binding.cvFilterBy30Days.setOnClickListener(this);
                binding.noDataAnalysis.tvContinueLearning.setOnClickListener(this);
                binding.cvFilterByLifeTime.setOnClickListener(this);
                binding.cvShareProfile.setOnClickListener(this);
                binding.rlAllTimeFilter.setOnClickListener(this);
                binding.llStreakProgress.progressCard.setOnClickListener(this);
                ((ConstraintLayout) binding.llStreakCompleted.root).setOnClickListener(this);
                binding.cvFilterByCourseN.setOnClickListener(this);

                // For each count, the server's preformatted text is preferred, and the raw count
                // formatted by CommonUtil is used only when that text is empty.
                UserProfile user = userCacheManager.getUserData();
                if (user != null) {
                    binding.tvLevel.setText(CommonUtil.Companion.formatCount(user.getLevel()));
                    if (!TextUtils.isEmpty(user.getFollowersText())) {
                        binding.tvFollowersValue.setText(user.getFollowersText());
                    } else {
                        binding.tvFollowersValue.setText(CommonUtil.Companion.formatCount(user.getFollowersCount()));
                    }
                    if (!TextUtils.isEmpty(user.getFollowingText())) {
                        binding.tvFollowingValue.setText(user.getFollowingText());
                    } else {
                        binding.tvFollowingValue.setText(CommonUtil.Companion.formatCount(user.getFollowingCount()));
                    }

                }

                // The six loads are issued together and complete independently. Each one writes
                // only its own views, so they can finish in any order.
                fetchAnalysis();
                fetchAttemptedTests();
                fetchAttemptedCourses();
                fetchEnrolledCategories();
                fetchUserAnalyticCounts();
                fetchProfileBasicCounts();
                binding.tvJoiningDate.setText("Joined StudyHub on ".concat(DateFormatUtil.formatDate(joiningDate)));
                // Only the label text changes for class-type categories here. Visibility is left
                // as the layout defines it.
                if (!TextUtils.isEmpty(catName)) {
                    if (catName.contains("Class") || catName.contains("class")) {
                        binding.tvReportCard.setText(StringRes.daily_report_card);
                    }

                }

                String totalCurrency = prefs.getString("total_emoney_currency", "₹");
                String totalEmoney = prefs.getString("total_emoney", "");

                // Subscribed users never get the reward card. Everyone else gets the coupon code
                // and either their e-money total with an icon or an "earn" message built from
                // converted_earn_emoney.
                if (userCacheManager.isSubscribed()) {
                    ((CardView) binding.llReward.rewardCard).setVisibility(View.GONE);
                    binding.separator1.setVisibility(View.GONE);
                    binding.tvRewards.setVisibility(View.GONE);
                } else {
                    ((CardView) binding.llReward.rewardCard).setVisibility(View.VISIBLE);
                    binding.tvRewards.setVisibility(View.VISIBLE);
                    ((TextView) binding.llReward.tvCouponCode).setText("STUDYHUB200");

                    String data = prefs.getString("total_emoney", "0");
                    if (!TextUtils.isEmpty(data) && !data.equalsIgnoreCase("0")) {
                        Drawable img2 = ContextCompat.getDrawable(context, DrawableRes2.reward_emoney);
                        ((TextView) binding.llReward.tvRewardText).setCompoundDrawablesWithIntrinsicBounds(img2, null, null, null);
                        androidx.compose.ui.modifier.f.setAppendedText(new StringBuilder().append(prefs.getString("total_emoney_currency", "₹")).append(""), data, (TextView) binding.llReward.tvRewardText);
                        ((TextView) binding.llReward.tvRewardLabel).setText(context.getString(StringRes.your_valmerix_money));
                    } else {
                        ((TextView) binding.llReward.tvRewardText).setText(context.getString(StringRes.earn_a) + " " + prefs.getString("converted_earn_emoney", ""));
                    }
                }

                ((TextView) binding.llReward.tvRewardText).setOnClickListener(v -> {
                    // When the label shows the e-money string, the tap opens the payment screen.
                    // Otherwise it clicks the host's share view, which requires the host to be
                    // HomeActivity, since the cast throws for any other activity.
                    if (!CommonUtil.Companion.isNetworkAvailable(context)) {
                        androidx.appcompat.widget.j.E(context);
                        return;
                    }
                    analytics.logEvent("More_Rewards_LearnEarn", null);

                    if (((TextView) binding.llReward.tvRewardLabel).getText().equals(context.getString(StringRes.your_valmerix_money))) {
                        Bundle bundle = new Bundle();
                        bundle.putString("catId", prefs.getString("catId", "0"));
                        bundle.putString("catName", prefs.getString("catName", "0"));
                        bundle.putString("courseId", "0");
                        Intent intent = new Intent(context, PaymentBaseActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else {
                        ((HomeActivity) context).findViewById(ViewIds.tvShareApp).performClick();
                    }

                });

                ((TextView) binding.llReward.tvCouponCode).setOnClickListener(v -> {
                    // Opens the payment screen with the fixed coupon passed as inviteCode,
                    // together with the category from preferences.
                    if (!CommonUtil.Companion.isNetworkAvailable(context)) {
                        androidx.appcompat.widget.j.E(context);
                        return;
                    }
                    analytics.logEvent("More_Rewards_Coupon", null);
                    Bundle bundle = new Bundle();
                    bundle.putString("catId", prefs.getString("catId", "0"));
                    bundle.putString("catName", prefs.getString("catName", "0"));
                    bundle.putString("courseId", "0");
                    bundle.putString("inviteCode", "STUDYHUB200");

                    Intent intent = new Intent(context, PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                });
                // Three cases. A non-zero total for a user who has not purchased shows the e-money
                // card and hides the reward card; for example, "150.0" is shown as "150". A
                // non-zero total for a purchaser hides only the e-money card. An empty total, "0",
                // or "0.0" for a non-purchaser hides the e-money card and shows the reward card.
                if (!TextUtils.isEmpty(totalEmoney) && !totalEmoney.equalsIgnoreCase("0") && !totalEmoney.equalsIgnoreCase("0.0") && !hasPurchased) {
                    String emoneyMain = totalEmoney.replace(".0", "");
                    analytics.logEvent("MyProfile_top_emoney_view", null);

                    ((CardView) binding.llEmoney.emoneyCard).setVisibility(View.VISIBLE);
                    ((CardView) binding.llReward.rewardCard).setVisibility(View.GONE);
                    binding.separator1.setVisibility(View.GONE);
                    binding.tvRewards.setVisibility(View.GONE);
                    androidx.compose.foundation.W.setConcatText(totalCurrency, emoneyMain, (TextView) binding.llEmoney.tvEmoneyAmount);
                    ((CardView) binding.llEmoney.emoneyCard).setOnClickListener(v -> {
                        if (!CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                            androidx.appcompat.widget.j.E(getActivity());
                            return;
                        }
                        analytics.logEvent("MyProfile_top_emoney_click", null);
                        CommonUtil.Companion.trackSource(context, "Timeline Total EMoney");
                        Bundle bundle = new Bundle();
                        bundle.putString("catId", catId);
                        bundle.putString("catName", catName);
                        bundle.putString("courseId", "0");
                        bundle.putString("source", "User Timeline");
                        // The amount text shown on the card is forwarded as ad_text, with
                        // apply_emoney set so the payment screen receives both values.
                        bundle.putString("ad_text", ((TextView) binding.llEmoney.tvEmoneyAmount).getText().toString());
                        bundle.putBoolean("apply_emoney", true);
                        Intent intent = new Intent(context, PaymentBaseActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    });
                } else if (!TextUtils.isEmpty(totalEmoney) && !totalEmoney.equalsIgnoreCase("0") && (!totalEmoney.equalsIgnoreCase("0.0") || hasPurchased)) {
                    ((CardView) binding.llEmoney.emoneyCard).setVisibility(View.GONE);
                } else {
                    ((CardView) binding.llEmoney.emoneyCard).setVisibility(View.GONE);
                    ((CardView) binding.llReward.rewardCard).setVisibility(View.VISIBLE);
                    binding.tvRewards.setVisibility(View.VISIBLE);
                }
            }
            // Reached only after a break, with viewId naming the first view that was missing.
            if (binding == null) {
                String resourceName = lookupParent.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else {
            // When the binding already exists, only the loading shimmer restarts. The data views
            // keep whatever was last bound.
            binding.shimmerVIew.tvLoadingText.setText(CommonUtil.Companion.getLoadingText(context));
            CommonUtil.Companion.startShimmer(binding.shimmerVIew.shimmerLayout);
        }

        if (prefs != null) {
            // Shows the value that bindLearningTime last cached, or "0m" when nothing has been
            // cached yet.
            binding.tvLearningTime.setText(prefs.getString("learningTime", "0m"));
        }

        catName = prefs.getString("catName", "0");
        // The failed-payment banner appears only when failed_status is true and a title was saved.
        // Titles containing "Package" get an extra string prepended.
        failedPaymentTitle = prefs.getString("failed_bundle_title", "");
        prefs.getString("failed_final_amount", "");
        prefs.getString("failed_currency_symbol", "");
        prefs.getString("failed_catid", "");
        prefs.getInt("failed_bundle_id", 0);
        prefs.getString("failed_courseid", "");
        prefs.getString("failed_cat_name", "");
        if (prefs.getBoolean("failed_status", false) && !TextUtils.isEmpty(failedPaymentTitle)) {
            Log.d("TAG", "onCreate: -----$failedFinalAmount----$failedPaymentTitle");
            binding.purchasedFailed.setVisibility(View.VISIBLE);
            if (failedPaymentTitle.contains("Package")) {
                TextView view1 = binding.purchaseTitle;
                androidx.compose.ui.modifier.f.setAppendedText(new StringBuilder().append(getString(StringRes.valmerix_infinity)).append(" "), failedPaymentTitle, view1);
            } else {
                binding.purchaseTitle.setText(failedPaymentTitle);
            }
        } else {
            Log.d("TAG", "onCreate: //////null");
            binding.purchasedFailed.setVisibility(View.GONE);
        }
        // Logs the retry and asks the host to show its failed-payment dialog. This cast also
        // requires the host to be HomeActivity.
        binding.retryNow.setOnClickListener(v -> {
            if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
                androidx.appcompat.widget.j.E(requireActivity());
                return;
            }
            analytics.logEvent("profile_retry_payment_failure", null);
            ((HomeActivity) context).showFailedPaymentDialog();
        });
        // Tapping anywhere on the failed card behaves like tapping Retry, including its network
        // check.
        binding.purchasedFailed.setOnClickListener(v -> binding.retryNow.callOnClick());
        // Opens the course explorer with flags that show all courses and every category's courses,
        // with no default selection.
        binding.tvVIewMoreCategories.setOnClickListener(v -> {
            analytics.logEvent("MyProfileScr_Exam_Explore", null);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isOpenedFromExplore", true);
            bundle.putBoolean("default_selection", false);
            bundle.putBoolean("show_all_courses", true);
            bundle.putBoolean("show_category_courses", true);
            context.startActivity(new Intent(context, JoinNewCourseActivity.class).putExtras(bundle));
        });

        return binding.rootView;
    }

    @Override
    public final void onClick(View v) {
        Intent intent;

        if (v.getId() == ViewIds.tvDetailAnalysis) {
            if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
                androidx.appcompat.widget.j.E(requireActivity());
                return;
            }
            analytics.logEvent("MyProfile_detailAnalysis_click", null);
            intent = new Intent(getActivity(), BaseFragActivity.class);
            getActivity().startActivity(intent);
        }
        // Requests level details with RxJava: the call runs on a background scheduler and
        // LevelDetailsObserver receives the result on the main thread.
        if (v.getId() == ViewIds.rlLearningLevel) {
            if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
                androidx.appcompat.widget.j.E(requireActivity());
                return;
            }
            analytics.logEvent("MyProfile_levels_click", null);
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(userCacheManager.getToken(), "token");
            builder.add(userCacheManager.getUserId(), "UserId");
            CommonParams params = new CommonParams(builder);
            RestClient.getApiClient().getUserLevelDetails(params.getMap()).subscribeOn(io.reactivex.rxjava3.schedulers.a
                                .c_3).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LevelDetailsObserver(this, 0));
        }
        if (v.getId() == ViewIds.tvContinueLearning) {
            if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
                androidx.appcompat.widget.j.E(requireActivity());
                return;
            }
            analytics.logEvent("MyProfile_emptyTest_attempt", null);
            startActivity(new Intent(getActivity(), UnAttemptedTestActivity.class));
        }
        // Asks the server for a shareable profile link. The loading dialog is dismissed on failure
        // and on success while attached. The share chooser opens only when the URL is non-empty
        // and some activity can handle a text/plain send.
        if (v.getId() == ViewIds.cvShareProfile) {
            if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
                androidx.appcompat.widget.j.E(requireActivity());
                return;
            }
            shouldRefresh = false;
            analytics.logEvent("MyProfile_share_profile_button", null);
            ProgressDialogHelper.showLoadingWithMessage(getActivity(), "Sharing your Profile...");

            CommonParams.Builder builder = new CommonParams.Builder();
            androidx.appcompat.widget.O.o(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
            builder.add(userCacheManager.getUserId(), "Id");
            builder.add(6, "type");
            androidx.compose.ui.node.y.addUserId(userCacheManager, builder, "userId");
            builder.add(prefs.getString("catId", "0"), "catId");
            builder.add(prefs.getString("catName", "0"), "catName");
            builder.add(22, "linkType");

            CommonParams params = new CommonParams(builder);

            RestClient.getClient().createWebUrl(params.getMap()).enqueue(new ResponseResolver<WebUrlResponse>(getActivity(), false, true, "CreateWebUrl", params.toString()) {
                @Override
                public final void failure(APIError error) {
                    ProgressDialogHelper.dismiss();
                    if (isAdded()) {
                        Toast.makeText(getActivity(), StringRes.something_went_wrong, Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void success(final WebUrlResponse referEarnResponse) {
                    if (isAdded()) {
                        ProgressDialogHelper.dismiss();
                        if (!TextUtils.isEmpty(referEarnResponse.getUrl())) {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, "Check my profile on StudyHub! " + referEarnResponse.getUrl());
                            sendIntent.setType("text/plain");
                            if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null)
                                startActivity(Intent.createChooser(sendIntent, "Share using"));
                        } else {
                            Toast.makeText(getActivity(), StringRes.something_went_wrong, Toast.LENGTH_LONG).show();
                        }

                    }

                }

            });
        }

        // The time sheet checks the current row first. A pick updates the days value and either
        // reloads everything, for all time with no specific course, or calls fetchCourseStats
        // once. For example, row 2 with a selected course whose id is empty calls
        // fetchCourseStats(7, "0").
        if (v.getId() == ViewIds.rlAllTimeFilter) {
            final ArrayAdapter<String> alertAdapter = new ArrayAdapter<>(activity, LayoutIds.item_text_checked, timeFilterLabels);
            com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(context);
            bottomSheetDialog.getBehavior().setMaxHeight(1800);
            bottomSheetDialog.getBehavior().setPeekHeight(1500, true);

            FilterBottomSheetBinding bindingFilter = FilterBottomSheetBinding.inflate(getLayoutInflater());
            bottomSheetDialog.setContentView((LinearLayout) bindingFilter.rootView);
            ((TextView) bindingFilter.titleText).setText("Filter by Time");
            ListView listView = (ListView) bindingFilter.listView;
            listView.setAdapter(alertAdapter);
            listView.setSelected(true);
            listView.setItemChecked(timeFilterIndex, true);
            alertAdapter.notifyDataSetChanged();
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public final void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    timeFilterIndex = position;
                    // Stores the tapped row view. Only its text gets the bold font here; earlier
                    // rows keep whatever font they were given.
                    selectedTimeView = view;
                    TextView textViewCheck = view.findViewById(ViewIds.txV);
                    textViewCheck.setTypeface(boldTypeface);

                    binding.rlAllTimeFilter.setSelected(true);
                    binding.acpAlltime.setText(timeFilterLabels.get(position));

                    String nextCourseId = "0";
                    boolean shouldLoad = false;
                    Course selectedCourse = null;

                    // Row 0 clears the card's selected state. The report card label is hidden in
                    // every row; only the text set on it differs between rows.
                    if (position == 0) {
                        binding.rlAllTimeFilter.setSelected(false);
                        emptyStateMessage = firstName + ", there's not enough activity to show analysis";
                        if (catName == null) {
                            binding.tvReportCard.setVisibility(View.GONE);
                        } else if ((catName != null && catName.contains("Class")) || catName.contains("class")) {
                            binding.tvReportCard.setVisibility(View.GONE);
                            binding.tvReportCard.setText("Report Card");
                        } else {
                            binding.tvReportCard.setVisibility(View.GONE);
                        }
                        timeFilterDays = 0;
                        shouldLoad = true;

                        if (selectedCourseIndex != -1 && selectedCourseIndex < courses.size())
                            selectedCourse = courses.get(selectedCourseIndex);

                        // With a concrete course, the content and insight blocks are hidden and
                        // stats load for that course. With none, the six initial loads repeat and
                        // shouldLoad is cleared, so fetchCourseStats is skipped.
                        if (selectedCourse != null && !TextUtils.isEmpty(selectedCourse.getCourseId())) {
                            binding.llContent.setVisibility(View.GONE);
                            binding.cvInsights.setVisibility(View.GONE);
                            analysisItems.clear();
                            nextCourseId = selectedCourse.getCourseId();
                        } else {
                            analysisItems.clear();
                            fetchAnalysis();
                            fetchAttemptedTests();
                            fetchAttemptedCourses();
                            fetchEnrolledCategories();
                            fetchUserAnalyticCounts();
                            fetchProfileBasicCounts();
                            shouldLoad = false;
                        }
                    } else if (position == 1) {
                        emptyStateMessage = firstName + ", there's not enough activity to show analysis";
                        if ((catName != null && catName.contains("Class")) || catName.contains("class")) {
                            binding.tvReportCard.setVisibility(View.GONE);
                            binding.tvReportCard.setText(StringRes.daily_report_card);
                        } else {
                            binding.tvReportCard.setVisibility(View.GONE);
                        }
                        timeFilterDays = 1;
                        shouldLoad = true;

                        if (selectedCourseIndex != -1 && selectedCourseIndex < courses.size())
                            selectedCourse = courses.get(selectedCourseIndex);

                        if (selectedCourse != null && !TextUtils.isEmpty(selectedCourse.getCourseId())) {
                            binding.llContent.setVisibility(View.GONE);
                            binding.cvInsights.setVisibility(View.GONE);
                            analysisItems.clear();
                            nextCourseId = selectedCourse.getCourseId();
                        } else {
                            // For the 1, 7 and 30 day rows without a concrete course, nextCourseId
                            // stays "0", so fetchCourseStats covers all courses.
                            binding.llContent.setVisibility(View.GONE);
                            binding.cvInsights.setVisibility(View.GONE);
                            analysisItems.clear();
                        }
                    } else if (position == 2) {
                        emptyStateMessage = firstName + ", there's not enough activity to show analysis";
                        if ((catName != null && catName.contains("Class")) || catName.contains("class")) {
                            binding.tvReportCard.setVisibility(View.GONE);
                            binding.tvReportCard.setText(StringRes.weekly_report_card);
                        } else {
                            binding.tvReportCard.setVisibility(View.GONE);
                        }
                        timeFilterDays = 7;
                        shouldLoad = true;

                        if (selectedCourseIndex != -1 && selectedCourseIndex < courses.size())
                            selectedCourse = courses.get(selectedCourseIndex);

                        if (selectedCourse != null && !TextUtils.isEmpty(selectedCourse.getCourseId())) {
                            binding.llContent.setVisibility(View.GONE);
                            binding.cvInsights.setVisibility(View.GONE);
                            analysisItems.clear();
                            nextCourseId = selectedCourse.getCourseId();
                        } else {
                            binding.llContent.setVisibility(View.GONE);
                            binding.cvInsights.setVisibility(View.GONE);
                            analysisItems.clear();
                        }
                    } else if (position == 3) {
                        emptyStateMessage = firstName + ", there's not enough activity to show analysis";
                        if ((catName != null && catName.contains("Class")) || catName.contains("class")) {
                            binding.tvReportCard.setVisibility(View.GONE);
                            binding.tvReportCard.setText(StringRes.thirty_d_report_card);
                        } else {
                            binding.tvReportCard.setVisibility(View.GONE);
                        }
                        timeFilterDays = 30;
                        shouldLoad = true;

                        if (selectedCourseIndex != -1 && selectedCourseIndex < courses.size())
                            selectedCourse = courses.get(selectedCourseIndex);

                        if (selectedCourse != null && !TextUtils.isEmpty(selectedCourse.getCourseId())) {
                            binding.llContent.setVisibility(View.GONE);
                            binding.cvInsights.setVisibility(View.GONE);
                            analysisItems.clear();
                            nextCourseId = selectedCourse.getCourseId();
                        } else {
                            binding.llContent.setVisibility(View.GONE);
                            binding.cvInsights.setVisibility(View.GONE);
                            analysisItems.clear();
                        }
                    }

                    // The time-analysis block is shown only for the first course entry together
                    // with all time.
                    if (selectedCourseIndex == 0 && timeFilterDays == 0) {
                        binding.lrTimeanAlysis.setVisibility(View.VISIBLE);

                    } else {
                        binding.lrTimeanAlysis.setVisibility(View.GONE);
                    }

                    if (shouldLoad) {
                        fetchCourseStats(timeFilterDays, nextCourseId);
                    }
                    bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);

                }
            });
            // Shown only while the fragment is attached and the host is not finishing.
            if (isAdded() && getActivity() != null && !getActivity().isFinishing())
                bottomSheetDialog.show();

        }

        if (v.getId() == ViewIds.cvFilterByCourseN) {
            if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
                androidx.appcompat.widget.j.E(requireActivity());
                return;
            }
            shouldRefresh = false;

            // Nothing happens when no course titles have loaded yet. The sheet's row position
            // indexes both courseTitles and courses.
            if (courseTitles.size() > 0) {
                final ArrayAdapter<String> alertAdapter = new ArrayAdapter<>(activity, LayoutIds.item_text_checked, courseTitles);

                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(context);
                bottomSheetDialog.getBehavior().setMaxHeight(1800);
                bottomSheetDialog.getBehavior().setPeekHeight(1500, true);
                // This later call overrides the 1500 px peek height set just above.
                bottomSheetDialog.getBehavior().setPeekHeight(1300);

                boolean fullyExpanded = bottomSheetDialog.getBehavior().isFitToContents();
                FilterBottomSheetBinding bindingFilter = FilterBottomSheetBinding.inflate(getLayoutInflater());
                bottomSheetDialog.setContentView((LinearLayout) bindingFilter.rootView);
                ListView listView = (ListView) bindingFilter.listView;
                listView.setAdapter(alertAdapter);
                listView.setItemChecked(selectedCourseIndex, true);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        if (position != -1 && position < courses.size()) {
                            TextView textViewCheck = (TextView) view.findViewById(ViewIds.txV);
                            textViewCheck.setTypeface(boldTypeface);

                            binding.llJoiningDate.setVisibility(View.GONE);

                            selectedCourseIndex = position;

                            binding.cvFilterByCourseN.setSelected(true);
                            binding.tvFilterByCourse.setText(courseTitles.get(position));
                            Course selectedCourse = courses.get(position);
                            // A course with an id loads stats for that course. Without one, all
                            // time repeats the analysis, tests and courses loads only, and other
                            // ranges load stats for course "0".
                            if (selectedCourse != null && !TextUtils.isEmpty(selectedCourse.getCourseId())) {
                                binding.llContent.setVisibility(View.GONE);
                                binding.cvInsights.setVisibility(View.GONE);
                                analysisItems.clear();
                                selectedCourseId = selectedCourse.getCourseId();
                                binding.cvFilterByCourseN.setSelected(true);
                                binding.tvFilterByCourse.setText(courseTitles.get(selectedCourseIndex));
                                fetchCourseStats(timeFilterDays, selectedCourseId);
                            } else {
                                if (timeFilterDays == 0) {
                                    analysisItems.clear();
                                    binding.cvFilterByCourseN.setSelected(false);
                                    fetchAnalysis();
                                    fetchAttemptedTests();
                                    fetchAttemptedCourses();

                                    shouldRefresh = false;

                                } else {
                                    binding.llContent.setVisibility(View.GONE);
                                    binding.cvInsights.setVisibility(View.GONE);
                                    analysisItems.clear();
                                    selectedCourseId = "0";
                                    fetchCourseStats(timeFilterDays, "0");
                                }

                            }
                        }
                        // These run for every tapped row, even one beyond the courses list. Row 0
                        // clears the card's selected state and decides whether the time-analysis
                        // block is visible.
                        if (position == 0) {
                            binding.cvFilterByCourseN.setSelected(false);

                        }
                        if (position == 0 && timeFilterDays == 0) {
                            binding.lrTimeanAlysis.setVisibility(View.VISIBLE);
                        } else {
                            binding.lrTimeanAlysis.setVisibility(View.GONE);
                        }
                        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);

                    }
                });
                if (isAdded() && getActivity() != null && !getActivity().isFinishing())
                    bottomSheetDialog.show();
            }
        }

        // The three day-range cards differ only in their label, their days value (1, 7 or 30) and
        // which card is marked selected. Each sets shouldRefresh, so the reload at the end of
        // onClick uses the course chosen here.
        if (v.getId() == ViewIds.cvFilterByYesterday) {
            if ((catName != null && catName.contains("Class")) || catName.contains("class")) {
                binding.tvReportCard.setVisibility(View.GONE);
                binding.tvReportCard.setText(StringRes.daily_report_card);
            }
            binding.tvFilterByYesterday.setSelected(true);
            binding.tvFilterBy7Days.setSelected(false);
            binding.tvFilterBy30Days.setSelected(false);
            binding.tvFilterByLifeTime.setSelected(false);
            timeFilterDays = 1;
            shouldRefresh = true;
            Course selectedCourse = null;
            if (selectedCourseIndex != -1 && selectedCourseIndex < courses.size())
                selectedCourse = courses.get(selectedCourseIndex);
            if (selectedCourse != null && !TextUtils.isEmpty(selectedCourse.getCourseId())) {
                binding.llContent.setVisibility(View.GONE);
                binding.cvInsights.setVisibility(View.GONE);
                analysisItems.clear();
                selectedCourseId = selectedCourse.getCourseId();
            } else {
                binding.llContent.setVisibility(View.GONE);
                binding.cvInsights.setVisibility(View.GONE);
                analysisItems.clear();
                selectedCourseId = "0";
            }
        }

        if (v.getId() == ViewIds.cvFilterBy7Days) {
            if ((catName != null && catName.contains("Class")) || catName.contains("class")) {
                binding.tvReportCard.setVisibility(View.GONE);
                binding.tvReportCard.setText(StringRes.weekly_report_card);
            }
            binding.tvFilterByYesterday.setSelected(false);
            binding.tvFilterBy7Days.setSelected(true);
            binding.tvFilterBy30Days.setSelected(false);
            binding.tvFilterByLifeTime.setSelected(false);
            timeFilterDays = 7;
            shouldRefresh = true;
            Course selectedCourse = null;
            if (selectedCourseIndex != -1 && selectedCourseIndex < courses.size())
                selectedCourse = courses.get(selectedCourseIndex);
            if (selectedCourse != null && !TextUtils.isEmpty(selectedCourse.getCourseId())) {
                binding.llContent.setVisibility(View.GONE);
                binding.cvInsights.setVisibility(View.GONE);
                analysisItems.clear();
                selectedCourseId = selectedCourse.getCourseId();

            } else {
                binding.llContent.setVisibility(View.GONE);
                binding.cvInsights.setVisibility(View.GONE);
                analysisItems.clear();
                selectedCourseId = "0";
            }
        }

        if (v.getId() == ViewIds.cvFilterBy30Days) {
            if ((catName != null && catName.contains("Class")) || catName.contains("class")) {
                binding.tvReportCard.setVisibility(View.GONE);
                binding.tvReportCard.setText(StringRes.thirty_d_report_card);
            }
            binding.tvFilterByYesterday.setSelected(false);
            binding.tvFilterBy7Days.setSelected(false);
            binding.tvFilterBy30Days.setSelected(true);
            binding.tvFilterByLifeTime.setSelected(false);

            timeFilterDays = 30;
            shouldRefresh = true;

            Course selectedCourse = null;
            if (selectedCourseIndex != -1 && selectedCourseIndex < courses.size())
                selectedCourse = courses.get(selectedCourseIndex);
            if (selectedCourse != null && !TextUtils.isEmpty(selectedCourse.getCourseId())) {
                binding.llContent.setVisibility(View.GONE);
                binding.cvInsights.setVisibility(View.GONE);
                analysisItems.clear();
                selectedCourseId = selectedCourse.getCourseId();
            } else {
                binding.llContent.setVisibility(View.GONE);
                binding.cvInsights.setVisibility(View.GONE);
                analysisItems.clear();
                selectedCourseId = "0";
            }
        }

        // Lifetime with a concrete course reloads through the final block. Without one, it
        // directly repeats only the analysis, tests and courses loads, and leaves shouldRefresh
        // unchanged.
        if (v.getId() == ViewIds.cvFilterByLifeTime) {
            binding.tvFilterByYesterday.setSelected(false);
            binding.tvFilterBy7Days.setSelected(false);
            binding.tvFilterBy30Days.setSelected(false);
            binding.tvFilterByLifeTime.setSelected(true);

            timeFilterDays = 0;
            Course selectedCourse = null;
            if (selectedCourseIndex != -1 && selectedCourseIndex < courses.size())
                selectedCourse = courses.get(selectedCourseIndex);
            if (selectedCourse != null && !TextUtils.isEmpty(selectedCourse.getCourseId())) {
                binding.llContent.setVisibility(View.GONE);
                binding.cvInsights.setVisibility(View.GONE);
                analysisItems.clear();
                shouldRefresh = true;
                selectedCourseId = selectedCourse.getCourseId();

            } else { // all time
                analysisItems.clear();
                fetchAnalysis();
                fetchAttemptedTests();
                fetchAttemptedCourses();
            }
        }
        if (v.getId() == ViewIds.cvStreak) {
            shouldRefresh = false;
            analytics.logEvent("MyProfile_streaks_block_click", null);
            // The scale animation plays first, and the streak screen opens 100 ms later so the
            // animation is seen before navigation.
            final Animation schale_down_scale_up = AnimationUtils.loadAnimation(getContext(), AnimRes2.anim_depth_effect);
            binding.llStreakProgress.progressCard.startAnimation(schale_down_scale_up);

            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                        startActivity(new Intent(getActivity(), StreakDetailActivityNew.class));
                }
            }, 100);
        }
        // The completed-streak card forwards its tap to the progress card.
        if (v.getId() == ViewIds.llStreakCompleted) {
            binding.llStreakProgress.progressCard.performClick();
        }
        // Followers and following open the same screen with the user id as a string. The two
        // handlers differ only in passing 1 or 2 with the api_type key.
        if (v.getId() == ViewIds.cvFollowers) {
            if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
                androidx.appcompat.widget.j.E(requireActivity());
                return;
            }
            shouldRefresh = false;
            analytics.logEvent("MyProfile_followers_click", null);
            intent = new Intent(getActivity(), FollowActivity.class);
            Bundle bundle = androidx.appcompat.graphics.drawable.d.bundleOfInt(1, "api_type");
            bundle.putString("userid", String.valueOf(userCacheManager.getUserId()));
            intent.putExtras(bundle);
            startActivity(intent);
        }
        if (v.getId() == ViewIds.cvFollowing) {
            if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
                androidx.appcompat.widget.j.E(requireActivity());
                return;
            }
            shouldRefresh = false;
            analytics.logEvent("MyProfile_following_click", null);
            intent = new Intent(getActivity(), FollowActivity.class);
            Bundle bundle = androidx.appcompat.graphics.drawable.d.bundleOfInt(2, "api_type");
            bundle.putString("userid", String.valueOf(userCacheManager.getUserId()));
            intent.putExtras(bundle);
            startActivity(intent);
        }
        // shouldRefresh is set by the handlers that need a reload and is cleared here once the
        // reload starts, so a filter chosen earlier does not reload when other items are tapped.
        if (shouldRefresh) {
            shouldRefresh = false;
            fetchCourseStats(timeFilterDays, selectedCourseId);
        }

    }

    /**
     * Online, the counts come from the network through OtherProfileCountsResolver. Offline, the
     * ViewModel loads the cached entry, and existing observers are removed before a new one is
     * added so repeated calls do not stack callbacks on the activity's lifecycle.
     */
    public final void fetchProfileBasicCounts() {
        FragmentActivity fragmentActivity = requireActivity();
        if (CommonUtil.Companion.isNetworkAvailable(fragmentActivity)) {
            CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
            androidx.compose.ui.node.y.addUserId(userCacheManager, builder, "userId");
            CommonParams params = androidx.compose.foundation.V.addTokenAndBuild(userCacheManager, builder, "token", builder);
            RestClient.getApiClient().getOtherProfileBasicCounts(params.getMap()).enqueue(new OtherProfileCountsResolver(this, activity, params.toString()));
        } else {
            viewModel.loadData("GetOtherProfileBasicCounts");
            viewModel.getOtherProfileCounts().removeObservers(requireActivity());
            viewModel.getOtherProfileCounts().observe(requireActivity(), new OtherProfileCountsObserver(this));
        }

    }

    /**
     * Follows the same online/offline pattern as fetchProfileBasicCounts. The network result goes
     * to AnalysisResolver, and the cache is read under UserProfile_Analysis_v1.
     */
    public final void fetchAnalysis() {
        FragmentActivity fragmentActivity = requireActivity();
        if (CommonUtil.Companion.isNetworkAvailable(fragmentActivity)) {
            CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
            builder.add(userCacheManager.getToken(), "token");
            builder.add(userCacheManager.getUserId(), "userid");
            CommonParams params = new CommonParams(builder);
            RestClient.getApiClient().getAnalysisWithStreakTime(params.getMap()).enqueue(new AnalysisResolver(this, activity, params.toString(), params));
        } else {
            viewModel.loadData("UserProfile_Analysis_v1");
            viewModel.getUserProfileAnalysis().removeObservers(requireActivity());
            viewModel.getUserProfileAnalysis().observe(requireActivity(), new AnalysisObserver(this));
        }
    }

    /**
     * Does nothing when no token is cached. Otherwise it hides the no-data view and the main
     * content and restarts the shimmer until CourseStatsResolver handles the reply for the given
     * course id and days value.
     */
    public final void fetchCourseStats(int days, String courseId) {

        if (TextUtils.isEmpty(userCacheManager.getToken()))
            return;
        binding.nodataView.root.setVisibility(View.GONE);
        CommonUtil.Companion.startShimmer(binding.shimmerVIew.shimmerLayout);

        binding.llMainCOntent.setVisibility(View.GONE);

        testItems.size();
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(courseId, "courseId");
        builder.add(days, "days");

        CommonParams params = new CommonParams(builder);
        userCacheManager.getToken();
        RestClient.getClient().getCourseStats(params.getMap()).enqueue(new CourseStatsResolver(this, activity, params.toString(), params));
    }

    /**
     * Has no offline branch. The request always goes to the network, on a background scheduler,
     * with AttemptedCoursesObserver receiving the result on the main thread.
     */
    public final void fetchAttemptedCourses() {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(userCacheManager.getUserId(), "UserId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiClient().getCourseListOfAttemptedTest(params.getMap())
                .subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AttemptedCoursesObserver(this));
    }

    /**
     * Online, results come through the cached client. Each one is bound and saved as JSON under
     * Test_AllResult, which is the key the offline branch reads. On error, stats load for all
     * courses and the two test charts are hidden.
     */
    public final void fetchAttemptedTests() {
        FragmentActivity fragmentActivity = requireActivity();
        if (CommonUtil.Companion.isNetworkAvailable(fragmentActivity)) {
            CommonParams.Builder builder = new CommonParams.Builder();
            androidx.appcompat.widget.O.o(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
            builder.add(userCacheManager.getUserId(), "UserId");
            CommonParams params = new CommonParams(builder);
            RestClient.getCachedClient(requireActivity()).getAttemptedTests(params.getMap())
                    .subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.rxjava3.core.Observer<Object>() {
                        @Override
                        public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                        }

                        @Override
                        public final void onNext(Object object) {
                            // The emitted object is cast unchecked to a list of tests. It is bound
                            // only while an activity is cached and the fragment is attached.
                            ArrayList<Test> testList = (ArrayList<Test>) object;
                            if (!(activity == null || !isAdded())) {
                                bindRecentTests(ProfileAnalysisFragment.this, testList);
                                CommonUtil.Companion.saveOfflineData(requireActivity(), "Test_AllResult", new Gson().toJson(testList));
                            }
                        }

                        @Override
                        public final void onError(Throwable e) {
                            e.getMessage();
                            fetchCourseStats(timeFilterDays, "0");
                            binding.cvAccuracyChart.setVisibility(View.GONE);
                            binding.tvAccuracyChart.setVisibility(View.GONE);
                            binding.cvPercentageChart.setVisibility(View.GONE);
                            binding.tvPercentageChart.setVisibility(View.GONE);

                        }

                        @Override
                        public final void onComplete() {
                        }
                    });
        } else {
            viewModel.loadData("Test_AllResult");
            viewModel.getTestResults().removeObservers(requireActivity());
            viewModel.getTestResults().observe(requireActivity(), new Observer() {
                @Override
                public final void onChanged(Object object) {
                    ArrayList<Test> testList = (ArrayList<Test>) object;
                    bindRecentTests(ProfileAnalysisFragment.this, testList);
                }
            });
        }

    }

    /**
     * Online success binds the counts and caches them under GetUserAnalyticsCounts for the offline
     * branch. A failure hides the exam block. A null result or a detached fragment is ignored.
     */
    public final void fetchUserAnalyticCounts() {
        FragmentActivity fragmentActivity = requireActivity();
        if (CommonUtil.Companion.isNetworkAvailable(fragmentActivity)) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(userCacheManager.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");

            CommonParams params = new CommonParams(builder);
            RestClient.getApiClient().getUserAnalyticCount(params.getMap())
                    .enqueue(new ResponseResolver<AnalyticCountResponse>(requireActivity(), "GetUserAnalyticsCounts", params.toString()) {
                        @Override
                        public final void failure(APIError error) {
                            binding.llMyExam.setVisibility(View.GONE);
                        }

                        @Override
                        public void success(AnalyticCountResponse result) {
                            if (!isAdded() || result == null) return;
                            bindUserAnalyticsCounts(ProfileAnalysisFragment.this, result);
                            CommonUtil.Companion.saveOfflineData(requireActivity(), "GetUserAnalyticsCounts", new Gson().toJson(result));
                        }
                    });
        } else {
            viewModel.loadData("GetUserAnalyticsCounts");
            viewModel.getUserAnalyticsCounts().removeObservers(requireActivity());
            viewModel.getUserAnalyticsCounts().observe(requireActivity(), new Observer() {
                @Override
                public final void onChanged(Object object) {
                    AnalyticCountResponse result = (AnalyticCountResponse) object;
                    if (!isAdded() || result == null) return;
                    bindUserAnalyticsCounts(ProfileAnalysisFragment.this, result);
                }
            });
        }
    }

    /**
     * Online, EnrolledCategoryResolver handles the network reply. Offline,
     * EnrolledCategoryObserver receives the cached User_EnrolledCategory data, after earlier
     * observers are removed.
     */
    public final void fetchEnrolledCategories() {
        FragmentActivity fragmentActivity = requireActivity();
        if (CommonUtil.Companion.isNetworkAvailable(fragmentActivity)) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(userCacheManager.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");

            CommonParams params = new CommonParams(builder);
            RestClient.getApiClient().getUserEnrolledCategory(params.getMap()).enqueue(new EnrolledCategoryResolver(this, requireActivity(), params.toString()));
        } else {
            viewModel.loadData("User_EnrolledCategory");
            viewModel.getEnrolledCategories().removeObservers(requireActivity());
            viewModel.getEnrolledCategories().observe(requireActivity(), new EnrolledCategoryObserver(this, 0));
        }
    }

    /**
     * Both lists must be non-empty, because get(0) below throws on an empty list. bindRecentTests
     * always passes two lists of the same non-zero length. Data set 0 is accuracy and data set 1
     * is percentile, an order the marker relies on.
     */
    public final void setupBarChart(final ArrayList<BarEntry> accuracyData, final ArrayList<BarEntry> percentileData) {
        {
            Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
            float groupSpace = 0.2f;
            // The longer list decides the group count used for the x-axis maximum further down.
            int groupCount = Math.max(accuracyData.size(), percentileData.size());
            binding.accuracyChart.getDescription().setEnabled(false);

            binding.accuracyChart.setDrawBorders(false);
            binding.accuracyChart.setPinchZoom(false);
            binding.accuracyChart.setDrawBarShadow(false);
            binding.accuracyChart.setDrawGridBackground(false);
            binding.accuracyChart.setMaxVisibleValueCount(100);

            // The marker is bound to this chart so it can place itself over the highlighted bar.
            MarkerView mv = new AccuracyMarkerView(activity, LayoutIds.item_view_graph_marker);
            // Set the marker to the chart
            mv.setChartView(binding.accuracyChart);
            binding.accuracyChart.setMarker(mv);

            accuracyData.size();
            percentileData.size();
            Objects.toString(accuracyData.get(0));
            Objects.toString(percentileData.get(0));
            com.github.mikephil.charting.data.BarDataSet accuracyDataSet = new com.github.mikephil.charting.data.BarDataSet(accuracyData, "Accuracy");
            accuracyDataSet.setColor(ContextCompat.getColor(activity, ColorRes.colorPrimary));
            accuracyDataSet.setDrawValues(false);
            accuracyDataSet.setHighlightEnabled(true);
            accuracyDataSet.setHighLightAlpha(40);
            accuracyDataSet.setHighLightColor(ContextCompat.getColor(activity, ColorRes.barchart_blue_selected));

            com.github.mikephil.charting.data.BarDataSet percentileDataSet = new com.github.mikephil.charting.data.BarDataSet(percentileData, "Percentile");
            percentileDataSet.setColor(ContextCompat.getColor(activity, ColorRes.barchrt_red));
            percentileDataSet.setDrawValues(false);
            percentileDataSet.setHighlightEnabled(true);
            percentileDataSet.setHighLightAlpha(40);
            percentileDataSet.setHighLightColor(ContextCompat.getColor(getActivity(), ColorRes.barchrt_red_selected));

            com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(accuracyDataSet, percentileDataSet);
            // Both the data and the left axis use LargeValueFormatter.
            data.setValueFormatter(new com.github.mikephil.charting.formatter.LargeValueFormatter());
            data.setValueTypeface(tf);
            data.n();
            binding.accuracyChart.setData(data);

            com.github.mikephil.charting.components.Legend legend = binding.accuracyChart.getLegend();
            legend.setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM);
            legend.setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.LEFT);
            legend.setOrientation(com.github.mikephil.charting.components.Legend.LegendOrientation.HORIZONTAL);
            legend.setDrawInside(false);
            legend.setTextColor(ContextCompat.getColor(getActivity(), ColorRes.almost_black));
            legend.setTypeface(tf);
            legend.setYOffset(10);
            legend.setXOffset(10f);
            legend.setYEntrySpace(10);
            legend.setTextSize(12);

            com.github.mikephil.charting.components.XAxis xAxis = binding.accuracyChart.getXAxis();
            xAxis.setTypeface(tf);
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawLimitLinesBehindData(true);
            xAxis.setCenterAxisLabels(false);
            xAxis.setDrawLabels(false);
            xAxis.setAxisMaximum(binding.accuracyChart.getBarData().m() * groupCount + groupSpace);
            xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
            xAxis.setAxisLineWidth(1.8f);
            xAxis.setAxisLineColor(ContextCompat.getColor(getActivity(), ColorRes.bar_xaxisline_color));


            com.github.mikephil.charting.components.YAxis leftAxis = binding.accuracyChart.getAxisLeft();
            leftAxis.setValueFormatter(new com.github.mikephil.charting.formatter.LargeValueFormatter());
            leftAxis.setDrawAxisLine(false);
            leftAxis.setDrawGridLines(true);
            leftAxis.setAxisLineWidth(2f);
            // Grid lines are dashed: 10 px drawn, then 11 px gap.
            leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 11}, 0f));
            leftAxis.setDrawGridLinesBehindData(true);
            leftAxis.setSpaceTop(35f);
            // The axis starts at 0, which matches bindRecentTests clamping negative values to 0.
            leftAxis.setAxisMinimum(0f);
            leftAxis.setTextColor(ContextCompat.getColor(context, ColorRes.almost_black));

            com.github.mikephil.charting.components.YAxis rightAxis = binding.accuracyChart.getAxisRight();
            rightAxis.setEnabled(false);

            binding.accuracyChart.getDescription().setEnabled(false);

            binding.accuracyChart.invalidate();


        }
    }

    /**
     * Draws one smoothed line of per-test percentages. The left axis spans -5 to 110, leaving room
     * above and below the 0 to 100 range. Tapping a point shows PercentageMarkerView, which relies
     * on x starting at 1.
     */
    public final void setupPercentageChart(ArrayList<Entry> values) {
        {
            MarkerView mv = new PercentageMarkerView(activity, LayoutIds.item_view_graph_marker);
            // Set the marker to the chart
            mv.setChartView(binding.percentageChart);
            binding.percentageChart.setMarker(mv);

            Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");

            binding.percentageChart.setDragEnabled(true);
            binding.percentageChart.setScaleEnabled(true);
            com.github.mikephil.charting.data.LineDataSet set;

            // create a dataset and give it a type
            set = new com.github.mikephil.charting.data.LineDataSet(values, "Percentage");
            set.setColor(ContextCompat.getColor(activity, ColorRes.colorPrimary));
            set.setMode(com.github.mikephil.charting.data.LineDataSet.Mode.CUBIC_BEZIER);
            set.setCubicIntensity(0.2f);
            set.setDrawFilled(true);
            set.setDrawCircles(true);
            set.K0();
            set.M0();
            set.setCircleHoleColor(ContextCompat.getColor(activity, ColorRes.barchrt_red));
            set.setCircleColor(ContextCompat.getColor(activity, ColorRes.barchrt_red));
            set.setValueTextColor(ContextCompat.getColor(activity, ColorRes.pure_black));
            set.setValueTextSize(10f);
            set.setDrawValues(false);
            set.setValueTypeface(tf);
            set.setFillColor(ContextCompat.getColor(activity, ColorRes.barchrt_red));
            set.setFillAlpha(15);
            set.setDrawVerticalHighlightIndicator(false);
            set.setDrawHorizontalHighlightIndicator(false);
            set.setFillFormatter(new androidx.compose.ui.text.input.D(this, 2));

            set.setValueFormatter(new ChartValueFormatter(this, 1));

            com.github.mikephil.charting.components.Legend l = binding.percentageChart.getLegend();
            l.setTextColor(ContextCompat.getColor(activity, ColorRes.almost_black));
            l.setFormToTextSpace(10f);
            l.setTypeface(tf);


            com.github.mikephil.charting.components.LimitLine leftAxis = new com.github.mikephil.charting.components.LimitLine();
            leftAxis.setLineWidth(1.2f);
            leftAxis.setLineColor(ContextCompat.getColor(activity, ColorRes.grey_new_1));
            leftAxis.setLabelPosition(com.github.mikephil.charting.components.LimitLine.LimitLabelPosition.RIGHT_BOTTOM);

            binding.percentageChart.getAxisLeft().addLimitLine(leftAxis);

            binding.percentageChart.getXAxis().setDrawGridLines(false);
            binding.percentageChart.getXAxis().setAxisLineWidth(1f);
            binding.percentageChart.getXAxis().setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM_INSIDE);
            binding.percentageChart.getXAxis().setDrawLabels(false);
            binding.percentageChart.getXAxis().setTextSize(10f);
            binding.percentageChart.getXAxis().setTypeface(tf);
            binding.percentageChart.getXAxis().setDrawAxisLine(false);
            binding.percentageChart.getXAxis().setAxisLineColor(ContextCompat.getColor(activity, ColorRes.grey_new_1));

            binding.percentageChart.getAxisLeft().setSpaceBottom(-2f);
            binding.percentageChart.getAxisLeft().setDrawAxisLine(true);
            binding.percentageChart.getAxisLeft().setDrawLabels(true);
            // These bounds are fixed, so values above 110 would fall outside the plotted area.
            binding.percentageChart.getAxisLeft().setAxisMaximum(110f);
            binding.percentageChart.getAxisLeft().setAxisMinimum(-5f);
            binding.percentageChart.getAxisLeft().setDrawGridLines(true);
            binding.percentageChart.getAxisLeft().setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            binding.percentageChart.getAxisLeft().setAxisLineColor(ContextCompat.getColor(activity, ColorRes.grey_new_1));
            binding.percentageChart.getAxisLeft().setAxisLineWidth(1f);
            binding.percentageChart.getAxisLeft().setTypeface(tf);
            binding.percentageChart.getAxisLeft().setTextColor(ContextCompat.getColor(activity, ColorRes.almost_black));

            binding.percentageChart.getAxisRight().setTypeface(tf);
            binding.percentageChart.getAxisRight().setTextColor(ContextCompat.getColor(activity, ColorRes.almost_black));
            binding.percentageChart.getAxisRight().setEnabled(false);
            binding.percentageChart.setDrawGridBackground(false);
            binding.percentageChart.getDescription().setEnabled(false);

            // create a data object with the data sets
            com.github.mikephil.charting.data.LineData data = new com.github.mikephil.charting.data.LineData(new com.github.mikephil.charting.interfaces.datasets.ILineDataSet[]{set});

            // set data
            binding.percentageChart.setData(data);
            binding.percentageChart.invalidate();

        }
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

    }

    @Override
    public final void onNothingSelected(AdapterView<?> arg0) {

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Acts only when both test and content lists are empty, and the no-data view ends up hidden in
     * every path. With showNoData, main content stays visible and the no-data texts and action are
     * wired; without it, main content is hidden. Any items present simply show main content.
     */
    public final void updateEmptyState(boolean showNoData) {
        if (testItems.size() == 0 && contentItems.size() == 0) {
            if (showNoData) {
                binding.llMainCOntent.setVisibility(View.VISIBLE);
                binding.nodataView.root.setVisibility(View.GONE);

                if (context != null) {
                    binding.nodataView.tvMessage.setText(emptyStateMessage);
                    binding.nodataView.tvAction.setText(context.getString(StringRes.attempt_a_test));
                }
                binding.nodataView.tvAction.setVisibility(View.VISIBLE);
                binding.nodataView.tvAction.setOnClickListener(new AttemptTestClickListener(this));
            } else {
                binding.llMainCOntent.setVisibility(View.GONE);
                binding.nodataView.root.setVisibility(View.GONE);
            }

        } else {
            binding.nodataView.root.setVisibility(View.GONE);
            binding.llMainCOntent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        // Registered here and unregistered in onPause, so purchase broadcasts are received only
        // while the fragment is resumed.
        super.onResume();
        LocalBroadcastManager.getInstance(context).registerReceiver(purchaseReceiver, new IntentFilter("content_purchased"));

        // The first resume with no saved streak date just stores today and skips the progress
        // card. Later resumes read the stored streak duration in seconds and redraw the card.
        SharedPreferences.Editor editor = streakPrefs.edit();
        String oldDate = streakPrefs.getString("streak_date", "");
        Date dateNow = new Date(System.currentTimeMillis());
        if(!TextUtils.isEmpty(oldDate)) {
            try {
                Date dateOld = AppConstants.DATE_FORMAT.parse(oldDate);
                Calendar old = Calendar.getInstance();
                old.setTimeInMillis(dateOld.getTime());
                Calendar now = Calendar.getInstance();
                now.setTimeInMillis(dateNow.getTime());

                long totalLearningTime = streakPrefs.getLong("streak_duration", 0);

                long totalMins = totalLearningTime/60L;
                // Progress is seconds divided by 6 in integer arithmetic, so 600 s gives 100
                // (complete), 300 s gives 50, and 599 s gives 99.
                float progress = totalLearningTime/6L;

                // At 100 or more the completed card replaces the progress container, showing total
                // minutes and the stored streak count, with "Day" for 1 and "Days" otherwise.
                if(progress >= 100){
                    binding.llStreakCompleted.tvStreakMinutes.setText(totalMins+ " mins");
                    if(streakPrefs.getInt("CurrentStreakCount", 1)==1)
                        binding.llStreakCompleted.tvStreakDays.setText(streakPrefs.getInt("CurrentStreakCount", 1)+" Day");
                    else
                        binding.llStreakCompleted.tvStreakDays.setText(streakPrefs.getInt("CurrentStreakCount", 1)+" Days");
                    ((ConstraintLayout) binding.llStreakCompleted.root).setVisibility(View.VISIBLE);
                    binding.llStreakProgress.containerLayout.setVisibility(View.GONE);

                    binding.llStreakProgress.streakProgress.setProgress(100);
                    binding.llStreakProgress.timeLeftText.setVisibility(View.INVISIBLE);
                } else {
                    binding.llStreakProgress.streakProgress.setProgress((int) progress);

                    // Whole minutes, from seconds divided by 60. For example, 150 s shows "2
                    // mins".
                    int minute = (int) (totalLearningTime/60L);
                    if (minute == 0) {
                        binding.llStreakProgress.timeLeftText.setText("0 min");
                    } else if (minute == 1) {
                        binding.llStreakProgress.timeLeftText.setText(minute + " min");
                    } else {
                        binding.llStreakProgress.timeLeftText.setVisibility(View.VISIBLE);
                        binding.llStreakProgress.timeLeftText.setText(minute + " mins");
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            editor.putString("streak_date", AppConstants.DATE_FORMAT.format(dateNow));
        }
        // commit writes synchronously, so the saved date is on disk before the provider queries
        // below run.
        editor.commit();

        try {

            // Only the hour is reset to zero, but the date formatter keeps the day, month and
            // year, so tDate is today and yDate is 24 hours earlier.
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(System.currentTimeMillis());
            cal.set(Calendar.HOUR_OF_DAY, 0);
            Date todayDate = new Date(cal.getTimeInMillis());
            Date yesterdayDate = new Date(todayDate.getTime() - 86400000L);

            DateFormat dateFormat = AppConstants.dayMonthYearFormat;
            String yDate = dateFormat.format(yesterdayDate);
            String tDate = dateFormat.format(todayDate);

            Uri dstreaks_Todayuri = Uri.withAppendedPath(StreakContract.DailyStreaksContract.CONTENT_URI, tDate);
            String[] cols = new String[]{"date", "streak_count"};
            // Today's row is tried first and yesterday's row only when today has none. Column 1 is
            // streak_count, as listed in cols. Each cursor is closed on every path, and any
            // exception, such as a null activity, is caught and printed.
            Cursor dstreaks_Todaycursor = getActivity().getContentResolver().query(dstreaks_Todayuri, cols, null, null, null);
            int streakCount = 0;
            if (dstreaks_Todaycursor != null && dstreaks_Todaycursor.moveToFirst()) {
                streakCount = dstreaks_Todaycursor.getInt(1);
                dstreaks_Todaycursor.close();
            } else {
                if (dstreaks_Todaycursor != null) dstreaks_Todaycursor.close();
                Uri dstreaks_yesterdayuri = Uri.withAppendedPath(StreakContract.DailyStreaksContract.CONTENT_URI, yDate);
                Cursor dstreaks_yestodaycursor = getActivity().getContentResolver().query(dstreaks_yesterdayuri, cols, null, null, null);
                if (dstreaks_yestodaycursor != null && dstreaks_yestodaycursor.moveToFirst()) {
                    streakCount = dstreaks_yestodaycursor.getInt(1);
                    dstreaks_yestodaycursor.close();
                } else if (dstreaks_yestodaycursor != null) {
                    dstreaks_yestodaycursor.close();
                }
            }

            // A non-zero streak is shown bold in black with a red flame, using "day" for 1. Zero
            // keeps the normal style with a grey flame and no text change.
            if (streakCount != 0) {
                binding.llStreakProgress.streakDaysText.setTypeface(null, Typeface.BOLD);
                binding.llStreakProgress.streakDaysText.setTextColor(ContextCompat.getColor(getActivity(), ColorRes.pure_black));
                if(streakCount==1)
                    binding.llStreakProgress.streakDaysText.setText(streakCount + " day");
                else
                    binding.llStreakProgress.streakDaysText.setText(streakCount + " days");
                binding.llStreakProgress.streakDaysText.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes2.ic_flame_red_24dp, 0, 0, 0);
            }
            else{
                binding.llStreakProgress.streakDaysText.setTypeface(null, Typeface.NORMAL);
                binding.llStreakProgress.streakDaysText.setTextColor(ContextCompat.getColor(getActivity(), ColorRes.default_textview));
                binding.llStreakProgress.streakDaysText.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes2.ic_flame_gray_24dp, 0, 0, 0);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        // When this flag is set, for example after a new test result, the six initial loads run
        // again once on resume.
        if (prefs.getBoolean("is_new_testupadte_analysis", false)) {
            fetchAnalysis();
            fetchAttemptedTests();
            fetchAttemptedCourses();
            fetchEnrolledCategories();
            fetchUserAnalyticCounts();
            fetchProfileBasicCounts();
            androidx.appcompat.view.menu.d.k(prefs, "is_new_testupadte_analysis", false);
        }
        // catName is re-read because the category may change while the fragment is paused. The
        // report card stays hidden either way.
        catName = prefs.getString("catName", "0");

        if (!TextUtils.isEmpty(catName)) {
            if (catName.contains("Class") || catName.contains("class")) {
                binding.tvReportCard.setVisibility(View.GONE);
                binding.tvReportCard.setText("Report Card");
            } else {
                binding.tvReportCard.setVisibility(View.GONE);
            }
        }
        // Re-applies onCreateView's e-money rules on every resume, so hasPurchased set by the
        // purchase receiver and any new total in preferences take effect.
        String totalCurrency = prefs.getString("total_emoney_currency", "₹");
        String totalEmoney = prefs.getString("total_emoney", "");

        if (!TextUtils.isEmpty(totalEmoney) && !totalEmoney.equalsIgnoreCase("0") && !totalEmoney.equalsIgnoreCase("0.0") && !hasPurchased) {
            String emoneyMain = totalEmoney.replace(".0", "");
            analytics.logEvent("MyProfile_top_emoney_view", null);

            ((CardView) binding.llEmoney.emoneyCard).setVisibility(View.VISIBLE);
            ((CardView) binding.llReward.rewardCard).setVisibility(View.GONE);
            binding.separator1.setVisibility(View.GONE);
            binding.tvRewards.setVisibility(View.GONE);
            androidx.compose.foundation.W.setConcatText(totalCurrency, emoneyMain, (TextView) binding.llEmoney.tvEmoneyAmount);
            ((CardView) binding.llEmoney.emoneyCard).setOnClickListener(v -> {
                if (!CommonUtil.Companion.isNetworkAvailable(getActivity())) {
                    androidx.appcompat.widget.j.E(getActivity());
                    return;
                }
                analytics.logEvent("MyProfile_top_emoney_click", null);
                CommonUtil.Companion.trackSource(context, "Timeline Total EMoney");
                Bundle bundle = new Bundle();
                bundle.putString("catId", catId);
                bundle.putString("catName", catName);
                bundle.putString("courseId", "0");
                bundle.putString("source", "User Timeline");
                bundle.putString("ad_text", ((TextView) binding.llEmoney.tvEmoneyAmount).getText().toString());
                bundle.putBoolean("apply_emoney", true);
                Intent intent = new Intent(context, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
        } else if (!TextUtils.isEmpty(totalEmoney) && !totalEmoney.equalsIgnoreCase("0") && (!totalEmoney.equalsIgnoreCase("0.0") || hasPurchased)) {
            ((CardView) binding.llEmoney.emoneyCard).setVisibility(View.GONE);
        } else {
            ((CardView) binding.llEmoney.emoneyCard).setVisibility(View.GONE);
            ((CardView) binding.llReward.rewardCard).setVisibility(View.VISIBLE);
            binding.tvRewards.setVisibility(View.VISIBLE);
        }
        // Subscription overrides the case above and hides the reward card. A non-subscriber gets
        // the reward card only when the e-money card is not showing, with the same coupon and text
        // rules as onCreateView.
        if (userCacheManager.isSubscribed()) {
            ((CardView) binding.llReward.rewardCard).setVisibility(View.GONE);
            binding.separator1.setVisibility(View.GONE);
            binding.tvRewards.setVisibility(View.GONE);

        } else if (((CardView) binding.llEmoney.emoneyCard).getVisibility() != View.VISIBLE && !userCacheManager.isSubscribed()) {
            ((CardView) binding.llReward.rewardCard).setVisibility(View.VISIBLE);
            binding.tvRewards.setVisibility(View.VISIBLE);
            ((TextView) binding.llReward.tvCouponCode).setText("STUDYHUB200");
            String data = prefs.getString("total_emoney", "0");
            if (!TextUtils.isEmpty(data) && !data.equalsIgnoreCase("0")) {
                Drawable img2 = ContextCompat.getDrawable(context, DrawableRes2.reward_emoney);
                ((TextView) binding.llReward.tvRewardText).setCompoundDrawablesWithIntrinsicBounds(img2, null, null, null);
                androidx.compose.ui.modifier.f.setAppendedText(new StringBuilder().append(prefs.getString("total_emoney_currency", "₹")).append(""), data, (TextView) binding.llReward.tvRewardText);
                ((TextView) binding.llReward.tvRewardLabel).setText(context.getString(StringRes.your_valmerix_money));
            } else {
                ((TextView) binding.llReward.tvRewardText).setText(context.getString(StringRes.earn_a) + " " + prefs.getString("converted_earn_emoney", ""));
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(purchaseReceiver);
    }

    /**
     * A content_purchased broadcast marks the user as purchased and hides the e-money card. The
     * next resume keeps it hidden through hasPurchased.
     */
    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            hasPurchased = true;
            ((CardView) binding.llEmoney.emoneyCard).setVisibility(View.GONE);

        }
    };

    /**
     * Registered as a field initializer, because registerForActivityResult has to be called before
     * the fragment is created. An OK result rebuilds the parent's pager. The cast throws if the
     * parent is not MyProfileFragment, and a null parent is skipped.
     */
    public final androidx.activity.result.ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Other result codes leave the parent's pager unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    MyProfileFragment fragment = (MyProfileFragment) getParentFragment();
                    if (fragment != null) {
                        fragment.setupViewPager(fragment.viewPager);
                    }
                }
            }
    );

    /**
     * Marker for the accuracy and percentile bar chart. Its title is found through getTitle by
     * matching the tapped bar's value, so the matching test must be in recentTests.
     */
    public final class AccuracyMarkerView extends MarkerView {
        private final TextView titleView;
        private final TextView subtitleView;

        public AccuracyMarkerView(FragmentActivity context, int layoutResource) {
            super(context, layoutResource);
            titleView = (TextView) findViewById(ViewIds.tvMainTitle);
            subtitleView = (TextView) findViewById(ViewIds.tvSubTitle);
        }

        @Override
        public final void refreshContent(Entry e, com.github.mikephil.charting.highlight.Highlight highlight) {

            e.getX();
            String title = "";
            // Data set 0 was added as accuracy and 1 as percentile in setupBarChart, so the index
            // chooses which field getTitle compares.
            if (highlight.getDataSetIndex() == 0) {
                title = getTitle(e.getY(), 1);
            } else {
                title = getTitle(e.getY(), 2);
            }
            int len = title.length();
            // Titles longer than 30 characters are split at the middle with a newline and a
            // hyphen. A 40-character title becomes characters 0 to 19, a newline and "-", then
            // characters 20 to 39.
            if (len > 30) {
                int midIndex = len / 2;
                title = title.substring(0, midIndex) + "\n-" + title.substring(midIndex, len);
            }
            titleView.setText(title);
            if (highlight.getDataSetIndex() == 1)
                subtitleView.setText("Percentile: " + e.getY());
            else
                subtitleView.setText("Accuracy: " + e.getY());
            super.refreshContent(e, highlight);
        }

        @Override
        public final com.github.mikephil.charting.utils.MPPointF getOffset() {
            // Centres the marker horizontally over the point and lifts it its own height plus 30
            // px above it.
            return new com.github.mikephil.charting.utils.MPPointF(-(getWidth() / 2), -(getHeight() + 30));
        }
    }

    /**
     * Marker for the percentage line. It finds its test by position rather than by value.
     */
    public final class PercentageMarkerView extends MarkerView {
        private final TextView titleView;
        private final TextView subtitleView;

        public PercentageMarkerView(FragmentActivity context, int layoutResource) {
            super(context, layoutResource);
            titleView = (TextView) findViewById(ViewIds.tvMainTitle);
            subtitleView = (TextView) findViewById(ViewIds.tvSubTitle);
        }

        @Override
        public final void refreshContent(Entry e, com.github.mikephil.charting.highlight.Highlight highlight) {

            // bindRecentTests numbers entries from 1, so an entry at x = 3 maps back to
            // recentTests index 2.
            final int index = (int) (e.getX() - 1);
            String title = recentTests.get(index).getTitle();
            int len = title.length();
            if (len > 30) {
                int midIndex = len / 2;
                title = title.substring(0, midIndex) + "\n-" + title.substring(midIndex, len);
            }
            titleView.setText(title);
            String val = "Percentage: " + e.getY();
            subtitleView.setText(val);
            super.refreshContent(e, highlight);
        }

        @Override
        public final com.github.mikephil.charting.utils.MPPointF getOffset() {
            return new com.github.mikephil.charting.utils.MPPointF(-(getWidth() / 2), -(getHeight() + 30));
        }
    }

    /**
     * Shows document and video counts. The time filter row appears only when documents plus videos
     * reach 5 and at least 2 tests were taken; for example, 3 + 2 with 2 tests shows it, and 3 + 1
     * hides it.
     */
    public static void bindUserAnalyticsCounts(ProfileAnalysisFragment f, AnalyticCountResponse result) {
        f.binding.tvDocTime.setText("" + result.getDocCount());
        f.binding.tvVideoWatch.setText("" + result.getVideoCount());
        boolean shouldShow = result.getDocCount() + result.getVideoCount() >= 5 &&
                result.getTestCount() >= 2;
        if (shouldShow) {
            f.binding.rlAllTimeFilter.setVisibility(View.VISIBLE);
        } else {
            f.binding.rlAllTimeFilter.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty data hides the exam block. Otherwise the block is shown, relocated once for
     * subscribers, and its bundle list rebuilt. At most two rows are visible until See more is
     * tapped; for example, 5 bundles show 2 rows plus the See more link.
     */
    public static void bindEnrolledCourses(ProfileAnalysisFragment f, List<UserEnrolledData> resp) {
        if (resp == null || resp.size() == 0) {
            f.binding.llMyExam.setVisibility(View.GONE);
            return;
        }
        f.binding.llMyExam.setVisibility(View.VISIBLE);

        if (f.userCacheManager.isSubscribed() && !f.myExamRelocated) {
            try {
                // For subscribed users, the child at index 3 is dropped once and the exam block is
                // moved to position 9 of the main content. removeViewAt and addView throw when the
                // index is out of range, and the catch keeps the block where it was in that case.
                f.binding.llMainCOntent.removeViewAt(3);
                // The flag is set right after the removal, so the removal is not repeated on later
                // reloads even if the re-add below throws. bindAnalysisResponse checks for index 9
                // to hide the exam separator.
                f.myExamRelocated = true;
                if (f.binding.llMyExam.getParent() != null) {
                    ((ViewGroup) f.binding.llMyExam.getParent()).removeView(f.binding.llMyExam);
                }
                f.binding.llMainCOntent.addView(f.binding.llMyExam, 9);
                f.binding.myexamSpearator.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        f.bundleItems.clear();
        for (UserEnrolledData c : resp) {
            // The bundle id is stored as a string, and the adapter click handler parses it back to
            // an int.
            BundleItem bundle = new BundleItem(c.getCategoryName(), "" + c.getBundleId(), c.getIconUrl(), c.getCourseCount());
            f.bundleItems.add(bundle);
        }
        f.bundleItems.size();

        if (f.bundleItems.size() <= 2) {
            f.binding.tvSeeMore.setVisibility(View.GONE);
            f.bundleAdapter.visibleCount = f.bundleItems.size();
        } else {
            f.bundleAdapter.visibleCount = 2;
            f.binding.tvSeeMore.setVisibility(View.VISIBLE);
        }

        f.binding.tvSeeMore.setOnClickListener(new SeeMoreClickListener(f));

        f.bundleAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing when the fragment is detached. An empty or null list hides both test charts.
     * Otherwise the charts are shown and rebuilt from at most the first ten tests.
     */
    public static void bindRecentTests(ProfileAnalysisFragment f, ArrayList<Test> testList) {
        if (!f.isAdded()) return;

        if (testList == null || testList.isEmpty()) {
            f.binding.cvAccuracyChart.setVisibility(View.GONE);
            f.binding.tvAccuracyChart.setVisibility(View.GONE);
            f.binding.cvPercentageChart.setVisibility(View.GONE);
            f.binding.tvPercentageChart.setVisibility(View.GONE);
            return;
        }
        f.binding.cvAccuracyChart.setVisibility(View.VISIBLE);
        f.binding.tvAccuracyChart.setVisibility(View.VISIBLE);
        f.binding.cvPercentageChart.setVisibility(View.VISIBLE);
        f.binding.tvPercentageChart.setVisibility(View.VISIBLE);

        f.allTests.clear();
        f.allTests.addAll(testList);

        // Same grammar as Double.valueOf accepts; anything else counts as 0
        String numberPattern = "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*";
        int index = 0;
        ArrayList<Entry> percentageValues = new ArrayList<>();
        ArrayList<BarEntry> accuracyValues = new ArrayList<>();
        ArrayList<BarEntry> percentileValues = new ArrayList<>();
        f.recentTests = new ArrayList<>();
        // The first ten tests are taken and reversed. For 15 tests t0 to t14, recentTests becomes
        // t9 down to t0, plotted at x 1 to 10.
        for (int k = 0; k < Math.min(f.allTests.size(), 10); k++) {
            Test test = f.allTests.get(k);
            f.recentTests.add(test);
        }
        Collections.reverse(f.recentTests);

        for (Test test : f.recentTests) {
            // A value is parsed only if it matches the pattern; empty or non-matching strings
            // become 0, and Math.max below turns negative values into 0.
            float percentile = !TextUtils.isEmpty(test.getPercentile()) && Pattern.matches(numberPattern, test.getPercentile()) ? (float) Double.parseDouble(test.getPercentile()) : 0;
            float percentage = !TextUtils.isEmpty(test.getPercentage()) && Pattern.matches(numberPattern, test.getPercentage()) ? (float) Double.parseDouble(test.getPercentage()) : 0;
            float accuracy = !TextUtils.isEmpty(test.getAccuracy()) && Pattern.matches(numberPattern, test.getAccuracy()) ? (float) Double.parseDouble(test.getAccuracy()) : 0;
            // ++index gives x values that start at 1, matching the index arithmetic in
            // PercentageMarkerView.
            percentageValues.add(new Entry(++index, Math.max(0, percentage)));
            accuracyValues.add(new BarEntry(index, Math.max(0, accuracy)));
            percentileValues.add(new BarEntry(index, Math.max(0, percentile)));
        }
        // Both lists have one entry per recent test and are never empty here, which satisfies
        // setupBarChart's get(0) calls.
        f.setupPercentageChart(percentageValues);
        f.setupBarChart(accuracyValues, percentileValues);
    }

    public static void bindLearningTime(ProfileAnalysisFragment f, OtherProfileCounts profileCounts) {
        if (profileCounts == null || profileCounts.getLearningTime() == null) return;

        // The learning time must be a whole-number string, because parseLong throws otherwise.
        // It is cached as shown, "150" as "150m"; onCreateView and the profile header show this
        // cached string.
        f.learningMinutes = Long.parseLong(profileCounts.getLearningTime()) / 60;
        // "0" shows "0m" but is not cached, so the preference keeps any earlier non-zero value.
        // learningMinutes divides by 60; for example, "150" gives 2.
        if (profileCounts.getLearningTime().equalsIgnoreCase("0")) {
            f.binding.tvLearningTime.setText("0m");
        } else {
            f.prefs.edit().putString("learningTime", profileCounts.getLearningTime() + "m").apply();
            androidx.compose.foundation.W.setConcatText(profileCounts.getLearningTime(), "m", f.binding.tvLearningTime);
        }
    }

    /**
     * Binds the main analysis response. It stops the shimmer and reads the longest streak, the
     * Correct and Unattempted counts, and the items with usable values. It then sorts those items
     * into the test list, content list and good or bad insights by type, and shows or hides each
     * section to match.
     */
    public static void bindAnalysisResponse(ProfileAnalysisFragment f, AnalysisNewWithStreakData result) {
        {
            // A detached fragment still calls updateEmptyState, which touches the binding, before
            // returning.
            if (!f.isAdded()) {
                f.updateEmptyState(true);
                return;
            }

            CommonUtil.Companion.stopShimmer(f.binding.shimmerVIew.shimmerLayout);

            f.binding.llMainCOntent.setVisibility(View.VISIBLE);

            // A null response or an empty list shows the no-analysis placeholder. The earlier
            // items are not cleared in this case.
            if (result == null || result.getAnalysisList().size() == 0) {
                f.binding.customPlaceholder.root.setVisibility(View.VISIBLE);

                f.binding.customPlaceholder.placeholderLayout.setVisibility(View.VISIBLE);
                f.binding.customPlaceholder.tvPlaceholderMessage.setText(f.getString(StringRes.no_analysis_found));
                f.updateEmptyState(true);

                return;
            }

            f.binding.customPlaceholder.placeholderLayout.setVisibility(View.GONE);

            // The item lists are cleared in place, because the adapters hold these same list
            // instances.
            f.analysisItems.clear();
            f.testItems.clear();
            f.contentItems.clear();

            Log.d("TAG", "success: ...."+result.getLongestStreak());
            // A streak of 1 shows "1 day", larger values use the days string resource, and 0 shows
            // just "0".
            if(result.getLongestStreak()!=0) {
                if (result.getLongestStreak() == 1)
                    f.binding.tvLongestSteark.setText(String.valueOf(result.getLongestStreak()) + " day");
                else
                    f.binding.tvLongestSteark.setText(String.valueOf(result.getLongestStreak()) + " " + f.getString(StringRes.days));
            }
            else
                f.binding.tvLongestSteark.setText("0");
            int correctCount = 0, incorrectCount = 0;
            for (AnalysisItem item : result.getAnalysisList()) {
                try {

                    if (item.getTitle().contains("Unattempted")) {
                        // The value must be a plain integer; parseInt throws otherwise, and the
                        // catch below hides the pie chart.
                        f.unattemptedCount = Integer.parseInt(item.getValue());
                    }
                    if (item.getTitle().contains("Correct")) {
                        if (!TextUtils.isEmpty(item.getValue())) {
                            // Expects "correct:incorrect", for example "12:5" gives 12 and 5. A
                            // value without a colon throws and is handled by the catch, like any
                            // parse error.
                            String[] answers = item.getValue().split(":");
                            correctCount = Integer.parseInt(answers[0].trim());
                            incorrectCount = Integer.parseInt(answers[1].trim());
                            // The correct count is saved to preferences only for the all-time
                            // range.
                            if (f.timeFilterDays == 0)
                                f.prefs.edit().putInt("CorrectAnswer", correctCount).apply();

                            if (correctCount == 0 && incorrectCount == 0) {
                                f.binding.cvPieChart.setVisibility(View.GONE);
                                f.binding.tvPieChart.setVisibility(View.GONE);
                                f.updateEmptyState(true);
                            } else {
                                f.correctCount = correctCount;
                                f.incorrectCount = incorrectCount;
                                f.binding.cvPieChart.setVisibility(View.VISIBLE);
                                // Index 9 means bindEnrolledCourses has already moved the exam
                                // block, so its separator stays hidden.
                                if (f.binding.llMainCOntent.indexOfChild(f.binding.llMyExam) == 9) {
                                    f.binding.myexamSpearator.setVisibility(View.GONE);
                                } else {
                                    f.binding.myexamSpearator.setVisibility(View.VISIBLE);
                                }

                                f.binding.tvPieChart.setVisibility(View.VISIBLE);
                                f.updateEmptyState(false);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    f.binding.cvPieChart.setVisibility(View.GONE);
                    f.binding.tvPieChart.setVisibility(View.GONE);

                    f.updateEmptyState(true);
                }
                // Items are kept only when both title and value are present and the value is not
                // "0", "0.00" or "--", compared without case.
                if (!TextUtils.isEmpty(item.getValue()) && !TextUtils.isEmpty(item.getTitle()) && !item.getValue().equalsIgnoreCase("0") && !item.getValue().equalsIgnoreCase("0.00") && !item.getValue().equalsIgnoreCase("--")) {
                    f.analysisItems.add(item);

                    if (item.getTitle().equalsIgnoreCase("goods")) {
                        continue;
                    }
                    item.getTitle().equalsIgnoreCase("bads");
                }
            }
            // If every item was filtered out, the placeholder is shown and the method returns
            // before the sections are split.
            if (f.analysisItems.size() == 0) {
                f.binding.customPlaceholder.root.setVisibility(View.VISIBLE);
                f.binding.customPlaceholder.placeholderLayout.setVisibility(View.VISIBLE);
                f.binding.customPlaceholder.tvPlaceholderMessage.setText(f.getString(StringRes.no_analysis_found));
                return;
            }
            f.badInsights.clear();
            f.goodInsights.clear();

            // Items without a type, or with a type other than the four handled here, are dropped.
            // Type matching ignores case.
            for (AnalysisItem item : f.analysisItems) {
                if (item.getType() != null) {
                    switch (item.getType().toLowerCase()) {
                        case "test":
                            if (!item.getTitle().equalsIgnoreCase("total unattempted questions"))
                                f.testItems.add(item);
                            // The adapter receives the loop's correct and incorrect counts once at
                            // least one test item exists.
                            if (f.testItems.size() != 0) {
                                f.testAdapter.correctCount = correctCount;
                                f.testAdapter.incorrectCount = incorrectCount;
                            }
                            if (item.getTitle().equalsIgnoreCase("Tests Attempted")) {
                                f.binding.tvTestAttempt.setText(item.getValue());
                            }
                            break;

                        case "insightsgoods":
                            f.goodInsights.add(item);
                            if (f.goodInsightsAdapter != null) {
                                f.goodInsightsAdapter.notifyDataSetChanged();
                            }
                            break;

                        case "insightsbads":
                            f.badInsights.add(item);
                            if (f.badInsightsAdapter != null) {
                                f.badInsightsAdapter.notifyDataSetChanged();
                            }
                            break;

                        case "content":
                            // These four totals are never added to the content list, even though
                            // they are content-type items.
                            if (!item.getTitle().equalsIgnoreCase("total attempts on my tests")
                                    && !item.getTitle().equalsIgnoreCase("total ratings on my content")
                                    && !item.getTitle().equalsIgnoreCase("total views on my content")
                                    && !item.getTitle().equalsIgnoreCase("docs and videos uploaded")) {
                                f.contentItems.add(item);
                            }
                            break;
                    }
                }
            }
            // Without test items, the test block stays visible but shows the no-data panel in
            // place of its list, and is moved to index 9 of the main content.
            if (f.testItems.size() == 0) {
                f.binding.llTests.setVisibility(View.VISIBLE);

                f.binding.rvTests.setVisibility(View.GONE);
                ((ConstraintLayout) f.binding.noDataAnalysis.root).setVisibility(View.VISIBLE);

                f.binding.llMainCOntent.removeView(f.binding.llTests);
                f.binding.llMainCOntent.addView(f.binding.llTests, 9);
                f.binding.vExam.setVisibility(View.GONE);
            } else {
                ((ConstraintLayout) f.binding.noDataAnalysis.root).setVisibility(View.GONE);
                f.binding.llTests.setVisibility(View.VISIBLE);
                f.testAdapter.notifyDataSetChanged();
            }
            // The content block is hidden in both branches. The adapter is still notified when
            // content items exist.
            if (f.contentItems.size() == 0) {
                f.binding.llContent.setVisibility(View.GONE);
            } else {
                f.binding.llContent.setVisibility(View.GONE);
                f.contentAdapter.notifyDataSetChanged();
            }

            // The insights card appears when either half has items, and each half is hidden when
            // its own list is empty.
            if (f.goodInsights.size() == 0 && f.badInsights.size() == 0) {
                f.binding.cvInsights.setVisibility(View.GONE);
            } else {
                f.binding.cvInsights.setVisibility(View.VISIBLE);
                if (f.goodInsights.size() == 0) {
                    f.binding.rlTheGood.setVisibility(View.GONE);
                } else {
                    f.binding.rlTheGood.setVisibility(View.VISIBLE);
                }
                if (f.badInsights.size() == 0) {
                    f.binding.rlTheBad.setVisibility(View.GONE);
                } else {
                    f.binding.rlTheBad.setVisibility(View.VISIBLE);
                }
            }
            // Main content stays visible; updateEmptyState acts further only when both test and
            // content lists ended up empty.
            f.updateEmptyState(true);
        }
    }
}
