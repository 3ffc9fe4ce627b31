/*
 * Gathers the views of a flash-card question card with up to five options into one binding,
 * keeping many of them under two names. Most references arrive as constructor arguments, and
 * several of those are typed as plain View and cast here to WebView or TextView. Nine more are
 * looked up under the CardView root and may be null. The aliases point at the same objects, so
 * text or visibility set through one name is seen through the other.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.TapAwareLinearLayout;

public final class FlashCardOptionsBinding implements ViewBinding {
    public final CardView rootView;
    /**
     * These are the tap-aware rows for options A to E, also reachable as optionAContainer to
     * optionEContainer.
     */
    public final TapAwareLinearLayout llOptionALayout;
    public final TapAwareLinearLayout llOptionBLayout;
    public final TapAwareLinearLayout llOptionCLayout;
    public final TapAwareLinearLayout llOptionDLayout;
    public final TapAwareLinearLayout llOptionELayout;
    public final TextView tvOptionA;
    public final TextView tvOptionB;
    public final TextView tvOptionC;
    public final TextView tvOptionD;
    public final TextView tvOptionE;
    public final WebView webContainer;
    public final View contentView;
    public final CardView contentLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final View firstDividerView;
    public final View secondDividerView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final LinearLayout llMain;
    public final View space;
    public final LinearLayout llOneTimeButtonLayout;
    public final LinearLayout llOptionLayout;
    public final TextView tvMultipleMsg;
    public final EditText etAnswer;
    public final LinearLayout llSolution;
    public final LinearLayout llAnswer;
    public final WebView wvQuestion;
    public final TextView tvQuestion;
    public final WebView wvOptionA;
    // The remaining option web views, the check button and the solution, and the names the option
    // listeners use for each option's row, text and label.
    public final WebView wvOptionB, wvOptionC, wvOptionD, wvOptionE, wvSolution;
    /**
     * btnCheck and correctAnswerText come from the p1 and p15 arguments.
     */
    public final TextView btnCheck, correctAnswerText;
    /**
     * answerLayout is llSolution, and answerWebView is the same WebView as wvSolution.
     */
    public final View answerLayout;
    public final WebView answerWebView;
    public final TapAwareLinearLayout optionAContainer, optionBContainer, optionCContainer, optionDContainer, optionEContainer;
    public final TextView optionAText, optionBText, optionCText, optionDText, optionEText;
    public final TextView optionALabel, optionBLabel, optionCLabel, optionDLabel, optionELabel;

    /**
     * Stores named arguments as given and casts positional ones by slot: p29 to p32 become
     * wvOptionB to wvOptionE, and p34 becomes wvSolution. A view of the wrong type in any cast
     * slot throws ClassCastException, while a null passes and leaves the field null.
     */
    public FlashCardOptionsBinding(CardView rootView, View p1, EditText etAnswer, View p3, LinearLayout llAnswer, LinearLayout llMain, LinearLayout llOneTimeButtonLayout, TapAwareLinearLayout llOptionALayout, TapAwareLinearLayout llOptionBLayout, TapAwareLinearLayout llOptionCLayout, TapAwareLinearLayout llOptionDLayout, TapAwareLinearLayout llOptionELayout, LinearLayout llOptionLayout, LinearLayout llSolution, View space, View p15, TextView tvMultipleMsg, TextView tvOptionA, View p18, TextView tvOptionB, View p20, TextView tvOptionC, View p22, TextView tvOptionD, View p24, TextView tvOptionE, View p26, TextView tvQuestion, WebView wvOptionA, View p29, View p30, View p31, View p32, WebView wvQuestion, View p34) {
        this.rootView = rootView;
        this.etAnswer = etAnswer;
        this.llAnswer = llAnswer;
        this.llMain = llMain;
        this.llOneTimeButtonLayout = llOneTimeButtonLayout;
        this.llOptionALayout = llOptionALayout;
        this.llOptionBLayout = llOptionBLayout;
        this.llOptionCLayout = llOptionCLayout;
        this.llOptionDLayout = llOptionDLayout;
        this.llOptionELayout = llOptionELayout;
        this.llOptionLayout = llOptionLayout;
        this.llSolution = llSolution;
        this.space = space;
        this.tvMultipleMsg = tvMultipleMsg;
        this.tvOptionA = tvOptionA;
        this.tvOptionB = tvOptionB;
        this.tvOptionC = tvOptionC;
        this.tvOptionD = tvOptionD;
        this.tvOptionE = tvOptionE;
        this.tvQuestion = tvQuestion;
        this.wvOptionA = wvOptionA;
        this.wvQuestion = wvQuestion;
        // Each cast relies on argument position alone, so swapping two arguments at a call site
        // assigns the wrong views or throws.
        this.wvOptionB = (WebView) p29;
        this.wvOptionC = (WebView) p30;
        this.wvOptionD = (WebView) p31;
        this.wvOptionE = (WebView) p32;
        this.wvSolution = (WebView) p34;
        this.btnCheck = (TextView) p1;
        this.correctAnswerText = (TextView) p15;
        // The aliases below copy references, not views. The option containers and texts are the
        // objects already stored above.
        this.answerLayout = llSolution;
        this.answerWebView = (WebView) p34;
        this.optionAContainer = llOptionALayout;
        this.optionBContainer = llOptionBLayout;
        this.optionCContainer = llOptionCLayout;
        this.optionDContainer = llOptionDLayout;
        this.optionEContainer = llOptionELayout;
        this.optionAText = tvOptionA;
        this.optionBText = tvOptionB;
        this.optionCText = tvOptionC;
        this.optionDText = tvOptionD;
        this.optionEText = tvOptionE;
        // Each label comes from the slot after its option text: p18 follows tvOptionA, p20 follows
        // tvOptionB, and so on up to p26 for option E.
        this.optionALabel = (TextView) p18;
        this.optionBLabel = (TextView) p20;
        this.optionCLabel = (TextView) p22;
        this.optionDLabel = (TextView) p24;
        this.optionELabel = (TextView) p26;
        // These nine fields are found by id under the card root rather than passed in.
        // findChildViewById returns null for an absent id, and a present view of another type
        // fails its cast.
        this.webContainer = (WebView) ViewBindings.findChildViewById(rootView, R.id.webContainer);
        this.contentView = ViewBindings.findChildViewById(rootView, R.id.contentView);
        this.contentLayout = (CardView) ViewBindings.findChildViewById(rootView, R.id.contentLayout);
        this.headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.headerLayout);
        this.footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.footerLayout);
        this.firstDividerView = ViewBindings.findChildViewById(rootView, R.id.firstDividerView);
        this.secondDividerView = ViewBindings.findChildViewById(rootView, R.id.secondDividerView);
        this.subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitleText);
        this.titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
