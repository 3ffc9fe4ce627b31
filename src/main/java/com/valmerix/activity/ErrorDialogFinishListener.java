/*
 * Closes the join-course activity held by the signup resolver when the user presses OK on the
 * error dialog.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class ErrorDialogFinishListener implements CommonDialog.OkListener {
    public final SignupResponseResolver resolver;

    public ErrorDialogFinishListener(SignupResponseResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void onOk() {
        this.resolver.owner.finish();
    }
}
