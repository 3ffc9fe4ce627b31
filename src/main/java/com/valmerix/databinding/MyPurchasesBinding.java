package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class MyPurchasesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView actionButton;
    public final LayoutEarnBinding layoutEarn;

    private MyPurchasesBinding(LinearLayout rootView, TextView actionButton, LayoutEarnBinding layoutEarn) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.layoutEarn = layoutEarn;
    }

    public static MyPurchasesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyPurchasesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_purchases, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyPurchasesBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.actionButton;
            TextView actionButton = (TextView) c.o(id, rootView);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.layoutEarn;
            View layoutEarnView = c.o(id, rootView);
            if (layoutEarnView == null) {
                break missingId;
            }
            LayoutEarnBinding layoutEarn = LayoutEarnBinding.bind(layoutEarnView);
            return new MyPurchasesBinding((LinearLayout) rootView, actionButton, layoutEarn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
