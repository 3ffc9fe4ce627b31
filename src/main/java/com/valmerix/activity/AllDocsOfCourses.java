/*
 * Fragment hosted by RecommendedDocActivity that first lists the user's enrolled courses, narrowed
 * by a category, and then, when loadDocuments is called with a course id, pages that course's
 * documents into a second list. Course data is parsed from the host's enrolledCourse JSON, or
 * requested from the server when the filtered list comes out empty. Documents come from an RxJava
 * request whose pages are appended to chapters and shown through a single ChapterVideoAdapter. One
 * binding holds a shimmer placeholder, the course list, the chapter list and an empty state, and
 * each step switches which of them is visible. Pending document requests are kept in docRequests
 * and dropped in onDestroyView.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.DrawableRes2;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.CategoryAdapter2;
import com.valmerix.adapter.ChapterVideoAdapter;
import com.valmerix.adapter.CourseListAdapter2;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.ExploreCardBinding;
import com.valmerix.databinding.LockedCourseDialogBinding;
import com.valmerix.databinding.QuizQuestionReportBinding;
import com.valmerix.datamodels.ChapterItem;
import com.valmerix.datamodels.Course;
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

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * getActivity() is cast to RecommendedDocActivity in several places, so this fragment must only be
 * hosted by that activity.
 */
public class AllDocsOfCourses extends Fragment implements View.OnClickListener {

    public Context context;
    public FragmentActivity activity;
    public QuizQuestionReportBinding binding;
    public FirebaseAnalytics analytics;
    public UserCacheManager userCache;
    /**
     * Courses currently shown in the course list; a category tap replaces this reference with a
     * freshly filtered list.
     */
    public List<Course> courses = new ArrayList<>();
    public LinearLayoutManager docsLayoutManager;
    public ChapterVideoAdapter docsAdapter;
    public CourseListAdapter2 courseAdapter;
    /**
     * Created afresh in onCreateView and only appended to afterwards, one page of documents at a
     * time.
     */
    public ArrayList<ChapterItem> chapters;
    public int pageLimit;
    public int currentPage;
    public String courseType;
    public String courseName;
    public int scrollPosition;
    public int totalCount;
    /**
     * Paging cursor sent as lastchapterid; "0" marks the first page, which is when onNext swaps
     * the course list for the chapter list.
     */
    public String lastChapterId = "0";
    /**
     * hasMore is overwritten from each page's isLoadMore, loading is cleared when a page arrives
     * and in onDestroyView, and showLocked is handed to the documents adapter.
     */
    public boolean hasMore = true, loading = false, showLocked = false;
    public String catName = "", selectedCatId = "";
    public List<CourseEntry> categories;
    /**
     * At most one locked-course dialog is kept; showLockedDialog dismisses the previous one before
     * building a new one.
     */
    public AlertDialog lockDialog = null;
    /**
     * Holds the subscriptions of document requests so onDestroyView can cancel them and their
     * callbacks stop after the view is gone.
     */
    private final io.reactivex.rxjava3.disposables.CompositeDisposable docRequests = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored here because onCreateView uses it for analytics, the user cache and resources,
        // and onAttach runs before onCreateView in the fragment lifecycle.
        this.context = context;
        activity = getActivity();
    }

    @Override
    public void onClick(View v) {
        // The header cards switch the host ViewPager: viewed documents go to page 1 and saved
        // documents to page 2. The event is logged even when the fragment is detached.
        if (v.getId() == ViewIds.cvViewedVideoDocs) {
            analytics.logEvent("LearnScr_headerDocVidScr_recomm_viewed", null);
            if (getActivity() != null)
                ((RecommendedDocActivity) getActivity()).binding.viewPager.setCurrentItem(1);
        }
        if (v.getId() == ViewIds.cvSavedVideoDocs) {
            analytics.logEvent("LearnScr_headerDocVidScr_recomm_saved", null);
            if (getActivity() != null)
                ((RecommendedDocActivity) getActivity()).binding.viewPager.setCurrentItem(2);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = QuizQuestionReportBinding.inflateCourseDocVid(getLayoutInflater());
        View view = binding.rootLayout;
        analytics = FirebaseAnalytics.getInstance(context);
        userCache = new UserCacheManager(context);
        chapters = new ArrayList<>();
        binding.tvLoadingText.setText(CommonUtil.Companion.getHeaderTitle(context));
        Gson gson = new Gson();
        // The default category comes from the stored "catId" preference, or an empty string when
        // none is stored.
        selectedCatId = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity).getString("catId", "");
        // The host keeps enrolled courses as a JSON string; Gson turns it into a Course list using
        // a TypeToken for the generic type.
        List<Course> allCourses = gson.fromJson(((RecommendedDocActivity) activity).enrolledCourse, new TypeToken<List<Course>>() {}.getType());
        // With two or more categories of interest, the first one overrides the stored id and a
        // horizontal category strip is shown. With one or none, the strip is left as laid out and
        // the preference id is used.
        if (((RecommendedDocActivity) activity).arrCatOfInterest.size() > 1) {
            selectedCatId = String.valueOf(((RecommendedDocActivity) activity).arrCatOfInterest.get(0).getCategoryId());
            CategoryAdapter2 categoryAdapter2 = new CategoryAdapter2(((RecommendedDocActivity) activity).arrCatOfInterest,
                    0, new ItemClickCallback() {
                @Override
                public void onItemClick(int pos, View view) {
                    // A tap refilters the full parsed list rather than the current one, so one
                    // pick never narrows the next. It then resets the adapter's list and item
                    // count together.
                    List<Course> list = filterCoursesByCat(String.valueOf(((RecommendedDocActivity) activity).arrCatOfInterest.get(pos).getCategoryId()), allCourses);
                    courses = list;
                    courseAdapter.courseList = list;
                    courseAdapter.itemCount = list.size();
                    courseAdapter.notifyDataSetChanged();
                }
            });
            binding.rvCategories.setVisibility(View.VISIBLE);
            binding.rvCategories.setNestedScrollingEnabled(false);
            binding.rvCategories.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
            binding.rvCategories.setAdapter(categoryAdapter2);
        }
        courses = filterCoursesByCat(selectedCatId, allCourses);
        LinearLayoutManager catLinearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.rvCourses.setLayoutManager(catLinearLayoutManager);
        docsLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        courseAdapter = new CourseListAdapter2(activity, courses, context.getResources().getString(StringRes.select_a_course_to_view_Docs_red), new androidx.compose.ui.graphics.L(new CourseEnrollResponse(this, activity, "", null), 2));
        binding.rvChapters.setLayoutManager(docsLayoutManager);
        binding.rvChapters.setHasFixedSize(false);
        binding.rvCourses.setAdapter(courseAdapter);
        // If filtering leaves any courses they are shown at once. Otherwise the shimmer runs while
        // enrolled courses are requested, and CourseEnrollResponse handles the reply.
        if (courses != null && courses.size() > 0) {
            courseAdapter.itemCount = courses.size();
            // With more than seven courses the eighth is flagged: 10 courses mark courses.get(7),
            // while exactly 7 courses mark none.
            if (courses.size() > 7) courses.get(7).setMarked(true);
            courseAdapter.notifyDataSetChanged();
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
        } else {
            binding.shimmerLayout.startShimmer();
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(userCache.getUserId(), "UserId");
            builder.add(1, "ShowCourseProgress");
            CommonParams p1 = androidx.compose.foundation.V.addTokenAndBuild(userCache, builder, "token", builder);
            // The params carry the user id and ShowCourseProgress set to 1, and both the params
            // and their string form are also passed to the callback.
            RestClient.getApi().getEnrolledCourses(p1.asMap())
                    .enqueue(new CourseEnrollResponse(this, getActivity(), p1.toString(), p1));
        }
        // Scrolling of the chapter list is handed to AllDocsScrollListener, which receives this
        // fragment.
        binding.rvChapters.addOnScrollListener(new AllDocsScrollListener(this));
        return view;
    }

    @SuppressLint("CheckResult")
    public void loadDocuments(String courseId) {
        // Hides any earlier empty state and shows the chapter list before the request starts.
        showEmptyState(false);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        androidx.appcompat.widget.O.o(userCache, builder, "token", "courseId", courseId);
        CommonParams p1 = androidx.compose.foundation.V.addParamAndBuild(builder, "lastchapterid", lastChapterId, builder);
        RestClient.getRxApi().getCourseAllDoc(p1.asMap())
                .doOnError(throwable -> analytics.logEvent("Er_alldocs", null))
                .onErrorResumeNext((io.reactivex.rxjava3.functions.Function) new androidx.appcompat.widget.N(10))
                .subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
                        // Registering the subscription lets onDestroyView cancel it.
                        docRequests.add(disposable);
                    }

                    @Override
                    public void onNext(Object object) {
                        CommonResponse commonResponse = ((CommonResponse) object);
                        // Each page clears loading and hides the paging progress bar, then appends
                        // its chapters. totalCount and hasMore take the latest page's values.
                        loading = false;
                        binding.progressBar.setVisibility(View.GONE);
                        chapters.addAll(commonResponse.chapterList);
                        totalCount = commonResponse.getTotalCount();
                        hasMore = commonResponse.isLoadMore;
                        // Only the first page swaps the course list for the chapter list and ends
                        // the shimmer.
                        if (lastChapterId.equalsIgnoreCase("0")) {
                            binding.shimmerLayout.stopShimmer();
                            binding.shimmerLayout.setVisibility(View.GONE);
                            binding.rvChapters.setVisibility(View.VISIBLE);
                            binding.rvCourses.setVisibility(View.GONE);
                        }
                        // The adapter is built once, on the first page, and reused after that;
                        // later pages only notify it.
                        if (docsAdapter != null) {
                            docsAdapter.notifyDataSetChanged();
                        } else {
                            if (getActivity() != null) {
                                docsAdapter = new ChapterVideoAdapter(analytics, true, activity, chapters, catName, totalCount, courseType, courseName, showLocked, false);
                            }
                            binding.rvChapters.setAdapter(docsAdapter);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        binding.shimmerLayout.stopShimmer();
                        binding.shimmerLayout.setVisibility(View.GONE);
                        // A failure after some pages leaves those pages visible; the empty state
                        // appears only when nothing has loaded.
                        if (chapters.size() == 0) showEmptyState(true);
                    }

                    @Override
                    public void onComplete() {
                        // Completion likewise shows the empty state only if no chapter arrived.
                        if (chapters.size() == 0) showEmptyState(true);
                        binding.shimmerLayout.stopShimmer();
                        binding.shimmerLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Returns a new list. On API 24 and above it keeps the courses accepted by
     * CourseNameMatchPredicate for catId; below API 24 it copies every course unfiltered.
     * allCourses must not be null.
     */
    public List<Course> filterCoursesByCat(String catId, List<Course> allCourses) {
        List<Course> courses = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            courses = (List<Course>) allCourses.stream().filter(new CourseNameMatchPredicate(catId)).collect(Collectors.toList());
        } else {
            courses.addAll(allCourses);
        }
        return courses;
    }

    @SuppressLint("SetTextI18n")
    public void showLockedDialog(int bundleId, String courseId) {
        analytics.logEvent("DocVid_hdr_popup_locked_view", null);
        LockedCourseDialogBinding dialogBinding = LockedCourseDialogBinding.inflate(LayoutInflater.from(activity));
        View.OnClickListener listener2 = new AllDocsLockedClickListener(this, courseId, bundleId);
        ((TextView) dialogBinding.secondaryView).setOnClickListener(listener2);
        // The message joins access_all_content, courseName and infinity_package with single
        // spaces. Java string concatenation renders a null courseName as "null", so it should be
        // set first.
        String str1 = context.getString(StringRes.access_all_content) + " " +
                courseName + " " + context.getString(StringRes.infinity_package);
        ((TextView) dialogBinding.primaryView).setText(str1);
        // Dismisses the previous popup so repeated calls never stack dialogs.
        if (lockDialog != null && !activity.isFinishing()) lockDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setView((LinearLayout) dialogBinding.rootView)
                .setInverseBackgroundForced(false);
        lockDialog = builder.create();
        // The background is transparent and inset by 20 pixels, and dimming is turned off, so only
        // the dialog layout's own drawing shows over the screen.
        if (lockDialog.getWindow() != null) {
            ColorDrawable d1 = new ColorDrawable(0);
            lockDialog.getWindow().getAttributes().dimAmount = 0f;
            InsetDrawable inset = new InsetDrawable(d1, 20);
            lockDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            lockDialog.getWindow().setBackgroundDrawable(inset);
        }
        if (lockDialog != null) lockDialog.setOnCancelListener(new DocsPopupCancelListener(this));
        // The dialog is shown only while the host is neither finishing nor destroyed, which avoids
        // adding a window to a dead activity. Outside taps don't close it, while a cancel goes
        // through DocsPopupCancelListener.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            lockDialog.setCanceledOnTouchOutside(false);
            lockDialog.show();
        }
    }

    public void showEmptyState(boolean show) {
        // true hides every list and the shimmer and shows the folder-icon empty view without its
        // button; false restores the chapter list and hides the empty view.
        if (show) {
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.rvCourses.setVisibility(View.GONE);
            binding.rvChapters.setVisibility(View.GONE);
            binding.emptyState.rootView.setVisibility(View.VISIBLE);
            binding.emptyState.ivEmpty.setImageResource(DrawableRes2.ic_folder);
            // Skips the text when the fragment is not attached, since context would then be null.
            if (context != null) binding.emptyState.tvNoData.setText(context.getString(StringRes.no_documents_found));
            binding.emptyState.tvButton.setVisibility(View.GONE);
        } else {
            binding.rvChapters.setVisibility(View.VISIBLE);
            binding.emptyState.rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Key events reach a view only while it holds focus, so the root view is made focusable
        // and focused on each resume before AllDocsBackKeyListener is attached.
        if (getView() == null) return;
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new AllDocsBackKeyListener(this));
    }

    @Override
    public void onDestroyView() {
        // clear() disposes pending document requests but keeps the container usable, so a
        // recreated view can subscribe again. loading is reset so it does not stay true for that
        // view.
        docRequests.clear();
        loading = false;
        super.onDestroyView();
    }
}
