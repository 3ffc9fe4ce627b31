/*
 * Binds each ChapterItem to a platform multiple-choice row, showing its name and a check mark
 * taken from isSelected. Tap handling lives outside this adapter: every bind installs a new
 * MultiClickListener built with kind 8, this adapter and the holder. Because binding reads
 * isSelected, the check mark follows the model only when the row is rebound.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.MultiClickListener;
import com.valmerix.datamodels.ChapterItem;

import java.util.List;

/**
 * The chapters to pick for a dynamic test, each with a check mark; a tap toggles it through
 * MultiClickListener kind 8, which updates the host TestCourseActivity.
 */
public final class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder> {
    /** Implemented by the screen that hosts the chapter list. */
    public interface ChapterSelectionListener {
    }

    public final Context context;
    public final List<ChapterItem> chapters;

    public static final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public final CheckedTextView title;

        public ChapterViewHolder(View view) {
            super(view);
            // The root view of simple_list_item_multiple_choice is a CheckedTextView, so the row
            // itself serves as both title and check mark.
            title = (CheckedTextView) view;
        }
    }

    public ChapterAdapter(Context context, List<ChapterItem> chapters) {
        this.context = context;
        this.chapters = chapters;
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder holder, int position) {
        ChapterItem chapter = chapters.get(position);
        holder.title.setText(chapter.getName());
        holder.title.setChecked(chapter.isSelected());
        // The listener is replaced on each bind, so a recycled row never keeps the listener of its
        // previous chapter.
        holder.itemView.setOnClickListener(new MultiClickListener(8, this, holder));
    }

    @Override
    public int getItemCount() {
        return chapters == null ? 0 : chapters.size();
    }
}
