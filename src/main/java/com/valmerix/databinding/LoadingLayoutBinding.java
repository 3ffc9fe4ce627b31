package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LoadingLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout retryLayout;
    public final TextView tvLoadingMessage;

    private LoadingLayoutBinding(LinearLayout rootView, LinearLayout retryLayout, TextView tvLoadingMessage) {
        this.rootView = rootView;
        this.retryLayout = retryLayout;
        this.tvLoadingMessage = tvLoadingMessage;
    }

    public static LoadingLayoutBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.retryLayout;
            LinearLayout retryLayout = (LinearLayout) c.o(id, rootView);
            if (retryLayout == null) {
                break missingId;
            }
            id = R.id.tvLoadingMessage;
            TextView tvLoadingMessage = (TextView) c.o(id, rootView);
            if (tvLoadingMessage == null) {
                break missingId;
            }
            return new LoadingLayoutBinding((LinearLayout) rootView, retryLayout, tvLoadingMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
