package androidx.compose.animation.core

import android.view.View
import com.valmerix.callback.ItemClickCallback
import java.util.function.IntConsumer

class k0(@JvmField val target: Any?) : ItemClickCallback, IntConsumer {
    /**
     * The course list opens a tapped course itself; its owner has nothing more to do, as with the
     * recommended-courses list.
     */
    override fun accept(position: Int) {
    }

    override fun onItemClick(position: Int, view: View?) {
        accept(position)
    }
}
