package com.valmerix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class CalendarBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox dayFourChip;
    public final CheckBox allDaysChip;
    public final EditText userInput;

    public CalendarBottomSheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.dayFourChip = (CheckBox) c.o(R.id.dayFourChip, rootView);
        this.allDaysChip = (CheckBox) c.o(R.id.allDaysChip, rootView);
        this.userInput = (EditText) c.o(R.id.userInput, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
