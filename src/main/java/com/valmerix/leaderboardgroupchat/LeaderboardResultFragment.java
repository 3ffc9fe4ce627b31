/*
 * Shows one leaderboard result table. newInstance copies "ResultType" and "isTopList" from the
 * bundle into fields and attaches the bundle as arguments. onCreateView checks for five child
 * views, reads the arguments again, including the parcelable "classLeaderBoardDetail", and writes
 * the result type into the label. It attaches an AnalysisAdapter only when that analysis data is
 * present.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;
import com.valmerix.adapter.AnalysisAdapter;
import com.valmerix.databinding.InfinityDialogBinding;
import com.valmerix.datamodels.ClassDetails;

public class LeaderboardResultFragment extends Fragment {

    public AnalysisAdapter adapter;
    public ClassDetails.AnalysisBean analysisBean;
    public String resultType;
    public boolean isTopList;
    public InfinityDialogBinding binding;

    /**
     * The values are stored both in fields and in the arguments. Arguments are kept when the
     * framework recreates a fragment, while fields set here start at their defaults again, which
     * is why onCreateView reads the arguments.
     */
    public static LeaderboardResultFragment newInstance(Bundle args) {
        LeaderboardResultFragment fragment = new LeaderboardResultFragment();
        String type = args.getString("ResultType");
        boolean topList = args.getBoolean("isTopList");
        fragment.resultType = type;
        fragment.isTopList = topList;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the RelativeLayout root is the returned view.
        View view = getLayoutInflater().inflate(LayoutRes.fragment_class_inner_leaderboard, null, false);
        // Each required child view is looked up; a missing one fails with its resource name
        int id = IdRes.llHeader;
        // llHeader, tvName and tvTestCount are only checked for presence. They are not stored in
        // the binding.
        if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
            id = IdRes.rvLeaderBoard;
            RecyclerView rvLeaderBoard = ViewBindings.findChildViewById(view, id);
            if (rvLeaderBoard != null) {
                id = IdRes.tvName;
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = IdRes.tvResultType;
                    TextView tvResultType = ViewBindings.findChildViewById(view, id);
                    if (tvResultType != null) {
                        id = IdRes.tvTestCount;
                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                            // The binding keeps the root, the list and the result-type label.
                            // Later code reaches them as root, secondaryView and tertiaryView.
                            binding = new InfinityDialogBinding((RelativeLayout) view, rvLeaderBoard, tvResultType, 2);
                            // When arguments exist, their values overwrite the fields set by
                            // newInstance. With no arguments, the fields keep whatever they held.
                            if (getArguments() != null) {
                                analysisBean = getArguments().getParcelable("classLeaderBoardDetail");
                                resultType = getArguments().getString("ResultType");
                                isTopList = getArguments().getBoolean("isTopList");
                            }
                            ((TextView) binding.tertiaryView).setText(resultType);
                            // Without "classLeaderBoardDetail" no adapter or layout manager is
                            // attached, so the list stays empty, but the view is still returned.
                            if (analysisBean != null) {
                                AnalysisAdapter analysisAdapter = new AnalysisAdapter();
                                analysisAdapter.activity = getActivity();
                                analysisAdapter.analysis = analysisBean;
                                // isTopList is passed to the adapter as isMostActive and
                                // resultType as filter; together with the analysis data they
                                // decide what the adapter presents.
                                analysisAdapter.isMostActive = isTopList;
                                analysisAdapter.filter = resultType;
                                adapter = analysisAdapter;
                                ((RecyclerView) binding.secondaryView).setLayoutManager(new LinearLayoutManager(getActivity()));
                                ((RecyclerView) binding.secondaryView).setAdapter(adapter);
                                RecyclerView.Adapter<?> recyclerAdapter = adapter;
                                if (recyclerAdapter != null) {
                                    recyclerAdapter.notifyDataSetChanged();
                                }
                            }
                            return (RelativeLayout) binding.root;
                        }
                    }
                }
            }
        }
        // id holds the lookup that returned null, which names the missing view in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
