/*
 * Runs the explore-and-search screen: onCreate binds and checks the layout, wires listeners, and
 * starts the category, top-search and explore requests whose callbacks fill the list fields that
 * the inner adapters read. Typing flows through SearchTextWatcher and DelayedSearchRunnable into
 * autoCompleteSearch. A submitted query opens SearchResultActivity with request code 9000 and is
 * kept by saveRecentSearch, which onResume reads back into recent-search chips. Browsing drills
 * from main categories to sub-categories to child categories and their courses, and onBackPressed
 * unwinds one level at a time by clearing those shared lists and restoring grid layouts.
 */
package com.valmerix.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ColorRes;
import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.AdapterPositionStore;
import com.valmerix.adapter.CourseListAdapter3;
import com.valmerix.adapter.TopicAdapter;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivitySearchBinding;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseListItem;
import com.valmerix.datamodels.SubCategoryGroup;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.NonScrollExpandableListView;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.truecaller.android.sdk.TruecallerSDK;
import com.wefika.flowlayout.FlowLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Acts as the click listener for many of its own views, and onClick tells them apart only by view
 * id. A new clickable view therefore needs both a setOnClickListener(this) call and an id check in
 * onClick.
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_SELECTION = 0;
    /**
     * Created in onCreate over courseCards in both the default and the explore branch, so
     * onBackPressed can notify it after clearing that list. A row tap opens the course by its id,
     * guarded against positions outside courseCards.
     */
    public CourseListAdapter3 categoryCoursesAdapter;

    /**
     * SearchTextWatcher sets hasLoggedTyping on the first text change, so the typing event is
     * logged once. isSubCategoryView decides in onBackPressed whether sub-categories are cleared
     * or only deselected, and it is reset to false when the screen falls back to its start state.
     */
    public boolean showAllCourses, isLeave, categoryNotification, showCategoryCourses, isSubCategoryView, hasLoggedTyping;
    public RecyclerView mainCategoriesList, subCategoriesList, enrolledCoursesList, childCategoriesList;
    public NestedScrollView mainScroll, secondaryScroll;
    public ArrayList<Course> enrolledCourses;
    /**
     * The sub and child category lists and enrolledCourses are handed to their adapters as the
     * same ArrayList objects, so callbacks must change them in place and then notify. Assigning a
     * new list to one of these fields would leave the adapter's final reference on the old list.
     * mainCategories differs: MainCategoryAdapter reads the field on every bind and count, so that
     * field may be replaced.
     */
    public ArrayList<Category> subCategories, childCategories, suggestedCategories, mainCategories;
    public MainCategoryAdapter mainCategoryAdapter;
    public SubCategoryAdapter subCategoryAdapter;
    public CategoryAdapter categoryAdapter;
    /**
     * recentSearches is null until onResume parses it from preferences, so saveRecentSearch and
     * the clear button rely on onResume having run. suggestionQueries is the list behind
     * suggestionAdapter, and SearchTextWatcher empties it on each debounced edit.
     */
    public ArrayList<String> recentSearches, trendingSearches, suggestionQueries;
    public CourseAdapter enrolledCoursesAdapter;
    public LinearLayout emptyViewLayout, noInternetLayout, recentSearchesLayout;
    public TextView welcomeText, placeholderText, tryAgainText, proceedText, enrollHeaderText;
    public ExpandableListView entranceExamsList;
    public ImageView searchIcon;
    public EditText searchField;
    public View separator;
    /**
     * The first three form a chain on enrollHandler: setupAccountTask shows its message and posts
     * profileTask 1500 ms later, and profileTask posts coursesTask 1500 ms after that. timeoutTask
     * is posted separately on timeoutHandler.
     */
    public Runnable setupAccountTask, profileTask, coursesTask, timeoutTask;
    public UserCacheManager userCache;
    public Handler enrollHandler, timeoutHandler;

    public String defaultTitle = "";
    /**
     * entranceCatId and class1To12CatId are the ids sent when the first two main tiles are tapped.
     * While one of them is null, loadDividedSubCategories sends an empty MainCategoryId.
     */
    public String catName, mainCategoryName, clickedLink, entranceCatId, class1To12CatId;

    public FirebaseAnalytics analytics;
    public SharedPreferences prefs;
    public Gson gson;
    public Typeface latoBold;
    /**
     * SearchTextWatcher and DelayedSearchRunnable compare each new query with this, ignoring case,
     * to avoid repeating an autocomplete. The watcher resets it to an empty string on every
     * debounced edit.
     */
    public String lastQuery = "";

    /**
     * Created with the looper of the thread that constructs the activity. It carries the debounced
     * search, and the latest runnable is kept in pendingSearchTask so the next keystroke and
     * onDestroy can remove it.
     */
    public final Handler searchHandler = new Handler();
    public Runnable pendingSearchTask;
    public FlowLayout recentSearchFlow;
    /**
     * Pixel values for 10 dp and 15 dp, used as padding and margins for the recent-search chips
     * that onResume builds.
     */
    public int smallSpacing, largeSpacing;
    public String countryCode = "";
    /**
     * True unless the starting intent carries default_selection. In onCreate it picks the
     * entrance-exam start view over the main-category grid, and in onBackPressed it makes back
     * close the screen once no drilled-down strip is left.
     */
    public boolean defaultSelection = true;
    public TopicAdapter suggestionAdapter;
    public ArrayList<Course> searchedCourses;
    public ArrayList<CourseListItem> courseCards;
    public ArrayList<String> courseIds;
    public int pageNumber = 1;

    public ActivitySearchBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root can be checked and bound before setContentView
        // attaches it.
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_search, null, false);
        ActivitySearchBinding inflatedBinding = null;
        int missingId;
        // Look up every required view of the layout; the first one missing aborts with its id name.
        findViews:
        {
            missingId = ViewIds.btnViewCourses;
            // Some views, such as this button, are only checked for presence and are not passed to
            // the binding. Later code fetches them again with findViewById.
            if ((Button) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIds.cvContainer1;
            CardView cvContainer1 = ViewBindings.findChildViewById(rootView, missingId);
            if (cvContainer1 == null) break findViews;
            missingId = ViewIds.cvContainer2;
            CardView cvContainer2 = ViewBindings.findChildViewById(rootView, missingId);
            if (cvContainer2 == null) break findViews;
            missingId = ViewIds.cvExploreAllCourses;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIds.cvExploreMyCourses;
            CardView cvExploreMyCourses = ViewBindings.findChildViewById(rootView, missingId);
            if (cvExploreMyCourses == null) break findViews;
            missingId = ViewIds.cvJoinLeave;
            LinearLayout cvJoinLeave = ViewBindings.findChildViewById(rootView, missingId);
            if (cvJoinLeave == null) break findViews;
            missingId = ViewIds.elvEntranceExams1;
            NonScrollExpandableListView elvEntranceExams1 = ViewBindings.findChildViewById(rootView, missingId);
            if (elvEntranceExams1 == null) break findViews;
            missingId = ViewIds.elvEntranceExams2;
            NonScrollExpandableListView elvEntranceExams2 = ViewBindings.findChildViewById(rootView, missingId);
            if (elvEntranceExams2 == null) break findViews;
            missingId = ViewIds.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, missingId);
            if (etSearch == null) break findViews;
            missingId = ViewIds.flRecent;
            if ((FlowLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIds.flTrending;
            FlowLayout flTrending = ViewBindings.findChildViewById(rootView, missingId);
            if (flTrending == null) break findViews;
            missingId = ViewIds.ivBackButton;
            ImageView ivBackButton = ViewBindings.findChildViewById(rootView, missingId);
            if (ivBackButton == null) break findViews;
            missingId = ViewIds.ivCatImg;
            ImageView ivCatImg = ViewBindings.findChildViewById(rootView, missingId);
            if (ivCatImg == null) break findViews;
            missingId = ViewIds.ivClearRecent;
            ImageView ivClearRecent = ViewBindings.findChildViewById(rootView, missingId);
            if (ivClearRecent == null) break findViews;
            missingId = ViewIds.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, missingId);
            if (ivClose == null) break findViews;
            missingId = ViewIds.ivIconImage3;
            ImageView ivIconImage3 = ViewBindings.findChildViewById(rootView, missingId);
            if (ivIconImage3 == null) break findViews;
            missingId = ViewIds.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, missingId);
            if (ivSearch == null) break findViews;
            missingId = ViewIds.llContainer3;
            LinearLayout llContainer3 = ViewBindings.findChildViewById(rootView, missingId);
            if (llContainer3 == null) break findViews;
            missingId = ViewIds.llEmptyView;
            LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, missingId);
            if (llEmptyView == null) break findViews;
            missingId = ViewIds.llOr;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIds.llRandom;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIds.llRecentSearches;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIds.llTrendingSearches;
            LinearLayout llTrendingSearches = ViewBindings.findChildViewById(rootView, missingId);
            if (llTrendingSearches == null) break findViews;
            missingId = ViewIds.lvTrendingSearches;
            if ((RecyclerView) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIds.mScroll;
            NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, missingId);
            if (mScroll == null) break findViews;
            missingId = ViewIds.mScroll2;
            if ((NestedScrollView) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIds.progress_wheel;
            ProgressWheel progressWheelView = ViewBindings.findChildViewById(rootView, missingId);
            if (progressWheelView == null) break findViews;
            missingId = ViewIds.rlLayout;
            RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, missingId);
            if (rlLayout == null) break findViews;
            missingId = ViewIds.rvCategoryCourses;
            if ((RecyclerView) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIds.rvChildCategories;
            RecyclerView rvChildCategories = ViewBindings.findChildViewById(rootView, missingId);
            if (rvChildCategories == null) break findViews;
            missingId = ViewIds.rvEnrolledCourses;
            if ((RecyclerView) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIds.rvMainCategories;
            if ((RecyclerView) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIds.rvSubCategories;
            RecyclerView rvSubCategories = ViewBindings.findChildViewById(rootView, missingId);
            if (rvSubCategories == null) break findViews;
            missingId = ViewIds.rvSuggestions;
            RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, missingId);
            if (rvSuggestions == null) break findViews;
            missingId = ViewIds.scroll3;
            if ((NestedScrollView) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIds.separator;
            View separatorView = ViewBindings.findChildViewById(rootView, missingId);
            if (separatorView == null) break findViews;
            missingId = ViewIds.toolbar;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIds.tvArrange;
            if ((TextView) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIds.tvCategory1;
            TextView tvCategory1 = ViewBindings.findChildViewById(rootView, missingId);
            if (tvCategory1 == null) break findViews;
            missingId = ViewIds.tvCategory2;
            TextView tvCategory2 = ViewBindings.findChildViewById(rootView, missingId);
            if (tvCategory2 == null) break findViews;
            missingId = ViewIds.tvCategoryName3;
            TextView tvCategoryName3 = ViewBindings.findChildViewById(rootView, missingId);
            if (tvCategoryName3 == null) break findViews;
            missingId = ViewIds.tvCategorySubText3;
            if ((TextView) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIds.tvEmptyView;
            if ((EditText) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIds.tvEnrollHeader;
            if ((TextView) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIds.tvExploreAllCourses;
            if ((TextView) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIds.tvExploreMyCourses;
            TextView tvExploreMyCourses = ViewBindings.findChildViewById(rootView, missingId);
            if (tvExploreMyCourses == null) break findViews;
            missingId = ViewIds.tvExploreOtherCourses;
            TextView tvExploreOtherCourses = ViewBindings.findChildViewById(rootView, missingId);
            if (tvExploreOtherCourses == null) break findViews;
            missingId = ViewIds.tvJoinLeave;
            if ((TextView) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIds.tvProceed;
            if ((TextView) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = ViewIds.tvWelcomeBack;
            TextView tvWelcomeBack = ViewBindings.findChildViewById(rootView, missingId);
            if (tvWelcomeBack == null) break findViews;
            // Reached only when every lookup above found its view. The arguments follow the
            // binding constructor's order, so adding a view means updating both the lookup chain
            // and this call.
            inflatedBinding = new ActivitySearchBinding((RelativeLayout) rootView,
                    cvContainer1, cvContainer2, cvExploreMyCourses, cvJoinLeave, elvEntranceExams1,
                    elvEntranceExams2, etSearch, flTrending, ivBackButton, ivCatImg,
                    ivClearRecent, ivClose, ivIconImage3, ivSearch, llContainer3,
                    llEmptyView, llTrendingSearches, mScroll, progressWheelView,
                    rlLayout, rvChildCategories, rvSubCategories, rvSuggestions, separatorView,
                    tvCategory1, tvCategory2, tvCategoryName3, tvExploreMyCourses, tvExploreOtherCourses,
                    tvWelcomeBack);
        }
        // A null binding means a break left the block early, and missingId then still holds the id
        // that failed. getResourceName turns that id into a readable package:type/name string for
        // the exception message.
        if (inflatedBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
        // binding is stored before setContentView and before any listener or watcher reads binding
        // fields such as etSearch, rlLayout or ivClose.
        binding = inflatedBinding;
        setContentView(rootView);
        // Only a source extra equal to that label, ignoring case, routes the four notification
        // strings to handleInAppNotification. Any other source, or no extras, skips this step.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("source") != null && getIntent().getExtras().get("source").toString().equalsIgnoreCase("Infinity In-App Notifications")) {
            String notiTitle = getIntent().getExtras().getString("notiTitle");
            String notiDes = getIntent().getExtras().getString("notiDes");
            String notificationType = getIntent().getExtras().getString("notificationType");
            String notificationTypeName = getIntent().getExtras().getString("notificationTypeName");
            CommonUtil.Companion.handleInAppNotification(this, notiTitle, notiDes, notificationType, notificationTypeName);
        }
        // These lists must exist before the adapters, callbacks and network subscribers below that
        // use them, such as CourseListAdapter3 over courseCards.
        mainCategories=new ArrayList<>();
        courseCards = new ArrayList<>();
        CommonUtil.Companion.initActivity(this);
        trendingSearches = new ArrayList<>();
        analytics = FirebaseAnalytics.getInstance(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        gson = new Gson();
        // The bold face is loaded once here and applied to each recent-search chip in onResume.
        latoBold = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        ImageView backButton = findViewById(ViewIds.ivBackButton);
        recentSearchFlow = findViewById(ViewIds.flRecent);
        searchIcon = findViewById(ViewIds.ivSearch);
        searchField = findViewById(ViewIds.etSearch);
        ImageView clearRecentButton = findViewById(ViewIds.ivClearRecent);
        recentSearchesLayout = findViewById(ViewIds.llRecentSearches);

        RecyclerView trendingList = findViewById(ViewIds.lvTrendingSearches);


        findViewById(ViewIds.cvJoinLeave).setOnClickListener(this);
        backButton.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        clearRecentButton.setOnClickListener(this);
        searchField.setFilters(new InputFilter[]{ViewUtil.inputFilter});
        suggestionQueries = new ArrayList<>();
        // The suggestion tap guards against positions outside suggestionQueries, which the watcher
        // may have cleared since the row was bound. Offline, it returns before reading the query.
        // A non-empty pick opens SearchResultActivity under request code 9000 and is then saved as
        // a recent search.
        suggestionAdapter = new TopicAdapter(this, suggestionQueries, (pos, v) -> {
            if (pos > -1 && pos < suggestionQueries.size()) {
                if (!CommonUtil.Companion.isNetworkConnected(SearchActivity.this)) {
                    androidx.appcompat.widget.j.E(SearchActivity.this);
                    return;
                }
                String s = suggestionQueries.get(pos);
                if (!TextUtils.isEmpty(s)) {
                    Bundle b = new Bundle();
                    b.putString("query", s);
                    Intent i = new Intent(SearchActivity.this, SearchResultActivity.class);
                    i.putExtras(b);
                    startActivityForResult(i, 9000);
                    saveRecentSearch(s);
                }
            }
        });

        // The hint names the category stored under catName in preferences, and uses the default
        // given here when no value is stored.
        binding.etSearch.setHint("Search in " + prefs.getString("catName", "UPSC") + " & other exams");
        androidx.compose.ui.modifier.f.setLinearLayoutManager(1, binding.rvSuggestions);
        binding.rvSuggestions.setAdapter(suggestionAdapter);
        // From here on, every edit of the search field goes to SearchTextWatcher, which chooses
        // between an immediate and a debounced autocomplete.
        searchField.addTextChangedListener(new SearchTextWatcher(this));
        if (searchField != null) {
            // Focus is requested before the keyboard is asked for. SHOW_IMPLICIT marks the request
            // as not coming directly from the user, so the system may decline to open the
            // keyboard.
            searchField.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT);
        }

        // Only the IME search action is consumed. Offline, it returns false. Online, it returns
        // true even for an empty query, in which case no screen opens and nothing is saved.
        searchField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!CommonUtil.Companion.isNetworkConnected(SearchActivity.this)) {
                    androidx.appcompat.widget.j.E(SearchActivity.this);
                    return false;
                }
                String query = androidx.activity.b.trimmedText(searchField);
                if (!TextUtils.isEmpty(query)) {
                    Bundle b = new Bundle();
                    b.putString("query", query);
                    Intent i = new Intent(SearchActivity.this, SearchResultActivity.class);
                    i.putExtras(b);
                    startActivityForResult(i, 9000);
                    saveRecentSearch(query);
                }
                return true;
            }
            return false;
        });

        smallSpacing = ViewUtil.dpToPx(10);
        largeSpacing = ViewUtil.dpToPx(15);
        clickedLink = prefs.getString("clicked_link", "");
        enrollHandler = new Handler();
        timeoutHandler = new Handler();
        // Each stage replaces the dialog message and schedules the next one. If
        // enrollSelectedCourses starts at t = 0, setup shows at 1.5 s, profile at 3 s and courses
        // at 4.5 s, unless the handler's callbacks are removed first.
        setupAccountTask = () -> {
            ProgressDialogHelper.showLoadingWithMessage(SearchActivity.this, "Setting up account");
            enrollHandler.postDelayed(profileTask, 1500);
        };
        profileTask = () -> {
            ProgressDialogHelper.showLoadingWithMessage(SearchActivity.this, "Creating Your Profile");
            enrollHandler.postDelayed(coursesTask, 1500);
        };
        coursesTask = () -> ProgressDialogHelper.showLoadingWithMessage(SearchActivity.this, "Adding your Courses");
        // Posted 10 s after enrollment starts, on its own handler, so it can be removed without
        // touching the staged chain.
        timeoutTask = () -> ProgressDialogHelper.showLoadingWithMessage(SearchActivity.this, "Sorry, this is taking longer than usual. We'll keep trying to fetch your data.");
        userCache = new UserCacheManager(this);

        // Explore categories come from the Rx service. The request subscribes on the scheduler
        // given here, results are observed on the main thread, and ExploreCategoriesSubscriber
        // receives both this activity and the params that were sent.
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        CommonParams p = androidx.compose.foundation.V.addParamAndBuild(builder, "countryCode", countryCode, builder);
        RestClient.getRxApiService().getExploreScreenCategories(p.getMap())
                .subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExploreCategoriesSubscriber(this, p));
        // Without extras, these flags keep their field defaults, which are all false, so no
        // reminder alarm is scheduled below. With extras, category_notification defaults to true,
        // and the join/leave card is shown only when show_all_courses is true.
        if (getIntent().getExtras() != null) {
            showAllCourses = getIntent().getExtras().getBoolean("show_all_courses", false);
            isLeave = getIntent().getExtras().getBoolean("is_leave", false);
            categoryNotification = getIntent().getExtras().getBoolean("category_notification", true);
            showCategoryCourses = getIntent().getExtras().getBoolean("show_category_courses", false);
            if (!showAllCourses) {

                binding.cvJoinLeave.setVisibility(View.GONE);
            } else binding.cvJoinLeave.setVisibility(View.VISIBLE);

        }

        // If default_selection is present, its value is used; if absent, the value is true. When
        // hasExtra is true, getExtras is also non-null here.
        if (getIntent().hasExtra("default_selection")) {
            defaultSelection = getIntent().getExtras().getBoolean("default_selection", false);
        } else {
            defaultSelection = true;
        }
        searchedCourses = new ArrayList<>();
        courseIds = new ArrayList<>();
        enrolledCourses = new ArrayList<>();
        subCategories = new ArrayList<>();
        childCategories = new ArrayList<>();
        new ArrayList<>();
        suggestedCategories = new ArrayList<>();
        mainScroll = findViewById(ViewIds.mScroll);
        secondaryScroll = findViewById(ViewIds.mScroll2);
        searchIcon = findViewById(ViewIds.ivSearch);
        welcomeText = findViewById(ViewIds.tvWelcomeBack);
        TextView emptyText = findViewById(ViewIds.tvEmptyView);
        tryAgainText = findViewById(ViewIds.tvTryAgain);
        mainCategoriesList = findViewById(ViewIds.rvMainCategories);
        subCategoriesList = findViewById(ViewIds.rvSubCategories);
        enrolledCoursesList = findViewById(ViewIds.rvEnrolledCourses);
        childCategoriesList = findViewById(ViewIds.rvChildCategories);
        entranceExamsList = findViewById(ViewIds.elvEntranceExams1);
        ExpandableListView otherCategoriesList = findViewById(ViewIds.elvEntranceExams2);

        LinearLayoutManager manager1 = new LinearLayoutManager(SearchActivity.this, LinearLayoutManager.VERTICAL, false);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView courseRecyclerView = findViewById(ViewIds.rvCategoryCourses);
        // The main sub-category list uses isGridMode false, while CategoryExpandableAdapter builds
        // its nested lists with true. Both kinds inflate the same item layout.
        subCategoryAdapter = new SubCategoryAdapter(subCategories, false);
        subCategoriesList.setAdapter(subCategoryAdapter);
        categoryAdapter = new CategoryAdapter(childCategories);
        childCategoriesList.setAdapter(categoryAdapter);
        // Nested scrolling is turned off for the course list. Its adapter is attached later, in
        // whichever onCreate branch runs.
        courseRecyclerView.setNestedScrollingEnabled(false);
        courseRecyclerView.setLayoutManager(new LinearLayoutManager(SearchActivity.this, LinearLayoutManager.VERTICAL, false));
        LinearLayoutManager manager = new LinearLayoutManager(SearchActivity.this, LinearLayoutManager.VERTICAL, false);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The enrolled-courses strip is horizontal: the manager is built vertical and switched
        // before use, and CourseAdapter shortens titles to fit.
        enrolledCoursesList.setLayoutManager(manager);
        enrolledCoursesAdapter = new CourseAdapter(enrolledCourses);
        enrolledCoursesList.setAdapter(enrolledCoursesAdapter);
        noInternetLayout = findViewById(ViewIds.llNoInternet);
        emptyViewLayout = findViewById(ViewIds.llEmptyView);
        TextView exploreAllText = findViewById(ViewIds.tvExploreAllCourses);
        TextView otherCategoriesText = findViewById(ViewIds.tvCategoryName3);
        // The third tile's label is built as HTML: the others string in bold, above the options
        // string shrunk twice by nested small tags.
        otherCategoriesText.setText(CommonUtil.Companion.fromHtml("<b>" + SearchActivity.this.getString(StringRes.others) + "</b><br><small><small>" + SearchActivity.this.getString(StringRes.options) + "</small></small>"));
        ProgressWheel progressWheel = findViewById(ViewIds.progress_wheel);
        RelativeLayout placeholderLayout = findViewById(ViewIds.rlPlaceholder);
        placeholderText = findViewById(ViewIds.tvPlaceholder);
        proceedText = findViewById(ViewIds.tvProceed);
        enrollHeaderText = findViewById(ViewIds.tvEnrollHeader);
        searchField = findViewById(ViewIds.etSearch);
        separator = findViewById(ViewIds.separator);
        Button viewCoursesButton = findViewById(ViewIds.btnViewCourses);
        LinearLayout exploreAllLayout = findViewById(ViewIds.cvExploreAllCourses);
        TextView joinLeaveText = findViewById(ViewIds.tvJoinLeave);
        binding.cvContainer1.setOnClickListener(this);
        binding.cvContainer2.setOnClickListener(this);
        // Objects.equals keeps a null status from throwing. Only the exact value dark_mode_yes
        // swaps in the bordered backgrounds.
        if (Objects.equals(CommonUtil.Companion.getDarkModeStatus(this), "dark_mode_yes")) {
            binding.tvCategory1.setBackgroundResource(DrawableRes2.gray_light_border_with_white_and_black_only);
            binding.tvCategory2.setBackgroundResource(DrawableRes2.gray_light_border_with_white_and_black_only);
            binding.tvExploreMyCourses.setBackgroundResource(DrawableRes2.gray_light_border_with_white_and_black_only);
        }
        binding.llContainer3.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        proceedText.setOnClickListener(this);
        viewCoursesButton.setOnClickListener(this);
        joinLeaveText.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        // catName defaults to "0", which is non-empty, so change_add_exam shows only for a stored
        // empty string. "Class 8" or "class 8" gives change_your_class, and anything else gives
        // change_your_exam.
        catName = prefs.getString("catName", "0");
        if (!TextUtils.isEmpty(catName)) {
            if (!catName.contains("Class") && !catName.contains("class")) {
                joinLeaveText.setText(StringRes.change_your_exam);
            } else {
                joinLeaveText.setText(StringRes.change_your_class);
            }
        } else {
            joinLeaveText.setText(StringRes.change_add_exam);
        }
        // The default branch opens directly on the entrance-exam view by loading sub-categories or
        // courses for a fixed id and name, with position -1. The other branch fetches the main
        // categories and shows the explore title, or, when leaving, sets a join prompt and hides
        // it.
        if (defaultSelection) {
            mainScroll.setVisibility(View.VISIBLE);
            // Both branches attach the same kind of course adapter. The guard ignores positions
            // outside courseCards before reading the course id.
            courseRecyclerView.setAdapter(categoryCoursesAdapter = new CourseListAdapter3(this, courseCards, (position, v) -> {
                if (position > -1 && position < courseCards.size())
                    CourseNavigator.openCourse(SearchActivity.this, String.valueOf(courseCards.get(position).getCourseId()));
            }));
            mainCategoryName = "Entrance Exams";
            loadSubCategoriesOrCourses(-1, "48", "UPSC");
            defaultTitle = getString(StringRes.select_a_sub_category);
            welcomeText.setText(defaultTitle);
        } else {
            loadMainCategories();
            searchIcon.setVisibility(View.VISIBLE);
            if (!isLeave) {
                welcomeText.setText(StringRes.explore);
            } else {
                defaultTitle = "Select the categories you want to join";
                welcomeText.setText("Select the categories you want to join");
                welcomeText.setVisibility(View.GONE);
            }
            courseRecyclerView.setAdapter(categoryCoursesAdapter = new CourseListAdapter3(this, courseCards, (position, v) -> {
                if (position > -1 && position < courseCards.size())
                    CourseNavigator.openCourse(SearchActivity.this, String.valueOf(courseCards.get(position).getCourseId()));
            }));
        }
        // A reminder is scheduled only when the screen is not showing all courses and
        // category_notification is true. The reminder targets this screen again through
        // MyNotificationPublisher.
        if (!showAllCourses && categoryNotification) {
            Intent targetIntent = new Intent(this, SearchActivity.class);
            Intent alarmIntent = new Intent(this, MyNotificationPublisher.class);
            if (getIntent().getExtras() != null) {
                // getExtras hands back a copy, so removing the personal-field keys here strips
                // them only from what is forwarded in the broadcast.
                Bundle bundle = getIntent().getExtras();
                bundle.remove("first_name");
                bundle.remove("last_name");
                bundle.remove("password");
                bundle.remove("email_address");
                bundle.remove("gender");
                alarmIntent.putExtras(bundle);
            }
            alarmIntent.putExtra("intent", targetIntent);
            alarmIntent.putExtra("title", "Don't miss out on learning");
            alarmIntent.putExtra("text", "Please select a category and discover the new way of learning");
            alarmIntent.putExtra("offlineNotificationTypeID", "3166");
            alarmIntent.putExtra("offlineNotificationName", "OLN_Don't_miss_out_on_learning");
            // A fixed request code with FLAG_UPDATE_CURRENT yields the same PendingIntent on each
            // visit. Cancelling it first means a repeat visit pushes the reminder back instead of
            // adding a second alarm.
            PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(this, 687, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP is a wall-clock time that wakes the device. From Android 12 an exact alarm
            // is set only when canScheduleExactAlarms allows it; otherwise the inexact set may
            // deliver later. Earlier versions always get setExact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                    alarmManager.cancel(alarmPendingIntent);
                    // 1800000 ms is 30 minutes, so the reminder fires half an hour after this
                    // call.
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1800000L, alarmPendingIntent);
                } else {
                    alarmManager.cancel(alarmPendingIntent);
                    alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1800000L, alarmPendingIntent);
                }
            } else if (alarmManager != null) {
                alarmManager.cancel(alarmPendingIntent);
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1800000L, alarmPendingIntent);
            }
        }
        // Both explore click handlers below capture catId. The all-courses row shows only when
        // showCategoryCourses is set and neither catId nor catName is empty or the "0" default.
        // Otherwise the row and the other-courses label are hidden.
        String catId = prefs.getString("catId", "0");
        if (showCategoryCourses && !TextUtils.isEmpty(catId) && !catId.equalsIgnoreCase("0") && !TextUtils.isEmpty(catName) && !catName.equalsIgnoreCase("0")) {
            exploreAllLayout.setVisibility(View.VISIBLE);
            exploreAllText.setText(getString(StringRes.view_of) + " " + catName);
            exploreAllLayout.setOnClickListener(v -> {
                Bundle b = new Bundle();
                b.putString("catId", catId);
                b.putString("catName", catName);
                startActivity(new Intent(SearchActivity.this, CategoryCourseActivity.class).putExtras(b));
            });
        } else {
            exploreAllLayout.setVisibility(View.GONE);
            binding.tvExploreOtherCourses.setVisibility(View.GONE);
        }
        // Top search queries are fetched only when online. This request builds its own
        // UserCacheManager for the token, and TopSearchQueriesResolver receives the params string.
        if (CommonUtil.Companion.isNetworkConnected(this)) {
            CommonParams.Builder topSearchBuilder = new CommonParams.Builder();
            topSearchBuilder.add(new UserCacheManager(this).getToken(), "token");
            topSearchBuilder.add("YOUR_API_KEY", "apiKey");
            CommonParams params = new CommonParams(topSearchBuilder);
            RestClient.getApiService().getTopSearchQueries(params.getMap()).enqueue(new TopSearchQueriesResolver(this, this, params.toString()));
        }
        binding.tvExploreMyCourses.setText(getString(StringRes.explore) + " " + catName + " " + getString(StringRes.courses));
        // This card opens CategoryCourseActivity with the stored catId and catName even when the
        // all-courses row above is hidden.
        binding.cvExploreMyCourses.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putString("catId", catId);
            b.putString("catName", catName);
            startActivity(new Intent(SearchActivity.this, CategoryCourseActivity.class).putExtras(b));
        });
    }

    /**
     * Does nothing offline: no spinner is shown and no request is sent. Online, the spinner starts
     * and rlLayout and the wheel are shown before the call is queued, and
     * SearchAutoCompleteResolver receives the wheel along with the activity. The request sends
     * apiKey, token, query and catName, with an empty catName when the field is null or empty.
     */
    public static void autoCompleteSearch(SearchActivity searchActivity, String query, RelativeLayout rlLayout, ProgressWheel pwLoadingPlaceholder) {
        if (CommonUtil.Companion.isNetworkConnected(searchActivity)) {
            pwLoadingPlaceholder.spin();
            rlLayout.setVisibility(View.VISIBLE);
            pwLoadingPlaceholder.setVisibility(View.VISIBLE);
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(new UserCacheManager(searchActivity).getToken(), "token");
            builder.add(query, "query");
            CommonParams params = androidx.compose.foundation.V.addParamAndBuild(builder, "catName",
                    TextUtils.isEmpty(searchActivity.catName) ? "" : searchActivity.catName, builder);
            RestClient.getApiService().searchCourseAutoComplete(params.getMap()).enqueue(new SearchAutoCompleteResolver(searchActivity, searchActivity, params.toString(), pwLoadingPlaceholder));
        }
    }

    /**
     * Opens JoinNewCourseActivity2 with the chosen category and the current mainCategoryName. That
     * name comes from the last main tile tapped, or from the onCreate default branch, and is null
     * if neither has run.
     */
    public static void openJoinNewCourse(SearchActivity searchActivity, String categoryId, String categoryName) {
        Bundle b = new Bundle();
        b.putString("catId", categoryId);
        b.putString("catName", categoryName);
        b.putString("mainCatName", searchActivity.mainCategoryName);
        Intent i = new Intent(searchActivity, JoinNewCourseActivity2.class);
        i.putExtras(b);
        searchActivity.startActivity(i);
    }

    /**
     * Called from CategoryAdapter when a child category is tapped, and it has no connectivity
     * check of its own. SubcategoryCoursesSubscriber receives the tapped position and name, and is
     * delivered results on the main thread.
     */
    public static void loadSubcategoryCourses(SearchActivity searchActivity, String categoryId, String categoryName, int position) {
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(searchActivity.userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        CommonParams p = androidx.compose.foundation.V.addParamAndBuild(builder, "CategoryId", categoryId, builder);
        p.getMap().toString();
        RestClient.getRxApiService().getExploreCourseSubcategoryCourseList(p.getMap())
                .subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubcategoryCoursesSubscriber(searchActivity, position, categoryName));
    }

    /**
     * Offline, it returns without a request or a message. Otherwise SearchCategoriesResolver
     * receives both the params and their string form.
     */
    public final void loadMainCategories() {
        if (!CommonUtil.Companion.isNetworkConnected(this)) {
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams p = new CommonParams(builder);
        RestClient.getApiService().getMainCategories(p.getMap()).enqueue(new SearchCategoriesResolver(this, this, p.toString(), p));
    }

    /**
     * A null categoryId is sent as an empty MainCategoryId, and countryCode is sent as well.
     * Offline, nothing is sent.
     */
    public final void loadDividedSubCategories(String categoryId) {
        if (!CommonUtil.Companion.isNetworkConnected(this)) {
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(categoryId != null ? categoryId : "", "MainCategoryId");
        CommonParams p = androidx.compose.foundation.V.addParamAndBuild(builder, "countryCode", this.countryCode, builder);
        RestClient.getApiService().getDividedSubCategoriesList(p.getMap()).enqueue(new SubCategoriesResolver(this, this, p.toString(), categoryId, p));
    }

    /**
     * position is passed through to SubCategoriesOrCoursesResolver along with the id and name.
     * onCreate uses -1 for the default entrance-exam load.
     */
    public final void loadSubCategoriesOrCourses(int position, String categoryId, String categoryName) {
        if (!CommonUtil.Companion.isNetworkConnected(this)) {
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        CommonParams p = androidx.compose.foundation.V.addParamAndBuild(builder, "CategoryId", categoryId, builder);
        userCache.getToken();
        RestClient.getApiService().getSubCategoriesOrCoursesList(p.getMap()).enqueue(new SubCategoriesOrCoursesResolver(this, this, p.toString(), position, categoryId, categoryName, p));
    }

    /**
     * Shows the first message at once, then starts the staged chain and the 10 s timeout before
     * queuing the request, so the messages advance while the call is pending. Offline, it returns
     * before any dialog appears.
     */
    public final void enrollSelectedCourses(String message) {
        if (!CommonUtil.Companion.isNetworkConnected(this)) return;

        ProgressDialogHelper.showLoadingWithMessage(this, message);
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        // courseIds are joined with commas: ["12", "40"] becomes "12,40", and an empty list sends
        // an empty string.
        builder.add(TextUtils.join(",", courseIds), "CourseIdListCommaSeprated");
        CommonParams p = new CommonParams(builder);
        enrollHandler.postDelayed(setupAccountTask, 1500L);
        timeoutHandler.postDelayed(timeoutTask, 10000L);
        RestClient.getApiService().enrollMultipleCourses(p.getMap()).enqueue(new EnrollCoursesResolver(this, this, p.toString(), p));
    }

    /**
     * Keeps up to five recent queries, newest first. A query already in recentSearches or
     * trendingSearches is neither added nor moved, but the list is still saved.
     */
    public final void saveRecentSearch(String query) {
        if (!recentSearches.contains(query) && !trendingSearches.contains(query)) {
            recentSearches.add(0, query);
        }

        // With five entries, a new query is inserted at index 0, making six, and index 5, the
        // oldest, is dropped. One check is enough because each call adds at most one entry.
        if (recentSearches.size() > 5) {
            recentSearches.remove(5);
        }

        // Stored as JSON under recent_searches, the key onResume parses. apply writes the change
        // in the background.
        prefs.edit().putString("recent_searches", gson.toJson(recentSearches)).apply();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9000) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        } else if (requestCode == 100) {
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        // Both casts rely on the lists using LinearLayoutManager or its subclass
        // GridLayoutManager. Orientation 0 below is LinearLayoutManager.HORIZONTAL, which marks a
        // drilled-down strip; the 2-column grids restored here are vertical.
        LinearLayoutManager mainLayoutManager = (LinearLayoutManager) mainCategoriesList.getLayoutManager();
        LinearLayoutManager subLayoutManager = (LinearLayoutManager) subCategoriesList.getLayoutManager();

        // The branches run from the deepest level outward, and only the first match acts: visible
        // child categories, then a horizontal sub-category strip, then a horizontal main-category
        // strip, then finishing or resetting.
        if (childCategories.size() != 0) {
            childCategories.clear();
            categoryAdapter.notifyDataSetChanged();
            // When sub-categories were opened as their own view, they are cleared and the
            // entrance-exam list is shown again.
            if (isSubCategoryView) {
                subCategories.clear();
                subCategoryAdapter.notifyDataSetChanged();
                entranceExamsList.setVisibility(View.VISIBLE);
            } else if (subCategories.size() != 0) {
                subCategoryAdapter.selectedIndex = -1;
                subCategoryAdapter.notifyDataSetChanged();
                mainCategoryName.equalsIgnoreCase("Class 1 - Class 12");
                GridLayoutManager manager = new GridLayoutManager(SearchActivity.this, 2);
                subCategoriesList.setLayoutManager(manager);
                androidx.privacysandbox.ads.adservices.java.internal.a.useDefaultItemAnimator(subCategoriesList);
                welcomeText.setText(StringRes.select_a_sub_category);
            } else {
                mainScroll.setVisibility(View.GONE);
                entranceExamsList.setVisibility(View.GONE);
                emptyViewLayout.setVisibility(View.GONE);
                isSubCategoryView = false;
                secondaryScroll.scrollTo(0, 0);
                separator.setVisibility(View.VISIBLE);
                mainCategoriesList.setVisibility(View.GONE);
                subCategories.clear();
                subCategoryAdapter.notifyDataSetChanged();
                searchedCourses.clear();
                courseCards.clear();
                categoryCoursesAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(defaultTitle)) {
                    welcomeText.setText(defaultTitle);
                } else {
                    welcomeText.setText(StringRes.explore);
                }
            }
        } else if (subLayoutManager != null && subLayoutManager.getOrientation() == 0 && subCategories.size() != 0) {
            searchedCourses.clear();
            courseCards.clear();
            if (mainCategoryName.equalsIgnoreCase("Entrance Exams")) {
                separator.setVisibility(View.GONE);
            }
            emptyViewLayout.setVisibility(View.GONE);
            categoryCoursesAdapter.notifyDataSetChanged();
            if (isSubCategoryView) {
                subCategories.clear();
                subCategoryAdapter.notifyDataSetChanged();
                entranceExamsList.setVisibility(View.VISIBLE);
            } else {
                subCategoryAdapter.selectedIndex = -1;
                subCategoryAdapter.notifyDataSetChanged();
                mainCategoryName.equalsIgnoreCase("Class 1 - Class 12");
                GridLayoutManager manager = new GridLayoutManager(SearchActivity.this, 2);
                subCategoriesList.setLayoutManager(manager);
                androidx.privacysandbox.ads.adservices.java.internal.a.useDefaultItemAnimator(subCategoriesList);
            }
            welcomeText.setText(StringRes.select_a_sub_category);
        } else if (mainLayoutManager != null && mainLayoutManager.getOrientation() == 0) {
            separator.setVisibility(View.VISIBLE);
            subCategories.clear();
            subCategoryAdapter.notifyDataSetChanged();
            mainCategoryAdapter.selectedPosition = -1;
            mainCategoryAdapter.notifyDataSetChanged();
            GridLayoutManager manager = new GridLayoutManager(SearchActivity.this, 2);
            mainCategoriesList.setLayoutManager(manager);
            androidx.privacysandbox.ads.adservices.java.internal.a.useDefaultItemAnimator(mainCategoriesList);
            welcomeText.setText(StringRes.explore);
        } else if (defaultSelection) {
            super.onBackPressed();
        } else if (mainScroll.getVisibility() == View.VISIBLE) {
            mainScroll.setVisibility(View.GONE);
            entranceExamsList.setVisibility(View.GONE);
            emptyViewLayout.setVisibility(View.GONE);
            isSubCategoryView = false;
            secondaryScroll.scrollTo(0, 0);
            separator.setVisibility(View.VISIBLE);
            mainCategoriesList.setVisibility(View.GONE);
            subCategories.clear();
            subCategoryAdapter.notifyDataSetChanged();
            searchedCourses.clear();
            courseCards.clear();
            categoryCoursesAdapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(defaultTitle)) {
                welcomeText.setText(defaultTitle);
            } else {
                welcomeText.setText(StringRes.explore);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Empties the in-memory recent list and hides its section. This relies on recentSearches
        // having been loaded by onResume.
        if (v.getId() == ViewIds.ivClearRecent) {
            recentSearches.clear();
            recentSearchesLayout.setVisibility(View.GONE);
            androidx.activity.b.h(prefs, "recent_searches");
        }
        if (v.getId() == ViewIds.cvJoinLeave || v.getId() == ViewIds.tvJoinLeave) {
            startActivity(new Intent(this, LeaveCategoryActivity.class));
        }
        if (v.getId() == ViewIds.ivBackButton) {
            finish();
        }
        // The query is read before the connectivity check but used only online. A non-empty query
        // opens SearchResultActivity under 9000 and is saved, as in the suggestion and IME paths.
        if (v.getId() == ViewIds.ivSearch) {
            String query = androidx.activity.b.trimmedText(searchField);
            if (!CommonUtil.Companion.isNetworkConnected(this)) {
                androidx.appcompat.widget.j.E(this);
                return;
            }
            if (!TextUtils.isEmpty(query)) {
                Bundle b = new Bundle();
                b.putString("query", query);
                Intent i = new Intent(this, SearchResultActivity.class);
                i.putExtras(b);
                startActivityForResult(i, 9000);
                saveRecentSearch(query);
            }
        }
        // With an empty token, enrollment waits 2 s on enrollHandler, so onDestroy removes it if
        // the screen closes first. With a token, enrollment starts at once.
        if (v.getId() == ViewIds.tvProceed) {
            analytics.logEvent("Join_Multiple_Course_Click", null);
            if (TextUtils.isEmpty(userCache.getToken())) {
                enrollHandler.postDelayed(() -> enrollSelectedCourses("Setting up your courses..."), 2000L);
            } else {
                enrollSelectedCourses("Setting up your courses...");
            }
        }
        // The two main tiles differ only in name, separator visibility, category id and title.
        // This one sets Entrance Exams, hides the separator and loads sub-categories for
        // entranceCatId.
        if (v.getId() == ViewIds.cvContainer1) {
            mainCategoryName = "Entrance Exams";
            separator.setVisibility(View.GONE);
            mainCategoriesList.setVisibility(View.GONE);
            childCategories.clear();
            categoryAdapter.notifyDataSetChanged();
            mainScroll.setVisibility(View.VISIBLE);
            loadDividedSubCategories(entranceCatId);
            welcomeText.setText(StringRes.select_exam);
            searchIcon.setVisibility(View.VISIBLE);
            Bundle params = new Bundle();
            params.putString("Cat_Name", mainCategoryName);
            analytics.logEvent("Main_Category_Click", params);
        }
        // Same flow for classes, using class1To12CatId and keeping the separator visible.
        if (v.getId() == ViewIds.cvContainer2) {
            mainCategoryName = "Class 1 - Class 12";
            separator.setVisibility(View.VISIBLE);
            mainCategoriesList.setVisibility(View.GONE);
            childCategories.clear();
            categoryAdapter.notifyDataSetChanged();
            mainScroll.setVisibility(View.VISIBLE);
            loadDividedSubCategories(class1To12CatId);
            welcomeText.setText(StringRes.choose_class);
            searchIcon.setVisibility(View.VISIBLE);
            Bundle params = new Bundle();
            params.putString("Cat_Name", mainCategoryName);
            analytics.logEvent("Main_Category_Click", params);
        }
        // Each tap creates a fresh MainCategoryAdapter and shows it as a 2-column grid, which
        // makes its rows bind in tile mode. The sub-category list is emptied first.
        if (v.getId() == ViewIds.llContainer3) {
            mainScroll.setVisibility(View.VISIBLE);
            separator.setVisibility(View.VISIBLE);
            subCategories.clear();
            subCategoryAdapter.notifyDataSetChanged();
            mainCategoriesList.setVisibility(View.VISIBLE);
            mainCategoryAdapter = new MainCategoryAdapter();
            GridLayoutManager manager = new GridLayoutManager(SearchActivity.this, 2);
            mainCategoriesList.setLayoutManager(manager);
            mainCategoriesList.setAdapter(mainCategoryAdapter);
            searchIcon.setVisibility(View.VISIBLE);
        }
        if (v.getId() == ViewIds.btnViewCourses) {
            Intent i = new Intent(this, HomeActivity.class);
            i.putExtra("tab_index", 0);
            // When the permission check passes, an existing HomeActivity in the task is brought to
            // the front rather than a new one being created. tab_index 0 goes along, and this
            // screen finishes either way.
            if (android.content.pm.PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, "android.permission.REORDER_TASKS")) {
                i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            startActivity(i);
            finish();
        }
        if (v.getId() == ViewIds.ivClose) {
            // Setting empty text runs SearchTextWatcher, which hides this button, clears
            // suggestions and posts a debounced task. That task does nothing while the field stays
            // empty.
            binding.etSearch.setText("");
            binding.etSearch.requestFocus();
            // The keyboard request is posted so it runs after the focus change is processed, not
            // in the same pass as requestFocus.
            new Handler(Looper.getMainLooper()).post(() -> {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT);
            });
        }
    }

    /**
     * Dismisses any progress dialog, resets AdapterPositionStore to 0 and drops the pending
     * debounced search and any staged enrollment messages.
     */
    @Override
    public final void onDestroy() {
        // A null token removes every pending callback and message on each handler, including the 2
        // s delayed enrollment from onClick, so no stage reopens the dialog after it is dismissed
        // below.
        if (enrollHandler != null) {
            enrollHandler.removeCallbacksAndMessages(null);
        }
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        ProgressDialogHelper.dismiss();
        AdapterPositionStore.setPosition(0);
        if (searchHandler != null) {
            searchHandler.removeCallbacks(pendingSearchTask);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        String json = prefs.getString("recent_searches", gson.toJson(new ArrayList<String>()));
        recentSearches = gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        // With an empty list, the section and any existing chips are left as they are. Otherwise
        // the old chips are removed before one TextView per query is added.
        if (recentSearches.size() != 0) {
            recentSearchesLayout.setVisibility(View.VISIBLE);
            recentSearchFlow.removeAllViews();
            // Chips get 15 dp horizontal padding and smallSpacing vertical padding, with
            // largeSpacing as their top and right margins.
            int padding = ViewUtil.dpToPx(15);
            for (String query : recentSearches) {
                TextView textView = new TextView(this);
                textView.setPadding(padding, smallSpacing, padding, smallSpacing);
                textView.setTextColor(ContextCompat.getColor(this, ColorRes.almost_black));
                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, largeSpacing, largeSpacing, 0);
                textView.setLayoutParams(params);
                TypedValue typedValue = new TypedValue();
                getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                textView.setTypeface(latoBold);
                textView.setBackgroundResource(typedValue.resourceId);
                textView.setBackground(getDrawable(DrawableRes2.rect_round_rad_6));
                textView.setCompoundDrawablePadding(smallSpacing);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                // Each chip hands its own query to SearchSuggestionClickListener together with
                // this activity.
                textView.setOnClickListener(new SearchSuggestionClickListener(this, query));
                textView.setText(query);
                recentSearchFlow.addView(textView);
            }
        }
        new Handler().postDelayed(new androidx.activity.k(this, 2), 100L);
    }

    /**
     * Binds mainCategories, read from the outer field on each call. Each row is rendered as a grid
     * tile or a list strip, depending on which layout manager mainCategoriesList currently has.
     */
    public final class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.MainCategoryViewHolder> {
        /**
         * -1 means no row is selected. onBackPressed resets it to -1 when the strip returns to a
         * grid.
         */
        public int selectedPosition = -1;

        @NonNull
        @Override
        public MainCategoryAdapter.MainCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_view_main_category, parent, false);
            MainCategoryAdapter.MainCategoryViewHolder viewHolder = new MainCategoryAdapter.MainCategoryViewHolder(itemView);
            viewHolder.subTextView = itemView.findViewById(ViewIds.tvCategorySubText);
            viewHolder.nameView = itemView.findViewById(ViewIds.tvCategoryName);
            viewHolder.nameLayout = itemView.findViewById(ViewIds.llCategoryName);
            viewHolder.iconView = itemView.findViewById(ViewIds.ivIconImage);
            viewHolder.containerLayout = itemView.findViewById(ViewIds.llContainer);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull MainCategoryAdapter.MainCategoryViewHolder viewHolder, int position) {
            Category category = mainCategories.get(position);
            // The mode is decided on each bind from the list's current manager. Swapping managers
            // and then notifying re-renders every row in the other style.
            RecyclerView.LayoutManager layoutManager = mainCategoriesList.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                viewHolder.nameLayout.setLayoutParams(layoutParams);
                // A category with an empty name hides its label, and its row gets no click
                // listener or selection state here.
                if (!TextUtils.isEmpty(category.getName())) {
                    viewHolder.nameLayout.setVisibility(View.VISIBLE);
                    viewHolder.nameView.setVisibility(View.VISIBLE);
                    viewHolder.nameView.setText(category.getName());
                    // Known names choose the icon, subtext and text size. The matches ignore case,
                    // so "entrance exams" counts as well.
                    if (category.getName().equalsIgnoreCase("Entrance Exams")) {
                        viewHolder.iconView.setVisibility(View.VISIBLE);
                        viewHolder.iconView.setImageResource(DrawableRes2.ic_entrance_48dp);
                        viewHolder.subTextView.setText(StringRes.jee_gate);
                        viewHolder.subTextView.setVisibility(View.VISIBLE);
                    } else if (category.getName().equalsIgnoreCase("Class 5 - Class 12") || category.getName().equalsIgnoreCase("Class 1 - Class 12")) {
                        // 16sp for the class and other-categories tiles, 15sp for the remaining
                        // named ones.
                        viewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                        viewHolder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        viewHolder.iconView.setVisibility(View.VISIBLE);
                        viewHolder.iconView.setImageResource(DrawableRes2.ic_school_48dp);
                        viewHolder.subTextView.setText(StringRes.all_subjects);
                        viewHolder.subTextView.setVisibility(View.VISIBLE);
                    } else if (category.getName().equalsIgnoreCase("Other Categories")) {
                        viewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                        viewHolder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        viewHolder.iconView.setVisibility(View.VISIBLE);
                        viewHolder.iconView.setImageResource(DrawableRes2.ic_school_48dp);
                        viewHolder.subTextView.setText(StringRes.everything_else);
                        viewHolder.subTextView.setVisibility(View.VISIBLE);
                    } else if (category.getName().equalsIgnoreCase("Graduation")) {
                        viewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                        viewHolder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        viewHolder.subTextView.setVisibility(View.GONE);
                        viewHolder.iconView.setVisibility(View.GONE);

                    } else if (category.getName().equalsIgnoreCase("Finance and Business")) {
                        viewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                        viewHolder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        viewHolder.subTextView.setVisibility(View.GONE);
                        viewHolder.iconView.setVisibility(View.GONE);

                    } else if (category.getName().equalsIgnoreCase("Foreign Languages")) {
                        viewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                        viewHolder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        viewHolder.subTextView.setVisibility(View.GONE);
                        viewHolder.iconView.setVisibility(View.GONE);

                    } else if (category.getName().equalsIgnoreCase("Programming")) {
                        viewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                        viewHolder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        viewHolder.subTextView.setVisibility(View.GONE);
                        viewHolder.iconView.setVisibility(View.GONE);

                    } else if (category.getName().equalsIgnoreCase("Skill Development")) {
                        viewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                        viewHolder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        viewHolder.subTextView.setVisibility(View.GONE);
                        viewHolder.iconView.setVisibility(View.GONE);

                    } else if (category.getName().equalsIgnoreCase("Learn Other Topics")) {
                        viewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                        viewHolder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        viewHolder.subTextView.setVisibility(View.GONE);
                        viewHolder.iconView.setVisibility(View.GONE);

                    }
                    // Tiles use 10 as compound padding through ViewUtil.toPixels and use
                    // MainCategoryGridClickListener. The list branch below uses 20 and
                    // MainCategoryListClickListener instead.
                    viewHolder.nameView.setCompoundDrawablePadding(ViewUtil.toPixels(SearchActivity.this, 10));
                    viewHolder.containerLayout.setOnClickListener(new MainCategoryGridClickListener(this, category, viewHolder));
                    // Selection compares the holder's current adapter position, not the bind
                    // argument, with selectedPosition.
                    viewHolder.containerLayout.setSelected(viewHolder.getBindingAdapterPosition() == selectedPosition);
                } else {
                    viewHolder.nameLayout.setVisibility(View.GONE);
                    viewHolder.nameView.setVisibility(View.GONE);
                }
            } else {
                // List mode resets text size, subtext and icon up front, so a row recycled from
                // tile mode loses its tile extras. The per-name branches then only clear compound
                // drawables.
                viewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                viewHolder.subTextView.setVisibility(View.GONE);
                viewHolder.iconView.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                viewHolder.nameLayout.setLayoutParams(layoutParams);
                if (!TextUtils.isEmpty(category.getName())) {
                    viewHolder.nameLayout.setVisibility(View.VISIBLE);
                    viewHolder.nameView.setVisibility(View.VISIBLE);
                    viewHolder.nameView.setText(category.getName());
                    if (category.getName().equalsIgnoreCase("Entrance Exams")) {
                        viewHolder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    } else if (category.getName().equalsIgnoreCase("Class 5 - Class 12") || category.getName().equalsIgnoreCase("Class 1 - Class 12")) {
                        viewHolder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    } else if (category.getName().equalsIgnoreCase("Other Categories")) {
                        viewHolder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    } else if (category.getName().equalsIgnoreCase("Graduation")) {
                        viewHolder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    } else if (category.getName().equalsIgnoreCase("Finance and Business")) {
                        viewHolder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    } else if (category.getName().equalsIgnoreCase("Foreign Languages")) {
                        viewHolder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    } else if (category.getName().equalsIgnoreCase("Programming")) {
                        viewHolder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    } else if (category.getName().equalsIgnoreCase("Skill Development")) {
                        viewHolder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    } else if (category.getName().equalsIgnoreCase("Learn Other Topics")) {
                        viewHolder.nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    viewHolder.nameView.setCompoundDrawablePadding(ViewUtil.toPixels(SearchActivity.this, 20));
                    viewHolder.containerLayout.setOnClickListener(new MainCategoryListClickListener(this, category, viewHolder));
                    viewHolder.containerLayout.setSelected(viewHolder.getBindingAdapterPosition() == selectedPosition);
                } else {
                    viewHolder.nameLayout.setVisibility(View.GONE);
                    viewHolder.nameView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return mainCategories == null ? 0 : mainCategories.size();
        }

        /**
         * Its fields stay null until onCreateViewHolder assigns them.
         */
        public final class MainCategoryViewHolder extends RecyclerView.ViewHolder {
            public TextView nameView;
            public TextView subTextView;
            public LinearLayout nameLayout;
            public LinearLayout containerLayout;
            public ImageView iconView;

            public MainCategoryViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Shows titled groups, each with exactly one child row that holds a nested 2-column grid of
     * that group's categories.
     */
    public final class CategoryExpandableAdapter extends BaseExpandableListAdapter {
        public final ArrayList<SubCategoryGroup> groups;

        public CategoryExpandableAdapter(ArrayList<SubCategoryGroup> groups) {
            this.groups = groups;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // The single child of a group is its whole category list, which matches
            // getChildrenCount.
            return groups.get(groupPosition).getCategories();
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(SearchActivity.this).inflate(LayoutIds.item_recyclerview_list, parent, false);
            }
            RecyclerView subRecyclerView = convertView.findViewById(ViewIds.rvSubCategories);
            ArrayList<Category> subCats = groups.get(groupPosition).getCategories();
            final SubCategoryAdapter subAdapter = new SubCategoryAdapter(subCats, true);
            subRecyclerView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 2));
            subRecyclerView.setAdapter(subAdapter);
            subRecyclerView.setItemAnimator(new DefaultItemAnimator());
            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // One child per group, so expanding a group reveals its single nested grid.
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return groups == null ? 0 : groups.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(SearchActivity.this).inflate(LayoutIds.item_view_test_group, parent, false);
            }
            TextView textTv = convertView.findViewById(ViewIds.tvChapterName);
            textTv.setVisibility(View.VISIBLE);
            textTv.setText(groups.get(groupPosition).getTitle());
            textTv.setGravity(Gravity.CENTER_HORIZONTAL);
            // The group title is 18sp.
            textTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are plain positions and are not declared stable.
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // The child row itself is not selectable; taps are handled by the nested grid's own
            // listeners.
            return false;
        }
    }

    /**
     * Child-category adapter over the shared childCategories list. On each bind it reads
     * childCategoriesList's layout manager to choose wide or compact labels.
     */
    public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
        public final ArrayList<Category> categories;
        /**
         * -1 when nothing is chosen. It is set on tap and compared with each row's adapter
         * position when binding.
         */
        public int selectedIndex;

        public CategoryAdapter(ArrayList<Category> categories) {
            this.categories = categories;
            selectedIndex = -1;
        }

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_view_sub_category, parent, false);
            return new CategoryViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryViewHolder viewHolder, int position) {
            Category category = categories.get(position);
            String subCatName = category.getName();
            TextView textTv = viewHolder.nameView;
            textTv.setText(subCatName);
            String url = category.getImageUrl();
            Log.d("url_loaded", "onBindViewHolder: '" + url + " " + subCatName);
            // Picasso loads each image into the row's ImageView without the fade-in.
            RequestCreator requestCreator = Picasso.get().load(url);
            requestCreator.noFade();
            requestCreator.into(viewHolder.imageView, null);

            // GridLayoutManager is tested first because it extends LinearLayoutManager; in the
            // other order, every grid would take the compact branch. A missing or different
            // manager leaves the previous label layout.
            RecyclerView.LayoutManager layoutManager = childCategoriesList.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                viewHolder.layoutName.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textTv.setMinWidth(ViewUtil.toPixels(SearchActivity.this, 220));
                textTv.setMinLines(2);
            } else if (layoutManager instanceof LinearLayoutManager) {
                viewHolder.layoutName.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textTv.setMinWidth(0);
                textTv.setMinLines(1);
            }
            // A tap selects the child category and loads its courses.
            textTv.setOnClickListener(view -> {
                // The position is read at tap time, so it stays correct after rows move. The full
                // refresh rebinds every row, so the previous pick loses its selected state before
                // the courses load.
                selectedIndex = viewHolder.getBindingAdapterPosition();
                notifyDataSetChanged();
                loadSubcategoryCourses(SearchActivity.this, category.getId(), category.getName(), selectedIndex);
            });
            textTv.setSelected(viewHolder.getBindingAdapterPosition() == selectedIndex);
        }

        @Override
        public int getItemCount() {
            return categories == null ? 0 : categories.size();
        }

        /**
         * Views are looked up once per holder from the shared sub-category item layout.
         */
        public final class CategoryViewHolder extends RecyclerView.ViewHolder {
            public final TextView nameView;
            public final LinearLayout layoutName;
            public final ImageView imageView;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(ViewIds.tvSubCategoryName);
                layoutName = itemView.findViewById(ViewIds.llSubCategoryName);
                imageView = itemView.findViewById(ViewIds.tvSubCategoryImage);
            }
        }
    }

    /**
     * Sub-category adapter used both for the main sub-category list and inside each expandable
     * group. Its wide or compact look follows selectedIndex rather than the layout manager.
     */
    public final class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {
        public final ArrayList<Category> categories;
        /**
         * -1 shows wide two-line labels, and any other value shows compact single-line ones.
         * onBackPressed sets it back to -1 when it turns the strip into a grid.
         */
        public int selectedIndex;
        /**
         * Fixed at construction: false for the main list and true for grids built by
         * CategoryExpandableAdapter. SubCategoryClickListener receives this adapter, so it can
         * read the value.
         */
        public final boolean isGridMode;

        public SubCategoryAdapter(ArrayList<Category> categories, boolean isGridMode) {
            this.categories = categories;
            selectedIndex = -1;
            this.isGridMode = isGridMode;
        }

        @NonNull
        @Override
        public SubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_view_sub_category, parent, false);
            return new SubCategoryViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull SubCategoryAdapter.SubCategoryViewHolder viewHolder, int position) {
            Category category = categories.get(position);
            String subCatName = category.getName();
            String url = category.getImageUrl();
            // fit() sizes the image to the ImageView's bounds, which delays the load until the
            // view has been laid out.
            RequestCreator requestCreator = Picasso.get().load(url);
            requestCreator.noFade();
            requestCreator.fit();
            requestCreator.into(viewHolder.imageView, null);
            TextView textTv = viewHolder.nameView;
            textTv.setText(subCatName);
            // Example: while selectedIndex is -1, labels are full width with at least two lines.
            // Once it is 2, every row switches to wrap-width labels with a 75 dp minimum width.
            if (selectedIndex == -1) {
                viewHolder.layoutName.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textTv.setMinLines(2);
                textTv.setMinWidth(ViewUtil.toPixels(SearchActivity.this, 220));
            } else {
                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                viewHolder.layoutName.setLayoutParams(layoutParams);
                textTv.setMinWidth(ViewUtil.dpToPx(75));
                textTv.setMinLines(1);
            }
            // SubCategoryClickListener receives the adapter, the holder and the category, so it
            // can change selectedIndex and read the holder's current position.
            viewHolder.containerLayout.setOnClickListener(new SubCategoryClickListener(this, viewHolder, category));
            textTv.setSelected(viewHolder.getBindingAdapterPosition() == selectedIndex);
        }

        @Override
        public int getItemCount() {
            return categories == null ? 0 : categories.size();
        }

        /**
         * Unlike CategoryViewHolder, this holder also keeps the row container, which is the view
         * that takes the click.
         */
        public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
            public final TextView nameView;
            public final LinearLayout layoutName;
            public final ImageView imageView;
            public final LinearLayout containerLayout;

            public SubCategoryViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(ViewIds.tvSubCategoryName);
                layoutName = itemView.findViewById(ViewIds.llSubCategoryName);
                imageView = itemView.findViewById(ViewIds.tvSubCategoryImage);
                containerLayout = itemView.findViewById(ViewIds.llSubCategory);
            }
        }
    }

    /**
     * Enrolled-course adapter over the shared enrolledCourses list, shown in a horizontal strip.
     */
    public final class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseViewHolder> {
        public final ArrayList<Course> courses;

        public CourseAdapter(ArrayList<Course> courses) {
            this.courses = courses;
        }

        @NonNull
        @Override
        public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_view_enroll_course, parent, false);
            return new CourseViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull CourseViewHolder viewHolder, int position) {
            Course course = courses.get(position);
            String courseName = course.getTitle();
            // Titles longer than 15 characters become their first 13 characters plus the ellipsis
            // from the HTML entity. A 20-character title shows as 14 characters, while 14- or
            // 15-character titles stay whole.
            if (!TextUtils.isEmpty(courseName) && courseName.length() > 15) {
                courseName = courseName.substring(0, 13) + CommonUtil.Companion.fromHtml("&#8230;");
            }
            TextView textTv = viewHolder.titleView;
            textTv.setText(courseName);
            // Taps go to EnrolledCourseClickListener with the course bound at that time.
            textTv.setOnClickListener(new EnrolledCourseClickListener(this, course));
        }

        @Override
        public int getItemCount() {
            return courses == null ? 0 : courses.size();
        }

        public final class CourseViewHolder extends RecyclerView.ViewHolder {
            public final TextView titleView;

            public CourseViewHolder(View itemView) {
                super(itemView);
                // The title view uses the tvCategoryName id from the enroll-course item layout.
                titleView = itemView.findViewById(ViewIds.tvCategoryName);
            }
        }
    }
}
