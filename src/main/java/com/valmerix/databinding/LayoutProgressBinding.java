package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LayoutProgressBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvProgressText;

    public LayoutProgressBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvProgressText = (TextView) c.o(R.id.tvProgressText, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
