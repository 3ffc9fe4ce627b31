/*
 * Builds the recommended-tests screen inside a hosting activity. The first onCreateView inflates
 * the layout, checks that every required child view exists, stores them in a
 * FragmentRecommendedTestBinding and then sets up the shared state: the activity, the analytics
 * and user-cache helpers, the test lists and the adapters that display them. In the same call it
 * wires the header buttons, starts Retrofit requests for current and old recommendations when
 * their lists are empty, shows or hides a banner depending on stored preferences and user data,
 * and starts an RxJava request that OldRecommendedTestResolver, RecommendedTestResolver and
 * DynamicTestSubscriber results are routed through by receiving this fragment. Later onCreateView
 * calls reuse the stored binding and only refresh the header text.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.O;
import androidx.cardview.widget.CardView;
import androidx.compose.animation.core.g;
import androidx.compose.ui.modifier.f;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.AnimRes2;
import com.valmerix.Course.MultiActionClickListener;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.DynamicPopularTestActivity;
import com.valmerix.activity.DynamicTestSubscriber;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.adapter.IncorrectQuestionAdapter;
import com.valmerix.adapter.TestAdapter;
import com.valmerix.adapter.WeakTopicAdapter;
import com.valmerix.databinding.CreateClassGroupDialogBinding;
import com.valmerix.databinding.FragmentRecommendedTestBinding;
import com.valmerix.databinding.InfinityBannerBinding2;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.datamodels.LearnFragmentData;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class RecommendedTestFragment extends Fragment {
  /**
   * Assigned from getActivity() in the first onCreateView and used as the context for adapters,
   * intents and preferences; it stays null until then.
   */
  public FragmentActivity activity;

  /**
   * Displays popularTestList in the tvCreate horizontal list; the instance kept here is the one
   * attached last in onCreateView.
   */
  public WeakTopicAdapter weakTopicAdapter;

  /**
   * Displays recommendedTestList in the tvCancel horizontal list.
   */
  public IncorrectQuestionAdapter incorrectQuestionAdapter;

  /**
   * Supplies the token sent with every request and the premium and user-data checks; created in
   * onCreateView, so each method that reads it must run after the binding has been built.
   */
  public UserCacheManager userCacheManager;
  public FirebaseAnalytics firebaseAnalytics;
  /**
   * Tests for the vertical recommendedList; onCreateView fetches them when this list is empty and
   * otherwise shows the stored items directly.
   */
  public ArrayList<Test> recommendedTests;
  /**
   * Tests for oldRecommendedList, handled the same way as recommendedTests but through the
   * old-recommendations request.
   */
  public ArrayList<Test> oldRecommendedTests;
  /**
   * Replaced by a fresh list in onCreateView before the adapters are created, so the adapters hold
   * that later instance; replacing the field again after that would leave the adapters showing the
   * old list.
   */
  public ArrayList<LearnFragmentData.CategoryItem> popularTestList = new ArrayList<>();
  public ArrayList<LearnFragmentData.CategoryItem> recommendedTestList = new ArrayList<>();
  /**
   * Null until the first successful onCreateView; once set it signals that views, adapters and
   * listeners already exist and must not be built again.
   */
  public FragmentRecommendedTestBinding binding;

  /**
   * Needs userCacheManager, firebaseAnalytics and activity, which are only set in onCreateView;
   * calling this earlier throws a NullPointerException. The response goes to OldRecommendedTestResolver together with the
   * request description.
   */
  /** Empties the old recommendations before they are loaded again. */
  public final void resetRecommendations() {
    // The list is only created in onCreateView, so the null check lets this run before then
    // without throwing.
    if (oldRecommendedTests != null) oldRecommendedTests.clear();
  }

  /**
   * Sends the user's token and an apiKey parameter to the old-recommendations endpoint.
   */
  public final void loadOldRecommendations() {
    // As used here, builder.add takes the value first and the parameter name second.
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add(this.userCacheManager.getToken(), "token");
    builder.add("YOUR_API_KEY", "apiKey");
    CommonParams commonParams = new CommonParams(builder);
    Bundle eventBundle = O.bundleOfString("apiname", "apiCallForOldRecommendations");
    // Only the parameter names are logged, so the token stays out of analytics
    eventBundle.putString("params", commonParams.getMap().keySet().toString());
    this.firebaseAnalytics.logEvent("RecommendedTestFragment", eventBundle);
    // enqueue returns at once, so the list is not filled when this method returns;
    // OldRecommendedTestResolver receives this fragment so it can update it once the reply
    // arrives.
    RestClient.getApiService()
        .getOldRecommendations(commonParams.getMap())
        .enqueue(new OldRecommendedTestResolver(this, this.activity, commonParams.toString()));
  }

  /**
   * Same preconditions as loadOldRecommendations. The response goes to RecommendedTestResolver instead.
   */
  public final void loadRecommendations() {
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add(this.userCacheManager.getToken(), "token");
    builder.add("YOUR_API_KEY", "apiKey");
    CommonParams commonParams = new CommonParams(builder);
    Bundle eventBundle = O.bundleOfString("apiname", "apiCallForRecommendations");
    // Only the parameter names are logged, so the token stays out of analytics
    eventBundle.putString("params", commonParams.getMap().keySet().toString());
    this.firebaseAnalytics.logEvent("RecommendedTestFragment", eventBundle);
    // Same flow as the old-recommendations call, but against getRecommendations, so the reply
    // feeds the current recommendations rather than the old ones.
    RestClient.getApiService()
        .getRecommendations(commonParams.getMap())
        .enqueue(new RecommendedTestResolver(this, this.activity, commonParams.toString()));
  }

  /**
   * Builds everything on the first call and returns the cached root view on later calls, so a view
   * re-created from the back stack keeps its adapters and loaded lists.
   */
  @Override
  public final View onCreateView(
      LayoutInflater layoutInflater,
      ViewGroup viewGroup,
      Bundle bundle) {
    // The whole setup path runs only while binding is null; after that only the header branch at
    // the end of the method runs.
    if (this.binding == null) {
      // Inflated with no parent and attachToRoot false, so the fragment framework attaches the
      // returned root itself.
      View inflate = getLayoutInflater().inflate(LayoutIds.fragment_recommended_test, null, false);
      // i always holds the ID being looked up, so when a lookup returns null and control falls
      // through to the exception, the message names that missing view.
      int i = ViewIds.cvAttemptedTest;
      // Some views, such as this card and several text views below, are only checked for presence
      // and are not kept in the binding.
      if (((CardView) ViewBindings.findChildViewById(inflate, i)) != null) {
        i = ViewIds.cvDynamicTestOthers;
        CardView cvDynamicTestOthers = ViewBindings.findChildViewById(inflate, i);
        if (cvDynamicTestOthers != null) {
          i = ViewIds.cvMarkedForReview;
          CardView cvMarkedForReview = ViewBindings.findChildViewById(inflate, i);
          if (cvMarkedForReview != null) {
            i = ViewIds.cvOtherOptions;
            if (((CardView) ViewBindings.findChildViewById(inflate, i)) != null) {
              i = ViewIds.cvUnAttemptedTest;
              CardView cvUnAttemptedTest = ViewBindings.findChildViewById(inflate, i);
              if (cvUnAttemptedTest != null) {
                i = ViewIds.llContentLayout;
                LinearLayout llContentLayout = ViewBindings.findChildViewById(inflate, i);
                if (llContentLayout != null) {
                  i = ViewIds.llInfinityBanner;
                  View infinityBannerView = ViewBindings.findChildViewById(inflate, i);
                  if (infinityBannerView != null) {
                    // The banner section is wrapped in its own binding so its text views and card
                    // can be reached later as binding.infinityBanner.
                    InfinityBannerBinding2 infinityBannerBinding = InfinityBannerBinding2.bind(infinityBannerView);
                    i = ViewIds.llNoData;
                    LinearLayout llNoData = ViewBindings.findChildViewById(inflate, i);
                    if (llNoData != null) {
                      i = ViewIds.llPlaceHolder;
                      View placeHolderView = ViewBindings.findChildViewById(inflate, i);
                      if (placeHolderView != null) {
                        // The placeholder section is bound as its own sub-binding, like the
                        // banner.
                        RetryStateBinding placeHolderBinding = RetryStateBinding.bind(placeHolderView);
                        i = ViewIds.llPopularTests;
                        LinearLayout linearLayout3 =
                            ViewBindings.findChildViewById(inflate, i);
                        if (linearLayout3 != null) {
                          i = ViewIds.llRecommendedTests;
                          LinearLayout linearLayout4 =
                              ViewBindings.findChildViewById(inflate, i);
                          if (linearLayout4 != null) {
                            i = ViewIds.llWeakTopics;
                            View weakTopicsView = ViewBindings.findChildViewById(inflate, i);
                            if (weakTopicsView != null) {
                              // The weak-topics section is bound with
                              // CreateClassGroupDialogBinding, and its members are reached later
                              // as binding.horizontalRecyclers and binding.weakTopicsHeader.
                              CreateClassGroupDialogBinding weakTopicsBinding =
                                  CreateClassGroupDialogBinding.bind(weakTopicsView);
                              i = ViewIds.lrShimmerLayout;
                              LinearLayout linearLayout5 =
                                  ViewBindings.findChildViewById(inflate, i);
                              if (linearLayout5 != null) {
                                // The layout's root is cast directly, so the root element of
                                // fragment_recommended_test must be a RelativeLayout or this
                                // throws ClassCastException.
                                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                i = ViewIds.rvPopularTests;
                                RecyclerView recyclerView =
                                    ViewBindings.findChildViewById(inflate, i);
                                if (recyclerView != null) {
                                  i = ViewIds.rvRecommendedTests;
                                  RecyclerView recyclerView2 =
                                      ViewBindings.findChildViewById(inflate, i);
                                  if (recyclerView2 != null) {
                                    i = ViewIds.tvAttemptedTest;
                                    if (
                                        ((TextView) ViewBindings.findChildViewById(inflate, i))
                                            != null) {
                                      i = ViewIds.tvDynamicTestOthers;
                                      if (
                                          ((TextView) ViewBindings.findChildViewById(inflate, i))
                                              != null) {
                                        i = ViewIds.tvMarkedForReview;
                                        if (
                                            ((TextView) ViewBindings.findChildViewById(inflate, i))
                                                != null) {
                                          i = ViewIds.tvNoData;
                                          if (
                                              ((TextView) ViewBindings.findChildViewById(inflate, i))
                                                  != null) {
                                            i = ViewIds.tvPopularTest;
                                            TextView textView =
                                                ViewBindings.findChildViewById(inflate, i);
                                            if (textView != null) {
                                              i = ViewIds.tvQuotes;
                                              TextView textView2 =
                                                  ViewBindings.findChildViewById(inflate, i);
                                              if (textView2 != null) {
                                                i = ViewIds.tvRecommendedTest;
                                                if (
                                                    ((TextView) ViewBindings.findChildViewById(inflate, i))
                                                        != null) {
                                                  i = ViewIds.tvUnAttemptedTest;
                                                  if (
                                                      ((TextView) ViewBindings.findChildViewById(inflate, i))
                                                          != null) {
                                                    // The arguments are positional, so their order has
                                                    // to match the FragmentRecommendedTestBinding
                                                    // constructor exactly; swapping two views of the
                                                    // same type would still compile.
                                                    this.binding =
                                                        new FragmentRecommendedTestBinding(
                                                            relativeLayout,
                                                            cvDynamicTestOthers,
                                                            cvMarkedForReview,
                                                            cvUnAttemptedTest,
                                                            llContentLayout,
                                                            infinityBannerBinding,
                                                            llNoData,
                                                            placeHolderBinding,
                                                            linearLayout3,
                                                            linearLayout4,
                                                            weakTopicsBinding,
                                                            linearLayout5,
                                                            recyclerView,
                                                            recyclerView2,
                                                            textView,
                                                            textView2);
                                                    // Everything from here on runs only once per
                                                    // binding; activity is set first because the
                                                    // analytics instance, the adapters and the
                                                    // preferences below all use it as their context.
                                                    this.activity = getActivity();
                                                    this.recommendedTests = new ArrayList<>();
                                                    this.oldRecommendedTests = new ArrayList<>();
                                                    this.firebaseAnalytics =
                                                        FirebaseAnalytics.getInstance(this.activity);
                                                    // Both lists are replaced before the adapters are
                                                    // built so the adapters hold these instances, which
                                                    // the resolvers fill later.
                                                    this.popularTestList =
                                                        new ArrayList<>();
                                                    this.recommendedTestList =
                                                        new ArrayList<>();
                                                    PreferenceManager.getDefaultSharedPreferences(getActivity());
                                                    FragmentRecommendedTestBinding
                                                        fragmentRecommendedTestBinding =
                                                            this.binding;
                                                    // The quote text is set once, when the binding is
                                                    // built, so it does not change when the view is
                                                    // re-created.
                                                    fragmentRecommendedTestBinding.quotesText
                                                        .setText(
                                                            CommonUtil.Companion.getQuote(
                                                                this.activity));
                                                    this.weakTopicAdapter =
                                                        new WeakTopicAdapter(
                                                            this.activity,
                                                            this.popularTestList,
                                                            4);
                                                    this.incorrectQuestionAdapter =
                                                        new IncorrectQuestionAdapter(
                                                            this.activity,
                                                            this.recommendedTestList,
                                                            4);
                                                    f.setLinearLayoutManager(0,
                                                        (RecyclerView)
                                                            this.binding
                                                                .horizontalRecyclers
                                                                .tvCreate);
                                                    ((RecyclerView)
                                                            this.binding
                                                                .horizontalRecyclers
                                                                .tvCreate)
                                                        .setAdapter(
                                                            this.weakTopicAdapter);
                                                    // Must be created before loadRecommendations and
                                                    // loadOldRecommendations further down, which read
                                                    // its token, and before the header check at the end
                                                    // of the method.
                                                    this.userCacheManager =
                                                        new UserCacheManager(
                                                            this.activity);
                                                    // With nested scrolling turned off, these
                                                    // RecyclerViews leave scrolling to the scrolling
                                                    // parent in the layout instead of scrolling inside
                                                    // it.
                                                    this.binding
                                                        .recommendedList
                                                        .setNestedScrollingEnabled(false);
                                                    this.binding
                                                        .oldRecommendedList
                                                        .setNestedScrollingEnabled(false);
                                                    ((RecyclerView)
                                                            this.binding
                                                                .horizontalRecyclers
                                                                .tvCancel)
                                                        .setNestedScrollingEnabled(false);
                                                    ((RecyclerView)
                                                            this.binding
                                                                .horizontalRecyclers
                                                                .tvCreate)
                                                        .setNestedScrollingEnabled(false);
                                                    // The field is reassigned to a new adapter over the
                                                    // same popularTestList, and it is this instance that
                                                    // is attached to tvCreate below.
                                                    this.weakTopicAdapter =
                                                        new WeakTopicAdapter(
                                                            this.activity,
                                                            this.popularTestList,
                                                            4);
                                                    getActivity();
                                                    ((RecyclerView)
                                                            this.binding
                                                                .horizontalRecyclers
                                                                .tvCreate)
                                                        .setLayoutManager(
                                                            new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                                                    // Both horizontal lists get their own horizontal
                                                    // LinearLayoutManager, since a RecyclerView cannot
                                                    // share a layout manager with another one.
                                                    getActivity();
                                                    ((RecyclerView)
                                                            this.binding
                                                                .horizontalRecyclers
                                                                .tvCancel)
                                                        .setLayoutManager(
                                                            new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                                                    ((RecyclerView)
                                                            this.binding
                                                                .horizontalRecyclers
                                                                .tvCreate)
                                                        .setAdapter(this.weakTopicAdapter);
                                                    ((RecyclerView)
                                                            this.binding
                                                                .horizontalRecyclers
                                                                .tvCancel)
                                                        .setAdapter(
                                                            this.incorrectQuestionAdapter);
                                                    // The retry card in the weak-topics header hands the
                                                    // click to MultiActionClickListener with this
                                                    // fragment, so the action runs with the fragment's
                                                    // state.
                                                    this.binding
                                                        .weakTopicsHeader
                                                        .cvRetry
                                                        .setOnClickListener(
                                                            new MultiActionClickListener(
                                                                this, 10));
                                                    // Logs an analytics event, then opens
                                                    // DynamicPopularTestActivity; the fade transition is
                                                    // applied only when the stored activity is non-null,
                                                    // while startActivity runs either way.
                                                    this.binding
                                                        .dynamicTestButton
                                                        .setOnClickListener(
                                                            new View
                                                                .OnClickListener() {
                                                              @Override
                                                              public final void
                                                                  onClick(
                                                                      View view) {
                                                                RecommendedTestFragment
                                                                    recommendedTestFragment =
                                                                        RecommendedTestFragment.this;
                                                                recommendedTestFragment.firebaseAnalytics
                                                                    .logEvent(
                                                                        "LearnScr_headerTestScr_createOwnTest",
                                                                        null);
                                                                recommendedTestFragment.startActivity(
                                                                    new Intent(
                                                                        recommendedTestFragment.activity,
                                                                        DynamicPopularTestActivity
                                                                            .class));
                                                                Activity activity =
                                                                    recommendedTestFragment.activity;
                                                                if (activity
                                                                    != null) {
                                                                  activity
                                                                      .overridePendingTransition(
                                                                          AnimRes2.fade_in,
                                                                          AnimRes2.fade_out);
                                                                }
                                                              }
                                                            });
                                                    // Logs the mark-for-review event and opens
                                                    // MarkedForReviewActivity, without a custom
                                                    // transition.
                                                    this.binding
                                                        .markedForReviewButton
                                                        .setOnClickListener(
                                                            new View
                                                                .OnClickListener() {
                                                              @Override
                                                              public final void
                                                                  onClick(
                                                                      View view) {
                                                                RecommendedTestFragment
                                                                    recommendedTestFragment =
                                                                        RecommendedTestFragment.this;
                                                                recommendedTestFragment.firebaseAnalytics
                                                                    .logEvent(
                                                                        "LearnScr_headerTestScr_mark_for_review",
                                                                        null);
                                                                recommendedTestFragment.startActivity(
                                                                    new Intent(
                                                                        recommendedTestFragment.activity,
                                                                        MarkedForReviewActivity
                                                                            .class));
                                                              }
                                                            });
                                                    // Switches the host's pager to page index 1 instead
                                                    // of starting an activity; the cast means this
                                                    // fragment must be hosted by
                                                    // RecommendedTestActivity, or a click throws
                                                    // ClassCastException.
                                                    this.binding
                                                        .unattemptedTestsButton
                                                        .setOnClickListener(
                                                            new View
                                                                .OnClickListener() {
                                                              @Override
                                                              public final void
                                                                  onClick(
                                                                      View view) {
                                                                RecommendedTestFragment
                                                                    recommendedTestFragment =
                                                                        RecommendedTestFragment.this;
                                                                recommendedTestFragment.firebaseAnalytics
                                                                    .logEvent(
                                                                        "LearnScr_headerTestScr_unattempted_tests",
                                                                        null);
                                                                FragmentActivity
                                                                    fragmentActivity =
                                                                        recommendedTestFragment.activity;
                                                                if (fragmentActivity
                                                                    != null) {
                                                                  ((RecommendedTestActivity)
                                                                          fragmentActivity)
                                                                      .viewPager.setCurrentItem(1);
                                                                }
                                                              }
                                                            });
                                                    // An empty list triggers the network fetch and
                                                    // leaves the container as the layout defines it; a
                                                    // non-empty list is shown at once in a vertical list
                                                    // with a TestAdapter.
                                                    if (this.recommendedTests
                                                            .size()
                                                        == 0) {
                                                      loadRecommendations();
                                                    } else {
                                                      this.binding
                                                          .recommendedContainer
                                                          .setVisibility(
                                                              View.VISIBLE);
                                                      this.binding
                                                          .recommendedList
                                                          .setLayoutManager(
                                                              new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                                                      this.binding
                                                          .recommendedList
                                                          .setAdapter(
                                                              new TestAdapter(
                                                                  this.activity,
                                                                  this.recommendedTests,
                                                                  new androidx
                                                                      .compose.ui
                                                                      .graphics
                                                                      .colorspace
                                                                      .p(
                                                                          this,
                                                                          5)));
                                                    }
                                                    // Mirrors the block above for the old
                                                    // recommendations; setVisibility(0) is View.VISIBLE.
                                                    if (this.oldRecommendedTests
                                                            .size()
                                                        == 0) {
                                                      loadOldRecommendations();
                                                    } else {
                                                      this.binding
                                                          .oldRecommendedContainer
                                                          .setVisibility(
                                                              0);
                                                      f.setLinearLayoutManager(1,
                                                          this.binding
                                                              .oldRecommendedList);
                                                      this.binding
                                                          .oldRecommendedList
                                                          .setAdapter(
                                                              new TestAdapter(
                                                                  this.activity,
                                                                  this.oldRecommendedTests,
                                                                  new androidx
                                                                      .compose.ui
                                                                      .graphics
                                                                      .colorspace
                                                                      .q(
                                                                          this,
                                                                          5)));
                                                    }
                                                    // The category id and name are read with the default
                                                    // "0", so when nothing is stored both are "0" and
                                                    // pass the emptiness checks; only a stored empty
                                                    // string hides the banner on that ground.
                                                    SharedPreferences preferences =
                                                        PreferenceManager.getDefaultSharedPreferences(this.activity);
                                                    String string =
                                                        preferences.getString(
                                                            "catId", "0");
                                                    String string2 =
                                                        preferences.getString(
                                                            "catName", "0");
                                                    // The banner is shown only when both preference
                                                    // values are non-empty, user data exists and
                                                    // isInfinityUser() is false; for example, with no
                                                    // stored category and a non-infinity user, both
                                                    // values are "0" and the banner becomes visible.
                                                    if (!TextUtils.isEmpty(
                                                            string)
                                                        && !TextUtils.isEmpty(
                                                            string2)
                                                        && this.userCacheManager
                                                                .getUserData()
                                                            != null
                                                        && !this.userCacheManager.getUserData()
                                                            .isInfinityUser()) {
                                                      this.binding
                                                          .infinityBanner
                                                          .rootView
                                                          .setVisibility(
                                                              0);
                                                      if (!TextUtils.isEmpty(
                                                          string2)) {
                                                        preferences.getInt(
                                                            "message_index",
                                                            0);
                                                      } else {
                                                        this.binding
                                                            .infinityBanner
                                                            .adMainText
                                                            .setText(
                                                                StringIds.all_that_you_need_to_study);
                                                        this.binding
                                                            .infinityBanner
                                                            .adSubText
                                                            .setText(
                                                                StringIds.all_tests_all_videos_all_notes);
                                                      }
                                                      // The click listener receives the category id and
                                                      // name read above, so the values stored at the time
                                                      // the view is built are the ones used on a later
                                                      // click.
                                                      this.binding
                                                          .infinityBanner
                                                          .bannerCard
                                                          .setOnClickListener(
                                                              new LearnClickListener(
                                                                  this,
                                                                  string,
                                                                  string2,
                                                                  2));
                                                    } else {
                                                      // 8 is View.GONE, so a hidden banner takes no space;
                                                      // this branch also covers the case where user data
                                                      // is null.
                                                      this.binding
                                                          .infinityBanner.rootView.setVisibility(
                                                              8);
                                                    }
                                                    // Same token and apiKey parameters as the two load
                                                    // methods, but the analytics event records the user
                                                    // id rather than the parameter names.
                                                    CommonParams.Builder
                                                        builder =
                                                            new CommonParams
                                                                .Builder();
                                                    builder.add(
                                                        this.userCacheManager.getToken(),
                                                        "token");
                                                    builder.add(
                                                        "YOUR_API_KEY",
                                                        "apiKey");
                                                    CommonParams commonParams =
                                                        new CommonParams(
                                                            builder);
                                                    Bundle eventBundle =
                                                        O.bundleOfString(
                                                            "apiname",
                                                            "apiCallToShowHideDynamicTestButton");
                                                    eventBundle.putString(
                                                        "useridd",
                                                        "" +
                                                            this.userCacheManager.getUserId());
                                                    this.firebaseAnalytics
                                                        .logEvent(
                                                            "RecommendedTestFragment",
                                                            eventBundle);
                                                    // The request runs on the scheduler passed to
                                                    // subscribeOn and its result is delivered on the
                                                    // Android main thread, so DynamicTestSubscriber can
                                                    // change views; an error first goes to the doOnError
                                                    // handler built with this fragment and is then
                                                    // replaced by the stream that onErrorResumeNext
                                                    // returns.
                                                    RestClient.getRxApiService()
                                                        .showDynamicTest(
                                                            commonParams.getMap())
                                                        .doOnError(
                                                            new PlanRecyclerAdapter(this, 1))
                                                        .onErrorResumeNext(e -> (io.reactivex.rxjava3.core.Observable) new g(12).apply(e))
                                                        .subscribeOn(
                                                            io.reactivex
                                                                .rxjava3
                                                                .schedulers
                                                                .a
                                                                    .c_3)
                                                        .observeOn(
                                                            io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                                        .subscribe(
                                                            new DynamicTestSubscriber(
                                                                this, 2));
                                                    // The header is chosen from the premium flag each
                                                    // time the binding is built; the same check is
                                                    // repeated for later calls at the end of the method.
                                                    if (this.userCacheManager.isPremiumUser()) {
                                                      this.binding.headerText.setText("Popular Tests on StudyHub");
                                                    } else {
                                                      this.binding.headerText.setText("Free Tests on StudyHub");
                                                    }
                                                    return this.binding.getRoot();
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // A required view is missing from the inflated layout
      throw new NullPointerException(
          "Missing required view with ID: "
              .concat(inflate.getResources().getResourceName(i)));
    }
    // Reached only when binding already exists; userCacheManager was set when the binding was
    // built, so it is non-null here, and no requests are sent again, so the header is the only
    // thing refreshed.
    if (this.userCacheManager.isPremiumUser()) {
      this.binding.headerText.setText("Popular Tests on StudyHub");
    } else {
      this.binding.headerText.setText("Free Tests on StudyHub");
    }
    return this.binding.getRoot();
  }
}
