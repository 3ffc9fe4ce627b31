/*
 * Reports a download failure with a long toast on the task's host activity, then falls back to
 * showing the current item as an online PDF through the task's outer page.
 */
package com.valmerix.activity;

import android.widget.Toast;

public final class DownloadErrorRunnable implements Runnable {
    public final ContentPageActivity_Depricated.DownloadFileTask owner;

    public DownloadErrorRunnable(ContentPageActivity_Depricated.DownloadFileTask  owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ContentPageActivity_Depricated.DownloadFileTask task = owner;
        Toast.makeText(task.outer.hostActivity, "An error occurred while downloading, Please wait...", Toast.LENGTH_LONG).show();
        ContentPageActivity_Depricated pge = task.outer;
        pge.showOnlinePdf(pge.currentItem);
    }
}
