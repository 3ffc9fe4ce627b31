/*
 * Lists ClassItem group names in the platform's one-line list item layout. Each bound row gets a
 * ClickActionListener2 built from the adapter, code 0 and the item itself, and the adapter keeps
 * classClickListener in a public final field.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ClickActionListener2;
import com.valmerix.datamodels.ClassItem;

import java.util.List;

/** The user's classes (study groups) by name; a tap hands the class to classClickListener. */
public final class MyClassesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ClassClickListener {
        void onClassClick(ClassItem classItem);
    }

    public final List<ClassItem> classes;
    public final ClassClickListener classClickListener;

    public MyClassesAdapter(List<ClassItem> classes, ClassClickListener classClickListener) {
        this.classes = classes;
        this.classClickListener = classClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassItem item = classes.get(position);
        ((TextView) holder.itemView).setText(item.getGroupName());
        // The cast above relies on simple_list_item_1's root being a TextView; the item is
        // captured at bind time, not looked up by position at tap time.
        holder.itemView.setOnClickListener(new ClickActionListener2(this, 0, item));
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return classes == null ? 0 : classes.size();
    }
}
