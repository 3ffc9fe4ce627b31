package androidx.compose.ui.input.key

import android.view.View
import androidx.viewbinding.ViewBindings

class c {

    companion object {
        /**
         * The view with this id below root's direct children, as view binding looks it up; null
         * when root is no ViewGroup or holds no such view.
         */
        @JvmStatic
        fun o(id: Int, root: View?): View? = ViewBindings.findChildViewById(root, id)
    }
}
