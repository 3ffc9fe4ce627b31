/*
 * Shows the host RecommendedDocActivity's enrolled courses, optionally narrowed by a horizontal
 * category strip, and pages in chapter videos for a course. onCreateView parses the host's
 * enrolledCourse JSON and filters it. It shows the result at once, or, when nothing is left,
 * starts a shimmer and requests the enrolled courses through EnrolledCoursesResolver.
 * fetchAllVideos pages chapters using lastChapterId as the cursor and appends each page to the
 * shared chapters list; isLoading and hasMoreData are the state it shares with the
 * EndlessScrollListener on rvChapters. showEmptyState swaps the lists for an empty-state panel
 * whose buttons move the host's view pager.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.DrawableRes2;
import com.valmerix.StringRes;
import com.valmerix.adapter.CategoryAdapter2;
import com.valmerix.adapter.ChapterVideoAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.EmptyStateBinding;
import com.valmerix.databinding.LockedCourseDialogBinding;
import com.valmerix.databinding.QuizQuestionReportBinding;
import com.valmerix.datamodels.ChapterItem;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.CourseEntry;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;

public class AllVediosOfCourses extends Fragment implements ItemClickCallback {

  public ChapterVideoAdapter chapterAdapter;
  /**
   * Holds the chapters from every page loaded so far; created in onCreateView and handed to
   * ChapterVideoAdapter by reference, so later pages only need a notify.
   */
  public ArrayList<ChapterItem> chapters;
  public Context context;
  public List<Course> courses = new ArrayList<>();
  public QuizQuestionReportBinding binding;
  public String courseName;
  public com.valmerix.adapter.CourseListAdapter2 courseAdapter;
  /**
   * Total chapter count from the most recent response; passed to the adapter only when the adapter
   * is first built.
   */
  public int chapterCount;
  public boolean isPurchased = false;
  public FragmentActivity activity;
  public FirebaseAnalytics analytics;
  public UserCacheManager cacheManager;
  /**
   * Reassigned in onCreateView, so it ends up holding rvChapters's manager, not rvCourses's.
   */
  public LinearLayoutManager layoutManager;
  public List<CourseEntry> categories;
  public int visibleItemCount;
  public int totalItemCount;
  public int firstVisibleItem;


  public String subjectName;
  /**
   * Cleared in onNext when a page arrives; hasMoreData takes the response's isLoadMore flag.
   */
  public boolean isLoading = false;
  public boolean hasMoreData = true;
  /**
   * A value of "0" marks the first page, which also triggers the switch from the course list to
   * the chapter list in onNext.
   */
  public String lastChapterId = "0";
  public String sectionId = "";
  /**
   * Starts from the "catId" preference and is replaced by the first category's id when the host
   * has more than one category.
   */
  public String selectedCatId = "";
  public SharedPreferences preferences;
  /**
   * Kept so a second locked-content popup can dismiss the first one before it is replaced.
   */
  public AlertDialog lockedDialog = null;

  public final void fetchAllVideos(String courseId) {
    // Called with false, so rvChapters becomes visible and the empty panel hides before the
    // request starts.
    showEmptyState(false);
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add("YOUR_API_KEY", "apiKey");
    builder.add(cacheManager.getToken(), "token");
    builder.add(courseId, "courseId");
    builder.add(lastChapterId, "lastchapterid");
    CommonParams allVideosParam = new CommonParams(builder);
    allVideosParam.toString();
    // Errors are logged as "Er_allvid" before onErrorResumeNext takes over; the observer runs on
    // the main thread so it can touch the binding.
    RestClient.getRxApi().getCourseAllVideos(allVideosParam.getMap()).doOnError(error -> {
      analytics.logEvent("Er_allvid", null);
    }).onErrorResumeNext((io.reactivex.rxjava3.functions.Function) new androidx.appcompat.graphics.drawable.d(10)).subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonResponse>() {
      @Override
      public void onComplete() {
        // The empty state appears only when no chapters were collected on any page, so a later
        // page finishing does not hide earlier results.
        if (chapters.size() == 0)
          showEmptyState(true);
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
      }

      @Override
      public void onError(Throwable e) {
        // Same rule on failure: a failed later page keeps the chapters already shown.
        if (chapters.size() == 0)
          showEmptyState(true);

      }

      @Override
      public void onSubscribe(Disposable d) {
      }

      @Override
      public void onNext(CommonResponse callback) {
        isLoading = false;
        // Appends rather than replaces, because pages accumulate into one list.
        chapters.addAll(callback.chapterList);
        chapterCount = callback.getCount();
        hasMoreData = callback.isLoadMore;
        binding.progressBar.setVisibility(View.GONE);
        // Only for the first page (lastChapterId still "0"): the shimmer stops and the chapter
        // list takes the place of the course list.
        if (lastChapterId.equalsIgnoreCase("0")) {
          binding.shimmerLayout.stopShimmer();
          binding.shimmerLayout.setVisibility(View.GONE);
          binding.rvChapters.setVisibility(View.VISIBLE);
          binding.rvCourses.setVisibility(View.GONE);
        }
        // The adapter is built once. Later pages only notify it, since it holds the same chapters
        // list that was just appended to.
        if (chapterAdapter != null)
          chapterAdapter.notifyDataSetChanged();
        else {
          // The adapter is built only while the fragment has an activity; rvChapters is then given
          // whatever chapterAdapter holds.
          if ((RecommendedDocActivity) getActivity() != null) {
            chapterAdapter = new ChapterVideoAdapter(analytics, false, activity, chapters, sectionId, chapterCount, subjectName, courseName, isPurchased, false);
          }
          binding.rvChapters.setAdapter(chapterAdapter);
        }
      }


    });
  }


  /**
   * With catId "5" on Android N or later, only the courses accepted by CategoryPredicate("5", 0)
   * remain. Below N, where streams are unavailable, a new list holding every course is returned.
   */
  public final List filterCoursesByCategory(String catId, List allcourses) {
    List filteredCourses = new ArrayList();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      {
        filteredCourses = (List) allcourses.stream().filter(new CategoryPredicate(catId, 0)).collect(Collectors.toList());
      }
      return filteredCourses;
    } else {
      filteredCourses = new ArrayList();
      filteredCourses.addAll(allcourses);
      return filteredCourses;
    }
  }


  @Override
  public final void onAttach(Context applicationContext) {
    super.onAttach(applicationContext);
    // Cached here because onCreateView and the dialogs use context and activity directly.
    context = applicationContext;
    activity = getActivity();
  }


  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    // The layout is inflated from the fragment's own inflater, not the one passed in.
    binding = QuizQuestionReportBinding.inflateCourseDocVid(getLayoutInflater());
    analytics = FirebaseAnalytics.getInstance(context);
    cacheManager = new UserCacheManager(context);
    binding.tvLoadingText.setText(CommonUtil.Companion.getLoadingText(context));

    preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());
    selectedCatId = preferences.getString("catId", "");
    chapters = new ArrayList<>();
    // The host activity must be a RecommendedDocActivity; its enrolledCourse JSON is parsed once
    // and kept as the unfiltered source for every later category change.
    List allcourselist = new Gson().fromJson(((RecommendedDocActivity) activity).enrolledCourse, new TypeToken<List<Course>>() {
    }.getType());
    courses = filterCoursesByCategory(selectedCatId, allcourselist);
    // Each RecyclerView gets its own LinearLayoutManager, because one manager cannot be attached
    // to two RecyclerViews.
    layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    binding.rvCourses.setLayoutManager(layoutManager);
    layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    binding.rvChapters.setLayoutManager(layoutManager);

    // The category strip is built only when the host has at least two categories of interest.
    if (((RecommendedDocActivity) activity).arrCatOfInterest.size() > 1) {
      selectedCatId = String.valueOf(((RecommendedDocActivity) activity).arrCatOfInterest.get(0).getCategoryId());
      ItemClickCallback itemClickCallback = new ItemClickCallback() {
        @Override
        public void onItemClick(int position, View v) {
          // The clicked position picks the category id. Filtering always starts again from the
          // full parsed list, so switching categories does not narrow an already filtered list.
          String selectedCatName = String.valueOf(((RecommendedDocActivity) activity).arrCatOfInterest.get(position).getCategoryId());
          courses = filterCoursesByCategory(selectedCatName, allcourselist);
          if (courses.isEmpty()) {
            showEmptyState(true);
          } else {
            showEmptyState(false);
            binding.rvCategories.setVisibility(View.VISIBLE);
            binding.rvCourses.setVisibility(View.VISIBLE);
            // The list and itemCount are replaced together so the adapter's count matches its data
            // before the notify.
            courseAdapter.courseList = courses;
            courseAdapter.itemCount = ((List) courseAdapter.courseList).size();
            courseAdapter.notifyDataSetChanged();
          }
        }
      };
      CategoryAdapter2 categoryAdapter = new CategoryAdapter2(((RecommendedDocActivity) activity).arrCatOfInterest, 0, itemClickCallback);
      binding.rvCategories.setVisibility(View.VISIBLE);
      binding.rvCategories.setNestedScrollingEnabled(false);
      binding.rvCategories.setLayoutManager(new LinearLayoutManager(this.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
      binding.rvCategories.setAdapter(categoryAdapter);
    }


    String header = context.getResources().getString(StringRes.select_a_course_to_view_Vids_blue);
    courseAdapter = new com.valmerix.adapter.CourseListAdapter2(activity, courses, header, new androidx.work.impl.A(this, 1));
    binding.rvCourses.setAdapter(courseAdapter);

    // With local courses available, no server call is made and the shimmer is stopped at once.
    if (courses != null && courses.size() > 0) {
      courseAdapter.itemCount = courses.size();
      // Only lists longer than seven courses flag a "show more" entry; with 10 courses,
      // courses.get(7), the eighth, gets the flag.
      if (courses.size() > 7)
        courses.get(7).setShowMore(true);
      courseAdapter.notifyDataSetChanged();

      binding.shimmerLayout.stopShimmer();
      binding.shimmerLayout.setVisibility(View.GONE);

    } else {
      // With no local courses, the shimmer runs until EnrolledCoursesResolver, which receives this
      // fragment, handles the enrolled-courses response.
      binding.shimmerLayout.startShimmer();
      binding.shimmerLayout.setVisibility(View.VISIBLE);

      // fetch all my courses
      CommonParams.Builder builder = new CommonParams.Builder();
      builder.add("YOUR_API_KEY", "apiKey");
      builder.add(cacheManager.getUserId(), "UserId");
      builder.add(1, "ShowCourseProgress");
      builder.add(cacheManager.getToken(), "token");
      CommonParams params = new CommonParams(builder);

      Call<CourseDictionary> call = RestClient.getCourseApi().getEnrolledCourses(params.getMap());
      call.enqueue(new EnrolledCoursesResolver(this, getActivity(), params.toString()));
    }

    binding.rvChapters.setHasFixedSize(true);
    // The scroll listener gets this fragment, giving it access to isLoading, hasMoreData,
    // lastChapterId and fetchAllVideos.
    binding.rvChapters.addOnScrollListener(new EndlessScrollListener(this));


    binding.emptyState.viewDoc.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        RecommendedDocActivity activity = ((RecommendedDocActivity) getActivity());
        // The empty-state shortcuts switch the host's view pager: this one to page 0, the test
        // shortcut to page 2, the recommended card to page 3.
        activity.binding.viewPager.setCurrentItem(0);
      }
    });
    binding.emptyState.exploreCourse.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Bundle bundle = androidx.appcompat.view.menu.d.bundleOfBooleans("default_selection", "show_all_courses", false, true);
        // Opens JoinNewCourseActivity with the built bundle plus show_category_courses set to
        // true.
        bundle.putBoolean("show_category_courses", true);
        startActivity(new Intent(getActivity(), JoinNewCourseActivity.class).putExtras(bundle));
      }
    });
    binding.emptyState.attemptTest.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        RecommendedDocActivity activity = ((RecommendedDocActivity) getActivity());
        activity.binding.viewPager.setCurrentItem(2);
      }
    });
    binding.emptyState.cvExploreRecommended.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        RecommendedDocActivity activity = ((RecommendedDocActivity) getActivity());
        activity.binding.viewPager.setCurrentItem(3);
      }
    });
    return binding.rootLayout;
  }


  @Override
  public final void onItemClick(int i, View view) {
    // Only logs an analytics event; a header click does not navigate.
    analytics.logEvent("LearnScr_headerDocVid_allvid_click", null);
  }


  public final void showLockedDialog(int entryId, String entryName) {
    analytics.logEvent("DocVid_hdr_popup_locked_view", null);
    LockedCourseDialogBinding lockCourseBinding = LockedCourseDialogBinding.inflate(LayoutInflater.from(activity));
    // The secondary button's click handler receives this fragment with the entry's name and id.
    LockedDialogClickListener clickListener = new LockedDialogClickListener(this, entryName, entryId);
    ((TextView) lockCourseBinding.secondaryView).setOnClickListener(clickListener);
    ((TextView) lockCourseBinding.primaryView).setText(context.getString(StringRes.access_all_content) + " " + this.courseName + " " + context.getString(StringRes.infinity_package));
    // An earlier popup is dismissed first, so at most one locked dialog is on screen.
    if (lockedDialog != null && !activity.isFinishing()) {
      lockedDialog.dismiss();
    }
    lockedDialog = new AlertDialog.Builder(activity).setView((LinearLayout) lockCourseBinding.rootView).setInverseBackgroundForced(false).create();
    if (lockedDialog.getWindow() != null) {
      // The window background is transparent with a 20-pixel inset. dimAmount 0 and clearing flag
      // 2 (dim-behind) keep the screen behind undimmed.
      ColorDrawable colorDrawable = new ColorDrawable(0);
      InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20);
      lockedDialog.getWindow().getAttributes().dimAmount = 0.0f;
      lockedDialog.getWindow().clearFlags(2);
      lockedDialog.getWindow().setBackgroundDrawable(insetDrawable);
    }
    if (lockedDialog != null) {
      lockedDialog.setOnCancelListener(new LockedDialogCancelListener(this));
    }
    // Nothing is shown when the activity is finishing or destroyed, because showing a dialog for
    // such an activity can fail.
    if (activity.isFinishing() || activity.isDestroyed()) {
      return;
    }
    // Only the cancel listener or the dialog's own buttons close it; a tap outside does not.
    lockedDialog.setCanceledOnTouchOutside(false);
    lockedDialog.show();
  }


  public final void showEmptyState(boolean value) {
    // True hides the shimmer and both lists and shows the panel with a folder image. The "no
    // videos" text is set only when context is non-null.
    if (value) {
      binding.shimmerLayout.stopShimmer();
      binding.shimmerLayout.setVisibility(View.GONE);
      binding.rvCourses.setVisibility(View.GONE);
      binding.rvChapters.setVisibility(View.GONE);
      binding.emptyState.rootView.setVisibility(View.VISIBLE);
      binding.emptyState.ivEmpty.setImageResource(DrawableRes2.ic_folder);
      if (context != null)
        binding.emptyState.tvNoData.setText(context.getString(StringRes.no_videos_found));
      binding.emptyState.tvButton.setVisibility(View.GONE);
    } else {
      binding.rvChapters.setVisibility(View.VISIBLE);
      binding.emptyState.rootView.setVisibility(View.GONE);
    }

  }

  @Override
  public final void onResume() {
    super.onResume();
    // Returns early when the view does not exist yet or is gone, since key handling needs a view.
    if (getView() == null) {
      return;
    }
    // The root view must be focusable and focused to receive key events for BackKeyListener; the
    // listener is attached again on each resume.
    getView().setFocusableInTouchMode(true);
    getView().requestFocus();
    getView().setOnKeyListener(new BackKeyListener(this));

  }
}
