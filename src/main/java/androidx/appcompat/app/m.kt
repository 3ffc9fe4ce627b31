package androidx.appcompat.app

import com.valmerix.callback.FragmentCallback

/**
 * The unattempted-tests page's popup callback for the tests screen; the screen has nothing to
 * change when the chapter popup opens or closes.
 */
class m(@JvmField val target: Any?) : FragmentCallback {
    override fun b() {
    }

    override fun onPopupClosed() {
    }
}
