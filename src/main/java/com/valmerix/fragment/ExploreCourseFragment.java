/*
 * Runs the explore-courses screen: it builds its view from looked-up child views, wires its
 * adapters and click listeners, and starts the network requests that fill them. onCreateView must
 * run first, because it creates the handlers, userCache, the category and course lists and every
 * adapter that the click handlers and loaders later use. The lists are passed to adapter
 * constructors or stored in adapter fields, and the code changes them in place and then calls
 * notifyDataSetChanged. Responses come back to resolver, callback and observer objects that
 * receive this fragment. The "default_selection" argument decides whether one fixed category is
 * requested at once or the main categories are loaded from preferences or the server.
 */
package com.valmerix.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.Course.ActionClickListener2;
import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.JoinNewCourseActivity2;
import com.valmerix.activity.LeaveCategoryActivity;
import com.valmerix.activity.SearchActivity;
import com.valmerix.adapter.CourseAdapter;
import com.valmerix.adapter.CourseListAdapter3;
import com.valmerix.adapter.CourseSelectionState;
import com.valmerix.adapter.MainCategoryAdapter;
import com.valmerix.adapter.SubCategoryAdapter;
import com.valmerix.callback.CourseSelectionCallback;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.FragmentExploreCourseBinding;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.datamodels.CourseListItem;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.NonScrollExpandableListView;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * A single onClick serves every view that onCreateView registers with setOnClickListener(this),
 * telling them apart by view id.
 */
public class ExploreCourseFragment extends Fragment implements View.OnClickListener {
    public int sortOrder;
    /**
     * Set to the select_a_sub_category string only on the default-selection path of onCreateView;
     * otherwise it keeps its empty initial value.
     */
    public String selectSubCategoryHint = "";
    /**
     * Read from the "show_category_courses" argument (default false) and, together with catId and
     * catName, decides whether cvExploreAllCourses is shown.
     */
    public boolean showCategoryCourses;
    /**
     * Backing list of topCategoryAdapter on rvSubCategories; the llContainer3 click clears it in
     * place and notifies that adapter.
     */
    public ArrayList<Category> mainCategories;
    /**
     * Backing list of subCategoryAdapter on rvChildCategories; every path that calls
     * loadSubCategories clears it first, so old children do not stay visible while a new request
     * is pending.
     */
    public ArrayList<Category> subCategories;
    /**
     * Stored as MainCategoryAdapter.categories when llContainer3 is clicked; the category callback
     * refills this same object from cachedMainCategories to bring the grid back.
     */
    public ArrayList<Category> filteredCategories;
    /**
     * Read from the "show_all_courses" argument, defaulting to false when the key is absent.
     */
    public boolean showAllCourses;
    /**
     * Sent as "CategoryId" by loadCoursesPage.
     */
    public String subCategoryId;
    public String lastCategoryId;
    public String mainCatName;
    /**
     * Course ids joined with commas by enrollCourses; created empty in onCreateView.
     */
    public ArrayList<String> courseIdList;
    /**
     * Backing list of the CourseListAdapter3 attached to rvCategoryCourses on both branches of
     * onCreateView.
     */
    public ArrayList<CourseListItem> enrolledCourses;
    /**
     * isEntranceExam and isClassCategory are set as an opposite pair by the cvContainer1 and
     * cvContainer2 clicks. showDefaultSelection starts true and is recomputed from the arguments
     * in onCreateView.
     */
    public boolean isPaginating_ = false, isClassCategory, isEntranceExam, showDefaultSelection = true;
    /**
     * currentPage is the value sent as "pageNumber" by loadCoursesPage.
     */
    public int pageCounter = 1, currentPage = 0;
    public boolean canLoadMore_ = true;
    /**
     * catName and catId are read from preferences with "0" as the default, and "0" is treated as
     * missing by the cvExploreAllCourses check. countryCode_ is sent as "countryCode" by the
     * category requests.
     */
    public String clickedLink, countryCode_ = "", catName, catId;
    /**
     * The ids loadSubCategories receives from openEntranceExams and openClassCategories.
     */
    public String entranceCategoryId, classCategoryId;
    /**
     * Supplies the token for every request; created in onCreateView, so no loader may run before
     * it.
     */
    public UserCacheManager userCache;
    /**
     * categoryCourses backs courseAdapter, which is attached to rvEnrolledCourses.
     */
    public ArrayList<Course> allCourses, categoryCourses;
    /**
     * Full main-category list used to restore the grid when the "-1" entry is picked; filled in
     * onCreateView from the "main_cat_lis" preference.
     */
    public ArrayList<Category> cachedMainCategories;
    public FirebaseAnalytics analytics;
    public SharedPreferences preferences;
    public FragmentExploreCourseBinding binding;
    /**
     * Both are created in onCreateView. enrollHandler runs hideProgressTask and the delayed
     * no-token task, and timeoutHandler runs enrollTimeoutTask.
     */
    public Handler enrollHandler, timeoutHandler;
    /**
     * The runnable objects are created once in onCreateView and reused, so each postDelayed in
     * enrollCourses posts the same instance.
     */
    public ActionRunnable refreshTask;
    public EnrollTimeoutRunnable enrollTimeoutTask;
    public SetupAccountRunnable hideProgressTask;
    public RetryRunnable retryTask;
    /**
     * Attached to rvEnrolledCourses over categoryCourses, despite the list being named for
     * category courses.
     */
    public CourseAdapter courseAdapter;
    /**
     * Attached to rvSubCategories over mainCategories.
     */
    public SubCategoryAdapter topCategoryAdapter;
    public com.valmerix.adapter.CategoryGroupAdapter courseListAdapter;
    /**
     * Attached to rvChildCategories over subCategories, starting with selectedPosition -1.
     */
    public SubCategoryAdapter subCategoryAdapter;
    /**
     * Replaced by a new instance on every llContainer3 click; the category callback updates its
     * selectedPosition and isGridMatchParent.
     */
    public MainCategoryAdapter mainCategoryAdapter;
    /**
     * Reassigned on both branches of onCreateView and attached to rvCategoryCourses.
     */
    public CourseListAdapter3 enrolledCourseAdapter;
    public boolean isCategoryLoaded;

    /**
     * Asynchronously requests the subcategories of one main category; the call returns at once and
     * SubCategoriesResolver handles the reply with this fragment, the activity and the parameters'
     * string form.
     */
    public final void loadSubCategories(String categoryId) {
        CommonParams.Builder builder = new CommonParams.Builder();
        // This call, with the same arguments, begins every token-based request in this class
        // except loadMainCategories, which adds the token and apiKey directly.
        androidx.appcompat.widget.O.o(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        // A null id is sent as an empty value instead of being passed to the builder, so
        // openEntranceExams with an unset entranceCategoryId still sends a request.
        if (categoryId == null)
            categoryId = "";
        // The builder's add takes the value first and the key second, as loadMainCategories shows
        // with the token, so this sends categoryId under the key "MainCategoryId".
        builder.add(categoryId, "MainCategoryId");
        CommonParams f = androidx.compose.foundation.V.addParamAndBuild(builder, "countryCode", countryCode_, builder);
        // enqueue does not block; subCategories was cleared by every caller before this point, so
        // the list stays empty until the resolver fills it.
        RestClient.getApiService().getDividedSubCategoriesList(f.getMap()).enqueue(new SubCategoriesResolver(this, getActivity(), f.toString()));
    }

    /**
     * Requests the main-category list with only a token and apiKey, with no countryCode. It is
     * called from onCreateView when no cached list is stored and from refreshData after a network
     * error.
     */
    public final void loadMainCategories() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // The builder is wrapped directly; unlike the other loaders, no extra key is added after
        // the token and apiKey.
        CommonParams mainCategories = new CommonParams(builder);
        // MainCategoriesResolver receives this fragment, the activity and the parameters' string
        // form, and handles the reply off this call stack.
        RestClient.getApiService().getMainCategories(mainCategories.getMap()).enqueue(new MainCategoriesResolver(this, getActivity(), mainCategories.toString()));
    }

    /**
     * Shows a loading dialog with message, then sends every id in courseIdList in one enrollment
     * request. Example: ids "12" and "34" are sent as "12,34", and an empty list is sent as an
     * empty string.
     */
    public final void enrollCourses(String message) {
        ProgressDialogHelper.showLoadingWithMessage(getActivity(), message);
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        // The key "CourseIdListCommaSeprated" is used as the server expects it; changing its
        // spelling changes the parameter that is sent.
        builder.add(TextUtils.join(",", courseIdList), "CourseIdListCommaSeprated");
        CommonParams l = new CommonParams(builder);
        // Both timers are posted before the request is enqueued, so they count from the moment of
        // the tap: hideProgressTask after 1.5 s and enrollTimeoutTask after 10 s, whatever the
        // response time.
        enrollHandler.postDelayed(hideProgressTask, 1500L);
        timeoutHandler.postDelayed(enrollTimeoutTask, 10000L);
        // EnrollCoursesCallback handles the reply with this fragment, the activity and the
        // parameters' string form.
        RestClient.getApiService().enrollMultipleCourses(l.getMap()).enqueue(new EnrollCoursesCallback(this, getActivity(), l.toString()));
    }

    /**
     * Static loader for one page of courses in subCategoryId, taking the fragment explicitly so
     * callers outside this instance can trigger it. It reads subCategoryId and currentPage at call
     * time, so callers must update them first.
     */
    public static void loadCoursesPage(ExploreCourseFragment fragment) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(fragment.userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(fragment.subCategoryId, "CategoryId");
        // The builder is finished together with currentPage and the "pageNumber" key, then
        // returned as params.
        CommonParams params = androidx.appcompat.graphics.drawable.d.l(fragment.currentPage, builder, "pageNumber", builder);
        params.getMap().toString();
        // On failure, PageErrorConsumer sees the error first through doOnError, then the function
        // given to onErrorResumeNext supplies the sequence the observer continues with.
        // observeOn(mainThread) delivers results to CoursePageObserver on the main thread, where
        // it may touch views.
        RestClient.getRxApiService().getExploreCourseSubcategoryCourseList_Pagination(params.getMap()).doOnError(new PageErrorConsumer(fragment, 0)).onErrorResumeNext((io.reactivex.rxjava3.functions.Function) new androidx.appcompat.widget.O(10)).subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3).observeOn(AndroidSchedulers.mainThread()).subscribe(new CoursePageObserver(fragment));
    }

    /**
     * Swaps the lower list to the class subcategories: clears the old children, shows mScroll and
     * requests classCategoryId's subcategories. The analytics event carries mainCatName, so
     * callers set mainCatName before calling, as the cvContainer2 click does.
     */
    public final void openClassCategories() {
        this.subCategories.clear();
        // The adapter is notified right after clear so the view never reads a stale item count.
        this.subCategoryAdapter.notifyDataSetChanged();
        this.binding.mScroll.setVisibility(View.VISIBLE);
        loadSubCategories(classCategoryId);
        this.binding.ivSearch.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putString("Cat_Name", mainCatName);
        // Logged as soon as the request is enqueued, not when it succeeds.
        analytics.logEvent("Main_Category_Click", bundle);
    }

    /**
     * Same steps as openClassCategories but with entranceCategoryId; the cvContainer1 click sets
     * mainCatName to "Entrance Exams" before calling, and the event logs that name.
     */
    public final void openEntranceExams() {
        this.subCategories.clear();
        this.subCategoryAdapter.notifyDataSetChanged();
        this.binding.mScroll.setVisibility(View.VISIBLE);
        loadSubCategories(entranceCategoryId);
        this.binding.ivSearch.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putString("Cat_Name", mainCatName);
        analytics.logEvent("Main_Category_Click", bundle);
    }

    /**
     * Starts JoinNewCourseActivity2 with the picked category's id and name plus the fragment's
     * current mainCatName, all as string extras in one bundle.
     */
    public static void openJoinCourse(ExploreCourseFragment fragment, String catId, String catName) {
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        bundle.putString("mainCatName", fragment.mainCatName);
        Intent intent = new Intent(fragment.getActivity(), JoinNewCourseActivity2.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        // The checks are separate if statements rather than else-if, so every one is evaluated on
        // each click, and a view runs only the branch for its own id.
        if (view.getId() == R.id.tvProceed) {
            analytics.logEvent("Join_Multiple_Course_Click", null);
            // Without a stored token no enrollment request is sent from here; instead a task built
            // from this fragment is posted on enrollHandler to run after 2000 ms.
            if (TextUtils.isEmpty(userCache.getToken())) {
                enrollHandler.postDelayed(new androidx.profileinstaller.i(this, 4), 2000L);
            } else {
                enrollCourses("Setting up your courses...");
            }
        }
        // Entrance exams show no separator and hide the main-category list; the two flags are set
        // as an opposite pair before openEntranceExams runs.
        if (view.getId() == R.id.cvContainer1) {
            mainCatName = "Entrance Exams";
            isEntranceExam = true;
            isClassCategory = false;
            // Hiding rvMainCategories here undoes any grid or row left visible by an earlier
            // llContainer3 click.
            binding.separator.setVisibility(View.GONE);
            binding.rvMainCategories.setVisibility(View.GONE);
            openEntranceExams();
        }
        // The class branch keeps the separator visible and also hides rvMainCategories before
        // loading the class subcategories.
        if (view.getId() == R.id.cvContainer2) {
            mainCatName = "Class 1 - Class 12";
            binding.separator.setVisibility(View.VISIBLE);
            binding.rvMainCategories.setVisibility(View.GONE);
            isEntranceExam = false;
            isClassCategory = true;
            openClassCategories();
        }
        // Shows every main category as a two-column grid with a fresh MainCategoryAdapter; picking
        // one switches to a horizontal row and loads its subcategories.
        if (view.getId() == R.id.llContainer3) {
            binding.mScroll.setVisibility(View.VISIBLE);
            binding.separator.setVisibility(View.VISIBLE);
            // mainCategories is cleared and its adapter notified, so rvSubCategories empties while
            // the grid is shown.
            mainCategories.clear();
            topCategoryAdapter.notifyDataSetChanged();
            binding.rvMainCategories.setVisibility(View.VISIBLE);
            getActivity();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
            binding.rvMainCategories.setLayoutManager(gridLayoutManager);
            // categories is the same object as filteredCategories, so the callback's later clear
            // and addAll change the list stored in the adapter.
            ArrayList<Category> categories = filteredCategories;
            RecyclerView.LayoutManager layoutManager = binding.rvMainCategories.getLayoutManager();
            Context context = requireContext();
            // The callback tells grid mode from row mode by the current layout manager type, so
            // the branch chosen depends on the last layout set, not on any flag.
            CourseSelectionCallback callback = new CourseSelectionCallback() {
                @Override
                public final void onCategoryClick(int position, String catId, String catName) {
                    // A grid shows all main categories; picking one switches to a single horizontal row.
                    if (binding.rvMainCategories.getLayoutManager() instanceof GridLayoutManager) {
                        // Any id other than "-1", compared without case, is a real category.
                        // Example: tapping position 3 with id "17" switches to a horizontal row,
                        // scrolls to item 3 and requests the subcategories of "17".
                        if (!catId.equalsIgnoreCase("-1")) {
                            mainCatName = catName;
                            requireContext();
                            // The manager is built vertical and then set horizontal, so the net
                            // result is a single horizontal row.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
                            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            binding.rvMainCategories.setLayoutManager(layoutManager);
                            // Scrolling to the tapped position keeps the chosen category on screen
                            // after the layout switches from grid to row.
                            binding.rvMainCategories.scrollToPosition(position);
                            subCategories.clear();
                            subCategoryAdapter.notifyDataSetChanged();
                            loadSubCategories(catId);
                            // isGridMatchParent false and selectedPosition are set before
                            // notifyDataSetChanged, so the rebind sees row mode and the chosen
                            // item.
                            mainCategoryAdapter.isGridMatchParent = false;
                            mainCategoryAdapter.selectedPosition = position;
                            mainCategoryAdapter.notifyDataSetChanged();
                            Bundle bundle = new Bundle();
                            bundle.putString("Cat_Name", mainCatName);
                            analytics.logEvent("Main_Category_Click", bundle);
                        } else {
                            // "-1" brings back the full grid of main categories
                            requireContext();
                            // Returning to the grid uses the same two-column layout as the
                            // llContainer3 click.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
                            binding.rvMainCategories.setLayoutManager(gridLayoutManager);
                            // The list is cleared before addAll, so restoring the grid replaces
                            // the contents. Example: five cached categories give exactly five
                            // items, not five added to the shown ones.
                            filteredCategories.clear();
                            filteredCategories.addAll(cachedMainCategories);
                            // Set before the notify so the rebound items use grid sizing again.
                            mainCategoryAdapter.isGridMatchParent = true;
                            mainCategoryAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // In row mode the old subcategories are cleared only when there are any;
                        // the notify is skipped for an empty list.
                        if (subCategories.size() != 0) {
                            subCategories.clear();
                            subCategoryAdapter.notifyDataSetChanged();
                        }
                        // Row-mode selection moves to another category without returning to the
                        // grid; this path logs no analytics event.
                        if (!catId.equalsIgnoreCase("-1")) {
                            mainCatName = catName;
                            requireContext();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
                            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            binding.rvMainCategories.setLayoutManager(layoutManager);
                            // Rebuilding the layout manager resets scroll, so the tapped position
                            // is scrolled back into view.
                            binding.rvMainCategories.scrollToPosition(position);
                            loadSubCategories(catId);
                            mainCategoryAdapter.selectedPosition = position;
                            mainCategoryAdapter.notifyDataSetChanged();
                        } else {
                            // The "-1" entry in row mode rebuilds the two-column grid and reloads
                            // the full cached list, as in grid mode.
                            requireContext();
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
                            binding.rvMainCategories.setLayoutManager(gridLayoutManager);
                            filteredCategories.clear();
                            filteredCategories.addAll(cachedMainCategories);
                            mainCategoryAdapter.notifyDataSetChanged();
                        }
                    }
                }
            };
            // A new adapter is built on each llContainer3 click, so selection state from a
            // previous adapter is not carried over.
            MainCategoryAdapter adapter = new MainCategoryAdapter();
            adapter.isGridMatchParent = true;
            adapter.listener = callback;
            // Starts at -1 and is set to the tapped position by the callback.
            adapter.selectedPosition = -1;
            adapter.categories = categories;
            adapter.layoutManager = layoutManager;
            adapter.context = context;
            mainCategoryAdapter = adapter;
            // Setting the adapter replaces whatever was attached to rvMainCategories before.
            binding.rvMainCategories.setAdapter(adapter);
            binding.ivSearch.setVisibility(View.VISIBLE);
        }
        // Opens HomeActivity on tab 0 with the "analysis" extra, then finishes the hosting
        // activity so it is removed from the back stack.
        if (view.getId() == R.id.btnViewCourses) {
            FragmentActivity activity = getActivity();
            // The extras are read by HomeActivity; "tab_index" 0 selects the first tab index.
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.putExtra("tab_index", 0);
            intent.putExtra("analysis", true);
            // The reorder flag is used only when the permission is held. setFlags replaces any
            // flags already on the intent rather than adding to them.
            if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.REORDER_TASKS") == PackageManager.PERMISSION_GRANTED) {
                // FLAG_ACTIVITY_REORDER_TO_FRONT
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            startActivity(intent);
            // finish is called right after startActivity, so the explore screen closes as Home
            // opens.
            getActivity().finish();
        }
        // Opens LeaveCategoryActivity with no extras.
        if (view.getId() == R.id.tvJoinLeave) {
            FragmentActivity activity2 = getActivity();
            startActivity(new Intent(activity2, LeaveCategoryActivity.class));
        }
        // Opens the search screen with the extras that Home's search icon sends.
        if (view.getId() == R.id.ivSearch) {
            Bundle extras = androidx.appcompat.view.menu.d.bundleOfBooleans("default_selection", "show_all_courses", false, true);
            // The three keys are the same names onCreateView reads from its arguments:
            // "default_selection", "show_all_courses" and "show_category_courses".
            extras.putBoolean("show_category_courses", true);
            startActivity(new Intent(getActivity(), SearchActivity.class).putExtras(extras));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and attachToRoot false, and the container argument
        // is not used for it.
        View view1 = getLayoutInflater().inflate(R.layout.fragment_explore_course, null, false);
        // id always holds the id of the child being looked up. If any lookup returns null, control
        // falls to the throw at the end, which names that id.
        int id = R.id.btnViewCourses;
        Button button = ViewBindings.findChildViewById(view1, id);
        if (button != null) {
            id = R.id.cvContainer1;
            CardView cvContainer1 = ViewBindings.findChildViewById(view1, id);
            if (cvContainer1 != null) {
                id = R.id.cvContainer2;
                CardView cvContainer2 = ViewBindings.findChildViewById(view1, id);
                if (cvContainer2 != null) {
                    id = R.id.cvExploreAllCourses;
                    CardView cvExploreAllCourses = ViewBindings.findChildViewById(view1, id);
                    if (cvExploreAllCourses != null) {
                        id = R.id.cvJoinLeave;
                        CardView cvJoinLeave = ViewBindings.findChildViewById(view1, id);
                        if (cvJoinLeave != null) {
                            id = R.id.elvEntranceExams1;
                            NonScrollExpandableListView elvEntranceExams1 = ViewBindings.findChildViewById(view1, id);
                            if (elvEntranceExams1 != null) {
                                id = R.id.elvEntranceExams2;
                                NonScrollExpandableListView elvEntranceExams2 = ViewBindings.findChildViewById(view1, id);
                                if (elvEntranceExams2 != null) {
                                    id = R.id.ivClose;
                                    ImageView ivClose = ViewBindings.findChildViewById(view1, id);
                                    if (ivClose != null) {
                                        id = R.id.ivIconImage3;
                                        ImageView ivIconImage3 = ViewBindings.findChildViewById(view1, id);
                                        if (ivIconImage3 != null) {
                                            id = R.id.ivSearch;
                                            ImageView ivSearch = ViewBindings.findChildViewById(view1, id);
                                            if (ivSearch != null) {
                                                id = R.id.llContainer3;
                                                LinearLayout llContainer3 = ViewBindings.findChildViewById(view1, id);
                                                if (llContainer3 != null) {
                                                    id = R.id.llEmptyView;
                                                    LinearLayout llEmptyView = ViewBindings.findChildViewById(view1, id);
                                                    if (llEmptyView != null) {
                                                        id = R.id.llOr;
                                                        LinearLayout llOr = ViewBindings.findChildViewById(view1, id);
                                                        if (llOr != null) {
                                                            id = R.id.llRandom;
                                                            LinearLayout llRandom = ViewBindings.findChildViewById(view1, id);
                                                            if (llRandom != null) {
                                                                id = R.id.mScroll;
                                                                NestedScrollView mScroll = ViewBindings.findChildViewById(view1, id);
                                                                if (mScroll != null) {
                                                                    id = R.id.mScroll2;
                                                                    NestedScrollView mScroll2 = ViewBindings.findChildViewById(view1, id);
                                                                    if (mScroll2 != null) {
                                                                        id = R.id.placeholder;
                                                                        View placeholder = ViewBindings.findChildViewById(view1, id);
                                                                        if (placeholder != null) {
                                                                            // The placeholder child is an included layout;
                                                                            // binding it gives refreshData access to its
                                                                            // noInternetLayout and progressWheel.
                                                                            RetryStateBinding bind = RetryStateBinding.bind(placeholder);
                                                                            id = R.id.progressbarsmallnew;
                                                                            ProgressBar progressBar = ViewBindings.findChildViewById(view1, id);
                                                                            if (progressBar != null) {
                                                                                id = R.id.rvCategoryCourses;
                                                                                RecyclerView rvCategoryCourses = ViewBindings.findChildViewById(view1, id);
                                                                                if (rvCategoryCourses != null) {
                                                                                    id = R.id.rvChildCategories;
                                                                                    RecyclerView rvChildCategories = ViewBindings.findChildViewById(view1, id);
                                                                                    if (rvChildCategories != null) {
                                                                                        id = R.id.rvEnrolledCourses;
                                                                                        RecyclerView rvEnrolledCourses = ViewBindings.findChildViewById(view1, id);
                                                                                        if (rvEnrolledCourses != null) {
                                                                                            id = R.id.rvMainCategories;
                                                                                            RecyclerView rvMainCategories = ViewBindings.findChildViewById(view1, id);
                                                                                            if (rvMainCategories != null) {
                                                                                                id = R.id.rvSubCategories;
                                                                                                RecyclerView rvSubCategories = ViewBindings.findChildViewById(view1, id);
                                                                                                if (rvSubCategories != null) {
                                                                                                    id = R.id.separator;
                                                                                                    View separator = ViewBindings.findChildViewById(view1, id);
                                                                                                    if (separator != null) {
                                                                                                        id = R.id.toolbar;
                                                                                                        RelativeLayout toolbar = ViewBindings.findChildViewById(view1, id);
                                                                                                        if (toolbar != null) {
                                                                                                            id = R.id.tvArrange;
                                                                                                            TextView tvArrange = ViewBindings.findChildViewById(view1, id);
                                                                                                            if (tvArrange != null) {
                                                                                                                id = R.id.tvCategory1;
                                                                                                                TextView tvCategory1 = ViewBindings.findChildViewById(view1, id);
                                                                                                                if (tvCategory1 != null) {
                                                                                                                    id = R.id.tvCategory2;
                                                                                                                    TextView tvCategory2 = ViewBindings.findChildViewById(view1, id);
                                                                                                                    if (tvCategory2 != null) {
                                                                                                                        id = R.id.tvCategoryName3;
                                                                                                                        TextView tvCategoryName3 = ViewBindings.findChildViewById(view1, id);
                                                                                                                        if (tvCategoryName3 != null) {
                                                                                                                            id = R.id.tvCategorySubText3;
                                                                                                                            TextView tvCategorySubText3 = ViewBindings.findChildViewById(view1, id);
                                                                                                                            if (tvCategorySubText3 != null) {
                                                                                                                                id = R.id.tvEmptyView;
                                                                                                                                // The child with id tvEmptyView is looked up as an
                                                                                                                                // EditText, so the layout must declare that id with
                                                                                                                                // an EditText or subclass.
                                                                                                                                EditText etEmptyView = ViewBindings.findChildViewById(view1, id);
                                                                                                                                if (etEmptyView != null) {
                                                                                                                                    id = R.id.tvEnrollHeader;
                                                                                                                                    TextView tvEnrollHeader = ViewBindings.findChildViewById(view1, id);
                                                                                                                                    if (tvEnrollHeader != null) {
                                                                                                                                        id = R.id.tvExploreAllCourses;
                                                                                                                                        TextView tvExploreAllCourses = ViewBindings.findChildViewById(view1, id);
                                                                                                                                        if (tvExploreAllCourses != null) {
                                                                                                                                            id = R.id.tvExploreOtherCourses;
                                                                                                                                            TextView tvExploreOtherCourses = ViewBindings.findChildViewById(view1, id);
                                                                                                                                            if (tvExploreOtherCourses != null) {
                                                                                                                                                id = R.id.tvJoinLeave;
                                                                                                                                                TextView tvJoinLeave = ViewBindings.findChildViewById(view1, id);
                                                                                                                                                if (tvJoinLeave != null) {
                                                                                                                                                    id = R.id.tvProceed;
                                                                                                                                                    TextView tvProceed = ViewBindings.findChildViewById(view1, id);
                                                                                                                                                    if (tvProceed != null) {
                                                                                                                                                        id = R.id.tvWelcomeBack;
                                                                                                                                                        TextView tvWelcomeBack = ViewBindings.findChildViewById(view1, id);
                                                                                                                                                        if (tvWelcomeBack != null) {
                                                                                                                                                            // The root view is cast to RelativeLayout, so the
                                                                                                                                                            // root element of fragment_explore_course must be a
                                                                                                                                                            // RelativeLayout or this throws ClassCastException.
                                                                                                                                                            this.binding = new FragmentExploreCourseBinding(
                                                                                                                                                                    (RelativeLayout) view1,
                                                                                                                                                                    button,
                                                                                                                                                                    cvContainer1,
                                                                                                                                                                    cvContainer2,
                                                                                                                                                                    cvExploreAllCourses,
                                                                                                                                                                    elvEntranceExams1,
                                                                                                                                                                    elvEntranceExams2,
                                                                                                                                                                    ivClose,
                                                                                                                                                                    ivIconImage3,
                                                                                                                                                                    ivSearch,
                                                                                                                                                                    llContainer3,
                                                                                                                                                                    llEmptyView,
                                                                                                                                                                    mScroll,
                                                                                                                                                                    mScroll2,
                                                                                                                                                                    bind,
                                                                                                                                                                    progressBar,
                                                                                                                                                                    rvCategoryCourses,
                                                                                                                                                                    rvChildCategories,
                                                                                                                                                                    rvEnrolledCourses,
                                                                                                                                                                    rvMainCategories,
                                                                                                                                                                    rvSubCategories,
                                                                                                                                                                    separator,
                                                                                                                                                                    tvCategory1,
                                                                                                                                                                    tvCategory2,
                                                                                                                                                                    tvCategoryName3,
                                                                                                                                                                    tvEnrollHeader,
                                                                                                                                                                    tvExploreAllCourses,
                                                                                                                                                                    tvJoinLeave,
                                                                                                                                                                    tvProceed,
                                                                                                                                                                    tvWelcomeBack
                                                                                                                                                            );
                                                                                                                                                            // Both analytics and preferences come from the
                                                                                                                                                            // hosting activity, and only when one is attached.
                                                                                                                                                            if (getActivity() != null) {
                                                                                                                                                                this.analytics = FirebaseAnalytics.getInstance(getActivity());
                                                                                                                                                                preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                                                                                                                                                            }
                                                                                                                                                            // The "clicked_link" preference is read with an
                                                                                                                                                            // empty-string default.
                                                                                                                                                            this.clickedLink = preferences.getString("clicked_link", "");
                                                                                                                                                            // The no-argument Handler binds to the Looper of the
                                                                                                                                                            // calling thread; onCreateView runs on the main
                                                                                                                                                            // thread, so posted tasks run there.
                                                                                                                                                            this.enrollHandler = new Handler();
                                                                                                                                                            this.timeoutHandler = new Handler();
                                                                                                                                                            this.enrolledCourses = new ArrayList<>();
                                                                                                                                                            this.filteredCategories = new ArrayList<>();
                                                                                                                                                            // Each runnable is given this fragment; the
                                                                                                                                                            // instances are built once here and reused by later
                                                                                                                                                            // posts.
                                                                                                                                                            this.hideProgressTask = new SetupAccountRunnable(this);
                                                                                                                                                            this.refreshTask = new ActionRunnable(this, 0);
                                                                                                                                                            this.retryTask = new RetryRunnable(this, 0);
                                                                                                                                                            this.enrollTimeoutTask = new EnrollTimeoutRunnable(this, 0);
                                                                                                                                                            FragmentActivity activity = getActivity();
                                                                                                                                                            // userCache is created from the hosting activity
                                                                                                                                                            // before any request below reads its token.
                                                                                                                                                            this.userCache = new UserCacheManager(activity);
                                                                                                                                                            if (this.getArguments() != null) {
                                                                                                                                                                // Each argument has its own default when the key is
                                                                                                                                                                // absent: false for both "show_all_courses" and
                                                                                                                                                                // "show_category_courses".
                                                                                                                                                                this.showAllCourses = this.getArguments().getBoolean("show_all_courses", false);
                                                                                                                                                                this.getArguments().getBoolean("category_notification", true);
                                                                                                                                                                this.showCategoryCourses = this.getArguments().getBoolean("show_category_courses", false);
                                                                                                                                                            }
                                                                                                                                                            // No arguments or a missing "default_selection" key
                                                                                                                                                            // means true. A present key uses its own value.
                                                                                                                                                            if (this.getArguments() != null && this.getArguments().containsKey("default_selection")) {
                                                                                                                                                                // A present key uses its stored value; the false
                                                                                                                                                                // default here never applies because containsKey was
                                                                                                                                                                // just checked.
                                                                                                                                                                this.showDefaultSelection = this.getArguments().getBoolean("default_selection", false);
                                                                                                                                                            } else {
                                                                                                                                                                this.showDefaultSelection = true;
                                                                                                                                                            }
                                                                                                                                                            // Missing preferences give "0", which later marks
                                                                                                                                                            // the category as absent. Example: a fresh install
                                                                                                                                                            // gives catName "0" and catId "0", hiding
                                                                                                                                                            // cvExploreAllCourses.
                                                                                                                                                            this.catName = preferences.getString("catName", "0");
                                                                                                                                                            this.catId = preferences.getString("catId", "0");
                                                                                                                                                            // The explore-screen category request is sent on
                                                                                                                                                            // every onCreateView, whichever branch runs below.
                                                                                                                                                            CommonParams.Builder abuilder = new CommonParams.Builder();
                                                                                                                                                            androidx.appcompat.widget.O.o(this.userCache, abuilder, "token", "apiKey", "YOUR_API_KEY");
                                                                                                                                                            CommonParams danamedParams = androidx.compose.foundation.V.addParamAndBuild(abuilder, "countryCode", this.countryCode_, abuilder);
                                                                                                                                                            // Results are delivered through the main-thread
                                                                                                                                                            // scheduler, so ExploreCategoriesObserver runs only
                                                                                                                                                            // after this method returns, when the lists created
                                                                                                                                                            // below already exist. Errors go to
                                                                                                                                                            // CategoriesErrorConsumer, then to the
                                                                                                                                                            // onErrorResumeNext function.
                                                                                                                                                            RestClient.getRxApiService().getExploreScreenCategories(danamedParams.getMap()).doOnError(new CategoriesErrorConsumer(this)).onErrorResumeNext((io.reactivex.rxjava3.functions.Function) new androidx.appcompat.widget.N(16)).subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3).observeOn(AndroidSchedulers.mainThread()).subscribe(new ExploreCategoriesObserver(this));
                                                                                                                                                            // All shared lists are created here, before any
                                                                                                                                                            // adapter is built from them; code that uses them
                                                                                                                                                            // earlier would meet null fields.
                                                                                                                                                            this.allCourses = new ArrayList<>();
                                                                                                                                                            this.courseIdList = new ArrayList<>();
                                                                                                                                                            this.categoryCourses = new ArrayList<>();
                                                                                                                                                            this.mainCategories = new ArrayList<>();
                                                                                                                                                            this.subCategories = new ArrayList<>();
                                                                                                                                                            this.cachedMainCategories = new ArrayList<>();
                                                                                                                                                            ArrayList<Category> arrayList = mainCategories;
                                                                                                                                                            Context requireContext = requireContext();
                                                                                                                                                            ErrorLoggingCallback errorLoggingCallback = new ErrorLoggingCallback(this, 3);
                                                                                                                                                            // topCategoryAdapter holds mainCategories and
                                                                                                                                                            // reports through an ErrorLoggingCallback built with
                                                                                                                                                            // this fragment and 3.
                                                                                                                                                            SubCategoryAdapter topCategoryAdapter = this.topCategoryAdapter = new SubCategoryAdapter(arrayList, requireContext, errorLoggingCallback);
                                                                                                                                                            this.binding.rvSubCategories.setAdapter(topCategoryAdapter);
                                                                                                                                                            this.binding.rvChildCategories.getLayoutManager();
                                                                                                                                                            ArrayList<Category> arrayList2 = this.subCategories;
                                                                                                                                                            Context requireContext2 = this.requireContext();
                                                                                                                                                            androidx.compose.animation.core.j0 subCategoryListener = new androidx.compose.animation.core.j0(this);
                                                                                                                                                            // The child-category adapter gets subCategories and
                                                                                                                                                            // a listener object built from this fragment; its
                                                                                                                                                            // selectedPosition starts at -1.
                                                                                                                                                            SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(arrayList2, requireContext2, subCategoryListener);
                                                                                                                                                            subCategoryAdapter.selectedPosition = -1;
                                                                                                                                                            this.subCategoryAdapter = subCategoryAdapter;

                                                                                                                                                            this.binding.rvChildCategories.setAdapter(subCategoryAdapter);
                                                                                                                                                            // Nested scrolling is turned off for
                                                                                                                                                            // rvCategoryCourses; scrolling of the screen is
                                                                                                                                                            // watched on mScroll at the end of this method.
                                                                                                                                                            this.binding.rvCategoryCourses.setNestedScrollingEnabled(false);
                                                                                                                                                            RecyclerView recyclerView2 = this.binding.rvCategoryCourses;
                                                                                                                                                            this.getActivity();
                                                                                                                                                            // rvCategoryCourses is a vertical list; both
                                                                                                                                                            // branches below give it a CourseListAdapter3.
                                                                                                                                                            recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
                                                                                                                                                            this.getActivity();
                                                                                                                                                            // Built vertical and then set horizontal, so
                                                                                                                                                            // rvEnrolledCourses scrolls sideways.
                                                                                                                                                            LinearLayoutManager layoutManager2 = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
                                                                                                                                                            layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                                                                                                                                                            this.binding.rvEnrolledCourses.setLayoutManager(layoutManager2);
                                                                                                                                                            ArrayList<Course> arrayList3 = categoryCourses;
                                                                                                                                                            requireContext();
                                                                                                                                                            androidx.compose.animation.core.k0 courseListener = new androidx.compose.animation.core.k0(this);
                                                                                                                                                            // courseAdapter wraps categoryCourses and reports
                                                                                                                                                            // through a listener built with this fragment.
                                                                                                                                                            CourseAdapter courseAdapter = this.courseAdapter = new CourseAdapter(arrayList3, courseListener);
                                                                                                                                                            this.binding.rvEnrolledCourses.setAdapter(courseAdapter);
                                                                                                                                                            this.binding.cvContainer1.setOnClickListener(this);
                                                                                                                                                            FragmentActivity activity2 = getActivity();
                                                                                                                                                            // Objects.equals gives false for a null dark-mode
                                                                                                                                                            // value, so the bordered backgrounds are applied
                                                                                                                                                            // only for exactly "dark_mode_yes".
                                                                                                                                                            if (Objects.equals(CommonUtil.Companion.getDarkMode(activity2), "dark_mode_yes")) {
                                                                                                                                                                this.binding.tvCategory1.setBackgroundResource(R.drawable.gray_light_border_with_white_black_8dp);
                                                                                                                                                                this.binding.tvCategory2.setBackgroundResource(R.drawable.gray_light_border_with_white_black_8dp);
                                                                                                                                                            }
                                                                                                                                                            this.binding.cvContainer2.setOnClickListener(this);
                                                                                                                                                            this.binding.llContainer3.setOnClickListener(this);
                                                                                                                                                            this.binding.ivSearch.setOnClickListener(this);
                                                                                                                                                            this.binding.tvProceed.setOnClickListener(this);
                                                                                                                                                            this.binding.btnViewCourses.setOnClickListener(this);
                                                                                                                                                            this.binding.tvJoinLeave.setOnClickListener(this);
                                                                                                                                                            // The label depends on catName. Examples: "Class 10"
                                                                                                                                                            // gives change_your_class, "Physics" gives
                                                                                                                                                            // change_your_exam, and an empty name gives
                                                                                                                                                            // change_add_exam. The default "0" is not empty, so
                                                                                                                                                            // it gives change_your_exam.
                                                                                                                                                            if (!TextUtils.isEmpty(this.catName)) {
                                                                                                                                                                // Only "Class" or "class" are matched, so "CLASS 10"
                                                                                                                                                                // picks the exam label.
                                                                                                                                                                if (!this.catName.contains("Class") && !this.catName.contains("class")) {
                                                                                                                                                                    this.binding.tvJoinLeave.setText(R.string.change_your_exam);
                                                                                                                                                                } else {
                                                                                                                                                                    this.binding.tvJoinLeave.setText(R.string.change_your_class);
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                this.binding.tvJoinLeave.setText(R.string.change_add_exam);
                                                                                                                                                            }
                                                                                                                                                            // With default selection, one fixed category is
                                                                                                                                                            // requested at once and the main-category list is
                                                                                                                                                            // not loaded here.
                                                                                                                                                            if (this.showDefaultSelection) {
                                                                                                                                                                this.binding.mScroll.setVisibility(View.VISIBLE);
                                                                                                                                                                FragmentActivity activity3 = getActivity();
                                                                                                                                                                ArrayList<CourseListItem> enrolledCourseList = this.enrolledCourses;
                                                                                                                                                                androidx.compose.ui.graphics.colorspace.p p1 = new androidx.compose.ui.graphics.colorspace.p(this, 3);
                                                                                                                                                                // The enrolled-course adapter is attached to
                                                                                                                                                                // rvCategoryCourses with a callback built from this
                                                                                                                                                                // fragment and 3.
                                                                                                                                                                CourseListAdapter3 enrolledCourseAdapter3 = this.enrolledCourseAdapter = new CourseListAdapter3(activity3, enrolledCourseList, p1);
                                                                                                                                                                this.binding.rvCategoryCourses.setAdapter(enrolledCourseAdapter3);
                                                                                                                                                                // mainCatName is preset so later analytics events
                                                                                                                                                                // carry "Entrance Exams" before any container is
                                                                                                                                                                // tapped.
                                                                                                                                                                this.mainCatName = "Entrance Exams";
                                                                                                                                                                CommonParams.Builder custonParams$Builder = new CommonParams.Builder();
                                                                                                                                                                androidx.appcompat.widget.O.o(this.userCache, custonParams$Builder, "token", "apiKey", "YOUR_API_KEY");
                                                                                                                                                                // The fixed category id "48" is sent as
                                                                                                                                                                // "CategoryId"; the reply goes to
                                                                                                                                                                // SubCategoriesOrCoursesCallback.
                                                                                                                                                                CommonParams cparams = androidx.compose.foundation.V.addParamAndBuild(custonParams$Builder, "CategoryId", "48", custonParams$Builder);
                                                                                                                                                                RestClient.getApiService().getSubCategoriesOrCoursesList(cparams.getMap()).enqueue(new SubCategoriesOrCoursesCallback(this, this.getActivity(), cparams.toString()));
                                                                                                                                                                this.selectSubCategoryHint = this.getString(R.string.select_a_sub_category);
                                                                                                                                                            } else {
                                                                                                                                                                // An empty or absent "main_cat_lis" preference means
                                                                                                                                                                // no cached list, so the main categories are
                                                                                                                                                                // requested from the server instead.
                                                                                                                                                                if (TextUtils.isEmpty(preferences.getString("main_cat_lis", ""))) {
                                                                                                                                                                    loadMainCategories();
                                                                                                                                                                } else {
                                                                                                                                                                    // The stored JSON is parsed by Gson into an
                                                                                                                                                                    // ArrayList of Category through the TypeToken.
                                                                                                                                                                    ArrayList arrCategories = new Gson().fromJson(preferences.getString("main_cat_lis", ""), new TypeToken<ArrayList<Category>>() {
                                                                                                                                                                    }.getType());
                                                                                                                                                                    // The list is sorted with CategoryComparator, then
                                                                                                                                                                    // the first two sorted entries are skipped. Example:
                                                                                                                                                                    // six stored categories are sorted and indexes 2 to
                                                                                                                                                                    // 5, four items, go into cachedMainCategories.
                                                                                                                                                                    Collections.sort(arrCategories, new CategoryComparator());
                                                                                                                                                                    this.cachedMainCategories.addAll(arrCategories.subList(2, arrCategories.size()));
                                                                                                                                                                }
                                                                                                                                                                // The search icon is shown on the non-default path;
                                                                                                                                                                // on the default path it stays in its layout state
                                                                                                                                                                // until a container click shows it.
                                                                                                                                                                this.binding.ivSearch.setVisibility(View.VISIBLE);
                                                                                                                                                                FragmentActivity activity4 = getActivity();
                                                                                                                                                                ArrayList<CourseListItem> enrolledCourseList2 = enrolledCourses;
                                                                                                                                                                androidx.compose.ui.graphics.colorspace.r courseListAdapterCallback = new androidx.compose.ui.graphics.colorspace.r(this, 4);
                                                                                                                                                                // This branch attaches its own CourseListAdapter3
                                                                                                                                                                // over the same enrolledCourses list, with a
                                                                                                                                                                // callback built from this fragment and 4.
                                                                                                                                                                CourseListAdapter3 courseListAdapter3 = enrolledCourseAdapter = new CourseListAdapter3(activity4, enrolledCourseList2, courseListAdapterCallback);
                                                                                                                                                                binding.rvCategoryCourses.setAdapter(courseListAdapter3);

                                                                                                                                                            }
                                                                                                                                                            // All conditions must hold: showCategoryCourses
                                                                                                                                                            // true, catId non-empty and not "0", catName
                                                                                                                                                            // non-empty and not "0", compared without case.
                                                                                                                                                            // TextUtils.isEmpty already returns true for null.
                                                                                                                                                            if (this.showCategoryCourses && !TextUtils.isEmpty(this.catId) && this.catId != null && !this.catId.equalsIgnoreCase("0") && !TextUtils.isEmpty(this.catName) && !this.catName.equalsIgnoreCase("0")) {
                                                                                                                                                                this.binding.cvExploreAllCourses.setVisibility(View.VISIBLE);
                                                                                                                                                                // The view_of string and a space are passed with
                                                                                                                                                                // catName and tvExploreAllCourses to build the
                                                                                                                                                                // card's label.
                                                                                                                                                                androidx.compose.ui.modifier.f.setAppendedText((new StringBuilder()).append(this.getString(R.string.view_of)).append(" "), this.catName, this.binding.tvExploreAllCourses);
                                                                                                                                                                // The card's click handler is an
                                                                                                                                                                // ActionClickListener2 built from this fragment and
                                                                                                                                                                // 6.
                                                                                                                                                                this.binding.cvExploreAllCourses.setOnClickListener(new ActionClickListener2(this, 6));
                                                                                                                                                            } else {
                                                                                                                                                                // The card is hidden explicitly, so it never keeps a
                                                                                                                                                                // layout default visibility when the conditions
                                                                                                                                                                // fail.
                                                                                                                                                                this.binding.cvExploreAllCourses.setVisibility(View.GONE);
                                                                                                                                                            }
                                                                                                                                                            // Scroll changes of mScroll are reported to
                                                                                                                                                            // ExploreScrollListener, which receives this
                                                                                                                                                            // fragment.
                                                                                                                                                            this.binding.mScroll.setOnScrollChangeListener(new ExploreScrollListener(this));
                                                                                                                                                            // Only this path returns; every field above is set
                                                                                                                                                            // before the view is handed back.
                                                                                                                                                            return this.binding.rootView;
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
        // Reached only when a lookup returned null; id still holds that view's id, so the message
        // names it. Example: a missing ivSearch gives a message ending in the resource name for
        // ivSearch.
        throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // The progress dialog is dismissed through the static helper, so a dialog from
        // enrollCourses does not outlive the fragment.
        ProgressDialogHelper.dismiss();
        // The selected-course count is reset to 0 before super.onDestroy whenever this fragment is
        // destroyed.
        CourseSelectionState.setSelectedCount(0);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume can run without a view, and the key listener needs one.
        if (getView() == null) {
            return;
        }
        // The view must be focusable and focused to receive key events, so focus is requested
        // before the listener is set.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // A new BackKeyListener is set on every resume, replacing the previous one.
        getView().setOnKeyListener(new BackKeyListener(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /** Retry after a network error: shows the progress view again and reloads the main categories. */
    public final void refreshData() {
        // The no-internet layout is hidden and the progress wheel shown before the request, so the
        // retry screen is not left visible while the reload runs.
        binding.placeholder.noInternetLayout.setVisibility(View.GONE);
        binding.placeholder.progressWheel.setVisibility(View.VISIBLE);
        loadMainCategories();
    }
}
