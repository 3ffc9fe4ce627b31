/*
 * Binds a layout with three lock icons under a LinearLayout root. Only bind creates instances, and
 * it demands all three icons.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class EasyMediumHardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivEasyLock;
    public final ImageView ivHardLock;
    public final ImageView ivMediumLock;

    private EasyMediumHardBinding(LinearLayout rootView, ImageView ivEasyLock, ImageView ivHardLock, ImageView ivMediumLock) {
        this.rootView = rootView;
        this.ivEasyLock = ivEasyLock;
        this.ivHardLock = ivHardLock;
        this.ivMediumLock = ivMediumLock;
    }

    /**
     * Looks up ivEasyLock, then ivHardLock, then ivMediumLock, so when several are missing the
     * exception names ivEasyLock. A root that is not a LinearLayout fails at the cast only after
     * all three are found.
     */
    public static EasyMediumHardBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivEasyLock;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has the id.
            ImageView ivEasyLock = ViewBindings.findChildViewById(rootView, id);
            if (ivEasyLock == null) {
                break missingId;
            }
            id = R.id.ivHardLock;
            ImageView ivHardLock = ViewBindings.findChildViewById(rootView, id);
            if (ivHardLock == null) {
                break missingId;
            }
            id = R.id.ivMediumLock;
            ImageView ivMediumLock = ViewBindings.findChildViewById(rootView, id);
            if (ivMediumLock == null) {
                break missingId;
            }
            return new EasyMediumHardBinding((LinearLayout) rootView, ivEasyLock, ivHardLock, ivMediumLock);
        }
        // Reached only through break, with id still holding the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
