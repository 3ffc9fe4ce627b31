/*
 * Consumes every group click by returning true, so tapping a group header never expands or
 * collapses it.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.ExpandableListView;

public final class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        return true;
    }
}
