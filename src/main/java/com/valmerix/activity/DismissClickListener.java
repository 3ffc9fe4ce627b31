/*
 * Dialog button listener that dismisses its dialog, whichever button was pressed.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
