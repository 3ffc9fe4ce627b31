/*
 * Handles a tap on a plan row. It marks the view and the plan as selected, then reports the
 * holder's current position, the view and that plan's info to the adapter's planSelectListener. It
 * then stores the position in CommonUtil.selectedPlanPosition and in the adapter held at
 * CommonUtil.plansAdapter, and redraws that whole adapter.
 */
package com.valmerix.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.util.CommonUtil

class PlanOptionClickListener(
    private val parentAdapter: PlansAdapter,
    private val holder: PlansAdapter.PlanViewHolder,
    private val plan: ViewMorePlansModel.Plan
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.binding.secondView.isSelected = true
        plan.setSelected(true)
        val pos = holder.bindingAdapterPosition
        // The selection flags are set before this check, so a tap on a detached holder still marks
        // the view and the model but notifies nothing.
        if (pos == RecyclerView.NO_POSITION) return

        parentAdapter.apply {
            // planSelectListener is dereferenced with !!, so a tap with no listener set throws
            // NullPointerException.
            planSelectListener!!.onPlanSelected(pos, holder.binding.secondView, plans[pos].getPlanInfo())
        }

        CommonUtil.selectedPlanPosition = pos

        val plansAdapter = CommonUtil.plansAdapter as PlansAdapter?
        plansAdapter?.selectedPosition = pos

        plansAdapter?.notifyDataSetChanged()
    }
}
