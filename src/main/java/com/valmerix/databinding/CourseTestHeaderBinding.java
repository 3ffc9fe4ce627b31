/*
 * Binds a header LinearLayout that must contain a title TextView; bind throws a
 * NullPointerException naming the title id when it is absent.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class CourseTestHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout container;
    public final TextView title;

    private CourseTestHeaderBinding(LinearLayout rootView, LinearLayout container, TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
    }

    public static CourseTestHeaderBinding bind(View rootView) {
        int id = R.id.title;
        // The title lookup comes before the root cast, so a missing title is reported even when
        // the root is also of the wrong type.
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is passed twice, so container and rootView are the same LinearLayout; title is
        // the only child lookup.
        return new CourseTestHeaderBinding((LinearLayout) rootView, (LinearLayout) rootView, title);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
