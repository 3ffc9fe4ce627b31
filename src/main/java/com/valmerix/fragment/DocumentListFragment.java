/*
 * Shows a swipe-to-refresh list of a user's uploaded documents (api_type 0) or rated documents
 * (api_type 1). onCreateView builds the list, adapter and placeholder views, then starts the first
 * load from the "user_id" and "api_type" arguments; onRefresh repeats the load with the same
 * arguments. loadContent sends the user's token, id and a date cursor. Each success replaces the
 * shared contents list that the adapter reads, and showResult then settles the spinner, the
 * refresh indicator and the placeholder. A failure puts the error message in the placeholder.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.ColorRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.DocumentListAdapter;
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class DocumentListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public DocumentListAdapter adapter;
    /**
     * The same list object is handed to the adapter in onCreateView, so it is changed in place
     * with clear and addAll rather than reassigned; a new list would leave the adapter showing the
     * old one.
     */
    public ArrayList<Content> contents;
    /**
     * Sent as lastUpldDT or lastRatedDT; every load here sets it to "0" first, and nothing here
     * moves it forward.
     */
    public String lastDate;
    public RelativeLayout placeholderLayout;
    public TextView placeholderText;
    public ProgressWheel progressWheel;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;

    /**
     * Static helper called from the success callbacks. apiType only picks the empty-list message;
     * any value other than 0 or 1 keeps whatever text was there.
     */
    public static void showResult(DocumentListFragment documentListFragment, int apiType) {
        documentListFragment.progressWheel.stopSpinning();
        documentListFragment.progressWheel.setVisibility(View.GONE);
        documentListFragment.refreshLayout.setRefreshing(false);
        // The adapter is notified even when the list is empty, so rows from an earlier result
        // disappear.
        if (documentListFragment.contents.size() == 0) {
            documentListFragment.adapter.notifyDataSetChanged();
            documentListFragment.placeholderLayout.setVisibility(View.VISIBLE);
            if (apiType == 0) {
                documentListFragment.placeholderText.setText(StringRes.no_uploaded_documents);
            } else if (apiType == 1) {
                documentListFragment.placeholderText.setText(StringRes.not_rated_documents);
            }
        } else {
            documentListFragment.placeholderLayout.setVisibility(View.GONE);
            documentListFragment.placeholderText.setText("");
            documentListFragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onRefresh() {
        this.lastDate = "0";
        // Reads the arguments bundle directly, so it needs the arguments set when the fragment was
        // created.
        loadContent(getArguments().getInt("api_type"), getArguments().getString("user_id"));
    }

    public final void loadContent(int apiType, String userId) {
        // The full-screen spinner and loading text appear only when the list is empty; a swipe
        // refresh over existing rows shows just the swipe indicator.
        if (this.contents.size() == 0) {
            this.placeholderLayout.setVisibility(View.VISIBLE);
            this.placeholderText.setText(CommonUtil.Companion.getLoadingText(getActivity()));
            this.progressWheel.spin();
            this.progressWheel.setVisibility(View.VISIBLE);
        }
        CommonParams.Builder newCommonParams = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
        FragmentActivity activity = getActivity();
        // add takes the value first and the key second, here the cached user token under "token".
        newCommonParams.add(new UserCacheManager(activity).getToken(), "token");
        newCommonParams.add(userId, "userId");
        // Any non-zero apiType selects the rated cursor key, but only 0 and 1 send a request
        // below; other values send nothing.
        if (apiType == 0) {
            newCommonParams.add(this.lastDate, "lastUpldDT");
        } else {
            newCommonParams.add(this.lastDate, "lastRatedDT");
        }
        if (apiType == 0) {
            // Two CommonParams objects are built from the one builder: one supplies the request's
            // parameter map, the other the string passed to the resolver along with the
            // "UploadedDocs" label.
            RestClient.getApiService().getUploadedContent(new CommonParams(newCommonParams).getParams()).enqueue(new ResponseResolver<ArrayList<Content>>(getActivity(), "UploadedDocs", new CommonParams(newCommonParams).toString()) {
                @Override
                public void success(ArrayList<Content> list) {
                    DocumentListFragment documentListFragment = DocumentListFragment.this;
                    // A response that arrives after the fragment is detached is dropped.
                    if (documentListFragment.isAdded()) {
                        documentListFragment.contents.clear();
                        // Replaces rather than appends, so each response is taken as the full
                        // list.
                        documentListFragment.contents.addAll(list);
                        DocumentListFragment.showResult(documentListFragment, apiType);
                    }
                }

                @Override
                public final void onFailure(APIError error) {
                    DocumentListFragment documentListFragment = DocumentListFragment.this;
                    documentListFragment.refreshLayout.setRefreshing(false);
                    documentListFragment.placeholderLayout.setVisibility(View.VISIBLE);
                    documentListFragment.placeholderText.setText(error.getMessage());
                    documentListFragment.progressWheel.stopSpinning();
                    documentListFragment.progressWheel.setVisibility(View.GONE);
                }
            });
        } else if (apiType == 1) {
            // Same flow as the uploaded branch, with the rated-content endpoint and the
            // "RatedDocs" label.
            RestClient.getApiService().getRatedContent(new CommonParams(newCommonParams).getParams()).enqueue(new ResponseResolver<ArrayList<Content>>(getActivity(), "RatedDocs", new CommonParams(newCommonParams).toString()) {
                @Override
                public void success(ArrayList<Content> list) {
                    DocumentListFragment documentListFragment = DocumentListFragment.this;
                    if (documentListFragment.isAdded()) {
                        documentListFragment.contents.clear();
                        documentListFragment.contents.addAll(list);
                        DocumentListFragment.showResult(documentListFragment, apiType);
                    }
                }

                @Override
                public final void onFailure(APIError error) {
                    DocumentListFragment documentListFragment = DocumentListFragment.this;
                    documentListFragment.refreshLayout.setRefreshing(false);
                    documentListFragment.placeholderLayout.setVisibility(View.VISIBLE);
                    documentListFragment.placeholderText.setText(error.getMessage());
                    documentListFragment.progressWheel.stopSpinning();
                    documentListFragment.progressWheel.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(LayoutIds.fragment_tab_document, viewGroup, false);
        // A fresh list each time the view is created, made before the adapter so the adapter
        // shares it.
        this.contents = new ArrayList<>();
        this.recyclerView = (RecyclerView) inflate.findViewById(ViewIds.lvCustomList);
        FragmentActivity activity = getActivity();
        DocumentListAdapter documentListAdapter = new DocumentListAdapter();
        documentListAdapter.activity = activity;
        documentListAdapter.contents = contents;
        // The same screen name is used for both list types.
        documentListAdapter.screenName = "My Rated Content";
        documentListAdapter.analytics = FirebaseAnalytics.getInstance(activity);
        this.adapter = documentListAdapter;
        getActivity();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        this.recyclerView.setAdapter(this.adapter);
        this.progressWheel = (ProgressWheel) inflate.findViewById(ViewIds.progress_wheel);
        this.placeholderLayout = (RelativeLayout) inflate.findViewById(ViewIds.rlPlaceholder);
        this.placeholderText = (TextView) inflate.findViewById(ViewIds.tvPlaceholder);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate.findViewById(ViewIds.mSwipeRefreshLayout);
        this.refreshLayout = swipeRefreshLayout;
        // Registers this fragment so a swipe calls onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this);
        this.refreshLayout.setColorSchemeResources(ColorRes.colorPrimary, ColorRes.red);
        // Without arguments no request is made, and the placeholder stays as the layout defines
        // it.
        if (getArguments() != null) {
            String string = getArguments().getString("user_id", "");
            int apiType = getArguments().getInt("api_type");
            this.lastDate = "0";
            loadContent(apiType, string);
        }
        return inflate;
    }
}
