/*
 * Works in one of two modes, decided at bind time. When tests is set, rows show DiscussionTest
 * titles and all rows share clickListener, which finds the row from its tag. Otherwise rows show
 * names and taps go to callback. Each row is a padded TextView built in code, and the fields are
 * public so the caller can switch mode or selection and then refresh.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.DiscussionTest;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of tests to filter by. Either test names with a selected position reported to an
 * ItemClickCallback, or discussion tests whose row tag holds the row's position for clickListener.
 */
public class TestFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<String> names = new ArrayList<>();
    public ItemClickCallback callback;
    public int selectedPosition;
    public ArrayList<DiscussionTest> tests;
    public boolean isPurchased;
    public View.OnClickListener clickListener;

    public TestFilterAdapter() {
    }

    public TestFilterAdapter(Context context, List<String> names, ItemClickCallback callback) {
        this.context = context;
        this.names = names;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int pad = (int) (14 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        // tests takes precedence over names in both binding and getItemCount.
        if (tests != null) {
            DiscussionTest test = tests.get(position);
            row.setText(test.getTitle());
            // In this mode the selection is kept in each DiscussionTest and shown in bold.
            row.setTypeface(test.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // The tag is set on every bind, so after recycling it holds this row's position and
            // not an old one.
            row.setTag(position);
            row.setOnClickListener(clickListener);
            return;
        }
        row.setText(names.get(position));
        // selectedPosition starts at 0, so the first name is highlighted until it is changed. A
        // tap does not move it here; the callback's owner has to.
        row.setSelected(position == selectedPosition);
        row.setTypeface(position == selectedPosition ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        row.setOnClickListener(v -> {
            if (callback != null) callback.onItemClick(holder.getBindingAdapterPosition(), v);
        });
    }

    @Override
    public int getItemCount() {
        return tests != null ? tests.size() : names.size();
    }
}
