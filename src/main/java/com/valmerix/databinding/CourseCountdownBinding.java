package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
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
        this.daysText = (TextView) c.o(R.id.daysText, root);
        this.hoursText = (TextView) c.o(R.id.hoursText, root);
        this.minutesText = (TextView) c.o(R.id.minutesText, root);
        this.secondsText = (TextView) c.o(R.id.secondsText, root);
    }

    public static CourseCountdownBinding bind(View root) {
        return root == null ? null : new CourseCountdownBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
