package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class NoDataViewBinding implements ViewBinding {
    public final LinearLayout rootView;

    private NoDataViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static NoDataViewBinding bind(View rootView) {
        return new NoDataViewBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
