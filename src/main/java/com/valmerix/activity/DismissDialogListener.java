/*
 * Dialog button listener whose action depends on the index given at construction: 0 dismisses the
 * dialog, and any other index makes clicks do nothing.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public final int buttonIndex;

    public DismissDialogListener(int buttonIndex) {
        this.buttonIndex = buttonIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (buttonIndex) {
            case 0:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
