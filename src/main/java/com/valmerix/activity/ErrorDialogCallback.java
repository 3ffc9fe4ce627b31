/*
 * Runs EditorActivity.handleErrorDismiss when the YouTube title error dialog is confirmed,
 * reaching the editor through the resolver, its click listener and that listener's dialog-show
 * listener.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class ErrorDialogCallback implements CommonDialog.DialogCallback {
    public final YouTubeTitleResolver titleResolver;

    public ErrorDialogCallback(YouTubeTitleResolver youTubeTitleResolver) {
        this.titleResolver = youTubeTitleResolver;
    }

    @Override
    public final void onConfirm() {
        EditorActivity.handleErrorDismiss(this.titleResolver.linkClickListener.dialogShowListener.editorActivity);
    }
}
