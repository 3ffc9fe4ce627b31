/*
 * Binds a fixed row of seven day cells for an attendance streak. Each cell shows a day-of-month
 * number and a progress bar filled from the time spent that day. The public fields have no
 * constructor setting them, so context, dayDataMap, dateKeys and dateFormat must be assigned
 * before the list is laid out. Cells run backward from the last date key, and a day with progress,
 * or one marked as today, gets a click listener.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.StreakData;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class StreakAdapter extends RecyclerView.Adapter<StreakAdapter.StreakViewHolder> {
    public FirebaseAnalytics analytics;

    public Context context;

    public Map<String, StreakData> dayDataMap;
    public List<String> dateKeys;
    public SimpleDateFormat dateFormat;

    public final class StreakViewHolder extends RecyclerView.ViewHolder {
        public com.valmerix.databinding.ContainerBinding binding;

        public StreakViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        // Always seven cells, whatever the number of keys.
        return 7;
    }

    @Override
    public void onBindViewHolder(@NonNull StreakViewHolder holder, int position) {
        int progress;
        // With no keys, the cells are left as inflated. Position 0 maps to the last key, so with
        // 10 keys positions 0 to 6 read indexes 9 down to 3. Fewer than seven keys gives a
        // negative index, and every key read must map to data.
        if (dateKeys.size() > 0) {
            StreakData streakData = dayDataMap.get(dateKeys.get((dateKeys.size() - 1) - position));
            String timeSpent = streakData.getTimeSpent();
            if (!TextUtils.isEmpty(timeSpent)) {
                // Integer division, then multiplied by 5: '125' gives 2 * 5 = 10, '59' gives 0 and
                // '600' gives 50. A non-numeric value throws NumberFormatException.
                progress = (Integer.parseInt(timeSpent) / 60) * 5;
            } else {
                progress = 0;
            }

            // Falls back to the current date when the stored date cannot be parsed
            Date parsedDate = new Date();
            try {
                parsedDate = dateFormat.parse(streakData.getDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Pattern d gives the day of the month without a leading zero, such as 7.
            holder.binding.titleText.setText("" + new SimpleDateFormat("d").format(parsedDate));
            // Zero shows an empty bar. A value of 50 or more pins the bar at 50, so '900' gives 75
            // and shows 50. Values in between are shown as they are.
            if (progress == 0) {
                ((ProgressBar) holder.binding.headerView).setVisibility(View.VISIBLE);
                ((ProgressBar) holder.binding.headerView).setProgress(0);
                holder.binding.titleText.setTextColor(context.getResources().getColor(R.color.grey_and_whitenew_1));
            } else if (progress > 50 || progress == 50) {
                ((ProgressBar) holder.binding.headerView).setVisibility(View.VISIBLE);
                ((ProgressBar) holder.binding.headerView).setProgress(50);
                holder.binding.titleText.setTextColor(context.getResources().getColor(R.color.grey_and_whitenew_1));
            } else {
                ((ProgressBar) holder.binding.headerView).setProgress(progress);
                ((ProgressBar) holder.binding.headerView).setVisibility(View.VISIBLE);
                holder.binding.titleText.setTextColor(context.getResources().getColor(R.color.grey_and_whitenew_1));
            }

            // Clearing the listener otherwise keeps a recycled cell from acting on another day's
            // data.
            if (progress != 0 || streakData.isToday) {
                ((LinearLayout) holder.binding.contentView).setOnClickListener(new StreakDayClickListener(this, streakData));
            } else {
                ((LinearLayout) holder.binding.contentView).setOnClickListener(null);
            }
        }

    }

    @NonNull
    @Override
    public StreakViewHolder onCreateViewHolder(@NonNull ViewGroup parentViewGroup, int viewType) {
        // Inflates with the stored context rather than the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.item_attendence_streak, parentViewGroup, false);
        int id = R.id.cpiSTreakProgress12;
        ProgressBar progress = view.findViewById(id);
        if (progress != null) {
            LinearLayout root = (LinearLayout) view;
            id = R.id.tv_date12;
            TextView tvDate = view.findViewById(id);
            if (tvDate != null) {
                id = R.id.view_complete12;
                View viewComplete = view.findViewById(id);
                if (viewComplete != null) {
                    com.valmerix.databinding.ContainerBinding binding = new com.valmerix.databinding.ContainerBinding(root, progress, root, tvDate, viewComplete, 1);
                    StreakViewHolder holder = new StreakViewHolder(root);
                    holder.binding = binding;
                    return holder;
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
