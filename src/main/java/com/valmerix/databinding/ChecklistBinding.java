/*
 * Binds the checklist ConstraintLayout and looks up its child views by id without requiring any of
 * them. bind returns null for a null root; otherwise each field is left null when its id is not
 * found below the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/** A section of the Learn tab's feed (fragment_learn), bound by HomeBinding. */
public final class ChecklistBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Plain View fields accept whatever type the layout uses, while the TextView and RecyclerView
     * fields are cast and throw ClassCastException if the view with that id has another type.
     */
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
        // The cast runs before any lookup, so a root of another type makes bind throw
        // ClassCastException.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.checklistEmpty = ViewBindings.findChildViewById(root, R.id.checklistEmpty);
        this.checklistFooter = ViewBindings.findChildViewById(root, R.id.checklistFooter);
        // This is not a lookup but the root itself, so checklistLayout and rootView are the same
        // object typed differently.
        this.checklistLayout = root;
        this.checklistRecycler = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(root, R.id.checklistRecycler);
        this.completedView = ViewBindings.findChildViewById(root, R.id.completedView);
        this.countText = (TextView) ViewBindings.findChildViewById(root, R.id.countText);
        this.hintView = ViewBindings.findChildViewById(root, R.id.hintView);
        this.messageText = (TextView) ViewBindings.findChildViewById(root, R.id.messageText);
        this.progressIndicator = ViewBindings.findChildViewById(root, R.id.progressIndicator);
        this.titleText = (TextView) ViewBindings.findChildViewById(root, R.id.titleText);
    }

    public static ChecklistBinding bind(View root) {
        return root == null ? null : new ChecklistBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
