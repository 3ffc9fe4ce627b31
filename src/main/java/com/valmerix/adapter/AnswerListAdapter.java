/*
 * Renders each answered doubt as a title, an HTML answer in a WebView, an upvote button and a
 * share button, over an overlay that opens the thread in QuestionActivity. The adapter passes
 * itself to the helper listeners LinkWebViewClient, TapClickListener, UpvoteClickListener and
 * AnswerShareClickListener, which reach its public fields. Upvote state lives on the FeedItem:
 * binding reads it, and a tap changes it and rebinds the row.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.QuestionActivity;
import com.valmerix.databinding.ItemFeedAnswerBinding;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Answered doubts of a test: the doubt, its answer, the upvote (a tap upvotes or withdraws it)
 * and share. A tap on the row opens the doubt.
 */
public final class AnswerListAdapter extends RecyclerView.Adapter<AnswerListAdapter.AnswerViewHolder> {
    public final Activity activity;
    public final ArrayList<FeedItem> answers;
    public final RecyclerView recyclerView;
    public final FirebaseAnalytics analytics;
    public final SharedPreferences preferences;
    public final UserCacheManager userCacheManager;
    public final Typeface typeface;
    public long touchDownTime;

    public static final class AnswerViewHolder extends RecyclerView.ViewHolder {
        public final ItemFeedAnswerBinding binding;

        public AnswerViewHolder(ItemFeedAnswerBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public AnswerListAdapter(Activity activity, ArrayList<FeedItem> answers, RecyclerView recyclerView) {
        this.activity = activity;
        this.answers = answers;
        this.recyclerView = recyclerView;
        // The analytics handle, preferences, cache and font are built once here rather than on
        // each bind.
        this.analytics = FirebaseAnalytics.getInstance(activity);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        this.userCacheManager = new UserCacheManager(activity);
        this.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
    }

    @Override
    public int getItemCount() {
        return answers == null ? 0 : answers.size();
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnswerViewHolder(ItemFeedAnswerBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
        FeedItem answer = answers.get(position);
        ItemFeedAnswerBinding b = holder.binding;
        b.tvQuestion.setText(CommonUtil.Companion.fromHtml(answer.getTitle()));
        b.wvAnswer.setWebViewClient(new LinkWebViewClient(this));
        // The asset base URL lets relative links and images in the answer HTML resolve against the
        // app's assets; a null description loads an empty page.
        b.wvAnswer.loadDataWithBaseURL("file:///android_asset/", answer.getDescription() == null ? "" : answer.getDescription(),
                "text/html; charset=utf-8", "UTF-8", null);
        b.wvAnswer.setOnTouchListener(new TapClickListener(this, holder));
        // A null or empty upvote count shows as 0, for example "Upvote (0)".
        String count = answer.getUpvotes() == null || answer.getUpvotes().isEmpty() ? "0" : answer.getUpvotes();
        b.tvUpvote.setTypeface(typeface);
        // Both branches set the text, color, icon and click listener, because a recycled holder
        // may still carry the other state.
        if (answer.isUpvoted()) {
            b.tvUpvote.setText(activity.getString(R.string.upvoted) + " (" + count + ")");
            b.tvUpvote.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            b.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_blue, 0, 0, 0);
            b.tvUpvote.setOnClickListener(new UpvoteClickListener(this, answer, holder));
        } else {
            b.tvUpvote.setText(activity.getString(R.string.upvote) + " (" + count + ")");
            b.tvUpvote.setTextColor(ContextCompat.getColor(activity, R.color.almost_black));
            b.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_black, 0, 0, 0);
            b.tvUpvote.setOnClickListener(v -> {
                // Adds one to the displayed number, so 4 becomes 5. It then marks the item and
                // calls the upvote helper before rebinding the row into the upvoted branch.
                answer.setUpvotes(String.valueOf(Integer.parseInt(count) + 1));
                answer.setUpvoted(true);
                CommonUtil.Companion.addUpvote(activity, answer.getId());
                // The position is read at tap time, because rows may have moved since this bind.
                notifyItemChanged(holder.getAdapterPosition());
            });
        }
        b.tvShare.setOnClickListener(new AnswerShareClickListener(this, answer));
        // clickableView opens the thread, keyed by the item's id passed as forum_id.
        b.clickableView.setOnClickListener(v -> activity.startActivity(
                new Intent(activity, QuestionActivity.class).putExtra("forum_id", answer.getId())));
    }
}
