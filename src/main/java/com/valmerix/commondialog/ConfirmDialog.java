package com.valmerix.commondialog;

import android.content.Context;

/**
 * A yes/no question from the profile screen.
 */
public class ConfirmDialog extends CommonDialog2 {
    public ConfirmDialog(Context context) {
        super(context);
    }

    public interface Listener extends CommonDialog2.CommonDialogListener {
    }
}
