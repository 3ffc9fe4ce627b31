/*
 * Binds the dark-mode dialog layout. inflate builds the tree from R.layout.dialog_dark_mode and
 * hands the root to bind. bind looks up three radio buttons and their group and throws as soon as
 * one is absent. The result is a fixed set of view references, and getRoot gives the LinearLayout
 * root for use as dialog content.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class DialogDarkModeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RadioButton rbDark;
    public final RadioButton rbLight;
    public final RadioButton rbSystemDefault;
    public final RadioGroup rgDarkMode;

    private DialogDarkModeBinding(LinearLayout rootView, RadioButton rbDark, RadioButton rbLight, RadioButton rbSystemDefault, RadioGroup rgDarkMode) {
        this.rootView = rootView;
        this.rbDark = rbDark;
        this.rbLight = rbLight;
        this.rbSystemDefault = rbSystemDefault;
        this.rgDarkMode = rgDarkMode;
    }

    public static DialogDarkModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogDarkModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when attaching, because inflate with attach true would return
        // the parent rather than the new root. The root is then added by hand, so attachToParent
        // true with a null parent throws.
        View root = inflater.inflate(R.layout.dialog_dark_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDarkModeBinding bind(View rootView) {
        int id;
        // id records the lookup in progress, so breaking out reports the first missing view in the
        // order rbDark, rbLight, rbSystemDefault, rgDarkMode. For example, a layout without
        // rbLight ends in a message naming the rbLight id.
        missingId:
        {
            id = R.id.rbDark;
            RadioButton rbDark = ViewBindings.findChildViewById(rootView, id);
            if (rbDark == null) {
                break missingId;
            }
            id = R.id.rbLight;
            RadioButton rbLight = ViewBindings.findChildViewById(rootView, id);
            if (rbLight == null) {
                break missingId;
            }
            id = R.id.rbSystemDefault;
            RadioButton rbSystemDefault = ViewBindings.findChildViewById(rootView, id);
            if (rbSystemDefault == null) {
                break missingId;
            }
            id = R.id.rgDarkMode;
            RadioGroup rgDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (rgDarkMode == null) {
                break missingId;
            }
            return new DialogDarkModeBinding((LinearLayout) rootView, rbDark, rbLight, rbSystemDefault, rgDarkMode);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
