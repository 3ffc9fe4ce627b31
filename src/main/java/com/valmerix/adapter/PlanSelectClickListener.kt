/*
 * Handles a tap on a plan row of ViewMorePlansAdapter2. It marks the view and the plan as selected
 * and reports the position, view and plan info to the adapter's listener. It touches no shared
 * state and triggers no redraw.
 */
package com.valmerix.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.ViewMorePlansModel

class PlanSelectClickListener(
    private val parentAdapter: ViewMorePlansAdapter2,
    private val holder: ViewMorePlansAdapter2.PlanViewHolder,
    private val plan: ViewMorePlansModel.PlanItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.binding.secondView.isSelected = true
        plan.setSelected(true)
        val pos = holder.bindingAdapterPosition
        if (pos == RecyclerView.NO_POSITION) return

        parentAdapter.apply {
            // The info is read from the adapter's list at the current position, not from the plan
            // passed in.
            listener!!.onPlanSelected(pos, holder.binding.secondView, plans[pos].getPlanInfo())
        }
    }
}
