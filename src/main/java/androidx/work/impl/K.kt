package androidx.work.impl

import com.valmerix.callback.FragmentCallback

/**
 * The unattempted-tests page's popup callback for the documents screen; nothing changes there when
 * the chapter popup opens or closes.
 */
class K : FragmentCallback {
    override fun b() {
    }

    override fun onPopupClosed() {
    }
}
