/*
 * Binds the home screen's root LinearLayout and, when constructed, looks up the left menu, main
 * content, reminder text and letter image by ID.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class ActivityHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View leftMenu;
    public final View contentMain;
    public final TextView reminderMessageText;
    public final ImageView letterImage;

    public ActivityHomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Each lookup searches the descendants of the root and yields null when the ID is absent,
        // so callers must check these fields before use. A found view of the wrong type makes the
        // cast throw ClassCastException.
        this.leftMenu = ViewBindings.findChildViewById(rootView, R.id.leftMenu);
        this.contentMain = ViewBindings.findChildViewById(rootView, R.id.contentMain);
        this.reminderMessageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.reminderMessageText);
        this.letterImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.letterImage);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
