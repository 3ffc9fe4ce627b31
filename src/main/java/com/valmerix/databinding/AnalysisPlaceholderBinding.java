package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class AnalysisPlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View root;
    public final View placeholderLayout;
    public final TextView tvPlaceholderMessage;
    public final TextView tvRetry;
    public final TextView tvOfflineContent;

    private AnalysisPlaceholderBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
        this.placeholderLayout = c.o(R.id.placeholderLayout, rootView);
        this.tvPlaceholderMessage = (TextView) c.o(R.id.tvPlaceholderMessage, rootView);
        this.tvRetry = (TextView) c.o(R.id.tvRetry, rootView);
        this.tvOfflineContent = (TextView) c.o(R.id.tvOfflineContent, rootView);
    }

    public static AnalysisPlaceholderBinding bind(View rootView) {
        return new AnalysisPlaceholderBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
