/*
 * Binds a reminder-time bottom sheet whose LinearLayout root holds hour, minute and AM/PM pickers
 * built on ViewPager, plus a message text.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.valmerix.R;

public final class SetReminderBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewPager hoursWheel;
    public final ViewPager minuteWheel;
    public final ViewPager amPmWheel;
    public final TextView reminderMessageText;

    /**
     * The caller supplies the root and the constructor finds the four children by ID. A missing ID
     * leaves its field null rather than throwing.
     */
    public SetReminderBottomSheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.hoursWheel = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.hoursWheel);
        this.minuteWheel = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.minuteWheel);
        this.amPmWheel = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.amPmWheel);
        this.reminderMessageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.reminderMessageText);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
