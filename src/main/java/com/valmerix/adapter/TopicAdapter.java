/*
 * Shows each string of topics as a row. Creating and filling the row is left to
 * SearchResultRowHolder. A tap calls callback with the row's adapter position and the tapped view.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;

import java.util.ArrayList;

/** Search queries (suggestions or trending) as tappable rows; a tap reports the row's position. */
public final class TopicAdapter extends RecyclerView.Adapter<SearchResultRowHolder> {
    public final Activity activity;
    public final ArrayList<String> topics;
    public final ItemClickCallback callback;

    public TopicAdapter(Activity activity, ArrayList<String> topics, ItemClickCallback callback) {
        this.activity = activity;
        this.topics = topics;
        this.callback = callback;
    }

    @Override
    public SearchResultRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SearchResultRowHolder.Companion.create(parent);
    }

    @Override
    public void onBindViewHolder(SearchResultRowHolder holder, int position) {
        // The position is read when the tap happens, not when the row is bound, so a row that has
        // moved reports its current index. The two null arguments are passed through to bind
        // unchanged.
        holder.bind(topics.get(position), null, null, v -> callback.onItemClick(holder.getBindingAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return topics == null ? 0 : topics.size();
    }
}
