package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LayoutReattemptTestBinding implements ViewBinding {
    public final LinearLayout rootView;

    private LayoutReattemptTestBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static LayoutReattemptTestBinding bind(View rootView) {
        return new LayoutReattemptTestBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
