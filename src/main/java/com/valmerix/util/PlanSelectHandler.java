package com.valmerix.util;

import com.valmerix.adapter.PlansAdapter;

/**
 * A screen that is told which plan the user picked in the plans list.
 */
public interface PlanSelectHandler extends PlansAdapter.PlanSelectListener {
}
