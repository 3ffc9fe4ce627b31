/*
 * Shows each ClassTest's name next to a radio button in a row built in code, with at most one row
 * checked: the one at selectedPosition. onCreateViewHolder builds a LinearLayout holding a
 * non-clickable RadioButton and a TextView and keeps all three in a RowBinding. onBindViewHolder
 * fills in the name, sets the check from selectedPosition and gives the row a new
 * ActionClickListener3 that holds this adapter and the holder.
 */
package com.valmerix.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ActionClickListener3;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.ClassTest;

import java.util.List;

/** The group's tests as a single-choice list; a tap checks the row and is passed to itemClickListener. */
public class TestListAdapter2 extends RecyclerView.Adapter<TestListAdapter2.ViewHolder> {
    /**
     * May be left null; getItemCount then reports 0, so no row is bound.
     */
    public List<ClassTest> tests;
    public ItemClickCallback itemClickListener;
    /** The tapped row, checked again whenever it is bound; -1 until a row is tapped. */
    public int selectedPosition = -1;

    /**
     * Holds a row's views so that binding can reach them directly.
     */
    public static final class RowBinding {
        public final LinearLayout root;
        public final RadioButton radioButton;
        public final TextView tvTestName;

        RowBinding(LinearLayout root, RadioButton radioButton, TextView tvTestName) {
            this.root = root;
            this.radioButton = radioButton;
            this.tvTestName = tvTestName;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;

        public ViewHolder(RowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        RadioButton radioButton = new RadioButton(parent.getContext());
        // Not clickable, so a tap goes to the row's listener, and the check state comes only from
        // selectedPosition at bind time.
        radioButton.setClickable(false);
        TextView name = new TextView(parent.getContext());
        row.addView(radioButton);
        row.addView(name);
        return new ViewHolder(new RowBinding(row, radioButton, name));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvTestName.setText(tests.get(position).getTestName());
        // Each bind sets the check either way, so a recycled row that was checked for another
        // position is cleared.
        holder.binding.radioButton.setChecked(position == selectedPosition);
        // Replaced on each bind because holders are reused for other positions.
        holder.binding.root.setOnClickListener(new ActionClickListener3(8, this, holder));
    }

    @Override
    public int getItemCount() {
        return tests == null ? 0 : tests.size();
    }
}
