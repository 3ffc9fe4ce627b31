/*
 * Listens for dismissals of the chapter filter dialog on UnAttemptedTestFragment. Every dismissal
 * logs one analytics event, skipped when analytics is null.
 */
package com.valmerix.fragment;

import android.content.DialogInterface;

/** Logs the closing of the unattempted tab's chapter filter dialog. */
public class ChapterDialogDismissListener implements DialogInterface.OnDismissListener {
    private final UnAttemptedTestFragment fragment;

    public ChapterDialogDismissListener(UnAttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (fragment.analytics != null) {
            fragment.analytics.logEvent("LearnScr_headerTestScr_chapters_close", null);
        }
    }
}
