package androidx.work.impl.utils

import android.view.View
import com.valmerix.callback.ItemClickCallback

/**
 * The store's bundle list opens a tapped bundle itself.
 */
class k(@JvmField val target: Any?) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View?) {
    }
}
