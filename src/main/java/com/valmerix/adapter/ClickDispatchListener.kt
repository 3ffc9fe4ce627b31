/*
 * Routes a row click by mode: 0 treats the adapter as ExamSearchAdapter and the target as its view
 * holder, then passes the position and the row's root layout to its clickListener. Any other mode
 * treats the adapter as SubCategoryAdapter and the target as a Category, then passes the position,
 * id and name to its listener. A mismatched adapter, target and mode throws ClassCastException.
 */
package com.valmerix.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.Category

class ClickDispatchListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val target: Any,
    private val position: Int,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> (adapter as ExamSearchAdapter)
                .clickListener
                .onItemClick(
                    position,
                    (target as ExamSearchAdapter.ExamSearchViewHolder).binding.cardView as ConstraintLayout
                )
            else -> (adapter as SubCategoryAdapter)
                .let {
                    val cat = target as Category
                    it.listener.onCategoryClick(position, cat.getId(), cat.getName())
                }
        }
    }
}
