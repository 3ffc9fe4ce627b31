package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.valmerix.R;

public final class SetReminderBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewPager hoursWheel;
    public final ViewPager minuteWheel;
    public final ViewPager amPmWheel;
    public final TextView reminderMessageText;

    public SetReminderBottomSheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.hoursWheel = (ViewPager) c.o(R.id.hoursWheel, rootView);
        this.minuteWheel = (ViewPager) c.o(R.id.minuteWheel, rootView);
        this.amPmWheel = (ViewPager) c.o(R.id.amPmWheel, rootView);
        this.reminderMessageText = (TextView) c.o(R.id.reminderMessageText, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
