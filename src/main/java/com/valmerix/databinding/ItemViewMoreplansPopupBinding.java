package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class ItemViewMoreplansPopupBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View secondView;

    public ItemViewMoreplansPopupBinding(LinearLayout rootView, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9) {
        this.rootView = rootView;
        this.secondView = (View) c.o(R.id.secondView, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
