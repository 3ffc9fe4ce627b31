/*
 * Binds a day's ContentItem list into item_studychild rows, one per item, each showing the item's
 * title and content type. The constructor swaps a null list for an empty one, so getItemCount and
 * binding need no null checks.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.ContentItem;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/** One row per study activity of a day: its title and content type. */
public final class StudyChildAdapter extends RecyclerView.Adapter<StudyChildAdapter.ChildViewHolder> {
    public final Context context;
    public final ArrayList<ContentItem> activities;
    public final FirebaseAnalytics analytics;
    public final boolean expanded;

    public StudyChildAdapter(Context context, ArrayList<ContentItem> activities, FirebaseAnalytics analytics, boolean expanded) {
        this.context = context;
        this.activities = activities != null ? activities : new ArrayList<>();
        this.analytics = analytics;
        this.expanded = expanded;
    }

    public static final class ChildViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle, tvContentType;

        public ChildViewHolder(View itemView) {
            super(itemView);
            // The two TextViews are looked up once per holder and reused on every bind.
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvContentType = itemView.findViewById(R.id.tvContentType);
        }
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching it to RecyclerView.
        return new ChildViewHolder(LayoutInflater.from(context).inflate(R.layout.item_studychild, parent, false));
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        ContentItem item = activities.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvContentType.setText(item.getContentType());
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }
}
