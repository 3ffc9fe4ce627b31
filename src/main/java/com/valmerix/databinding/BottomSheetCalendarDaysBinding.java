/*
 * Holds two check boxes of a days bottom sheet, cbDay7 and cbAllDays, found by id in the
 * constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class BottomSheetCalendarDaysBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox cbDay7;
    public final CheckBox cbAllDays;

    public BottomSheetCalendarDaysBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Each field is null when its id is missing, and the view must be a CheckBox or the cast
        // throws.
        this.cbDay7 = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbDay7);
        this.cbAllDays = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbAllDays);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
