/*
 * Builds a plain RecyclerView in code, reads the profile owner's id from the arguments and
 * requests one page of that user's forum timeline. The request carries the cached token, the user
 * id, page 0 and type 20. The success handler installs a TimelineAdapter2 over the returned feed.
 * The view is returned before the response arrives, so the list stays empty until success runs.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.TimelineAdapter2;
import com.valmerix.datamodels.FeatureListResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/** Another user's timeline tab: the first page of their posts, from the "userId" argument. */
public class TimelineFragment extends Fragment {
    public RecyclerView recyclerView;
    public String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Missing arguments and a missing key both give an empty userId, and that empty value is
        // still sent in the request.
        userId = getArguments() != null ? getArguments().getString("userId", "") : "";
        loadTimeline();
        return recyclerView;
    }

    public void loadTimeline() {
        // CommonParams.Builder.add takes the value first and the parameter name second.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(requireContext()).getToken(), "token");
        builder.add(userId, "userid");
        builder.add(0, "page");
        builder.add(20, "type");
        CommonParams params = new CommonParams(builder);
        // Only success is overridden, so every other outcome of the call is handled inside
        // ResponseResolver. The parameter string is passed along with the label.
        RestClient.getApiService().getUserProfileTimelineForum(params.getMap())
                .enqueue(new ResponseResolver<FeatureListResponse>(requireActivity(), "UserProfile_TimeLine", params.toString()) {
                    @Override
                    public void success(FeatureListResponse response) {
                        // The response can arrive after the fragment is detached. isAdded guards
                        // requireActivity, which throws an IllegalStateException when the fragment
                        // has no activity.
                        if (!isAdded() || response == null) return;
                        recyclerView.setAdapter(new TimelineAdapter2(requireActivity(), response.getFeedList(), recyclerView, "Other Profile Timeline", userId, null));
                    }
                });
    }
}
