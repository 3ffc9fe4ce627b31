/*
 * Inflates or binds a reminder toast layout and checks that its inner rootLayout child exists.
 * Both inflate overloads end in bind, so every path either returns a binding with a non-null
 * rootLayout or throws.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class ReminderToastBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout rootLayout;

    private ReminderToastBinding(LinearLayout rootView, LinearLayout rootLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
    }

    /**
     * Same as inflating with no parent and no attachment, so the caller must place the returned
     * root itself.
     */
    public static ReminderToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached, then adds the view by hand when attachToParent is true, so parent
     * must be non-null in that case. Passing parent to inflate still lets the root's layout
     * parameters be generated for that parent type.
     */
    public static ReminderToastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reminder_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReminderToastBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.rootLayout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            return new ReminderToastBinding((LinearLayout) rootView, rootLayout);
        }
        // Names the missing view by its resource name, which here can only be R.id.rootLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
