/*
 * Retry listener for the practice-tests error dialog: OK reloads unattempted tests with the two
 * stored arguments, and cancel does nothing.
 */
package com.valmerix.activity

import com.valmerix.commondialog.CommonDialog2

class PracticeReviseRetryListener(
  val `$this`: PracticeReviseActivity,
  val `$retryArgOne_`: String,
  val `$retryArgTwo_`: String,
) : CommonDialog2.CommonDialogListener {

  override fun onNegativeClick() {
  }

  override fun onPositiveClick() {
    `$this`.loadUnattemptedTests(`$retryArgOne_`, `$retryArgTwo_`)
  }
}
