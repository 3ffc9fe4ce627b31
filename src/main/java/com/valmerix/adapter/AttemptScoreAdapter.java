/*
 * Lists one text row per attempt, labelled by its 1-based order, for example "Attempt 2: 65". The
 * caller works out which indices are best and worst and passes them in; the adapter only colors
 * those rows.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.TestResult;

import java.util.List;

/** The scores of a test's attempts in a row; the best is shown green and the worst red. */
public class AttemptScoreAdapter extends RecyclerView.Adapter<AttemptScoreAdapter.ScoreHolder> {
    private final Context context;
    private final List<TestResult.AttemptScore> scores;
    /**
     * These are positions in scores, not score values; an index outside the list matches no row.
     */
    private final int worstIndex, bestIndex;

    public AttemptScoreAdapter(Context context, List<TestResult.AttemptScore> scores, int worstIndex, int bestIndex) {
        this.context = context;
        this.scores = scores;
        this.worstIndex = worstIndex;
        this.bestIndex = bestIndex;
    }

    @NonNull
    @Override
    public ScoreHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // Converts 8 dp to pixels, for example 16 px at density 2.0.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return new ScoreHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreHolder holder, int position) {
        holder.text.setText("Attempt " + (position + 1) + ": " + scores.get(position).getScore());
        // With a single attempt no row is colored, because it would be both best and worst. When
        // bestIndex equals worstIndex on a longer list, green wins because it is checked first.
        if (scores.size() > 1 && position == bestIndex) holder.text.setTextColor(Color.rgb(46, 125, 50));
        else if (scores.size() > 1 && position == worstIndex) holder.text.setTextColor(Color.rgb(198, 40, 40));
        else holder.text.setTextColor(Color.DKGRAY);
    }

    @Override
    public int getItemCount() {
        return scores.size();
    }

    static final class ScoreHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ScoreHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
