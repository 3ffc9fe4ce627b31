package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LayoutEmptyStateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View layoutEmpty;
    public final View emptyStateView;

    public LayoutEmptyStateBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.layoutEmpty = (View) c.o(R.id.layoutEmpty, rootView);
        this.emptyStateView = layoutEmpty;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
