/*
 * Wraps the report-user dialog. inflate checks for the input field, then the cancel text, then the
 * report text, and keeps all three together with the LinearLayout root; getRoot returns that root
 * as stored.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

/**
 * Binding class wrapping the dialog_report_user layout.
 */
public final class ReportUserDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText userInput;
    public final TextView cancelButton;
    public final TextView reportButton;

    public ReportUserDialogBinding(LinearLayout root, EditText userInput,
                                   TextView cancelButton, TextView reportButton) {
        this.root = root;
        this.userInput = userInput;
        this.cancelButton = cancelButton;
        this.reportButton = reportButton;
    }

    /**
     * Inflates without a parent; because attachToRoot is false, the view returned is the layout
     * root itself.
     */
    public static ReportUserDialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.dialog_report_user, null, false);

        int id = ViewIds.etUserInput;
        EditText etUserInput = ViewBindings.findChildViewById(root, id);
        if (etUserInput != null) {
            // Here the root is cast as soon as the first lookup succeeds, so a root of another
            // type throws ClassCastException before tvCancel or tvReport is checked. If
            // etUserInput is absent, the cast never runs.
            LinearLayout rootLayout = (LinearLayout) root;
            id = ViewIds.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(root, id);
            if (tvCancel != null) {
                id = ViewIds.tvReport;
                TextView tvReport = ViewBindings.findChildViewById(root, id);
                if (tvReport != null) {
                    return new ReportUserDialogBinding(
                            rootLayout,
                            etUserInput,
                            tvCancel,
                            tvReport
                    );
                }
            }
        }

        // Reached only through a null lookup. id then holds that lookup's id.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
