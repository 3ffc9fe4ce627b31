/*
 * Does nothing on a dialog button click; the dialog's default button handling still applies.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

public final class LoginErrorOkListener implements DialogInterface.OnClickListener {
    public LoginErrorOkListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
