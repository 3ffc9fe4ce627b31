/*
 * Orders ContentDetailSortable items by ascending sortOrder; both items need a non-null sortOrder,
 * or the !! throws.
 */
package com.valmerix.activity

import com.valmerix.datamodels.ContentDetail

object IntComparator :
    Function2<ContentDetail.ContentDetailSortable, ContentDetail.ContentDetailSortable, Int> {
    override fun invoke(
        o1: ContentDetail.ContentDetailSortable,
        o2: ContentDetail.ContentDetailSortable
    ): Int {
        val a1 = o1.sortOrder!!
        val a2 = o2.sortOrder!!
        return a1.compareTo(a2)
    }
}
