/*
 * Deferred actions on DocViewerActivity: id 0 makes the rating view and content layout clickable
 * once the rating view exists, and any other id calls handleDelayedAction.
 */
package com.valmerix.activity

class DocViewerRunnable(
  val `$this`: DocViewerActivity,
  val `$id`: Int,
) : Runnable {

  override fun run() {
    when (`$id`) {
      0 -> {
        val ratingBinding = `$this`.ratingBinding
        if (ratingBinding?.ratingView != null) {
          ratingBinding.ratingView!!.isClickable = true
          `$this`.binding?.contentLayout!!.isClickable = true
        }
      }
      else -> {
        `$this`.handleDelayedAction()
      }
    }
  }
}
