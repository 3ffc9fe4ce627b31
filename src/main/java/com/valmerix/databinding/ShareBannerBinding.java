/*
 * Binds a share banner layout with a LinearLayout root and one required share button.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class ShareBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button btnShare;

    private ShareBannerBinding(LinearLayout rootView, Button btnShare) {
        this.rootView = rootView;
        this.btnShare = btnShare;
    }

    /**
     * Throws NullPointerException naming R.id.btnShare when the button is absent, so a returned
     * binding always has a non-null btnShare. The root cast then requires a LinearLayout.
     */
    public static ShareBannerBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnShare;
            Button btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }
            return new ShareBannerBinding((LinearLayout) rootView, btnShare);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
