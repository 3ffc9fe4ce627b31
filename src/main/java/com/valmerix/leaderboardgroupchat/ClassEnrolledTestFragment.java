/*
 * Shows a swipe-refreshable list of tests from the user's enrolled courses, in the same pattern as
 * the attempted-tests list. onCreate reads classId. onCreateView finds the views, hands the
 * fragment's tests list to TestAdapter4 and starts loading. loadEnrolledTests then refreshes that
 * list from an asynchronous request. The placeholder inside the binding moves between its loading,
 * empty-result and error states while the list is empty or the request fails.
 */
package com.valmerix.leaderboardgroupchat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TestAdapter4;
import com.valmerix.databinding.CurrencyOptionBinding;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class ClassEnrolledTestFragment extends Fragment {

  public CurrencyOptionBinding binding;
  public TestAdapter4 adapter;
  public ArrayList<Test> tests;
  /**
   * Stays 0 unless the arguments carry classId; its value reaches only the adapter, never the
   * request.
   */
  public int classId = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      classId = getArguments().getInt("classId");
    }
  }

  @SuppressWarnings("ConstantConditions")
  @Nullable
  @Override
  public final View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    // Inflated without a parent; the root RelativeLayout becomes the fragment's view.
    View view = inflater.inflate(LayoutIds.fragment_class_enrolled_test, null, false);
    // Look up each required child view; a missing one fails with its resource name.
    int id = ViewIds.mSwipeRefreshLayout;
    SwipeRefreshLayout swipeRefreshLayout =
        ViewBindings.findChildViewById(view, id);
    if (swipeRefreshLayout != null) {
      id = ViewIds.placeholder;
      View placeholder = ViewBindings.findChildViewById(view, id);
      if (placeholder != null) {
        RetryStateBinding retryStateBinding = RetryStateBinding.bind(placeholder);
        id = ViewIds.rvEnrolledTest;
        RecyclerView rvEnrolledTest = ViewBindings.findChildViewById(view, id);
        if (rvEnrolledTest != null) {
          // Built only when all three views exist. Later code reaches the list through
          // claimOfferView, the refresh layout through waterMarkTitle and the placeholder through
          // tag, casting each back to its type.
          binding = new CurrencyOptionBinding(
              1, swipeRefreshLayout, rvEnrolledTest, (RelativeLayout) view, retryStateBinding);
          tests = new ArrayList<>();

          // The tests list is passed in before any data arrives, and each load changes this same
          // instance. The last argument is false here, where the attempted-tests fragment passes
          // true.
          adapter = new TestAdapter4(getActivity(), tests, classId, false);
          ((RecyclerView) binding.claimOfferView).setLayoutManager(new LinearLayoutManager(getActivity()));
          ((RecyclerView) binding.claimOfferView).setAdapter(adapter);
          ((SwipeRefreshLayout) binding.waterMarkTitle).setOnRefreshListener(() -> loadEnrolledTests());
          // The initial load and every swipe refresh share loadEnrolledTests.
          loadEnrolledTests();
          return (RelativeLayout) binding.rootView;
        }
      }
    }
    // id holds whichever lookup failed, so the exception names that view's resource.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @SuppressLint("SetTextI18n")
  public final void loadEnrolledTests() {
    // The loading placeholder shows only when nothing is listed yet; a refresh over existing rows
    // keeps them visible.
    if (tests.size() == 0) {
      ((RetryStateBinding) binding.tag).rootLayout.setVisibility(View.VISIBLE);
      ((RetryStateBinding) binding.tag).tvPlaceholder.setText(CommonUtil.Companion.getLoadingText(getActivity()));
      ((RetryStateBinding) binding.tag).progressWheel.spin();
      ((RetryStateBinding) binding.tag).progressWheel.setVisibility(View.VISIBLE);
      ((RetryStateBinding) binding.tag).llNoInternet.setVisibility(View.GONE);
    }

    CommonParams.Builder builder = new CommonParams.Builder();
    // A new UserCacheManager is built on each call, because this fragment keeps none. The request
    // sends only the token and the API key, with no user ID or class ID.
    builder.add(new UserCacheManager(getActivity()).getToken(), "token");
    builder.add("YOUR_API_KEY", "apiKey");
    final CommonParams params = new CommonParams(builder);

    // enqueue returns at once; the resolver's success or failure runs when the reply arrives.
    RestClient.getApiService().getTestFromEnrolledCourses(params.toMap())
        .enqueue(new ResponseResolver<ArrayList<Test>>(getActivity(), "Class_EnrolledTest", params.toString()) {
      // Stops the refresh indicator and the spinner for every successful reply, empty or not.
      @Override
      public void success(final ArrayList<Test> results) {
        ((RetryStateBinding) binding.tag).llNoInternet.setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.waterMarkTitle).setRefreshing(false);
        ((RetryStateBinding) binding.tag).progressWheel.stopSpinning();
        ((RetryStateBinding) binding.tag).progressWheel.setVisibility(View.GONE);
        // An empty response clears the previous rows and shows the no-test-found text.
        if (results.size() != 0) {
          // Replaced in place, so the list reference the adapter holds stays the live one.
          tests.clear();
          tests.addAll(results);

          adapter.g();
          ((RetryStateBinding) binding.tag).rootLayout.setVisibility(View.GONE);
        } else {
          tests.clear();
          adapter.g();
          ((RetryStateBinding) binding.tag).tvPlaceholder.setText(StringRes.no_test_found);
          ((RetryStateBinding) binding.tag).rootLayout.setVisibility(View.VISIBLE);
        }
      }

      // A failure keeps any tests already listed; only the indicators and the placeholder state
      // are updated.
      @Override
      public final void failure(APIError error) {
        ((SwipeRefreshLayout) binding.waterMarkTitle).setRefreshing(false);
        // A network error shows the no-internet view; any other error shows the server message and
        // hides that view.
        if (error.isNetworkError()) {
          ((RetryStateBinding) binding.tag).llNoInternet.setVisibility(View.VISIBLE);
        } else {
          ((RetryStateBinding) binding.tag).tvPlaceholder.setText(error.getErrorMessage());
          ((RetryStateBinding) binding.tag).llNoInternet.setVisibility(View.GONE);
        }
        ((RetryStateBinding) binding.tag).progressWheel.stopSpinning();
        ((RetryStateBinding) binding.tag).progressWheel.setVisibility(View.GONE);
      }
    });
  }
}
