/*
 * Shows each AnalysisItem's value as a single TextView row built in code rather than inflated. The
 * list is held as given, and a null list yields no rows.
 */
package com.valmerix.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.userInfo.AnalysisItem;

import java.util.ArrayList;

/** One line per insight of the profile analysis (what went well, or badly). */
public class InsightsAdapter extends RecyclerView.Adapter<InsightsAdapter.ViewHolder> {
    public final ArrayList<AnalysisItem> insights;

    public InsightsAdapter(ArrayList<AnalysisItem> insights) {
        this.insights = insights;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvInsight;

        public ViewHolder(TextView view) {
            super(view);
            tvInsight = view;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The TextView gets no explicit layout params or style, so RecyclerView supplies default
        // params from its layout manager.
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getValue supplies the line text; a null value shows as empty text.
        holder.tvInsight.setText(insights.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return insights == null ? 0 : insights.size();
    }
}
