/*
 * Shows the answered questions of a class as a pull-to-refresh list. onCreate reads the class id
 * from the arguments. onCreateView binds the views, creates the list, user cache and adapter, and
 * starts the first load; every swipe calls loadAnswers again. loadAnswers sends the cached token
 * and, on reply, refills the answers list in place and switches the placeholder between loading,
 * empty, error and no-internet states. Because answers, binding, cacheManager and adapter are set
 * only in onCreateView, loadAnswers must not run before it.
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

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.QuestionAnswerAdapter;
import com.valmerix.databinding.PhoneVerifyBinding2;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class ClassAnswersFragment extends Fragment {
    /**
     * Created once per view and only cleared and refilled by loadAnswers, never reassigned, so it
     * stays the same object that was handed to the adapter constructor.
     */
    public ArrayList<ContentItem> answers;
    public QuestionAnswerAdapter adapter;
    /**
     * Read from the arguments in onCreate and passed to the adapter in onCreateView.
     */
    public int classId;
    /**
     * Its image, view and message fields are read by cast as the placeholder binding, the
     * SwipeRefreshLayout and the RecyclerView.
     */
    public PhoneVerifyBinding2 binding;
    public UserCacheManager cacheManager;

    /**
     * Only a first load on an empty list shows the full-screen spinner. A refresh over existing
     * items relies on the swipe indicator, which both callbacks switch off.
     */
    public final void loadAnswers()
    {
        ArrayList<ContentItem> currentAnswers = this.answers;
        if(currentAnswers.size()==0) {
            ((RetryStateBinding) this.binding.image).rootLayout.setVisibility(View.VISIBLE);
            ((RetryStateBinding) this.binding.image).tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            ((RetryStateBinding) this.binding.image).progressWheel.spin();
            ((RetryStateBinding) this.binding.image).progressWheel.setVisibility(View.VISIBLE);
            ((RetryStateBinding) this.binding.image).llNoInternet.setVisibility(View.GONE);
        }
        // CommonParams is built from the builder. Its toMap() feeds the request, and its
        // toString() goes to the resolver together with the name Class_QuestionsAnswered.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(cacheManager.getToken(),"token");
        builder.add("YOUR_API_KEY","apiKey");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().getClassQuestionsAnswered(commonParams.toMap()).enqueue(new ResponseResolver<ArrayList<ContentItem>>(getActivity(),"Class_QuestionsAnswered",commonParams.toString()) {
            @Override
            public void success(ArrayList<ContentItem> datalist) {
                ((RetryStateBinding) binding.image).llNoInternet.setVisibility(View.GONE);
                ((SwipeRefreshLayout) binding.view).setRefreshing(false);
                ((RetryStateBinding) binding.image).progressWheel.stopSpinning();
                ((RetryStateBinding) binding.image).progressWheel.setVisibility(View.GONE);
                // An empty response clears earlier answers from the list and shows the
                // no-questions placeholder.
                if (datalist.size() != 0) {
                    // Each returned item gets view type 3 and the current user's name and id from
                    // the cache before it enters the list.
                    for (ContentItem contentItem : datalist) {
                        contentItem.setViewType(3);
                        contentItem.setUserName(cacheManager.getUserData().getFullName());
                        contentItem.setUserId(cacheManager.getUserId());
                    }
                    // Clearing first replaces the old items rather than appending to them: a
                    // refresh that returns 4 items after 6 leaves exactly 4.
                    answers.clear();
                    answers.addAll(datalist);
                    adapter.notifyDataSetChanged();
                    ((RetryStateBinding) binding.image).rootLayout.setVisibility(View.GONE);
                } else {
                    answers.clear();
                    adapter.notifyDataSetChanged();
                    ((RetryStateBinding) binding.image).tvPlaceholder.setText(StringRes.no_questions_found);
                    ((RetryStateBinding) binding.image).rootLayout.setVisibility(View.VISIBLE);
                }
            }
            // The list is left as it was. A connection error shows the no-internet layout. Any
            // other error writes its message into the placeholder, which is on screen only if it
            // was already visible, as on a first load of an empty list.
            @Override
            public final void failure(APIError error) {
                ((SwipeRefreshLayout)binding.view).setRefreshing(false);
                if(error.isNoInternet()){
                    ((RetryStateBinding) binding.image).llNoInternet.setVisibility(View.VISIBLE);
                }else {
                    ((RetryStateBinding) binding.image).tvPlaceholder.setText(error.getMessage());
                    ((RetryStateBinding) binding.image).llNoInternet.setVisibility(View.GONE);
                }
                ((RetryStateBinding) binding.image).progressWheel.stopSpinning();
                ((RetryStateBinding) binding.image).progressWheel.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Bundle.getInt yields 0 for a missing key, so without a classId argument the class id
        // stays 0.
        if (getArguments() != null) {
            classId = getArguments().getInt("classId");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = getLayoutInflater().inflate(LayoutIds.fragment_class_answer, null, false);
        // id holds the last id looked up, so the exception at the end names whichever required
        // view was missing.
        int id = ViewIds.mSwipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
        if (swipeRefreshLayout != null) {
            id = ViewIds.placeholder;
            View placeholderView = ViewBindings.findChildViewById(view, id);
            if (placeholderView != null) {
                RetryStateBinding retryStateBinding = RetryStateBinding.bind(placeholderView);
                id = ViewIds.rvAnswers;
                RecyclerView rvAnswers = ViewBindings.findChildViewById(view, id);
                if (rvAnswers != null) {
                    RelativeLayout rootView = (RelativeLayout) view;
                    binding = new PhoneVerifyBinding2(1, swipeRefreshLayout, rvAnswers, rootView, retryStateBinding);
                    // These, and the binding above, must exist before the first loadAnswers call,
                    // which reads all of them.
                    answers = new ArrayList<>();
                    cacheManager=new UserCacheManager(getActivity());
                    adapter = new QuestionAnswerAdapter(getActivity(), answers, classId, false);
                    getActivity();
                    ((RecyclerView) binding.message).setLayoutManager(new LinearLayoutManager(getActivity()));
                    ((RecyclerView) binding.message).setAdapter(adapter);
                    ((SwipeRefreshLayout) binding.view).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public final void onRefresh() {
                            loadAnswers();
                        }
                    });
                    loadAnswers();
                    return (RelativeLayout) binding.rootView;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
