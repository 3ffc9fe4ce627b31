/*
 * Handles a tap on one row of ViewMorePlansAdapter by writing the new selection into that
 * adapter's public fields and then notifying its listener. It needs the holder for the live
 * position and the binding's plan layout, and the plan bound to that row.
 */
package com.valmerix.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.ViewMorePlansModel;

/** A tap on a plan row: that plan becomes the only selected one and the listener is told. */
public final class PlanClickListener implements View.OnClickListener {
    public final ViewMorePlansAdapter adapter;
    public final ViewMorePlansAdapter.PlanViewHolder holder;
    public final ViewMorePlansModel.PlanItem plan;

    public PlanClickListener(ViewMorePlansAdapter adapter, ViewMorePlansAdapter.PlanViewHolder holder, ViewMorePlansModel.PlanItem plan) {
        this.adapter = adapter;
        this.holder = holder;
        this.plan = plan;
    }

    @Override
    public void onClick(View view) {
        // The position is read when tapped; NO_POSITION means the row is being removed or re-laid
        // out, so the tap is dropped.
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        // Every plan is reset before the tapped one is marked, so the loop cannot undo the new
        // mark; notifyDataSetChanged then redraws all rows.
        for (ViewMorePlansModel.PlanItem item : adapter.plans) item.reset();
        plan.setSelected(true);
        adapter.selectedPosition = position;
        adapter.planSelected = true;
        adapter.notifyDataSetChanged();
        adapter.listener.onPlanSelected(holder.binding.planLayout, position, plan.getDetails(), true);
    }
}
