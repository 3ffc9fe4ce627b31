package androidx.compose.animation.core

import android.view.View
import com.valmerix.callback.ItemClickCallback
import java.util.function.IntConsumer

class q0(@JvmField val target: Any?, @JvmField val kind: Int) : ItemClickCallback, IntConsumer {
    /**
     * The search lists open a tapped item themselves; the owner has nothing more to do.
     */
    override fun accept(position: Int) {
    }

    override fun onItemClick(position: Int, view: View?) {
        accept(position)
    }
}
