/*
 * Holds a LinearLayout root and looks up two checkbox chips and a text input among its descendants
 * in the constructor. Callers build it directly from a root they inflated, since there is no bind
 * or inflate helper, and any missing id leaves that field null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class CalendarBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox dayFourChip;
    public final CheckBox allDaysChip;
    public final EditText userInput;

    public CalendarBottomSheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.dayFourChip = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.dayFourChip);
        this.allDaysChip = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.allDaysChip);
        this.userInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.userInput);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
