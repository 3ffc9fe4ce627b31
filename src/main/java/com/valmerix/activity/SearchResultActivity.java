/*
 * Shows search results for a query as pages under a tab strip, with a toolbar for going back or
 * searching again. onCreate binds the views, reads the query and options from the intent, and
 * requests the user's category list. setupPager fills the main tab set: Courses, All and, unless
 * the screen was opened from the learn screen, Questions. openSubTabs swaps in a one-page
 * Docs/Videos or Tests set and sets inSubView; the toolbar back button or system back then
 * rebuilds the main set through setupPager. pagerAdapter stays null until one of these setups
 * runs.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.GiftActivationDialogBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.Category;
import com.valmerix.fragment.QuestionSearchResultFragment;
import com.valmerix.fragment.SearchAllFragment;
import com.valmerix.fragment.SearchContentFragment;
import com.valmerix.fragment.SearchCourseFragment;
import com.valmerix.fragment.SearchQuestionFragment;
import com.valmerix.fragment.SearchTestFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Tabbed search results. viewPager, query, courseId, demandType, askQuestionCase and conId are
 * static, so they outlive the instance (viewPager only until its onDestroy), and the last instance
 * created sets them.
 */
public class SearchResultActivity extends BaseActivity {


    /**
     * True while the one-page set from openSubTabs is shown; back then returns to the main tabs
     * instead of leaving the screen.
     */
    public boolean inSubView;

    public FirebaseAnalytics analytics;
    public static ViewPager viewPager;
    /**
     * The page listener attached to viewPager. Both setups remove the previous one before adding
     * theirs, so events are not handled twice.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    public TabPagerAdapter pagerAdapter;
    /**
     * The Bundle built by setupPager and reused by setupTabs for its fragment; null if setupPager
     * has not run.
     */
    public Bundle args;

    public UserCacheManager userCache;
    public static String query;
    public static String courseId = "0";
    public ArrayList<Category> categoryFilters;
    public boolean isFromQuestion = false;
    /**
     * -1 when the extra is absent from non-null extras; if the intent has no extras it stays 0.
     * Any value other than -1 makes setupPager select tab 1.
     */
    public int defaultTab;
    public static int demandType = 1;
    /**
     * Holds the hand-bound views. As the casts below show, confirmCpCode is used as the toolbar,
     * cancelDgTv as the tab strip, imageView12 as the add-tab button and etCouponCode as the
     * pager.
     */
    public GiftActivationDialogBinding binding;
    public static int askQuestionCase = 0;
    public boolean fromLearnScreen = false;
    public static long conId;
    public String sourceUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_search_result, null, false);
        // Binds the layout by hand; the first missing child view ends in an exception below
        int viewId = ViewIds.ivAddTab;
        ImageView addTabButton = ViewBindings.findChildViewById(rootView, viewId);
        if (addTabButton != null) {
            viewId = ViewIds.llTabs;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, viewId) != null) {
                viewId = ViewIds.tabs;
                CustomTabLayout tabs = ViewBindings.findChildViewById(rootView, viewId);
                if (tabs != null) {
                    viewId = ViewIds.toolbar;
                    View toolbarView = ViewBindings.findChildViewById(rootView, viewId);
                    if (toolbarView != null) {
                        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                        viewId = ViewIds.viewPager;
                        ViewPager pager = ViewBindings.findChildViewById(rootView, viewId);
                        if (pager != null) {
                            // The root view must be a RelativeLayout, or this cast throws.
                            RelativeLayout root = (RelativeLayout) rootView;
                            binding = new GiftActivationDialogBinding(root, addTabButton, tabs, toolbar, pager, 0);
                            setContentView(root);
                            CommonUtil.Companion.prepareActivity(this);
                            analytics = FirebaseAnalytics.getInstance(this);
                            userCache = new UserCacheManager(this);
                            if (getIntent().getExtras() != null) {
                                // With extras present, courseId falls back to "0", demandType to 0
                                // and query to empty; without extras every static keeps the value
                                // an earlier instance left.
                                courseId = getIntent().getExtras().getString("courseId", "0");
                                askQuestionCase = getIntent().getExtras().getInt("caseAskQ", 0);
                                query = getIntent().getExtras().getString("query", "");
                                demandType = getIntent().getExtras().getInt("DemandType", 0);
                                isFromQuestion = getIntent().getExtras().getBoolean( "isFromQuestion", false);
                                fromLearnScreen = getIntent().getExtras().getBoolean("FROM_LEARN_SCR", false);
                                defaultTab = getIntent().getExtras().getInt("default_tab", -1);
                                getIntent().getExtras().getBoolean( "isTrending", false);
                                conId = getIntent().getExtras().getLong("conId", 0);
                                sourceUrl = getIntent().getExtras().getString("sourceUrl", "");
                            }

                            // The static pager used by selectTab and setupTabs. It is the same
                            // view as binding.etCouponCode.
                            viewPager = findViewById(ViewIds.viewPager);
                            categoryFilters = new ArrayList<>();


                            ((ToolbarBinding) binding.confirmCpCode).titleText.setText(query);
                            ((ToolbarBinding) binding.confirmCpCode).userLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                            ((ToolbarBinding) binding.confirmCpCode).backButton.setVisibility(View.VISIBLE);
                            ((ToolbarBinding) binding.confirmCpCode).searchButton.setVisibility(View.VISIBLE);

                            ((ToolbarBinding) binding.confirmCpCode).titleText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Tapping the title does the same as the search button: it
                                    // logs Search_Icon_Click and closes the screen with no
                                    // animation.
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("Screen_Name", "Search Results");
                                    analytics.logEvent("Search_Icon_Click", bundle1);
                                    finish();
                                    overridePendingTransition(0, 0);
                                }
                            });

                            ((ToolbarBinding) binding.confirmCpCode).backButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // In the sub view this matches system back by rebuilding the
                                    // main tabs; otherwise it finishes with RESULT_OK, which
                                    // system back does not set.
                                    if (inSubView) {
                                        inSubView = false;
                                        setupPager((ViewPager) binding.etCouponCode);
                                        ((CustomTabLayout) binding.cancelDgTv).setVisibility(View.VISIBLE);
                                        ((CustomTabLayout) binding.cancelDgTv).setVisibility(View.VISIBLE);
                                    } else {
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                }
                            });

                            ((ToolbarBinding) binding.confirmCpCode).searchButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("Screen_Name", "Search Results");
                                    analytics.logEvent("Search_Icon_Click", bundle1);
                                    finish();
                                    overridePendingTransition(0, 0);
                                }
                            });

                            ((ImageView) binding.imageView12).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Does nothing before a setup has created pagerAdapter. After
                                    // adding the Questions tab, the strip becomes scrollable and
                                    // the button is hidden, so it cannot be pressed again.
                                    if (pagerAdapter == null)
                                        return;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("query", query);
                                    bundle.putLong("conId", conId);

                                    Fragment fragment = new SearchQuestionFragment();
                                    fragment.setArguments(bundle);
                                    pagerAdapter.addFragment(fragment, "Questions");
                                    pagerAdapter.notifyDataSetChanged();
                                    ((CustomTabLayout) binding.cancelDgTv).setTabMode(TabLayout.MODE_SCROLLABLE);
                                    ((ImageView) binding.imageView12).setVisibility(View.GONE);
                                }
                            });

                            // Requests the user's category list with the token and api key;
                            // CategoryListCallback receives this activity and the parameter
                            // string.
                            CommonParams.Builder builder = new CommonParams.Builder();
                            builder.add(userCache.getToken(), "token");
                            builder.add("YOUR_API_KEY", "apiKey");
                            CommonParams commonParams = new CommonParams(builder);
                            Call<ArrayList<Category>> call = RestClient.getApiService().getUserCategoryList(commonParams.getMap());
                            call.enqueue(new CategoryListCallback(this, this, commonParams.toString()));
                            ((CustomTabLayout) binding.cancelDgTv).setupWithViewPager(viewPager);

                            DisplayMetrics metrics = new DisplayMetrics();
                            SearchResultActivity.this.getWindowManager().getDefaultDisplay()
                                    .getMetrics(metrics);

                            // Tracks the screen only when there is a query, naming it after the
                            // query, e.g. "Search: algebra".
                            if (!TextUtils.isEmpty(query))
                                CommonUtil.Companion.trackScreen(this, "Search: " + query);
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null. viewId then holds that view's id, so the
        // message names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    /**
     * Static, so other code can switch tabs without an instance. Indexes outside 0..6 are ignored,
     * as is a null viewPager before onCreate or after the owning instance is destroyed.
     */
    public static void selectTab(int tabIndex) {
        if (viewPager != null && tabIndex > -1 && tabIndex < 7) {
            viewPager.setCurrentItem(tabIndex);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static only while it still points at this instance's pager, so destroying an
        // older instance leaves a newer one's pager in place.
        if (viewPager == binding.etCouponCode)
            viewPager = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Replaces the pager's adapter with one page, for tabType 2 (Docs/Videos) or 3 (Tests), built
     * with args from the last setupPager; any other type leaves the new adapter empty. It uses the
     * static viewPager, so onCreate must have run first.
     */
    public final void setupTabs(int tabType) {
        pagerAdapter = null;
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        if (tabType == 2) {
            Fragment fragment = new SearchContentFragment();
            fragment.setArguments(args);
            pagerAdapter.addFragment(fragment, "Docs/Videos");
        } else if (tabType == 3) {
            Fragment fragment = new SearchTestFragment();
            fragment.setArguments(args);
            pagerAdapter.addFragment(fragment, "Tests");
        }
        // An offscreen limit of 1 keeps one page on each side of the current page alive.
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setPageTransformer(false, new androidx.activity.result.d(13));
        if (pageChangeListener != null)
            viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            // Logs analytics by position: 0 as the course tab and 1 as the all tab.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    analytics.logEvent("Search_Screen_Course_Tab_Click", null);
                } else if (position == 1) {
                    analytics.logEvent("Search_Screen_All_Tab_Click", null);
                }
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Builds the main tabs on the given pager. Every fragment gets the same Bundle, which is also
     * kept in args for setupTabs. Example: with isFromQuestion false and fromLearnScreen true the
     * tabs are Courses and All; with both false they are Courses, All and Questions.
     */
    public final void setupPager(ViewPager viewPager) {
        Bundle bundle = new Bundle();
        bundle.putString("sourceUrl", sourceUrl);
        bundle.putString("query", query);
        bundle.putBoolean("isFromQuestion", isFromQuestion);
        bundle.putInt("default_tab", defaultTab);
        bundle.putParcelableArrayList("categoryFilterList", categoryFilters);
        args = bundle;

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        Fragment courseFragment = new SearchCourseFragment();
        courseFragment.setArguments(bundle);
        pagerAdapter.addFragment(courseFragment, "Courses");

        // isFromQuestion chooses which fragment fills the second tab; the two titles differ only
        // in padding.
        if (isFromQuestion) {
            Fragment allFragment = new QuestionSearchResultFragment();
            allFragment.setArguments(bundle);
            pagerAdapter.addFragment(allFragment, "All");
        } else {
            Fragment allFragment = new SearchAllFragment();
            allFragment.setArguments(bundle);
            pagerAdapter.addFragment(allFragment, "   All   ");
        }

        // Added after All, so Questions is always the last tab.
        if (!fromLearnScreen) {
            Fragment questionFragment = new SearchQuestionFragment();
            questionFragment.setArguments(bundle);
            pagerAdapter.addFragment(questionFragment, "Questions");
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1);

        if (pagerAdapter != null) {
            try {
                // Runs after the new adapter is attached, so it styles the tabs built from it.
                // Titles come from the new adapter. A tab whose index is past its title
                // list keeps the inflated view's text. Each tab gets a 5 dp margin on both sides.
                // An exception stops the loop, and the remaining tabs stay unstyled.
                for (int i = 0; i < ((CustomTabLayout) binding.cancelDgTv).getTabCount(); i++) {
                    TabLayout.Tab tab = ((CustomTabLayout) binding.cancelDgTv).getTabAt(i);
                    if (tab != null) {
                        @SuppressLint("InflateParams") TextView tv = (TextView) LayoutInflater.from(this).inflate(LayoutIds.custom_tab_textview, null);
                        if (i < pagerAdapter.titles.size())
                            tv.setText(pagerAdapter.getPageTitle(i));
                        tab.setCustomView(tv);
                        View view = tab.getCustomView();
                        if (view != null) {
                            View tabView = (View) view.getParent();
                            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                            p.leftMargin = ViewUtil.dpToPx(this, 5);
                            p.rightMargin = ViewUtil.dpToPx(this, 5);
                            tabView.setLayoutParams(p);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        // Removes the earlier listener, which may be the one setupTabs added, before attaching
        // SearchPageChangeListener.
        if (pageChangeListener != null)
            viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new SearchPageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Any default_tab other than -1 opens index 1, the All tab; the value itself reaches the
        // fragments only through the bundle. selectTab moves the static viewPager, the same view
        // that the callers here pass in.
        if (defaultTab != -1) {
            SearchResultActivity.selectTab(1);
        }
    }

    public final void openSubTabs(int tabType){
        // Only tab types 2 and up switch to the sub view. inSubView is set before setupTabs runs,
        // and the main tab strip stays hidden while the sub view is shown.
        if (tabType >= 2) {
            try {
                inSubView = true;
                setupTabs(tabType);
                ((CustomTabLayout) binding.cancelDgTv).setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // In the sub view, back rebuilds the main tabs and shows the strip again. Otherwise it
        // clears the not-touchable flag before the default back handling and, unlike the toolbar
        // back button, sets no result.
        if (inSubView) {
            inSubView = false;
            setupPager((ViewPager) binding.etCouponCode);
            ((CustomTabLayout) binding.cancelDgTv).setVisibility(View.VISIBLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            super.onBackPressed();
        }
    }
}
