/*
 * Builds a typed holder for the views of the quiz-score screen. inflate expands
 * R.layout.fragment_quiz_score and looks up each required child by id. It gathers the children of
 * included sub-layouts into their own binding objects and passes everything to the constructor. If
 * any required view is absent, the lookup chain stops and inflate throws a NullPointerException
 * that names that id. Once the object is built, withResultViews fills a second set of mutable
 * fields and small nested holders using plain findViewById, which gives null instead of failing.
 * Callers read views through the fields and attach getRoot() to a parent themselves.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

public final class QuizScoreBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast from the plain View that LayoutInflater returns. getRoot
   * hands out this same object, so it is the view a caller adds to its container.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the view with id R.id.llAttemptAgain, not an id matching this field's name.
   */
  @NonNull
  public final LinearLayout attemptAgainLayout;

  /**
   * Not the chart view itself. inflate builds this AccuracyChartBinding by hand from the included
   * root plus eleven children, all looked up inside that subtree.
   */
  @NonNull
  public final AccuracyChartBinding barChart;

  @NonNull
  public final CardView cvAnalysis;

  @NonNull
  public final CardView cvChallenge;

  @NonNull
  public final CardView cvIncorrectQuestionsTest;

  @NonNull
  public final View emptySpace;

  /**
   * The comment text box. Its contents are read by screen code, not by this class.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivAccuracy;

  @NonNull
  public final ImageView ivAdImage;

  @NonNull
  public final ImageView ivAttemptPerc;

  @NonNull
  public final RoundedImageView ivCourseImage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPercentage;

  @NonNull
  public final ImageView ivPercentile;

  @NonNull
  public final ImageView ivRankImage;

  @NonNull
  public final ImageView ivSuggestionIcon;

  @NonNull
  public final ImageView ivTimeTaken;

  @NonNull
  public final ImageView ivWatermark;

  /**
   * Produced by ShareCodeBinding.bind on the included view with id R.id.lLearnEarnBanner.
   */
  @NonNull
  public final ShareCodeBinding lLearnEarnBanner;

  /**
   * One of three ImprovementBinding instances (with lUpNext2 and llNext3). Each is bound to its
   * own included view, so the ids inside them do not clash.
   */
  @NonNull
  public final ImprovementBinding lUpNext1;

  @NonNull
  public final ImprovementBinding lUpNext2;

  /**
   * A LockedCourseDialogBinding built from the subtree under R.id.lineChart. It holds that
   * subtree's LineChart and the view with id vvBarChart, plus the int 3 passed to the constructor.
   */
  @NonNull
  public final LockedCourseDialogBinding lineChart;

  /**
   * Comes from R.id.LLattemptInst. It is passed to the constructor third, ahead of most other
   * views.
   */
  @NonNull
  public final RelativeLayout llAttemptInst;

  @NonNull
  public final LinearLayout llComment;

  /**
   * ComparisonBinding over a LinearLayout and eighteen TextViews: six measures, each with avg,
   * topper and you values.
   */
  @NonNull
  public final ComparisonBinding llComparison;

  @NonNull
  public final ConstraintLayout llContinueLearning;

  /**
   * Produced by MultiLayoutBinding.bind on the view with id R.id.llCorrectAnswer.
   */
  @NonNull
  public final MultiLayoutBinding llCorrectAnswer;

  /**
   * EasyMediumBinding built by hand from a LinearLayout root and twelve children: three
   * ConstraintLayouts, three LinearProgressIndicators and six TextViews.
   */
  @NonNull
  public final EasyMediumBinding llEasyMedium;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFriendLeaderBoard;

  @NonNull
  public final LinearLayout llLeaderBoard;

  @NonNull
  public final LinearLayout llMainLayout;

  /**
   * Third ImprovementBinding, bound to the included view with id R.id.llNext3.
   */
  @NonNull
  public final ImprovementBinding llNext3;

  @NonNull
  public final ConstraintLayout llPremiumPrice;

  /**
   * MultiContainerBinding built from the int 0, the ImageView ivScolar and the ConstraintLayout
   * root of R.id.llScholarship.
   */
  @NonNull
  public final MultiContainerBinding llScholarship;

  @NonNull
  public final LinearLayout llViewDetailedAnalysis;

  @NonNull
  public final NestedScrollView mScroll;

  /**
   * StatefulLayoutBinding holding the subtree's ProgressBar and five count or marks TextViews. The
   * subtree's label views are required but are not handed over.
   */
  @NonNull
  public final StatefulLayoutBinding marksScored;

  /**
   * Produced by RetryStateBinding.bind on the view with id R.id.placeholder.
   */
  @NonNull
  public final RetryStateBinding placeholder;

  /**
   * Same binding class as lineChart, but built from different views: an ImageView, a TextView and
   * the int 4.
   */
  @NonNull
  public final LockedCourseDialogBinding practiceIncorrect;

  /**
   * Built by RatingDialogBinding.bindPlayStoreRating, a named factory, rather than by a plain
   * bind.
   */
  @NonNull
  public final RatingDialogBinding rating;

  /**
   * Bound from the view whose id is R.id.reattempt_test. That id is written with an underscore,
   * unlike the field name.
   */
  @NonNull
  public final TitleSubtitlesBinding reattemptTest;

  /**
   * ChaptersBinding over R.id.reattemptTest1. reattemptTest2 below is a second, independent
   * instance of the same class.
   */
  @NonNull
  public final ChaptersBinding reattemptTest1;

  @NonNull
  public final ChaptersBinding reattemptTest2;

  /**
   * The ids rbAverage, rbExcellent and rbPoor must exist for inflate to succeed, but no field
   * keeps them. Code that needs one of them looks it up by id.
   */
  @NonNull
  public final RadioGroup rgRating;

  @NonNull
  public final RelativeLayout rlAccuracy;

  @NonNull
  public final RelativeLayout rlPercentage;

  @NonNull
  public final RelativeLayout rlPercentile;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final RelativeLayout rlTimeTaken;

  /**
   * The three RecyclerViews arrive without adapters or layout managers. Nothing here sets them, so
   * the screen code must.
   */
  @NonNull
  public final RecyclerView rvFriendLeaderBoard;

  @NonNull
  public final RecyclerView rvLeaderBoard;

  @NonNull
  public final RecyclerView rvSections;

  /**
   * ViewAudioPlayerBinding over the subtree under R.id.seekBar. The actual SeekBar inside it has
   * the id R.id.seekbar, which differs only in letter case and is a separate id.
   */
  @NonNull
  public final ViewAudioPlayerBinding seekBar;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  /**
   * Produced by RatingDialogBinding2.bind on the view with id R.id.starRating.
   */
  @NonNull
  public final RatingDialogBinding2 starRating;

  /**
   * R.id.tvAccuracy also occurs inside the barChart subtree. That copy goes into barChart. This
   * field comes from a search of the whole root, which returns the first match found among the
   * root's children in order.
   */
  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvAttemptPerc;

  @NonNull
  public final TextView tvAverageAccuracy;

  @NonNull
  public final TextView tvAverageAttemptPerc;

  @NonNull
  public final TextView tvAveragePercentage;

  @NonNull
  public final TextView tvAveragePercentile;

  @NonNull
  public final TextView tvAverageTimeTaken;

  @NonNull
  public final TextView tvCorrectPercentage;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvIncorrectPercentage;

  @NonNull
  public final TextView tvMarksvsRank;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPercentile;

  /**
   * Holds the price text. The separate id tvPerMonthCost is only checked for presence and has no
   * field.
   */
  @NonNull
  public final TextView tvPmonthPrice;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSections;

  @NonNull
  public final TextView tvShareScore;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSuggestionHeader;

  @NonNull
  public final TextView tvSuggestionText;

  @NonNull
  public final TextView tvTimeTaken;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvUnattemptedPercentage;

  @NonNull
  public final TextView tvViewSolution;

  /**
   * DialogNoReferralCodeBinding built from the int 2, the TextView tvUnlockReattempt and the
   * ConstraintLayout root of R.id.unlockAnswers.
   */
  @NonNull
  public final DialogNoReferralCodeBinding unlockAnswers;

  public QuizScoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivInfo,
      @NonNull RelativeLayout llAttemptInst, @NonNull AccuracyChartBinding barChart,
      @NonNull CardView cvAnalysis, @NonNull CardView cvChallenge,
      @NonNull CardView cvIncorrectQuestionsTest, @NonNull View emptySpace,
      @NonNull EditText etComment, @NonNull ImageView ivAccuracy, @NonNull ImageView ivAdImage,
      @NonNull ImageView ivAttemptPerc, @NonNull RoundedImageView ivCourseImage,
      @NonNull ImageView ivPercentage, @NonNull ImageView ivPercentile,
      @NonNull ImageView ivRankImage, @NonNull ImageView ivSuggestionIcon,
      @NonNull ImageView ivTimeTaken, @NonNull ImageView ivWatermark,
      @NonNull ShareCodeBinding lLearnEarnBanner, @NonNull ImprovementBinding lUpNext1,
      @NonNull ImprovementBinding lUpNext2, @NonNull LockedCourseDialogBinding lineChart,
      @NonNull LinearLayout attemptAgainLayout, @NonNull LinearLayout llComment,
      @NonNull ComparisonBinding llComparison, @NonNull ConstraintLayout llContinueLearning,
      @NonNull MultiLayoutBinding llCorrectAnswer, @NonNull EasyMediumBinding llEasyMedium,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llFriendLeaderBoard,
      @NonNull LinearLayout llLeaderBoard, @NonNull LinearLayout llMainLayout,
      @NonNull ImprovementBinding llNext3, @NonNull ConstraintLayout llPremiumPrice,
      @NonNull MultiContainerBinding llScholarship, @NonNull LinearLayout llViewDetailedAnalysis,
      @NonNull NestedScrollView mScroll, @NonNull StatefulLayoutBinding marksScored,
      @NonNull RetryStateBinding placeholder, @NonNull LockedCourseDialogBinding practiceIncorrect,
      @NonNull RatingDialogBinding rating, @NonNull TitleSubtitlesBinding reattemptTest,
      @NonNull ChaptersBinding reattemptTest1, @NonNull ChaptersBinding reattemptTest2,
      @NonNull RadioGroup rgRating, @NonNull RelativeLayout rlAccuracy,
      @NonNull RelativeLayout rlPercentage, @NonNull RelativeLayout rlPercentile,
      @NonNull RelativeLayout rlRank, @NonNull RelativeLayout rlTimeTaken,
      @NonNull RecyclerView rvFriendLeaderBoard, @NonNull RecyclerView rvLeaderBoard,
      @NonNull RecyclerView rvSections, @NonNull ViewAudioPlayerBinding seekBar,
      @NonNull View separator, @NonNull View separator1, @NonNull RatingDialogBinding2 starRating,
      @NonNull TextView tvAccuracy, @NonNull TextView tvAnalysis, @NonNull TextView tvAttemptPerc,
      @NonNull TextView tvAverageAccuracy, @NonNull TextView tvAverageAttemptPerc,
      @NonNull TextView tvAveragePercentage, @NonNull TextView tvAveragePercentile,
      @NonNull TextView tvAverageTimeTaken, @NonNull TextView tvCorrectPercentage,
      @NonNull TextView tvFeedbackTitle, @NonNull TextView tvIncorrectPercentage,
      @NonNull TextView tvMarksvsRank, @NonNull TextView tvPercentage,
      @NonNull TextView tvPercentile, @NonNull TextView tvPmonthPrice, @NonNull TextView tvRank,
      @NonNull TextView tvSections, @NonNull TextView tvShareScore, @NonNull TextView tvSubmit,
      @NonNull TextView tvSuggestionHeader, @NonNull TextView tvSuggestionText,
      @NonNull TextView tvTimeTaken, @NonNull TextView tvTitle, @NonNull TextView tvTotalScore,
      @NonNull TextView tvUnattemptedPercentage, @NonNull TextView tvViewSolution,
      @NonNull DialogNoReferralCodeBinding unlockAnswers) {
    // The assignments have no order dependence. Every field is final, so each must be set exactly
    // once here.
    this.rootView = rootView;
    this.attemptAgainLayout = attemptAgainLayout;
    this.barChart = barChart;
    this.cvAnalysis = cvAnalysis;
    this.cvChallenge = cvChallenge;
    this.cvIncorrectQuestionsTest = cvIncorrectQuestionsTest;
    this.emptySpace = emptySpace;
    this.etComment = etComment;
    this.ivAccuracy = ivAccuracy;
    this.ivAdImage = ivAdImage;
    this.ivAttemptPerc = ivAttemptPerc;
    this.ivCourseImage = ivCourseImage;
    this.ivInfo = ivInfo;
    this.ivPercentage = ivPercentage;
    this.ivPercentile = ivPercentile;
    this.ivRankImage = ivRankImage;
    this.ivSuggestionIcon = ivSuggestionIcon;
    this.ivTimeTaken = ivTimeTaken;
    this.ivWatermark = ivWatermark;
    this.lLearnEarnBanner = lLearnEarnBanner;
    this.lUpNext1 = lUpNext1;
    this.lUpNext2 = lUpNext2;
    this.lineChart = lineChart;
    this.llAttemptInst = llAttemptInst;
    this.llComment = llComment;
    this.llComparison = llComparison;
    this.llContinueLearning = llContinueLearning;
    this.llCorrectAnswer = llCorrectAnswer;
    this.llEasyMedium = llEasyMedium;
    this.llFeedback = llFeedback;
    this.llFriendLeaderBoard = llFriendLeaderBoard;
    this.llLeaderBoard = llLeaderBoard;
    this.llMainLayout = llMainLayout;
    this.llNext3 = llNext3;
    this.llPremiumPrice = llPremiumPrice;
    this.llScholarship = llScholarship;
    this.llViewDetailedAnalysis = llViewDetailedAnalysis;
    this.mScroll = mScroll;
    this.marksScored = marksScored;
    this.placeholder = placeholder;
    this.practiceIncorrect = practiceIncorrect;
    this.rating = rating;
    this.reattemptTest = reattemptTest;
    this.reattemptTest1 = reattemptTest1;
    this.reattemptTest2 = reattemptTest2;
    this.rgRating = rgRating;
    this.rlAccuracy = rlAccuracy;
    this.rlPercentage = rlPercentage;
    this.rlPercentile = rlPercentile;
    this.rlRank = rlRank;
    this.rlTimeTaken = rlTimeTaken;
    this.rvFriendLeaderBoard = rvFriendLeaderBoard;
    this.rvLeaderBoard = rvLeaderBoard;
    this.rvSections = rvSections;
    this.seekBar = seekBar;
    this.separator = separator;
    this.separator1 = separator1;
    this.starRating = starRating;
    this.tvAccuracy = tvAccuracy;
    this.tvAnalysis = tvAnalysis;
    this.tvAttemptPerc = tvAttemptPerc;
    this.tvAverageAccuracy = tvAverageAccuracy;
    this.tvAverageAttemptPerc = tvAverageAttemptPerc;
    this.tvAveragePercentage = tvAveragePercentage;
    this.tvAveragePercentile = tvAveragePercentile;
    this.tvAverageTimeTaken = tvAverageTimeTaken;
    this.tvCorrectPercentage = tvCorrectPercentage;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvIncorrectPercentage = tvIncorrectPercentage;
    this.tvMarksvsRank = tvMarksvsRank;
    this.tvPercentage = tvPercentage;
    this.tvPercentile = tvPercentile;
    this.tvPmonthPrice = tvPmonthPrice;
    this.tvRank = tvRank;
    this.tvSections = tvSections;
    this.tvShareScore = tvShareScore;
    this.tvSubmit = tvSubmit;
    this.tvSuggestionHeader = tvSuggestionHeader;
    this.tvSuggestionText = tvSuggestionText;
    this.tvTimeTaken = tvTimeTaken;
    this.tvTitle = tvTitle;
    this.tvTotalScore = tvTotalScore;
    this.tvUnattemptedPercentage = tvUnattemptedPercentage;
    this.tvViewSolution = tvViewSolution;
    this.unlockAnswers = unlockAnswers;
  }

  /**
   * Required by ViewBinding. It returns the same RelativeLayout held in rootView, never a new
   * view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The only factory in this file. It inflates the layout, resolves every required view, builds
   * the nested bindings, constructs the object, and then runs withResultViews before returning.
   * parent may be null. It only supplies layout params and never receives the new view. On a
   * missing view, the labelled block is left early and a NullPointerException names the id. A cast
   * to the wrong type instead throws ClassCastException.
   */
  @NonNull
  public static QuizScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false means the inflater does not add the root to parent. Adding it is the caller's
    // job, for example in a fragment's onCreateView.
    View rootView = inflater.inflate(R.layout.fragment_quiz_score, parent, false);
        // Holds the id of the lookup in progress. After a break, it still names the view that was
        // not found, which the error message needs.
        int id;
        // Each failed lookup breaks out to the error path after this block. The only normal way
        // out is the return at the end of the block, so reaching the code after it always means
        // something was missing.
        missingId: {
            // Worked example: if R.id.IVinfo is absent, id keeps that value and the block is left
            // at once. The message then reads "Missing required view with ID: " followed by the
            // full resource name, in the form <package>:id/IVinfo. No later lookup runs.
            id = R.id.IVinfo;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }
            id = R.id.LLattemptInst;
            RelativeLayout llAttemptInst = ViewBindings.findChildViewById(rootView, id);
            if (llAttemptInst == null) {
                break missingId;
            }
            id = R.id.barChart;
            // Kept as a plain View so that its own children can be searched next. It is cast to
            // ConstraintLayout only when the binding is built.
            View barChart = ViewBindings.findChildViewById(rootView, id);
            if (barChart == null) {
                break missingId;
            }
            // Searches are scoped to barChart from here on. Ids such as tvAccuracy, tvAttempt,
            // tvCorrect, tvIncorrect and tvScore are reused in other parts of the layout, and
            // scoping keeps each lookup inside this included subtree.
            id = R.id.accuracyChart;
            BarChart accuracyChart = ViewBindings.findChildViewById(barChart, id);
            if (accuracyChart == null) {
                break missingId;
            }
            id = R.id.clFilters;
            ConstraintLayout clFilters = ViewBindings.findChildViewById(barChart, id);
            if (clFilters == null) {
                break missingId;
            }
            // A presence-only check. The view must exist, or inflate fails, but nothing stores it.
            id = R.id.cvAccuracyChart;
            if (ViewBindings.findChildViewById(barChart, id) == null) {
                break missingId;
            }
            // This is the chart's copy of R.id.tvAccuracy. The root-level search for the same id
            // happens much later.
            id = R.id.tvAccuracy;
            TextView chartTvAccuracy = ViewBindings.findChildViewById(barChart, id);
            if (chartTvAccuracy == null) {
                break missingId;
            }
            id = R.id.tvAttempt;
            TextView chartTvAttempt = ViewBindings.findChildViewById(barChart, id);
            if (chartTvAttempt == null) {
                break missingId;
            }
            id = R.id.tvCorrect;
            TextView chartTvCorrect = ViewBindings.findChildViewById(barChart, id);
            if (chartTvCorrect == null) {
                break missingId;
            }
            id = R.id.tvIncorrect;
            TextView chartTvIncorrect = ViewBindings.findChildViewById(barChart, id);
            if (chartTvIncorrect == null) {
                break missingId;
            }
            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(barChart, id);
            if (tvLabel == null) {
                break missingId;
            }
            id = R.id.tvLabel1;
            TextView tvLabel1 = ViewBindings.findChildViewById(barChart, id);
            if (tvLabel1 == null) {
                break missingId;
            }
            id = R.id.tvScore;
            TextView tvScore = ViewBindings.findChildViewById(barChart, id);
            if (tvScore == null) {
                break missingId;
            }
            id = R.id.tvScoreComp;
            TextView tvScoreComp = ViewBindings.findChildViewById(barChart, id);
            if (tvScoreComp == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(barChart, id);
            if (tvTime == null) {
                break missingId;
            }
            // The cast assumes the included root is a ConstraintLayout. A layout change to another
            // root type throws ClassCastException here rather than a missing-view error.
            AccuracyChartBinding accuracyChartBinding = new AccuracyChartBinding((ConstraintLayout) barChart,
                    accuracyChart, clFilters, chartTvAccuracy, chartTvAttempt, chartTvCorrect,
                    chartTvIncorrect, tvLabel, tvLabel1, tvScore, tvScoreComp, tvTime);
            // Lookups return to the root level. The barChart children found above are not visible
            // to the code below except through accuracyChartBinding.
            id = R.id.cvAnalysis;
            CardView cvAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (cvAnalysis == null) {
                break missingId;
            }
            id = R.id.cvChallenge;
            CardView cvChallenge = ViewBindings.findChildViewById(rootView, id);
            if (cvChallenge == null) {
                break missingId;
            }
            id = R.id.cvIncorrectQuestionsTest;
            CardView cvIncorrectQuestionsTest = ViewBindings.findChildViewById(rootView, id);
            if (cvIncorrectQuestionsTest == null) {
                break missingId;
            }
            // Required to exist, yet unlike cvAnalysis and cvChallenge it is not passed to the
            // constructor.
            id = R.id.cvViewSolutions;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.emptySpace;
            View emptySpace = ViewBindings.findChildViewById(rootView, id);
            if (emptySpace == null) {
                break missingId;
            }
            id = R.id.etComment;
            EditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }
            // Required, then handed to InfinityBannerBinding3.bind. No field of this class keeps
            // the view or the result.
            id = R.id.infinityOld;
            View infinityOld = ViewBindings.findChildViewById(rootView, id);
            if (infinityOld == null) {
                break missingId;
            }
            InfinityBannerBinding3.bind(infinityOld);
            id = R.id.ivAccuracy;
            ImageView ivAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (ivAccuracy == null) {
                break missingId;
            }
            id = R.id.ivAdImage;
            ImageView ivAdImage = ViewBindings.findChildViewById(rootView, id);
            if (ivAdImage == null) {
                break missingId;
            }
            id = R.id.ivAttemptPerc;
            ImageView ivAttemptPerc = ViewBindings.findChildViewById(rootView, id);
            if (ivAttemptPerc == null) {
                break missingId;
            }
            // The only view here typed as RoundedImageView. The generic lookup returns whatever
            // type the assignment asks for, so a mismatch would only fail at this assignment.
            id = R.id.ivCourseImage;
            RoundedImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseImage == null) {
                break missingId;
            }
            id = R.id.ivPercentage;
            ImageView ivPercentage = ViewBindings.findChildViewById(rootView, id);
            if (ivPercentage == null) {
                break missingId;
            }
            id = R.id.ivPercentile;
            ImageView ivPercentile = ViewBindings.findChildViewById(rootView, id);
            if (ivPercentile == null) {
                break missingId;
            }
            id = R.id.ivRankImage;
            ImageView ivRankImage = ViewBindings.findChildViewById(rootView, id);
            if (ivRankImage == null) {
                break missingId;
            }
            id = R.id.ivSuggestionIcon;
            ImageView ivSuggestionIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSuggestionIcon == null) {
                break missingId;
            }
            id = R.id.ivTimeTaken;
            ImageView ivTimeTaken = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeTaken == null) {
                break missingId;
            }
            id = R.id.ivWatermark;
            ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
            if (ivWatermark == null) {
                break missingId;
            }
            // Included layouts such as this one are found as plain Views and then given to their
            // binding class's bind method, which checks their insides.
            id = R.id.lLearnEarnBanner;
            View lLearnEarnBanner = ViewBindings.findChildViewById(rootView, id);
            if (lLearnEarnBanner == null) {
                break missingId;
            }
            ShareCodeBinding shareCodeBinding = ShareCodeBinding.bind(lLearnEarnBanner);
            // The first of two ImprovementBinding instances bound back to back. Each bind sees
            // only its own included view.
            id = R.id.lUpNext1;
            View lUpNext1 = ViewBindings.findChildViewById(rootView, id);
            if (lUpNext1 == null) {
                break missingId;
            }
            ImprovementBinding improvementBinding = ImprovementBinding.bind(lUpNext1);
            id = R.id.lUpNext2;
            View lUpNext2 = ViewBindings.findChildViewById(rootView, id);
            if (lUpNext2 == null) {
                break missingId;
            }
            ImprovementBinding improvementBinding2 = ImprovementBinding.bind(lUpNext2);
            // Like barChart, this subtree is searched directly instead of through a bind call.
            id = R.id.lineChart;
            View lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }
            // R.id.cvAccuracyChart is required inside lineChart as well as inside barChart. Each
            // included copy carries its own view with that id.
            id = R.id.cvAccuracyChart;
            if (ViewBindings.findChildViewById(lineChart, id) == null) {
                break missingId;
            }
            id = R.id.percentageChart;
            LineChart percentageChart = ViewBindings.findChildViewById(lineChart, id);
            if (percentageChart == null) {
                break missingId;
            }
            // tvMarksDistribution is a presence-only check. It is not passed to the binding below.
            id = R.id.tvMarksDistribution;
            if (ViewBindings.findChildViewById(lineChart, id) == null) {
                break missingId;
            }
            id = R.id.vvBarChart;
            View vvBarChart = ViewBindings.findChildViewById(lineChart, id);
            if (vvBarChart == null) {
                break missingId;
            }
            // Only the root, the LineChart and vvBarChart are passed, along with the int 3. The
            // other required children stay unreferenced.
            LockedCourseDialogBinding lockedCourseDialogBinding = new LockedCourseDialogBinding(
                    (ConstraintLayout) lineChart, percentageChart, vvBarChart, 3);
            // The local is named attemptAgain, but it fills the attemptAgainLayout field through
            // the constructor.
            id = R.id.llAttemptAgain;
            LinearLayout attemptAgain = ViewBindings.findChildViewById(rootView, id);
            if (attemptAgain == null) {
                break missingId;
            }
            id = R.id.llComment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }
            // The next eighteen lookups are scoped to llComparison. Their ids follow a
            // measure-plus-Avg/Topper/You pattern and do not need to be unique outside this
            // subtree.
            id = R.id.llComparison;
            View llComparison = ViewBindings.findChildViewById(rootView, id);
            if (llComparison == null) {
                break missingId;
            }
            id = R.id.tvAccuracyAvg;
            TextView tvAccuracyAvg = ViewBindings.findChildViewById(llComparison, id);
            if (tvAccuracyAvg == null) {
                break missingId;
            }
            id = R.id.tvAccuracyTopper;
            TextView tvAccuracyTopper = ViewBindings.findChildViewById(llComparison, id);
            if (tvAccuracyTopper == null) {
                break missingId;
            }
            id = R.id.tvAccuracyYou;
            TextView tvAccuracyYou = ViewBindings.findChildViewById(llComparison, id);
            if (tvAccuracyYou == null) {
                break missingId;
            }
            id = R.id.tvCorrectAvg;
            TextView tvCorrectAvg = ViewBindings.findChildViewById(llComparison, id);
            if (tvCorrectAvg == null) {
                break missingId;
            }
            id = R.id.tvCorrectTopper;
            TextView tvCorrectTopper = ViewBindings.findChildViewById(llComparison, id);
            if (tvCorrectTopper == null) {
                break missingId;
            }
            id = R.id.tvCorrectYou;
            TextView tvCorrectYou = ViewBindings.findChildViewById(llComparison, id);
            if (tvCorrectYou == null) {
                break missingId;
            }
            id = R.id.tvIncorrectAvg;
            TextView tvIncorrectAvg = ViewBindings.findChildViewById(llComparison, id);
            if (tvIncorrectAvg == null) {
                break missingId;
            }
            id = R.id.tvIncorrectTopper;
            TextView tvIncorrectTopper = ViewBindings.findChildViewById(llComparison, id);
            if (tvIncorrectTopper == null) {
                break missingId;
            }
            id = R.id.tvIncorrectYou;
            TextView tvIncorrectYou = ViewBindings.findChildViewById(llComparison, id);
            if (tvIncorrectYou == null) {
                break missingId;
            }
            id = R.id.tvMarksAvg;
            TextView tvMarksAvg = ViewBindings.findChildViewById(llComparison, id);
            if (tvMarksAvg == null) {
                break missingId;
            }
            id = R.id.tvMarksTopper;
            TextView tvMarksTopper = ViewBindings.findChildViewById(llComparison, id);
            if (tvMarksTopper == null) {
                break missingId;
            }
            id = R.id.tvMarksYou;
            TextView tvMarksYou = ViewBindings.findChildViewById(llComparison, id);
            if (tvMarksYou == null) {
                break missingId;
            }
            id = R.id.tvTimePerQAvg;
            TextView tvTimePerQAvg = ViewBindings.findChildViewById(llComparison, id);
            if (tvTimePerQAvg == null) {
                break missingId;
            }
            id = R.id.tvTimePerQTopper;
            TextView tvTimePerQTopper = ViewBindings.findChildViewById(llComparison, id);
            if (tvTimePerQTopper == null) {
                break missingId;
            }
            id = R.id.tvTimePerQYou;
            TextView tvTimePerQYou = ViewBindings.findChildViewById(llComparison, id);
            if (tvTimePerQYou == null) {
                break missingId;
            }
            id = R.id.tvUnAnsweredAvg;
            TextView tvUnAnsweredAvg = ViewBindings.findChildViewById(llComparison, id);
            if (tvUnAnsweredAvg == null) {
                break missingId;
            }
            id = R.id.tvUnAnsweredTopper;
            TextView tvUnAnsweredTopper = ViewBindings.findChildViewById(llComparison, id);
            if (tvUnAnsweredTopper == null) {
                break missingId;
            }
            id = R.id.tvUnAnsweredYou;
            TextView tvUnAnsweredYou = ViewBindings.findChildViewById(llComparison, id);
            if (tvUnAnsweredYou == null) {
                break missingId;
            }
            // The argument order mirrors the lookup order: accuracy, correct, incorrect, marks,
            // time per question, unanswered, each as avg, topper, you. Reordering the arguments
            // would swap text views of the same type without any compile error.
            ComparisonBinding comparisonBinding = new ComparisonBinding((LinearLayout) llComparison,
                    tvAccuracyAvg, tvAccuracyTopper, tvAccuracyYou, tvCorrectAvg, tvCorrectTopper,
                    tvCorrectYou, tvIncorrectAvg, tvIncorrectTopper, tvIncorrectYou, tvMarksAvg,
                    tvMarksTopper, tvMarksYou, tvTimePerQAvg, tvTimePerQTopper, tvTimePerQYou,
                    tvUnAnsweredAvg, tvUnAnsweredTopper, tvUnAnsweredYou);
            // The local is named continueLearning, and it fills llContinueLearning.
            id = R.id.llContinueLearning;
            ConstraintLayout continueLearning = ViewBindings.findChildViewById(rootView, id);
            if (continueLearning == null) {
                break missingId;
            }
            id = R.id.llCorrectAnswer;
            View llCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
            if (llCorrectAnswer == null) {
                break missingId;
            }
            // Delegates the inner checks of the included layout to MultiLayoutBinding.bind.
            MultiLayoutBinding multiLayoutBinding = MultiLayoutBinding.bind(llCorrectAnswer);
            id = R.id.llEasyMedium;
            View llEasyMedium = ViewBindings.findChildViewById(rootView, id);
            if (llEasyMedium == null) {
                break missingId;
            }
            // These lookups are scoped to llEasyMedium. The three sections are clEasy, clMedium
            // and clHard, each with a progress indicator and two text views.
            id = R.id.clEasy;
            ConstraintLayout clEasy = ViewBindings.findChildViewById(llEasyMedium, id);
            if (clEasy == null) {
                break missingId;
            }
            id = R.id.clHard;
            ConstraintLayout clHard = ViewBindings.findChildViewById(llEasyMedium, id);
            if (clHard == null) {
                break missingId;
            }
            id = R.id.clMedium;
            ConstraintLayout clMedium = ViewBindings.findChildViewById(llEasyMedium, id);
            if (clMedium == null) {
                break missingId;
            }
            id = R.id.lpiEasyHard;
            LinearProgressIndicator lpiEasyHard = ViewBindings.findChildViewById(llEasyMedium, id);
            if (lpiEasyHard == null) {
                break missingId;
            }
            id = R.id.lpiEasyMedium;
            LinearProgressIndicator lpiEasyMedium = ViewBindings.findChildViewById(llEasyMedium, id);
            if (lpiEasyMedium == null) {
                break missingId;
            }
            id = R.id.lpiEasyProgress;
            LinearProgressIndicator lpiEasyProgress = ViewBindings.findChildViewById(llEasyMedium, id);
            if (lpiEasyProgress == null) {
                break missingId;
            }
            id = R.id.tvEasy;
            TextView tvEasy = ViewBindings.findChildViewById(llEasyMedium, id);
            if (tvEasy == null) {
                break missingId;
            }
            id = R.id.tvHard;
            TextView tvHard = ViewBindings.findChildViewById(llEasyMedium, id);
            if (tvHard == null) {
                break missingId;
            }
            id = R.id.tvMarksEasy;
            TextView tvMarksEasy = ViewBindings.findChildViewById(llEasyMedium, id);
            if (tvMarksEasy == null) {
                break missingId;
            }
            id = R.id.tvMarksHard;
            TextView tvMarksHard = ViewBindings.findChildViewById(llEasyMedium, id);
            if (tvMarksHard == null) {
                break missingId;
            }
            id = R.id.tvMarksMedium;
            TextView tvMarksMedium = ViewBindings.findChildViewById(llEasyMedium, id);
            if (tvMarksMedium == null) {
                break missingId;
            }
            id = R.id.tvMedium;
            TextView tvMedium = ViewBindings.findChildViewById(llEasyMedium, id);
            if (tvMedium == null) {
                break missingId;
            }
            // The parameter order here (clEasy, clHard, clMedium, then the lpi and tv views)
            // differs from the lookup grouping. Keep it matched to EasyMediumBinding's
            // constructor.
            EasyMediumBinding easyMediumBinding = new EasyMediumBinding((LinearLayout) llEasyMedium, clEasy,
                    clHard, clMedium, lpiEasyHard, lpiEasyMedium, lpiEasyProgress, tvEasy, tvHard,
                    tvMarksEasy, tvMarksHard, tvMarksMedium, tvMedium);
            id = R.id.llFeedback;
            LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
            if (llFeedback == null) {
                break missingId;
            }
            id = R.id.llFriendLeaderBoard;
            LinearLayout llFriendLeaderBoard = ViewBindings.findChildViewById(rootView, id);
            if (llFriendLeaderBoard == null) {
                break missingId;
            }
            // Required, then handed to InfinityBannerBinding2.bind. No field of this class keeps
            // the view or the result.
            id = R.id.llInfinityBanner;
            View llInfinityBanner = ViewBindings.findChildViewById(rootView, id);
            if (llInfinityBanner == null) {
                break missingId;
            }
            InfinityBannerBinding2.bind(llInfinityBanner);
            id = R.id.llLeaderBoard;
            LinearLayout llLeaderBoard = ViewBindings.findChildViewById(rootView, id);
            if (llLeaderBoard == null) {
                break missingId;
            }
            id = R.id.llMainLayout;
            LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (llMainLayout == null) {
                break missingId;
            }
            id = R.id.llNext3;
            View llNext3 = ViewBindings.findChildViewById(rootView, id);
            if (llNext3 == null) {
                break missingId;
            }
            // The third ImprovementBinding. Its bind sees only the llNext3 subtree.
            ImprovementBinding improvementBinding3 = ImprovementBinding.bind(llNext3);
            id = R.id.llPremiumPrice;
            ConstraintLayout llPremiumPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPremiumPrice == null) {
                break missingId;
            }
            id = R.id.llScholarship;
            View llScholarship = ViewBindings.findChildViewById(rootView, id);
            if (llScholarship == null) {
                break missingId;
            }
            // Scoped to llScholarship. tvheading and tvheading2 must exist, but only ivScolar is
            // passed on.
            id = R.id.ivScolar;
            ImageView ivScolar = ViewBindings.findChildViewById(llScholarship, id);
            if (ivScolar == null) {
                break missingId;
            }
            id = R.id.tvheading;
            if (ViewBindings.findChildViewById(llScholarship, id) == null) {
                break missingId;
            }
            id = R.id.tvheading2;
            if (ViewBindings.findChildViewById(llScholarship, id) == null) {
                break missingId;
            }
            // The int comes first and the root last, which is the reverse of the root-first order
            // used by most bindings built here.
            MultiContainerBinding multiContainerBinding = new MultiContainerBinding(0, ivScolar,
                    (ConstraintLayout) llScholarship);
            id = R.id.llViewDetailedAnalysis;
            LinearLayout llViewDetailedAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (llViewDetailedAnalysis == null) {
                break missingId;
            }
            // lll, lrViewPlan and mCardView are all required at the root level, but none of them
            // reaches a field.
            id = R.id.lll;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.lrViewPlan;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.mCardView;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The NestedScrollView is kept so that screen code can scroll it.
            id = R.id.mScroll;
            NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
            if (mScroll == null) {
                break missingId;
            }
            id = R.id.marksScored;
            View marksScored = ViewBindings.findChildViewById(rootView, id);
            if (marksScored == null) {
                break missingId;
            }
            // Scoped to marksScored. The ids tvCorrect and tvIncorrect checked here are this
            // subtree's copies, separate from the ones inside barChart.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(marksScored, id);
            if (progressBar == null) {
                break missingId;
            }
            // Label views (tv1, tvCorrect, tvIncorrect, tvUnattempt) are only checked for
            // presence. Their *Count siblings are the ones kept.
            id = R.id.tv1;
            if (ViewBindings.findChildViewById(marksScored, id) == null) {
                break missingId;
            }
            id = R.id.tvCorrect;
            if (ViewBindings.findChildViewById(marksScored, id) == null) {
                break missingId;
            }
            id = R.id.tvCorrectCount;
            TextView tvCorrectCount = ViewBindings.findChildViewById(marksScored, id);
            if (tvCorrectCount == null) {
                break missingId;
            }
            id = R.id.tvIncorrect;
            if (ViewBindings.findChildViewById(marksScored, id) == null) {
                break missingId;
            }
            id = R.id.tvIncorrectCount;
            TextView tvIncorrectCount = ViewBindings.findChildViewById(marksScored, id);
            if (tvIncorrectCount == null) {
                break missingId;
            }
            id = R.id.tvMarks;
            TextView tvMarks = ViewBindings.findChildViewById(marksScored, id);
            if (tvMarks == null) {
                break missingId;
            }
            id = R.id.tvTotalMarks;
            TextView tvTotalMarks = ViewBindings.findChildViewById(marksScored, id);
            if (tvTotalMarks == null) {
                break missingId;
            }
            id = R.id.tvUnattempt;
            if (ViewBindings.findChildViewById(marksScored, id) == null) {
                break missingId;
            }
            id = R.id.tvUnattemptCount;
            TextView tvUnattemptCount = ViewBindings.findChildViewById(marksScored, id);
            if (tvUnattemptCount == null) {
                break missingId;
            }
            // Holds the root, the ProgressBar, and the correct, incorrect, marks, total-marks and
            // unattempted TextViews, in that order.
            StatefulLayoutBinding statefulLayoutBinding = new StatefulLayoutBinding((ConstraintLayout) marksScored,
                    progressBar, tvCorrectCount, tvIncorrectCount, tvMarks, tvTotalMarks, tvUnattemptCount);
            // pbPercentage is required but not stored.
            id = R.id.pbPercentage;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            // Delegates the inner checks of the placeholder subtree to RetryStateBinding.bind.
            RetryStateBinding retryStateBinding = RetryStateBinding.bind(placeholder);
            id = R.id.practiceIncorrect;
            View practiceIncorrect = ViewBindings.findChildViewById(rootView, id);
            if (practiceIncorrect == null) {
                break missingId;
            }
            // Scoped to practiceIncorrect. incorrectQuestions and tv2 must exist. Only ivTarget
            // and tvAttempt are kept.
            id = R.id.incorrectQuestions;
            if (ViewBindings.findChildViewById(practiceIncorrect, id) == null) {
                break missingId;
            }
            id = R.id.ivTarget;
            ImageView ivTarget = ViewBindings.findChildViewById(practiceIncorrect, id);
            if (ivTarget == null) {
                break missingId;
            }
            id = R.id.tv2;
            if (ViewBindings.findChildViewById(practiceIncorrect, id) == null) {
                break missingId;
            }
            // This R.id.tvAttempt belongs to practiceIncorrect. The barChart copy of the same id
            // was resolved separately.
            id = R.id.tvAttempt;
            TextView tvAttempt = ViewBindings.findChildViewById(practiceIncorrect, id);
            if (tvAttempt == null) {
                break missingId;
            }
            // Same constructor as the lineChart binding, this time with an ImageView, a TextView
            // and the int 4.
            LockedCourseDialogBinding lockedCourseDialogBinding2 = new LockedCourseDialogBinding(
                    (ConstraintLayout) practiceIncorrect, ivTarget, tvAttempt, 4);
            id = R.id.rating;
            View rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }
            // Uses the bindPlayStoreRating factory instead of bind.
            RatingDialogBinding ratingDialogBinding = RatingDialogBinding.bindPlayStoreRating(rating);
            // The three radio buttons are searched from the root, not from rgRating. They only
            // have to exist somewhere in the layout.
            id = R.id.rbAverage;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rbExcellent;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rbPoor;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The id uses an underscore, unlike the field name it fills.
            id = R.id.reattempt_test;
            View reattemptTest = ViewBindings.findChildViewById(rootView, id);
            if (reattemptTest == null) {
                break missingId;
            }
            TitleSubtitlesBinding titleSubtitlesBinding = TitleSubtitlesBinding.bind(reattemptTest);
            id = R.id.reattemptTest1;
            View reattemptTest1 = ViewBindings.findChildViewById(rootView, id);
            if (reattemptTest1 == null) {
                break missingId;
            }
            // Delegates the inner checks of the included view to ChaptersBinding.bind.
            ChaptersBinding chaptersBinding = ChaptersBinding.bind(reattemptTest1);
            id = R.id.reattemptTest2;
            View reattemptTest2 = ViewBindings.findChildViewById(rootView, id);
            if (reattemptTest2 == null) {
                break missingId;
            }
            // A second, independent ChaptersBinding over a different included view.
            ChaptersBinding chaptersBinding2 = ChaptersBinding.bind(reattemptTest2);
            id = R.id.rgRating;
            RadioGroup rgRating = ViewBindings.findChildViewById(rootView, id);
            if (rgRating == null) {
                break missingId;
            }
            id = R.id.rlAccuracy;
            RelativeLayout rlAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (rlAccuracy == null) {
                break missingId;
            }
            // rlAttemptPerc and rlCourseItem are required at the root level but are not stored.
            id = R.id.rlAttemptPerc;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlCourseItem;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlPercentage;
            RelativeLayout rlPercentage = ViewBindings.findChildViewById(rootView, id);
            if (rlPercentage == null) {
                break missingId;
            }
            id = R.id.rlPercentile;
            RelativeLayout rlPercentile = ViewBindings.findChildViewById(rootView, id);
            if (rlPercentile == null) {
                break missingId;
            }
            id = R.id.rlRank;
            RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
            if (rlRank == null) {
                break missingId;
            }
            id = R.id.rlTimeTaken;
            RelativeLayout rlTimeTaken = ViewBindings.findChildViewById(rootView, id);
            if (rlTimeTaken == null) {
                break missingId;
            }
            id = R.id.rvFriendLeaderBoard;
            RecyclerView rvFriendLeaderBoard = ViewBindings.findChildViewById(rootView, id);
            if (rvFriendLeaderBoard == null) {
                break missingId;
            }
            id = R.id.rvLeaderBoard;
            RecyclerView rvLeaderBoard = ViewBindings.findChildViewById(rootView, id);
            if (rvLeaderBoard == null) {
                break missingId;
            }
            id = R.id.rvSections;
            RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
            if (rvSections == null) {
                break missingId;
            }
            id = R.id.seekBar;
            View seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            // Scoped to the outer seekBar view. The inner SeekBar is looked up under R.id.seekbar,
            // a different id.
            id = R.id.indicator;
            TextView indicator = ViewBindings.findChildViewById(seekBar, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.ivScale;
            ImageView ivScale = ViewBindings.findChildViewById(seekBar, id);
            if (ivScale == null) {
                break missingId;
            }
            id = R.id.marks;
            TextView marks = ViewBindings.findChildViewById(seekBar, id);
            if (marks == null) {
                break missingId;
            }
            id = R.id.seekbar;
            SeekBar seekbar = ViewBindings.findChildViewById(seekBar, id);
            if (seekbar == null) {
                break missingId;
            }
            // Holds the root, the indicator TextView, the ivScale ImageView, the marks TextView
            // and the SeekBar.
            ViewAudioPlayerBinding viewAudioPlayerBinding = new ViewAudioPlayerBinding((ConstraintLayout) seekBar,
                    indicator, ivScale, marks, seekbar);
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            id = R.id.separator1;
            View separator1 = ViewBindings.findChildViewById(rootView, id);
            if (separator1 == null) {
                break missingId;
            }
            id = R.id.starRating;
            View starRating = ViewBindings.findChildViewById(rootView, id);
            if (starRating == null) {
                break missingId;
            }
            // Delegates the inner checks of the starRating subtree to RatingDialogBinding2.bind.
            RatingDialogBinding2 ratingDialogBinding2 = RatingDialogBinding2.bind(starRating);
            // This search covers the whole root, which includes the barChart subtree that holds
            // another R.id.tvAccuracy. The view returned is whichever match comes first in child
            // order.
            id = R.id.tvAccuracy;
            TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (tvAccuracy == null) {
                break missingId;
            }
            // tvAdTitle and tvAdSubTitle only have to exist. The ad's image is the only ad view
            // kept, through ivAdImage.
            id = R.id.tvAdSubTitle;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvAdTitle;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvAnalysis;
            TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalysis == null) {
                break missingId;
            }
            id = R.id.tvAttemptPerc;
            TextView tvAttemptPerc = ViewBindings.findChildViewById(rootView, id);
            if (tvAttemptPerc == null) {
                break missingId;
            }
            id = R.id.tvAverageAccuracy;
            TextView tvAverageAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageAccuracy == null) {
                break missingId;
            }
            id = R.id.tvAverageAttemptPerc;
            TextView tvAverageAttemptPerc = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageAttemptPerc == null) {
                break missingId;
            }
            id = R.id.tvAveragePercentage;
            TextView tvAveragePercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvAveragePercentage == null) {
                break missingId;
            }
            id = R.id.tvAveragePercentile;
            TextView tvAveragePercentile = ViewBindings.findChildViewById(rootView, id);
            if (tvAveragePercentile == null) {
                break missingId;
            }
            id = R.id.tvAverageTimeTaken;
            TextView tvAverageTimeTaken = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageTimeTaken == null) {
                break missingId;
            }
            // tvChallenge is required but not stored, while its card cvChallenge is.
            id = R.id.tvChallenge;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvCorrectPercentage;
            TextView tvCorrectPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrectPercentage == null) {
                break missingId;
            }
            id = R.id.tvDone;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Presence-only. No field holds this view.
            id = R.id.tvValmeRixInfinity;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvFeedbackTitle;
            TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackTitle == null) {
                break missingId;
            }
            id = R.id.tvIncorrectPercentage;
            TextView tvIncorrectPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvIncorrectPercentage == null) {
                break missingId;
            }
            // The six label views that go with the result tiles are required but not stored. Only
            // each tile's value and average TextViews are kept.
            id = R.id.tvLabelAccuracy;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvLabelAttemptPerc;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvLabelPercentage;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvLabelPercentile;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvLabelRank;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvLabelTimeTaken;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvMarksvsRank;
            TextView tvMarksvsRank = ViewBindings.findChildViewById(rootView, id);
            if (tvMarksvsRank == null) {
                break missingId;
            }
            // Presence-only. The price value itself is kept separately as tvPmonthPrice.
            id = R.id.tvPerMonthCost;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvPercentage;
            TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentage == null) {
                break missingId;
            }
            id = R.id.tvPercentile;
            TextView tvPercentile = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentile == null) {
                break missingId;
            }
            id = R.id.tvPmonthPrice;
            TextView tvPmonthPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPmonthPrice == null) {
                break missingId;
            }
            // Presence-only, like the other premium-section headings.
            id = R.id.tvPremiumHeading;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvRank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }
            id = R.id.tvSections;
            TextView tvSections = ViewBindings.findChildViewById(rootView, id);
            if (tvSections == null) {
                break missingId;
            }
            id = R.id.tvShareScore;
            TextView tvShareScore = ViewBindings.findChildViewById(rootView, id);
            if (tvShareScore == null) {
                break missingId;
            }
            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }
            id = R.id.tvSuggestionHeader;
            TextView tvSuggestionHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestionHeader == null) {
                break missingId;
            }
            id = R.id.tvSuggestionText;
            TextView tvSuggestionText = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestionText == null) {
                break missingId;
            }
            id = R.id.tvTimeTaken;
            TextView tvTimeTaken = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTaken == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvTotalScore;
            TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalScore == null) {
                break missingId;
            }
            id = R.id.tvUnattemptedPercentage;
            TextView tvUnattemptedPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvUnattemptedPercentage == null) {
                break missingId;
            }
            // tvViewPlans, tvViewSolutions, tvViewSolutionsLabel and tvcontinueL must all exist.
            // Only tvViewSolution (singular) is kept.
            id = R.id.tvViewPlans;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvViewSolution;
            TextView tvViewSolution = ViewBindings.findChildViewById(rootView, id);
            if (tvViewSolution == null) {
                break missingId;
            }
            id = R.id.tvViewSolutions;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvViewSolutionsLabel;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvcontinueL;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.unlockAnswers;
            View unlockAnswers = ViewBindings.findChildViewById(rootView, id);
            if (unlockAnswers == null) {
                break missingId;
            }
            // Scoped to unlockAnswers. Two of its text views are presence-only, and only
            // tvUnlockReattempt reaches the binding.
            id = R.id.tvGetunattempt;
            if (ViewBindings.findChildViewById(unlockAnswers, id) == null) {
                break missingId;
            }
            id = R.id.tvUnlimitedReattempt;
            if (ViewBindings.findChildViewById(unlockAnswers, id) == null) {
                break missingId;
            }
            id = R.id.tvUnlockReattempt;
            TextView tvUnlockReattempt = ViewBindings.findChildViewById(unlockAnswers, id);
            if (tvUnlockReattempt == null) {
                break missingId;
            }
            DialogNoReferralCodeBinding dialogNoReferralCodeBinding = new DialogNoReferralCodeBinding(2,
                    tvUnlockReattempt, (ConstraintLayout) unlockAnswers);
            // Reached only when every lookup succeeded. withResultViews is chained onto the new
            // object, so its optional fields are filled before inflate returns. A caller therefore
            // never sees them unset, though they may be null.
            return new QuizScoreBinding((RelativeLayout) rootView, ivInfo, llAttemptInst,
                    accuracyChartBinding, cvAnalysis, cvChallenge, cvIncorrectQuestionsTest, emptySpace,
                    etComment, ivAccuracy, ivAdImage, ivAttemptPerc, ivCourseImage, ivPercentage,
                    ivPercentile, ivRankImage, ivSuggestionIcon, ivTimeTaken, ivWatermark,
                    shareCodeBinding, improvementBinding, improvementBinding2,
                    lockedCourseDialogBinding, attemptAgain, llComment, comparisonBinding,
                    continueLearning, multiLayoutBinding, easyMediumBinding, llFeedback,
                    llFriendLeaderBoard, llLeaderBoard, llMainLayout, improvementBinding3,
                    llPremiumPrice, multiContainerBinding, llViewDetailedAnalysis, mScroll,
                    statefulLayoutBinding, retryStateBinding, lockedCourseDialogBinding2,
                    ratingDialogBinding, titleSubtitlesBinding, chaptersBinding, chaptersBinding2,
                    rgRating, rlAccuracy, rlPercentage, rlPercentile, rlRank, rlTimeTaken,
                    rvFriendLeaderBoard, rvLeaderBoard, rvSections, viewAudioPlayerBinding,
                    separator, separator1, ratingDialogBinding2, tvAccuracy, tvAnalysis,
                    tvAttemptPerc, tvAverageAccuracy, tvAverageAttemptPerc, tvAveragePercentage,
                    tvAveragePercentile, tvAverageTimeTaken, tvCorrectPercentage, tvFeedbackTitle,
                    tvIncorrectPercentage, tvMarksvsRank, tvPercentage, tvPercentile, tvPmonthPrice,
                    tvRank, tvSections, tvShareScore, tvSubmit, tvSuggestionHeader,
                    tvSuggestionText, tvTimeTaken, tvTitle, tvTotalScore, tvUnattemptedPercentage,
                    tvViewSolution, dialogNoReferralCodeBinding).withResultViews();
        }
        // Runs only after a break. id still holds the id that failed, and getResourceName turns it
        // into its readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException. Catch blocks written for another type will
        // not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  // Result views filled by fragment.TestResultCallback and the QuizScoreFragment callers, looked up
  // by withResultViews() once inflate has built the binding.
  public View accuracyLayout, attemptsHeader, badgeLayout, improveScoreView, noBadgeView,
      percentageLayout, percentileLayout, rankLayout, ratingCard, resultLayout, timeLayout;
  public ImageView ivSuggestion;
  /**
   * Like the other fields set by withResultViews, this one is null when the layout has no view
   * with the matching id.
   */
  public RecyclerView rvAttempts;
  /**
   * Some ids here, such as tvCorrectCount and tvScore, also occur inside included subtrees. If the
   * only match lies inside one, the field and that subtree's binding point at the same TextView.
   */
  public TextView tvAccuracyComparison, tvAttemptedPercentage, tvAttemptedSummary, tvCorrectCount,
      tvGreeting, tvIncorrectCount, tvPercentageComparison, tvScore, tvStudentsAhead, tvSuggestion,
      tvTimeComparison, tvUnattemptedCount;
  /**
   * Each holder below is created in withResultViews. They are reassigned if withResultViews runs
   * again, but inflate calls it only once.
   */
  public TitleViews toolbarLayout;
  public HeaderViews headerLayout;
  public LoadingViews loadingLayout;
  public SummaryViews summaryLayout;
  public ImproveViews improveScoreLayout;
  public RootViews ratingLayout;
  public ViewAllViews bottomLayout;
  public CardViews includedLayout;

  /**
   * Must run after the constructor, because it reads rootView. It is private and called only from
   * inflate. Unlike inflate's lookups, nothing here throws on a missing id. Each field simply ends
   * up null. It returns this so that it can be chained onto the constructor call.
   */
  private QuizScoreBinding withResultViews() {
    View v = rootView;
    // View.findViewById checks v itself and then its descendants depth first, and returns the
    // first match. This differs from the child-only search used in inflate.
    accuracyLayout = v.findViewById(R.id.accuracyLayout);
    attemptsHeader = v.findViewById(R.id.attemptsHeader);
    badgeLayout = v.findViewById(R.id.badgeLayout);
    improveScoreView = v.findViewById(R.id.improveScoreView);
    noBadgeView = v.findViewById(R.id.noBadgeView);
    percentageLayout = v.findViewById(R.id.percentageLayout);
    percentileLayout = v.findViewById(R.id.percentileLayout);
    rankLayout = v.findViewById(R.id.rankLayout);
    ratingCard = v.findViewById(R.id.ratingCard);
    resultLayout = v.findViewById(R.id.resultLayout);
    timeLayout = v.findViewById(R.id.timeLayout);
    ivSuggestion = v.findViewById(R.id.ivSuggestion);
    rvAttempts = v.findViewById(R.id.rvAttempts);
    tvAccuracyComparison = v.findViewById(R.id.tvAccuracyComparison);
    tvAttemptedPercentage = v.findViewById(R.id.tvAttemptedPercentage);
    tvAttemptedSummary = v.findViewById(R.id.tvAttemptedSummary);
    // With the root-wide search, if R.id.tvCorrectCount exists only inside marksScored, this is
    // the same view that marksScored already holds.
    tvCorrectCount = v.findViewById(R.id.tvCorrectCount);
    tvGreeting = v.findViewById(R.id.tvGreeting);
    tvIncorrectCount = v.findViewById(R.id.tvIncorrectCount);
    tvPercentageComparison = v.findViewById(R.id.tvPercentageComparison);
    // R.id.tvScore is also an id inside the barChart subtree. The root-wide search returns
    // whichever occurrence comes first depth first.
    tvScore = v.findViewById(R.id.tvScore);
    tvStudentsAhead = v.findViewById(R.id.tvStudentsAhead);
    tvSuggestion = v.findViewById(R.id.tvSuggestion);
    tvTimeComparison = v.findViewById(R.id.tvTimeComparison);
    tvUnattemptedCount = v.findViewById(R.id.tvUnattemptedCount);
    // The toolbar title is found first and wrapped. TitleViews does no lookup of its own.
    toolbarLayout = new TitleViews(v.findViewById(R.id.toolbarTitle));
    // HeaderViews, LoadingViews and SummaryViews receive the whole root and perform their own
    // lookups, so their ids are searched across the full layout.
    headerLayout = new HeaderViews(v);
    loadingLayout = new LoadingViews(v);
    summaryLayout = new SummaryViews(v);
    // These four holders wrap a single view found here. If that lookup returns null, the holder is
    // still created and its field is null.
    improveScoreLayout = new ImproveViews(v.findViewById(R.id.improveScoreContainer));
    ratingLayout = new RootViews(v.findViewById(R.id.ratingLayout));
    bottomLayout = new ViewAllViews(v.findViewById(R.id.cvViewAll));
    includedLayout = new CardViews(v.findViewById(R.id.cvImproveViewAll));
    // Returning the same instance lets inflate return the filled-in binding directly.
    return this;
  }

  /**
   * Wraps one TextView. Its constructor is package-private, so only code in this package creates
   * it.
   */
  public static final class TitleViews {
    public final TextView tvTitle;
    TitleViews(TextView tvTitle) { this.tvTitle = tvTitle; }
  }

  /**
   * Groups the header views under one field. Its tvTitle comes from R.id.headerTitle and is a
   * different view from the outer class's tvTitle.
   */
  public static final class HeaderViews {
    public final TextView tvTitle;
    public final View optionsLayout, headerCard, improveScoreButton;
    /**
     * Each lookup searches the view passed in and its descendants. A missing id leaves the
     * corresponding field null.
     */
    HeaderViews(View v) {
      tvTitle = v.findViewById(R.id.headerTitle);
      optionsLayout = v.findViewById(R.id.headerOptionsLayout);
      headerCard = v.findViewById(R.id.headerCard);
      improveScoreButton = v.findViewById(R.id.improveScoreButton);
    }
  }

  /**
   * Groups the views used while results load or when there is no connection. Each is found by its
   * own id under the given root.
   */
  public static final class LoadingViews {
    public final View loadingContainer, noInternetLayout;
    public final ProgressBar smoothProgressBar;
    public final TextView tvMessage;
    LoadingViews(View v) {
      loadingContainer = v.findViewById(R.id.loadingContainer);
      // The field name differs from its id, R.id.resultNoInternetLayout. Keep this in mind when
      // searching the layout XML.
      noInternetLayout = v.findViewById(R.id.resultNoInternetLayout);
      smoothProgressBar = v.findViewById(R.id.smoothProgressBar);
      tvMessage = v.findViewById(R.id.tvLoadingMessage);
    }
  }

  /**
   * Groups the summary counters and a ProgressBar, all found by ids prefixed with summary under
   * the given root.
   */
  public static final class SummaryViews {
    public final ProgressBar progressBar;
    public final TextView tvCorrect, tvIncorrect, tvMarks, tvMaxMarks, tvUnattempted;
    /**
     * Every lookup is independent. One missing id nulls only its own field and does not stop the
     * others.
     */
    SummaryViews(View v) {
      progressBar = v.findViewById(R.id.summaryProgressBar);
      tvCorrect = v.findViewById(R.id.summaryCorrect);
      tvIncorrect = v.findViewById(R.id.summaryIncorrect);
      tvMarks = v.findViewById(R.id.summaryMarks);
      tvMaxMarks = v.findViewById(R.id.summaryMaxMarks);
      tvUnattempted = v.findViewById(R.id.summaryUnattempted);
    }
  }

  /**
   * Wraps the view found under R.id.improveScoreContainer, which may be null.
   */
  public static final class ImproveViews {
    public final View improveScoreContainer;
    ImproveViews(View improveScoreContainer) { this.improveScoreContainer = improveScoreContainer; }
  }

  /**
   * Wraps the view found under R.id.ratingLayout. It holds no children of its own.
   */
  public static final class RootViews {
    public final View root;
    RootViews(View root) { this.root = root; }
  }

  /**
   * Wraps the view found under R.id.cvViewAll. Screen code reaches it through bottomLayout.
   */
  public static final class ViewAllViews {
    public final View cvViewAll;
    ViewAllViews(View cvViewAll) { this.cvViewAll = cvViewAll; }
  }

  /**
   * Wraps the view found under R.id.cvImproveViewAll. Screen code reaches it through
   * includedLayout.
   */
  public static final class CardViews {
    public final View cardView;
    CardViews(View cardView) { this.cardView = cardView; }
  }
}
