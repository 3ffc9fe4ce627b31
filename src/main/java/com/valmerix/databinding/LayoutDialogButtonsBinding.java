/*
 * Binds a dialog's two buttons, btnChangeExam and btnYes, under a LinearLayout root, and is
 * created only through bind.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class LayoutDialogButtonsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button btnChangeExam;
    public final Button btnYes;

    private LayoutDialogButtonsBinding(LinearLayout rootView, Button btnChangeExam, Button btnYes) {
        this.rootView = rootView;
        this.btnChangeExam = btnChangeExam;
        this.btnYes = btnYes;
    }

    /**
     * Looks up btnChangeExam and then btnYes among the root's descendants, setting id before each
     * search so that a missing view breaks out with its own id. The thrown NullPointerException
     * carries that view's resource name. A root that is not a LinearLayout throws
     * ClassCastException once both buttons are found.
     */
    public static LayoutDialogButtonsBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnChangeExam;
            Button btnChangeExam = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeExam == null) {
                break missingId;
            }
            id = R.id.btnYes;
            Button btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }
            return new LayoutDialogButtonsBinding((LinearLayout) rootView, btnChangeExam, btnYes);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
