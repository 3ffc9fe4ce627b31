/*
 * Builds its layout in code from the reply passed as the serializable "reply" extra. The author
 * name, the reply text, a follow button and an upvote label are stacked vertically in that order.
 * The button and the label each get a listener that is given this activity and the reply.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.R;
import com.valmerix.StringRes;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.util.UserCacheManager;

/** Shows one reply of a discussion with its author's follow button and its upvote count. */
public class ReplyActivity extends AppCompatActivity {
    public UserCacheManager userCacheManager;
    public Button followButton;
    public TextView tvUpvote;
    public ContentItem reply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCacheManager = new UserCacheManager(this);
        reply = (ContentItem) getIntent().getSerializableExtra("reply");
        // A missing extra becomes an empty ContentItem, so the getters below still have an object
        // to read.
        if (reply == null) reply = new ContentItem();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView author = new TextView(this);
        author.setText(reply.getUserName());
        root.addView(author);
        TextView text = new TextView(this);
        text.setText(reply.getTitle());
        root.addView(text);
        followButton = new Button(this);
        followButton.setText(StringRes.follow);
        followButton.setOnClickListener(new FollowClickListener(this, reply));
        root.addView(followButton);
        tvUpvote = new TextView(this);
        String count = reply.getUpvoteCount();
        // A null, empty or "0" count shows the bare upvote label. Any other count, such as "12",
        // shows "12 " followed by the upvotes label.
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            tvUpvote.setText(getString(R.string.upvote));
        } else {
            tvUpvote.setText(String.format("%s " + getString(R.string.upvotes), count));
        }
        // The left icon shows the selected state when the reply is already upvoted.
        tvUpvote.setCompoundDrawablesWithIntrinsicBounds(reply.isUpvoted() ? R.drawable.ic_upvote_selected : R.drawable.ic_upvote, 0, 0, 0);
        tvUpvote.setOnClickListener(new ReplyUpvoteClickListener(this, reply));
        root.addView(tvUpvote);
        setContentView(root);
    }
}
