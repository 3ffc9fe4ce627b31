/*
 * Shows one text row per ContentItem in the stock single-line list layout and opens
 * QuestionActivity for the tapped item. The caller owns the questions list and the adapter reads
 * it on every bind and count, so changes to it show only after a notify call. A tap sends the
 * item's id as the "forum_id" extra.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.QuestionActivity;
import com.valmerix.datamodels.ContentItem;

import java.util.ArrayList;

/**
 * Lists questions found for a search; a row opens its question.
 */
public final class PeopleAdapter extends RecyclerView.Adapter<PeopleAdapter.QuestionViewHolder> {
    public final Context context;
    public final ArrayList<ContentItem> questions;

    public PeopleAdapter(Context context, ArrayList<ContentItem> questions) {
        this.context = context;
        this.questions = questions;
    }

    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final TextView questionText;

        public QuestionViewHolder(View view) {
            super(view);
            // android.R.id.text1 is the TextView inside simple_list_item_1, the layout inflated in
            // onCreateViewHolder.
            questionText = view.findViewById(android.R.id.text1);
        }
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        ContentItem item = questions.get(position);
        // TextUtils.isEmpty is true for both null and "", so an item with no question text shows
        // its title instead.
        holder.questionText.setText(TextUtils.isEmpty(item.getQuestion()) ? item.getTitle() : item.getQuestion());
        // The listener keeps the item read at bind time, so a tap opens the item this row was
        // bound to.
        holder.itemView.setOnClickListener(v ->
                context.startActivity(new Intent(context, QuestionActivity.class).putExtra("forum_id", item.getId())));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return questions == null ? 0 : questions.size();
    }
}
