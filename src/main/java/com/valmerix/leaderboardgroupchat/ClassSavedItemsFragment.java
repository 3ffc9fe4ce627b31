/*
 * Lists the user's saved documents in a pull-to-refresh list. onCreateView binds the swipe layout,
 * placeholder and list, builds an AttachDocumentAdapter over savedItems and runs the first load.
 * loadSavedItems fetches the saved list and keeps only the entries with saved type 1, converting
 * each one into a Content row. The placeholder shows the loading, empty, error and no-internet
 * states. Loading depends on savedItems, adapter and binding, which onCreateView creates.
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
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.databinding.WalletBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import retrofit2.Call;

public class ClassSavedItemsFragment extends Fragment {

    public WalletBinding binding;
    /**
     * Holds Content rows built from SavedItem responses, not the SavedItem objects themselves. The
     * list is cleared and refilled on each successful load.
     */
    public ArrayList<Content> savedItems;

    public com.valmerix.adapter.AttachDocumentAdapter adapter;
    /**
     * Read from the "classId" argument in onCreate and used only by the adapter; it stays 0
     * without arguments.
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
        // Inflated without a parent; the RelativeLayout root is returned as the fragment view.
        View view = inflater.inflate(LayoutRes.fragment_saved_list, null, false);
        // Each required child view is looked up; a missing one fails with its resource name
        int id = IdRes.mSwipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
        if (swipeRefreshLayout != null) {
            id = IdRes.placeholder;
            View placeholderView = ViewBindings.findChildViewById(view, id);
            if (placeholderView != null) {
                RetryStateBinding placeholderBinding = RetryStateBinding.bind(placeholderView);
                id = IdRes.rvSavedList;
                RecyclerView rvSavedList = ViewBindings.findChildViewById(view, id);
                if (rvSavedList != null) {
                    // Field mapping in this binding: root is the layout, card is the swipe layout,
                    // icon is the placeholder binding and amount is the list. The casts below rely
                    // on it.
                    binding = new WalletBinding((RelativeLayout) view, swipeRefreshLayout, placeholderBinding, rvSavedList, 1);
                    savedItems = new ArrayList<>();
                    adapter = new com.valmerix.adapter.AttachDocumentAdapter(getActivity(), savedItems, classId);
                    ((RecyclerView) binding.amount).setLayoutManager(new LinearLayoutManager(getActivity()));
                    ((RecyclerView) binding.amount).setAdapter(adapter);
                    ((SwipeRefreshLayout) binding.card).setOnRefreshListener(this::loadSavedItems);
                    loadSavedItems();
                    return (RelativeLayout) binding.root;
                }
            }
        }
        // id still holds the lookup that came back null, which names the missing view in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void loadSavedItems() {
        // The loading placeholder appears only when no rows are shown, so a refresh keeps existing
        // rows visible until the response arrives.
        if (savedItems.size() == 0) {
            ((RetryStateBinding) binding.icon).rootLayout.setVisibility(View.VISIBLE);
            ((RetryStateBinding) binding.icon).tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            ((RetryStateBinding) binding.icon).progressWheel.spin();
            ((RetryStateBinding) binding.icon).progressWheel.setVisibility(View.VISIBLE);
            ((RetryStateBinding) binding.icon).llNoInternet.setVisibility(View.GONE);
        }


        CommonParams.Builder builder = new CommonParams.Builder();
        // A fresh cache reader supplies the token on each load; in add the value comes before the
        // key.
        UserCacheManager cache = new UserCacheManager(getActivity());
        builder.add(cache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        // The request sends only the token and API key. The response is the user's saved list, and
        // classId is not sent with it.
        Call<ArrayList<SavedItem>> call = RestClient.getApiService().getUsersSavedList(commonParams.getMap());
        call.enqueue(new ResponseResolver<ArrayList<SavedItem>>(getActivity(), "GetUsersSavedList", commonParams.toString()) {
            @Override
            public void success(ArrayList<SavedItem> data) {
                ((RetryStateBinding) binding.icon).llNoInternet.setVisibility(View.GONE);
                ((SwipeRefreshLayout) binding.card).setRefreshing(false);
                ((RetryStateBinding) binding.icon).progressWheel.stopSpinning();
                ((RetryStateBinding) binding.icon).progressWheel.setVisibility(View.GONE);
                // The emptiness check is on the list after filtering by saved type. When nothing
                // remains, the old rows are gone and "no saved items" is shown.
                // Cleared before refilling, so a refresh replaces the list instead of
                // appending.
                savedItems.clear();
                // An empty response skips the loop, and the list stays cleared.
                if (data.size() != 0) {
                    for (SavedItem savedItem : data) {
                        // Only saved type 1 becomes a row. For example, five saved entries of
                        // which two have type 1 give two rows. If none has type 1, the "no saved
                        // items" message shows even though the server returned data.
                        if (savedItem.getSavedType() == 1) {
                            // Seven fields are copied: id, title, content type, thumbnail, course,
                            // sub-course and URL. Other Content fields keep their defaults.
                            Content content = new Content();
                            content.setConId(savedItem.getConId());
                            content.setTitle(savedItem.getTitle());
                            content.setConType(savedItem.getConType());
                            content.setThumbnail(savedItem.getThumbnail());
                            content.setCourseId(savedItem.getCourseId());
                            content.setSubCourseId(savedItem.getSubCourseId());
                            content.setUrl(savedItem.getUrl());
                            savedItems.add(content);
                        }
                    }
                }
                // The adapter is notified after every success, including an empty one, so cleared
                // rows disappear.
                adapter.notifyDataSetChanged();
                if (savedItems.size() != 0) {
                    ((RetryStateBinding) binding.icon).rootLayout.setVisibility(View.GONE);
                } else {
                    ((RetryStateBinding) binding.icon).tvPlaceholder.setText(StringRes.no_saved_items);
                    ((RetryStateBinding) binding.icon).rootLayout.setVisibility(View.VISIBLE);
                }
            }

            // Failure keeps the current rows and leaves placeholder visibility as it was. The
            // error text is visible only when the placeholder was already showing.
            @Override
            public final void failure(final APIError error) {
                ((SwipeRefreshLayout) binding.card).setRefreshing(false);
                // No connection shows the no-internet panel. Other errors put their message into
                // the placeholder text.
                if (error.isNoInternet()) {
                    ((RetryStateBinding) binding.icon).llNoInternet.setVisibility(View.VISIBLE);
                } else {
                    ((RetryStateBinding) binding.icon).tvPlaceholder.setText(error.getErrorMessage());
                    ((RetryStateBinding) binding.icon).llNoInternet.setVisibility(View.GONE);
                }

                ((RetryStateBinding) binding.icon).progressWheel.stopSpinning();
                ((RetryStateBinding) binding.icon).progressWheel.setVisibility(View.GONE);
            }
        });
    }
}
