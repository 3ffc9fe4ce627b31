/*
 * Binds a placeholder LinearLayout that shows a message with retry and offline-content actions,
 * looking each child up by id once when bind is called.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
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
        // root is the same object as rootView, exposed under a second name typed as plain View.
        this.root = rootView;
        // findChildViewById returns null when no descendant has the id, so each of these fields
        // can be null if the layout lacks that view.
        this.placeholderLayout = ViewBindings.findChildViewById(rootView, R.id.placeholderLayout);
        this.tvPlaceholderMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPlaceholderMessage);
        this.tvRetry = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRetry);
        this.tvOfflineContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOfflineContent);
    }

    public static AnalysisPlaceholderBinding bind(View rootView) {
        // The cast throws ClassCastException when the given view is not a LinearLayout.
        return new AnalysisPlaceholderBinding((LinearLayout) rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
