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
 * Holds direct references to the views of the dialog_attempt_test layout, so callers reach them
 * without repeated ID lookups. Every field is final and set once in the constructor. inflate
 * builds an instance only after every required ID has given a non-null view, so no field is null
 * on an instance from inflate.
 */
public final class AttemptTestBinding implements ViewBinding {
    public final LinearLayout answerLayout;
    public final EditText answerEdit;
    /**
     * Bound from R.id.space with no cast, so any View subclass under that ID is accepted.
     */
    public final View spaceView;
    /**
     * On an instance from inflate this is the same ScrollView object as root, not a nested
     * scroller.
     */
    public final ScrollView contentScroll;
    public final TextView correctAnswerText;
    /**
     * Bound from R.id.tvDifficultyLevel.
     */
    public final TextView difficultyText;
    /**
     * Bound from R.id.cvSkip. skipText is bound separately from R.id.tvSkip, so the two are
     * distinct views.
     */
    public final CardView skipCard;
    public final TextView multipleMsgText;
    /**
     * The five option rows are typed TapAwareLinearLayout rather than LinearLayout. The layout
     * must declare llOptionALayout to llOptionELayout with that class, or the casts in inflate
     * throw ClassCastException.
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
    public final TextView seeMoreText;
    public final TextView skipText;
    public final WebView solutionWebView;
    public final ScrollView root;
    /**
     * Bound from R.id.tvCheck but typed CardView. The view under that ID must be a CardView or a
     * subclass, or inflate throws ClassCastException.
     */
    public final CardView checkCard;
    /**
     * Each of options A to E is bound as five views: row layout, label, text, status text and
     * WebView. The text comes from the ID without a suffix, for example tvOptionA.
     */
    public final TextView optionAText;
    public final LinearLayout optionLayout;
    public final TextView optionAStatus;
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
     * Bound from R.id.llSolution.
     */
    public final LinearLayout solutionLayout;
    public final TextView questionText;
    public final WebView questionWebView;

    /**
     * Arguments are positional, and most share the type TextView or WebView, so swapping two of
     * the same type still compiles and binds the wrong view. The parameter order differs from the
     * field declaration order, so match call sites to this signature, not to the field list.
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
        // inflate passes the same object here as for scrollView, which makes contentScroll and
        // root identical.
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
    public LinearLayout llOptionsHeader;
    public ImageView imgQuestion;
    public TextView tvShowAnswer;

    private AttemptTestBinding withPracticeViews(View root) {
        llTrueFalseOptions = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llTrueFalseOptions);
        llOptionsHeader = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llOptionsHeader);
        imgQuestion = (ImageView) ViewBindings.findChildViewById(root, R.id.imgQuestion);
        tvShowAnswer = (TextView) ViewBindings.findChildViewById(root, R.id.tvShowAnswer);
        return this;
    }

    /**
     * Returns the outer ScrollView. A host passes this view to a dialog or container, not any
     * inner view.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Inflates dialog_attempt_test and binds every required view. It throws NullPointerException
     * naming the first required ID that gives no view. It throws ClassCastException if a view's
     * class does not match its cast.
     */
    public static AttemptTestBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root comes back detached and its layout_
        // attributes have no parent to resolve against. The caller attaches the root itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_attempt_test, null, false);
        // i is reassigned to each ID just before its check, so on failure it holds the ID that was
        // missing. When adding a view, keep its assignment ahead of its lookup, or the error names
        // the wrong ID.
        int i = R.id.cvSkip;
        CardView cvSkip = ViewBindings.findChildViewById(inflate, i);
        if (cvSkip != null) {
            i = R.id.etAnswer;
            EditText editText = ViewBindings.findChildViewById(inflate, i);
            if (editText != null) {
                i = R.id.llAnswer;
                LinearLayout llAnswer = ViewBindings.findChildViewById(inflate, i);
                if (llAnswer != null) {
                    i = R.id.llOptionALayout;
                    TapAwareLinearLayout llOptionALayout = ViewBindings.findChildViewById(inflate, i);
                    if (llOptionALayout != null) {
                        i = R.id.llOptionBLayout;
                        TapAwareLinearLayout llOptionBLayout = ViewBindings.findChildViewById(inflate, i);
                        if (llOptionBLayout != null) {
                            i = R.id.llOptionCLayout;
                            TapAwareLinearLayout llOptionCLayout = ViewBindings.findChildViewById(inflate, i);
                            if (llOptionCLayout != null) {
                                i = R.id.llOptionDLayout;
                                TapAwareLinearLayout llOptionDLayout = ViewBindings.findChildViewById(inflate, i);
                                if (llOptionDLayout != null) {
                                    i = R.id.llOptionELayout;
                                    TapAwareLinearLayout llOptionELayout = ViewBindings.findChildViewById(inflate, i);
                                    if (llOptionELayout != null) {
                                        i = R.id.llOptionLayout;
                                        LinearLayout llOptionLayout = ViewBindings.findChildViewById(inflate, i);
                                        // llQuestionLayout must exist but is not kept in a field.
                                        // The assignment inside the condition still updates i, so
                                        // a missing question layout is reported by name.
                                        if (llOptionLayout != null && ((LinearLayout) ViewBindings.findChildViewById(inflate, i = R.id.llQuestionLayout)) != null) {
                                            i = R.id.llSolution;
                                            LinearLayout llSolution = ViewBindings.findChildViewById(inflate, i);
                                            if (llSolution != null) {
                                                // The inflated root is cast rather than looked up,
                                                // so the layout's top element must be a ScrollView.
                                                // Any missing ID checked before this point is
                                                // reported ahead of a wrong root type.
                                                ScrollView scrollView = (ScrollView) inflate;
                                                i = R.id.space;
                                                View space = ViewBindings.findChildViewById(inflate, i);
                                                if (space != null) {
                                                    i = R.id.tvCheck;
                                                    CardView tvCheck = ViewBindings.findChildViewById(inflate, i);
                                                    if (tvCheck != null) {
                                                        i = R.id.tvCorrectAnswer;
                                                        TextView tvCorrectAnswer = ViewBindings.findChildViewById(inflate, i);
                                                        if (tvCorrectAnswer != null) {
                                                            i = R.id.tvDifficultyLevel;
                                                            TextView tvDifficultyLevel = ViewBindings.findChildViewById(inflate, i);
                                                            // tvLabelCorrectAnswer must exist but is not stored,
                                                            // like llQuestionLayout. The inline assignment keeps
                                                            // i accurate for the error message.
                                                            if (tvDifficultyLevel != null && ((TextView) ViewBindings.findChildViewById(inflate, i = R.id.tvLabelCorrectAnswer)) != null) {
                                                                i = R.id.tvMultipleMsg;
                                                                TextView tvMultipleMsg = ViewBindings.findChildViewById(inflate, i);
                                                                if (tvMultipleMsg != null) {
                                                                    i = R.id.tvOptionA;
                                                                    TextView tvOptionA = ViewBindings.findChildViewById(inflate, i);
                                                                    if (tvOptionA != null) {
                                                                        i = R.id.tvOptionALabel;
                                                                        TextView tvOptionALabel = ViewBindings.findChildViewById(inflate, i);
                                                                        if (tvOptionALabel != null) {
                                                                            i = R.id.tvOptionAStatus;
                                                                            TextView tvOptionAStatus = ViewBindings.findChildViewById(inflate, i);
                                                                            if (tvOptionAStatus != null) {
                                                                                i = R.id.tvOptionB;
                                                                                TextView tvOptionB = ViewBindings.findChildViewById(inflate, i);
                                                                                if (tvOptionB != null) {
                                                                                    i = R.id.tvOptionBLabel;
                                                                                    TextView tvOptionBLabel = ViewBindings.findChildViewById(inflate, i);
                                                                                    if (tvOptionBLabel != null) {
                                                                                        i = R.id.tvOptionBStatus;
                                                                                        TextView tvOptionBStatus = ViewBindings.findChildViewById(inflate, i);
                                                                                        if (tvOptionBStatus != null) {
                                                                                            i = R.id.tvOptionC;
                                                                                            TextView tvOptionC = ViewBindings.findChildViewById(inflate, i);
                                                                                            if (tvOptionC != null) {
                                                                                                i = R.id.tvOptionCLabel;
                                                                                                TextView tvOptionCLabel = ViewBindings.findChildViewById(inflate, i);
                                                                                                if (tvOptionCLabel != null) {
                                                                                                    i = R.id.tvOptionCStatus;
                                                                                                    TextView tvOptionCStatus = ViewBindings.findChildViewById(inflate, i);
                                                                                                    if (tvOptionCStatus != null) {
                                                                                                        i = R.id.tvOptionD;
                                                                                                        TextView tvOptionD = ViewBindings.findChildViewById(inflate, i);
                                                                                                        if (tvOptionD != null) {
                                                                                                            i = R.id.tvOptionDLabel;
                                                                                                            TextView tvOptionDLabel = ViewBindings.findChildViewById(inflate, i);
                                                                                                            if (tvOptionDLabel != null) {
                                                                                                                i = R.id.tvOptionDStatus;
                                                                                                                TextView tvOptionDStatus = ViewBindings.findChildViewById(inflate, i);
                                                                                                                if (tvOptionDStatus != null) {
                                                                                                                    i = R.id.tvOptionE;
                                                                                                                    TextView tvOptionE = ViewBindings.findChildViewById(inflate, i);
                                                                                                                    if (tvOptionE != null) {
                                                                                                                        i = R.id.tvOptionELabel;
                                                                                                                        TextView tvOptionELabel = ViewBindings.findChildViewById(inflate, i);
                                                                                                                        if (tvOptionELabel != null) {
                                                                                                                            i = R.id.tvOptionEStatus;
                                                                                                                            TextView tvOptionEStatus = ViewBindings.findChildViewById(inflate, i);
                                                                                                                            if (tvOptionEStatus != null) {
                                                                                                                                i = R.id.tvQuestion;
                                                                                                                                TextView tvQuestion = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                if (tvQuestion != null) {
                                                                                                                                    i = R.id.tvSeeMore;
                                                                                                                                    TextView tvSeeMore = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                    if (tvSeeMore != null) {
                                                                                                                                        i = R.id.tvSkip;
                                                                                                                                        TextView tvSkip = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                        if (tvSkip != null) {
                                                                                                                                            i = R.id.wvOptionA;
                                                                                                                                            WebView wvOptionA = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                            if (wvOptionA != null) {
                                                                                                                                                i = R.id.wvOptionB;
                                                                                                                                                WebView wvOptionB = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                if (wvOptionB != null) {
                                                                                                                                                    i = R.id.wvOptionC;
                                                                                                                                                    WebView wvOptionC = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                    if (wvOptionC != null) {
                                                                                                                                                        i = R.id.wvOptionD;
                                                                                                                                                        WebView wvOptionD = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                        if (wvOptionD != null) {
                                                                                                                                                            i = R.id.wvOptionE;
                                                                                                                                                            WebView wvOptionE = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                            if (wvOptionE != null) {
                                                                                                                                                                i = R.id.wvQuestion;
                                                                                                                                                                WebView wvQuestion = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                                if (wvQuestion != null) {
                                                                                                                                                                    i = R.id.wvSolution;
                                                                                                                                                                    WebView wvSolution = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                                    if (wvSolution != null) {
                                                                                                                                                                        // scrollView is passed twice, as root and as
                                                                                                                                                                        // contentScroll.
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
        // Reached only when a check failed, and i holds that check's ID. getResourceName turns it
        // into a "package:type/name" string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
