package com.valmerix.ui.activities

import android.view.View

/** On another user's profile: 0 closes the profile, 1 closes the report dialog. */
class ReportDialogClickListener(private val activity: NewCompProfileActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> activity.finish()
            else -> activity.progressDialog?.dismiss()
        }
    }
}
