/*
 * Wraps a LinearLayout that holds a details input with its label and four check boxes. There is no
 * bind method: callers pass the root to the public constructor, which looks up each child once
 * without checks. A child field is null when its id is absent, and a child of another class throws
 * ClassCastException at its cast.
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

public final class OptionsPanelBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText detailsInput;
    public final TextView detailsLabel;
    public final CheckBox firstOption;
    public final CheckBox fourthOption;
    public final CheckBox secondOption;
    public final CheckBox thirdOption;

    public OptionsPanelBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Each lookup is independent, so one missing child leaves only its own field null and does
        // not stop the rest.
        this.detailsInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.detailsInput);
        this.detailsLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.detailsLabel);
        this.firstOption = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.firstOption);
        this.fourthOption = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.fourthOption);
        this.secondOption = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.secondOption);
        this.thirdOption = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.thirdOption);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
