package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;
import com.valmerix.util.TapAwareLinearLayout;

public final class FlashCardOptionsBinding implements ViewBinding {
    public final CardView rootView;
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
        this.webContainer = (WebView) c.o(R.id.webContainer, rootView);
        this.contentView = (View) c.o(R.id.contentView, rootView);
        this.contentLayout = (CardView) c.o(R.id.contentLayout, rootView);
        this.headerLayout = (LinearLayout) c.o(R.id.headerLayout, rootView);
        this.footerLayout = (LinearLayout) c.o(R.id.footerLayout, rootView);
        this.firstDividerView = (View) c.o(R.id.firstDividerView, rootView);
        this.secondDividerView = (View) c.o(R.id.secondDividerView, rootView);
        this.subtitleText = (TextView) c.o(R.id.subtitleText, rootView);
        this.titleText = (TextView) c.o(R.id.titleText, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
