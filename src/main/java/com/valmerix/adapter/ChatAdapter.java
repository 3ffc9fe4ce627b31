/*
 * Binds a chat thread in a RecyclerView and asks for more messages as the user nears the end of
 * the list. Non-null messages are drawn as bubbles and null entries as loading rows;
 * getItemViewType picks the row kind, onCreateViewHolder inflates it, and onBindViewHolder fills
 * it. Each bind reads the cached user profile from SharedPreferences to decide whether a message
 * is the user's own, which sets alignment and colours. A date header appears under a message when
 * the next message's timestamp is at least a day earlier, and always under the last message. The
 * scroll listener and the public paginationTriggered flag together limit load-more requests to one
 * until the flag is cleared.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ColorRes;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.LoadMoreCallback;
import com.valmerix.datamodels.ChatMessage;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateFormatUtil;
import com.valmerix.util.NpaLinearLayoutManager;
import com.valmerix.util.UserCacheManager$userData$1;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Notified from the scroll listener when paging is due; may be null, in which case no request
     * is made but the trigger still counts as used.
     */
    public LoadMoreCallback loadMoreListener;
    public final Context context;
    public final ArrayList<ChatMessage> messages;
    /**
     * Once true, scrolling no longer calls loadMoreListener; only a write from outside this class
     * lets the next page be requested.
     */
    public boolean paginationTriggered;
    /**
     * Despite its name, the scroll listener stores the layout manager's total item count here.
     */
    public int lastVisiblePosition;

    /**
     * Paging only works with an NpaLinearLayoutManager; with any other layout manager no scroll
     * listener is added and loadMoreListener is never called.
     */
    public ChatAdapter(Context context, ArrayList<ChatMessage> messages, RecyclerView recyclerView) {
        this.context = context;
        this.messages = messages;
        if (recyclerView.getLayoutManager() instanceof NpaLinearLayoutManager) {
            final NpaLinearLayoutManager linearLayoutManager = (NpaLinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Here lastVisiblePosition is the total count and totalItemCount is the index
                    // of the last visible row. With 40 items, a last visible index of 35 gives 40
                    // <= 40 and triggers; an index of 34 gives 40 <= 39 and does not.
                    lastVisiblePosition = linearLayoutManager.getItemCount();
                    int totalItemCount = linearLayoutManager.findLastVisibleItemPosition();
                    if (!paginationTriggered) {
                        // request the next page once within 5 items of the threshold
                        if (lastVisiblePosition <= totalItemCount + 5) {
                            if (loadMoreListener != null) {
                                loadMoreListener.onLoadMore();
                            }
                            // Set even when no listener is attached, so one trigger is spent
                            // either way.
                            paginationTriggered = true;
                        }
                    }
                }
            });
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty rather than failing.
        return this.messages == null ? 0 : this.messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is a loading placeholder (type 0); every other entry is a message (type 1).
        // The list itself must be non-null here.
        if (this.messages.get(position) != null)
            return 1;
        else
            return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout.LayoutParams layoutParams;
        String formatDate;
        if (holder instanceof MessageViewHolder) {
            ChatMessage chatMessage = this.messages.get(position);
            // The profile is read from preferences and parsed on every bind, so a change to the
            // cached user takes effect on the next bind without rebuilding the adapter.
            SharedPreferences sharedPreferences = context != null ? context.getSharedPreferences("com.valmerix.com.valmerix.crackupscbookuser_data", Context.MODE_PRIVATE) : null;
            if (context != null) {
                FirebaseApp.initializeApp(context);
            }
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Lenient parsing accepts slightly malformed JSON in the stored profile instead of
            // throwing.
            gsonBuilder.setLenient();
            Gson gson = gsonBuilder.create();
            String userData = sharedPreferences != null ? sharedPreferences.getString("prefs_user_data", "") : null;
            UserProfile userProfile = TextUtils.isEmpty(userData) ? null : (UserProfile) gson.fromJson(userData, new UserCacheManager$userData$1().getType());
            // With no stored profile the id becomes "0", so a message counts as the user's own
            // only if its sender id is "0"; getSenderId must not return null.
            String currentUserId = String.valueOf(userProfile != null ? userProfile.getId() : 0L);
            // Own messages sit at the end side with black text on a dialog_white card; others sit
            // at the start side with white text on a text_Blue card. Both branches set every
            // colour, so a recycled holder never keeps the other side's look.
            if (chatMessage.getSenderId().equals(currentUserId)) {
                ((MessageViewHolder) holder).chatItemLayout.setGravity(Gravity.END);
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The 50-pixel start margin leaves a gap on the opposite side from the bubble; the
                // other branch uses a matching end margin.
                layoutParams.setMarginStart(50);
                ((MessageViewHolder) holder).dateView.setPaddingRelative(0, 0, 50, 0);
                ((MessageViewHolder) holder).chatItemLayout.setLayoutParams(layoutParams);
                ((MessageViewHolder) holder).timeView.setTextColor(ContextCompat.getColor(context, ColorRes.pure_black));
                ((MessageViewHolder) holder).messageView.setTextColor(ContextCompat.getColor(context, ColorRes.pure_black));
                ((MessageViewHolder) holder).cardView.setCardBackgroundColor(ContextCompat.getColor(context, ColorRes.dialog_white));
            } else {
                ((MessageViewHolder) holder).chatItemLayout.setGravity(Gravity.START);
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginEnd(50);
                ((MessageViewHolder) holder).dateView.setPaddingRelative(50, 0, 0, 0);
                ((MessageViewHolder) holder).chatItemLayout.setLayoutParams(layoutParams);

                ((MessageViewHolder) holder).cardView.setCardBackgroundColor(ContextCompat.getColor(context, ColorRes.text_Blue));
                ((MessageViewHolder) holder).timeView.setTextColor(ContextCompat.getColor(context, ColorRes.white));
                ((MessageViewHolder) holder).messageView.setTextColor(ContextCompat.getColor(context, ColorRes.white));
            }
            ((MessageViewHolder) holder).messageView.setText(CommonUtil.Companion.formatHtml(chatMessage.getText() + " &#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;"));
            ((MessageViewHolder) holder).messageView.setMovementMethod(LinkMovementMethod.getInstance());

            // The time line shows only hour and minute, taken from the full stored timestamp.
            TextView textView = ((MessageViewHolder) holder).timeView;
            String timestamp = chatMessage.getTimestamp();
            formatDate = null;
            try {
                // Stored timestamps must be in US-locale "MM/dd/yyyy hh:mm:ss a" form; the output
                // pattern uses the default locale. If parsing fails, formatDate stays null and the
                // time text is cleared.
                Date parse = (new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)).parse(timestamp);
                formatDate = new SimpleDateFormat("hh:mm a").format(parse);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            textView.setText(formatDate);
            
            // Every row but the last compares its own timestamp with the next row's to decide
            // whether to show a date header.
            if(position < this.messages.size()-1) {
                ChatMessage nextChatMessage = this.messages.get(position + 1);
                ChatMessage chatMessage1 = this.messages.get(position);
                try {
                    SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);

                    long currentTimeStamp = format.parse(chatMessage1.getTimestamp()).getTime();
                    long nextTimeStamp = format.parse(nextChatMessage.getTimestamp()).getTime();

                    // Positive when this message is later than the next one. For example, 30 hours
                    // apart gives 108,000,000 ms, at least ONE_DAY (86,400,000 ms), so the header
                    // is shown; a negative or smaller gap hides it.
                    long diff = currentTimeStamp - nextTimeStamp;
                    int ONE_DAY = 1000 * 60 * 60 * 24;

                    // Both branches set visibility, so a recycled row never keeps a stale header.
                    if (ONE_DAY <= diff) {
                            ((MessageViewHolder) holder).dateView.setText(DateFormatUtil.formatDate(chatMessage1.getTimestamp()));
                            ((MessageViewHolder) holder).dateView.setVisibility(View.VISIBLE);
                    } else
                            ((MessageViewHolder) holder).dateView.setVisibility(View.GONE);
                } catch (Exception e) {
                        // An unparsable timestamp on either message hides the header instead of
                        // failing the bind.
                        e.printStackTrace();
                        ((MessageViewHolder) holder).dateView.setVisibility(View.GONE);
                    }
            } else if(position == this.messages.size()-1 && !TextUtils.isEmpty(chatMessage.getTimestamp())) {
                ((MessageViewHolder) holder).dateView.setText(DateFormatUtil.formatDate(chatMessage.getTimestamp()));
                ((MessageViewHolder) holder).dateView.setVisibility(View.VISIBLE);
            } else
                ((MessageViewHolder) holder).dateView.setVisibility(View.GONE);
        } else
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any type other than 1, that is a null entry, gets the loading-row layout.
        if(viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_view_message, parent, false);
            viewHolder = new MessageViewHolder(itemView);
            ((MessageViewHolder) viewHolder).cardView = itemView.findViewById(ViewIds.cvChat);
            ((MessageViewHolder) viewHolder).chatItemLayout = itemView.findViewById(ViewIds.llChatItemLayout);
            ((MessageViewHolder) viewHolder).messageView = itemView.findViewById(ViewIds.tvMessage);
            ((MessageViewHolder) viewHolder).timeView =  itemView.findViewById(ViewIds.tvTime);
            ((MessageViewHolder) viewHolder).dateView =  itemView.findViewById(ViewIds.tvDate);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_view_progress_bar, parent, false);
            viewHolder = new ProgressViewHolder(v);
            ((ProgressViewHolder) viewHolder).progressBar = v.findViewById(ViewIds.progressBar);
        }
        return viewHolder;
    }

    /**
     * The view fields stay null after construction and are filled by onCreateViewHolder right
     * after the holder is created.
     */
    public static final class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView messageView;
        public TextView timeView;
        public TextView dateView;
        public LinearLayout chatItemLayout;
        public CardView cardView;

        public MessageViewHolder(View view) {
            super(view);
        }
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View view) {
            super(view);
        }
    }
}
