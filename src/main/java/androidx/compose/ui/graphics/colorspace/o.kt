package androidx.compose.ui.graphics.colorspace

import androidx.core.widget.NestedScrollView
import com.valmerix.fragment.PartnerFragment

class o(@JvmField val target: Any?, @JvmField val kind: Int) : NestedScrollView.OnScrollChangeListener {
    /**
     * Keeps the store page's scroll view current, so a tab re-tap scrolls the view on screen.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        (target as PartnerFragment).scrollView = v
    }
}
