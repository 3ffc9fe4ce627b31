package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class SelectPlanBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvViewAll;

    public SelectPlanBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvViewAll = (TextView) c.o(R.id.tvViewAll, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
