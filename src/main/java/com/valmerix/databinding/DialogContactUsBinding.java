package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class DialogContactUsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etMessage;

    public DialogContactUsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.etMessage = (EditText) c.o(R.id.etMessage, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
