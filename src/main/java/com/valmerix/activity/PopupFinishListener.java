/*
 * Closes the join-course activity when the user presses OK on the dialog shown for a 400 signup
 * failure.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class PopupFinishListener implements CommonDialog.OkListener {
    public final SignupResponseResolver resolver;

    public PopupFinishListener(SignupResponseResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void onOk() {
        this.resolver.owner.finish();
    }
}
