/*
 * Lists FeedItems, with title over description in android.R.layout.simple_list_item_2 rows. A null
 * entry is shown as a bare ProgressBar. The constructor attaches a TimelineScrollListener holding
 * this adapter and the list's layout manager. Tapping a row starts QuestionActivity with the
 * item's target id as the "forum_id" extra.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.QuestionActivity;
import com.valmerix.callback.LoadMoreCallback;
import com.valmerix.datamodels.FeedItem;

import java.util.ArrayList;

/**
 * A user's answers, one row per item (question title over the answer). A null item is the
 * loading row at the end; scrolling near the end asks loadMoreListener for the next page.
 */
public final class TimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<FeedItem> items;
    public final String userId, userName;
    public final boolean isOwnProfile;
    public LoadMoreCallback loadMoreListener;
    public boolean isLoading;
    public int totalItemCount;

    public TimelineAdapter(Activity activity, ArrayList<FeedItem> items, RecyclerView recyclerView, String userId, String userName, boolean isOwnProfile) {
        this.activity = activity;
        this.items = items;
        this.userId = userId;
        this.userName = userName;
        this.isOwnProfile = isOwnProfile;
        // The listener is attached only when the RecyclerView already has a LinearLayoutManager
        // (or a subclass of it). With any other layout manager, or none, nothing is attached.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            recyclerView.addOnScrollListener(new TimelineScrollListener(this, (LinearLayoutManager) recyclerView.getLayoutManager()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 is the loading row and 0 is an answer row. onCreateViewHolder switches on
        // these values.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The ProgressBar is created without layout params. Answer rows are inflated against
        // parent but not attached to it.
        View view = viewType == 1 ? new ProgressBar(activity)
                : LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedItem item = items.get(position);
        // The loading row has no text or click to set.
        if (item == null) return;
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getTitle());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(item.getDescription());
        // Set again on each bind, so a recycled row opens the item it currently shows.
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, QuestionActivity.class).putExtra("forum_id", item.getTargetId())));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
