/*
 * Inflates the attempt-test dialog layout and stores each of its required child views in a final
 * field, failing as soon as one of them is absent. inflate looks the views up one at a time in a
 * fixed order, passes them by position to the constructor, and then chains withPracticeViews to
 * fill four more views that are allowed to be null. A single local id is updated before each
 * check, so the one NullPointerException at the end of inflate can name the first view that was
 * missing. Callers read the public fields directly and use getRoot as the view to display.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.util.TapAwareLinearLayout;

/**
 * Instances are built by inflate; the constructor stores its arguments as given and checks none of
 * them, so every lookup and validation happens in inflate.
 */
public final class AttemptTestBinding implements ViewBinding {
    /**
     * Bound from the llAnswer ID. Field names and IDs differ, so match them through the
     * constructor call in inflate.
     */
    public final LinearLayout answerLayout;
    /**
     * Bound from etAnswer, the second required ID that inflate checks.
     */
    public final EditText answerEdit;
    /**
     * Bound from the space ID and typed only as View.
     */
    public final View spaceView;
    /**
     * Receives the scrollView2 parameter, and inflate passes the inflated root there as well, so
     * this is the same object as root, not a separate scroll view found by ID.
     */
    public final ScrollView contentScroll;
    /**
     * Bound from tvCorrectAnswer. The related tvLabelCorrectAnswer must be present for inflate to
     * succeed, but it has no field.
     */
    public final TextView correctAnswerText;
    /**
     * Bound from tvDifficultyLevel.
     */
    public final TextView difficultyText;
    /**
     * Bound from cvSkip, the first ID checked, so a layout without it fails before any other view
     * is examined.
     */
    public final CardView skipCard;
    /**
     * Bound from tvMultipleMsg.
     */
    public final TextView multipleMsgText;
    /**
     * Options A through E each use the same five IDs: row llOptionXLayout, label tvOptionXLabel,
     * text tvOptionX, status tvOptionXStatus and web view wvOptionX, where X is the option letter.
     */
    public final TapAwareLinearLayout optionALayout;
    public final TextView optionALabel;
    public final TapAwareLinearLayout optionBLayout;
    public final TextView optionBLabel;
    public final TapAwareLinearLayout optionCLayout;
    public final TextView optionCLabel;
    public final TapAwareLinearLayout optionDLayout;
    public final TextView optionDLabel;
    public final TapAwareLinearLayout optionELayout;
    public final TextView optionELabel;
    /**
     * Bound from tvSeeMore.
     */
    public final TextView seeMoreText;
    /**
     * Bound from tvSkip. It is a TextView separate from the skipCard CardView.
     */
    public final TextView skipText;
    /**
     * Bound from wvSolution, the last ID checked, so its absence is reported only when every
     * earlier view was found.
     */
    public final WebView solutionWebView;
    /**
     * The view inflated from dialog_attempt_test, cast to ScrollView. getRoot returns it.
     */
    public final ScrollView root;
    /**
     * Bound from the tvCheck ID, although the view it holds is a CardView.
     */
    public final CardView checkCard;
    /**
     * Bound from tvOptionA, which has no suffix. The other options' text fields come from
     * tvOptionB through tvOptionE in the same form.
     */
    public final TextView optionAText;
    /**
     * Bound from llOptionLayout. It is a plain LinearLayout, unlike the five option rows.
     */
    public final LinearLayout optionLayout;
    /**
     * Bound from tvOptionAStatus. Each option has one status TextView.
     */
    public final TextView optionAStatus;
    /**
     * Bound from wvOptionA. The five option web views are checked after every TextView.
     */
    public final WebView optionAWebView;
    public final TextView optionBText;
    public final TextView optionBStatus;
    public final WebView optionBWebView;
    public final TextView optionCText;
    public final TextView optionCStatus;
    public final WebView optionCWebView;
    public final TextView optionDText;
    public final TextView optionDStatus;
    public final WebView optionDWebView;
    public final TextView optionEText;
    public final TextView optionEStatus;
    public final WebView optionEWebView;
    /**
     * Bound from llSolution.
     */
    public final LinearLayout solutionLayout;
    /**
     * Bound from tvQuestion.
     */
    public final TextView questionText;
    /**
     * Bound from wvQuestion.
     */
    public final WebView questionWebView;

    /**
     * Arguments are matched by position and many share a type, so a swapped pair of TextViews or
     * WebViews still compiles and silently stores the wrong views. The parameter order here
     * differs from the field declaration order, so check changes against the call in inflate, not
     * the field list.
     */
    public AttemptTestBinding(ScrollView scrollView, CardView skipCard, EditText answerEdit, LinearLayout answerLayout, TapAwareLinearLayout optionALayout, TapAwareLinearLayout optionBLayout, TapAwareLinearLayout optionCLayout, TapAwareLinearLayout optionDLayout, TapAwareLinearLayout optionELayout, LinearLayout optionLayout, LinearLayout solutionLayout, ScrollView scrollView2, View spaceView, CardView checkCard, TextView correctAnswerText, TextView difficultyText, TextView multipleMsgText, TextView optionAText, TextView optionALabel, TextView optionAStatus, TextView optionBText, TextView optionBLabel, TextView optionBStatus, TextView optionCText, TextView optionCLabel, TextView optionCStatus, TextView optionDText, TextView optionDLabel, TextView optionDStatus, TextView optionEText, TextView optionELabel, TextView optionEStatus, TextView questionText, TextView seeMoreText, TextView skipText, WebView optionAWebView, WebView optionBWebView, WebView optionCWebView, WebView optionDWebView, WebView optionEWebView, WebView questionWebView, WebView solutionWebView) {
        this.root = scrollView;
        this.skipCard = skipCard;
        this.answerEdit = answerEdit;
        this.answerLayout = answerLayout;
        this.optionALayout = optionALayout;
        this.optionBLayout = optionBLayout;
        this.optionCLayout = optionCLayout;
        this.optionDLayout = optionDLayout;
        this.optionELayout = optionELayout;
        this.optionLayout = optionLayout;
        this.solutionLayout = solutionLayout;
        this.contentScroll = scrollView2;
        this.spaceView = spaceView;
        this.checkCard = checkCard;
        this.correctAnswerText = correctAnswerText;
        this.difficultyText = difficultyText;
        this.multipleMsgText = multipleMsgText;
        this.optionAText = optionAText;
        this.optionALabel = optionALabel;
        this.optionAStatus = optionAStatus;
        this.optionBText = optionBText;
        this.optionBLabel = optionBLabel;
        this.optionBStatus = optionBStatus;
        this.optionCText = optionCText;
        this.optionCLabel = optionCLabel;
        this.optionCStatus = optionCStatus;
        this.optionDText = optionDText;
        this.optionDLabel = optionDLabel;
        this.optionDStatus = optionDStatus;
        this.optionEText = optionEText;
        this.optionELabel = optionELabel;
        this.optionEStatus = optionEStatus;
        this.questionText = questionText;
        this.seeMoreText = seeMoreText;
        this.skipText = skipText;
        this.optionAWebView = optionAWebView;
        this.optionBWebView = optionBWebView;
        this.optionCWebView = optionCWebView;
        this.optionDWebView = optionDWebView;
        this.optionEWebView = optionEWebView;
        this.questionWebView = questionWebView;
        this.solutionWebView = solutionWebView;
    }

    /** The practice sheet's true/false row, options header, question image and show-answer link. */
    public LinearLayout llTrueFalseOptions;
    /**
     * Like the other three practice-view fields, this is not final and is set after the
     * constructor runs, so it stays null until withPracticeViews has been called.
     */
    public LinearLayout llOptionsHeader;
    public ImageView imgQuestion;
    public TextView tvShowAnswer;

    /**
     * Fills the four practice-view fields from root without any null checks, so an ID missing from
     * the layout leaves its field null instead of throwing; callers need to check these fields for
     * null before use. Each cast still throws ClassCastException if a view of a different type has
     * that ID. Returns this so that inflate can chain the call onto the constructor.
     */
    private AttemptTestBinding withPracticeViews(View root) {
        llTrueFalseOptions = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llTrueFalseOptions);
        llOptionsHeader = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llOptionsHeader);
        imgQuestion = (ImageView) ViewBindings.findChildViewById(root, R.id.imgQuestion);
        tvShowAnswer = (TextView) ViewBindings.findChildViewById(root, R.id.tvShowAnswer);
        return this;
    }

    /**
     * Returns the inflated ScrollView, which is the same object as contentScroll.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Builds a binding only when every required lookup succeeds. Only the first missing ID in the
     * check order is reported, even if several are absent. The returned root is not attached to
     * any parent.
     */
    public static AttemptTestBinding inflate(LayoutInflater layoutInflater) {
        // Because the parent is null, the root's own layout_ attributes are not turned into
        // LayoutParams here. Whatever code attaches the root has to supply them.
        View inflate = layoutInflater.inflate(R.layout.dialog_attempt_test, null, false);
        // id is reassigned to each ID just before its check, so on failure it holds the ID that was
        // missing. When adding a view, keep its assignment ahead of its lookup, or the error names
        // the wrong ID.
        int id = R.id.cvSkip;
        // Each lookup returns null when no view with that ID is found. A null skips every
        // remaining check and sends control to the throw at the end of the method.
        CardView cvSkip = ViewBindings.findChildViewById(inflate, id);
        if (cvSkip != null) {
            id = R.id.etAnswer;
            EditText editText = ViewBindings.findChildViewById(inflate, id);
            if (editText != null) {
                id = R.id.llAnswer;
                LinearLayout llAnswer = ViewBindings.findChildViewById(inflate, id);
                if (llAnswer != null) {
                    id = R.id.llOptionALayout;
                    // The option rows are assigned to TapAwareLinearLayout locals, so the layout
                    // must declare that class or a subclass for these IDs. A plain LinearLayout
                    // there throws ClassCastException at this assignment, not the missing-view
                    // error.
                    TapAwareLinearLayout llOptionALayout = ViewBindings.findChildViewById(inflate, id);
                    if (llOptionALayout != null) {
                        id = R.id.llOptionBLayout;
                        TapAwareLinearLayout llOptionBLayout = ViewBindings.findChildViewById(inflate, id);
                        if (llOptionBLayout != null) {
                            id = R.id.llOptionCLayout;
                            TapAwareLinearLayout llOptionCLayout = ViewBindings.findChildViewById(inflate, id);
                            if (llOptionCLayout != null) {
                                id = R.id.llOptionDLayout;
                                TapAwareLinearLayout llOptionDLayout = ViewBindings.findChildViewById(inflate, id);
                                if (llOptionDLayout != null) {
                                    id = R.id.llOptionELayout;
                                    TapAwareLinearLayout llOptionELayout = ViewBindings.findChildViewById(inflate, id);
                                    if (llOptionELayout != null) {
                                        id = R.id.llOptionLayout;
                                        LinearLayout llOptionLayout = ViewBindings.findChildViewById(inflate, id);
                                        // llQuestionLayout must exist but is not kept in a field.
                                        // The assignment inside the condition still updates id, so
                                        // a missing question layout is reported by name.
                                        if (llOptionLayout != null && ((LinearLayout) ViewBindings.findChildViewById(inflate, id = R.id.llQuestionLayout)) != null) {
                                            id = R.id.llSolution;
                                            LinearLayout llSolution = ViewBindings.findChildViewById(inflate, id);
                                            if (llSolution != null) {
                                                // This cast comes after the llSolution check. A root
                                                // that is not a ScrollView therefore throws
                                                // ClassCastException only when every view up to
                                                // llSolution was found. A view missing from space
                                                // onward then goes unreported, because the cast
                                                // fails first.
                                                ScrollView scrollView = (ScrollView) inflate;
                                                id = R.id.space;
                                                // Read as a plain View, so any view class is
                                                // accepted under the space ID.
                                                View space = ViewBindings.findChildViewById(inflate, id);
                                                if (space != null) {
                                                    id = R.id.tvCheck;
                                                    // Stored as a CardView, so a TextView with the
                                                    // tvCheck ID fails here with ClassCastException
                                                    // instead of the missing-view message.
                                                    CardView tvCheck = ViewBindings.findChildViewById(inflate, id);
                                                    if (tvCheck != null) {
                                                        id = R.id.tvCorrectAnswer;
                                                        TextView tvCorrectAnswer = ViewBindings.findChildViewById(inflate, id);
                                                        if (tvCorrectAnswer != null) {
                                                            id = R.id.tvDifficultyLevel;
                                                            TextView tvDifficultyLevel = ViewBindings.findChildViewById(inflate, id);
                                                            // tvLabelCorrectAnswer must exist but is not stored,
                                                            // like llQuestionLayout. The inline assignment keeps
                                                            // id accurate for the error message.
                                                            if (tvDifficultyLevel != null && ((TextView) ViewBindings.findChildViewById(inflate, id = R.id.tvLabelCorrectAnswer)) != null) {
                                                                id = R.id.tvMultipleMsg;
                                                                TextView tvMultipleMsg = ViewBindings.findChildViewById(inflate, id);
                                                                if (tvMultipleMsg != null) {
                                                                    // Options are checked from A to E, and within each
                                                                    // option in the order text, label, status. All five
                                                                    // web views are checked later, after tvSkip. For
                                                                    // example, a layout missing only tvOptionCLabel and
                                                                    // wvOptionA fails naming tvOptionCLabel, because
                                                                    // that check comes first.
                                                                    id = R.id.tvOptionA;
                                                                    TextView tvOptionA = ViewBindings.findChildViewById(inflate, id);
                                                                    if (tvOptionA != null) {
                                                                        id = R.id.tvOptionALabel;
                                                                        TextView tvOptionALabel = ViewBindings.findChildViewById(inflate, id);
                                                                        if (tvOptionALabel != null) {
                                                                            id = R.id.tvOptionAStatus;
                                                                            TextView tvOptionAStatus = ViewBindings.findChildViewById(inflate, id);
                                                                            if (tvOptionAStatus != null) {
                                                                                id = R.id.tvOptionB;
                                                                                TextView tvOptionB = ViewBindings.findChildViewById(inflate, id);
                                                                                if (tvOptionB != null) {
                                                                                    id = R.id.tvOptionBLabel;
                                                                                    TextView tvOptionBLabel = ViewBindings.findChildViewById(inflate, id);
                                                                                    if (tvOptionBLabel != null) {
                                                                                        id = R.id.tvOptionBStatus;
                                                                                        TextView tvOptionBStatus = ViewBindings.findChildViewById(inflate, id);
                                                                                        if (tvOptionBStatus != null) {
                                                                                            id = R.id.tvOptionC;
                                                                                            TextView tvOptionC = ViewBindings.findChildViewById(inflate, id);
                                                                                            if (tvOptionC != null) {
                                                                                                id = R.id.tvOptionCLabel;
                                                                                                TextView tvOptionCLabel = ViewBindings.findChildViewById(inflate, id);
                                                                                                if (tvOptionCLabel != null) {
                                                                                                    id = R.id.tvOptionCStatus;
                                                                                                    TextView tvOptionCStatus = ViewBindings.findChildViewById(inflate, id);
                                                                                                    if (tvOptionCStatus != null) {
                                                                                                        id = R.id.tvOptionD;
                                                                                                        TextView tvOptionD = ViewBindings.findChildViewById(inflate, id);
                                                                                                        if (tvOptionD != null) {
                                                                                                            id = R.id.tvOptionDLabel;
                                                                                                            TextView tvOptionDLabel = ViewBindings.findChildViewById(inflate, id);
                                                                                                            if (tvOptionDLabel != null) {
                                                                                                                id = R.id.tvOptionDStatus;
                                                                                                                TextView tvOptionDStatus = ViewBindings.findChildViewById(inflate, id);
                                                                                                                if (tvOptionDStatus != null) {
                                                                                                                    id = R.id.tvOptionE;
                                                                                                                    TextView tvOptionE = ViewBindings.findChildViewById(inflate, id);
                                                                                                                    if (tvOptionE != null) {
                                                                                                                        id = R.id.tvOptionELabel;
                                                                                                                        TextView tvOptionELabel = ViewBindings.findChildViewById(inflate, id);
                                                                                                                        if (tvOptionELabel != null) {
                                                                                                                            id = R.id.tvOptionEStatus;
                                                                                                                            TextView tvOptionEStatus = ViewBindings.findChildViewById(inflate, id);
                                                                                                                            if (tvOptionEStatus != null) {
                                                                                                                                // tvQuestion is checked after every option TextView
                                                                                                                                // but before any web view. A layout missing both
                                                                                                                                // tvQuestion and wvQuestion therefore reports
                                                                                                                                // tvQuestion.
                                                                                                                                id = R.id.tvQuestion;
                                                                                                                                TextView tvQuestion = ViewBindings.findChildViewById(inflate, id);
                                                                                                                                if (tvQuestion != null) {
                                                                                                                                    id = R.id.tvSeeMore;
                                                                                                                                    TextView tvSeeMore = ViewBindings.findChildViewById(inflate, id);
                                                                                                                                    if (tvSeeMore != null) {
                                                                                                                                        id = R.id.tvSkip;
                                                                                                                                        TextView tvSkip = ViewBindings.findChildViewById(inflate, id);
                                                                                                                                        if (tvSkip != null) {
                                                                                                                                            // The six web view checks run last. A missing web
                                                                                                                                            // view is reported only after every layout and
                                                                                                                                            // TextView has been found.
                                                                                                                                            id = R.id.wvOptionA;
                                                                                                                                            WebView wvOptionA = ViewBindings.findChildViewById(inflate, id);
                                                                                                                                            if (wvOptionA != null) {
                                                                                                                                                id = R.id.wvOptionB;
                                                                                                                                                WebView wvOptionB = ViewBindings.findChildViewById(inflate, id);
                                                                                                                                                if (wvOptionB != null) {
                                                                                                                                                    id = R.id.wvOptionC;
                                                                                                                                                    WebView wvOptionC = ViewBindings.findChildViewById(inflate, id);
                                                                                                                                                    if (wvOptionC != null) {
                                                                                                                                                        id = R.id.wvOptionD;
                                                                                                                                                        WebView wvOptionD = ViewBindings.findChildViewById(inflate, id);
                                                                                                                                                        if (wvOptionD != null) {
                                                                                                                                                            id = R.id.wvOptionE;
                                                                                                                                                            WebView wvOptionE = ViewBindings.findChildViewById(inflate, id);
                                                                                                                                                            if (wvOptionE != null) {
                                                                                                                                                                id = R.id.wvQuestion;
                                                                                                                                                                WebView wvQuestion = ViewBindings.findChildViewById(inflate, id);
                                                                                                                                                                if (wvQuestion != null) {
                                                                                                                                                                    id = R.id.wvSolution;
                                                                                                                                                                    WebView wvSolution = ViewBindings.findChildViewById(inflate, id);
                                                                                                                                                                    if (wvSolution != null) {
                                                                                                                                                                        // scrollView is passed twice, once as root and once
                                                                                                                                                                        // as contentScroll. withPracticeViews runs only on
                                                                                                                                                                        // this success path, after every required view is
                                                                                                                                                                        // confirmed, and its lookups never lead to the
                                                                                                                                                                        // missing-view NullPointerException.
                                                                                                                                                                        return new AttemptTestBinding(scrollView, cvSkip, editText, llAnswer, llOptionALayout, llOptionBLayout, llOptionCLayout, llOptionDLayout, llOptionELayout, llOptionLayout, llSolution, scrollView, space, tvCheck, tvCorrectAnswer, tvDifficultyLevel, tvMultipleMsg, tvOptionA, tvOptionALabel, tvOptionAStatus, tvOptionB, tvOptionBLabel, tvOptionBStatus, tvOptionC, tvOptionCLabel, tvOptionCStatus, tvOptionD, tvOptionDLabel, tvOptionDStatus, tvOptionE, tvOptionELabel, tvOptionEStatus, tvQuestion, tvSeeMore, tvSkip, wvOptionA, wvOptionB, wvOptionC, wvOptionD, wvOptionE, wvQuestion, wvSolution).withPracticeViews(inflate);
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
        // Reached only when a check failed, and id holds that check's ID. getResourceName turns it
        // into a "package:type/name" string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
