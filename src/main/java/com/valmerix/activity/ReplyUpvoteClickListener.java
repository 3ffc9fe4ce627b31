/*
 * Toggles the current user's upvote on a reply in ReplyActivity. For a logged-in user it flips the
 * reply's upvoted flag, adjusts its string upvote count and updates the label and icon. It then
 * calls CommonUtil.Companion.toggleUpvote with the reply id. For anyone else it only shows a
 * toast.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.R;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ToastUtil;

public final class ReplyUpvoteClickListener implements View.OnClickListener {
    public final ReplyActivity activity;
    public final ContentItem reply;

    public ReplyUpvoteClickListener(ReplyActivity replyActivity, ContentItem contentItem) {
        this.activity = replyActivity;
        this.reply = contentItem;
    }

    @Override
    public final void onClick(View view) {
        ContentItem contentItem = this.reply;
        ReplyActivity replyActivity = this.activity;
        UserProfile userProfile = replyActivity.userCacheManager.getUser();
        if (userProfile != null && userProfile.isLoggedIn()) {
            if (contentItem.isUpvoted()) {
                // The count is decremented only when it parses to a positive number, and a
                // non-numeric count makes parseInt throw NumberFormatException.
                if (!TextUtils.isEmpty(contentItem.getUpvoteCount()) && Integer.parseInt(contentItem.getUpvoteCount()) > 0) {
                    int count = Integer.parseInt(contentItem.getUpvoteCount()) - 1;
                    contentItem.setUpvoteCount(String.valueOf(count));
                    // Going from 1 to 0 shows the plain upvote label instead of a number, while 3
                    // becomes 2 with the counted label.
                    if (count != 0) {
                        replyActivity.tvUpvote.setText(String.format("%s " + replyActivity.getString(R.string.upvotes), Integer.valueOf(count)));
                    } else {
                        replyActivity.tvUpvote.setText(replyActivity.getString(R.string.upvote));
                    }
                }
                contentItem.setUpvoted(false);
                replyActivity.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote, 0, 0, 0);
            } else {
                contentItem.setUpvoted(true);
                // An empty or zero count restarts at 1, while a positive count such as 4 becomes
                // 5.
                if (!TextUtils.isEmpty(contentItem.getUpvoteCount()) && Integer.parseInt(contentItem.getUpvoteCount()) > 0) {
                    int count = Integer.parseInt(contentItem.getUpvoteCount()) + 1;
                    contentItem.setUpvoteCount(String.valueOf(count));
                    replyActivity.tvUpvote.setText(String.format("%s " + replyActivity.getString(R.string.upvotes), Integer.valueOf(count)));
                } else {
                    contentItem.setUpvoteCount("1");
                    replyActivity.tvUpvote.setText(String.format("%s " + replyActivity.getString(R.string.upvotes), "1"));
                }
                replyActivity.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_selected, 0, 0, 0);
            }
            // This call runs after the local change in both directions, so the shown state updates
            // before it.
            CommonUtil.Companion.toggleUpvote(replyActivity, contentItem.getId());
        } else {
            ToastUtil.show(replyActivity, "");
        }
    }
}
