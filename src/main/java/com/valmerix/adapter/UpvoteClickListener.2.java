package com.valmerix.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.ChatMessage2;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ToastUtil;

public final class UpvoteClickListener implements View.OnClickListener {
    public final ChatMessage2.Content answer;
    public final ChatMessage2 message;
    public final RecyclerView.ViewHolder holder;
    public final DiscussionAdapter adapter;

    public UpvoteClickListener(RecyclerView.ViewHolder viewHolder, DiscussionAdapter adapter, ChatMessage2.Content content, ChatMessage2 message) {
        this.adapter = adapter;
        answer = content;
        holder = viewHolder;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        UserProfile profile = adapter.userCache.getUserProfile();
        if (profile != null && profile.isVerified()) {
            final Handler handler = new Handler();
            handler.postDelayed(new DelayedAction(), 300);
            if (!TextUtils.isEmpty(answer.getUpvoteCount()) && Integer.parseInt(answer.getUpvoteCount()) > 0) {
                int count = Integer.parseInt(answer.getUpvoteCount()) + 1;
                answer.setUpvoteCount(String.valueOf(count));
                ((DiscussionAdapter.QuestionViewHolder)holder).binding.tvUpvote.setText(adapter.activity.getString(R.string.upvoted) + " (" + count + ")");
            } else {
                answer.setUpvoteCount("1");
                ((DiscussionAdapter.QuestionViewHolder)holder).binding.tvUpvote.setText(adapter.activity.getString(R.string.upvoted) + " (1)");
            }
            ((DiscussionAdapter.QuestionViewHolder)holder).binding.tvUpvote.setTypeface(adapter.typeface);
            ((DiscussionAdapter.QuestionViewHolder)holder).binding.tvUpvote.setTextColor(ContextCompat.getColor(adapter.activity, R.color.colorPrimary));
            ((DiscussionAdapter.QuestionViewHolder)holder).binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_blue, 0, 0, 0);
            answer.setUpvoted(true);
            adapter.h(holder.f(), message);
            CommonUtil.Companion.addUpvote(adapter.activity, answer.getAnswerId());
        } else {
            ToastUtil.show(adapter.activity, "");
        }
    }

    private static class DelayedAction implements Runnable {
        @Override
        public void run() {
        }
    }
}
