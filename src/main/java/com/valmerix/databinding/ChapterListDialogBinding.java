/*
 * Inflates or binds chapter_list_dialog, exposing a RecyclerView and an inner LinearLayout with id
 * rootLayout alongside the outer root. inflate routes into bind, which throws if either child id
 * is absent, so a returned binding always has both fields set.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class ChapterListDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    /**
     * This is found by id below the outer root, so it is a different view from rootView even
     * though both are LinearLayouts.
     */
    public final LinearLayout rootLayout;

    private ChapterListDialogBinding(LinearLayout rootView, RecyclerView recyclerView, LinearLayout rootLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    public static ChapterListDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChapterListDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the new view itself. It is added to
        // parent afterwards only when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.chapter_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChapterListDialogBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // This is checked after recyclerView, so a layout missing both reports recyclerView.
            id = R.id.rootLayout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            return new ChapterListDialogBinding((LinearLayout) rootView, recyclerView, rootLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
