/*
 * Caches the views of a calendar bottom sheet by id lookups in the constructor. These are two
 * check boxes, a name input area with its error text, a message area and a text input.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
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
        // Each field is null when its id is absent from the layout. A view of a different type
        // fails its cast with ClassCastException while the binding is being built.
        this.mondayCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.mondayCheckBox);
        this.allDaysCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.allDaysCheckBox);
        // nameInputLayout, messageLayout and otherLayout are all cast to LinearLayout, so those
        // ids must name LinearLayouts in the layout.
        this.nameInputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.nameInputLayout);
        this.nameErrorText = (TextView) ViewBindings.findChildViewById(rootView, R.id.nameErrorText);
        this.messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.messageText);
        this.messageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.messageLayout);
        this.otherLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.otherLayout);
        this.userInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.userInput);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
