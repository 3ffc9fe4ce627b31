package com.valmerix.commondialog;

import android.content.Context;

/**
 * A message with one button from the profile screen.
 */
public class InfoDialog extends CommonDialog {
    public InfoDialog(Context context) {
        super(context);
    }
}
