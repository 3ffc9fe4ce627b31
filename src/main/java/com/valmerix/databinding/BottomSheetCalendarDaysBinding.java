package com.valmerix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class BottomSheetCalendarDaysBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox cbDay7;
    public final CheckBox cbAllDays;

    public BottomSheetCalendarDaysBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.cbDay7 = (CheckBox) c.o(R.id.cbDay7, rootView);
        this.cbAllDays = (CheckBox) c.o(R.id.cbAllDays, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
