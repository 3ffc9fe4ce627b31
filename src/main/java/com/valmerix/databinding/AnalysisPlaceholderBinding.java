package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class AnalysisPlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;

    private AnalysisPlaceholderBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static AnalysisPlaceholderBinding bind(View rootView) {
        return new AnalysisPlaceholderBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
