/*
 * Holds a LinearLayout root and the progress text view found inside it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class LayoutProgressBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvProgressText;

    /**
     * Looks the text up with no null check, so tvProgressText is null when no descendant of the
     * root carries R.id.tvProgressText, and no exception is raised.
     */
    public LayoutProgressBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvProgressText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvProgressText);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
