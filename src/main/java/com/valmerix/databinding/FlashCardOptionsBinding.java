package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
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

    public FlashCardOptionsBinding(CardView rootView, View p1, View p2, View p3, View p4, View p5, View p6, TapAwareLinearLayout llOptionALayout, TapAwareLinearLayout llOptionBLayout, TapAwareLinearLayout llOptionCLayout, TapAwareLinearLayout llOptionDLayout, TapAwareLinearLayout llOptionELayout, View p12, View p13, View p14, View p15, View p16, TextView tvOptionA, View p18, TextView tvOptionB, View p20, TextView tvOptionC, View p22, TextView tvOptionD, View p24, TextView tvOptionE, View p26, View p27, View p28, View p29, View p30, View p31, View p32, View p33, View p34) {
        this.rootView = rootView;
        this.llOptionALayout = llOptionALayout;
        this.llOptionBLayout = llOptionBLayout;
        this.llOptionCLayout = llOptionCLayout;
        this.llOptionDLayout = llOptionDLayout;
        this.llOptionELayout = llOptionELayout;
        this.tvOptionA = tvOptionA;
        this.tvOptionB = tvOptionB;
        this.tvOptionC = tvOptionC;
        this.tvOptionD = tvOptionD;
        this.tvOptionE = tvOptionE;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
