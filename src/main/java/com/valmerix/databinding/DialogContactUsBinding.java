/*
 * Wraps a contact dialog's LinearLayout root together with the message field found inside it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class DialogContactUsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etMessage;

    public DialogContactUsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findChildViewById searches the root's descendants by id and yields null when none
        // matches, so etMessage is null if the layout lacks that id.
        this.etMessage = (EditText) ViewBindings.findChildViewById(rootView, R.id.etMessage);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
