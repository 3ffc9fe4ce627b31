package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class BottomPdfFeedbackDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cardView;
    public final EditText etComment;

    public BottomPdfFeedbackDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.cardView = (CardView) c.o(R.id.cardView, rootView);
        this.etComment = (EditText) c.o(R.id.etComment, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
