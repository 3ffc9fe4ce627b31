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

import com.valmerix.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds typed references to the views of R.layout.fragment_quiz_score and to bindings of its
 * included blocks. Every field is final and set once by the constructor. Instances come from
 * inflate, which throws rather than return a binding with a null field.
 */
public final class QuizScoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from R.id.llAttemptAgain.
   */
  @NonNull
  public final LinearLayout attemptAgainLayout;

  /**
   * A binding for the included chart block, not a BarChart; the BarChart is one of its children.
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

  /**
   * Looked up with R.id.IVinfo, whose case differs from this field's name.
   */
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

  @NonNull
  public final ShareCodeBinding lLearnEarnBanner;

  @NonNull
  public final ImprovementBinding lUpNext1;

  @NonNull
  public final ImprovementBinding lUpNext2;

  /**
   * A LockedCourseDialogBinding over the included block found under R.id.lineChart, not a
   * LineChart.
   */
  @NonNull
  public final LockedCourseDialogBinding lineChart;

  /**
   * A RelativeLayout, looked up with R.id.LLattemptInst.
   */
  @NonNull
  public final RelativeLayout llAttemptInst;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final ComparisonBinding llComparison;

  @NonNull
  public final ConstraintLayout llContinueLearning;

  @NonNull
  public final MultiLayoutBinding llCorrectAnswer;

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

  @NonNull
  public final ImprovementBinding llNext3;

  @NonNull
  public final ConstraintLayout llPremiumPrice;

  @NonNull
  public final MultiContainerBinding llScholarship;

  @NonNull
  public final LinearLayout llViewDetailedAnalysis;

  @NonNull
  public final NestedScrollView mScroll;

  @NonNull
  public final StatefulLayoutBinding marksScored;

  @NonNull
  public final RetryStateBinding placeholder;

  @NonNull
  public final LockedCourseDialogBinding practiceIncorrect;

  @NonNull
  public final RatingDialogBinding rating;

  /**
   * Filled from R.id.reattempt_test, while the two ChaptersBinding fields below come from
   * reattemptTest1 and reattemptTest2.
   */
  @NonNull
  public final TitleSubtitlesBinding reattemptTest;

  @NonNull
  public final ChaptersBinding reattemptTest1;

  @NonNull
  public final ChaptersBinding reattemptTest2;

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

  @NonNull
  public final RecyclerView rvFriendLeaderBoard;

  @NonNull
  public final RecyclerView rvLeaderBoard;

  @NonNull
  public final RecyclerView rvSections;

  /**
   * A ViewAudioPlayerBinding over the block found under R.id.seekBar, not a SeekBar.
   */
  @NonNull
  public final ViewAudioPlayerBinding seekBar;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final RatingDialogBinding2 starRating;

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
    // Assignment only. Nothing is checked here, so a direct caller that passes null gets a binding
    // that fails only when that field is used.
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
   * Returns the RelativeLayout passed to the constructor. With inflate, this is the layout root,
   * not yet attached to any parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_quiz_score and resolves every required id in a fixed order. Some ids are
   * only checked for presence; others are kept as fields or wrapped into nested bindings. Throws
   * NullPointerException naming the first id whose view is missing.
   */
  @NonNull
  public static QuizScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false. When parent is given it only supplies layout parameters, and the
    // returned root is not added to it; the caller must add it. parent may be null, in which case
    // the root's layout_* attributes from the XML get no parent to be resolved against.
    View rootView = inflater.inflate(R.layout.fragment_quiz_score, parent, false);
        // Holds the id of the lookup in progress. Every step assigns it before its call, so after
        // a break the message at the end names the view that actually failed. A new lookup added
        // without first updating id would report the previous view's name instead.
        int id;
        // Required views are checked one after another. The first null result leaves this block
        // and falls through to the throw, so only one missing id is reported even when several are
        // absent. The success path leaves only through the return at the end of the block. The
        // label and the String declared after the block share a name; Java keeps labels and local
        // variables in separate namespaces, so this is legal.
        missingId: {
            id = R.id.IVinfo;
            // The result is cast before the null check. A view of another class under this id
            // fails here with ClassCastException, not with the missing-view message. A null result
            // passes the cast and is caught by the check. The same holds for every cast lookup
            // below.
            ImageView ivInfo = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (ivInfo == null) {
                break missingId;
            }
            id = R.id.LLattemptInst;
            RelativeLayout llAttemptInst = (RelativeLayout) androidx.compose.ui.input.key.c.o(id, rootView);
            if (llAttemptInst == null) {
                break missingId;
            }
            id = R.id.barChart;
            // Kept as a plain View because its children are looked up first. It is cast to
            // ConstraintLayout only when AccuracyChartBinding is built.
            View barChart = androidx.compose.ui.input.key.c.o(id, rootView);
            if (barChart == null) {
                break missingId;
            }
            id = R.id.accuracyChart;
            // Children of the chart block are looked up against barChart, not rootView. Several of
            // these ids are used again in other places: tvAccuracy on rootView, tvCorrect and
            // tvIncorrect under marksScored, tvAttempt under practiceIncorrect, and
            // cvAccuracyChart under lineChart. Keep each second argument pointing at its own
            // container so every copy is checked where it belongs.
            BarChart accuracyChart = (BarChart) androidx.compose.ui.input.key.c.o(id, barChart);
            if (accuracyChart == null) {
                break missingId;
            }
            id = R.id.clFilters;
            ConstraintLayout clFilters = (ConstraintLayout) androidx.compose.ui.input.key.c.o(id, barChart);
            if (clFilters == null) {
                break missingId;
            }
            // The view under this id must exist for inflate to succeed, yet no binding receives
            // it. Every check below that compares the call directly with null follows the same
            // rule.
            id = R.id.cvAccuracyChart;
            if (androidx.compose.ui.input.key.c.o(id, barChart) == null) {
                break missingId;
            }
            id = R.id.tvAccuracy;
            TextView chartTvAccuracy = (TextView) androidx.compose.ui.input.key.c.o(id, barChart);
            if (chartTvAccuracy == null) {
                break missingId;
            }
            id = R.id.tvAttempt;
            TextView chartTvAttempt = (TextView) androidx.compose.ui.input.key.c.o(id, barChart);
            if (chartTvAttempt == null) {
                break missingId;
            }
            id = R.id.tvCorrect;
            TextView chartTvCorrect = (TextView) androidx.compose.ui.input.key.c.o(id, barChart);
            if (chartTvCorrect == null) {
                break missingId;
            }
            id = R.id.tvIncorrect;
            TextView chartTvIncorrect = (TextView) androidx.compose.ui.input.key.c.o(id, barChart);
            if (chartTvIncorrect == null) {
                break missingId;
            }
            id = R.id.tvLabel;
            TextView tvLabel = (TextView) androidx.compose.ui.input.key.c.o(id, barChart);
            if (tvLabel == null) {
                break missingId;
            }
            id = R.id.tvLabel1;
            TextView tvLabel1 = (TextView) androidx.compose.ui.input.key.c.o(id, barChart);
            if (tvLabel1 == null) {
                break missingId;
            }
            id = R.id.tvScore;
            TextView tvScore = (TextView) androidx.compose.ui.input.key.c.o(id, barChart);
            if (tvScore == null) {
                break missingId;
            }
            id = R.id.tvScoreComp;
            TextView tvScoreComp = (TextView) androidx.compose.ui.input.key.c.o(id, barChart);
            if (tvScoreComp == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = (TextView) androidx.compose.ui.input.key.c.o(id, barChart);
            if (tvTime == null) {
                break missingId;
            }
            // The field barChart receives this AccuracyChartBinding; the BarChart itself is
            // accuracyChart inside it. The chart-prefixed TextViews are the copies found under
            // barChart. The root-level tvAccuracy is looked up separately later. The included root
            // must remain a ConstraintLayout for this cast.
            AccuracyChartBinding accuracyChartBinding = new AccuracyChartBinding((ConstraintLayout) barChart,
                    accuracyChart, clFilters, chartTvAccuracy, chartTvAttempt, chartTvCorrect,
                    chartTvIncorrect, tvLabel, tvLabel1, tvScore, tvScoreComp, tvTime);
            id = R.id.cvAnalysis;
            CardView cvAnalysis = (CardView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (cvAnalysis == null) {
                break missingId;
            }
            id = R.id.cvChallenge;
            CardView cvChallenge = (CardView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (cvChallenge == null) {
                break missingId;
            }
            id = R.id.cvIncorrectQuestionsTest;
            CardView cvIncorrectQuestionsTest = (CardView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (cvIncorrectQuestionsTest == null) {
                break missingId;
            }
            id = R.id.cvViewSolutions;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.emptySpace;
            View emptySpace = androidx.compose.ui.input.key.c.o(id, rootView);
            if (emptySpace == null) {
                break missingId;
            }
            id = R.id.etComment;
            EditText etComment = (EditText) androidx.compose.ui.input.key.c.o(id, rootView);
            if (etComment == null) {
                break missingId;
            }
            id = R.id.infinityOld;
            View infinityOld = androidx.compose.ui.input.key.c.o(id, rootView);
            if (infinityOld == null) {
                break missingId;
            }
            InfinityBannerBinding3.bind(infinityOld);
            id = R.id.ivAccuracy;
            ImageView ivAccuracy = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (ivAccuracy == null) {
                break missingId;
            }
            id = R.id.ivAdImage;
            ImageView ivAdImage = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (ivAdImage == null) {
                break missingId;
            }
            id = R.id.ivAttemptPerc;
            ImageView ivAttemptPerc = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (ivAttemptPerc == null) {
                break missingId;
            }
            id = R.id.ivCourseImage;
            RoundedImageView ivCourseImage = (RoundedImageView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (ivCourseImage == null) {
                break missingId;
            }
            id = R.id.ivPercentage;
            ImageView ivPercentage = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (ivPercentage == null) {
                break missingId;
            }
            id = R.id.ivPercentile;
            ImageView ivPercentile = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (ivPercentile == null) {
                break missingId;
            }
            id = R.id.ivRankImage;
            ImageView ivRankImage = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (ivRankImage == null) {
                break missingId;
            }
            id = R.id.ivSuggestionIcon;
            ImageView ivSuggestionIcon = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (ivSuggestionIcon == null) {
                break missingId;
            }
            id = R.id.ivTimeTaken;
            ImageView ivTimeTaken = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (ivTimeTaken == null) {
                break missingId;
            }
            id = R.id.ivWatermark;
            ImageView ivWatermark = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (ivWatermark == null) {
                break missingId;
            }
            id = R.id.lLearnEarnBanner;
            View lLearnEarnBanner = androidx.compose.ui.input.key.c.o(id, rootView);
            if (lLearnEarnBanner == null) {
                break missingId;
            }
            ShareCodeBinding shareCodeBinding = ShareCodeBinding.bind(lLearnEarnBanner);
            id = R.id.lUpNext1;
            View lUpNext1 = androidx.compose.ui.input.key.c.o(id, rootView);
            if (lUpNext1 == null) {
                break missingId;
            }
            // ImprovementBinding is bound three times: to lUpNext1 here, to lUpNext2, and to
            // llNext3. Each call gets its own included view, and the results land in three
            // separate fields.
            ImprovementBinding improvementBinding = ImprovementBinding.bind(lUpNext1);
            id = R.id.lUpNext2;
            View lUpNext2 = androidx.compose.ui.input.key.c.o(id, rootView);
            if (lUpNext2 == null) {
                break missingId;
            }
            ImprovementBinding improvementBinding2 = ImprovementBinding.bind(lUpNext2);
            id = R.id.lineChart;
            // Despite its name, this is an included block whose root is cast to ConstraintLayout.
            // It is wrapped in a LockedCourseDialogBinding together with the LineChart
            // percentageChart and the View vvBarChart. cvAccuracyChart and tvMarksDistribution
            // must exist under it but are not passed on.
            View lineChart = androidx.compose.ui.input.key.c.o(id, rootView);
            if (lineChart == null) {
                break missingId;
            }
            id = R.id.cvAccuracyChart;
            if (androidx.compose.ui.input.key.c.o(id, lineChart) == null) {
                break missingId;
            }
            id = R.id.percentageChart;
            LineChart percentageChart = (LineChart) androidx.compose.ui.input.key.c.o(id, lineChart);
            if (percentageChart == null) {
                break missingId;
            }
            id = R.id.tvMarksDistribution;
            if (androidx.compose.ui.input.key.c.o(id, lineChart) == null) {
                break missingId;
            }
            id = R.id.vvBarChart;
            View vvBarChart = androidx.compose.ui.input.key.c.o(id, lineChart);
            if (vvBarChart == null) {
                break missingId;
            }
            // LockedCourseDialogBinding is also built for practiceIncorrect, from different child
            // views and with 4 as the trailing value instead of 3. Keep each value paired with its
            // own set of views.
            LockedCourseDialogBinding lockedCourseDialogBinding = new LockedCourseDialogBinding(
                    (ConstraintLayout) lineChart, percentageChart, vvBarChart, 3);
            id = R.id.llAttemptAgain;
            // Found under R.id.llAttemptAgain but stored in the field attemptAgainLayout.
            LinearLayout attemptAgain = (LinearLayout) androidx.compose.ui.input.key.c.o(id, rootView);
            if (attemptAgain == null) {
                break missingId;
            }
            id = R.id.llComment;
            LinearLayout llComment = (LinearLayout) androidx.compose.ui.input.key.c.o(id, rootView);
            if (llComment == null) {
                break missingId;
            }
            id = R.id.llComparison;
            // The root must be a LinearLayout. The eighteen TextViews below cover six metrics:
            // accuracy, correct, incorrect, marks, time per question and unanswered. Each metric
            // has three views in Avg, Topper, You order, and they go to ComparisonBinding in that
            // order. Because all are TextViews, a slip in order compiles.
            View llComparison = androidx.compose.ui.input.key.c.o(id, rootView);
            if (llComparison == null) {
                break missingId;
            }
            id = R.id.tvAccuracyAvg;
            TextView tvAccuracyAvg = (TextView) androidx.compose.ui.input.key.c.o(id, llComparison);
            if (tvAccuracyAvg == null) {
                break missingId;
            }
            id = R.id.tvAccuracyTopper;
            TextView tvAccuracyTopper = (TextView) androidx.compose.ui.input.key.c.o(id, llComparison);
            if (tvAccuracyTopper == null) {
                break missingId;
            }
            id = R.id.tvAccuracyYou;
            TextView tvAccuracyYou = (TextView) androidx.compose.ui.input.key.c.o(id, llComparison);
            if (tvAccuracyYou == null) {
                break missingId;
            }
            id = R.id.tvCorrectAvg;
            TextView tvCorrectAvg = (TextView) androidx.compose.ui.input.key.c.o(id, llComparison);
            if (tvCorrectAvg == null) {
                break missingId;
            }
            id = R.id.tvCorrectTopper;
            TextView tvCorrectTopper = (TextView) androidx.compose.ui.input.key.c.o(id, llComparison);
            if (tvCorrectTopper == null) {
                break missingId;
            }
            id = R.id.tvCorrectYou;
            TextView tvCorrectYou = (TextView) androidx.compose.ui.input.key.c.o(id, llComparison);
            if (tvCorrectYou == null) {
                break missingId;
            }
            id = R.id.tvIncorrectAvg;
            TextView tvIncorrectAvg = (TextView) androidx.compose.ui.input.key.c.o(id, llComparison);
            if (tvIncorrectAvg == null) {
                break missingId;
            }
            id = R.id.tvIncorrectTopper;
            TextView tvIncorrectTopper = (TextView) androidx.compose.ui.input.key.c.o(id, llComparison);
            if (tvIncorrectTopper == null) {
                break missingId;
            }
            id = R.id.tvIncorrectYou;
            TextView tvIncorrectYou = (TextView) androidx.compose.ui.input.key.c.o(id, llComparison);
            if (tvIncorrectYou == null) {
                break missingId;
            }
            id = R.id.tvMarksAvg;
            TextView tvMarksAvg = (TextView) androidx.compose.ui.input.key.c.o(id, llComparison);
            if (tvMarksAvg == null) {
                break missingId;
            }
            id = R.id.tvMarksTopper;
            TextView tvMarksTopper = (TextView) androidx.compose.ui.input.key.c.o(id, llComparison);
            if (tvMarksTopper == null) {
                break missingId;
            }
            id = R.id.tvMarksYou;
            TextView tvMarksYou = (TextView) androidx.compose.ui.input.key.c.o(id, llComparison);
            if (tvMarksYou == null) {
                break missingId;
            }
            id = R.id.tvTimePerQAvg;
            TextView tvTimePerQAvg = (TextView) androidx.compose.ui.input.key.c.o(id, llComparison);
            if (tvTimePerQAvg == null) {
                break missingId;
            }
            id = R.id.tvTimePerQTopper;
            TextView tvTimePerQTopper = (TextView) androidx.compose.ui.input.key.c.o(id, llComparison);
            if (tvTimePerQTopper == null) {
                break missingId;
            }
            id = R.id.tvTimePerQYou;
            TextView tvTimePerQYou = (TextView) androidx.compose.ui.input.key.c.o(id, llComparison);
            if (tvTimePerQYou == null) {
                break missingId;
            }
            id = R.id.tvUnAnsweredAvg;
            TextView tvUnAnsweredAvg = (TextView) androidx.compose.ui.input.key.c.o(id, llComparison);
            if (tvUnAnsweredAvg == null) {
                break missingId;
            }
            id = R.id.tvUnAnsweredTopper;
            TextView tvUnAnsweredTopper = (TextView) androidx.compose.ui.input.key.c.o(id, llComparison);
            if (tvUnAnsweredTopper == null) {
                break missingId;
            }
            id = R.id.tvUnAnsweredYou;
            TextView tvUnAnsweredYou = (TextView) androidx.compose.ui.input.key.c.o(id, llComparison);
            if (tvUnAnsweredYou == null) {
                break missingId;
            }
            ComparisonBinding comparisonBinding = new ComparisonBinding((LinearLayout) llComparison,
                    tvAccuracyAvg, tvAccuracyTopper, tvAccuracyYou, tvCorrectAvg, tvCorrectTopper,
                    tvCorrectYou, tvIncorrectAvg, tvIncorrectTopper, tvIncorrectYou, tvMarksAvg,
                    tvMarksTopper, tvMarksYou, tvTimePerQAvg, tvTimePerQTopper, tvTimePerQYou,
                    tvUnAnsweredAvg, tvUnAnsweredTopper, tvUnAnsweredYou);
            id = R.id.llContinueLearning;
            ConstraintLayout continueLearning = (ConstraintLayout) androidx.compose.ui.input.key.c.o(id, rootView);
            if (continueLearning == null) {
                break missingId;
            }
            id = R.id.llCorrectAnswer;
            View llCorrectAnswer = androidx.compose.ui.input.key.c.o(id, rootView);
            if (llCorrectAnswer == null) {
                break missingId;
            }
            MultiLayoutBinding multiLayoutBinding = MultiLayoutBinding.bind(llCorrectAnswer);
            id = R.id.llEasyMedium;
            // The root must be a LinearLayout. Twelve children follow: three ConstraintLayouts,
            // three LinearProgressIndicators and six TextViews. They are passed to
            // EasyMediumBinding in lookup order.
            View llEasyMedium = androidx.compose.ui.input.key.c.o(id, rootView);
            if (llEasyMedium == null) {
                break missingId;
            }
            id = R.id.clEasy;
            ConstraintLayout clEasy = (ConstraintLayout) androidx.compose.ui.input.key.c.o(id, llEasyMedium);
            if (clEasy == null) {
                break missingId;
            }
            id = R.id.clHard;
            ConstraintLayout clHard = (ConstraintLayout) androidx.compose.ui.input.key.c.o(id, llEasyMedium);
            if (clHard == null) {
                break missingId;
            }
            id = R.id.clMedium;
            ConstraintLayout clMedium = (ConstraintLayout) androidx.compose.ui.input.key.c.o(id, llEasyMedium);
            if (clMedium == null) {
                break missingId;
            }
            id = R.id.lpiEasyHard;
            LinearProgressIndicator lpiEasyHard = (LinearProgressIndicator) androidx.compose.ui.input.key.c.o(id,
                    llEasyMedium);
            if (lpiEasyHard == null) {
                break missingId;
            }
            id = R.id.lpiEasyMedium;
            LinearProgressIndicator lpiEasyMedium = (LinearProgressIndicator) androidx.compose.ui.input.key.c.o(id,
                    llEasyMedium);
            if (lpiEasyMedium == null) {
                break missingId;
            }
            id = R.id.lpiEasyProgress;
            LinearProgressIndicator lpiEasyProgress = (LinearProgressIndicator) androidx.compose.ui.input.key.c.o(id,
                    llEasyMedium);
            if (lpiEasyProgress == null) {
                break missingId;
            }
            id = R.id.tvEasy;
            TextView tvEasy = (TextView) androidx.compose.ui.input.key.c.o(id, llEasyMedium);
            if (tvEasy == null) {
                break missingId;
            }
            id = R.id.tvHard;
            TextView tvHard = (TextView) androidx.compose.ui.input.key.c.o(id, llEasyMedium);
            if (tvHard == null) {
                break missingId;
            }
            id = R.id.tvMarksEasy;
            TextView tvMarksEasy = (TextView) androidx.compose.ui.input.key.c.o(id, llEasyMedium);
            if (tvMarksEasy == null) {
                break missingId;
            }
            id = R.id.tvMarksHard;
            TextView tvMarksHard = (TextView) androidx.compose.ui.input.key.c.o(id, llEasyMedium);
            if (tvMarksHard == null) {
                break missingId;
            }
            id = R.id.tvMarksMedium;
            TextView tvMarksMedium = (TextView) androidx.compose.ui.input.key.c.o(id, llEasyMedium);
            if (tvMarksMedium == null) {
                break missingId;
            }
            id = R.id.tvMedium;
            TextView tvMedium = (TextView) androidx.compose.ui.input.key.c.o(id, llEasyMedium);
            if (tvMedium == null) {
                break missingId;
            }
            EasyMediumBinding easyMediumBinding = new EasyMediumBinding((LinearLayout) llEasyMedium, clEasy,
                    clHard, clMedium, lpiEasyHard, lpiEasyMedium, lpiEasyProgress, tvEasy, tvHard,
                    tvMarksEasy, tvMarksHard, tvMarksMedium, tvMedium);
            id = R.id.llFeedback;
            LinearLayout llFeedback = (LinearLayout) androidx.compose.ui.input.key.c.o(id, rootView);
            if (llFeedback == null) {
                break missingId;
            }
            id = R.id.llFriendLeaderBoard;
            LinearLayout llFriendLeaderBoard = (LinearLayout) androidx.compose.ui.input.key.c.o(id, rootView);
            if (llFriendLeaderBoard == null) {
                break missingId;
            }
            id = R.id.llInfinityBanner;
            View llInfinityBanner = androidx.compose.ui.input.key.c.o(id, rootView);
            if (llInfinityBanner == null) {
                break missingId;
            }
            InfinityBannerBinding2.bind(llInfinityBanner);
            id = R.id.llLeaderBoard;
            LinearLayout llLeaderBoard = (LinearLayout) androidx.compose.ui.input.key.c.o(id, rootView);
            if (llLeaderBoard == null) {
                break missingId;
            }
            id = R.id.llMainLayout;
            LinearLayout llMainLayout = (LinearLayout) androidx.compose.ui.input.key.c.o(id, rootView);
            if (llMainLayout == null) {
                break missingId;
            }
            id = R.id.llNext3;
            View llNext3 = androidx.compose.ui.input.key.c.o(id, rootView);
            if (llNext3 == null) {
                break missingId;
            }
            ImprovementBinding improvementBinding3 = ImprovementBinding.bind(llNext3);
            id = R.id.llPremiumPrice;
            ConstraintLayout llPremiumPrice = (ConstraintLayout) androidx.compose.ui.input.key.c.o(id, rootView);
            if (llPremiumPrice == null) {
                break missingId;
            }
            id = R.id.llScholarship;
            View llScholarship = androidx.compose.ui.input.key.c.o(id, rootView);
            if (llScholarship == null) {
                break missingId;
            }
            id = R.id.ivScolar;
            ImageView ivScolar = (ImageView) androidx.compose.ui.input.key.c.o(id, llScholarship);
            if (ivScolar == null) {
                break missingId;
            }
            id = R.id.tvheading;
            if (androidx.compose.ui.input.key.c.o(id, llScholarship) == null) {
                break missingId;
            }
            id = R.id.tvheading2;
            if (androidx.compose.ui.input.key.c.o(id, llScholarship) == null) {
                break missingId;
            }
            // Unlike most bindings here, MultiContainerBinding takes the number first and the root
            // view last. tvheading and tvheading2 must exist but are not passed.
            MultiContainerBinding multiContainerBinding = new MultiContainerBinding(0, ivScolar,
                    (ConstraintLayout) llScholarship);
            id = R.id.llViewDetailedAnalysis;
            LinearLayout llViewDetailedAnalysis = (LinearLayout) androidx.compose.ui.input.key.c.o(id, rootView);
            if (llViewDetailedAnalysis == null) {
                break missingId;
            }
            id = R.id.lll;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.lrViewPlan;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.mCardView;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.mScroll;
            NestedScrollView mScroll = (NestedScrollView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (mScroll == null) {
                break missingId;
            }
            id = R.id.marksScored;
            // The root of this block is cast to ConstraintLayout. tv1, tvCorrect, tvIncorrect and
            // tvUnattempt must be present. Only progressBar and the count, marks and total-marks
            // TextViews reach StatefulLayoutBinding.
            View marksScored = androidx.compose.ui.input.key.c.o(id, rootView);
            if (marksScored == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) androidx.compose.ui.input.key.c.o(id, marksScored);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tv1;
            if (androidx.compose.ui.input.key.c.o(id, marksScored) == null) {
                break missingId;
            }
            // The same id is also looked up under barChart. This check is against marksScored, and
            // its result is not kept.
            id = R.id.tvCorrect;
            if (androidx.compose.ui.input.key.c.o(id, marksScored) == null) {
                break missingId;
            }
            id = R.id.tvCorrectCount;
            TextView tvCorrectCount = (TextView) androidx.compose.ui.input.key.c.o(id, marksScored);
            if (tvCorrectCount == null) {
                break missingId;
            }
            id = R.id.tvIncorrect;
            if (androidx.compose.ui.input.key.c.o(id, marksScored) == null) {
                break missingId;
            }
            id = R.id.tvIncorrectCount;
            TextView tvIncorrectCount = (TextView) androidx.compose.ui.input.key.c.o(id, marksScored);
            if (tvIncorrectCount == null) {
                break missingId;
            }
            id = R.id.tvMarks;
            TextView tvMarks = (TextView) androidx.compose.ui.input.key.c.o(id, marksScored);
            if (tvMarks == null) {
                break missingId;
            }
            id = R.id.tvTotalMarks;
            TextView tvTotalMarks = (TextView) androidx.compose.ui.input.key.c.o(id, marksScored);
            if (tvTotalMarks == null) {
                break missingId;
            }
            id = R.id.tvUnattempt;
            if (androidx.compose.ui.input.key.c.o(id, marksScored) == null) {
                break missingId;
            }
            id = R.id.tvUnattemptCount;
            TextView tvUnattemptCount = (TextView) androidx.compose.ui.input.key.c.o(id, marksScored);
            if (tvUnattemptCount == null) {
                break missingId;
            }
            StatefulLayoutBinding statefulLayoutBinding = new StatefulLayoutBinding((ConstraintLayout) marksScored,
                    progressBar, tvCorrectCount, tvIncorrectCount, tvMarks, tvTotalMarks, tvUnattemptCount);
            id = R.id.pbPercentage;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.placeholder;
            View placeholder = androidx.compose.ui.input.key.c.o(id, rootView);
            if (placeholder == null) {
                break missingId;
            }
            RetryStateBinding retryStateBinding = RetryStateBinding.bind(placeholder);
            id = R.id.practiceIncorrect;
            View practiceIncorrect = androidx.compose.ui.input.key.c.o(id, rootView);
            if (practiceIncorrect == null) {
                break missingId;
            }
            id = R.id.incorrectQuestions;
            if (androidx.compose.ui.input.key.c.o(id, practiceIncorrect) == null) {
                break missingId;
            }
            id = R.id.ivTarget;
            ImageView ivTarget = (ImageView) androidx.compose.ui.input.key.c.o(id, practiceIncorrect);
            if (ivTarget == null) {
                break missingId;
            }
            id = R.id.tv2;
            if (androidx.compose.ui.input.key.c.o(id, practiceIncorrect) == null) {
                break missingId;
            }
            id = R.id.tvAttempt;
            TextView tvAttempt = (TextView) androidx.compose.ui.input.key.c.o(id, practiceIncorrect);
            if (tvAttempt == null) {
                break missingId;
            }
            LockedCourseDialogBinding lockedCourseDialogBinding2 = new LockedCourseDialogBinding(
                    (ConstraintLayout) practiceIncorrect, ivTarget, tvAttempt, 4);
            id = R.id.rating;
            View rating = androidx.compose.ui.input.key.c.o(id, rootView);
            if (rating == null) {
                break missingId;
            }
            RatingDialogBinding ratingDialogBinding = RatingDialogBinding.bindPlayStoreRating(rating);
            id = R.id.rbAverage;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.rbExcellent;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.rbPoor;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.reattempt_test;
            View reattemptTest = androidx.compose.ui.input.key.c.o(id, rootView);
            if (reattemptTest == null) {
                break missingId;
            }
            TitleSubtitlesBinding titleSubtitlesBinding = TitleSubtitlesBinding.bind(reattemptTest);
            id = R.id.reattemptTest1;
            View reattemptTest1 = androidx.compose.ui.input.key.c.o(id, rootView);
            if (reattemptTest1 == null) {
                break missingId;
            }
            ChaptersBinding chaptersBinding = ChaptersBinding.bind(reattemptTest1);
            id = R.id.reattemptTest2;
            View reattemptTest2 = androidx.compose.ui.input.key.c.o(id, rootView);
            if (reattemptTest2 == null) {
                break missingId;
            }
            ChaptersBinding chaptersBinding2 = ChaptersBinding.bind(reattemptTest2);
            id = R.id.rgRating;
            RadioGroup rgRating = (RadioGroup) androidx.compose.ui.input.key.c.o(id, rootView);
            if (rgRating == null) {
                break missingId;
            }
            id = R.id.rlAccuracy;
            RelativeLayout rlAccuracy = (RelativeLayout) androidx.compose.ui.input.key.c.o(id, rootView);
            if (rlAccuracy == null) {
                break missingId;
            }
            id = R.id.rlAttemptPerc;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.rlCourseItem;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.rlPercentage;
            RelativeLayout rlPercentage = (RelativeLayout) androidx.compose.ui.input.key.c.o(id, rootView);
            if (rlPercentage == null) {
                break missingId;
            }
            id = R.id.rlPercentile;
            RelativeLayout rlPercentile = (RelativeLayout) androidx.compose.ui.input.key.c.o(id, rootView);
            if (rlPercentile == null) {
                break missingId;
            }
            id = R.id.rlRank;
            RelativeLayout rlRank = (RelativeLayout) androidx.compose.ui.input.key.c.o(id, rootView);
            if (rlRank == null) {
                break missingId;
            }
            id = R.id.rlTimeTaken;
            RelativeLayout rlTimeTaken = (RelativeLayout) androidx.compose.ui.input.key.c.o(id, rootView);
            if (rlTimeTaken == null) {
                break missingId;
            }
            id = R.id.rvFriendLeaderBoard;
            RecyclerView rvFriendLeaderBoard = (RecyclerView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (rvFriendLeaderBoard == null) {
                break missingId;
            }
            id = R.id.rvLeaderBoard;
            RecyclerView rvLeaderBoard = (RecyclerView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (rvLeaderBoard == null) {
                break missingId;
            }
            id = R.id.rvSections;
            RecyclerView rvSections = (RecyclerView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (rvSections == null) {
                break missingId;
            }
            id = R.id.seekBar;
            // The field seekBar holds a ViewAudioPlayerBinding over this ConstraintLayout. The
            // SeekBar widget is its child with id seekbar. The two ids differ only in the case of
            // one letter and are separate resources.
            View seekBar = androidx.compose.ui.input.key.c.o(id, rootView);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.indicator;
            TextView indicator = (TextView) androidx.compose.ui.input.key.c.o(id, seekBar);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.ivScale;
            ImageView ivScale = (ImageView) androidx.compose.ui.input.key.c.o(id, seekBar);
            if (ivScale == null) {
                break missingId;
            }
            id = R.id.marks;
            TextView marks = (TextView) androidx.compose.ui.input.key.c.o(id, seekBar);
            if (marks == null) {
                break missingId;
            }
            id = R.id.seekbar;
            SeekBar seekbar = (SeekBar) androidx.compose.ui.input.key.c.o(id, seekBar);
            if (seekbar == null) {
                break missingId;
            }
            ViewAudioPlayerBinding viewAudioPlayerBinding = new ViewAudioPlayerBinding((ConstraintLayout) seekBar,
                    indicator, ivScale, marks, seekbar);
            id = R.id.separator;
            View separator = androidx.compose.ui.input.key.c.o(id, rootView);
            if (separator == null) {
                break missingId;
            }
            id = R.id.separator1;
            View separator1 = androidx.compose.ui.input.key.c.o(id, rootView);
            if (separator1 == null) {
                break missingId;
            }
            id = R.id.starRating;
            View starRating = androidx.compose.ui.input.key.c.o(id, rootView);
            if (starRating == null) {
                break missingId;
            }
            RatingDialogBinding2 ratingDialogBinding2 = RatingDialogBinding2.bind(starRating);
            // This lookup runs against rootView, and its result is what the field tvAccuracy
            // holds. The copy with the same id under barChart lives only inside the
            // AccuracyChartBinding.
            id = R.id.tvAccuracy;
            TextView tvAccuracy = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvAccuracy == null) {
                break missingId;
            }
            id = R.id.tvAdSubTitle;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvAdTitle;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvAnalysis;
            TextView tvAnalysis = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvAnalysis == null) {
                break missingId;
            }
            id = R.id.tvAttemptPerc;
            TextView tvAttemptPerc = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvAttemptPerc == null) {
                break missingId;
            }
            id = R.id.tvAverageAccuracy;
            TextView tvAverageAccuracy = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvAverageAccuracy == null) {
                break missingId;
            }
            id = R.id.tvAverageAttemptPerc;
            TextView tvAverageAttemptPerc = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvAverageAttemptPerc == null) {
                break missingId;
            }
            id = R.id.tvAveragePercentage;
            TextView tvAveragePercentage = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvAveragePercentage == null) {
                break missingId;
            }
            id = R.id.tvAveragePercentile;
            TextView tvAveragePercentile = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvAveragePercentile == null) {
                break missingId;
            }
            id = R.id.tvAverageTimeTaken;
            TextView tvAverageTimeTaken = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvAverageTimeTaken == null) {
                break missingId;
            }
            id = R.id.tvChallenge;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvCorrectPercentage;
            TextView tvCorrectPercentage = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvCorrectPercentage == null) {
                break missingId;
            }
            id = R.id.tvDone;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvValmeRixInfinity;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvFeedbackTitle;
            TextView tvFeedbackTitle = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvFeedbackTitle == null) {
                break missingId;
            }
            id = R.id.tvIncorrectPercentage;
            TextView tvIncorrectPercentage = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvIncorrectPercentage == null) {
                break missingId;
            }
            id = R.id.tvLabelAccuracy;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvLabelAttemptPerc;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvLabelPercentage;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvLabelPercentile;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvLabelRank;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvLabelTimeTaken;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvMarksvsRank;
            TextView tvMarksvsRank = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvMarksvsRank == null) {
                break missingId;
            }
            id = R.id.tvPerMonthCost;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvPercentage;
            TextView tvPercentage = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvPercentage == null) {
                break missingId;
            }
            id = R.id.tvPercentile;
            TextView tvPercentile = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvPercentile == null) {
                break missingId;
            }
            id = R.id.tvPmonthPrice;
            TextView tvPmonthPrice = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvPmonthPrice == null) {
                break missingId;
            }
            id = R.id.tvPremiumHeading;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvRank;
            TextView tvRank = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvRank == null) {
                break missingId;
            }
            id = R.id.tvSections;
            TextView tvSections = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvSections == null) {
                break missingId;
            }
            id = R.id.tvShareScore;
            TextView tvShareScore = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvShareScore == null) {
                break missingId;
            }
            id = R.id.tvSubmit;
            TextView tvSubmit = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvSubmit == null) {
                break missingId;
            }
            id = R.id.tvSuggestionHeader;
            TextView tvSuggestionHeader = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvSuggestionHeader == null) {
                break missingId;
            }
            id = R.id.tvSuggestionText;
            TextView tvSuggestionText = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvSuggestionText == null) {
                break missingId;
            }
            id = R.id.tvTimeTaken;
            TextView tvTimeTaken = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvTimeTaken == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvTotalScore;
            TextView tvTotalScore = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvTotalScore == null) {
                break missingId;
            }
            id = R.id.tvUnattemptedPercentage;
            TextView tvUnattemptedPercentage = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvUnattemptedPercentage == null) {
                break missingId;
            }
            id = R.id.tvViewPlans;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvViewSolution;
            TextView tvViewSolution = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (tvViewSolution == null) {
                break missingId;
            }
            id = R.id.tvViewSolutions;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvViewSolutionsLabel;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvcontinueL;
            if (androidx.compose.ui.input.key.c.o(id, rootView) == null) {
                break missingId;
            }
            id = R.id.unlockAnswers;
            View unlockAnswers = androidx.compose.ui.input.key.c.o(id, rootView);
            if (unlockAnswers == null) {
                break missingId;
            }
            id = R.id.tvGetunattempt;
            if (androidx.compose.ui.input.key.c.o(id, unlockAnswers) == null) {
                break missingId;
            }
            id = R.id.tvUnlimitedReattempt;
            if (androidx.compose.ui.input.key.c.o(id, unlockAnswers) == null) {
                break missingId;
            }
            id = R.id.tvUnlockReattempt;
            TextView tvUnlockReattempt = (TextView) androidx.compose.ui.input.key.c.o(id, unlockAnswers);
            if (tvUnlockReattempt == null) {
                break missingId;
            }
            // DialogNoReferralCodeBinding takes the number first, then the TextView, then the root
            // cast to ConstraintLayout. tvGetunattempt and tvUnlimitedReattempt must exist under
            // unlockAnswers but are not passed.
            DialogNoReferralCodeBinding dialogNoReferralCodeBinding = new DialogNoReferralCodeBinding(2,
                    tvUnlockReattempt, (ConstraintLayout) unlockAnswers);
            // The root is cast to RelativeLayout only here, after all children have been found. If
            // the root type of fragment_quiz_score changes, inflate fails with ClassCastException
            // at this point. Arguments must follow the constructor's parameter order. For example,
            // ivInfo and llAttemptInst come second and third, and attemptAgain comes after
            // lockedCourseDialogBinding.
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
        // Reached only by a break out of the labelled block, with id still set to the failing
        // lookup. getResourceName returns the full "package:type/entry" form. A missing etComment
        // would give "Missing required view with ID: <package>:id/etComment".
        String missingId = rootView.getResources().getResourceName(id);
        // Every absent required view ends in this one exception type. Callers can tell which view
        // was missing only from the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  // Result views filled by fragment.TestResultCallback and the QuizScoreFragment callers, looked up
  // by withResultViews() once inflate has built the binding.
  public View accuracyLayout, attemptsHeader, badgeLayout, improveScoreView, noBadgeView,
      percentageLayout, percentileLayout, rankLayout, ratingCard, resultLayout, timeLayout;
  public ImageView ivSuggestion;
  public RecyclerView rvAttempts;
  public TextView tvAccuracyComparison, tvAttemptedPercentage, tvAttemptedSummary, tvCorrectCount,
      tvGreeting, tvIncorrectCount, tvPercentageComparison, tvScore, tvStudentsAhead, tvSuggestion,
      tvTimeComparison, tvUnattemptedCount;
  public TitleViews toolbarLayout;
  public HeaderViews headerLayout;
  public LoadingViews loadingLayout;
  public SummaryViews summaryLayout;
  public ImproveViews improveScoreLayout;
  public RootViews ratingLayout;
  public ViewAllViews bottomLayout;
  public CardViews includedLayout;

  private QuizScoreBinding withResultViews() {
    View v = rootView;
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
    tvCorrectCount = v.findViewById(R.id.tvCorrectCount);
    tvGreeting = v.findViewById(R.id.tvGreeting);
    tvIncorrectCount = v.findViewById(R.id.tvIncorrectCount);
    tvPercentageComparison = v.findViewById(R.id.tvPercentageComparison);
    tvScore = v.findViewById(R.id.tvScore);
    tvStudentsAhead = v.findViewById(R.id.tvStudentsAhead);
    tvSuggestion = v.findViewById(R.id.tvSuggestion);
    tvTimeComparison = v.findViewById(R.id.tvTimeComparison);
    tvUnattemptedCount = v.findViewById(R.id.tvUnattemptedCount);
    toolbarLayout = new TitleViews(v.findViewById(R.id.toolbarTitle));
    headerLayout = new HeaderViews(v);
    loadingLayout = new LoadingViews(v);
    summaryLayout = new SummaryViews(v);
    improveScoreLayout = new ImproveViews(v.findViewById(R.id.improveScoreContainer));
    ratingLayout = new RootViews(v.findViewById(R.id.ratingLayout));
    bottomLayout = new ViewAllViews(v.findViewById(R.id.cvViewAll));
    includedLayout = new CardViews(v.findViewById(R.id.cvImproveViewAll));
    return this;
  }

  public static final class TitleViews {
    public final TextView tvTitle;
    TitleViews(TextView tvTitle) { this.tvTitle = tvTitle; }
  }

  public static final class HeaderViews {
    public final TextView tvTitle;
    public final View optionsLayout, headerCard, improveScoreButton;
    HeaderViews(View v) {
      tvTitle = v.findViewById(R.id.headerTitle);
      optionsLayout = v.findViewById(R.id.headerOptionsLayout);
      headerCard = v.findViewById(R.id.headerCard);
      improveScoreButton = v.findViewById(R.id.improveScoreButton);
    }
  }

  public static final class LoadingViews {
    public final View loadingContainer, noInternetLayout;
    public final ProgressBar smoothProgressBar;
    public final TextView tvMessage;
    LoadingViews(View v) {
      loadingContainer = v.findViewById(R.id.loadingContainer);
      noInternetLayout = v.findViewById(R.id.resultNoInternetLayout);
      smoothProgressBar = v.findViewById(R.id.smoothProgressBar);
      tvMessage = v.findViewById(R.id.tvLoadingMessage);
    }
  }

  public static final class SummaryViews {
    public final ProgressBar progressBar;
    public final TextView tvCorrect, tvIncorrect, tvMarks, tvMaxMarks, tvUnattempted;
    SummaryViews(View v) {
      progressBar = v.findViewById(R.id.summaryProgressBar);
      tvCorrect = v.findViewById(R.id.summaryCorrect);
      tvIncorrect = v.findViewById(R.id.summaryIncorrect);
      tvMarks = v.findViewById(R.id.summaryMarks);
      tvMaxMarks = v.findViewById(R.id.summaryMaxMarks);
      tvUnattempted = v.findViewById(R.id.summaryUnattempted);
    }
  }

  public static final class ImproveViews {
    public final View improveScoreContainer;
    ImproveViews(View improveScoreContainer) { this.improveScoreContainer = improveScoreContainer; }
  }

  public static final class RootViews {
    public final View root;
    RootViews(View root) { this.root = root; }
  }

  public static final class ViewAllViews {
    public final View cvViewAll;
    ViewAllViews(View cvViewAll) { this.cvViewAll = cvViewAll; }
  }

  public static final class CardViews {
    public final View cardView;
    CardViews(View cardView) { this.cardView = cardView; }
  }
}
