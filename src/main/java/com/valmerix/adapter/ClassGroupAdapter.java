/*
 * Binds each ClassItem's group name into a platform one-line row and, on tap, passes the item
 * bound to that row to the listener.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.ClassItem;

import java.util.List;

/** The user's class groups by name; a tap hands the group to the OnGroupClickListener. */
public final class ClassGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnGroupClickListener {
        void onGroupItemClick(ClassItem classItem);
    }

    public final List<ClassItem> groups;
    public final OnGroupClickListener listener;

    public ClassGroupAdapter(List<ClassItem> groups, OnGroupClickListener listener) {
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row. The
        // row's root is a TextView, which the cast in binding relies on.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassItem item = groups.get(position);
        ((TextView) holder.itemView).setText(item.getGroupName());
        // The item is captured at bind time; rebinding replaces the listener, so a recycled row
        // reports its current group.
        holder.itemView.setOnClickListener(v -> listener.onGroupItemClick(item));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return groups == null ? 0 : groups.size();
    }
}
