package com.valmerix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class FilterTimeBottomSheetDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox radioAllTime;
    public final CheckBox radio30days;
    public final CheckBox radio7days;
    public final CheckBox radioYesterday;
    public final CheckBox radioGroup;

    private FilterTimeBottomSheetDialogBinding(LinearLayout rootView, CheckBox radioAllTime, CheckBox radio30days, CheckBox radio7days, CheckBox radioYesterday, CheckBox radioGroup) {
        this.rootView = rootView;
        this.radioAllTime = radioAllTime;
        this.radio30days = radio30days;
        this.radio7days = radio7days;
        this.radioYesterday = radioYesterday;
        this.radioGroup = radioGroup;
    }

    public static FilterTimeBottomSheetDialogBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.radioAllTime;
            CheckBox radioAllTime = (CheckBox) c.o(id, rootView);
            if (radioAllTime == null) {
                break missingId;
            }
            id = R.id.radio30days;
            CheckBox radio30days = (CheckBox) c.o(id, rootView);
            if (radio30days == null) {
                break missingId;
            }
            id = R.id.radio7days;
            CheckBox radio7days = (CheckBox) c.o(id, rootView);
            if (radio7days == null) {
                break missingId;
            }
            id = R.id.radioYesterday;
            CheckBox radioYesterday = (CheckBox) c.o(id, rootView);
            if (radioYesterday == null) {
                break missingId;
            }
            id = R.id.radioGroup;
            CheckBox radioGroup = (CheckBox) c.o(id, rootView);
            if (radioGroup == null) {
                break missingId;
            }
            return new FilterTimeBottomSheetDialogBinding((LinearLayout) rootView, radioAllTime, radio30days, radio7days, radioYesterday, radioGroup);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
