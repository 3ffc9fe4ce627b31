package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

/** The add-course card of the Learn tab's course section. */
public final class AddCourseLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View addCourseCard;
    public final TextView addCourseButton;

    private AddCourseLayoutBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.addCourseCard = (View) c.o(R.id.addCourseCard, root);
        this.addCourseButton = (TextView) c.o(R.id.addCourseButton, root);
    }

    public static AddCourseLayoutBinding bind(View root) {
        return root == null ? null : new AddCourseLayoutBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
