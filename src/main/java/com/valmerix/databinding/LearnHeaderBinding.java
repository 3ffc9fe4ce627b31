package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

/** Header section of the Learn tab (learn_header.xml). */
public final class LearnHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout contentView;

    private LearnHeaderBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.contentView = (LinearLayout) c.o(R.id.contentView, root);
    }

    public static LearnHeaderBinding bind(View root) {
        return root == null ? null : new LearnHeaderBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
