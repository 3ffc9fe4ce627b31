/*
 * Lists questions fetched from getRecentAnsweredQuestions in a RecyclerView. onCreateView binds
 * the layout by hand, reads premium status and preferences, and wires the retry and downloads
 * buttons. It then sets up a FeedAdapter over the questions list and calls loadRecentQuestions,
 * whose response goes to RecentQuestionsResponseResolver. A local receiver for
 * "content_purchased", registered in onCreateView and unregistered in onDestroyView, removes feed
 * items of types 1006 and 59. loadRecentQuestions reads binding and userCacheManager, so it may
 * run only after onCreateView has set both.
 */
package com.valmerix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.valmerix.ViewIds;
import com.valmerix.activity.OfflineContentActivity;
import com.valmerix.adapter.FeedAdapter;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.databinding.RecyclerContainerBinding;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

public class RecentQuestionFragment extends Fragment {

    /**
     * Created in onCreateView; it supplies the token sent with each request.
     */
    public UserCacheManager userCacheManager;
    public RecyclerContainerBinding binding;
    /**
     * Stays null when the fragment has no activity during onCreateView.
     */
    public SharedPreferences preferences;
    public FeedAdapter adapter;
    /**
     * Passed to the FeedAdapter; the receiver removes items from this list directly and then
     * notifies the adapter.
     */
    public ArrayList<FeedItem> questions;
    /**
     * True only when cached user data exists and reports premium; with no cached user it is false.
     */
    public boolean premiumUser;
    public boolean hasLoaded = false;
    /**
     * One instance per fragment, so the object registered in onCreateView is the same one
     * unregistered in onDestroyView.
     */
    public final ContentPurchasedReceiver contentReceiver = new ContentPurchasedReceiver();

    /**
     * Shows the placeholder with a spinning progress wheel, then enqueues an asynchronous request;
     * nothing in this method hides the placeholder again.
     */
    public final void loadRecentQuestions() {
        binding.placeholder.rootLayout.setVisibility(View.VISIBLE);
        binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingText(getActivity()));
        binding.placeholder.progressWheel.spin();
        binding.placeholder.progressWheel.setVisibility(View.VISIBLE);

        // Builder.add takes the value first and the key second, so the token goes under "token".
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().getRecentAnsweredQuestions(commonParams.getMap())
                .enqueue(new RecentQuestionsResponseResolver(this, getActivity(), commonParams.toString()));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = getLayoutInflater().inflate(LayoutIds.fragment_recent_question, container, false);
        // Bind the views by hand; any missing one ends in the exception below
        int id = ViewIds.llPlaceHolder;
        View placeholderView = ViewBindings.findChildViewById(view, id);
        if (placeholderView != null) {
            RetryStateBinding placeholder = RetryStateBinding.bind(placeholderView);
            id = ViewIds.rvRecentQuestions;
            RecyclerView list = ViewBindings.findChildViewById(view, id);
            if (list != null) {
                id = ViewIds.tvCourseQuestionH;
                // These three text views are only checked for presence; none of them is kept.
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIds.tvHeading;
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds.tvSubheading;
                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                            binding = new RecyclerContainerBinding((RelativeLayout) view, placeholder, list, 1);
                            // userCacheManager is created here, before the first request, because
                            // loadRecentQuestions reads its token.
                            premiumUser = (userCacheManager = new UserCacheManager(getActivity())).getUserData() != null
                                    && userCacheManager.getUserData().isPremium();

                            if (getActivity() != null) {
                                preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                            }

                            // Retry reruns the same request and shows the loading placeholder
                            // again.
                            binding.placeholder.tvTryAgain.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    RecentQuestionFragment.this.loadRecentQuestions();
                                }
                            });

                            binding.placeholder.cvViewDownloads.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    RecentQuestionFragment recentQuestionFragment = RecentQuestionFragment.this;
                                    recentQuestionFragment.startActivity(new Intent(recentQuestionFragment.getActivity(), OfflineContentActivity.class));


                                }
                            });
                            // Created before the adapter and the first request, so both work on an
                            // existing, empty list.
                            questions = new ArrayList<>();

                            adapter = new FeedAdapter(getActivity(), questions, "recentUnanswered");

                            LinearLayoutManager relLayout = new LinearLayoutManager(getActivity());

                            binding.rvList.setLayoutManager(relLayout);
                            binding.rvList.setAdapter(adapter);
                            // The request starts only after the layout manager and adapter are
                            // attached.
                            loadRecentQuestions();
                            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(requireContext());
                            analytics.logEvent("Discuss_hdrQues_Recent_view", null);

                            // Registered only when there is an activity; onDestroyView likewise
                            // unregisters only when there is one.
                            if (getActivity() != null) {
                                LocalBroadcastManager.getInstance(getActivity()).registerReceiver(contentReceiver, new IntentFilter("content_purchased"));
                            }
                            return binding.rootView;
                        }
                    }
                }
            }
        }
        // Reached when any of the five looked-up views is missing; id holds the last one tried, so
        // a missing tvHeading reports ViewIds.tvHeading.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(contentReceiver);
        }
        super.onDestroyView();
    }

    /**
     * Ignores the broadcast while questions is null or empty. Otherwise it removes items through
     * the iterator, avoiding ConcurrentModificationException, and refreshes the adapter once at
     * the end.
     */
    private class ContentPurchasedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (questions != null && questions.size() != 0) {
                Iterator<FeedItem> it = questions.iterator();
                while (it.hasNext()) {
                    FeedItem item = it.next();
                    // Only types 1006 and 59 are dropped; every other item stays.
                    if (item.getType() == 1006 || item.getType() == 59) {
                        it.remove();
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
}
