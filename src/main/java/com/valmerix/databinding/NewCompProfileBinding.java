package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class NewCompProfileBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvUserName;

    public NewCompProfileBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvUserName = (TextView) c.o(R.id.tvUserName, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
