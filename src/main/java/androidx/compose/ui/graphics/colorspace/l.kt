package androidx.compose.ui.graphics.colorspace

import androidx.activity.result.ActivityResultCallback
import com.valmerix.activity.HomeActivity

class l(@JvmField val target: Any?, @JvmField val kind: Int) : ActivityResultCallback<Boolean> {
    /**
     * The backend learns whether notifications were refused (true) or allowed.
     */
    override fun onActivityResult(result: Boolean) {
        (target as HomeActivity).updateBanckendWithNotificationPermission(!result)
    }
}
