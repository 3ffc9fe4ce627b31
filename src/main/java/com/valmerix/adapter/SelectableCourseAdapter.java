/*
 * Lists plan entries as single-choice rows from the platform layout and checks the one at
 * selectedPosition. Each bind gives the row a new DialogClickListener2 built with kind 5, this
 * adapter and the holder; itemClickListener and selectedPosition are public so that listener can
 * reach them. selectedPosition starts at 0, so the first row shows as checked until it is changed.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.DialogClickListener2;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.ViewMorePlansModel;

import java.util.List;

/**
 * The plans whose included courses can be listed: one row is marked selected (selectedPosition);
 * a tap goes through DialogClickListener2 kind 5 to itemClickListener.
 */
public final class SelectableCourseAdapter extends RecyclerView.Adapter<SelectableCourseAdapter.ViewHolder> {
    public final Activity activity;
    public final List<? extends ViewMorePlansModel.Filterforcourse> items;
    public final ItemClickCallback itemClickListener;
    public int selectedPosition;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final CheckedTextView title;

        public ViewHolder(View view) {
            super(view);
            // The root view of the platform single-choice layout is itself a CheckedTextView, so
            // the row view is cast directly.
            title = (CheckedTextView) view;
        }
    }

    public SelectableCourseAdapter(Activity activity, List<? extends ViewMorePlansModel.Filterforcourse> items, ItemClickCallback itemClickListener) {
        this.activity = activity;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewMorePlansModel.Filterforcourse item = items.get(position);
        // A PlanItem shows its title; any other entry shows its bundle id as text, so 42 becomes
        // "42".
        holder.title.setText(item instanceof ViewMorePlansModel.PlanItem
                ? ((ViewMorePlansModel.PlanItem) item).getTitle() : String.valueOf(item.getBundleId()));
        // The checked state is set on every bind because a recycled row keeps the check of
        // whatever it showed before.
        holder.title.setChecked(position == selectedPosition);
        holder.itemView.setOnClickListener(new DialogClickListener2(5, this, holder));
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return items == null ? 0 : items.size();
    }
}
