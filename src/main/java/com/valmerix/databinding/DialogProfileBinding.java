package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class DialogProfileBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout rlContainer;

    public DialogProfileBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.rlContainer = (RelativeLayout) c.o(R.id.rlContainer, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
