/*
 * The positive button of the storage-permission explanation dialog asks again for
 * DownloadApkActivity.storagePermissions through ActivityCompat.
 */
package com.valmerix.activity;

import androidx.core.app.ActivityCompat;

import com.valmerix.commondialog.CommonDialog;

/** The storage-permission explanation: its button asks for the permissions again. */
public final class PermissionDialogListener implements CommonDialog.DialogCallback {
    public final DownloadApkActivity activity;

    public PermissionDialogListener(DownloadApkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        // 0x11 is the request code that the permission result carries back to DownloadApkActivity.
        ActivityCompat.requestPermissions(activity, DownloadApkActivity.storagePermissions, 0x11);
    }
}
