package androidx.compose.ui.platform

import android.widget.Toast
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.ui.activities.EditProfileActivityKot

/**
 * Fires when a profile picture upload has not finished after 10 s.
 */
class u(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val activity = target as EditProfileActivityKot
        ProgressDialogHelper.dismiss()
        Toast.makeText(activity, "Upload is taking longer than expected", Toast.LENGTH_SHORT).show()
    }
}
