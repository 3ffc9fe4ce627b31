/*
 * Binds a time-filter sheet under a LinearLayout root: four radio buttons and the radio group they
 * belong to. bind is the only factory, and it refuses a tree that lacks any of the five views, so
 * every field of a created binding is non-null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class FilterTimeBottomSheetDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RadioButton radioAllTime;
    public final RadioButton radio30days;
    public final RadioButton radio7days;
    public final RadioButton radioYesterday;
    public final RadioGroup radioGroup;

    private FilterTimeBottomSheetDialogBinding(LinearLayout rootView, RadioButton radioAllTime, RadioButton radio30days, RadioButton radio7days, RadioButton radioYesterday, RadioGroup radioGroup) {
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
            // Checks run in the order all time, 30 days, 7 days, yesterday, group. The first
            // lookup that returns null stops the walk, and id still holds its resource id for the
            // message.
            id = R.id.radioAllTime;
            RadioButton radioAllTime = ViewBindings.findChildViewById(rootView, id);
            if (radioAllTime == null) {
                break missingId;
            }
            id = R.id.radio30days;
            RadioButton radio30days = ViewBindings.findChildViewById(rootView, id);
            if (radio30days == null) {
                break missingId;
            }
            id = R.id.radio7days;
            RadioButton radio7days = ViewBindings.findChildViewById(rootView, id);
            if (radio7days == null) {
                break missingId;
            }
            id = R.id.radioYesterday;
            RadioButton radioYesterday = ViewBindings.findChildViewById(rootView, id);
            if (radioYesterday == null) {
                break missingId;
            }
            id = R.id.radioGroup;
            // The group is found by its own id. Because each lookup searches the whole root, bind
            // succeeds whether or not the buttons sit inside this group.
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            // A root that is not a LinearLayout reaches this cast and throws ClassCastException
            // even though every child was found.
            return new FilterTimeBottomSheetDialogBinding((LinearLayout) rootView, radioAllTime, radio30days, radio7days, radioYesterday, radioGroup);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
