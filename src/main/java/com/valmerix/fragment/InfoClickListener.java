/*
 * Shows a long toast with the easy, medium and hard counts held by the dialog; before the counts
 * arrive, each reads 0.
 */
package com.valmerix.fragment;

import android.view.View;

/** DynamicTestDialog: tells how many questions each level holds. */
public final class InfoClickListener implements View.OnClickListener {
    public final DynamicTestDialog dialog;

    public InfoClickListener(DynamicTestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        android.widget.Toast.makeText(dialog.requireContext(), "Easy: " + dialog.easyCount + ", Medium: " + dialog.mediumCount
                + ", Hard: " + dialog.hardCount + " questions", android.widget.Toast.LENGTH_LONG).show();
    }
}
