/*
 * Builds its layout in code: a locked panel and a swipe-to-refresh panel holding a shimmer loader,
 * a network-error view, a message with retry, and the group list with a view-all button. The
 * cached content count picks the first panel shown; fetchContentCount then asks the server and
 * hands the reply to DiscussCountObserver. loadGroups requests the chat groups and
 * GroupListResolver handles the reply. GroupAdapter reads the activity's groups list directly and
 * caps it at itemLimit.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.datamodels.ChatGroup;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

/** The discuss area: locked until 8 contents are studied, then the user's study groups (three at most, view-all for the rest). */
public class DiscussActivity extends AppCompatActivity {
    public SharedPreferences preferences;
    public UserCacheManager userCacheManager;
    /**
     * Studied-content count; 8 or more shows the groups panel instead of the locked one.
     */
    public int contentCount;
    public View unlockedLayout, lockedLayout, lockedActionButton;
    public ShimmerFrameLayout loadingView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View errorLayout, networkErrorView, messageLayout, retryView, viewAllButton, groupsLayout, groupsView;
    public TextView messageText;
    /**
     * The same list object is read by GroupAdapter, so rows reflect whatever is put here once the
     * adapter is notified.
     */
    public final ArrayList<ChatGroup> groups = new ArrayList<>();
    public GroupAdapter groupAdapter;

    /** Lists the first itemLimit groups; a tap opens the group. */
    public final class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Starts at 0, so getItemCount returns 0 and no rows show until it is set; with itemLimit
         * 3 and 5 groups, 3 rows show.
         */
        public int itemLimit;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty subclass; the platform's
            // simple_list_item_1 has a TextView as its root, which is why onBindViewHolder casts
            // itemView directly.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // getItemCount never exceeds groups.size(), so position is in range while the list and
            // the adapter agree.
            ChatGroup group = groups.get(position);
            ((TextView) holder.itemView).setText(group.getGroupName());
            // The listener captures this row's group, and a recycled view gets a fresh listener at
            // every bind.
            holder.itemView.setOnClickListener(v -> startActivity(new Intent(DiscussActivity.this, GroupChatActivity.class)
                    .putExtra("groupId", group.getGroupId()).putExtra("groupName", group.getGroupName())));
        }

        @Override
        public int getItemCount() {
            return Math.min(itemLimit, groups.size());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        userCacheManager = new UserCacheManager(this);
        // A missing key reads as 0, which shows the locked panel until the server reply says
        // otherwise.
        contentCount = preferences.getInt("content", 0);

        LinearLayout locked = column();
        TextView lockedText = new TextView(this);
        lockedText.setText("Study at least 8 contents to unlock Discuss");
        locked.addView(lockedText);
        Button lockedButton = new Button(this);
        lockedButton.setText("Start learning");
        locked.addView(lockedButton);
        lockedLayout = locked;
        lockedActionButton = lockedButton;

        LinearLayout unlocked = column();
        loadingView = new ShimmerFrameLayout(this);
        unlocked.addView(loadingView);
        LinearLayout error = column();
        TextView networkError = new TextView(this);
        networkError.setText("No internet connection");
        error.addView(networkError);
        error.setVisibility(View.GONE);
        unlocked.addView(error);
        errorLayout = error;
        networkErrorView = networkError;
        LinearLayout message = column();
        messageText = new TextView(this);
        message.addView(messageText);
        Button retry = new Button(this);
        retry.setText("Retry");
        retry.setOnClickListener(v -> loadGroups());
        message.addView(retry);
        message.setVisibility(View.GONE);
        unlocked.addView(message);
        messageLayout = message;
        retryView = retry;
        LinearLayout groupsColumn = column();
        RecyclerView groupList = new RecyclerView(this);
        groupList.setLayoutManager(new LinearLayoutManager(this));
        groupAdapter = new GroupAdapter();
        groupList.setAdapter(groupAdapter);
        groupsColumn.addView(groupList);
        Button viewAll = new Button(this);
        viewAll.setText("View all");
        viewAll.setVisibility(View.GONE);
        viewAll.setOnClickListener(v -> startActivity(new Intent(this, ForumActivity2.class).putExtra("launchMode", 1)));
        groupsColumn.addView(viewAll);
        unlocked.addView(groupsColumn);
        groupsLayout = groupsColumn;
        groupsView = groupList;
        viewAllButton = viewAll;

        // SwipeRefreshLayout takes a single child, so the whole unlocked column is wrapped first;
        // pulling down runs loadGroups again.
        swipeRefreshLayout = new SwipeRefreshLayout(this);
        swipeRefreshLayout.addView(unlocked);
        swipeRefreshLayout.setOnRefreshListener(this::loadGroups);
        unlockedLayout = swipeRefreshLayout;

        LinearLayout root = column();
        root.addView(lockedLayout);
        root.addView(unlockedLayout);
        setContentView(root);
        // 8 is the threshold: a count of 7 shows the locked panel, 8 shows the groups.
        boolean open = contentCount >= 8;
        lockedLayout.setVisibility(open ? View.GONE : View.VISIBLE);
        unlockedLayout.setVisibility(open ? View.VISIBLE : View.GONE);

        // Both requests run whatever the cached state, so the groups are already loading if the
        // count reply unlocks the area.
        fetchContentCount();
        loadGroups();
    }

    private LinearLayout column() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    /** Reads the user's content, test and answer counts; DiscussCountObserver locks or unlocks the area. */
    public void fetchContentCount() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.put("YOUR_API_KEY", "apiKey");
        builder.put(userCacheManager.getToken(), "token");
        builder.put(userCacheManager.getUserId(), "UserId");
        // The request runs on the IO scheduler and DiscussCountObserver receives the result on the
        // main thread, where it can change view visibility.
        RestClient.getRxService().getUserLevelDetails(new CommonParams(builder).getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DiscussCountObserver(this));
    }

    public void loadGroups() {
        // The shimmer starts on every load, including retry and pull-to-refresh; nothing in this
        // method stops it.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startShimmer();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.put("YOUR_API_KEY", "apiKey");
        builder.put(userCacheManager.getToken(), "token");
        builder.put(userCacheManager.getUserId(), "UserId");
        CommonParams params = new CommonParams(builder);
        // The same params go out with the request and, as text, to GroupListResolver together with
        // the activity; on Android, Retrofit delivers enqueue callbacks on the main thread.
        RestClient.getApiService().getChatGroupList(params.getParams()).enqueue(new GroupListResolver(this, this, params.toString()));
    }
}
