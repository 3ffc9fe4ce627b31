package com.valmerix.activity;

import android.content.DialogInterface;

/** A dialog button that only closes its dialog. */
public final class Dismisser implements DialogInterface.OnClickListener {
    public final int type;

    public Dismisser(int type) {
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
