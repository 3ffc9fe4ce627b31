/*
 * Inflates item_doc_title for each content item and binds only the title text. The click listener
 * is attached once per holder when the holder is created, not on every bind.
 * ExpandItemClickListener is given this adapter and the holder rather than a fixed position.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Content;

import java.util.ArrayList;

/**
 * Content rows by title. A tap goes to clickCallback through ExpandItemClickListener; while
 * firstClick is set the tap reports row 0.
 */
public final class ContentAdapter4 extends RecyclerView.Adapter<ContentAdapter4.ItemHolder> {
    public final Activity activity;
    public final ArrayList<Content> contents;
    public final ItemClickCallback clickCallback;
    public boolean firstClick;

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ItemHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }

    public ContentAdapter4(Activity activity, ArrayList<Content> contents, ItemClickCallback clickCallback) {
        this.activity = activity;
        this.contents = contents;
        this.clickCallback = clickCallback;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return contents == null ? 0 : contents.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires item_doc_title to have a TextView as its root.
        ItemHolder holder = new ItemHolder((TextView) LayoutInflater.from(activity).inflate(R.layout.item_doc_title, parent, false));
        // Set here, once per holder, so rebinding a recycled row never adds a second listener.
        holder.title.setOnClickListener(new ExpandItemClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.title.setText(contents.get(position).getTitle());
    }
}
