/*
 * Single-method callback that passes a PlansPurchaseFragment to its implementer.
 */
package com.valmerix.activity;

public interface PlanSelectionListener {

    void onPlanSelected(PlansPurchaseFragment fragment);
}
