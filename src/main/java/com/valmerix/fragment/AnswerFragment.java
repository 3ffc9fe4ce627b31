/*
 * A fragment that lists difficult questions and then starts a request for recent questions.
 * onCreateView checks the layout, builds the binding and adapter, loads the data and registers a
 * local receiver. loadDifficultQuestions fetches the first list, retypes plain items, may insert
 * one banner item, and refills the shared questions list in place. It then chains a second request
 * whose resolver receives this fragment. When a "content_purchased" broadcast arrives,
 * purchaseReceiver strips banner and type-59 rows from that same list.
 */
package com.valmerix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.activity.OfflineContentActivity;
import com.valmerix.adapter.FeedAdapter;
import com.valmerix.databinding.RecyclerContainerBinding;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

public class AnswerFragment extends Fragment {
    /**
     * Reset at the start of each load and set once the banner is inserted, so each load adds at
     * most one banner.
     */
    public boolean bannerAdded = false;
    public RecyclerContainerBinding binding;
    public SharedPreferences prefs;
    public boolean isPremium;
    public UserCacheManager userCacheManager;

    public FeedAdapter adapter;
    /**
     * This exact list instance is handed to FeedAdapter, so it must be changed in place with clear
     * and addAll, never replaced.
     */
    public ArrayList<FeedItem> questions;

    /**
     * Shows the spinner placeholder, then sends the token and apiKey parameters. On success it
     * reworks the list and, in all cases, queues the recent-questions request. On error it reports
     * the failure or hides the placeholder.
     */
    public final void loadDifficultQuestions() {
        bannerAdded = false;
        binding.placeholder.rootLayout.setVisibility(View.VISIBLE);
        binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
        binding.placeholder.progressWheel.startSpinning();
        binding.placeholder.progressWheel.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        userCacheManager.getToken();
        RestClient.getApiService().getDifficultQuestions(commonParams.getMap()).enqueue(new ResponseResolver<ArrayList<FeedItem>>(getActivity(), "Get_Recent_UnAnsweredQuestionsListWith_CatId", commonParams.toString()) {
            @Override
            public void success(ArrayList<FeedItem> feedItems) {
                binding.placeholder.progressWheel.stopSpinning();
                binding.placeholder.progressWheel.setVisibility(View.GONE);
                // An empty response leaves whatever the list already held unchanged.
                if (feedItems.size() != 0) {
                    for (FeedItem feedItem : feedItems) {
                        // Only items of type 0 are retyped: to 18 when their extra text is null or
                        // empty, and to 20 otherwise. For example, a type-0 item with extra text
                        // "x" becomes type 20.
                        if (feedItem.getType() == 0) {
                            if (TextUtils.isEmpty(feedItem.getExtraText()))
                                feedItem.setType(18);
                            else
                                feedItem.setType(20);
                        }
                    }
                    // Premium users never get the banner row.
                    if (!isPremium) {
                        String bannerData = prefs.getString("banner_data", "");
                        // The banner is added only when the "banner_data" preference is non-empty
                        // and this load has not already added one.
                        if (!bannerAdded && !TextUtils.isEmpty(bannerData)) {
                            FeedItem feedItem = new FeedItem();
                            feedItem.setType(1006);
                            // With 8 items the banner goes to index 4 and becomes the fifth row.
                            // With 5 or fewer items it is appended last, so with exactly 5 it
                            // becomes the sixth row.
                            if (feedItems.size() > 5)
                                feedItems.add(4, feedItem);
                            else feedItems.add(feedItem);
                            bannerAdded = true;
                        }
                    }
                    // Clearing and refilling the list the adapter holds, followed by
                    // notifyDataSetChanged, is how new rows reach the screen.
                    questions.clear();
                    questions.addAll(feedItems);
                    String.valueOf(questions.size());
                    adapter.notifyDataSetChanged();
                    binding.placeholder.rootLayout.setVisibility(View.GONE);
                } else {
                    binding.placeholder.tvPlaceholder.setText(StringRes.nothing_here_yet);
                }
                // The placeholder and spinner show again while the recent-questions request runs.
                // This happens whether or not the difficult list was empty.
                binding.placeholder.rootLayout.setVisibility(View.VISIBLE);
                binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
                binding.placeholder.progressWheel.startSpinning();
                binding.placeholder.progressWheel.setVisibility(View.VISIBLE);
                CommonParams.Builder recentBuilder = new CommonParams.Builder();
                recentBuilder.add(userCacheManager.getToken(), "token");
                recentBuilder.add("YOUR_API_KEY", "apiKey");
                CommonParams req = new CommonParams(recentBuilder);
                // The fragment, its activity and the request parameters are passed to the resolver
                // that handles the recent-questions response.
                RestClient.getApiService().getRecentQuestions(req.getMap()).enqueue(new RecentQuestionsResolver(AnswerFragment.this, getActivity(), req.toString()));
            }

            @Override
            public void onError(APIError apiError) {
                // With nothing on screen, a network error shows the no-internet layout and any
                // other error shows its message. If rows are already shown, the placeholder is
                // hidden so the existing list stays visible.
                if (questions == null || questions.size() == 0) {
                    if (apiError.isNetworkError())
                        binding.placeholder.llNoInternet.setVisibility(View.VISIBLE);
                    else {
                        binding.placeholder.tvPlaceholder.setText(apiError.getMessage());
                        binding.placeholder.llNoInternet.setVisibility(View.GONE);
                    }
                } else
                    binding.placeholder.rootLayout.setVisibility(View.GONE);
                binding.placeholder.progressWheel.stopSpinning();
                binding.placeholder.progressWheel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Binds views by hand: each required child is looked up in turn, and id tracks the last one
     * tried. The three TextViews are only checked for presence and are not kept.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(LayoutIds.fragment_difficult_question, container, false);
        int id = ViewIds.llPlaceHolder;
        View placeholderView = ViewBindings.findChildViewById(view, id);
        if (placeholderView != null) {
            RetryStateBinding retryStateBinding = RetryStateBinding.bind(placeholderView);
            id = ViewIds.rvDifficultQuestions;
            RecyclerView rvDifficultQuestions = ViewBindings.findChildViewById(view, id);
            if (rvDifficultQuestions != null) {
                id = ViewIds.tvCourseQuestionH;
                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = ViewIds.tvHeading;
                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = ViewIds.tvSubheading;
                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                            binding = new RecyclerContainerBinding((RelativeLayout) view, retryStateBinding, rvDifficultQuestions, 0);
                            userCacheManager = new UserCacheManager(getActivity());
                            // Premium status is read once, when the view is created; a null user
                            // counts as not premium.
                            isPremium = userCacheManager.getUserData() != null && userCacheManager.getUserData().isPremium();
                            if (getActivity() != null)
                                prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
                            binding.placeholder.tvTryAgain.setOnClickListener(v -> loadDifficultQuestions());
                            binding.placeholder.cvViewDownloads.setOnClickListener(clicked -> startActivity(new Intent(getActivity(), OfflineContentActivity.class)));
                            // The list is created before the adapter so the adapter and the
                            // loaders share this one instance.
                            questions = new ArrayList<>();
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("Discuss_hdrQues_Answer_view", null);
                            adapter = new FeedAdapter(getActivity(), questions, "difficultUnanswered");
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            binding.rvList.setLayoutManager(layoutManager);
                            binding.rvList.setAdapter(adapter);
                            loadDifficultQuestions();
                            // Registered here and unregistered in onDestroyView, so the receiver
                            // lives exactly as long as the view.
                            if (getActivity() != null)
                                LocalBroadcastManager.getInstance(getActivity()).registerReceiver(purchaseReceiver, new IntentFilter("content_purchased"));
                            return binding.rootView;
                        }
                    }
                }
            }
        }
        // Reached when any required child is absent; the message names the resource id that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so no broadcast reaches a destroyed binding.
        if (getActivity() != null)
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(purchaseReceiver);
        super.onDestroyView();
    }

    // Drops banner and purchase items once content has been bought
    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With no rows there is nothing to remove, so it skips the adapter refresh.
            if (questions == null || questions.size() == 0)
                return;
            // Removing through the Iterator avoids a ConcurrentModificationException, which the
            // list would throw if items were removed inside a for-each loop.
            Iterator<FeedItem> iterator = questions.iterator();
            while (iterator.hasNext()) {
                FeedItem item = iterator.next();
                if (item.getType() == 1006 || item.getType() == 59)
                    iterator.remove();
            }
            adapter.notifyDataSetChanged();
        }
    };
}
