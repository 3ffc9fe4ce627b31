/*
 * Lists ViewedContent titles in TextView rows built in code. Each row's click listener chooses an
 * activity from the item's content type: DocViewerActivity for "p", "t" or "d", in any letter
 * case, and ContentDisplayActivity for every other value. Both activities receive the item's conId
 * and the resolved type as extras. A null list shows no rows.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.datamodels.ViewedContent;

import java.util.List;

/**
 * Documents and videos the user viewed (or rated): a tap opens the document reader for a
 * document ("p", "t", "d") and the video page for anything else.
 */
public class ViewedContentAdapter extends RecyclerView.Adapter<ViewedContentAdapter.ViewHolder> {
    public final Activity activity;
    public final List<? extends ViewedContent> items;

    public ViewedContentAdapter(Activity activity, List<? extends ViewedContent> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // These values are raw pixels, not dp, so the padding looks smaller on denser screens.
        row.setPadding(32, 24, 32, 24);
        // Full width, so the whole row is the tap target.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewedContent item = items.get(position);
        holder.text.setText(item.getTitle());
        holder.text.setOnClickListener(v -> {
            // A null type is replaced by "v", so the item opens ContentDisplayActivity and "v" is
            // sent as contentType.
            String type = item.getContentType() == null ? "v" : item.getContentType();
            // The comparison ignores case. For example, "D" opens DocViewerActivity, while "v" or
            // any unlisted value opens ContentDisplayActivity.
            boolean doc = type.equalsIgnoreCase("p") || type.equalsIgnoreCase("t") || type.equalsIgnoreCase("d");
            // The extras are the same for both activities. The type sent is the defaulted one,
            // never null.
            activity.startActivity(new Intent(activity, doc ? DocViewerActivity.class : ContentDisplayActivity.class)
                    .putExtra("conId", item.getConId()).putExtra("contentType", type));
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(@NonNull TextView text) {
            super(text);
            this.text = text;
        }
    }
}
