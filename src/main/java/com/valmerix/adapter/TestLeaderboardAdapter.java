/*
 * Binds the users of testDetails into rows built in code, with a name on the left and a count on
 * the right. The caller sets the fields directly. users() treats a missing testDetails as no rows,
 * so binding happens only while a list exists.
 */
package com.valmerix.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.ClassDetails;
import com.valmerix.datamodels.ClassTestDetails;

import java.util.List;

/** Rows of one ranked table of a group test: rank, member name and their figure for resultType. */
public class TestLeaderboardAdapter extends RecyclerView.Adapter<TestLeaderboardAdapter.ViewHolder> {
    public FragmentActivity activity;
    public ClassTestDetails testDetails;
    public String resultType;
    public boolean isTopList;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvName;
        public final TextView tvCount;

        public ViewHolder(LinearLayout row) {
            super(row);
            // Children 0 and 1 are the two TextViews added in onCreateViewHolder, in that order.
            tvName = (TextView) row.getChildAt(0);
            tvCount = (TextView) row.getChildAt(1);
        }
    }

    private List<ClassDetails.AnalysisBean.RankBean> users() {
        return testDetails == null ? null : testDetails.getUsers();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        // A width of 0 with weight 1 lets the name take all the space the count leaves over.
        row.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(new TextView(parent.getContext()));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        List<ClassDetails.AnalysisBean.RankBean> users = users();
        ClassDetails.AnalysisBean.RankBean user = users.get(position);
        // The top list counts ranks from the first row, the other list from the last.
        int rank = isTopList ? position + 1 : users.size() - position;
        // With five users outside the top list, row 0 reads "5. name" and row 4 reads "1. name";
        // in the top list, row 0 reads "1. name".
        holder.tvName.setText(rank + ". " + user.getName());
        holder.tvCount.setText(String.valueOf(user.getCount()));
    }

    @Override
    public int getItemCount() {
        List<ClassDetails.AnalysisBean.RankBean> users = users();
        return users == null ? 0 : users.size();
    }
}
