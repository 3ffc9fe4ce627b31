/*
 * Shows the discussion feed in a RecyclerView backed by one list, feeds, which the adapter, the
 * purchase receiver and populateFeed all share and change in place. onCreateView builds the views,
 * the adapter and a background HandlerThread. onViewCreated then posts a cached-feed load to that
 * thread and takes the first LiveData result into feeds and cachedFeeds, setting refreshPending.
 * onResume then calls populateFeed, which rebuilds page 0 from cachedFeeds with marker rows of
 * types 1002, 1007 and 1008. The retry button and a successful return from the group screen also
 * rebuild page 0, and a purchase broadcast strips rows of types 1006 and 59.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.AnimRes2;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.StyleRes;
import com.valmerix.ViewIds;
import com.valmerix.activity.HomeActivity;
import com.valmerix.adapter.ClassGroupAdapter;
import com.valmerix.adapter.FeedAdapter;
import com.valmerix.databinding.CreateClassGroupDialogBinding;
import com.valmerix.databinding.FilterViewBinding;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.datamodels.ClassItem;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.valmerix.viewmodels.FeedViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The fragment acts as its own click listener, feed-action listener and group-click listener, so
 * it is passed to FeedAdapter twice.
 */
public class DiscussFeedFragment extends Fragment implements View.OnClickListener, FeedAdapter.FeedActionListener, ClassGroupAdapter.OnGroupClickListener {
    public Context context;
    public FirebaseAnalytics analytics;
    /**
     * Rows taken from the cache by the LiveData observer. populateFeed copies from this list, not
     * from feeds, so every rebuild starts from it.
     */
    public ArrayList<FeedItem> cachedFeeds;
    /**
     * The same instance is handed to FeedAdapter, so it is cleared, filled and trimmed in place
     * rather than replaced, letting the adapter see each change.
     */
    public ArrayList<FeedItem> feeds;
    public RecyclerView recyclerView;

    public FeedAdapter feedAdapter;
    /**
     * Zero makes the next populateFeed call clear feeds and add the header rows. Each call
     * increments it, so later calls append without the 1002 and 1007 rows.
     */
    public int pageIndex = 0;
    /**
     * Registered for the local "content_purchased" broadcast in onCreateView and unregistered in
     * onDestroyView.
     */
    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver()  {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (DiscussFeedFragment.this.feeds != null && DiscussFeedFragment.this.feeds.size() != 0) {
                DiscussFeedFragment fragment = DiscussFeedFragment.this;
                // An Iterator is used so rows can be removed during the walk; removing through the
                // list inside a for-each loop would throw ConcurrentModificationException.
                Iterator itr = fragment.feeds.iterator();
                while (itr.hasNext()) {
                    FeedItem feedItem = (FeedItem) itr.next();
                    if (feedItem.getType() == 1006) {
                        itr.remove();
                    } else if (feedItem.getType() == 59) {
                        itr.remove();
                    }
                }
                // One full refresh after all removals, since the removed positions are not
                // tracked.
                fragment.feedAdapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Set when cached rows arrive from the ViewModel and cleared when page 0 is built. While it is
     * true, onResume rebuilds even if feeds is not empty.
     */
    public boolean refreshPending = false;
    /**
     * Each flag is set when its row is added and is cleared when page 0 is built. So the
     * 1002, 1007 and 1008 rows are each added at most once per build.
     */
    public boolean headerAdded = false;
    public boolean footerAdded;
    public boolean endAdded = false;
    /**
     * Guards the one-time adapter refresh in onResume after feeds first become non-empty.
     */
    public boolean hasLoadedFeeds;

    public FragmentActivity activity;
    /**
     * The thread and its handler are created in onCreateView. onViewCreated posts to
     * backgroundHandler right away, so it relies on onCreateView having run first.
     */
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;

    public UserCacheManager userCacheManager;
    public SharedPreferences preferences;
    public FeedViewModel feedViewModel;
    public LinearLayoutManager layoutManager;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FilterViewBinding binding;

    @Override
    public final void onCreateClassClick() {
        showCreateClassDialog();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the fragment manager attaches the returned
        // root itself.
        View root = inflater.inflate(LayoutIds.fragment_feed, null,false);
        int id = ViewIds.placeholder;
        // Required views are looked up one after another. `id` always holds the id of the last
        // lookup, so the exception below names the view that was missing.
        View findChildViewById = ViewBindings.findChildViewById(root, id);
        if (findChildViewById != null) {
            RetryStateBinding buttonsBinding = RetryStateBinding.bind(findChildViewById);
            id = ViewIds.progress_bar_small_new;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar != null) {
                id = ViewIds.rvFeed;
                RecyclerView rvFeed = ViewBindings.findChildViewById(root, id);
                if (rvFeed != null) {
                    this.binding = new FilterViewBinding((RelativeLayout) root, buttonsBinding, rvFeed, 3);
                    // Fresh lists are made each time the view is created, so a recreated view
                    // starts empty and onResume will fill it.
                    this.feeds = new ArrayList<>();
                    this.cachedFeeds = new ArrayList<>();


                    // activity is assigned inside this call, so it is set before the
                    // UserCacheManager and the adapter below use it.
                    analytics = FirebaseAnalytics.getInstance(activity = getActivity());
                    preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(getActivity());
                    userCacheManager = new UserCacheManager(this.activity);
                    if(userCacheManager.getUserData() != null)
                        userCacheManager.getUserData().getUserId();

                    this.recyclerView = binding.recyclerView;

                    layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    DiscussTabViewModel discussTabViewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
                    binding.recyclerView.setLayoutManager(layoutManager);

                    // The fragment is passed both as FeedActionListener and as
                    // OnGroupClickListener.
                    feedAdapter = new FeedAdapter(activity, feeds, this, this, discussTabViewModel);
                    binding.recyclerView.setAdapter(feedAdapter);

                    // Initialize and start handler thread
                    backgroundThread = new HandlerThread("background-handler");
                    backgroundThread.start();
                    backgroundHandler = new Handler(backgroundThread.getLooper());

                    if (activity != null) {
                        // This registration is matched by the unregister in onDestroyView.
                        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(purchaseReceiver, new IntentFilter("content_purchased"));
                    }
                    ((RetryStateBinding) binding.secondary).tvTryAgain.setOnClickListener(this);
                    return binding.rootView;
                }
            }
        }
        // Reached only when one of the three views is missing; getResourceName turns the id into a
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Example: with pageIndex 0 and cached rows [A(type 0, empty title), B], feeds becomes [1002,
     * 1007, A(18), B, 1008]. With no cached rows, the header leaves size 1, so the footer is
     * appended and feeds becomes [1002, 1007, 1008].
     */
    public final void populateFeed() {
        // A new list, so removing and adding rows leaves cachedFeeds as it is. The FeedItem
        // objects are shared, though, so the type changes below also change the cached items.
        ArrayList<FeedItem> feeds = new ArrayList<>(cachedFeeds);
        // The cached rows were saved with their marker rows, which are added again below.
        feeds.removeIf(f -> f.getType() == 1002 || f.getType() == 1007 || f.getType() == 1008);
        for (FeedItem f : feeds) {
            // Type 0 rows get a concrete type from the title: null or empty gives 18, anything
            // else gives 20.
            if (f.getType() == 0) {
                if (TextUtils.isEmpty(f.getTitle())) {
                    f.setType(18);
                } else {
                    f.setType(20);
                }
            }
        }

        if (pageIndex == 0) {
            refreshPending = false;

            // Clear previous feeds (important for retry)
            this.feeds.clear();
            // The flags are reset first, so both checks below always pass on page 0.
            headerAdded = false;
            footerAdded = false;
            endAdded = false;

            if (!headerAdded) {
                FeedItem header = new FeedItem();
                header.setType(1002);
                feeds.add(0, header); // first
                headerAdded = true;
            }

            if (!footerAdded) {
                FeedItem footer = new FeedItem();
                footer.setType(1007);
                // With a header and at least one data row, the footer is inserted right after the
                // header. With only the header, it is appended, which puts it at the same index 1.
                if (feeds.size() > 1) {
                    feeds.add(1, footer);
                } else {
                    feeds.add(footer);
                }
                footerAdded = true;
            }
        }

        // Add endPadding only once at the end (at the very end)
        if (!endAdded) {
            // On later pages endAdded stays true, so no further 1008 row is added, and new rows
            // follow the existing one.
            FeedItem endPadding = new FeedItem();
            endPadding.setType(1008);
            feeds.add(endPadding); // always at the end
            endAdded = true;
        }

        this.feeds.addAll(feeds);
        feedAdapter.notifyDataSetChanged();

        // Saving runs on its own thread only while attached to an activity. The list it gets
        // includes the marker rows.
        if (isAdded() && getActivity() != null) {
            new Thread(new SaveFeedsRunnable(this, feeds)).start();
        }
        ((RetryStateBinding) binding.secondary).rootLayout.setVisibility(View.GONE);
        ((RetryStateBinding) binding.secondary).progressWheel.stopSpinning();
        ((RetryStateBinding) binding.secondary).progressWheel.setVisibility(View.GONE);

        // Incremented after every build, so only an explicit reset to 0 (retry, activity result or
        // observer) rebuilds from scratch.
        pageIndex++;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == ViewIds.tvTryAgain) {
            try {
                FeedAdapter.DiscussListViewHolder holder = (FeedAdapter.DiscussListViewHolder) recyclerView.findViewHolderForAdapterPosition(0);
                FeedAdapter.MyClassesViewHolder mholder2 = (FeedAdapter.MyClassesViewHolder) recyclerView.findViewHolderForAdapterPosition(1);
                if (holder != null) feedAdapter.loadChatGroups(holder);
                if (mholder2 != null) feedAdapter.loadMyClasses(mholder2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pageIndex = 0;
            populateFeed();
        }
    }

    /**
     * The bottom sheet asks for a class group name. Create sends the trimmed name to the API, and
     * Cancel only dismisses the sheet.
     */
    public final void showCreateClassDialog() {
        // Returns when detached, because requireActivity below would throw without an activity.
        if (getActivity() == null) {
            return;
        }

        analytics.logEvent("Discuss_Groups_create_icon", null);

        CreateClassGroupDialogBinding binding = CreateClassGroupDialogBinding.inflate(getLayoutInflater());

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity(), StyleRes.AppBottomSheetDialogTheme2);
        bottomSheetDialog.setContentView(binding.root);
        bottomSheetDialog.setCancelable(true);

        // Set button click listener
        View.OnClickListener createClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                analytics.logEvent("gp_create_popup_create", null);
                String trimmedText = androidx.activity.b.trimmedText((EditText) binding.etClassGroupName);

                // Check if the EditText is empty
                if (!trimmedText.isEmpty()) {
                    CommonParams.Builder builder = new CommonParams.Builder();
                    androidx.appcompat.widget.O.o(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
                    CommonParams params = androidx.compose.foundation.V.addParamAndBuild(builder, "className", trimmedText, builder);

                    // The request is asynchronous. CreateClassResolver gets the fragment,
                    // activity, params text and name to handle the reply, and the sheet is
                    // dismissed without waiting for it.
                    RestClient.getApi().createClassGroup(params.build())
                            .enqueue(new CreateClassResolver(DiscussFeedFragment.this, getActivity(), params.toString(), trimmedText));

                    bottomSheetDialog.dismiss();
                } else {
                    // Show an error message if the EditText is empty
                    Toast.makeText(getActivity(), StringRes.enter_class_name_error_text, Toast.LENGTH_SHORT).show();
                }
            }
        };
        binding.tvCreate.setOnClickListener(createClickListener);

        // Create the DismissDialogClickListener instance
        com.valmerix.activity.DismissSheetClickListener dismissListener = new com.valmerix.activity.DismissSheetClickListener(bottomSheetDialog);
        binding.tvCancel.setOnClickListener(dismissListener);
        bottomSheetDialog.show();
    }

    @Override
    public final void onGroupItemClick(ClassItem classItem) {
        // A class id of -1 is handled as the create entry and opens the sheet instead of a group.
        if (classItem.getClassId() == -1) {
            showCreateClassDialog();
            return;
        } else {
            analytics.logEvent("Discuss_Groups_click", null);
            Intent intent = new Intent(getActivity(), LeaderBoardGroupActivity.class);
            intent.putExtra("classId", classItem.getClassId());
            intent.putExtra("classInviteLink", classItem.getInviteLink());
            intent.putExtra("ClassGroupName", classItem.getGroupName());
            // Request code 55 is what onActivityResult below checks for.
            startActivityForResult(intent, 55);
            if (getActivity() != null) {
                // The default transition is replaced by a fade, but only while still attached.
                getActivity().overridePendingTransition(AnimRes2.fade_in, AnimRes2.fade_out);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a successful return from the group screen rebuilds the feed.
        if (requestCode == 55 && resultCode == Activity.RESULT_OK) {
            pageIndex = 0;
            populateFeed();
        }
    }

    @Override
    public final void onDestroyView() {
        // Shuts down the background thread and unregisters the receiver that onCreateView
        // registered.
        backgroundThread.quitSafely();
        if (mainHandler != null) {
            mainHandler.removeCallbacks(null);
        }
        if (backgroundHandler != null) {
            backgroundHandler.getLooper().quit();
        }
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(purchaseReceiver);
        }
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // Runs the same thread shutdown as onDestroyView but leaves the purchase receiver
        // registered.
        backgroundThread.quitSafely();
        if (mainHandler != null) {
            mainHandler.removeCallbacks(null);
        }
        if (backgroundHandler != null) {
            backgroundHandler.getLooper().quit();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = this.context;
        if (context != null) {
            ((HomeActivity) context).bannerLayout.setVisibility(View.VISIBLE);
        }
        if ((feeds != null && feeds.size() == 0) || refreshPending) {
            // populateFeed touches binding, so it runs only while a view exists.
            if (getView() != null && isAdded()) {
                if (feeds == null) {
                    feeds = new ArrayList<>();
                    cachedFeeds = new ArrayList<>();
                }
                populateFeed();
            }
        }
        if (feeds != null && !feeds.isEmpty() && !hasLoadedFeeds) {
            hasLoadedFeeds = true;
            RecyclerView.Adapter adapter = feedAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // Once the stored visit count is above 4, the adapter is refreshed on every resume.
        if (feedAdapter!= null && preferences.getInt("discuss_visit", 0) > 4) {
            feedAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public final void onStop() {
        super.onStop();
        // The static caches in CommonUtil are dropped each time the fragment stops.
        CommonUtil.feedCache = null;
        CommonUtil.feedListCache = null;
        CommonUtil.feedDataCache = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((HomeActivity) this.context).bannerLayout.setVisibility(View.VISIBLE);

        if (feedViewModel == null) {
            feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        }
        FeedViewModel feedViewModel = this.feedViewModel;

        // The load runs on backgroundHandler, and its result is read through feedLiveData below.
        backgroundHandler.post(new FeedViewModel.LoadCachedFeeds(feedViewModel, getContext()));

        // Takes the cached feeds once, then stops observing
        feedViewModel.feedLiveData.observe(this.getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public final void onChanged(Object o) {
                ArrayList<FeedItem> list = (ArrayList<FeedItem>) o;
                // A null or empty list changes nothing, but the observer is still removed, so only
                // the first emission is ever used.
                if (list != null && list.size() != 0) {
                    feeds.clear();
                    feeds.addAll(list);
                    // cachedFeeds is appended to, not cleared. refreshPending and pageIndex 0 make
                    // the next onResume rebuild page 0 from it.
                    cachedFeeds.addAll(list);
                    String.valueOf(feeds.size());
                    refreshPending = true;
                    pageIndex = 0;
                    feedAdapter.notifyDataSetChanged();
                }
                DiscussFeedFragment.this.feedViewModel.feedLiveData.removeObserver(this);
            }
        });
    }
}
