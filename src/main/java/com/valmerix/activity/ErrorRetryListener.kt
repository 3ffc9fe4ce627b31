/*
 * Retries after the error dialog. A positive click reloads the unattempted tests with the same
 * sort type, and a negative click does nothing.
 */
package com.valmerix.activity

import com.valmerix.commondialog.CommonDialog2

/**
 * Listener for Retry button on error dialog.
 */
class ErrorRetryListener(
    private val activity: HeaderSingleViewActivity,
    private val sortType: String
) : CommonDialog2.CommonDialog2Listener {

    override fun onNegativeClick() {}

    override fun onPositiveClick() {
        activity.loadUnattemptedTests(sortType)
    }
}
