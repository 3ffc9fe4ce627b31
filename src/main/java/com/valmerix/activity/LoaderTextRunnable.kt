/*
 * Sets the viewer's empty-text view to the list entry at a fixed index, reading the shared list
 * only when run; an index past its end throws.
 */
package com.valmerix.activity

import android.text.Spannable
import kotlin.jvm.internal.Ref

class LoaderTextRunnable(
    private val outer: DocViewerActivity,
    private val loaderTextList: Ref.ObjectRef<ArrayList<Spannable?>>,
    private val index: Int
) : Runnable {
    override fun run() {
        outer.binding.emptyText.text = loaderTextList.element[index]
    }

}
