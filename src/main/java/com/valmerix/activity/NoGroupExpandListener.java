package com.valmerix.activity;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Keeps every group fixed in its current state. Child clicks are unaffected.
 */
public final class NoGroupExpandListener implements ExpandableListView.OnGroupClickListener {
    // Consumes every group click so groups never toggle
    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        return true;
    }
}
