/*
 * Renders each Question as one padded TextView holding HTML: a bold number, the question text,
 * then its labelled options. The markup goes through CommonUtil's fromHtml before display, and
 * rows are built in code rather than inflated.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Question;
import com.valmerix.util.CommonUtil;

import java.util.List;

/** The questions marked for review: the question and its options. */
public class MarkedQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<Question> questions;

    public MarkedQuestionAdapter(Context context, List<Question> questions) {
        this.context = context;
        this.questions = questions;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // 12dp in pixels; at density 3.0 this is 36px on every side.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Question q = questions.get(position);
        // Numbering is one-based from the position, so row 0 reads Q1.
        StringBuilder html = new StringBuilder("<b>Q").append(position + 1).append(".</b> ").append(q.getQues());
        String[] labels = {"A", "B", "C", "D", "E"};
        String[] options = {q.getA(), q.getB(), q.getC(), q.getD(), q.getE()};
        for (int i = 0; i < options.length; i++) {
            // Null or empty options are skipped, so a question with only A and B gives "<b>Q1.</b>
            // text<br>A. x<br>B. y"; letters stay fixed, so a missing C still leaves D labelled D.
            if (options[i] != null && !options[i].isEmpty()) html.append("<br>").append(labels[i]).append(". ").append(options[i]);
        }
        ((TextView) holder.itemView).setText(CommonUtil.Companion.fromHtml(html.toString()));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
}
