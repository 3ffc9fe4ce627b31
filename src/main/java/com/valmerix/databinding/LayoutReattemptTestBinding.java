/*
 * Binds a layout with a LinearLayout root, a generic container view and an upgrade button. bind
 * checks that both children exist before casting the root, and otherwise throws with the missing
 * resource name.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class LayoutReattemptTestBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Typed as plain View, so any view class under R.id.container is accepted without a cast
     * failure.
     */
    public final View container;
    public final Button btnUpgrade;

    private LayoutReattemptTestBinding(LinearLayout rootView, View container, Button btnUpgrade) {
        this.rootView = rootView;
        this.container = container;
        this.btnUpgrade = btnUpgrade;
    }

    /**
     * Resolves container before btnUpgrade; if both are absent the error names container, because
     * the block is left at the first failure.
     */
    public static LayoutReattemptTestBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.btnUpgrade;
            Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgrade == null) {
                break missingId;
            }
            return new LayoutReattemptTestBinding((LinearLayout) rootView, container, btnUpgrade);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
