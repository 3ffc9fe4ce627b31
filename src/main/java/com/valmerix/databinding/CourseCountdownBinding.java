/*
 * Binds a countdown LinearLayout and finds separate text views for days, hours, minutes and
 * seconds. bind returns null when given null; otherwise each lookup leaves its field null if the
 * id is missing, so each field may be null.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/** A section of the Learn tab's feed (fragment_learn), bound by HomeBinding. */
public final class CourseCountdownBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView daysText;
    public final TextView hoursText;
    public final TextView minutesText;
    public final TextView secondsText;

    private CourseCountdownBinding(View root) {
        this.rootView = (LinearLayout) root;
        // Each unit has its own TextView, so days, hours, minutes and seconds are set
        // independently of one another.
        this.daysText = (TextView) ViewBindings.findChildViewById(root, R.id.daysText);
        this.hoursText = (TextView) ViewBindings.findChildViewById(root, R.id.hoursText);
        this.minutesText = (TextView) ViewBindings.findChildViewById(root, R.id.minutesText);
        this.secondsText = (TextView) ViewBindings.findChildViewById(root, R.id.secondsText);
    }

    public static CourseCountdownBinding bind(View root) {
        return root == null ? null : new CourseCountdownBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
