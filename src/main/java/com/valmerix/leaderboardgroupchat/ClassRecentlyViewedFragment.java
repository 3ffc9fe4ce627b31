/*
 * Shows the class's recently viewed documents in a pull-to-refresh list. onCreateView binds the
 * swipe layout, placeholder and list, builds an AttachDocumentAdapter over recentContent and
 * starts the first load. loadRecentlyViewed sends the token and API key and, when the response
 * arrives, replaces the list or shows a placeholder message. The placeholder covers the loading,
 * empty, error and no-internet states. onCreateView must run before any load, because it creates
 * recentContent, adapter and binding.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;
import com.valmerix.StringRes;
import com.valmerix.databinding.GroupChatContactBinding;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import retrofit2.Call;

public class ClassRecentlyViewedFragment extends Fragment {

    public GroupChatContactBinding binding;
    /**
     * Backing list for the adapter. Loads replace its contents in place instead of assigning a new
     * list.
     */
    public ArrayList<Content> recentContent;

    public com.valmerix.adapter.AttachDocumentAdapter adapter;
    /**
     * Taken from the "classId" argument in onCreate and given only to the adapter; the request
     * itself does not send it. It stays 0 when there are no arguments.
     */
    public int classId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.classId = getArguments().getInt("classId");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // Inflated without a parent; the RelativeLayout root is what the fragment returns.
        View view = inflater.inflate(LayoutRes.fragment_viewed_content, null, false);
        // Each required child view is looked up; a missing one fails with its resource name
        int id = IdRes.mSwipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
        if (swipeRefreshLayout != null) {
            id = IdRes.placeholder;
            View placeholderView = ViewBindings.findChildViewById(view, id);
            if (placeholderView != null) {
                RetryStateBinding placeholderBinding = RetryStateBinding.bind(placeholderView);
                id = IdRes.rvRecentlyViewed;
                RecyclerView rvRecentlyViewed = ViewBindings.findChildViewById(view, id);
                if (rvRecentlyViewed != null) {
                    // Field mapping in this binding: lvChatContacts is the list, llMain is the swipe
                    // layout and vStubBorder is the placeholder binding.
                    binding = new GroupChatContactBinding(1, swipeRefreshLayout, rvRecentlyViewed, (RelativeLayout) view, placeholderBinding);
                    recentContent = new ArrayList<>();
                    // The adapter is created after recentContent, so it receives the list that
                    // later loads fill.
                    adapter = new com.valmerix.adapter.AttachDocumentAdapter(getActivity(), recentContent, classId);
                    ((RecyclerView) binding.lvChatContacts).setLayoutManager(new LinearLayoutManager(getActivity()));
                    ((RecyclerView) binding.lvChatContacts).setAdapter(adapter);
                    ((SwipeRefreshLayout) binding.llMain).setOnRefreshListener(this::loadRecentlyViewed);
                    loadRecentlyViewed();
                    return (RelativeLayout) binding.root;
                }
            }
        }
        // id still holds the ID whose lookup returned null, so the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    public final void loadRecentlyViewed() {
        // The full loading placeholder is shown only when nothing is listed yet. A refresh over
        // existing rows relies on the swipe spinner alone.
        if (recentContent.size() == 0) {
            ((RetryStateBinding) binding.vStubBorder).rootLayout.setVisibility(View.VISIBLE);
            ((RetryStateBinding) binding.vStubBorder).tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            ((RetryStateBinding) binding.vStubBorder).progressWheel.spin();
            ((RetryStateBinding) binding.vStubBorder).progressWheel.setVisibility(View.VISIBLE);
            ((RetryStateBinding) binding.vStubBorder).llNoInternet.setVisibility(View.GONE);
        }


        CommonParams.Builder builder = new CommonParams.Builder();
        // A new UserCacheManager is created on each load to read the token; the value comes first
        // and the key second in add.
        UserCacheManager cache = new UserCacheManager(getActivity());
        builder.add(cache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        Call<ArrayList<Content>> call = RestClient.getApiService().getClassRecentlyViewedContent(commonParams.getMap());
        // The label and the serialized parameters go to ResponseResolver along with the callbacks.
        call.enqueue(new ResponseResolver<ArrayList<Content>>(getActivity(), "Class_Recent_ViewedContent", commonParams.toString()) {
            @Override
            public void success(ArrayList<Content> data) {
                ((RetryStateBinding) binding.vStubBorder).llNoInternet.setVisibility(View.GONE);
                ((SwipeRefreshLayout) binding.llMain).setRefreshing(false);
                ((RetryStateBinding) binding.vStubBorder).progressWheel.stopSpinning();
                ((RetryStateBinding) binding.vStubBorder).progressWheel.setVisibility(View.GONE);
                // An empty response clears recentContent, so no earlier rows remain while
                // "no documents found" is shown.
                if (data.size() != 0) {
                    // Non-empty data replaces the list and hides the placeholder. For example,
                    // three returned items become exactly three rows, whatever was shown before.
                    recentContent.clear();
                    recentContent.addAll(data);
                    adapter.notifyDataSetChanged();
                    ((RetryStateBinding) binding.vStubBorder).rootLayout.setVisibility(View.GONE);
                } else {
                    recentContent.clear();
                    adapter.notifyDataSetChanged();
                    ((RetryStateBinding) binding.vStubBorder).tvPlaceholder.setText(StringRes.no_documents_found);
                    ((RetryStateBinding) binding.vStubBorder).rootLayout.setVisibility(View.VISIBLE);
                }
            }

            // Failure leaves the current rows in place and does not change placeholder visibility.
            // An error message is therefore only visible when the list was empty and the loading
            // placeholder was up.
            @Override
            public final void failure(final APIError error) {
                ((SwipeRefreshLayout) binding.llMain).setRefreshing(false);
                // No connection reveals the no-internet panel. Any other error writes its message
                // into the placeholder text.
                if (error.isNoInternet()) {
                    ((RetryStateBinding) binding.vStubBorder).llNoInternet.setVisibility(View.VISIBLE);
                } else {
                    ((RetryStateBinding) binding.vStubBorder).tvPlaceholder.setText(error.getErrorMessage());
                    ((RetryStateBinding) binding.vStubBorder).llNoInternet.setVisibility(View.GONE);
                }

                ((RetryStateBinding) binding.vStubBorder).progressWheel.stopSpinning();
                ((RetryStateBinding) binding.vStubBorder).progressWheel.setVisibility(View.GONE);
            }
        });
    }
}
