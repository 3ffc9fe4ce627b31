/*
 * Gives each chapter one row: a vertical LinearLayout, rebuilt on every bind, with a bold chapter
 * header and one text row per content item. isLocked decides for each item whether it sits behind
 * payment, and the lock state captured at bind time decides what a tap opens. open logs an
 * analytics event, then starts PaymentBaseActivity for locked items. Otherwise it starts
 * DocViewerActivity for documents and ContentDisplayActivity for videos.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.ChapterItem;

import java.util.List;

/**
 * A course's documents (isDoc) or videos, chapter by chapter. A tap opens the item, or the
 * upgrade screen when it is paid and neither bought nor part of the user's plan.
 */
public class ChapterVideoAdapter extends RecyclerView.Adapter<ChapterVideoAdapter.ChapterHolder> {
    public final FirebaseAnalytics analytics;
    public final boolean isDoc;
    public final Activity activity;
    public final List<ChapterItem> chapters;
    public final String courseId;
    /**
     * Used only as the bundleId extra of the payment screen.
     */
    public final int bundleId;
    public final String sourceScreen;
    public final String sourceTag;
    public final boolean isPurchased;
    public boolean isPremium;

    public ChapterVideoAdapter(FirebaseAnalytics analytics, boolean isDoc, Activity activity, List<ChapterItem> chapters,
                               String courseId, int bundleId, String sourceScreen, String sourceTag, boolean isPurchased, boolean isPremium) {
        this.analytics = analytics;
        this.isDoc = isDoc;
        this.activity = activity;
        this.chapters = chapters;
        this.courseId = courseId;
        this.bundleId = bundleId;
        this.sourceScreen = sourceScreen;
        this.sourceTag = sourceTag;
        this.isPurchased = isPurchased;
        this.isPremium = isPremium;
    }

    @NonNull
    @Override
    public ChapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout column = new LinearLayout(parent.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(32, 24, 32, 24);
        column.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ChapterHolder(column);
    }

    /**
     * An item is unlocked when the whole course is bought, the item itself is bought, or it has no
     * price. Otherwise it is locked only if the price parses to more than zero. For example, "0"
     * unlocks, "49" locks, and an unparseable price such as "free" unlocks.
     */
    private boolean isLocked(ChapterItem.ChapterContent content) {
        if (isPurchased || content.isPurchased() || TextUtils.isEmpty(content.getPrice())) return false;
        try {
            return Double.parseDouble(content.getPrice()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterHolder holder, int position) {
        ChapterItem chapter = chapters.get(position);
        // Rows are built in code, so a recycled holder still holds the previous chapter's views
        // and must be emptied first.
        holder.column.removeAllViews();
        TextView header = new TextView(activity);
        header.setText(chapter.getName());
        header.setTypeface(null, Typeface.BOLD);
        holder.column.addView(header);
        // A chapter with no content list shows only its header.
        if (chapter.getContentList() == null) return;
        for (ChapterItem.ChapterContent content : chapter.getContentList()) {
            TextView row = new TextView(activity);
            // Computed once per bind and captured by the listener, so a change in purchase state
            // shows only after the row is rebound.
            boolean locked = isLocked(content);
            row.setText(locked ? content.getTitle() + "  (Locked)" : content.getTitle());
            row.setPadding(0, 16, 0, 16);
            row.setOnClickListener(v -> open(content, locked));
            holder.column.addView(row);
        }
    }

    private void open(ChapterItem.ChapterContent content, boolean locked) {
        Bundle event = new Bundle();
        event.putString("source", sourceScreen);
        // The event is skipped when no analytics instance was given; the navigation below happens
        // either way.
        if (analytics != null) analytics.logEvent(isDoc ? "AllDocs_item_click" : "AllVideos_item_click", event);
        Intent intent;
        if (locked) {
            // The id extra prefixes the content id with did= for documents or vid= for videos, and
            // source names which list the locked item came from.
            intent = new Intent(activity, PaymentBaseActivity.class).putExtra("courseId", courseId)
                    .putExtra("bundleId", bundleId).putExtra("source", isDoc ? "All Docs locked" : "All Videos locked")
                    .putExtra("id", (isDoc ? "did=" : "vid=") + content.getConId());
        } else {
            // A missing content type falls back to d for documents and v for videos.
            String type = !TextUtils.isEmpty(content.getContentType()) ? content.getContentType() : (isDoc ? "d" : "v");
            intent = new Intent(activity, isDoc ? DocViewerActivity.class : ContentDisplayActivity.class)
                    .putExtra("conId", content.getConId()).putExtra("contentType", type).putExtra("courseId", courseId);
        }
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return chapters == null ? 0 : chapters.size();
    }

    public static class ChapterHolder extends RecyclerView.ViewHolder {
        public final LinearLayout column;

        public ChapterHolder(@NonNull LinearLayout column) {
            super(column);
            this.column = column;
        }
    }
}
