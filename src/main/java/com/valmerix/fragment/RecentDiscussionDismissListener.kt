/*
 * A click listener that dismisses the fragment's dialog when one is set. It ignores which button
 * was clicked and the dialog interface passed in.
 */
package com.valmerix.fragment

import android.content.DialogInterface

class RecentDiscussionDismissListener(val fragment: RecentDiscussionFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        if (fragment.dialog != null) {
            fragment.dialog!!.dismiss()
        }
    }
}
