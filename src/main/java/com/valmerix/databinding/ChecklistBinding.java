package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

/** A section of the Learn tab's feed (fragment_learn), bound by HomeBinding. */
public final class ChecklistBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final View checklistEmpty;
    public final View checklistFooter;
    public final View checklistLayout;
    public final androidx.recyclerview.widget.RecyclerView checklistRecycler;
    public final View completedView;
    public final TextView countText;
    public final View hintView;
    public final TextView messageText;
    public final View progressIndicator;
    public final TextView titleText;

    private ChecklistBinding(View root) {
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.checklistEmpty = (View) c.o(R.id.checklistEmpty, root);
        this.checklistFooter = (View) c.o(R.id.checklistFooter, root);
        this.checklistLayout = root;
        this.checklistRecycler = (androidx.recyclerview.widget.RecyclerView) c.o(R.id.checklistRecycler, root);
        this.completedView = (View) c.o(R.id.completedView, root);
        this.countText = (TextView) c.o(R.id.countText, root);
        this.hintView = (View) c.o(R.id.hintView, root);
        this.messageText = (TextView) c.o(R.id.messageText, root);
        this.progressIndicator = (View) c.o(R.id.progressIndicator, root);
        this.titleText = (TextView) c.o(R.id.titleText, root);
    }

    public static ChecklistBinding bind(View root) {
        return root == null ? null : new ChecklistBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
