/*
 * Binds a promotional section whose LinearLayout root contains a RelativeLayout container, found
 * by ID.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class PromoSectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout promoContainer;

    /**
     * A missing container is not an error here: the lookup returns null and the field stays null,
     * so callers must check it before use.
     */
    private PromoSectionBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.promoContainer = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.promoContainer);
    }

    public static PromoSectionBinding bind(View root) {
        return new PromoSectionBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
