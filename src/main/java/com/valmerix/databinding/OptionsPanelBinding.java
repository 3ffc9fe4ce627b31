package com.valmerix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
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
        this.detailsInput = (EditText) c.o(R.id.detailsInput, rootView);
        this.detailsLabel = (TextView) c.o(R.id.detailsLabel, rootView);
        this.firstOption = (CheckBox) c.o(R.id.firstOption, rootView);
        this.fourthOption = (CheckBox) c.o(R.id.fourthOption, rootView);
        this.secondOption = (CheckBox) c.o(R.id.secondOption, rootView);
        this.thirdOption = (CheckBox) c.o(R.id.thirdOption, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
