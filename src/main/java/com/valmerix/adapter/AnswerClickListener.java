/*
 * Grades a quiz question when its answer is submitted and redraws that question's page to show the
 * result. onClick returns at once when no answer is stored. Otherwise it reveals the result area,
 * notifies the pager's listener and item callback, then grades by question type: a whole-string,
 * case-insensitive match for choice types 1 and 2, trimmed text for type 3, and parsed numbers for
 * type 4 (exact) and type 5 (a min,max range). A graded answer sets the question's score and
 * status, updates the streak counters and retry map held on QuizPagerAdapter, recolours the answer
 * views and locks them against further input. The explanation and difficulty level are shown after
 * grading.
 */
package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.valmerix.DrawableRes2;
import com.valmerix.StringRes;
import com.valmerix.datamodels.Question;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.TapAwareLinearLayout;

import java.util.regex.Pattern;

/**
 * One instance serves one question page and holds every view it repaints. Grading state that
 * outlives a click, such as streaks and the retry map, lives on quizPager, so listeners for
 * different pages share it.
 */
public final class AnswerClickListener implements View.OnClickListener {
    // Same grammar that Double.valueOf accepts
    private static final String FLOATING_POINT_REGEX = "[\\x00-\\x20]*[+-]?(NaN|Infinity|((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.(\\p{Digit}+)([eE][+-]?(\\p{Digit}+))?)|(((0[xX](\\p{XDigit}+)(\\.)?)|(0[xX](\\p{XDigit}+)?(\\.)(\\p{XDigit}+)))[pP][+-]?(\\p{Digit}+)))[fFdD]?))[\\x00-\\x20]*";

    public final EditText answerInput;
    public final Question question;
    /**
     * Each option row has a text view, a label view and a feedback view, and grading styles the
     * three together.
     */
    public final TapAwareLinearLayout optionA;
    public final TextView optionAText;
    public final TextView optionALabel;
    public final TextView optionAFeedback;
    public final TapAwareLinearLayout optionB;
    public final TextView optionBText;
    public final TextView optionBLabel;
    public final TextView optionBFeedback;
    public final TapAwareLinearLayout optionC;
    public final TextView optionCText;
    public final TextView optionCLabel;
    public final TextView optionCFeedback;
    public final TapAwareLinearLayout optionD;
    public final TextView optionDText;
    public final TextView optionDLabel;
    public final TextView optionDFeedback;
    public final TapAwareLinearLayout optionE;
    public final TextView optionEText;
    public final TextView optionELabel;
    public final TextView optionEFeedback;
    public final TextView emptyState;
    public final LinearLayout answerResultLayout;
    public final TextView explanationText;
    public final WebView explanationWebView;
    public final LinearLayout explanationLayout;
    public final NestedScrollView scrollView;
    public final TextView levelText;
    public final TextView explanationHeader;
    public final LinearLayout hintLayout;
    public final LinearLayout reviewLayout;
    public final int unselectedBackground;  // Default option background resource
    public final LinearLayout spareLayout;
    /**
     * Holds the state shared across pages: streak counters and streak-shown counters, the retry
     * map, sound, colours, typefaces, mode flags, the handler, and the activity used to hide the
     * keyboard.
     */
    public final QuizPagerAdapter quizPager;

    /**
     * The constructor only stores references. The parameter order differs from the field order,
     * and many parameters share the TextView type, so a call with two views swapped still
     * compiles. Callers must pass every view in exactly this position.
     */
    public AnswerClickListener(final QuizPagerAdapter quizPager, final Question question, final TextView emptyState,
                         final LinearLayout answerResultLayout, final LinearLayout hintLayout,
                         final LinearLayout reviewLayout, final TapAwareLinearLayout optionA, final TextView optionAText,
                         final TextView optionALabel, final TapAwareLinearLayout optionB, final int unselectedBackground,
                         final TapAwareLinearLayout optionC, final TapAwareLinearLayout optionD,
                         final TapAwareLinearLayout optionE, final TextView optionAFeedback, final TextView optionBText,
                         final TextView optionBLabel, final TextView optionBFeedback, final TextView optionCText,
                         final TextView optionCLabel, final TextView optionCFeedback, final TextView optionDText,
                         final TextView optionDLabel, final TextView optionDFeedback, final TextView optionEText,
                         final TextView optionELabel, final TextView optionEFeedback, final EditText answerInput,
                         final LinearLayout explanationLayout, final WebView explanationWebView,
                         final TextView explanationHeader, final NestedScrollView scrollView,
                         final LinearLayout spareLayout, final TextView explanationText, final TextView levelText) {
        this.quizPager = quizPager;
        this.question = question;
        this.emptyState = emptyState;
        this.answerResultLayout = answerResultLayout;
        this.hintLayout = hintLayout;
        this.reviewLayout = reviewLayout;
        this.optionA = optionA;
        this.optionAText = optionAText;
        this.optionALabel = optionALabel;
        this.optionB = optionB;
        this.unselectedBackground = unselectedBackground;
        this.optionC = optionC;
        this.optionD = optionD;
        this.optionE = optionE;
        this.optionAFeedback = optionAFeedback;
        this.optionBText = optionBText;
        this.optionBLabel = optionBLabel;
        this.optionBFeedback = optionBFeedback;
        this.optionCText = optionCText;
        this.optionCLabel = optionCLabel;
        this.optionCFeedback = optionCFeedback;
        this.optionDText = optionDText;
        this.optionDLabel = optionDLabel;
        this.optionDFeedback = optionDFeedback;
        this.optionEText = optionEText;
        this.optionELabel = optionELabel;
        this.optionEFeedback = optionEFeedback;
        this.answerInput = answerInput;
        this.explanationLayout = explanationLayout;
        this.explanationWebView = explanationWebView;
        this.explanationHeader = explanationHeader;
        this.scrollView = scrollView;
        this.spareLayout = spareLayout;
        this.explanationText = explanationText;
        this.levelText = levelText;
    }

    @Override
    public void onClick(final View v) {
        // With no stored answer there is nothing to grade: the method returns before touching any
        // view, so a submit tap made before answering has no effect.
        if (TextUtils.isEmpty(question.getUserAnswer()) || TextUtils.isEmpty(question.getUserAnswer())) {
            return;
        }
        // The placeholder and hint are swapped for the result area before grading starts, so this
        // happens for every question type.
        emptyState.setVisibility(View.GONE);
        answerResultLayout.setVisibility(View.VISIBLE);
        hintLayout.setVisibility(View.GONE);
        // The review area is shown for every type except single choice.
        if (question.getQuestionType() != 1) {
            reviewLayout.setVisibility(View.VISIBLE);
        }
        // The page listener is called before score and status change below, so it sees the
        // question as it was before grading.
        if (quizPager.listener != null) {
            quizPager.listener.onPageChanged();
        }
        // The screen holding the pager keeps the answer as given (TestActivity saves it), before
        // a wrong one is cleared for a retry below.
        if (quizPager.mItemCallBack != null) {
            // indexOf relies on Question equality and passes -1 when the question is not in
            // quizPager.questions.
            quizPager.mItemCallBack.onItemClick(quizPager.questions.indexOf(question), v);
        }
        boolean isWrong = false;
        // A type outside 1 to 5 matches no case. Then no score, status or streak changes, but the
        // explanation and level below are still shown.
        switch (question.getQuestionType()) {
            case 1: // Single choice
                final int resources4;
                final int color;
                // Single choice compares the stored answer with the key, ignoring case: answer "b"
                // against key "B" counts as correct.
                if (question.getUserAnswer().equalsIgnoreCase(question.getCorrectAnswer())) {
                    quizPager.sound.start();
                    quizPager.streakCount++;
                    resources4 = DrawableRes2.green_border;
                    color = StringRes.correct_answer_emoji;
                    // A question whose status is already 5 or 55 keeps that status, so grading the
                    // same question again does not overwrite its first recorded outcome.
                    if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
                        question.setAnswerStatus(5);
                    }
                    QuizPagerAdapter.showCorrectToast(quizPager, question);
                    // In noFeedback mode, a correct answer drops the question from the retry map
                    // by its id.
                    if (quizPager.noFeedback) {
                        quizPager.hmIncorrectList.remove(question.getQuestionId());
                    }
                    // Marks arrive as strings. Double.parseDouble throws NumberFormatException
                    // unless they are numeric: "2" gives a score of 2.0.
                    question.setScore(Double.parseDouble(question.getPositiveMarks()));
                } else {
                    quizPager.streakCount = 0;
                    isWrong = true;
                    // A wrong answer queues a retry only when feedback is on and silent mode is
                    // set, and only once per id. prepareForRetry runs before the question goes
                    // into hmIncorrectList, and a later wrong answer leaves the stored entry
                    // alone.
                    if (!quizPager.noFeedback && quizPager.isSilent && !quizPager.hmIncorrectList.containsKey(question.getQuestionId())) {
                        question.prepareForRetry();
                        quizPager.hmIncorrectList.put(question.getQuestionId(), question);
                    }
                    // Negative marks are stored as a positive string and negated here: "0.5" gives
                    // a score of -0.5.
                    question.setScore(0.0 - Double.parseDouble(question.getNegativeMarks()));
                    resources4 = DrawableRes2.button_rounded_corner_red;
                    color = StringRes.your_answer_emoji;
                    if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
                        question.setAnswerStatus(55);
                    }
                }
                // The chosen option is drawn in red after a wrong answer and in green after a
                // right one.
                final int accentColor = isWrong ? quizPager.redColor : quizPager.greenColor;
                // Each letter block paints its option with the result background and accent, marks
                // it selected, and resets the other four rows to unselectedBackground. With answer
                // "C", only the C block runs.
                if (question.getUserAnswer().contains("A")) {
                    optionA.setBackgroundResource(resources4);
                    optionAText.setTypeface(quizPager.pickOptionTypeface(question.getOptionA()));
                    androidx.compose.ui.node.y.styleOption(optionAText, accentColor, optionALabel, quizPager.tfLatoBlack, accentColor);
                    optionA.setSelected(true);
                    optionB.setBackgroundResource(unselectedBackground);
                    optionC.setBackgroundResource(unselectedBackground);
                    optionD.setBackgroundResource(unselectedBackground);
                    optionE.setBackgroundResource(unselectedBackground);
                    optionB.setSelected(false);
                    optionC.setSelected(false);
                    optionD.setSelected(false);
                    androidx.compose.animation.core.g.setSelectedWithStatus(optionE, false, optionAFeedback, color, 0);
                }
                if (question.getUserAnswer().contains("B")) {
                    optionB.setBackgroundResource(resources4);
                    optionBText.setTypeface(quizPager.pickOptionTypeface(question.getOptionB()));
                    androidx.compose.ui.node.y.styleOption(optionBText, accentColor, optionBLabel, quizPager.tfLatoBlack, accentColor);
                    optionB.setSelected(true);
                    optionA.setBackgroundResource(unselectedBackground);
                    optionC.setBackgroundResource(unselectedBackground);
                    optionD.setBackgroundResource(unselectedBackground);
                    optionE.setBackgroundResource(unselectedBackground);
                    optionA.setSelected(false);
                    optionC.setSelected(false);
                    optionD.setSelected(false);
                    androidx.compose.animation.core.g.setSelectedWithStatus(optionE, false, optionBFeedback, color, 0);
                }
                if (question.getUserAnswer().contains("C")) {
                    optionC.setBackgroundResource(resources4);
                    optionCText.setTypeface(quizPager.pickOptionTypeface(question.getOptionC()));
                    androidx.compose.ui.node.y.styleOption(optionCText, accentColor, optionCLabel, quizPager.tfLatoBlack, accentColor);
                    optionC.setSelected(true);
                    optionA.setBackgroundResource(unselectedBackground);
                    optionB.setBackgroundResource(unselectedBackground);
                    optionD.setBackgroundResource(unselectedBackground);
                    optionE.setBackgroundResource(unselectedBackground);
                    optionA.setSelected(false);
                    optionB.setSelected(false);
                    optionD.setSelected(false);
                    androidx.compose.animation.core.g.setSelectedWithStatus(optionE, false, optionCFeedback, color, 0);
                }
                if (question.getUserAnswer().contains("D")) {
                    optionD.setBackgroundResource(resources4);
                    optionDText.setTypeface(quizPager.pickOptionTypeface(question.getOptionD()));
                    androidx.compose.ui.node.y.styleOption(optionDText, accentColor, optionDLabel, quizPager.tfLatoBlack, accentColor);
                    optionD.setSelected(true);
                    optionA.setBackgroundResource(unselectedBackground);
                    optionB.setBackgroundResource(unselectedBackground);
                    optionC.setBackgroundResource(unselectedBackground);
                    optionE.setBackgroundResource(unselectedBackground);
                    optionA.setSelected(false);
                    optionB.setSelected(false);
                    optionC.setSelected(false);
                    androidx.compose.animation.core.g.setSelectedWithStatus(optionE, false, optionDFeedback, color, 0);
                }
                if (question.getUserAnswer().contains("E")) {
                    optionE.setBackgroundResource(resources4);
                    optionEText.setTypeface(quizPager.pickOptionTypeface(question.getOptionE()));
                    androidx.compose.ui.node.y.styleOption(optionEText, accentColor, optionELabel, quizPager.tfLatoBlack, accentColor);
                    optionE.setSelected(true);
                    optionA.setBackgroundResource(unselectedBackground);
                    optionB.setBackgroundResource(unselectedBackground);
                    optionC.setBackgroundResource(unselectedBackground);
                    optionD.setBackgroundResource(unselectedBackground);
                    optionA.setSelected(false);
                    optionB.setSelected(false);
                    optionC.setSelected(false);
                    androidx.compose.animation.core.g.setSelectedWithStatus(optionD, false, optionEFeedback, color, 0);
                }
                // After a wrong single-choice answer, the keyed option is repainted green on top
                // and its feedback text is shown. Answer "B" with key "d" leaves B red and D
                // green. The key is tested in both letter cases.
                if (isWrong) {
                    // Highlight the correct option(s) as well
                    if (question.getCorrectAnswer().contains("A") || question.getCorrectAnswer().contains("a")) {
                        optionA.setBackgroundResource(DrawableRes2.green_border);
                        optionAText.setTypeface(quizPager.pickOptionTypeface(question.getOptionA()));
                        androidx.compose.ui.node.y.styleOption(optionAText, quizPager.greenColor, optionALabel, quizPager.tfLatoBlack, quizPager.greenColor);
                        optionA.setSelected(true);
                        optionAFeedback.setText(StringRes.correct_answer_without_emoji);
                        optionAFeedback.setVisibility(View.VISIBLE);
                    }
                    if (question.getCorrectAnswer().contains("B") || question.getCorrectAnswer().contains("b")) {
                        optionB.setBackgroundResource(DrawableRes2.green_border);
                        optionBText.setTypeface(quizPager.pickOptionTypeface(question.getOptionB()));
                        androidx.compose.ui.node.y.styleOption(optionBText, quizPager.greenColor, optionBLabel, quizPager.tfLatoBlack, quizPager.greenColor);
                        optionB.setSelected(true);
                        optionBFeedback.setText(StringRes.correct_answer_without_emoji);
                        optionBFeedback.setVisibility(View.VISIBLE);
                    }
                    if (question.getCorrectAnswer().contains("C") || question.getCorrectAnswer().contains("c")) {
                        optionC.setBackgroundResource(DrawableRes2.green_border);
                        optionCText.setTypeface(quizPager.pickOptionTypeface(question.getOptionC()));
                        androidx.compose.ui.node.y.styleOption(optionCText, quizPager.greenColor, optionCLabel, quizPager.tfLatoBlack, quizPager.greenColor);
                        optionC.setSelected(true);
                        optionCFeedback.setText(StringRes.correct_answer_without_emoji);
                        optionCFeedback.setVisibility(View.VISIBLE);
                    }
                    if (question.getCorrectAnswer().contains("D") || question.getCorrectAnswer().contains("d")) {
                        optionD.setBackgroundResource(DrawableRes2.green_border);
                        optionDText.setTypeface(quizPager.pickOptionTypeface(question.getOptionD()));
                        androidx.compose.ui.node.y.styleOption(optionDText, quizPager.greenColor, optionDLabel, quizPager.tfLatoBlack, quizPager.greenColor);
                        optionD.setSelected(true);
                        optionDFeedback.setText(StringRes.correct_answer_without_emoji);
                        optionDFeedback.setVisibility(View.VISIBLE);
                    }
                    if (question.getCorrectAnswer().contains("E") || question.getCorrectAnswer().contains("e")) {
                        optionE.setBackgroundResource(DrawableRes2.green_border);
                        optionEText.setTypeface(quizPager.pickOptionTypeface(question.getOptionE()));
                        androidx.compose.ui.node.y.styleOption(optionEText, quizPager.greenColor, optionELabel, quizPager.tfLatoBlack, quizPager.greenColor);
                        optionE.setSelected(true);
                        optionEFeedback.setText(StringRes.correct_answer_without_emoji);
                        optionEFeedback.setVisibility(View.VISIBLE);
                    }
                }
                // Clearing the row listeners locks the choice once it is graded: the rows stop
                // delivering click callbacks to this page.
                optionA.setOnClickListener(null);
                optionB.setOnClickListener(null);
                optionC.setOnClickListener(null);
                optionD.setOnClickListener(null);
                optionE.setOnClickListener(null);
                break;
            case 2: // Multiple choice
                final int resources5;
                final int color2;
                // Multiple choice also compares the whole answer string with the key, ignoring
                // case. Answer "AC" against key "ABC" is therefore wrong as a whole.
                if (question.getUserAnswer().equalsIgnoreCase(question.getCorrectAnswer())) {
                    quizPager.streakCount++;
                    question.setScore(Double.parseDouble(question.getPositiveMarks()));
                    resources5 = DrawableRes2.green_border;
                    color2 = StringRes.correct_answer_emoji;
                    if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
                        question.setAnswerStatus(5);
                    }
                    QuizPagerAdapter.showCorrectToast(quizPager, question);
                } else {
                    quizPager.streakCount = 0;
                    if (!quizPager.noFeedback && quizPager.isSilent && !quizPager.hmIncorrectList.containsKey(question.getQuestionId())) {
                        question.prepareForRetry();
                        quizPager.hmIncorrectList.put(question.getQuestionId(), question);
                    }
                    // Besides zeroing streakCount, a wrong multiple-choice answer clears the
                    // pager's three streak-shown counters.
                    quizPager.hatTrickShown = 0;
                    quizPager.superbStreakShown = 0;
                    quizPager.hotStreakShown = 0;
                    question.setScore(0.0 - Double.parseDouble(question.getNegativeMarks()));
                    resources5 = DrawableRes2.button_rounded_corner_red;
                    color2 = StringRes.your_answer_emoji;
                    if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
                        question.setAnswerStatus(55);
                    }
                    QuizPagerAdapter.showIncorrectToast(quizPager, question);
                }
                // This repeats the branch test above: green when the strings match ignoring case,
                // red otherwise.
                final int accentColor4 = (question.getCorrectAnswer().equalsIgnoreCase(question.getUserAnswer())) ? quizPager.greenColor : quizPager.redColor;
                // Every letter found in the answer is painted, in either case, and the other rows
                // are not reset here. With answer "AC" and key "ABC", A and C turn red and B keeps
                // its current look.
                if (question.getUserAnswer().contains("A") || question.getUserAnswer().contains("a")) {
                    optionA.setBackgroundResource(resources5);
                    optionAText.setTypeface(quizPager.pickOptionTypeface(question.getOptionA()));
                    androidx.compose.ui.node.y.styleOption(optionAText, accentColor4, optionALabel, quizPager.tfLatoBlack, accentColor4);
                    androidx.compose.animation.core.g.setSelectedWithStatus(optionA, true, optionAFeedback, color2, 0);
                }
                if (question.getUserAnswer().contains("B") || question.getUserAnswer().contains("b")) {
                    optionB.setBackgroundResource(resources5);
                    optionBText.setTypeface(quizPager.pickOptionTypeface(question.getOptionB()));
                    androidx.compose.ui.node.y.styleOption(optionBText, accentColor4, optionBLabel, quizPager.tfLatoBlack, accentColor4);
                    androidx.compose.animation.core.g.setSelectedWithStatus(optionB, true, optionBFeedback, color2, 0);
                }
                if (question.getUserAnswer().contains("C") || question.getUserAnswer().contains("c")) {
                    optionC.setBackgroundResource(resources5);
                    optionCText.setTypeface(quizPager.pickOptionTypeface(question.getOptionC()));
                    androidx.compose.ui.node.y.styleOption(optionCText, accentColor4, optionCLabel, quizPager.tfLatoBlack, accentColor4);
                    androidx.compose.animation.core.g.setSelectedWithStatus(optionC, true, optionCFeedback, color2, 0);
                }
                if (question.getUserAnswer().contains("D") || question.getUserAnswer().contains("d")) {
                    optionD.setBackgroundResource(resources5);
                    optionDText.setTypeface(quizPager.pickOptionTypeface(question.getOptionD()));
                    androidx.compose.ui.node.y.styleOption(optionDText, accentColor4, optionDLabel, quizPager.tfLatoBlack, accentColor4);
                    androidx.compose.animation.core.g.setSelectedWithStatus(optionD, true, optionDFeedback, color2, 0);
                }
                if (question.getUserAnswer().contains("E") || question.getUserAnswer().contains("e")) {
                    optionE.setBackgroundResource(resources5);
                    optionEText.setTypeface(quizPager.pickOptionTypeface(question.getOptionE()));
                    androidx.compose.ui.node.y.styleOption(optionEText, accentColor4, optionELabel, quizPager.tfLatoBlack, accentColor4);
                    androidx.compose.animation.core.g.setSelectedWithStatus(optionE, true, optionEFeedback, color2, 0);
                }
                optionA.setOnClickListener(null);
                optionB.setOnClickListener(null);
                optionC.setOnClickListener(null);
                optionD.setOnClickListener(null);
                optionE.setOnClickListener(null);
                break;
            case 3: // Text answer
                final int resources3;
                // For text answers the keyboard is hidden first. Both strings are then trimmed and
                // compared ignoring case, so " Paris " matches "paris".
                CommonUtil.Companion.hideKeyboard(quizPager.activity, v);
                // streakCount rises before the comparison, and the wrong branch sets it back to 0.
                // A net increase remains only when the answer matches.
                ++quizPager.streakCount;
                if (question.getUserAnswer().trim().equalsIgnoreCase(question.getCorrectAnswer().trim())) {
                    question.setScore(Double.parseDouble(question.getPositiveMarks()));
                    if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
                        question.setAnswerStatus(5);
                    }
                    QuizPagerAdapter.showCorrectToast(quizPager, question);
                    resources3 = DrawableRes2.green_border;
                } else {
                    quizPager.streakCount = 0;
                    if (!quizPager.noFeedback && quizPager.isSilent && !quizPager.hmIncorrectList.containsKey(question.getQuestionId())) {
                        question.prepareForRetry();
                        quizPager.hmIncorrectList.put(question.getQuestionId(), question);
                    }
                    quizPager.hatTrickShown = 0;
                    quizPager.superbStreakShown = 0;
                    quizPager.hotStreakShown = 0;
                    question.setScore(0.0 - Double.parseDouble(question.getNegativeMarks()));
                    resources3 = DrawableRes2.button_rounded_corner_red;
                    if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
                        question.setAnswerStatus(55);
                    }
                    QuizPagerAdapter.showIncorrectToast(quizPager, question);
                }
                // The input keeps the result border and becomes disabled and unfocusable, so the
                // answer cannot be edited after grading.
                answerInput.setBackgroundResource(resources3);
                answerInput.setEnabled(false);
                answerInput.setFocusable(false);
                break;
            case 4: // Exact numeric answer
                final int resources2;
                CommonUtil.Companion.hideKeyboard(quizPager.activity, v);
                // Strings that fail the pattern count as 0.0 and never reach parseDouble. "3" and
                // "3.0" both give 3.0 and match, and an answer of "abc" reads as 0.0, so it
                // matches a key of "0".
                final double doubleLocalization4 = Pattern.matches(FLOATING_POINT_REGEX, question.getCorrectAnswer()) ? Double.parseDouble(question.getCorrectAnswer()) : 0.0;
                final double doubleLocalization5 = Pattern.matches(FLOATING_POINT_REGEX, question.getUserAnswer()) ? Double.parseDouble(question.getUserAnswer()) : 0.0;
                // This is exact double equality: "0.10" and "0.1" match, while "0.1" and "0.11" do
                // not.
                if (doubleLocalization5 == doubleLocalization4) {
                    ++quizPager.streakCount;
                    question.setScore(Double.parseDouble(question.getPositiveMarks()));
                    if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
                        question.setAnswerStatus(5);
                    }
                    QuizPagerAdapter.showCorrectToast(quizPager, question);
                    resources2 = DrawableRes2.green_border;
                } else {
                    quizPager.streakCount = 0;
                    if (!quizPager.noFeedback && quizPager.isSilent && !quizPager.hmIncorrectList.containsKey(question.getQuestionId())) {
                        question.prepareForRetry();
                        quizPager.hmIncorrectList.put(question.getQuestionId(), question);
                    }
                    quizPager.hatTrickShown = 0;
                    quizPager.superbStreakShown = 0;
                    quizPager.hotStreakShown = 0;
                    question.setScore(0.0 - Double.parseDouble(question.getNegativeMarks()));
                    resources2 = DrawableRes2.button_rounded_corner_red;
                    if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
                        question.setAnswerStatus(55);
                    }
                    QuizPagerAdapter.showIncorrectToast(quizPager, question);
                }
                answerInput.setBackgroundResource(resources2);
                answerInput.setEnabled(false);
                answerInput.setFocusable(false);
                break;
            case 5: // Numeric answer within a "min,max" range
                CommonUtil.Companion.hideKeyboard(quizPager.activity, v);
                // The key has the form "min,max", for example "2.5,4". A missing or unparsable
                // bound becomes 0.0.
                final String[] split = question.getCorrectAnswer().split(",");
                // String.split drops trailing empty strings, so a key made only of commas yields
                // an empty array. In that case nothing is graded and the input stays enabled.
                if (split.length > 0) {
                    final double doubleLocalization6 = Pattern.matches(FLOATING_POINT_REGEX, split[0]) ? Double.parseDouble(split[0]) : 0.0;
                    final double doubleLocalization7 = (split.length > 1 && Pattern.matches(FLOATING_POINT_REGEX, split[1])) ? Double.parseDouble(split[1]) : 0.0;
                    // The answer is screened with the same pattern as the bounds, so text that
                    // does not parse reads as 0.0.
                    final double doubleLocalization8 = Pattern.matches(FLOATING_POINT_REGEX, question.getUserAnswer()) ? Double.parseDouble(question.getUserAnswer()) : 0.0;
                    final int resources6;
                    // Both bounds are inclusive. With key "2.5,4", answers "2.5", "3" and "4"
                    // pass, while "4.1" fails.
                    if (doubleLocalization6 <= doubleLocalization8 && doubleLocalization7 >= doubleLocalization8) {
                        ++quizPager.streakCount;
                        question.setScore(Double.parseDouble(question.getPositiveMarks()));
                        if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
                            question.setAnswerStatus(5);
                        }
                        QuizPagerAdapter.showCorrectToast(quizPager, question);
                        resources6 = DrawableRes2.green_border;
                    } else {
                        quizPager.streakCount = 0;
                        if (!quizPager.noFeedback && quizPager.isSilent && !quizPager.hmIncorrectList.containsKey(question.getQuestionId())) {
                            question.prepareForRetry();
                            quizPager.hmIncorrectList.put(question.getQuestionId(), question);
                        }
                        quizPager.hatTrickShown = 0;
                        quizPager.superbStreakShown = 0;
                        quizPager.hotStreakShown = 0;
                        question.setScore(0.0 - Double.parseDouble(question.getNegativeMarks()));
                        if (question.getAnswerStatus() != 5 && question.getAnswerStatus() != 55) {
                            question.setAnswerStatus(55);
                        }
                        resources6 = DrawableRes2.button_rounded_corner_red;
                        QuizPagerAdapter.showIncorrectToast(quizPager, question);
                    }
                    // This is the same lock as for the other typed answers: the input shows the
                    // result border and can no longer be edited.
                    answerInput.setBackgroundResource(resources6);
                    answerInput.setEnabled(false);
                    answerInput.setFocusable(false);
                    break;
                }
                break;
        }
        // In silent mode, the listener is told to show the timer once grading is done.
        if (quizPager.isSilent && quizPager.listener != null) {
            quizPager.listener.onTimerVisibilityChanged(true);
        }
        // This runs after every switch branch, so the explanation also appears for question types
        // that were not graded.
        final String explanation = question.getExplanation();
        if (!TextUtils.isEmpty(explanation)) {
            explanationLayout.setVisibility(View.VISIBLE);
            // Every <img tag gets an inline max-width of 100%, so images fit the view width when
            // rendered.
            final String explanationHtml = explanation.replace("<img ", "<img style=\"max-width: 100%\" ").replaceAll("\"", "\"");
            // A page with a WebView renders the full HTML from buildHtml. A page without one shows
            // the same HTML converted by fromHtml in the text view.
            if (explanationWebView != null) {
                quizPager.buildHtml(explanationHtml, true);
                final String html = quizPager.buildHtml(explanationHtml, true);
                // The HTML is loaded with an empty base URL and an explicit UTF-8 charset.
                explanationWebView.loadDataWithBaseURL("", html, "text/html; charset=utf-8", "UTF-8", "");
                explanationWebView.setVisibility(View.VISIBLE);
                explanationHeader.setVisibility(View.VISIBLE);
                // ScrollToHeightRunnable receives this listener so it can reach the page's views.
                // It runs on the pager's handler 600 ms after the load call.
                quizPager.handler.postDelayed(new ScrollToHeightRunnable(this), 600L);
            } else {
                explanationText.setText(CommonUtil.Companion.fromHtml(explanationHtml));
                explanationText.setVisibility(View.VISIBLE);
            }
        } else {
            explanationLayout.setVisibility(View.GONE);
        }
        // In read-only mode the explanation header is shown even when the question has no
        // explanation.
        if (quizPager.isReadOnly) {
            explanationHeader.setVisibility(View.VISIBLE);
        }
        // The difficulty level shows only in timed mode with a nonzero level. Levels 1 to 3 each
        // pick an icon; any other nonzero level shows its text but gets no icon here.
        if (quizPager.isTimed && question.getDifficultyLevel() != 0) {
            levelText.setVisibility(View.VISIBLE);
            levelText.setText(CommonUtil.Companion.getLevelText(question.getDifficultyLevel()));
            switch (question.getDifficultyLevel()) {
                case 1: // Easy
                    levelText.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes2.ic_level_easy, 0, 0, 0);
                    break;
                case 2: // Medium
                    levelText.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes2.ic_level_medium, 0, 0, 0);
                    break;
                case 3: // Hard
                    levelText.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes2.ic_level_hard, 0, 0, 0);
                    break;
            }
        } else {
            levelText.setVisibility(View.GONE);
        }
    }
}
