package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LlPlaceHolderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button btnAction;

    private LlPlaceHolderBinding(LinearLayout rootView, Button btnAction) {
        this.rootView = rootView;
        this.btnAction = btnAction;
    }

    public static LlPlaceHolderBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnAction;
            Button btnAction = (Button) c.o(id, rootView);
            if (btnAction == null) {
                break missingId;
            }
            return new LlPlaceHolderBinding((LinearLayout) rootView, btnAction);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
