/*
 * Implements CommonDialog.DialogCallback with an onDismiss that does nothing.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class DialogCallbackAdapter implements CommonDialog.DialogCallback{
    @Override
    public void onDismiss() {
    }
}
