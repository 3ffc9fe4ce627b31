/*
 * Binds title/value pairs into two-column rows built in code, with no layout file; the holder
 * finds the two TextViews by child index. The caller sets correctCount and incorrectCount after
 * construction, and they override the value of any tests row whose title contains "Correct".
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.userInfo.AnalysisItem;

import java.util.ArrayList;

/**
 * Title and value rows of the profile analysis: the tests block, or the content block when
 * isContent is set. The tests block's "Correct" row shows correctCount and incorrectCount.
 */
public class AnalysisItemAdapter extends RecyclerView.Adapter<AnalysisItemAdapter.ViewHolder> {
    public final Activity activity;
    public final ArrayList<AnalysisItem> items;
    public final boolean isContent;
    public final boolean compact;
    /**
     * Read only at bind time, so a change shows once the rows are bound again.
     */
    public int correctCount;
    public int incorrectCount;

    public AnalysisItemAdapter(Activity activity, ArrayList<AnalysisItem> items, boolean isContent, boolean compact) {
        this.activity = activity;
        this.items = items;
        this.isContent = isContent;
        this.compact = compact;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle;
        public final TextView tvValue;

        public ViewHolder(LinearLayout row) {
            super(row);
            // Indexes 0 and 1 follow the order in which onCreateViewHolder adds the two TextViews.
            tvTitle = (TextView) row.getChildAt(0);
            tvValue = (TextView) row.getChildAt(1);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(activity);
        // Width 0 with weight 1 gives the title all the space the value does not need, which
        // pushes the value to the right edge.
        row.addView(new TextView(activity), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(new TextView(activity));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AnalysisItem item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        // For example, correctCount 7 and incorrectCount 3 show "7 / 3". If both are 0, or the
        // list is the content block, the item's own value is shown.
        if (!isContent && item.getTitle() != null && item.getTitle().contains("Correct") && (correctCount > 0 || incorrectCount > 0)) {
            holder.tvValue.setText(correctCount + " / " + incorrectCount);
        } else {
            holder.tvValue.setText(item.getValue());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
