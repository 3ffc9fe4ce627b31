package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LayoutFilterResyclervBottomsheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView lvList;
    public final TextView tvTitle;

    private LayoutFilterResyclervBottomsheetBinding(LinearLayout rootView, RecyclerView lvList, TextView tvTitle) {
        this.rootView = rootView;
        this.lvList = lvList;
        this.tvTitle = tvTitle;
    }

    public static LayoutFilterResyclervBottomsheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFilterResyclervBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_filter_resyclerv_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutFilterResyclervBottomsheetBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.lvList;
            RecyclerView lvList = (RecyclerView) c.o(id, rootView);
            if (lvList == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) c.o(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }
            return new LayoutFilterResyclervBottomsheetBinding((LinearLayout) rootView, lvList, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
