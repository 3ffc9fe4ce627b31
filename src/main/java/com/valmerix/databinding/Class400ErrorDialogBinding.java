/*
 * Holds the views of the dialog_class_400_error_dialog layout. Its three constructors fill the
 * same five fields from different sets of views and set variant to 0, 1 or 2. inflate uses only
 * the first constructor, after checking four child IDs in order and throwing with the name of the
 * first one missing.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class Class400ErrorDialogBinding implements ViewBinding {
    // Selects the root view: 0 the RelativeLayout in rootView, otherwise the LinearLayout in buttonLayout
    public final int variant;
    public final LinearLayout buttonLayout;
    /**
     * The field names fit only the first constructor. The other two store RecyclerViews,
     * ImageViews or plain Views in these fields, so what a field holds depends on variant.
     */
    public final View rootView;
    public final View acceptText;
    public final View headerText;
    public final View titleText;

    /**
     * Variant 0: rootView is the RelativeLayout root, and the three text views go into acceptText,
     * headerText and titleText. inflate calls this constructor.
     */
    public Class400ErrorDialogBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 0;
        this.rootView = relativeLayout;
        this.buttonLayout = linearLayout;
        this.acceptText = textView;
        this.headerText = textView2;
        this.titleText = textView3;
    }

    /**
     * Variant 1: the first LinearLayout becomes buttonLayout, which getRoot returns, while the
     * second LinearLayout goes into rootView. headerText receives the RecyclerView.
     */
    public Class400ErrorDialogBinding(LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, View view, TextView textView) {
        this.variant = 1;
        this.buttonLayout = linearLayout;
        this.rootView = linearLayout2;
        this.headerText = recyclerView;
        this.titleText = view;
        this.acceptText = textView;
    }

    /**
     * Variant 2: rootView and the three text fields all receive ImageViews, and getRoot returns
     * buttonLayout.
     */
    public Class400ErrorDialogBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        this.variant = 2;
        this.buttonLayout = linearLayout;
        this.rootView = imageView;
        this.acceptText = imageView2;
        this.headerText = imageView3;
        this.titleText = imageView4;
    }

    @Override
    public final View getRoot() {
        // Variants 1 and 2 both return buttonLayout. Only variant 0 returns rootView, and the cast
        // throws ClassCastException if rootView is not a RelativeLayout.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootView;
            case 1:
                return this.buttonLayout;
            default:
                return this.buttonLayout;
        }
    }

    public static Class400ErrorDialogBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.dialog_class_400_error_dialog, null, false);
        int id = R.id.llButtonLayout;
        LinearLayout llButtonLayout = ViewBindings.findChildViewById(inflate, id);
        if (llButtonLayout != null) {
            id = R.id.tvAccept;
            TextView tvAccept = ViewBindings.findChildViewById(inflate, id);
            if (tvAccept != null) {
                id = R.id.tvHeader;
                TextView tvHeader = ViewBindings.findChildViewById(inflate, id);
                if (tvHeader != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = ViewBindings.findChildViewById(inflate, id);
                    if (tvTitle != null) {
                        // The root is cast to RelativeLayout only after all four lookups succeed,
                        // so a missing child is reported before a wrong root type.
                        return new Class400ErrorDialogBinding((RelativeLayout) inflate, llButtonLayout, tvAccept, tvHeader, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
