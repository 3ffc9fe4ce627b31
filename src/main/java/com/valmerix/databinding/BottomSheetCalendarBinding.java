package com.valmerix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class BottomSheetCalendarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox mondayCheckBox;
    public final CheckBox allDaysCheckBox;
    public final LinearLayout nameInputLayout;
    public final TextView nameErrorText;
    public final TextView messageText;
    public final LinearLayout messageLayout;
    public final LinearLayout otherLayout;
    public final EditText userInput;

    public BottomSheetCalendarBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.mondayCheckBox = (CheckBox) c.o(R.id.mondayCheckBox, rootView);
        this.allDaysCheckBox = (CheckBox) c.o(R.id.allDaysCheckBox, rootView);
        this.nameInputLayout = (LinearLayout) c.o(R.id.nameInputLayout, rootView);
        this.nameErrorText = (TextView) c.o(R.id.nameErrorText, rootView);
        this.messageText = (TextView) c.o(R.id.messageText, rootView);
        this.messageLayout = (LinearLayout) c.o(R.id.messageLayout, rootView);
        this.otherLayout = (LinearLayout) c.o(R.id.otherLayout, rootView);
        this.userInput = (EditText) c.o(R.id.userInput, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
