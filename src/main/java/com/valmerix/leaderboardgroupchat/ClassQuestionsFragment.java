/*
 * Shows the signed-in user's class questions in a pull-to-refresh list. onCreateView binds the
 * swipe layout, placeholder and list, and builds the adapter over the questions list. It then
 * starts the first load. loadQuestions sends the token and API key and fills the list from the
 * asynchronous response. The placeholder serves as loading indicator, empty message and error or
 * no-internet display. questions, adapter and binding are created in onCreateView, so
 * loadQuestions must not run before it.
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
import com.valmerix.adapter.QuestionAnswerAdapter;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.databinding.SingleButtonDialogBinding;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import retrofit2.Call;

public class ClassQuestionsFragment extends Fragment {
    public SingleButtonDialogBinding binding;
    /**
     * Backing list given to the adapter. Each load replaces its contents with clear and addAll;
     * the field is never reassigned.
     */
    public ArrayList<ContentItem> questions;
    public QuestionAnswerAdapter adapter;
    public UserCacheManager userCacheManager;
    /**
     * Read from the "classId" argument in onCreate and passed to the adapter. It stays 0 when no
     * arguments were supplied.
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
        // Inflated with no parent; the RelativeLayout root becomes the fragment's view.
        View view = getLayoutInflater().inflate(LayoutRes.fragment_class_question, null, false);
        // Each required child view is looked up; a missing one fails with its resource name
        int id = IdRes.mSwipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
        if (swipeRefreshLayout != null) {
            id = IdRes.placeholder;
            View placeholderView = ViewBindings.findChildViewById(view, id);
            if (placeholderView != null) {
                RetryStateBinding placeholderBinding = RetryStateBinding.bind(placeholderView);
                id = IdRes.rvQuestions;
                RecyclerView rvQuestions = ViewBindings.findChildViewById(view, id);
                if (rvQuestions != null) {
                    // The swipe layout is stored as title, the list as yes and the placeholder
                    // binding as message. Every cast below depends on this mapping.
                    binding = new SingleButtonDialogBinding(2, swipeRefreshLayout, rvQuestions, (RelativeLayout) view, placeholderBinding);
                    questions = new ArrayList<>();
                    userCacheManager = new UserCacheManager(getActivity());
                    adapter = new QuestionAnswerAdapter(getActivity(), questions, classId, false);
                    ((RecyclerView) binding.yes).setLayoutManager(new LinearLayoutManager(getActivity()));
                    ((RecyclerView) binding.yes).setAdapter(adapter);
                    ((SwipeRefreshLayout) binding.title).setOnRefreshListener(this::loadQuestions);
                    loadQuestions();
                    return (RelativeLayout) binding.rootView;
                }
            }
        }
        // By the time this line runs, id holds the lookup that returned null, so the message names
        // that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The full-screen loading state appears only while the list is empty. A refresh over existing
     * rows shows just the swipe spinner, and the old rows stay visible until the response arrives.
     */
    public final void loadQuestions() {
        if (questions.size() == 0) {
            ((RetryStateBinding) binding.message).rootLayout.setVisibility(View.VISIBLE);
            ((RetryStateBinding) binding.message).tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            ((RetryStateBinding) binding.message).progressWheel.spin();
            ((RetryStateBinding) binding.message).progressWheel.setVisibility(View.VISIBLE);
            ((RetryStateBinding) binding.message).llNoInternet.setVisibility(View.GONE);
        }


        // CommonParams.Builder.add takes the value first and the key second. The token comes from
        // userCacheManager, which onCreateView creates.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        Call<ArrayList<ContentItem>> call = RestClient.getApiService().getClassQuestionsAsked(commonParams.getMap());
        // ResponseResolver receives this label and the serialized parameters together with the
        // callbacks.
        call.enqueue(new ResponseResolver<ArrayList<ContentItem>>(getActivity(), "Class_QuestionsAnswered", commonParams.toString()) {
            @Override
            public void success(ArrayList<ContentItem> data) {
                ((RetryStateBinding) binding.message).llNoInternet.setVisibility(View.GONE);
                ((SwipeRefreshLayout) binding.title).setRefreshing(false);
                ((RetryStateBinding) binding.message).progressWheel.stopSpinning();
                ((RetryStateBinding) binding.message).progressWheel.setVisibility(View.GONE);
                // An empty response clears questions, so no rows from an earlier load remain
                // while the "no questions" placeholder is shown.
                if (data.size() != 0) {
                    // Before display, every returned item gets view type 1 and the current user's
                    // name and image from the cache.
                    for (ContentItem contentItem : data) {
                        contentItem.setViewType(1);
                        contentItem.setUserName(userCacheManager.getUserData().getFullName());
                        contentItem.setUserImage(userCacheManager.getUserImage());
                    }
                    questions.clear();
                    questions.addAll(data);
                    adapter.notifyDataSetChanged();
                    ((RetryStateBinding) binding.message).rootLayout.setVisibility(View.GONE);
                } else {
                    questions.clear();
                    adapter.notifyDataSetChanged();
                    ((RetryStateBinding) binding.message).tvPlaceholder.setText(StringRes.no_questions_found);
                    ((RetryStateBinding) binding.message).rootLayout.setVisibility(View.VISIBLE);
                }
            }

            // On failure the loaded rows are kept. Placeholder visibility is not changed here, so
            // an error message only shows if the placeholder was already visible, which happens
            // when the list is empty.
            @Override
            public final void failure(final APIError error) {
                ((SwipeRefreshLayout) binding.title).setRefreshing(false);
                // Without a connection the no-internet panel appears and the placeholder text is
                // left unchanged. Otherwise the API error message replaces that text.
                if (error.isNoInternet()) {
                    ((RetryStateBinding) binding.message).llNoInternet.setVisibility(View.VISIBLE);
                } else {
                    ((RetryStateBinding) binding.message).tvPlaceholder.setText(error.getErrorMessage());
                    ((RetryStateBinding) binding.message).llNoInternet.setVisibility(View.GONE);
                }

                ((RetryStateBinding) binding.message).progressWheel.stopSpinning();
                ((RetryStateBinding) binding.message).progressWheel.setVisibility(View.GONE);
            }
        });
    }
}
