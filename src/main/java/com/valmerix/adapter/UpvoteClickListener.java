package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.util.CommonUtil;

/**
 * Withdraws the user's upvote on an answer. It first updates the model and the label on screen,
 * then reports the removal through CommonUtil.removeUpvote.
 */
public final class UpvoteClickListener implements View.OnClickListener {
    public final AnswerListAdapter adapter;
    public final FeedItem answer;
    public final AnswerListAdapter.AnswerViewHolder holder;

    public UpvoteClickListener(AnswerListAdapter answerListAdapter, FeedItem feedItem, AnswerListAdapter.AnswerViewHolder answerViewHolder) {
        this.adapter = answerListAdapter;
        this.answer = feedItem;
        this.holder = answerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The count is lowered only when above zero, so it never goes negative. A non-numeric
        // count makes parseInt throw.
        if (!TextUtils.isEmpty(answer.getUpvotes()) && Integer.parseInt(answer.getUpvotes()) > 0) {
            int upvotes = Integer.parseInt(answer.getUpvotes()) - 1;
            answer.setUpvotes(String.valueOf(upvotes));

            // At zero the label drops the count and shows the plain upvote text.
            if (upvotes != 0)
                holder.binding.tvUpvote.setText(adapter.activity.getString(R.string.upvoted) + " (" + upvotes + ")");
            else
                holder.binding.tvUpvote.setText(adapter.activity.getString(R.string.upvote));
        }

        // The un-upvoted style is applied even when the count was empty or already zero.
        holder.binding.tvUpvote.setTypeface(adapter.typeface);
        holder.binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_black, 0, 0, 0);
        holder.binding.tvUpvote.setTextColor(ContextCompat.getColor(adapter.activity, R.color.almost_black));

        answer.setUpvoted(false);

        adapter.h(holder.i(), answer);

        CommonUtil.Companion.removeUpvote(adapter.activity, answer.getId());
    }
}
