package androidx.compose.ui.draw

import android.view.View
import com.valmerix.callback.ItemClickCallback
import java.util.function.IntConsumer

class i(@JvmField val target: Any?, @JvmField val kind: Int) : ItemClickCallback, IntConsumer {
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
