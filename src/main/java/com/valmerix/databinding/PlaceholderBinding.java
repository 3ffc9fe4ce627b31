package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class PlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;

    private PlaceholderBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static PlaceholderBinding bind(View rootView) {
        return new PlaceholderBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
