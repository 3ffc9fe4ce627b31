/*
 * Wraps a caller-supplied LinearLayout and looks up the user-name text view once in the
 * constructor; the lookup is not checked, so tvUserName is null when the layout has no such child.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class NewCompProfileBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvUserName;

    public NewCompProfileBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvUserName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvUserName);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
