/*
 * Creates and binds the thank_you_dialog layout, whose LinearLayout root must contain one
 * TextView, childView. inflate builds the tree and hands it to bind, which throws if that TextView
 * is absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class ThankYouDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView childView;

    private ThankYouDialogBinding(LinearLayout rootView, TextView childView) {
        this.rootView = rootView;
        this.childView = childView;
    }

    public static ThankYouDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against a container, and
        // the caller attaches the root.
        return inflate(inflater, null, false);
    }

    public static ThankYouDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached so the layout's own root is returned. Attaching
        // afterwards requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.thank_you_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ThankYouDialogBinding bind(View rootView) {
        int id;
        // A break skips the constructor and reaches the throw. Only a found childView gets past
        // it.
        missingId:
        {
            id = R.id.childView;
            TextView childView = ViewBindings.findChildViewById(rootView, id);
            if (childView == null) {
                break missingId;
            }
            // The cast runs only after the lookup succeeds, so a missing view is reported before a
            // wrong root type.
            return new ThankYouDialogBinding((LinearLayout) rootView, childView);
        }
        // The message carries the resource name of the missing ID via getResources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
