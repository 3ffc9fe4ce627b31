/*
 * Shows each Content's title in a plain TextView created in code. A tap logs a
 * "DocumentList_item_click" analytics event with screenName, then opens a screen with conId and
 * contentType. No constructor is declared, so the caller must assign activity, contents,
 * screenName and analytics before rows are bound or tapped. A null contents list shows no rows.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.datamodels.Content;

import java.util.ArrayList;

/** A user's uploaded or rated documents; a tap logs it under screenName and opens the document. */
public class DocumentListAdapter extends RecyclerView.Adapter<DocumentListAdapter.ViewHolder> {
    public FragmentActivity activity;
    public ArrayList<Content> contents;
    public String screenName;
    public FirebaseAnalytics analytics;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle;

        public ViewHolder(TextView view) {
            super(view);
            tvTitle = view;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Content content = contents.get(position);
        holder.tvTitle.setText(content.getTitle());
        // The lambda captures the content bound at this time, so a tap opens that item whatever
        // the row's current position.
        holder.tvTitle.setOnClickListener(v -> {
            Bundle params = new Bundle();
            params.putString("screen", screenName);
            analytics.logEvent("DocumentList_item_click", params);
            String type = content.getContentType();
            // Types "d" and "p", in any case, open DocViewerActivity. Every other type, null
            // included, opens ContentDisplayActivity. ContentClickListener tests the video types
            // instead, so a type that is in neither set opens a different screen there.
            boolean doc = "d".equalsIgnoreCase(type) || "p".equalsIgnoreCase(type);
            Intent intent = new Intent(activity, doc ? DocViewerActivity.class : ContentDisplayActivity.class);
            intent.putExtra("conId", content.getId()).putExtra("contentType", type);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return contents == null ? 0 : contents.size();
    }
}
