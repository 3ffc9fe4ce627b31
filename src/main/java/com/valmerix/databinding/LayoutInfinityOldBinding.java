package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LayoutInfinityOldBinding implements ViewBinding {
    public final LinearLayout rootView;

    private LayoutInfinityOldBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static LayoutInfinityOldBinding bind(View rootView) {
        return new LayoutInfinityOldBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
