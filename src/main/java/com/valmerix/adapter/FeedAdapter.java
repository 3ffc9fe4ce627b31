/*
 * Drives the discuss feed from a list of FeedItem records: types 1002, 1007 and 1008 become a
 * groups row, a classes row and a padding row, and every other type becomes a question-or-content
 * card. Both section rows fetch the user's chat groups on each bind and show them in a horizontal
 * ClassGroupAdapter. Cards switch between a forum layout and a content layout inside one inflated
 * view, and every card gets save and share handlers built from the adapter and the item.
 * Analytics, the user cache and private preferences are made once in the constructor and shared by
 * all rows.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.LayoutIds;
import com.valmerix.R;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.ChatGroup;
import com.valmerix.datamodels.ClassItem;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The discuss feed: a header row with the user's chat groups (type 1002), a row with the user's
 * classes (1007), question and content cards, and an end padding row (1008).
 */
public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Lets the host react to the Create action of the classes row.
     */
    public interface FeedActionListener {
        void onCreateClassClick();
    }

    public final Activity activity;
    public final ArrayList<FeedItem> feeds;
    public FeedActionListener listener;
    public Object groupClickListener;
    public DiscussTabViewModel viewModel;
    public String source = "";
    public final FirebaseAnalytics analytics;
    public final UserCacheManager userCache;
    public final SharedPreferences prefs;
    /** Shared debounce of the save taps. */
    public long lastClickTime;

    /**
     * Delegates to the three-argument constructor with source "feed", then stores the listeners
     * and view model; the three-argument form leaves listener null, so the classes row's Create
     * tap then does nothing.
     */
    public FeedAdapter(Activity activity, ArrayList<FeedItem> feeds, FeedActionListener listener, Object groupClickListener, DiscussTabViewModel viewModel) {
        this(activity, feeds, "feed");
        this.listener = listener;
        this.groupClickListener = groupClickListener;
        this.viewModel = viewModel;
    }

    public FeedAdapter(Activity activity, ArrayList<FeedItem> feeds, String source) {
        this.activity = activity;
        this.feeds = feeds;
        this.source = source;
        // All three helpers are built from the activity, so it must be non-null when the adapter
        // is created.
        this.analytics = FirebaseAnalytics.getInstance(activity);
        this.userCache = new UserCacheManager(activity);
        this.prefs = activity.getSharedPreferences("valmerix", Context.MODE_PRIVATE);
    }

    /**
     * g redraws every row, and any section row bound again starts a fresh group request.
     */
    public void g() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = feeds.get(position).getType();
        // Types other than the three row kinds become 0, so only four view types exist; types 18
        // and 44, for example, both get the card holder, and bindItem tells them apart.
        return type == 1002 || type == 1007 || type == 1008 ? type : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the activity keeps the activity's theme on every row.
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == 1002) {
            return new DiscussListViewHolder(inflater.inflate(R.layout.item_feed_section, parent, false));
        } else if (viewType == 1007) {
            return new MyClassesViewHolder(inflater.inflate(R.layout.item_feed_section, parent, false));
        } else if (viewType == 1008) {
            // The padding row is a bare View 80dp tall, converted with the screen density, e.g.
            // 220px at density 2.75, leaving empty space after the last card.
            View padding = new View(activity);
            padding.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (80 * activity.getResources().getDisplayMetrics().density)));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // padding view; nothing is ever bound into it.
            return new RecyclerView.ViewHolder(padding) {
            };
        }
        // Every other type, 0 after getItemViewType, gets the card layout.
        return new QuestionViewHolder(inflater.inflate(LayoutIds.item_discuss_test, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class, not the position, picks the binding; padding rows match no branch and
        // stay unbound.
        if (holder instanceof DiscussListViewHolder) {
            DiscussListViewHolder h = (DiscussListViewHolder) holder;
            // Titles and action labels are fixed strings, set again on each bind.
            h.tvTitle.setText("Your groups");
            h.tvAction.setText("Ask");
            h.tvAction.setOnClickListener(new PostTypeSheetClickListener(this));
            h.ivMenu.setOnClickListener(new JoinCreateMenuClickListener(this));
            // Each bind issues a new group request, so scrolling the row back into view fetches
            // the list again.
            loadChatGroups(h);
        } else if (holder instanceof MyClassesViewHolder) {
            MyClassesViewHolder h = (MyClassesViewHolder) holder;
            h.tvTitle.setText("My classes");
            h.tvAction.setText("Create");
            h.tvAction.setOnClickListener(v -> {
                if (listener != null) listener.onCreateClassClick();
            });
            // Both section rows inflate item_feed_section, so this row hides the menu icon that
            // the layout holds.
            h.ivMenu.setVisibility(View.GONE);
            loadMyClasses(h);
        } else if (holder instanceof QuestionViewHolder) {
            bindItem((QuestionViewHolder) holder, feeds.get(position));
        }
    }

    private void bindItem(QuestionViewHolder holder, FeedItem item) {
        int type = item.getType();
        // 18 and 20 are forum questions (20 with an answer); the rest are content, test or course cards.
        boolean question = type == 18 || type == 20;
        // Both layouts live in every card, so each bind sets both visibilities; a recycled holder
        // would otherwise keep the previous item's layout.
        holder.contentArea.setVisibility(question ? View.GONE : View.VISIBLE);
        holder.forumCard.setVisibility(question ? View.VISIBLE : View.GONE);
        if (question) {
            holder.tvQuestion.setText(item.getTitle());
            // These flags live on the holder and would carry over from a recycled question, so
            // they are reset before the layout listener, which is given the holder, is added.
            holder.questionLineCheckPending = true;
            holder.questionExpanded = false;
            holder.tvQuestion.getViewTreeObserver().addOnGlobalLayoutListener(new TextLineCountListener(holder));
            holder.tvSeeMore.setOnClickListener(new ToggleExpandClickListener(holder));
            holder.tvQuestion.setOnClickListener(new SecondaryAreaClickForwarder(holder));
            // Only type 20 with a non-null description shows the answer block; a type 20 without
            // one is laid out like type 18.
            boolean answered = type == 20 && item.getDescription() != null;
            holder.secondaryArea.setVisibility(answered ? View.VISIBLE : View.GONE);
            if (answered) {
                holder.tvAnswer.setText(item.getDescription());
                holder.answerLineCheckPending = true;
                holder.answerExpanded = false;
                holder.tvAnswer.getViewTreeObserver().addOnGlobalLayoutListener(new SecondaryTextLineCountListener(holder));
                holder.tvSeeMore2.setOnClickListener(new SecondaryToggleExpandClickListener(holder));
            }
            // A question opens its page, the post the row names.
            View.OnClickListener openQuestion = v -> activity.startActivity(new android.content.Intent(activity,
                    com.valmerix.activity.QuestionActivity.class).putExtra("forum_id", item.getTargetId()));
            // The answer block and answer button both open QuestionActivity with the item's target
            // id as forum_id, while the card and the question text get listeners that are given
            // the holder.
            holder.secondaryArea.setOnClickListener(openQuestion);
            holder.actionArea.setOnClickListener(openQuestion);
            holder.forumCard.setOnClickListener(new ActionAreaClickForwarder(holder));
        } else {
            holder.tvContentTitle.setText(item.getTitle());
            holder.tvContentType.setText(item.getSubtitle());
            holder.tvContentTitle.setOnClickListener(new ContentClickForwarder(holder));
            holder.tvContentType.setOnClickListener(new ContentAreaClickForwarder(holder));
            // A content tap goes through openItem with the item captured at bind time.
            holder.contentArea.setOnClickListener(v -> openItem(item));
        }
        // A saved item's save button is disabled and reads saved, so the add-to-saved listener
        // only takes taps for unsaved items.
        holder.llSave.setEnabled(!item.isSaved());
        holder.tvSave.setText(item.isSaved() ? StringRes.saved : StringRes.save);
        holder.llSave.setOnClickListener(new AddToSavedListClickListener(this, item, holder));
        // Share is given the adapter and the item, not the holder.
        holder.llShare.setOnClickListener(new ShareClickListener(this, item));
    }

    /** Opens a content card by its kind: tests, courses, otherwise the item's course. */
    private void openItem(FeedItem item) {
        switch (item.getType()) {
            // Example: a type 12 item opens a test by testId with its title, while a type 7 item
            // falls to default and opens its course by courseId.
            case 4: case 5: case 6: case 10: case 12: case 14: case 44:
                CourseNavigator.INSTANCE.openTest(activity, item.testId(), null, item.getTitle());
                break;
            default:
                CourseNavigator.INSTANCE.openCourse(activity, item.courseId());
        }
    }

    /** Shows the user's chat groups in the header row, as the server lists them. */
    public void loadChatGroups(DiscussListViewHolder holder) {
        // Makes the same request as loadMyClasses, so both rows list the same server groups.
        loadGroups(holder);
    }

    /** Shows the user's classes in the classes row, as the server lists them. */
    public void loadMyClasses(MyClassesViewHolder holder) {
        loadGroups(holder);
    }

    /** Asks for the user's groups; a tapped group goes to groupClickListener. */
    private void loadGroups(SectionViewHolder holder) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.put("YOUR_API_KEY", "apiKey");
        builder.put(userCache.getToken(), "token");
        CommonParams params = new CommonParams(builder);
        // The request is tagged Chat_UserGroupList with the params as text; only success is
        // overridden, so any other outcome is handled by ResponseResolver.
        RestClient.getApiService().getChatGroupList(params.getParams()).enqueue(new ResponseResolver<ArrayList<ChatGroup>>(activity, "Chat_UserGroupList", params.toString()) {
            @Override
            public void success(ArrayList<ChatGroup> groups) {
                ArrayList<ClassItem> classes = new ArrayList<>();
                // Each ChatGroup becomes a ClassItem; parseInt requires every group id to be a
                // decimal integer string.
                for (ChatGroup group : groups) classes.add(new ClassItem(Integer.parseInt(group.getGroupId()), group.getGroupName()));
                // The cast runs here, so groupClickListener must implement
                // ClassGroupAdapter.OnGroupClickListener or be null.
                holder.show(classes, (ClassGroupAdapter.OnGroupClickListener) groupClickListener);
            }
        });
    }

    /** A titled row with a horizontal list of the user's groups. */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle, tvAction, tvEmpty;
        public final ImageView ivMenu;
        public final RecyclerView rvItems;

        public SectionViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvSectionTitle);
            tvAction = view.findViewById(R.id.tvSectionAction);
            tvEmpty = view.findViewById(R.id.tvSectionEmpty);
            ivMenu = view.findViewById(R.id.ivSectionMenu);
            rvItems = view.findViewById(R.id.rvSectionItems);
            // Set once per holder, so recycling keeps the horizontal layout and show only swaps
            // the adapter.
            rvItems.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        }

        void show(List<ClassItem> groups, ClassGroupAdapter.OnGroupClickListener listener) {
            // An empty reply shows the empty label and hides the list; a non-empty one does the
            // reverse.
            tvEmpty.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
            rvItems.setVisibility(groups.isEmpty() ? View.GONE : View.VISIBLE);
            // A fresh ClassGroupAdapter is set on every reply instead of updating the previous
            // one.
            rvItems.setAdapter(new ClassGroupAdapter(groups, listener));
        }
    }

    public static final class DiscussListViewHolder extends SectionViewHolder {
        public DiscussListViewHolder(View view) {
            super(view);
        }
    }

    public static final class MyClassesViewHolder extends SectionViewHolder {
        public MyClassesViewHolder(View view) {
            super(view);
        }
    }

    /** A card whose nested item (binding.includedBinding) holds the view that takes the card's taps. */
    public static final class BoundViewHolder extends RecyclerView.ViewHolder {
        public final CardBinding binding;

        public BoundViewHolder(View view) {
            super(view);
            binding = new CardBinding(view);
        }
    }

    /**
     * includedBinding points back at the same object, so binding.includedBinding.clickTarget is
     * the root's feed_card view.
     */
    public static final class CardBinding {
        public final CardBinding includedBinding;
        public final View clickTarget;

        CardBinding(View root) {
            clickTarget = root.findViewById(ViewIds.feed_card);
            includedBinding = this;
        }
    }

    /** A question or content card (item_discuss_test). */
    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final View contentArea, secondaryArea, actionArea, forumCard;
        public final LinearLayout llSave, llShare;
        public final TextView tvSave, tvQuestion, tvSeeMore, tvAnswer, tvSeeMore2, tvContentTitle, tvContentType;
        /**
         * Expansion state for the question and answer texts of this row; bindItem resets it on
         * each bind.
         */
        public boolean questionLineCheckPending, questionExpanded, answerLineCheckPending, answerExpanded;

        public QuestionViewHolder(View view) {
            super(view);
            contentArea = view.findViewById(ViewIds.feed_card);
            forumCard = view.findViewById(ViewIds.forum_card);
            secondaryArea = view.findViewById(ViewIds.llAnswerLayout);
            actionArea = view.findViewById(ViewIds.llAnswerButton);
            llSave = view.findViewById(ViewIds.llSave);
            llShare = view.findViewById(ViewIds.llShare);
            tvSave = view.findViewById(ViewIds.tvSave);
            tvQuestion = view.findViewById(ViewIds.tvQuestion);
            tvSeeMore = view.findViewById(ViewIds.tvSeeMore);
            tvAnswer = view.findViewById(ViewIds.tvAnswer);
            tvSeeMore2 = view.findViewById(ViewIds.tvSeeMore2);
            tvContentTitle = view.findViewById(ViewIds.tvContentTitle);
            tvContentType = view.findViewById(ViewIds.tvContentType);
        }
    }
}
