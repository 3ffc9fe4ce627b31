/*
 * Creates its list in code and sends one timeline request for the signed-in user's own id with
 * page 0 and type 18. When the answer comes, it sets a TimelineAdapter2 labelled "My Questions".
 * Only this first page is requested here.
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

/** The My Questions tab: the doubts the signed-in user asked (timeline type 18). */
public class QuestionsFragment extends Fragment {
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The callback below captures userCache and reads the user id from it again when it builds
        // the adapter.
        UserCacheManager userCache = new UserCacheManager(requireContext());
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        builder.add(userCache.getUserId(), "userid");
        builder.add(0, "page");
        builder.add(18, "type");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getUserProfileTimelineForum(params.getMap())
                .enqueue(new ResponseResolver<FeatureListResponse>(requireContext(), "UserProfile_TimeLine_Pagination", params.toString()) {
                    @Override
                    public void success(FeatureListResponse response) {
                        // An answer that arrives after the fragment is detached is dropped,
                        // because requireActivity would throw then.
                        if (!isAdded() || recyclerView == null) return;
                        // The name argument is null here, while the profile Doubts tab passes the
                        // user's name.
                        recyclerView.setAdapter(new TimelineAdapter2(requireActivity(), response.getFeedList(), recyclerView,
                                "My Questions", userCache.getUserId(), null));
                    }
                });
        return recyclerView;
    }
}
