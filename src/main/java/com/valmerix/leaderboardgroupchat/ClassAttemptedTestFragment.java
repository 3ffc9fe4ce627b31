/*
 * Shows a swipe-refreshable list of the tests the user has attempted, fetched from the server and
 * shown through TestAdapter4 over a list that the fragment owns. onCreate reads classId from the
 * arguments before onCreateView runs, so the adapter is built with that value. onCreateView then
 * finds the layout's views, wires up the list and the refresh gesture, and starts the first load.
 * loadAttemptedTests sends an asynchronous request. Its callbacks rewrite the shared tests list in
 * place and switch the retry placeholder between its loading, empty, error and hidden states.
 */
package com.valmerix.leaderboardgroupchat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.O;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TestAdapter4;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.databinding.TabPagerBinding;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class ClassAttemptedTestFragment extends Fragment {

  public TabPagerBinding binding;
  public UserCacheManager userCacheManager;
  public TestAdapter4 adapter;
  public ArrayList<Test> tests;
  /**
   * Stays 0 when the fragment has no arguments; onCreate sets it before onCreateView hands it to
   * the adapter.
   */
  public int classId = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // Bundle.getInt returns 0 when the key is absent, so a missing classId and an explicit 0
      // look the same.
      classId = getArguments().getInt("classId");
    }
  }

  @SuppressWarnings("ConstantConditions")
  @Nullable
  @Override
  public final View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    // Inflated without a parent; its RelativeLayout root is what onCreateView returns.
    View view = inflater.inflate(LayoutIds.fragment_class_attempted_test, null, false);
    // Look up each required child view; a missing one fails with its resource name.
    int id = ViewIds.mSwipeRefreshLayout;
    SwipeRefreshLayout swipeRefreshLayout =
        ViewBindings.findChildViewById(view, id);
    if (swipeRefreshLayout != null) {
      id = ViewIds.placeholder;
      View placeholder = ViewBindings.findChildViewById(view, id);
      if (placeholder != null) {
        RetryStateBinding retryStateBinding = RetryStateBinding.bind(placeholder);
        id = ViewIds.rvAttemptedTest;
        RecyclerView rvAttemptedTest = ViewBindings.findChildViewById(view, id);
        if (rvAttemptedTest != null) {
          // Reached only once all three views are found. Later code reads the list through
          // viewPager, the refresh layout through tabLayout and the placeholder through
          // contentView, casting each back to its type.
          binding = new TabPagerBinding(
              (RelativeLayout) view, swipeRefreshLayout, retryStateBinding, rvAttemptedTest, 2);
          // Created before the adapter, which receives this instance. Later loads clear and refill
          // it rather than replace it, so the reference handed to the adapter stays the one that
          // is updated.
          tests = new ArrayList<>();
          userCacheManager = new UserCacheManager(getActivity());

          // ClassEnrolledTestFragment builds the same adapter with false as the last argument;
          // that flag is the only difference in how the two fragments create it.
          adapter = new TestAdapter4(getActivity(), tests, classId, true);
          ((RecyclerView) binding.viewPager).setLayoutManager(new LinearLayoutManager(getActivity()));
          ((RecyclerView) binding.viewPager).setAdapter(adapter);
          ((SwipeRefreshLayout) binding.tabLayout).setOnRefreshListener(() -> loadAttemptedTests());
          // The first display and every pull-to-refresh both go through loadAttemptedTests.
          loadAttemptedTests();
          return (RelativeLayout) binding.rootLayout;
        }
      }
    }
    // Reached when any lookup returns null; id still holds the ID that failed, so the message
    // names the first missing view.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @SuppressLint("SetTextI18n")
  public final void loadAttemptedTests() {
    // The full-screen loading placeholder appears only while the list is empty. On a refresh with
    // rows already shown, only the swipe indicator marks the request.
    if (tests.size() == 0) {
      ((RetryStateBinding) binding.contentView).rootLayout.setVisibility(View.VISIBLE);
      ((RetryStateBinding) binding.contentView).tvPlaceholder.setText(CommonUtil.Companion.getLoadingText(getActivity()));
      ((RetryStateBinding) binding.contentView).progressWheel.spin();
      ((RetryStateBinding) binding.contentView).progressWheel.setVisibility(View.VISIBLE);
      ((RetryStateBinding) binding.contentView).llNoInternet.setVisibility(View.GONE);
    }

    CommonParams.Builder builder = new CommonParams.Builder();
    O.o(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
    // Besides what the preceding call adds, the builder gets the cached user ID under UserId;
    // classId is not sent.
    builder.add(userCacheManager.getUserId(), "UserId");
    // The same params object supplies both the request map and the string handed to
    // ResponseResolver.
    final CommonParams params = new CommonParams(builder);

    RestClient.getApiService().getAttemptedTests(params.toMap())
        .enqueue(new ResponseResolver<ArrayList<Test>>(getActivity(), "Class_EnrolledTest", params.toString()) {
      // Every successful reply ends the refresh indicator and the spinner before the rows are
      // examined, whether or not any came back.
      @Override
      public void success(final ArrayList<Test> results) {
        ((RetryStateBinding) binding.contentView).llNoInternet.setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.tabLayout).setRefreshing(false);
        ((RetryStateBinding) binding.contentView).progressWheel.stopSpinning();
        ((RetryStateBinding) binding.contentView).progressWheel.setVisibility(View.GONE);
        // An empty response clears earlier rows and shows the no-tests-attempted text in the
        // placeholder.
        if (results.size() != 0) {
          // Cleared and refilled in place, so the list given to the adapter is the one that
          // changes.
          tests.clear();
          tests.addAll(results);

          adapter.g();
          ((RetryStateBinding) binding.contentView).rootLayout.setVisibility(View.GONE);
        } else {
          tests.clear();
          adapter.g();
          ((RetryStateBinding) binding.contentView).tvPlaceholder.setText(StringRes.no_tests_attempted);
          ((RetryStateBinding) binding.contentView).rootLayout.setVisibility(View.VISIBLE);
        }
      }

      // On failure the tests list is left as it was, so rows loaded earlier stay on screen; only
      // the indicators and the placeholder text change.
      @Override
      public final void failure(APIError error) {
        ((SwipeRefreshLayout) binding.tabLayout).setRefreshing(false);
        // A network error shows the no-internet view; any other error puts the server message into
        // the placeholder text and hides that view.
        if (error.isNetworkError()) {
          ((RetryStateBinding) binding.contentView).llNoInternet.setVisibility(View.VISIBLE);
        } else {
          ((RetryStateBinding) binding.contentView).tvPlaceholder.setText(error.getErrorMessage());
          ((RetryStateBinding) binding.contentView).llNoInternet.setVisibility(View.GONE);
        }
        ((RetryStateBinding) binding.contentView).progressWheel.stopSpinning();
        ((RetryStateBinding) binding.contentView).progressWheel.setVisibility(View.GONE);
      }
    });
  }
}
