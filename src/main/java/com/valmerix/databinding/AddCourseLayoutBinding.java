/*
 * Wraps an already inflated view and resolves its card and button children by id once, at bind
 * time.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/** The add-course card of the Learn tab's course section. */
public final class AddCourseLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View addCourseCard;
    public final TextView addCourseButton;

    private AddCourseLayoutBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.addCourseCard = ViewBindings.findChildViewById(root, R.id.addCourseCard);
        this.addCourseButton = (TextView) ViewBindings.findChildViewById(root, R.id.addCourseButton);
    }

    public static AddCourseLayoutBinding bind(View root) {
        // A null root yields a null binding rather than an exception, so callers must check the
        // result before using it.
        return root == null ? null : new AddCourseLayoutBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
