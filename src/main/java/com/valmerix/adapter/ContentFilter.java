/*
 * Narrows the adapter's rows to a status code and writes the result back into the adapter.
 * performFiltering runs on a worker thread and reads allItems. publishResults runs on the main
 * thread: it replaces items, redraws, and reports the row count.
 */
package com.valmerix.adapter;

import android.widget.Filter;

import com.valmerix.datamodels.ContentItem3;

import java.util.ArrayList;

public final class ContentFilter extends Filter {
    private final ContentAdapter3 adapter;

    public ContentFilter(ContentAdapter3 adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence s) {
        // An empty query returns allItems itself. Otherwise test rows match when the query parses
        // to 1 (completed) or 0 (not completed), and other rows match an exact viewed status.
        String charString = s.toString();
        FilterResults filterResults = new FilterResults();
        if (charString.isEmpty()) {
            filterResults.values = adapter.allItems;
        } else {
            ArrayList<ContentItem3> filteredList = new ArrayList<>();
            for (ContentItem3 row : adapter.allItems) {
                if (row.getItemType() == 2) {
                    if ((row.isCompleted() ? 1 : 0) == Integer.parseInt(charString)) {
                        filteredList.add(row);
                    }
                } else {
                    if (row.getViewedStatus().equals(charString)) {
                        filteredList.add(row);
                    }
                }

            }

            filterResults.values = filteredList;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.items = (ArrayList<ContentItem3>) filterResults.values;
        adapter.notifyDataSetChanged();
        if(adapter.countListener!=null) {
            adapter.countListener.showEmptyState(adapter.items.size());
        }
    }
}
