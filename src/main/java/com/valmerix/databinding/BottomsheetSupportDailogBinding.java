package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.viewbinding.ViewBinding;

public final class BottomsheetSupportDailogBinding implements ViewBinding {
    public final EditText rootView;

    public BottomsheetSupportDailogBinding(EditText rootView, View p1, View p2, View p3, View p4) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
