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
        CardView cardView = ViewBindings.findChildViewById(inflate, i);
        if (cardView != null) {
            i = R.id.etAnswer;
            EditText editText = ViewBindings.findChildViewById(inflate, i);
            if (editText != null) {
                i = R.id.llAnswer;
                LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, i);
                if (linearLayout != null) {
                    i = R.id.llOptionALayout;
                    TapAwareLinearLayout tapAwareLinearLayout = ViewBindings.findChildViewById(inflate, i);
                    if (tapAwareLinearLayout != null) {
                        i = R.id.llOptionBLayout;
                        TapAwareLinearLayout tapAwareLinearLayout2 = ViewBindings.findChildViewById(inflate, i);
                        if (tapAwareLinearLayout2 != null) {
                            i = R.id.llOptionCLayout;
                            TapAwareLinearLayout tapAwareLinearLayout3 = ViewBindings.findChildViewById(inflate, i);
                            if (tapAwareLinearLayout3 != null) {
                                i = R.id.llOptionDLayout;
                                TapAwareLinearLayout tapAwareLinearLayout4 = ViewBindings.findChildViewById(inflate, i);
                                if (tapAwareLinearLayout4 != null) {
                                    i = R.id.llOptionELayout;
                                    TapAwareLinearLayout tapAwareLinearLayout5 = ViewBindings.findChildViewById(inflate, i);
                                    if (tapAwareLinearLayout5 != null) {
                                        i = R.id.llOptionLayout;
                                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(inflate, i);
                                        // llQuestionLayout must exist but is not kept in a field.
                                        // The assignment inside the condition still updates i, so
                                        // a missing question layout is reported by name.
                                        if (linearLayout2 != null && ((LinearLayout) ViewBindings.findChildViewById(inflate, i = R.id.llQuestionLayout)) != null) {
                                            i = R.id.llSolution;
                                            LinearLayout linearLayout3 = ViewBindings.findChildViewById(inflate, i);
                                            if (linearLayout3 != null) {
                                                // The inflated root is cast rather than looked up,
                                                // so the layout's top element must be a ScrollView.
                                                // Any missing ID checked before this point is
                                                // reported ahead of a wrong root type.
                                                ScrollView scrollView = (ScrollView) inflate;
                                                i = R.id.space;
                                                View space = ViewBindings.findChildViewById(inflate, i);
                                                if (space != null) {
                                                    i = R.id.tvCheck;
                                                    CardView cardView2 = ViewBindings.findChildViewById(inflate, i);
                                                    if (cardView2 != null) {
                                                        i = R.id.tvCorrectAnswer;
                                                        TextView textView = ViewBindings.findChildViewById(inflate, i);
                                                        if (textView != null) {
                                                            i = R.id.tvDifficultyLevel;
                                                            TextView textView2 = ViewBindings.findChildViewById(inflate, i);
                                                            // tvLabelCorrectAnswer must exist but is not stored,
                                                            // like llQuestionLayout. The inline assignment keeps
                                                            // i accurate for the error message.
                                                            if (textView2 != null && ((TextView) ViewBindings.findChildViewById(inflate, i = R.id.tvLabelCorrectAnswer)) != null) {
                                                                i = R.id.tvMultipleMsg;
                                                                TextView textView3 = ViewBindings.findChildViewById(inflate, i);
                                                                if (textView3 != null) {
                                                                    i = R.id.tvOptionA;
                                                                    TextView textView4 = ViewBindings.findChildViewById(inflate, i);
                                                                    if (textView4 != null) {
                                                                        i = R.id.tvOptionALabel;
                                                                        TextView textView5 = ViewBindings.findChildViewById(inflate, i);
                                                                        if (textView5 != null) {
                                                                            i = R.id.tvOptionAStatus;
                                                                            TextView textView6 = ViewBindings.findChildViewById(inflate, i);
                                                                            if (textView6 != null) {
                                                                                i = R.id.tvOptionB;
                                                                                TextView textView7 = ViewBindings.findChildViewById(inflate, i);
                                                                                if (textView7 != null) {
                                                                                    i = R.id.tvOptionBLabel;
                                                                                    TextView textView8 = ViewBindings.findChildViewById(inflate, i);
                                                                                    if (textView8 != null) {
                                                                                        i = R.id.tvOptionBStatus;
                                                                                        TextView textView9 = ViewBindings.findChildViewById(inflate, i);
                                                                                        if (textView9 != null) {
                                                                                            i = R.id.tvOptionC;
                                                                                            TextView textView10 = ViewBindings.findChildViewById(inflate, i);
                                                                                            if (textView10 != null) {
                                                                                                i = R.id.tvOptionCLabel;
                                                                                                TextView textView11 = ViewBindings.findChildViewById(inflate, i);
                                                                                                if (textView11 != null) {
                                                                                                    i = R.id.tvOptionCStatus;
                                                                                                    TextView textView12 = ViewBindings.findChildViewById(inflate, i);
                                                                                                    if (textView12 != null) {
                                                                                                        i = R.id.tvOptionD;
                                                                                                        TextView textView13 = ViewBindings.findChildViewById(inflate, i);
                                                                                                        if (textView13 != null) {
                                                                                                            i = R.id.tvOptionDLabel;
                                                                                                            TextView textView14 = ViewBindings.findChildViewById(inflate, i);
                                                                                                            if (textView14 != null) {
                                                                                                                i = R.id.tvOptionDStatus;
                                                                                                                TextView textView15 = ViewBindings.findChildViewById(inflate, i);
                                                                                                                if (textView15 != null) {
                                                                                                                    i = R.id.tvOptionE;
                                                                                                                    TextView textView16 = ViewBindings.findChildViewById(inflate, i);
                                                                                                                    if (textView16 != null) {
                                                                                                                        i = R.id.tvOptionELabel;
                                                                                                                        TextView textView17 = ViewBindings.findChildViewById(inflate, i);
                                                                                                                        if (textView17 != null) {
                                                                                                                            i = R.id.tvOptionEStatus;
                                                                                                                            TextView textView18 = ViewBindings.findChildViewById(inflate, i);
                                                                                                                            if (textView18 != null) {
                                                                                                                                i = R.id.tvQuestion;
                                                                                                                                TextView textView19 = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                if (textView19 != null) {
                                                                                                                                    i = R.id.tvSeeMore;
                                                                                                                                    TextView textView20 = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                    if (textView20 != null) {
                                                                                                                                        i = R.id.tvSkip;
                                                                                                                                        TextView textView21 = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                        if (textView21 != null) {
                                                                                                                                            i = R.id.wvOptionA;
                                                                                                                                            WebView webView = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                            if (webView != null) {
                                                                                                                                                i = R.id.wvOptionB;
                                                                                                                                                WebView webView2 = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                if (webView2 != null) {
                                                                                                                                                    i = R.id.wvOptionC;
                                                                                                                                                    WebView webView3 = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                    if (webView3 != null) {
                                                                                                                                                        i = R.id.wvOptionD;
                                                                                                                                                        WebView webView4 = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                        if (webView4 != null) {
                                                                                                                                                            i = R.id.wvOptionE;
                                                                                                                                                            WebView webView5 = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                            if (webView5 != null) {
                                                                                                                                                                i = R.id.wvQuestion;
                                                                                                                                                                WebView webView6 = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                                if (webView6 != null) {
                                                                                                                                                                    i = R.id.wvSolution;
                                                                                                                                                                    WebView webView7 = ViewBindings.findChildViewById(inflate, i);
                                                                                                                                                                    if (webView7 != null) {
                                                                                                                                                                        // scrollView is passed twice, as root and as
                                                                                                                                                                        // contentScroll.
                                                                                                                                                                        return new AttemptTestBinding(scrollView, cardView, editText, linearLayout, tapAwareLinearLayout, tapAwareLinearLayout2, tapAwareLinearLayout3, tapAwareLinearLayout4, tapAwareLinearLayout5, linearLayout2, linearLayout3, scrollView, space, cardView2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, webView, webView2, webView3, webView4, webView5, webView6, webView7).withPracticeViews(inflate);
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
