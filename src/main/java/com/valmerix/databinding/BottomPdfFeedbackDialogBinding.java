/*
 * Caches the card and comment field of a PDF feedback dialog, looked up by id from the
 * LinearLayout root in the constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class BottomPdfFeedbackDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cardView;
    public final EditText etComment;

    public BottomPdfFeedbackDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Either field is null when the layout lacks its id, so reading etComment's text requires
        // that view to be present.
        this.cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardView);
        this.etComment = (EditText) ViewBindings.findChildViewById(rootView, R.id.etComment);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
