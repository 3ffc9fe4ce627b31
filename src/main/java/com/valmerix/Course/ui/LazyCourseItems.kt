/*
 * Composes one lazy-list row: it reads the CourseItem at index from the nested state and draws it
 * with drawSubtopicItem, which gets a ResultClickCallback built on clickCallback.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.valmerix.datamodels.CourseItem

class LazyCourseItems(private val itemsState: State<State<List<CourseItem>?>>) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override operator fun invoke(item: LazyItemScope, index: Int, f: Composer, i: Int) {
        var c = i
        // When the 0x70 bits of i are clear, sets 32 if index changed since the last composition,
        // otherwise 16.
        if (i and 0x70 == 0) {
            c = i or if (f.changed(index)) 32 else 16
        }
        // For example, i = 128 with index unchanged gives c = 144, and 144 and 0x2d1 is 144, so
        // the row is skipped while the composer is skipping.
        if (c and 0x2d1 == 144 && f.skipping) {
            f.skipToGroupEnd()
        } else {
            // Throws if the inner list is null or if index is outside the list.
            val item2 = itemsState.value.value?.get(index)!!
            composeWith(f, c and 0x70 or 8) { drawSubtopicItem(item2, index, ResultClickCallback(clickCallback)) }
        }
    }
}
