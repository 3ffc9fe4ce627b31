/*
 * Binds a layout that holds one title text under a LinearLayout root, and is built only through
 * bind.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class LayoutEarnBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvEarnTitle;

    private LayoutEarnBinding(LinearLayout rootView, TextView tvEarnTitle) {
        this.rootView = rootView;
        this.tvEarnTitle = tvEarnTitle;
    }

    /**
     * Searches the root's descendants for tvEarnTitle. If it is absent, the break reaches the
     * throw with id still set, so the NullPointerException names the resource of R.id.tvEarnTitle.
     * The root must be a LinearLayout, or the cast fails.
     */
    public static LayoutEarnBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvEarnTitle;
            TextView tvEarnTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEarnTitle == null) {
                break missingId;
            }
            return new LayoutEarnBinding((LinearLayout) rootView, tvEarnTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
