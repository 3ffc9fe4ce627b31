package com.valmerix.ui.activities

import android.view.View

/** Row events of a list: a tap, a long press and a removal. */
interface IClickListener {
    fun onItemClick(view: View, obj: Any, position: Int)
    fun onLongClick(view: View, obj: Any, position: Int)
    fun onItemRemoved()
}
