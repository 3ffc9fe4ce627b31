package androidx.compose.ui.node

import com.valmerix.datamodels.Content

/**
 * Orders contents by view count, fewest first.
 */
class B(@JvmField val kind: Int) : Comparator<Content> {
    override fun compare(a: Content, b: Content): Int = compareValues(a.getViewCount(), b.getViewCount())
}
