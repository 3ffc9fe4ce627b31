package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class ChartsDashboardSection1Binding implements ViewBinding {
    public final LinearLayout rootView;

    public ChartsDashboardSection1Binding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
