/*
 * Handles the upvote button for two lists, chosen by the constructor used. In AnswerListAdapter
 * rows a tap withdraws an upvote; in DiscussionAdapter rows it adds one for verified users. Each
 * constructor fills its own fields and nulls the other set, and onClick picks the path by whether
 * chatAdapter is set. Both paths update the count string on the model, restyle the button, notify
 * the adapter with the model as payload, and record the change through CommonUtil.
 */
package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.valmerix.R;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.util.CommonUtil;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import com.valmerix.datamodels.ChatMessage2;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.ToastUtil;

public final class UpvoteClickListener implements View.OnClickListener {
    public final AnswerListAdapter adapter;
    public final FeedItem answer;
    public final AnswerListAdapter.AnswerViewHolder holder;

    /**
     * Answer-list form. The discussion fields stay null, so onClick takes the answer path.
     */
    public UpvoteClickListener(AnswerListAdapter answerListAdapter, FeedItem feedItem, AnswerListAdapter.AnswerViewHolder answerViewHolder) {
        this.adapter = answerListAdapter;
        this.answer = feedItem;
        this.holder = answerViewHolder;
        this.chatAdapter = null;
        this.content = null;
        this.chatHolder = null;
        this.message = null;
    }

    @Override
    public final void onClick(View view) {
        if (chatAdapter != null) {
            upvoteInChat();
            return;
        }
        // The count drops only when it parses above zero. For example, "3" becomes "2" and the
        // label shows the upvoted text plus " (2)"; at "1" it falls to zero and the plain upvote
        // label returns. An empty or zero count leaves the label unchanged.
        if (!TextUtils.isEmpty(answer.getUpvotes()) && Integer.parseInt(answer.getUpvotes()) > 0) {
            int upvotes = Integer.parseInt(answer.getUpvotes()) - 1;
            answer.setUpvotes(String.valueOf(upvotes));

            if (upvotes != 0)
                holder.binding.tvUpvote.setText(adapter.activity.getString(R.string.upvoted) + " (" + upvotes + ")");
            else
                holder.binding.tvUpvote.setText(adapter.activity.getString(R.string.upvote));
        }

        // The not-upvoted style (black icon, almost-black text) is applied whatever the count was.
        holder.binding.tvUpvote.setTypeface(adapter.typeface);
        holder.binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_black, 0, 0, 0);
        holder.binding.tvUpvote.setTextColor(ContextCompat.getColor(adapter.activity, R.color.almost_black));

        answer.setUpvoted(false);

        // The model is passed as a payload, so it reaches the adapter's payload-aware bind for
        // this row.
        adapter.notifyItemChanged(holder.getAdapterPosition(), answer);

        CommonUtil.Companion.removeUpvote(adapter.activity, answer.getId());
    }

    public final ChatMessage2.Content content;
    public final ChatMessage2 message;
    public final RecyclerView.ViewHolder chatHolder;
    public final DiscussionAdapter chatAdapter;

    /**
     * Discussion form. The answer-list fields stay null, and chatHolder must be a
     * DiscussionAdapter.QuestionViewHolder for the casts in upvoteInChat.
     */
    public UpvoteClickListener(RecyclerView.ViewHolder viewHolder, DiscussionAdapter adapter, ChatMessage2.Content content, ChatMessage2 message) {
        this.chatAdapter = adapter;
        this.content = content;
        this.chatHolder = viewHolder;
        this.message = message;
        this.adapter = null;
        this.answer = null;
        this.holder = null;
    }

    /** An upvote on an answer in the discussion list (the chat list's own branch). */
    public final void upvoteInChat() {
        UserProfile profile = chatAdapter.userCache.getUserProfile();
        // Only a verified profile can upvote; a missing or unverified profile gets a toast
        // instead.
        if (profile != null && profile.isVerified()) {
            final Handler handler = new Handler();
            handler.postDelayed(new DelayedAction(), 300);
            // A positive count rises by one, so "4" becomes "5". An empty, zero or negative count
            // is set to "1".
            if (!TextUtils.isEmpty(content.getUpvoteCount()) && Integer.parseInt(content.getUpvoteCount()) > 0) {
                int count = Integer.parseInt(content.getUpvoteCount()) + 1;
                content.setUpvoteCount(String.valueOf(count));
                ((DiscussionAdapter.QuestionViewHolder)chatHolder).binding.tvUpvote.setText(chatAdapter.activity.getString(R.string.upvoted) + " (" + count + ")");
            } else {
                content.setUpvoteCount("1");
                ((DiscussionAdapter.QuestionViewHolder)chatHolder).binding.tvUpvote.setText(chatAdapter.activity.getString(R.string.upvoted) + " (1)");
            }
            ((DiscussionAdapter.QuestionViewHolder)chatHolder).binding.tvUpvote.setTypeface(chatAdapter.typeface);
            ((DiscussionAdapter.QuestionViewHolder)chatHolder).binding.tvUpvote.setTextColor(ContextCompat.getColor(chatAdapter.activity, R.color.colorPrimary));
            ((DiscussionAdapter.QuestionViewHolder)chatHolder).binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_blue, 0, 0, 0);
            content.setUpvoted(true);
            chatAdapter.notifyItemChanged(chatHolder.getAdapterPosition(), message);
            // The upvote is recorded against the content's answer id, after the model and the row
            // are updated.
            CommonUtil.Companion.addUpvote(chatAdapter.activity, content.getAnswerId());
        } else {
            ToastUtil.show(chatAdapter.activity, "");
        }
    }

    private static class DelayedAction implements Runnable {
        @Override
        public void run() {
        }
    }
}
