/*
 * Consumes every group click by returning true, so ExpandableListView never expands or collapses a
 * group on tap.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.ExpandableListView;

public final class NoGroupClickListener implements ExpandableListView.OnGroupClickListener {
    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        return true;
    }
}
