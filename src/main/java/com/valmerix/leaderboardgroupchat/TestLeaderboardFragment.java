/*
 * Shows one leaderboard list of a test, titled with its result type. newInstance stores the result
 * type and the top-list flag, and keeps the bundle as the fragment's arguments. onCreateView binds
 * the views and reloads all three values from the arguments. Only when test details are present
 * does it build a TestLeaderboardAdapter from them and attach it to the list.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TestLeaderboardAdapter;
import com.valmerix.databinding.SwitchableLayoutBinding;
import com.valmerix.datamodels.ClassTestDetails;

public class TestLeaderboardFragment extends Fragment {

    public TestLeaderboardAdapter adapter;
    public SwitchableLayoutBinding binding;
    public ClassTestDetails testDetails;
    /**
     * Set by newInstance and overwritten from the arguments in onCreateView, so a fragment rebuilt
     * by the framework through the no-argument constructor still gets it.
     */
    public String resultType;
    public boolean isTopList;

    /**
     * This factory sets resultType and isTopList; onCreateView reads them again from the
     * arguments, with the test details from the ClassTestDetail argument.
     */
    public static TestLeaderboardFragment newInstance(Bundle args) {
        TestLeaderboardFragment leaderboardFragment = new TestLeaderboardFragment();
        String string = args.getString("ResultType");
        boolean topList = args.getBoolean("isTopList");
        leaderboardFragment.resultType = string;
        leaderboardFragment.isTopList = topList;
        leaderboardFragment.setArguments(args);
        return leaderboardFragment;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(LayoutIds.fragment_test_inner_leaderboard, null, false);
        // id follows the last lookup, so the final exception names the missing view. llHeader,
        // tvName and tvTestCount must exist, although the binding keeps only the root, the list
        // and the result-type text.
        int id = ViewIds.llHeader;
        LinearLayout llHeader = ViewBindings.findChildViewById(view, id);
        if (llHeader != null) {
            id = ViewIds.rvLeaderBoard;
            RecyclerView rvLeaderBoard = ViewBindings.findChildViewById(view, id);
            if (rvLeaderBoard != null) {
                id = ViewIds.tvName;
                TextView tvName = ViewBindings.findChildViewById(view, id);
                if (tvName != null) {
                    id = ViewIds.tvResultType;
                    TextView tvResultType = ViewBindings.findChildViewById(view, id);
                    if (tvResultType != null) {
                        id = ViewIds.tvTestCount;
                        TextView tvTestCount = ViewBindings.findChildViewById(view, id);
                        if (tvTestCount != null) {
                            // The binding exposes the list as separator and the result-type text
                            // as titleText, and both are read later through these names.
                            this.binding = new SwitchableLayoutBinding((LinearLayout) view, rvLeaderBoard, tvResultType,1);
                            // Without arguments, the fields keep the values newInstance set, or
                            // null and false after a plain constructor call.
                            if (getArguments() != null) {
                                this.testDetails = getArguments().getParcelable("ClassTestDetail");
                                this.resultType = getArguments().getString("ResultType");
                                this.isTopList = getArguments().getBoolean("isTopList");
                            }
                            this.binding.titleText.setText(this.resultType);
                            // With no ClassTestDetail argument, no adapter is attached, so only
                            // the title shows and the list stays empty.
                            if (this.testDetails != null) {
                                FragmentActivity activity = getActivity();
                                ClassTestDetails testDetails = this.testDetails;
                                String resultType = this.resultType;
                                boolean topList = this.isTopList;
                                // The adapter takes its data through fields rather than
                                // constructor arguments, so all four are set before it is given to
                                // the RecyclerView.
                                TestLeaderboardAdapter leaderboardAdapter = new TestLeaderboardAdapter();
                                leaderboardAdapter.activity = activity;
                                leaderboardAdapter.testDetails = testDetails;
                                leaderboardAdapter.resultType = resultType;
                                leaderboardAdapter.isTopList = topList;
                                this.adapter = leaderboardAdapter;
                                getActivity();
                                ((RecyclerView) this.binding.separator).setLayoutManager(new LinearLayoutManager(getActivity()));
                                ((RecyclerView) this.binding.separator).setAdapter(this.adapter);
                                this.adapter.notifyDataSetChanged();
                            }
                            return (LinearLayout) this.binding.rootGroup;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
