/*
 * Handles a tap that removes the user's upvote from an answer in the discussion feed. It first
 * updates the card itself: it lowers the displayed count and restores the not-upvoted look. It
 * then clears the upvoted flag on the content and asks the adapter to rebind the row, and finally
 * calls CommonUtil.removeUpvote with the answer id.
 */
package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.ChatMessage2;
import com.valmerix.util.CommonUtil;

public final class UpvoteRemoveClickListener implements View.OnClickListener {
    public final ChatMessage2.Content answer;
    public final ChatMessage2 message;
    public final RecyclerView.ViewHolder holder;
    public final DiscussionAdapter adapter;

    public UpvoteRemoveClickListener(RecyclerView.ViewHolder viewHolder, DiscussionAdapter adapter, ChatMessage2.Content content, ChatMessage2 message) {
        this.adapter = adapter;
        answer = content;
        holder = viewHolder;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        // The count is decremented only when it parses to a number above 0. A non-numeric string
        // makes Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(answer.getUpvoteCount()) && Integer.parseInt(answer.getUpvoteCount()) > 0) {
            // For example "3" becomes 2 and the label reads "Upvoted (2)", while "1" becomes 0 and
            // the label shows the plain upvote string.
            int count = Integer.parseInt(answer.getUpvoteCount()) - 1;
            answer.setUpvoteCount(String.valueOf(count));
            if (count != 0)
                ((DiscussionAdapter.QuestionViewHolder)holder).binding.tvUpvote.setText(adapter.activity.getString(R.string.upvoted) + " (" + count + ")");
            else
                ((DiscussionAdapter.QuestionViewHolder)holder).binding.tvUpvote.setText(adapter.activity.getString(R.string.upvote));

        }
        ((DiscussionAdapter.QuestionViewHolder)holder).binding.tvUpvote.setTypeface(adapter.typeface);
        ((DiscussionAdapter.QuestionViewHolder)holder).binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_black, 0, 0, 0);
        ((DiscussionAdapter.QuestionViewHolder)holder).binding.tvUpvote.setTextColor(ContextCompat.getColor(adapter.activity, R.color.almost_black));
        // After the flag is cleared, the rebind requested below takes onBindViewHolder's
        // not-upvoted branch, which attaches an UpvoteClickListener in place of this one.
        answer.setUpvoted(false);
        // The message is passed as the change payload; the row is rebound at the holder's current
        // adapter position.
        adapter.notifyItemChanged(holder.getAdapterPosition(), message);
        CommonUtil.Companion.removeUpvote(adapter.activity, answer.getAnswerId());
    }
}
