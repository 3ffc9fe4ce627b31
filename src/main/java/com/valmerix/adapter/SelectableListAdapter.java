/*
 * Shows a list of strings in a RecyclerView and marks one row as selected. selectedPosition starts
 * at 0, so the first row is selected until the field changes. Each bind sets the row text, sets
 * the selected state by comparing the row with selectedPosition, and attaches a
 * SelectionClickListener that gets this adapter and the row position. onCreateViewHolder builds a
 * PromoBinding from the inflated layout and throws if the required text view is missing.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.PromoBinding;

import java.util.List;

public final class SelectableListAdapter extends RecyclerView.Adapter {
    public Context context;

    public List<String> items;
    public ItemClickCallback selectionListener;
    /**
     * Compared with each row on bind; a change only shows after the affected rows are rebound.
     */
    public int selectedPosition;

    public SelectableListAdapter(Context context, List<String> items, ItemClickCallback selectionListener) {
        this.context = context;
        this.items = items;
        this.selectionListener = selectionListener;
    }

    @Override
    public final int getItemCount() {
        // items must be non-null; there is no empty-list fallback.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) ((ItemViewHolder) holder).binding.childView).setText(this.items.get(position));
        // Both branches set the flag, so a recycled row never keeps the selected look of its
        // previous item.
        if(selectedPosition == position)
            ((TextView) ((ItemViewHolder) holder).binding.childView).setSelected(true);
        else
            ((TextView) ((ItemViewHolder) holder).binding.childView).setSelected(false);

        ((LinearLayout) ((ItemViewHolder) holder).binding.rootView).setOnClickListener(new SelectionClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against the RecyclerView.
        View inflate = LayoutInflater.from(this.context).inflate(LayoutIds.tv_dynamic_dialog, null, false);
        int id = ViewIds.tvEasy;
        TextView tvEasy = ViewBindings.findChildViewById(inflate, id);
        if (tvEasy != null) {
            PromoBinding itemResetPasswordBinding = new PromoBinding(5, tvEasy, (LinearLayout) inflate);
            ItemViewHolder itemViewHolder = new ItemViewHolder(inflate);
            itemViewHolder.binding = itemResetPasswordBinding;
            return itemViewHolder;
        }
        // Fails fast with the resource name of the missing view instead of returning a holder with
        // a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public PromoBinding binding;

        public ItemViewHolder(View view) {
            super(view);
        }
    }
}
