/*
 * Inflates the unattempted-test layout and caches its back button, title, chapter list and
 * container. The constructor is private, so inflate is the only way to build one; the constructor
 * then looks each child up once by id from the new root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class ActivityUnattemptedTestBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBackButton;
    public final TextView tvTitle;
    public final ExpandableListView chapterListView;
    public final FrameLayout container;

    private ActivityUnattemptedTestBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById searches the whole tree under the root, and any field whose id is absent
        // from the layout stays null.
        ivBackButton = rootView.findViewById(R.id.ivBackButton);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        chapterListView = rootView.findViewById(R.id.chapterListView);
        container = rootView.findViewById(R.id.container);
    }

    public static ActivityUnattemptedTestBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attach false returns a detached root without parent
        // layout params, and the cast requires the layout's root element to be a LinearLayout.
        return new ActivityUnattemptedTestBinding((LinearLayout) inflater.inflate(R.layout.activity_unattempted_test, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
