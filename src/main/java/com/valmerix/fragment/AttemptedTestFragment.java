/*
 * Shows a user's attempted tests as a paged, sortable list that starts limited to its first rows.
 * It sits next to a weak-topic and incorrect-question strip and a switchable list of unattempted
 * courses. onCreateView builds the view tree once per attached activity, wires the adapter and
 * sort headers, and loads page 0 through loadAttemptedTests. That method merges each page into
 * attemptedTestList on the main thread and sets how many rows show. Weak-topic data comes from a
 * JSON preference cache through applyWeakTopics. The source given to newInstance picks what a row
 * tap does, and onStart attaches the card listeners, including the practice sheet whose classes
 * share this fragment's fields.
 */
package com.valmerix.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.activity.HeaderSingleViewActivity;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.UnAttemptedTestActivity;
import com.valmerix.adapter.AttemptedTestAdapter;
import com.valmerix.adapter.CourseListAdapter2;
import com.valmerix.adapter.IncorrectQuestionAdapter;
import com.valmerix.adapter.WeakTopicAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.LayoutWeakTopicsBinding;
import com.valmerix.databinding.CurrencyOptionBinding;
import com.valmerix.databinding.DialogAttemptAgainBinding;
import com.valmerix.databinding.LayoutNoDataBinding;
import com.valmerix.databinding.FragmentAttemptedTestBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.LearnFragmentData;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class AttemptedTestFragment extends Fragment {

	/**
	 * Null until the first onCreateView and again after onDetach; onCreateView builds the views
	 * only while it is null, and every handler here reads its views through it.
	 */
	public FragmentAttemptedTestBinding binding;
	public CardView retryCard;
	public TextView ranksortTv, scoresortTv, datesortTv;
	/**
	 * One flag per sort header. While a header's flag is false, a tap sorts ascending by that key
	 * and sets the flag; while it is true, a tap reverses the list and clears it. The flags are
	 * independent, so each header alternates on its own taps.
	 */
	public boolean dateSort, scoreSort, rankSort;
	public RelativeLayout rlPlaceholder;
	public ImageView ivPlaceholder;
	public LinearLayout llHeader;
	public int unAttemptedCounter;
	/**
	 * isCollapsed is true while the adapter's itemLimit hides rows and the control offers more;
	 * showedAll turns true on the first collapse and stays true, which switches later expansions
	 * from range updates to full refreshes.
	 */
	public boolean isCollapsed = true, showedAll = false;
	public AttemptedTestAdapter attemptedTestAdapter;
	/**
	 * A page-0 response replaces its contents, later pages append, and the whole list is re-sorted
	 * after each page; the adapter, the sort headers and the view-more control all work on this
	 * one list.
	 */
	public ArrayList<Test> attemptedTestList = new ArrayList<>();
	public LinearLayoutManager layoutManager;
	public RecyclerView testRec;
	public Context mContext;
	public FirebaseAnalytics mFirebaseAnalytics;
	public FragmentActivity activity;
	public SharedPreferences preferences;
	public UserCacheManager cacheManager;

	/**
	 * Captured from cacheManager when the views are built; it decides the tabs, the test label and
	 * the free tag, while the reattempt card checks the subscription again on every onCreateView.
	 */
	public boolean isPremium;
	public WeakTopicAdapter weakTopicAdapter;
	public IncorrectQuestionAdapter incorrectTopicAdapter;
	/**
	 * Taken from the last page's response; while true, each expansion of the list also requests
	 * the next page.
	 */
	public boolean hasMore = true;
	public ProgressWheel progressWheel;
	/**
	 * Zero-based page index sent with each request. It returns to 0 on onDetach and when onResume
	 * sees the refresh flag, and only a page-0 response sets itemLimit.
	 */
	public int page = 0;
	public CourseListAdapter2 mCourseAdapter;
	/**
	 * Parsed from the unattemptedTestCourses preference on every onCreateView and null when that
	 * preference is absent; the course list, the practice sheet and PracticeCourseCallback all
	 * index into it by adapter position.
	 */
	public ArrayList<Course> courseArrayList;
	/**
	 * Together with chapterTestList, replaced by fresh empty containers each time
	 * PracticeSheetClickListener opens the practice sheet.
	 */
	public ArrayList chapterNames = new ArrayList();
	public HashMap<String, ArrayList<Test>> chapterTestList;
	/**
	 * Together with titleView, set by PracticeSheetClickListener from the open sheet and read by
	 * PracticeSheetKeyListener to switch between the chapter and course lists; null until the
	 * sheet is first opened.
	 */
	public RecyclerView chapterRecycler, courseRecycler;
	public TextView titleView;

	/**
	 * elapsedRealtime of the last course tap in the practice sheet, written on every tap by
	 * PracticeCourseCallback for its one-second debounce.
	 */
	public long mLastClickTime;
	/**
	 * Read from the calledFrom argument: 0 and 1 open the test options sheet on a row tap, 2 also
	 * shows the heading, and 3 navigates to test discussion and changes title and label handling.
	 */
	public int callSource;

	/**
	 * The source is stored under calledFrom, the key onCreateView reads back into callSource.
	 */
	public static AttemptedTestFragment newInstance(int source) {
		Bundle args = new Bundle();
		args.putInt("calledFrom", source);
		AttemptedTestFragment mFragment = new AttemptedTestFragment();
		mFragment.setArguments(args);
		return mFragment;
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// Kept so listeners can reach strings and analytics; showEmptyState skips its texts while
		// it is null.
		mContext = context;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The retained instance keeps binding while it stays with its activity (onDetach lets it
		// go), so a later onCreateView reuses the same view tree. Everything inside the
		// binding == null block runs once per activity, and everything after it runs on every call.
		setRetainInstance(true);
		super.onSaveInstanceState(savedInstanceState);

		if (binding == null) {
			View rootView = getLayoutInflater().inflate(R.layout.fragment_attempted_test, null, false);
			// Each lookup assigns id before its null check, so when the && chain stops at a
			// missing view, id still holds that view's id for the exception below.
			int id;
			CardView cvMarkedForReview, cvOtherOptions, cvPracticeNdRevise, cvUnAttemptedTest, cvUnlockReAttempts;
			ImageView freeTag;
			View llWeakTopics, lwatermark, nodataView, view0, view1;
			LinearLayout lrHeading, lrShimmerLayout;
			RecyclerView lvCourses, mRecyclerView;
			NestedScrollView mScroll;
			ProgressBar progressbarsmallnew;
			RelativeLayout rlContent, tabs;
			TextView tvAttempTestTv, tvAttempted, tvDate, tvQuotes, tvRank, tvScore, tvUnAttemptedTest, tvUnattempted, tvViewMoreOthers;
			// every view of the layout must be present, otherwise the id of the first missing one is reported
			if (ViewBindings.findChildViewById(rootView, id = R.id.cvAttemptedTest) != null &&
					(cvMarkedForReview = (CardView) ViewBindings.findChildViewById(rootView, id = R.id.cvMarkedForReview)) != null &&
					(cvOtherOptions = (CardView) ViewBindings.findChildViewById(rootView, id = R.id.cvOtherOptions)) != null &&
					(cvPracticeNdRevise = (CardView) ViewBindings.findChildViewById(rootView, id = R.id.cvPracticeNdRevise)) != null &&
					(cvUnAttemptedTest = (CardView) ViewBindings.findChildViewById(rootView, id = R.id.cvUnAttemptedTest)) != null &&
					(cvUnlockReAttempts = (CardView) ViewBindings.findChildViewById(rootView, id = R.id.cvUnlockReAttempts)) != null &&
					(freeTag = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.freeTag)) != null &&
					ViewBindings.findChildViewById(rootView, id = R.id.llHeader) != null &&
					(llWeakTopics = ViewBindings.findChildViewById(rootView, id = R.id.llWeakTopics)) != null &&
					(lrHeading = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.lrHeading)) != null &&
					(lrShimmerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.lrShimmerLayout)) != null &&
					(lvCourses = (RecyclerView) ViewBindings.findChildViewById(rootView, id = R.id.lvCourses)) != null &&
					(lwatermark = ViewBindings.findChildViewById(rootView, id = R.id.lwatermark)) != null &&
					(mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id = R.id.mRecyclerView)) != null &&
					(mScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id = R.id.mScroll)) != null &&
					(nodataView = ViewBindings.findChildViewById(rootView, id = R.id.nodataView)) != null &&
					(progressbarsmallnew = (ProgressBar) ViewBindings.findChildViewById(rootView, id = R.id.progressbarsmallnew)) != null &&
					(rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id = R.id.rlContent)) != null &&
					(tabs = (RelativeLayout) ViewBindings.findChildViewById(rootView, id = R.id.tabs)) != null &&
					(tvAttempTestTv = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvAttempTestTv)) != null &&
					(tvAttempted = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvAttempted)) != null &&
					ViewBindings.findChildViewById(rootView, id = R.id.tvAttemptedTest) != null &&
					ViewBindings.findChildViewById(rootView, id = R.id.tvCourseQuestionH) != null &&
					(tvDate = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvDate)) != null &&
					ViewBindings.findChildViewById(rootView, id = R.id.tvMarkedForReview) != null &&
					ViewBindings.findChildViewById(rootView, id = R.id.tvName) != null &&
					ViewBindings.findChildViewById(rootView, id = R.id.tvPractice) != null &&
					(tvQuotes = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvQuotes)) != null &&
					(tvRank = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvRank)) != null &&
					(tvScore = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvScore)) != null &&
					(tvUnAttemptedTest = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvUnAttemptedTest)) != null &&
					(tvUnattempted = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvUnattempted)) != null &&
					ViewBindings.findChildViewById(rootView, id = R.id.tvUnlockReattempt) != null &&
					(tvViewMoreOthers = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvViewMoreOthers)) != null &&
					(view0 = ViewBindings.findChildViewById(rootView, id = R.id.view0)) != null &&
					(view1 = ViewBindings.findChildViewById(rootView, id = R.id.view1)) != null) {
				LayoutWeakTopicsBinding weakTopicsBinding = LayoutWeakTopicsBinding.bind(llWeakTopics);
				CurrencyOptionBinding.bind(lwatermark);
				LayoutNoDataBinding noDataBinding = LayoutNoDataBinding.bind(nodataView);
				// The constructor takes the root and the found views in the binding's own order,
				// with the two include layouts passed as the child bindings built just above.
				binding = new FragmentAttemptedTestBinding((RelativeLayout) rootView, cvMarkedForReview, cvOtherOptions, cvPracticeNdRevise, cvUnAttemptedTest, cvUnlockReAttempts, freeTag, weakTopicsBinding, lrHeading, lrShimmerLayout, lvCourses, mRecyclerView, mScroll, noDataBinding, progressbarsmallnew, rlContent, tabs, tvAttempTestTv, tvAttempted, tvDate, tvQuotes, tvRank, tvScore, tvUnAttemptedTest, tvUnattempted, tvViewMoreOthers, view0, view1);
				// The activity field is set here and cleared in onDetach; the unattempted-test
				// card opens its screen only while it is non-null.
				mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity = getActivity());
				preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
				cacheManager = new UserCacheManager(getActivity());
				isPremium = cacheManager.isSubscribed();
				progressWheel = (ProgressWheel) rootView.findViewById(R.id.progress_wheel);
				// Without arguments callSource keeps its default of 0.
				if (getArguments() != null) {
					callSource = getArguments().getInt("calledFrom");
				}

				Log.d("TAG", "onCreateView: ----callform" + callSource);
				// Only source 2 makes the heading visible here; showEmptyState changes it again
				// once data arrives.
				if (callSource == 2) {
					binding.lrHeading.setVisibility(View.VISIBLE);
				}
				binding.tvQuotes.setText(CommonUtil.Companion.getQuote(mContext));
				scrollView = binding.mScroll;
				// The adapter is built with this list, and the sort handlers and
				// loadAttemptedTests later change it in place and then notify the adapter.
				attemptedTestList = new ArrayList<>();
				testRec = (RecyclerView) rootView.findViewById(R.id.mRecyclerView);
				attemptedTestAdapter = new AttemptedTestAdapter(getActivity(), attemptedTestList, callSource, new AttemptedTestAdapter.OnTestItemClickListener() {
					@Override
					public void onItemClick(int pos) {
						// Without a network the tap stops here, before any source-specific
						// handling.
						if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
							androidx.appcompat.widget.j.E(requireActivity());
							return;
						}
						// Sources 0 and 1 open the options sheet for the row and each log their
						// own event, 3 navigates, and 2 or any other value falls through and does
						// nothing.
						switch (callSource) {
							case 0:
								showTestOptions(AttemptedTestFragment.this, pos);
								if (getActivity() != null) {
									FirebaseAnalytics.getInstance(mContext).logEvent("LearnScr_headerTestScr_attempted_click", null);
								}
								break;
							case 1:
								// my_profile
								showTestOptions(AttemptedTestFragment.this, pos);
								FirebaseAnalytics.getInstance(mContext).logEvent("MyProfile_TestsTab_test_click", null);
								break;
							case 3:
								FirebaseAnalytics.getInstance(requireContext()).logEvent("Discuss_hdrQues_TestQues_Test_click", null);

								Bundle bundle = new Bundle();
								// The tapped row's course, test and chapter ids and its test name
								// go to testDiscussionFragment under these keys.
								bundle.putString("courseId", attemptedTestList.get(pos).getCourseId());
								bundle.putString("testId", attemptedTestList.get(pos).getTestId());
								bundle.putString("chapterid", attemptedTestList.get(pos).getChapterId());
								bundle.putString("testName", attemptedTestList.get(pos).getTestName());
								androidx.navigation.Navigation.findNavController(requireView()).navigate(R.id.testDiscussionFragment, bundle);
								((DiscusQuestionsActivity) requireContext()).showTitle("Discuss your tests", null);
								break;
						}
					}
				});


				layoutManager = new LinearLayoutManager(getActivity());
				testRec.setLayoutManager(layoutManager);
				androidx.privacysandbox.ads.adservices.java.internal.a.useDefaultItemAnimator(testRec);
				testRec.setAdapter(attemptedTestAdapter);
				TextView tvRetry = rootView.findViewById(R.id.tvRetry);
				retryCard = rootView.findViewById(R.id.cvRetry);
				ivPlaceholder = rootView.findViewById(R.id.ivPlaceholder);

				// The retry card opens UnAttemptedTestActivity.
				retryCard.setOnClickListener(view -> AttemptedTestFragment.this.startActivity(new Intent(getActivity(), UnAttemptedTestActivity.class)));
				rlPlaceholder = rootView.findViewById(R.id.rlPlaceholder);
				llHeader = rootView.findViewById(R.id.llHeader);
				LinearLayout llNoInternet = rootView.findViewById(R.id.llNoInternet);
				TextView tvPlaceholder = rootView.findViewById(R.id.tvPlaceholder);
				// The placeholder image is pushed 100dp and the progress wheel 85dp from the top,
				// both centred horizontally; dpToPx turns the dp values into pixels for the
				// current screen.
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivPlaceholder.getLayoutParams();
				params.setMargins(0, ViewUtil.dpToPx(getActivity(), 100), 0, 0);
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) progressWheel.getLayoutParams();
				params2.setMargins(0, ViewUtil.dpToPx(getActivity(), 85), 0, 0);
				params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
				ivPlaceholder.setLayoutParams(params);
				progressWheel.setLayoutParams(params2);

				datesortTv = rootView.findViewById(R.id.tvDate);
				scoresortTv = rootView.findViewById(R.id.tvScore);
				ranksortTv = rootView.findViewById(R.id.tvRank);

				weakTopics = new ArrayList<>();
				incorrectQuestions = new ArrayList<>();

				// The first tap sorts by getDate ascending with an up arrow, the next reverses
				// with a down arrow, and taps keep alternating: dates 3, 1, 2 become 1, 2, 3, then
				// 3, 2, 1, then 1, 2, 3. The reverse flips whatever order the list holds, so it
				// gives descending dates only if the last sort was by date.
				datesortTv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						// Only the tapped header is marked selected, and the other two lose their
						// arrows below.
						binding.tvDate.setSelected(true);
						binding.tvRank.setSelected(false);
						binding.tvScore.setSelected(false);

						if (!dateSort) {
							dateSort = true;
							datesortTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_black_10dp, 0);
							ranksortTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
							scoresortTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

							Collections.sort(attemptedTestList, new Comparator<Test>() {
								@Override
								public int compare(Test test, Test test1) {
									return test.getDate().compareTo(test1.getDate());
								}
							});

						} else {
							dateSort = false;
							datesortTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_black_10dp, 0);
							ranksortTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
							scoresortTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
							Collections.reverse(attemptedTestList);
						}
						attemptedTestAdapter.notifyDataSetChanged();
					}
				});

				// The score header follows the same toggle, sorting ascending with
				// TestValueComparator and reversing on the next tap.
				scoresortTv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						binding.tvDate.setSelected(false);
						binding.tvRank.setSelected(false);
						binding.tvScore.setSelected(true);

						if (!scoreSort) {
							scoreSort = true;
							scoresortTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_black_10dp, 0);
							datesortTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
							ranksortTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

							Collections.sort(attemptedTestList, new TestValueComparator());
							attemptedTestAdapter.notifyDataSetChanged();

						} else {
							scoreSort = false;
							scoresortTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_black_10dp, 0);
							datesortTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
							ranksortTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
							Collections.reverse(attemptedTestList);
							attemptedTestAdapter.notifyDataSetChanged();
						}

					}
				});

				// The rank header follows the same toggle, comparing getRank values with
				// compareTo.
				ranksortTv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						binding.tvDate.setSelected(false);
						binding.tvRank.setSelected(true);
						binding.tvScore.setSelected(false);

						if (!rankSort) {
							rankSort = true;
							ranksortTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_black_10dp, 0);
							scoresortTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
							datesortTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
							Collections.sort(attemptedTestList, new Comparator<Test>() {
								@Override
								public int compare(Test test, Test test1) {
									return test.getRank().compareTo(test1.getRank());
								}
							});
							attemptedTestAdapter.notifyDataSetChanged();

						} else {
							rankSort = false;
							ranksortTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_black_10dp, 0);
							scoresortTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
							datesortTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
							Collections.reverse(attemptedTestList);
							attemptedTestAdapter.notifyDataSetChanged();
						}
					}
				});

				((TextView) rootView.findViewById(R.id.tvTryAgain)).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						loadAttemptedTests();
					}
				});
				// page is 0 here, because a new instance starts there and onDetach resets it
				// before the views are rebuilt.
				loadAttemptedTests();
				registerForContextMenu(binding.mRecyclerView);
				binding.mRecyclerView.addOnScrollListener(new CourseItemClickListener(AttemptedTestFragment.this));

			} else {
				throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
			}
		}
		// ---------------------------- weak topic / imp ---------------------------------------

		incorrectTopicAdapter = new IncorrectQuestionAdapter(getActivity(), incorrectQuestions, 1);
		// From here everything runs on every onCreateView: both adapters are rebuilt over the same
		// weakTopics and incorrectQuestions lists, so data loaded earlier stays in them.
		weakTopicAdapter = new WeakTopicAdapter(getActivity(), weakTopics, 1);


		binding.llWeakTopics.rvWeakTopics.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
		// A PagerSnapHelper settles the list on one item per fling. attachToRecyclerView throws an
		// IllegalStateException when a fling listener is already set, and since the view tree is
		// reused, the check below stops a second attach on later calls.
		androidx.recyclerview.widget.SnapHelper pagerSnapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
		// Attach snap helper to RecyclerView
		if (binding.llWeakTopics.rvWeakTopics.getOnFlingListener() == null)
			pagerSnapHelper.attachToRecyclerView(binding.llWeakTopics.rvWeakTopics);

		binding.llWeakTopics.rvWeakTopics.setAdapter(weakTopicAdapter);
		binding.llWeakTopics.rvWeakTopics.setNestedScrollingEnabled(false);


		// The same guard applies to the incorrect-question list.
		androidx.recyclerview.widget.SnapHelper pagerSnapHelper2 = new androidx.recyclerview.widget.PagerSnapHelper();
		// Attach snap helper to RecyclerView
		if (binding.llWeakTopics.rvIncorrectQuestions.getOnFlingListener() == null)
			pagerSnapHelper2.attachToRecyclerView(binding.llWeakTopics.rvIncorrectQuestions);

		binding.llWeakTopics.rvIncorrectQuestions.setAdapter(incorrectTopicAdapter);
		binding.llWeakTopics.rvIncorrectQuestions.setNestedScrollingEnabled(false);

		// When this check passes, a refresh request is sent; the current time is stored under
		// weak_topic_test_api_hit_date before any response, so it is recorded even if the request
		// fails.
		if (CommonUtil.Companion.shouldHitWeakTopicApi(preferences)) {

			CommonParams.Builder builder = new CommonParams.Builder();
			androidx.appcompat.widget.O.o(cacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
			// The request asks for page 0, with days and courseId both sent as 0.
			builder.add(0, "pageNumber");
			int noOfDays = 0;
			builder.add(noOfDays, "days");
			builder.add(noOfDays, "courseId");
			CommonParams commonParams = new CommonParams(builder);

			preferences.edit().putLong("weak_topic_test_api_hit_date", System.currentTimeMillis()).apply();

			// The analytics event carries the API name and the user id.
			Bundle params = new Bundle();
			params.putString("apiname", "User_WeakTopicAndTests_Pgon_v1");
			params.putString("userid", "" + cacheManager.getUserId());
			mFirebaseAnalytics.logEvent("AttemptedTestFragment", params);

			String v = commonParams.getParams().toString();

			// Errors first pass through WeakTopicErrorConsumer, and the response is delivered on
			// the main thread to WeakTopicObserver.
			RestClient.getService().getWeakTopic_Test(commonParams.getParams()).doOnError(new WeakTopicErrorConsumer(this, 0))
					.onErrorResumeNext(e -> (io.reactivex.rxjava3.core.Observable) new androidx.compose.animation.core.g(10).apply(e))
					.subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new WeakTopicObserver(this));
		}

		// ---------------------------- if cached available ----------------------------------------
		String strWTClasses = preferences.getString("weak_topic_test_caching", null);
		// The cached JSON is parsed on every onCreateView and applied only while the fragment is
		// added; with no cache, the strip and both separators are hidden.
		if (strWTClasses != null) {
			Gson gson = new Gson();
			LearnFragmentData trendingFragmentData2 = gson.fromJson(strWTClasses, new TypeToken<LearnFragmentData>() {
			}.getType());
			if (isAdded()) {
				applyWeakTopics(trendingFragmentData2);
			}
		} else {
			binding.view0.setVisibility(View.GONE);
			binding.view1.setVisibility(View.GONE);
			binding.llWeakTopics.getRoot().setVisibility(View.GONE);
		}

		// The reattempt upsell card shows only without a subscription, checked afresh on each
		// call.
		if (cacheManager.isSubscribed()) {
			binding.cvUnlockReAttempts.setVisibility(View.GONE);
		} else { //NON-PREMIUM

			binding.cvUnlockReAttempts.setVisibility(View.VISIBLE);
		}

		Type listType = new TypeToken<ArrayList<Course>>() {
		}.getType();
		// With the preference missing, Gson returns null for the null string and courseArrayList
		// becomes null.
		courseArrayList = new Gson().fromJson(preferences.getString("unattemptedTestCourses", null), listType);

		// A course tap opens HeaderSingleViewActivity for that course's tests.
		mCourseAdapter = new CourseListAdapter2(getActivity(), courseArrayList, "", new ItemClickCallback() {
			@Override
			public void onItemClick(int position, View v) {

				Context context = requireContext();
				startActivity(new Intent(context, HeaderSingleViewActivity.class)
						.putExtra("courseID", courseArrayList.get(position).getCourseId())
						.putExtra("Title", courseArrayList.get(position).getTitle())
						.putExtra("TYPE", "TEST")
						.putExtra("SubTitle", "All Tests"));
			}
		});

		// The tabs show only for premium users outside source 3; everyone else sees the
		// attempted-test label instead.
		if (isPremium && callSource != 3) {
			binding.tabs.setVisibility(View.VISIBLE);
			binding.tvAttempTestTv.setVisibility(View.GONE);
		} else {
			binding.tabs.setVisibility(View.GONE);
			binding.tvAttempTestTv.setVisibility(View.VISIBLE);
		}

		androidx.compose.ui.modifier.f.setLinearLayoutManager(1, binding.lvCourses);
		binding.lvCourses.setAdapter(mCourseAdapter);

		// Each onCreateView returns to the attempted filter, with the test list visible.
		binding.tvAttempted.setSelected(true);          //attempted flt
		binding.mRecyclerView.setVisibility(View.VISIBLE);
		binding.tvUnAttemptedTest.setSelected(false);        //unattempted flt

		// The unattempted filter swaps the test list for the course list, shows the other-options
		// card, and hides the view-more control, the weak strip and its separator.
		binding.tvUnattempted.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mFirebaseAnalytics.logEvent("MyProfile_testTab_unatmptFltr", null);
				binding.tvUnattempted.setSelected(true);          //unattempted flt
				binding.tvAttempted.setSelected(false);        //attempted flt
				binding.lvCourses.setVisibility(View.VISIBLE);
				binding.mRecyclerView.setVisibility(View.GONE);
				binding.cvOtherOptions.setVisibility(View.VISIBLE);
				binding.tvViewMoreOthers.setVisibility(View.GONE);
				binding.llWeakTopics.getRoot().setVisibility(View.GONE);
				binding.view0.setVisibility(View.GONE);
			}
		});

		// The attempted filter restores the test list. View-more shows only above 7 loaded rows,
		// matching the page-0 limit of 7, and the strip with its separator shows only when either
		// weak list has items.
		binding.tvAttempted.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mFirebaseAnalytics.logEvent("MyProfile_testTab_atmptFltr", null);
				binding.tvUnattempted.setSelected(false);          //unattempted flt
				binding.tvAttempted.setSelected(true);        //attempted flt
				binding.lvCourses.setVisibility(View.GONE);
				binding.mRecyclerView.setVisibility(View.VISIBLE);
				boolean hasWeakData = !weakTopics.isEmpty() || !incorrectQuestions.isEmpty();
				binding.tvViewMoreOthers.setVisibility(attemptedTestList.size() > 7 ? View.VISIBLE : View.GONE);
				binding.llWeakTopics.getRoot().setVisibility(hasWeakData ? View.VISIBLE : View.GONE);
				binding.view0.setVisibility(hasWeakData ? View.VISIBLE : View.GONE);
			}
		});

		// The free tag shows while a non-premium user has opened practice at most 4 times, the
		// same limit that gates the practice sheet's free-attempts banner.
		int counter = preferences.getInt("practiceOpenCount", 0);

		if (!isPremium && counter <= 4) {
			binding.freeTag.setVisibility(View.VISIBLE);
		}

		return binding.getRoot();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * The retained instance outlives its activity, so the views built for it and the activity are
	 * let go here; the next onCreateView builds them, and the list from its first page, anew.
	 */
	@Override
	public final void onDetach() {
		super.onDetach();
		binding = null;
		activity = null;
		page = 0;
	}

	@Override
	public final void onResume() {
		// When the refresh flag is set, it is cleared first and the list reloads from page 0,
		// which replaces rather than appends; preferences is null before the first onCreateView,
		// so the check is skipped then.
		super.onResume();
		if (preferences != null && preferences.getBoolean("is_new_testupadte_attemptedtest", false)) {
			preferences.edit().putBoolean("is_new_testupadte_attemptedtest", false).apply();
			page = 0;
			loadAttemptedTests();
		}
		try {
			// Source 3 sets the host's title; a host that is not DiscusQuestionsActivity makes the
			// cast throw, and the exception is printed.
			if (callSource == 3)
				((DiscusQuestionsActivity) requireContext()).showTitle(requireContext().getResources().getString(R.string.discuss_question), null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (requireContext() instanceof RecommendedTestActivity) {

		}
	}

	@Override
	public final void onStart() {
		super.onStart();

		// This branch only writes debug logs; the card listeners below are set again on every
		// start, replacing the previous ones.
		if (getActivity() != null) {
			String TAG = "llll";
			if (getActivity().getLocalClassName().equals("RecommendedTestActivity")) {
				Log.d(TAG, "onStart: ,,RecommendedTestActivity,,,reco" + getActivity().getLocalClassName());
			}

		} else {
			String TAG = "llll";
			Log.d(TAG, "onStart: " + getActivity().getLocalClassName() + "hhhh");

		}


		//--------------------------------------CLICK LISTENERS AND LAUNCHERS-------------------------------------
		binding.cvMarkedForReview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FirebaseAnalytics.getInstance(mContext).logEvent("LearnScr_headerTestScr_mark_for_review", null);
				startActivity(new Intent(requireContext(), MarkedForReviewActivity.class));
			}
		});

		// Payment starts through the activity with request code 200, so the result returns to the
		// activity's onActivityResult, not this fragment's.
		binding.cvUnlockReAttempts.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FirebaseAnalytics.getInstance(mContext).logEvent("LearnScr_headerTestScr_mark_for_review", null);
				Bundle bundle = new Bundle();
				bundle.putInt("bundleId", 0);
				Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
				intent.putExtras(bundle);
				getActivity().startActivityForResult(intent, 200);
			}
		});

		// One listener instance serves the practice card and builds a fresh sheet on each tap.
		PracticeSheetClickListener listener = new PracticeSheetClickListener(this);

		binding.cvPracticeNdRevise.setOnClickListener(listener);

		// Opens RecommendedDocActivity with attempted set to true, only while the activity field
		// is non-null.
		binding.cvUnAttemptedTest.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				FirebaseAnalytics.getInstance(mContext).logEvent("LearnScr_headerTestScr_unattempted_tests", null);
				if (activity != null) {
					Bundle bundle = new Bundle();
					bundle.putBoolean("attempted", true);
					Intent intent = new Intent(mContext, RecommendedDocActivity.class);
					intent.putExtras(bundle);
					startActivity(intent);
				}
			}
		});

		binding.tvViewMoreOthers.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Expanding allows every row loaded so far. Past 20 rows, and only before the
				// first collapse, the adapter gets a range ending at the list size: 40 rows give
				// (start 20, count 20) and 45 rows give (start 40, count 5). Otherwise g() is called instead.
				if (isCollapsed) {
					attemptedTestAdapter.itemLimit = attemptedTestList.size();
					if (attemptedTestList.size() > 20 && !showedAll) {
						if (attemptedTestList.size() % 20 == 0) {
							attemptedTestAdapter.notifyItemRangeChanged(attemptedTestList.size() - 20, 20);
						} else {
							attemptedTestAdapter.notifyItemRangeChanged(attemptedTestList.size() - (attemptedTestList.size() % 20), attemptedTestList.size() % 20);
						}
					} else {
						attemptedTestAdapter.notifyDataSetChanged();
					}

					// While the server reports more, an expansion also fetches the next page, and
					// isCollapsed stays true so the next tap expands again. itemLimit was set
					// before the fetch, so new rows stay hidden until that tap. With 20 rows
					// loaded, a tap shows all 20 and requests page 1; if 20 more arrive, the
					// following tap raises the limit to 40 and reveals them. Only once hasMore is
					// false does the control switch to view less.
					if (hasMore) {
						page++;
						loadAttemptedTests();
					} else {
						isCollapsed = false;
						binding.tvViewMoreOthers.setText(R.string.view_less2);
						binding.tvViewMoreOthers.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0);
					}
				} else {
					// Collapsing limits the adapter to 6 rows, one fewer than page 0 shows, and
					// the label counts the rest: with 30 rows loaded it reads View 24 more.
					isCollapsed = true;
					showedAll = true;
					attemptedTestAdapter.itemLimit = 6;
					attemptedTestAdapter.notifyDataSetChanged();
					binding.tvViewMoreOthers.setText("View " + (attemptedTestList.size() - 6) + " more");
					binding.tvViewMoreOthers.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
				}
			}
		});
	}

	/**
	 * Requests the current page of attempted tests with the api key, user id, page and token, and
	 * handles the result on the main thread. The shimmer replaces the content only while the list
	 * is empty, so later pages load behind the visible rows. It reads llHeader and binding, so it
	 * may run only after onCreateView has built the views.
	 */
	public final void loadAttemptedTests() {
		llHeader.setVisibility(View.GONE);
		if (attemptedTestList.size() == 0) {
			binding.lrShimmerLayout.setVisibility(View.VISIBLE);
			binding.rlContent.setVisibility(View.GONE);
			if (callSource != 3)
				binding.tvAttempTestTv.setVisibility(View.GONE);
		}

		FirebaseAnalytics.getInstance(mContext).logEvent("apiCallForAttemptedTest", null);
		CommonParams.Builder builder = new CommonParams.Builder();
		builder.add("YOUR_API_KEY", "apiKey");
		androidx.compose.ui.node.y.addUserId(cacheManager, builder, "UserId");
		builder.add(page, "page");
		CommonParams commonParams = androidx.compose.foundation.V.addTokenAndBuild(cacheManager, builder, "token", builder);

		Bundle params = new Bundle();
		params.putString("apiname", "apiCallForAttemptedTest");
		// the session token is kept out of the analytics event
		HashMap<String, Object> loggedParams = new HashMap<>(commonParams.getParams());
		loggedParams.remove("token");
		params.putString("params", loggedParams.toString());
		mFirebaseAnalytics.logEvent("AttemptedTestFragment", params);

		// A failed request logs Er_atmptTest before the error handling that follows.
		RestClient.getService().getAttemptedTest(commonParams.getParams()).doOnError(new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) {
						mFirebaseAnalytics.logEvent("Er_atmptTest", null);
					}
				}).onErrorResumeNext(e -> (io.reactivex.rxjava3.core.Observable) new androidx.appcompat.view.menu.d().apply(e))
				.subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<CommonResponse>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(CommonResponse mData) {
						// A response that comes after the fragment let its views go is dropped.
						if (binding == null) return;
						progressWheel.stopSpinning();
						binding.lrShimmerLayout.setVisibility(View.GONE);
						binding.rlContent.setVisibility(View.VISIBLE);
						binding.progressbarsmallnew.setVisibility(View.GONE);
						progressWheel.setVisibility(View.GONE);
						rlPlaceholder.setVisibility(View.GONE);
						// A null response only hides the loaders; otherwise the empty state is
						// cleared before the page is examined.
						if (mData != null) {
							showEmptyState(AttemptedTestFragment.this, false);

						} else {
							return;
						}

						// hasMore decides whether the view-more handler fetches again.
						hasMore = mData.hasMore();
						if (mData.test != null && isAdded()) {
							if (mData.test.size() != 0) {
								// For a non-empty page, the other-options card stays only for
								// source 1, overriding the visible state showEmptyState has just
								// set.
								if (callSource == 1) {  //my_profile
									binding.cvOtherOptions.setVisibility(View.VISIBLE);
								} else {
									binding.cvOtherOptions.setVisibility(View.GONE);
								}

								// Page 0 clears first, so a reload replaces the list while later
								// pages append.
								if (page == 0) {
									attemptedTestList.clear();
								}
								attemptedTestList.addAll(mData.test);
								// Re-sorting with AttemptedTestComparator after each page replaces
								// any order picked with the sort headers, while their flags keep
								// their values.
								Collections.sort(attemptedTestList, new AttemptedTestComparator());
								attemptedTestAdapter.notifyDataSetChanged();
								// Non-premium users see the label whenever rows exist; for premium
								// users it is hidden unless the source is 3.
								if (attemptedTestList.size() > 0 && !isPremium) {
									binding.tvAttempTestTv.setVisibility(View.VISIBLE);
								} else {
									if (callSource != 3)
										binding.tvAttempTestTv.setVisibility(View.GONE);
								}

								// Only page 0 sets itemLimit: 12 rows show 7 with the view-more
								// control, and 5 rows show all 5 without it. Later pages leave the
								// limit to the view-more handler.
								if (attemptedTestList.size() > 7 && page == 0) {
									attemptedTestAdapter.itemLimit = 7;
									binding.tvViewMoreOthers.setVisibility(View.VISIBLE);
								} else if (page == 0) {
									attemptedTestAdapter.itemLimit = attemptedTestList.size();
									binding.tvViewMoreOthers.setVisibility(View.GONE);
								}
							} else if (page == 0) {
								// An empty first page shows the no-data view only if the weak-topic
								// strip is not already visible. applyWeakTopics hides the no-data
								// view for the same reason.
								binding.rlContent.setVisibility(View.GONE);
								if (binding.llWeakTopics.getRoot().getVisibility() != View.VISIBLE) {
									showEmptyState(AttemptedTestFragment.this, true);
								}
								// With no tests on the first page, the view-more control and the
								// filter tabs are hidden as well.
								binding.tvViewMoreOthers.setVisibility(View.GONE);
								binding.tabs.setVisibility(View.GONE);
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						// isAdded turns false once the fragment detaches, which is when binding
						// goes null, so the loaders are touched only while the views exist; the
						// list and placeholder stay as they were.
						if (isAdded()) {
							binding.progressbarsmallnew.setVisibility(View.GONE);
							progressWheel.stopSpinning();
							progressWheel.setVisibility(View.GONE);
							binding.lrShimmerLayout.setVisibility(View.GONE);
						}
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * Switches between the no-data view and the content around the list, and reads binding, so it
	 * must run only while the views exist. Showing hides the shimmer, heading and options card,
	 * fills the no-data view with the test icon and texts, and routes its action through
	 * AttemptTestClickListener. Hiding restores the heading and options card.
	 */
	public static void showEmptyState(AttemptedTestFragment attemptedTestFragment, boolean show) {
		if (show) {
			attemptedTestFragment.binding.lrShimmerLayout.setVisibility(View.GONE);
			attemptedTestFragment.binding.lrHeading.setVisibility(View.GONE);
			attemptedTestFragment.binding.cvOtherOptions.setVisibility(View.GONE);
			attemptedTestFragment.binding.nodataView.getRoot().setVisibility(View.VISIBLE);
			attemptedTestFragment.binding.nodataView.ivNoData.setImageResource(R.drawable.ic_test);

			// Without a context, the texts keep what the layout gives them.
			if (attemptedTestFragment.mContext != null) {
				attemptedTestFragment.binding.nodataView.tvNoDataTitle.setText(attemptedTestFragment.mContext.getString(R.string.you_havnt_attempted_any_tests));
				attemptedTestFragment.binding.nodataView.tvNoDataAction.setText(attemptedTestFragment.mContext.getString(R.string.attempt_a_test));
			}

			attemptedTestFragment.binding.nodataView.tvNoDataAction.setVisibility(View.VISIBLE);
			attemptedTestFragment.binding.nodataView.tvNoDataAction.setOnClickListener(new AttemptTestClickListener(attemptedTestFragment));
		} else {
			attemptedTestFragment.binding.lrHeading.setVisibility(View.VISIBLE);
			attemptedTestFragment.binding.nodataView.getRoot().setVisibility(View.GONE);
			attemptedTestFragment.binding.cvOtherOptions.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Opens the options sheet for one row. A missing activity, a pos of -1 (RecyclerView's
	 * no-position value) or a pos past the list end returns without a sheet. The category id and
	 * name come from preferences, defaulting to "0", and go with the test to the attempt-again
	 * action, while the card opens the other test options.
	 */
	public static void showTestOptions(AttemptedTestFragment attemptedTestFragment, int pos) {
		if (attemptedTestFragment.getActivity() == null || pos == -1 || pos >= attemptedTestFragment.attemptedTestList.size()) {
			return;
		}
		Test mInfo = attemptedTestFragment.attemptedTestList.get(pos);
		SharedPreferences preferences1 = PreferenceManager.getDefaultSharedPreferences(attemptedTestFragment.getActivity());
		String catId = preferences1.getString("catId", "0");
		String catName = preferences1.getString("catName", "0");
		BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(attemptedTestFragment.mContext);
		DialogAttemptAgainBinding mSheetBinding = DialogAttemptAgainBinding.inflate(attemptedTestFragment.getLayoutInflater());
		mBottomSheetDialog.setContentView(mSheetBinding.getRoot());

		// Premium users get the title without its compound drawable.
		if (attemptedTestFragment.isPremium) {
			((TextView) mSheetBinding.titleView).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
		}
		mSheetBinding.titleView.setOnClickListener(new AttemptAgainClickListener(attemptedTestFragment, mBottomSheetDialog, mInfo, catId, catName));

		mSheetBinding.cardView.setOnClickListener(new TestOptionClickListener(attemptedTestFragment, mBottomSheetDialog, mInfo));

		// The sheet shows only while the host activity is neither finishing nor destroyed, and any
		// exception from showing it is dropped.
		try {
			if (!attemptedTestFragment.getActivity().isFinishing() && !attemptedTestFragment.getActivity().isDestroyed()) {
				mBottomSheetDialog.show();
			}
		} catch (Exception ignored) {
		}
	}

	// --------------------- adapters --------------------------//
	public ArrayList<LearnFragmentData.CategoryItem> weakTopics = new ArrayList<>();
	public NestedScrollView scrollView;
	/**
	 * Together with weakTopics, filled in place by applyWeakTopics, so the adapters built over
	 * them in onCreateView see new data after a notify.
	 */
	public ArrayList<LearnFragmentData.CategoryItem> incorrectQuestions = new ArrayList<>();

	/**
	 * Clears both weak lists and refills them from the data; an exception, such as a null list
	 * handed to addAll, is printed and leaves the lists as filled so far.
	 */
	public final void applyWeakTopics(LearnFragmentData mData1) {
		try {
			weakTopics.clear();
			incorrectQuestions.clear();
			incorrectQuestions.addAll(mData1.getIncorrectQuestions());
			weakTopics.addAll(mData1.getWeakTopics());

			// When both lists are empty, the strip is hidden. Otherwise the no-data view is
			// hidden, and each section shows and logs its view event only when its list has items.
			if (incorrectQuestions.size() == 0 && weakTopics.size() == 0) {
				binding.llWeakTopics.getRoot().setVisibility(View.GONE);
			} else {
				binding.nodataView.getRoot().setVisibility(View.GONE);
				binding.llWeakTopics.getRoot().setVisibility(View.VISIBLE);
				if (weakTopics.size() != 0) {
					weakTopicAdapter.notifyDataSetChanged();
					binding.llWeakTopics.llWeakTopics.setVisibility(View.VISIBLE);
					mFirebaseAnalytics.logEvent("LearnScr_prac_improve_weak_view", null);
				} else {
					binding.llWeakTopics.llWeakTopics.setVisibility(View.GONE);
				}

				if (incorrectQuestions.size() != 0) {
					incorrectTopicAdapter.notifyDataSetChanged();
					binding.llWeakTopics.llIncorrectQuestions.setVisibility(View.VISIBLE);
					mFirebaseAnalytics.logEvent("LearnScr_prac_incrct_ques_view", null);
				} else {
					binding.llWeakTopics.llIncorrectQuestions.setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
