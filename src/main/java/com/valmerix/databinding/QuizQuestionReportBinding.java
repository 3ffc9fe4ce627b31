/*
 * One class holds views for three different layouts, and the final variant field records which
 * constructor built the instance. Variant 0 is the course document and video screen built by
 * inflateCourseDocVid, variant 1 is the quiz-question report dialog built by inflateQuizQuestion,
 * and variant 2 comes from the first constructor, which no method in this class calls. Generic
 * fields such as noSolution hold a different view in each variant, and extra named fields point at
 * some of the same objects under names specific to one layout. Both factories inflate without a
 * parent, check the required ids in a fixed order and throw with the first missing id's name.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding shared by several layouts; {@link #variant} tells which constructor built it.
 */
public final class QuizQuestionReportBinding implements ViewBinding {
    /**
     * Holds the FloatingActionButton in variant 2, the ivBlurred image in variant 0 and the
     * cbMissingImage check box in variant 1. Every generic field below is reused per variant in
     * the same way.
     */
    public final View allcourseDocVidFragment;
    /**
     * Holds tvQuotes in variant 0, tvCancel in variant 1, and in variant 2 the same TextView as
     * cancelButton.
     */
    public final TextView dialogReportQuizQuestion;
    /**
     * Holds shimmerLayout in variant 0, tvReport in variant 1, and in variant 2 the
     * ShimmerFrameLayout that is also held as reportButton.
     */
    public final View incorrectTestDialog;
    /**
     * Typed Object because it holds a PlanBannerBinding in variant 0, the cbNoSol CheckBox in
     * variant 1 and a LinearLayout in variant 2; readers must cast to the type their variant uses.
     */
    public final Object liveCPOuterLayout;
    /**
     * Typed Object for the same reason: it holds the progressBArr ProgressBar in variant 0,
     * cbOtherIssues in variant 1 and a StatePlaceholderBinding in variant 2.
     */
    public final Object missingImageChip;
    /**
     * Holds rvCourseCategories in variant 0, cbWrongQues in variant 1, and in variant 2 the
     * RecyclerView also held as wrongQuestionCheckBox.
     */
    public final View noSolution;
    /**
     * Holds rvContent in variant 0, cbWrongAns in variant 1, and in variant 2 the RecyclerView
     * also held as wrongAnswerCheckBox.
     */
    public final View planExpiryContainer;
    public final ViewGroup root;
    public final int variant;
    /**
     * Holds rvRecommendedContent in variant 0, the etUserInput EditText in variant 1, and in
     * variant 2 the TextView also held as userInput.
     */
    public final View viewQuizDescriptionLayout;
    /** Variant 2 (the search-courses screen) under the names its fragment reads; null in the others. */
    public final TextView cancelButton, userInput;
    /**
     * These point at the same RecyclerView objects as planExpiryContainer and noSolution, so a
     * change made through either name affects one view.
     */
    public final RecyclerView wrongAnswerCheckBox, wrongQuestionCheckBox;
    /**
     * otherIssuesCheckBox, missingImageCheckBox, reportButton and noSolutionCheckBox point at the
     * same objects as missingImageChip, allcourseDocVidFragment, incorrectTestDialog and
     * liveCPOuterLayout in variant 2, but with concrete types, so no cast is needed.
     */
    public final StatePlaceholderBinding otherIssuesCheckBox;
    public final FloatingActionButton missingImageCheckBox;
    public final ShimmerFrameLayout reportButton;
    public final LinearLayout noSolutionCheckBox;
    /** Variant 0 (allcourse_doc_vid_fragment) under the names its two tab fragments read; null in the others. */
    public ShimmerFrameLayout shimmerLayout, shimmer;
    public ProgressBar progressBar;
    public RecyclerView rvCourses, rvChapters, rvCategories;
    public TextView tvLoadingText;
    public EmptyStateBinding emptyState;
    public ExploreCardBinding exploreCard;
    public RelativeLayout rootLayout;
    public ImageView lockImage, lockIcon;

    /**
     * Every argument is stored twice, once in a generic field and once under its variant-2 name;
     * for example, the second argument becomes both allcourseDocVidFragment and
     * missingImageCheckBox.
     */
    public QuizQuestionReportBinding(RelativeLayout root, FloatingActionButton wrongQuestion, RecyclerView wrongAnswer,
                                     LinearLayout liveCPOuterLayout, StatePlaceholderBinding missingImage, RecyclerView noSolution,
                                     ShimmerFrameLayout wrongQuesAnswer, TextView questionCheckBox, TextView rvWrongOption) {
        this.variant = 2;
        this.root = root;
        this.allcourseDocVidFragment = wrongQuestion;
        this.planExpiryContainer = wrongAnswer;
        this.liveCPOuterLayout = liveCPOuterLayout;
        this.missingImageChip = missingImage;
        this.noSolution = noSolution;
        this.incorrectTestDialog = wrongQuesAnswer;
        this.dialogReportQuizQuestion = questionCheckBox;
        this.viewQuizDescriptionLayout = rvWrongOption;
        this.cancelButton = questionCheckBox;
        this.userInput = rvWrongOption;
        this.wrongAnswerCheckBox = wrongAnswer;
        this.wrongQuestionCheckBox = noSolution;
        this.otherIssuesCheckBox = missingImage;
        this.missingImageCheckBox = wrongQuestion;
        this.reportButton = wrongQuesAnswer;
        this.noSolutionCheckBox = liveCPOuterLayout;
    }

    /**
     * The variant-2 fields are set to null explicitly because Java requires every final field to
     * be assigned in each constructor. The nine views then fill the generic fields in parameter
     * order.
     */
    public QuizQuestionReportBinding(NestedScrollView root, CheckBox allcourseDocVidFragment, CheckBox liveCPOuterLayout,
                                     CheckBox missingImageChip, CheckBox planExpiryContainer, CheckBox noSolution,
                                     EditText viewQuizDescriptionLayout, TextView dialogReportQuizQuestion,
                                     TextView incorrectTestDialog) {
        this.variant = 1;
        this.cancelButton = this.userInput = null;
        this.wrongAnswerCheckBox = this.wrongQuestionCheckBox = null;
        this.otherIssuesCheckBox = null;
        this.missingImageCheckBox = null;
        this.reportButton = null;
        this.noSolutionCheckBox = null;
        this.root = root;
        this.allcourseDocVidFragment = allcourseDocVidFragment;
        this.liveCPOuterLayout = liveCPOuterLayout;
        this.missingImageChip = missingImageChip;
        this.planExpiryContainer = planExpiryContainer;
        this.noSolution = noSolution;
        this.viewQuizDescriptionLayout = viewQuizDescriptionLayout;
        this.dialogReportQuizQuestion = dialogReportQuizQuestion;
        this.incorrectTestDialog = incorrectTestDialog;
    }

    /**
     * Same pattern as the variant-1 constructor. The non-final variant-0 fields keep their default
     * null here until inflateCourseDocVid fills them.
     */
    public QuizQuestionReportBinding(RelativeLayout root, ImageView allcourseDocVidFragment,
                                     PlanBannerBinding liveCPOuterLayout, ProgressBar missingImageChip,
                                     RecyclerView planExpiryContainer, RecyclerView noSolution,
                                     RecyclerView viewQuizDescriptionLayout, ShimmerFrameLayout incorrectTestDialog,
                                     TextView dialogReportQuizQuestion) {
        this.variant = 0;
        this.cancelButton = this.userInput = null;
        this.wrongAnswerCheckBox = this.wrongQuestionCheckBox = null;
        this.otherIssuesCheckBox = null;
        this.missingImageCheckBox = null;
        this.reportButton = null;
        this.noSolutionCheckBox = null;
        this.root = root;
        this.allcourseDocVidFragment = allcourseDocVidFragment;
        this.liveCPOuterLayout = liveCPOuterLayout;
        this.missingImageChip = missingImageChip;
        this.planExpiryContainer = planExpiryContainer;
        this.noSolution = noSolution;
        this.viewQuizDescriptionLayout = viewQuizDescriptionLayout;
        this.incorrectTestDialog = incorrectTestDialog;
        this.dialogReportQuizQuestion = dialogReportQuizQuestion;
    }

    /**
     * Inflates allcourse_doc_vid_fragment without a parent and checks eleven ids in order.
     * llParent, llRecommendedContent and nsvScroller must exist for the binding to be built, but
     * none of them is kept.
     */
    public static QuizQuestionReportBinding inflateCourseDocVid(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(LayoutIds.allcourse_doc_vid_fragment, null, false);

        int i = ViewIds.ivBlurred;
        ImageView blurImage = ViewBindings.findChildViewById(root, i);
        if (blurImage != null) {
            i = ViewIds.llParent;
            LinearLayout missingImageChip = ViewBindings.findChildViewById(root, i);
            if (missingImageChip != null) {
                i = ViewIds.llRecommendedContent;
                RelativeLayout liveCPOuterLayout = ViewBindings.findChildViewById(root, i);
                if (liveCPOuterLayout != null) {
                    i = ViewIds.nodataView;
                    View planContainer = ViewBindings.findChildViewById(root, i);
                    if (planContainer != null) {
                        // nodataView is wrapped with PlanBannerBinding.bind before the next
                        // lookup, and liveCPOuterLayout receives that binding rather than the raw
                        // view.
                        PlanBannerBinding planBannerBinding = PlanBannerBinding.bind(planContainer);
                        i = ViewIds.nsvScroller;
                        NestedScrollView rootNested = ViewBindings.findChildViewById(root, i);
                        if (rootNested != null) {
                            i = ViewIds.progressBArr;
                            ProgressBar progressBArr = ViewBindings.findChildViewById(root, i);
                            if (progressBArr != null) {
                                i = ViewIds.rvContent;
                                RecyclerView missingImage = ViewBindings.findChildViewById(root, i);
                                if (missingImage != null) {
                                    i = ViewIds.rvCourseCategories;
                                    RecyclerView rvCourseCategories = ViewBindings.findChildViewById(root, i);
                                    if (rvCourseCategories != null) {
                                        i = ViewIds.rvRecommendedContent;
                                        RecyclerView wrongQuesAnswer = ViewBindings.findChildViewById(root, i);
                                        if (wrongQuesAnswer != null) {
                                            i = ViewIds.shimmerLayout;
                                            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(root, i);
                                            if (shimmerLayout != null) {
                                                i = ViewIds.tvQuotes;
                                                TextView rvWrongOption = ViewBindings.findChildViewById(root, i);
                                                if (rvWrongOption != null) {
                                                    // Argument positions decide the generic fields:
                                                    // rvContent goes to planExpiryContainer,
                                                    // rvCourseCategories to noSolution,
                                                    // rvRecommendedContent to viewQuizDescriptionLayout,
                                                    // shimmerLayout to incorrectTestDialog and tvQuotes
                                                    // to dialogReportQuizQuestion.
                                                    QuizQuestionReportBinding b = new QuizQuestionReportBinding(
                                                            (RelativeLayout) root,
                                                            blurImage,
                                                            planBannerBinding,
                                                            progressBArr,
                                                            missingImage,
                                                            rvCourseCategories,
                                                            wrongQuesAnswer,
                                                            shimmerLayout,
                                                            rvWrongOption
                                                    );
                                                    // The named fields repeat views already held:
                                                    // shimmerLayout and shimmer share one
                                                    // ShimmerFrameLayout, rvCourses is rvContent,
                                                    // rvChapters is rvRecommendedContent, rvCategories
                                                    // is rvCourseCategories and tvLoadingText is
                                                    // tvQuotes.
                                                    b.shimmerLayout = b.shimmer = shimmerLayout;
                                                    b.progressBar = progressBArr;
                                                    b.rvCourses = missingImage;
                                                    b.rvChapters = wrongQuesAnswer;
                                                    b.rvCategories = rvCourseCategories;
                                                    b.tvLoadingText = rvWrongOption;
                                                    // The emptyState and lockImage ids are looked up
                                                    // outside the checked chain, so an absent view here
                                                    // raises no Missing required view exception.
                                                    // emptyState and exploreCard are both built from the
                                                    // same emptyState view, and lockImage and lockIcon
                                                    // share one reference.
                                                    b.emptyState = new EmptyStateBinding((LinearLayout) ViewBindings.findChildViewById(root, com.valmerix.R.id.emptyState));
                                                    b.exploreCard = ExploreCardBinding.bind(ViewBindings.findChildViewById(root, com.valmerix.R.id.emptyState));
                                                    b.rootLayout = (RelativeLayout) root;
                                                    b.lockImage = b.lockIcon = (ImageView) ViewBindings.findChildViewById(root, com.valmerix.R.id.lockImage);
                                                    return b;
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
        // Example: if rvCourseCategories is absent, i was last set to ViewIds.rvCourseCategories,
        // so the message names it, even though nodataView had already been found and bound.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Builds variant 1 with a NestedScrollView root. llButtonLayout must exist but is not stored.
     * tvCancel lands in dialogReportQuizQuestion and tvReport in incorrectTestDialog.
     */
    public static QuizQuestionReportBinding inflateQuizQuestion(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(LayoutIds.dialog_report_quiz_question, null, false);

        int i = ViewIds.cbMissingImage;
        CheckBox cbMissingImage = ViewBindings.findChildViewById(root, i);
        if (cbMissingImage != null) {
            i = ViewIds.cbNoSol;
            CheckBox cbNoSol = ViewBindings.findChildViewById(root, i);
            if (cbNoSol != null) {
                i = ViewIds.cbOtherIssues;
                CheckBox cbOtherIssues = ViewBindings.findChildViewById(root, i);
                if (cbOtherIssues != null) {
                    i = ViewIds.cbWrongAns;
                    CheckBox cbWrongAns = ViewBindings.findChildViewById(root, i);
                    if (cbWrongAns != null) {
                        i = ViewIds.cbWrongQues;
                        CheckBox cbWrongQues = ViewBindings.findChildViewById(root, i);
                        if (cbWrongQues != null) {
                            i = ViewIds.etUserInput;
                            EditText etUserInput = ViewBindings.findChildViewById(root, i);
                            if (etUserInput != null) {
                                i = ViewIds.llButtonLayout;
                                LinearLayout llButtons = ViewBindings.findChildViewById(root, i);
                                if (llButtons != null) {
                                    i = ViewIds.tvCancel;
                                    TextView tvCancel = ViewBindings.findChildViewById(root, i);
                                    if (tvCancel != null) {
                                        i = ViewIds.tvReport;
                                        TextView tvReport = ViewBindings.findChildViewById(root, i);
                                        if (tvReport != null) {
                                            return new QuizQuestionReportBinding(
                                                    (NestedScrollView) root,
                                                    cbMissingImage,
                                                    cbNoSol,
                                                    cbOtherIssues,
                                                    cbWrongAns,
                                                    cbWrongQues,
                                                    etUserInput,
                                                    tvCancel,
                                                    tvReport
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // As in the other factory, i holds the id of the lookup that returned null.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Each constructor takes a root of exactly the type cast here for the variant it sets, and
     * both fields are final, so these casts always succeed.
     */
    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.root;
            case 1:
                return (NestedScrollView) this.root;
            default:
                return (RelativeLayout) this.root;
        }
    }
}
