/*
 * Holds final references to the views of one screen so callers can use fields instead of lookups.
 * These include three MPAndroidChart charts (a BarChart, a LineChart and a PieChart), filter cards
 * with their labels, follower and following cards, several RecyclerViews and a group of nested
 * binding objects. Nothing here finds a view: whoever calls the constructor must already hold
 * every value and pass them in the declared order. getRoot hands back the RelativeLayout passed
 * first, which ViewBinding treats as the layout's outermost view.
 */
package com.valmerix.databinding;

import android.view.View;
import com.github.mikephil.charting.charts.BarChart;
import androidx.cardview.widget.CardView;
import android.widget.ImageView;
import com.github.mikephil.charting.charts.LineChart;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import com.github.mikephil.charting.charts.PieChart;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Named views of fragment_analysis_new, the profile analysis tab: MPAndroidChart charts, filter
 * chips, follower cards and the nested section bindings. Every field is set once in the constructor.
 */
public final class ChartsDashboardBinding implements ViewBinding {
   /**
    * Outermost view of the bound layout and the value getRoot returns; the constructor takes it as
    * its first argument.
    */
   public final RelativeLayout rootView;
   /**
    * The only BarChart here; the LineChart is percentageChart and the PieChart is pieChart. Each
    * chart is matched by name with a CardView, a TextView and a plain View field that repeat its
    * stem or chart type.
    */
   public final BarChart accuracyChart;
   public final TextView acpAlltime;
   /**
    * Declared with a nested binding type, not a view type, as are llEmoney, llReward,
    * llStreakCompleted, llStreakProgress, noDataAnalysis, nodataView and shimmerVIew; code that
    * handles them goes through those types' own members.
    */
   public final AnalysisPlaceholderBinding customPlaceholder;
   public final CardView cvAccuracyChart;
   /**
    * First of five CardView filters (30 days, 7 days, course, lifetime, yesterday); each has a
    * tvFilterBy TextView with the same suffix further down.
    */
   public final CardView cvFilterBy30Days;
   public final CardView cvFilterBy7Days;
   public final CardView cvFilterByCourse;
   /**
    * A LinearLayout, not a CardView like its cvFilterBy neighbours, so CardView methods such as
    * setCardBackgroundColor will not compile on it.
    */
   public final LinearLayout cvFilterByCourseN;
   public final CardView cvFilterByLifeTime;
   public final CardView cvFilterByYesterday;
   public final CardView cvFollowers;
   public final CardView cvFollowing;
   public final CardView cvInsights;
   public final CardView cvPercentageChart;
   public final CardView cvPieChart;
   public final CardView cvShareProfile;
   public final ImageView ivImage;
   public final ImageView ivImageFollowing;
   public final ImageView ivImageFollwers;
   public final LinearLayout llContent;
   public final EmoneyBannerBinding llEmoney;
   public final LinearLayout llJoiningDate;
   public final LinearLayout llMainCOntent;
   /**
    * A RelativeLayout, although the other ll fields that are views are LinearLayouts; code written
    * against LinearLayout will not compile here.
    */
   public final RelativeLayout llMyExam;
   public final RewardBannerBinding llReward;
   public final StreakCompletedBinding llStreakCompleted;
   public final StreakProgressBinding llStreakProgress;
   public final LinearLayout llTests;
   public final LinearLayout lrFollowerandothers;
   public final LinearLayout lrTimeanAlysis;
   public final NestedScrollView mScroll;
   public final View myexamSpearator;
   public final NoDataAnalysisBinding noDataAnalysis;
   public final NoDataViewBinding nodataView;
   public final LineChart percentageChart;
   public final PieChart pieChart;
   public final TextView purchaseTitle;
   public final CardView purchasedFailed;
   public final TextView retryNow;
   /**
    * A LinearLayout, while rlLearningLevel, rlTheBad and rlTheGood are RelativeLayouts.
    */
   public final LinearLayout rlAllTimeFilter;
   public final RelativeLayout rlLearningLevel;
   public final RelativeLayout rlTheBad;
   public final RelativeLayout rlTheGood;
   /**
    * First of six RecyclerViews, through rvWeakTests. A RecyclerView shows no rows until it has
    * both a LayoutManager and an adapter, and this class sets neither.
    */
   public final RecyclerView rvBadInsights;
   public final RecyclerView rvContent;
   public final RecyclerView rvGoodInsights;
   public final RecyclerView rvMyExam;
   public final RecyclerView rvTests;
   public final RecyclerView rvWeakTests;
   /**
    * Typed as plain View, as are myexamSpearator, vExam, viewSeparator4, viewTestSeparator and the
    * three vv fields, so only base View members are available on them without a cast.
    */
   public final View separator1;
   public final ShimmerLoadingBinding shimmerVIew;
   public final TextView tvAccuracyChart;
   public final TextView tvDetailAnalysis;
   public final TextView tvDocTime;
   public final TextView tvFilterBy30Days;
   public final TextView tvFilterBy7Days;
   public final TextView tvFilterByCourse;
   public final TextView tvFilterByLifeTime;
   public final TextView tvFilterByYesterday;
   public final TextView tvFollowersValue;
   public final TextView tvFollowingValue;
   public final TextView tvJoiningDate;
   public final TextView tvLearningTime;
   public final TextView tvLevel;
   public final TextView tvLongestSteark;
   public final TextView tvPercentageChart;
   public final TextView tvPieChart;
   public final TextView tvReportCard;
   public final TextView tvRewards;
   public final TextView tvSeeMore;
   public final TextView tvTestAttempt;
   public final TextView tvVIewMoreCategories;
   public final TextView tvVideoWatch;
   public final TextView tvViewallFollower;
   public final View vExam;
   public final View viewSeparator4;
   public final View viewTestSeparator;
   public final View vvBarChart;
   public final View vvPercentageChart;
   public final View vvPieChart;

   /** Arguments come in the order the fragment looks the views up; each is stored under its own name. */
   public ChartsDashboardBinding(
      RelativeLayout rootView,
      BarChart accuracyChart,
      TextView acpAlltime,
      AnalysisPlaceholderBinding customPlaceholder,
      CardView cvAccuracyChart,
      CardView cvFilterBy30Days,
      CardView cvFilterBy7Days,
      CardView cvFilterByCourse,
      LinearLayout cvFilterByCourseN,
      CardView cvFilterByLifeTime,
      CardView cvFilterByYesterday,
      CardView cvFollowers,
      CardView cvFollowing,
      CardView cvInsights,
      CardView cvPercentageChart,
      CardView cvPieChart,
      CardView cvShareProfile,
      ImageView ivImage,
      ImageView ivImageFollowing,
      ImageView ivImageFollwers,
      LinearLayout llContent,
      EmoneyBannerBinding llEmoney,
      LinearLayout llJoiningDate,
      LinearLayout llMainCOntent,
      RelativeLayout llMyExam,
      RewardBannerBinding llReward,
      StreakCompletedBinding llStreakCompleted,
      StreakProgressBinding llStreakProgress,
      LinearLayout llTests,
      LinearLayout lrFollowerandothers,
      LinearLayout lrTimeanAlysis,
      NestedScrollView mScroll,
      View myexamSpearator,
      NoDataAnalysisBinding noDataAnalysis,
      NoDataViewBinding nodataView,
      LineChart percentageChart,
      PieChart pieChart,
      TextView purchaseTitle,
      CardView purchasedFailed,
      TextView retryNow,
      LinearLayout rlAllTimeFilter,
      RelativeLayout rlLearningLevel,
      RelativeLayout rlTheBad,
      RelativeLayout rlTheGood,
      RecyclerView rvBadInsights,
      RecyclerView rvContent,
      RecyclerView rvGoodInsights,
      RecyclerView rvMyExam,
      RecyclerView rvTests,
      RecyclerView rvWeakTests,
      View separator1,
      ShimmerLoadingBinding shimmerVIew,
      TextView tvAccuracyChart,
      TextView tvDetailAnalysis,
      TextView tvDocTime,
      TextView tvFilterBy30Days,
      TextView tvFilterBy7Days,
      TextView tvFilterByCourse,
      TextView tvFilterByLifeTime,
      TextView tvFilterByYesterday,
      TextView tvFollowersValue,
      TextView tvFollowingValue,
      TextView tvJoiningDate,
      TextView tvLearningTime,
      TextView tvLevel,
      TextView tvLongestSteark,
      TextView tvPercentageChart,
      TextView tvPieChart,
      TextView tvReportCard,
      TextView tvRewards,
      TextView tvSeeMore,
      TextView tvTestAttempt,
      TextView tvVIewMoreCategories,
      TextView tvVideoWatch,
      TextView tvViewallFollower,
      View vExam,
      View viewSeparator4,
      View viewTestSeparator,
      View vvBarChart,
      View vvPercentageChart,
      View vvPieChart
   ) {
      // Plain assignments with no checks, so a null or a view passed in the wrong position is
      // stored as is and shows up only when that field is first used. Position matters because
      // many neighbouring parameters share a type. In the run of TextViews from tvAccuracyChart to
      // tvViewallFollower, for example, a swap still compiles.
      this.rootView = rootView;
      this.accuracyChart = accuracyChart;
      this.acpAlltime = acpAlltime;
      this.customPlaceholder = customPlaceholder;
      this.cvAccuracyChart = cvAccuracyChart;
      this.cvFilterBy30Days = cvFilterBy30Days;
      this.cvFilterBy7Days = cvFilterBy7Days;
      this.cvFilterByCourse = cvFilterByCourse;
      this.cvFilterByCourseN = cvFilterByCourseN;
      this.cvFilterByLifeTime = cvFilterByLifeTime;
      this.cvFilterByYesterday = cvFilterByYesterday;
      this.cvFollowers = cvFollowers;
      this.cvFollowing = cvFollowing;
      this.cvInsights = cvInsights;
      this.cvPercentageChart = cvPercentageChart;
      this.cvPieChart = cvPieChart;
      this.cvShareProfile = cvShareProfile;
      this.ivImage = ivImage;
      this.ivImageFollowing = ivImageFollowing;
      this.ivImageFollwers = ivImageFollwers;
      this.llContent = llContent;
      this.llEmoney = llEmoney;
      this.llJoiningDate = llJoiningDate;
      this.llMainCOntent = llMainCOntent;
      this.llMyExam = llMyExam;
      this.llReward = llReward;
      this.llStreakCompleted = llStreakCompleted;
      this.llStreakProgress = llStreakProgress;
      this.llTests = llTests;
      this.lrFollowerandothers = lrFollowerandothers;
      this.lrTimeanAlysis = lrTimeanAlysis;
      this.mScroll = mScroll;
      this.myexamSpearator = myexamSpearator;
      this.noDataAnalysis = noDataAnalysis;
      this.nodataView = nodataView;
      this.percentageChart = percentageChart;
      this.pieChart = pieChart;
      this.purchaseTitle = purchaseTitle;
      this.purchasedFailed = purchasedFailed;
      this.retryNow = retryNow;
      this.rlAllTimeFilter = rlAllTimeFilter;
      this.rlLearningLevel = rlLearningLevel;
      this.rlTheBad = rlTheBad;
      this.rlTheGood = rlTheGood;
      this.rvBadInsights = rvBadInsights;
      this.rvContent = rvContent;
      this.rvGoodInsights = rvGoodInsights;
      this.rvMyExam = rvMyExam;
      this.rvTests = rvTests;
      this.rvWeakTests = rvWeakTests;
      this.separator1 = separator1;
      this.shimmerVIew = shimmerVIew;
      this.tvAccuracyChart = tvAccuracyChart;
      this.tvDetailAnalysis = tvDetailAnalysis;
      this.tvDocTime = tvDocTime;
      this.tvFilterBy30Days = tvFilterBy30Days;
      this.tvFilterBy7Days = tvFilterBy7Days;
      this.tvFilterByCourse = tvFilterByCourse;
      this.tvFilterByLifeTime = tvFilterByLifeTime;
      this.tvFilterByYesterday = tvFilterByYesterday;
      this.tvFollowersValue = tvFollowersValue;
      this.tvFollowingValue = tvFollowingValue;
      this.tvJoiningDate = tvJoiningDate;
      this.tvLearningTime = tvLearningTime;
      this.tvLevel = tvLevel;
      this.tvLongestSteark = tvLongestSteark;
      this.tvPercentageChart = tvPercentageChart;
      this.tvPieChart = tvPieChart;
      this.tvReportCard = tvReportCard;
      this.tvRewards = tvRewards;
      this.tvSeeMore = tvSeeMore;
      this.tvTestAttempt = tvTestAttempt;
      this.tvVIewMoreCategories = tvVIewMoreCategories;
      this.tvVideoWatch = tvVideoWatch;
      this.tvViewallFollower = tvViewallFollower;
      this.vExam = vExam;
      this.viewSeparator4 = viewSeparator4;
      this.viewTestSeparator = viewTestSeparator;
      this.vvBarChart = vvBarChart;
      this.vvPercentageChart = vvPercentageChart;
      this.vvPieChart = vvPieChart;
   }

   /**
    * rootView is final, so every call returns the same RelativeLayout that was given to the
    * constructor.
    */
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
