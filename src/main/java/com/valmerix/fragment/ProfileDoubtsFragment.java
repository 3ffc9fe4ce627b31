/*
 * Builds its list view in code, reads the user from the arguments, then requests that user's forum
 * timeline and, when the answer comes, hands the feed to TimelineAdapter2 under the label "Profile
 * Doubts". The arguments are read before loadDoubts because the request sends userId.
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

/** The profile's Doubts tab: the doubts timeline of the user named by the "userId" argument. */
public class ProfileDoubtsFragment extends Fragment {
    public RecyclerView recyclerView;
    /**
     * The empty defaults stay when no arguments are given, and the request then goes out with an
     * empty userid.
     */
    public String userId = "";
    public String userName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            userId = getArguments().getString("userId", "");
            userName = getArguments().getString("user_name", "");
        }
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        loadDoubts();
        return recyclerView;
    }

    /**
     * Called from onCreateView after recyclerView exists; each answer sets a fresh adapter that
     * replaces any earlier one.
     */
    public final void loadDoubts() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(requireContext()).getToken(), "token");
        builder.add(userId, "userid");
        // EndDate is always sent as an empty string, and the full params string also goes to the
        // resolver with the call name.
        builder.add("", "EndDate");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getUserProfileTimelineForum(params.getMap())
                .enqueue(new ResponseResolver<FeatureListResponse>(requireContext(), "GetUserProfileTimelineForum", params.toString()) {
                    @Override
                    public void success(FeatureListResponse response) {
                        // A null answer, or one that arrives after the fragment is detached, is
                        // dropped, so requireActivity below cannot throw.
                        if (response == null || !isAdded() || recyclerView == null) {
                            return;
                        }
                        recyclerView.setAdapter(new TimelineAdapter2(requireActivity(), response.getFeedList(), recyclerView,
                                "Profile Doubts", userId, userName));
                    }
                });
    }
}
