/*
 * Wraps the report-problem dialog. inflate builds the view tree without a parent, requires five
 * child ids in turn, and keeps three of those views together with the RelativeLayout root. A
 * failed lookup ends in an exception naming the missing id, and getRoot returns the stored root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

/**
 * Binding class wrapping the dialog_report_problem layout.
 */
public final class ReportProblemDialogBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * Holds ivImage; appLabel holds tvApp.
     */
    public final ImageView image;
    public final TextView appLabel;
    /**
     * Holds tvVideoDocument, not tvType; tvType is checked in inflate but not kept, so code that
     * needs it has to look it up itself.
     */
    public final TextView typeLabel;

    public ReportProblemDialogBinding(RelativeLayout root, ImageView image,
                                      TextView appLabel, TextView typeLabel) {
        this.root = root;
        this.image = image;
        this.appLabel = appLabel;
        this.typeLabel = typeLabel;
    }

    /**
     * llType and tvType must be found for the result to be built but are not stored. The root is
     * cast to RelativeLayout only after all five lookups pass.
     */
    public static ReportProblemDialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.dialog_report_problem, null, false);

        int id = ViewIds.ivImage;
        ImageView image = ViewBindings.findChildViewById(root, id);
        if (image != null) {
            id = ViewIds.llType;
            LinearLayout llType = ViewBindings.findChildViewById(root, id);
            if (llType != null) {
                id = ViewIds.tvApp;
                TextView appLabel = ViewBindings.findChildViewById(root, id);
                if (appLabel != null) {
                    id = ViewIds.tvType;
                    TextView tvType = ViewBindings.findChildViewById(root, id);
                    if (tvType != null) {
                        id = ViewIds.tvVideoDocument;
                        TextView typeLabel = ViewBindings.findChildViewById(root, id);
                        if (typeLabel != null) {
                            return new ReportProblemDialogBinding(
                                    (RelativeLayout) root,
                                    image,
                                    appLabel,
                                    typeLabel
                            );
                        }
                    }
                }
            }
        }

        // id still holds the id that failed, as each step updates it before its lookup.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No cast is needed here, because the field is already typed RelativeLayout.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
