/*
 * Shows search results for the query in SearchResultActivity.query in three sections (content,
 * courses and tests), along with an enrolled-courses list and an ask-a-question prompt.
 * onCreateView binds every required view by hand and builds adapters over list fields that the
 * fragment owns. It then calls loadSearchResults and asks DiscussTabViewModel for enrolled
 * courses. loadSearchResults blocks touches, shows a shimmer and sends a first search whose onNext
 * refills the section lists. When that stream completes, a second search is sent and its result
 * goes to SearchV2Observer. Both requests carry catName from preferences, and postQuestion posts
 * the same query as question text for SearchResultActivity.conId.
 */
package com.valmerix.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.adapter.CategoryFilterAdapter;
import com.valmerix.adapter.CourseAdapter2;
import com.valmerix.adapter.CourseAdapter3;
import com.valmerix.adapter.PeopleAdapter;
import com.valmerix.adapter.TestAdapter3;
import com.valmerix.adapter.VerticalContentSearchAdapter;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.BannerBinding;
import com.valmerix.databinding.CategoryFilterBinding;
import com.valmerix.databinding.FragmentQuestionSearchResultBinding;
import com.valmerix.databinding.StatePlaceholderBinding;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.Content2;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.Question2;
import com.valmerix.datamodels.SearchResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The section lists handed to the adapters are cleared and refilled in place rather than replaced,
 * and the matching adapter is notified after each refill.
 */
public class QuestionSearchResultFragment extends Fragment {

  /**
   * Default shared preferences, read once in onCreateView for the saved category under key
   * catName.
   */
  public SharedPreferences prefs;
  /**
   * Set in onAttach and again in onCreateView, then used as the context for the cache, dialog and
   * adapters, and closed in onActivityResult.
   */
  public FragmentActivity activity;
  public CommonDialog loadingDialog;
  public FragmentQuestionSearchResultBinding binding;
  /**
   * Backs the enrolled-courses adapter. It is created twice in onCreateView, and CourseAdapter2
   * receives the second instance.
   */
  public ArrayList<Course> searchCourseList;
  public AlertDialog dialog;
  public FirebaseAnalytics analytics;
  public UserCacheManager userCache;

  public CourseAdapter2 searchAdapter;
  public PeopleAdapter peopleAdapter;
  public CourseAdapter3 courseAdapter;
  public TestAdapter3 testAdapter;
  public VerticalContentSearchAdapter contentAdapter;
  /**
   * Filled from the first search response. Each onNext clears it together with the course and test
   * lists before refilling.
   */
  public ArrayList<Content2> contentList;
  public ArrayList<Course> courseList;
  public ArrayList<Test> testList;
  public ArrayList<Question2> questionList;
  public ArrayList<ContentItem> peopleList;
  public CategoryFilterAdapter categoryAdapter;
  /**
   * Replaced by the categoryFilterList argument whenever arguments exist, so it can be null by the
   * time the filter row is set up.
   */
  public ArrayList<Category> categoryList;
  /**
   * Sent as the catName parameter on both search requests and on no other call in this class.
   */
  public String catName = "";

  public boolean isLoading = false;

  @Override
  public final void onAttach(Context context) {
    // Caches the host activity at attach time, before onCreateView needs it.
    super.onAttach(context);
    activity = getActivity();
  }

  // Looks up a required child view and fails like generated view binding code when it is absent.
  private static View requireChild(View root, int id) {
    View child = ViewBindings.findChildViewById(root, id);
    if (child == null) {
      // The message carries the full resource name of the missing id, so a layout that lacks a
      // view fails at inflation time with a name that points to the layout entry.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return child;
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Read again here because the activity is the context for the cache, the preferences and the
    // inflater below.
    activity = getActivity();
    userCache = new UserCacheManager(activity);
    prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
    // Inflated with no parent and attachToRoot false, so the call returns the layout's own root,
    // which is cast to RelativeLayout for the binding below.
    View root = LayoutInflater.from(activity).inflate(LayoutIds.question_search_result_fragment, null, false);
    ConstraintLayout askYourQuestionLayout =
        (ConstraintLayout) requireChild(root, ViewIds.clAskYourQuestion);
    CardView viewAll1Card = (CardView) requireChild(root, ViewIds.cvViewAll1);
    CardView viewAllDocVidCard = (CardView) requireChild(root, ViewIds.cvViewAllDocVid);
    CardView viewAllTestCard = (CardView) requireChild(root, ViewIds.cvViewAllTest);
    ImageView sendIcon = (ImageView) requireChild(root, ViewIds.ivsend);
    LinearLayout allRecyclersLayout = (LinearLayout) requireChild(root, ViewIds.llAllRecyclers);
    CategoryFilterBinding categoryFilterBinding =
        CategoryFilterBinding.bind(requireChild(root, ViewIds.llCategoryFilter));
    LinearLayout enrolledCoursesLayout = (LinearLayout) requireChild(root, ViewIds.llEnrolledCoursesss);
    LinearLayout searchContentLayout = (LinearLayout) requireChild(root, ViewIds.llSearchContent);
    LinearLayout searchCoursesLayout = (LinearLayout) requireChild(root, ViewIds.llSearchCourses);
    LinearLayout searchPeopleLayout = (LinearLayout) requireChild(root, ViewIds.llSearchPeople);
    LinearLayout searchQuestionLayout = (LinearLayout) requireChild(root, ViewIds.llSearchQuestion);
    LinearLayout searchTestLayout = (LinearLayout) requireChild(root, ViewIds.llSearchTest);
    NestedScrollView scrollView = (NestedScrollView) requireChild(root, ViewIds.mScroll);
    StatePlaceholderBinding placeholder =
        StatePlaceholderBinding.bind(requireChild(root, ViewIds.placeholder));
    // Lookups whose result is not kept only check that the view exists, so a layout without it
    // fails here with the message from requireChild.
    requireChild(root, ViewIds.progress_bar_small_new);
    RecyclerView enrolledCoursesRecycler = (RecyclerView) requireChild(root, ViewIds.rvEnrolledCourses);
    RecyclerView searchContentRecycler = (RecyclerView) requireChild(root, ViewIds.rvSearchContent);
    RecyclerView searchCoursesRecycler = (RecyclerView) requireChild(root, ViewIds.rvSearchCourses);
    RecyclerView searchPeopleRecycler = (RecyclerView) requireChild(root, ViewIds.rvSearchPeople);
    RecyclerView searchQuestionRecycler = (RecyclerView) requireChild(root, ViewIds.rvSearchQuestion);
    RecyclerView searchTestRecycler = (RecyclerView) requireChild(root, ViewIds.rvSearchTest);
    BannerBinding shimmerBanner = BannerBinding.bindShimmer(requireChild(root, ViewIds.shimmerVIew));
    requireChild(root, ViewIds.tvCoursesJoined);
    TextView raiseRequestText = (TextView) requireChild(root, ViewIds.tvQ2);
    TextView searchContentText = (TextView) requireChild(root, ViewIds.tvSearchContent);
    TextView searchCoursesText = (TextView) requireChild(root, ViewIds.tvSearchCourses);
    requireChild(root, ViewIds.tvSearchPeople);
    requireChild(root, ViewIds.tvSearchQuestion);
    TextView searchTestText = (TextView) requireChild(root, ViewIds.tvSearchTest);
    requireChild(root, ViewIds.tvViewAll1);
    requireChild(root, ViewIds.tvViewAllDocVid);
    requireChild(root, ViewIds.tvViewAllTest);
    TextView notWhatText = (TextView) requireChild(root, ViewIds.tvq1);
    // Constructor arguments are positional, so every view must sit in the slot that matches the
    // binding field used later, such as notWhatText or searchTestText.
    binding =
        new FragmentQuestionSearchResultBinding(
            (RelativeLayout) root,
            askYourQuestionLayout,
            viewAll1Card,
            viewAllDocVidCard,
            viewAllTestCard,
            sendIcon,
            allRecyclersLayout,
            categoryFilterBinding,
            enrolledCoursesLayout,
            searchContentLayout,
            searchCoursesLayout,
            searchPeopleLayout,
            searchQuestionLayout,
            searchTestLayout,
            scrollView,
            placeholder,
            enrolledCoursesRecycler,
            searchContentRecycler,
            searchCoursesRecycler,
            searchPeopleRecycler,
            searchQuestionRecycler,
            searchTestRecycler,
            shimmerBanner,
            raiseRequestText,
            searchContentText,
            searchCoursesText,
            searchTestText,
            notWhatText);
    // The lists are created before any adapter below receives them, so the adapters never start
    // with a null list.
    searchCourseList = new ArrayList<>();
    categoryList = new ArrayList<>();
    contentList = new ArrayList<>();
    courseList = new ArrayList<>();
    testList = new ArrayList<>();
    questionList = new ArrayList<>();
    peopleList = new ArrayList<>();
    loadingDialog = new CommonDialog(activity);
    // Of the arguments, only the category list is stored. Without arguments, the empty list
    // created above stays in place.
    if (getArguments() != null) {
      getArguments().getBoolean("isFromQuestion", false);
      categoryList = getArguments().getParcelableArrayList("categoryFilterList");
    }
    analytics = FirebaseAnalytics.getInstance(activity);
    analytics.logEvent("Discuss_ask_askQues_view", null);
    binding.viewAll1Card.setOnClickListener(new AskQuestionClickListener());
    binding.viewAllDocVidCard.setOnClickListener(new ViewAllContentClickListener());
    binding.viewAllTestCard.setOnClickListener(new ViewAllTestClickListener());

    // View.setOnScrollChangeListener needs API 23, so below Android M no scroll listener is
    // installed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      binding.scrollView.setOnScrollChangeListener(new ScrollChangeListener2(this));
    }
    TextView title = (TextView) binding.shimmerBanner.extra;
    title.setText(CommonUtil.Companion.getShimmerText(activity));
    // When no category was saved, catName is empty, so both search requests run without one.
    catName = prefs.getString("catName", "");
    // The filter row appears only when at least one category exists. A null or empty list hides
    // it, and the adapter receives catName together with the list.
    if (categoryList != null && categoryList.size() != 0) {
      categoryAdapter = new CategoryFilterAdapter(
          categoryList,
          catName,
          new androidx.compose.runtime.u0(this, 2));
      ((RecyclerView) binding.categoryFilterBinding.rvCategoryFilter).setVisibility(View.VISIBLE);
      ((RecyclerView) binding.categoryFilterBinding.rvCategoryFilter).setNestedScrollingEnabled(false);
      getActivity();
      ((RecyclerView) binding.categoryFilterBinding.rvCategoryFilter).setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
      ((RecyclerView) binding.categoryFilterBinding.rvCategoryFilter).setAdapter(categoryAdapter);
    } else {
      ((RecyclerView) binding.categoryFilterBinding.rvCategoryFilter).setVisibility(View.GONE);
    }
    // Course results use a two-row horizontal grid, which fills columns two items at a time. For
    // example, five courses give three columns.
    binding.searchCoursesRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.HORIZONTAL, false));
    androidx.compose.ui.modifier.f.setLinearLayoutManager(
        1, binding.searchContentRecycler);
    androidx.compose.ui.modifier.f.setLinearLayoutManager(
        1, binding.searchTestRecycler);
    binding.searchQuestionRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    // Each adapter is built over its field list, which onNext later clears and refills.
    peopleAdapter = new PeopleAdapter(activity, peopleList);
    testAdapter = new TestAdapter3(
        activity,
        testList,
        new com.paytm.pgsdk.l(this, 3));
    courseAdapter = new CourseAdapter3(
        activity,
        courseList,
        new androidx.compose.animation.core.q0(this, 1));
    contentAdapter = new VerticalContentSearchAdapter(
        activity,
        contentList,
        new androidx.compose.animation.core.j0(this));
    binding.searchQuestionRecycler.setAdapter(peopleAdapter);
    binding.searchContentRecycler.setAdapter(contentAdapter);
    binding.searchCoursesRecycler.setAdapter(courseAdapter);
    binding.searchTestRecycler.setAdapter(testAdapter);
    binding.searchPeopleRecycler.setAdapter(null);
    // Cases 2 and 3 set the same two texts. Any other value leaves the texts defined in the
    // layout.
    if (SearchResultActivity.askQuestionCase == 2) {
      binding.notWhatText.setText(getString(StringRes.not_what_u_are_looking));
      binding.raiseRequestText.setText(getString(StringRes.raise_request));
    } else if (SearchResultActivity.askQuestionCase == 3) {
      binding.notWhatText.setText(getString(StringRes.not_what_u_are_looking));
      binding.raiseRequestText.setText(getString(StringRes.raise_request));
    }
    // Tapping the ask-your-question area runs BackClickListener with this fragment.
    binding.askYourQuestionLayout.setOnClickListener(new BackClickListener(this));
    // The search starts before the enrolled-courses list is set up. Its results reach the main
    // thread through observeOn.
    loadSearchResults(SearchResultActivity.query, userCache.getToken());
    // Replaces the list created earlier in this method. The adapter built just below receives this
    // new instance.
    this.searchCourseList = new ArrayList<>();
    binding.enrolledCoursesRecycler.setNestedScrollingEnabled(false);
    binding.enrolledCoursesRecycler.setHasFixedSize(false);
    getActivity();
    binding.enrolledCoursesRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    searchAdapter = new CourseAdapter2(
        getActivity(),
        "ques_search",
        searchCourseList,
        new androidx.compose.animation.core.k0(this));
    binding.enrolledCoursesRecycler.setAdapter(searchAdapter);

    // The ViewModel is scoped to this fragment. The observer is tied to the view lifecycle, so
    // updates stop once the view is destroyed.
    DiscussTabViewModel viewModel =
        new androidx.lifecycle.ViewModelProvider(this).get(DiscussTabViewModel.class);
    viewModel.loadData("enrolled_courses");
    viewModel.getEnrolledCourses()
        .observe(
            getViewLifecycleOwner(), new EnrolledCoursesObserver(this, viewModel));
    return binding.getRoot();
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 1578 is passed back as the host's result and the host is closed. Other codes
    // only reach the superclass.
    if (requestCode == 1578) {
      activity.setResult(1578);
      activity.finish();
    }
  }

  /**
   * Runs the two-step search for query with token. Visibility is reset first, so a repeated search
   * starts with hidden result areas, hidden placeholders and a running shimmer.
   */
  public final void loadSearchResults(final String query, final String token) {
    if (getActivity() != null) {
      // The whole window stops taking touches from the moment a search starts.
      getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
    // The result, enrolled and placeholder layouts are all hidden until a response or an error
    // decides which one shows.
    binding.allRecyclersLayout.setVisibility(View.GONE);
    binding.placeholder.noResultLayout.setVisibility(View.GONE);
    binding.enrolledCoursesLayout.setVisibility(View.GONE);
    binding.placeholder.noInternetLayout.setVisibility(View.GONE);
    TextView title = (TextView) binding.shimmerBanner.extra;
    title.setText(CommonUtil.Companion.getShimmerText(getActivity()));
    CommonUtil.Companion.startShimmer((ShimmerFrameLayout) binding.shimmerBanner.content);

    // Builder.add takes the value first and the key second. paramsBuilderOf in onComplete takes
    // its pairs key first.
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add("YOUR_API_KEY", "apiKey");
    builder.add(query, "query");
    builder.add(token, "token");
    // Appends catName and builds the parameter map sent with the first request.
    CommonParams commonParams =
        androidx.compose.foundation.V.addParamAndBuild(builder, "catName", catName, builder);
    Objects.toString(commonParams.getMap());
    // Responses are delivered on the main thread, so onNext and onError can change views directly.
    RestClient.getRxApiService()
        .searchAllV1Contents(commonParams.getMap())
        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            new Observer() {
              // Called only after the first search ends without error, since Rx never calls
              // onComplete after onError. It rereads the query and token from their sources
              // instead of using the method's arguments.
              @Override
              public void onComplete() {
                final String query = SearchResultActivity.query;
                String token = userCache.getToken();

                CommonParams.Builder builder =
                    androidx.compose.foundation.V.paramsBuilderOf("apiKey", "YOUR_API_KEY", "query", query);
                builder.add(token, "token");
                // The second request carries one more parameter than the first, under key
                // sourceUrl.
                builder.add("sourceURL", "sourceUrl");
                CommonParams commonParams =
                    androidx.compose.foundation.V.addParamAndBuild(builder, "catName", catName, builder);
                // The second search subscribes on the scheduler given and delivers on the main
                // thread to SearchV2Observer, which also receives the query it was sent with.
                RestClient.getRxApiService()
                    .searchAllV2(commonParams.getMap())
                    .subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new SearchV2Observer(
                        QuestionSearchResultFragment.this,
                        query));
              }

              // Any failure of the first search, not only a lost connection, makes the window
              // touchable again. It also stops and hides the shimmer and shows the no-internet
              // placeholder, and the second search is not sent.
              @Override
              public void onError(Throwable th) {
                th.getLocalizedMessage();
                if (getActivity() != null) {
                  getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
                CommonUtil.Companion.stopShimmer((ShimmerFrameLayout) binding.shimmerBanner.content);
                ((LinearLayout) binding.shimmerBanner.root).setVisibility(View.GONE);
                binding.placeholder.noInternetLayout.setVisibility(View.VISIBLE);
              }

              // Each emission replaces all three section lists, so items from an earlier response
              // never remain.
              @Override
              public void onNext(Object obj) {
                SearchResponse searchContentRecord =
                        (SearchResponse) obj;
                Objects.toString(searchContentRecord);
                ((LinearLayout) binding.shimmerBanner.root).setVisibility(View.GONE);
                testList.clear();
                courseList.clear();
                contentList.clear();
                ((LinearLayout) binding.shimmerBanner.root).setVisibility(View.GONE);
                // The enrolled-courses block is hidden, and the result area and all three section
                // layouts are shown before the response decides which sections stay.
                binding.enrolledCoursesLayout.setVisibility(View.GONE);
                binding.allRecyclersLayout.setVisibility(View.VISIBLE);
                binding.searchContentLayout.setVisibility(View.VISIBLE);
                binding.searchTestLayout.setVisibility(View.VISIBLE);
                binding.searchCoursesLayout.setVisibility(View.VISIBLE);
                // This branch runs only when contents, courses and tests are all null. Every
                // section then stays visible, each header gets a forward arrow and a view-all
                // click listener, and this is the only path in onNext that stops the shimmer.
                if (searchContentRecord.getCourses() == null
                        && searchContentRecord.getContents() == null
                        && searchContentRecord.getTests() == null) {
                  binding.searchContentLayout.setVisibility(View.VISIBLE);
                  binding.searchTestLayout.setVisibility(View.VISIBLE);
                  CommonUtil.Companion.stopShimmer((ShimmerFrameLayout) binding.shimmerBanner.content);
                  binding.searchContentText.setCompoundDrawablesWithIntrinsicBounds(
                          0, 0, DrawableRes2.ic_forward_arrow, 0);
                  binding.searchContentText.setOnClickListener(new ViewAllContentClickListener());
                  binding.searchCoursesText.setCompoundDrawablesWithIntrinsicBounds(
                          0, 0, DrawableRes2.ic_forward_arrow, 0);
                  binding.searchCoursesText.setOnClickListener(new ViewAllCoursesClickListener());
                  binding.searchTestText.setCompoundDrawablesWithIntrinsicBounds(
                          0, 0, DrawableRes2.ic_forward_arrow, 0);
                  binding.searchTestText.setOnClickListener(new ViewAllTestClickListener());
                }
                else {
                  // A null or empty section list hides its section, so only sections with items
                  // are shown.
                  if (searchContentRecord.getContents() != null
                          && searchContentRecord.getContents().size() != 0) {
                    contentList.addAll(searchContentRecord.getContents());
                    // The content adapter is refreshed with notifyDataSetChanged, while the course
                    // and test adapters use their own refresh method.
                    contentAdapter.notifyDataSetChanged();
                    binding.searchContentLayout.setVisibility(View.VISIBLE);
                  } else {
                    binding.searchContentLayout.setVisibility(View.GONE);
                  }
                  if (searchContentRecord.getCourses() != null
                          && searchContentRecord.getCourses().size() != 0) {
                    courseList.addAll(searchContentRecord.getCourses());
                    courseAdapter.refresh();
                    binding.searchCoursesLayout.setVisibility(View.VISIBLE);
                  } else {
                    binding.searchCoursesLayout.setVisibility(View.GONE);
                  }
                  if (searchContentRecord.getTests() != null
                          && searchContentRecord.getTests().size() != 0) {
                    testList.addAll(searchContentRecord.getTests());
                    testAdapter.refresh();
                    binding.searchTestLayout.setVisibility(View.VISIBLE);
                  } else {
                    binding.searchTestLayout.setVisibility(View.GONE);
                  }
                  // On this path every header loses its arrow, whichever sections stay. For
                  // example, an empty contents list with null courses and tests still lands here
                  // and hides all three sections.
                  binding.searchContentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                  binding.searchTestText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                  binding.searchCoursesText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
              }

              @Override
              public void onSubscribe(Disposable disposable) {
              }
            });
  }

  /**
   * Posts the current query as a question using the fragment's cached token. The reply goes to
   * DiscussContentCallback, which receives the fragment, its activity and the parameters as a
   * string.
   */
  public static void postQuestion(QuestionSearchResultFragment fragment) {
    CommonParams.Builder builder = new CommonParams.Builder();
    androidx.appcompat.widget.O.o(fragment.userCache, builder, "token", "apiKey", "YOUR_API_KEY");
    // The question is tied to the content id held statically by SearchResultActivity.
    builder.add(SearchResultActivity.conId, "ContentId");

    // The question text is the same static query that the search screen used, appended last before
    // the map is built.
    CommonParams commonParams =
        androidx.compose.foundation.V.addParamAndBuild(builder, "QuestionText", SearchResultActivity.query, builder);
    // Uses the callback-based service rather than the Rx one, so the call is queued with enqueue
    // and its result arrives through DiscussContentCallback.
    RestClient.getApiService()
        .discussContent(commonParams.getMap())
        .enqueue(new DiscussContentCallback(fragment, fragment.activity, commonParams.toString()));
  }
}
