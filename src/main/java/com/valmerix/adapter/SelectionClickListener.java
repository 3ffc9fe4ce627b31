package com.valmerix.adapter;

import android.view.View;

/**
 * A tap on a row of SelectableListAdapter: that row becomes the selected one and the listener is told.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final SelectableListAdapter adapter;
    public final int position;

    public SelectionClickListener(SelectableListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (adapter.selectionListener != null) {
            adapter.selectionListener.onItemClick(position, view);
        }
    }
}
