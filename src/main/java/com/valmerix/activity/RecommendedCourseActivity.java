/*
 * Shows a two-page course screen: a tab strip over a ViewPager that holds a recommended-courses
 * page and an explore-courses page, plus three tappable rows (llLearningTime, llDocVideoViewed,
 * llTestAttempted). onCreate binds the layout and registers the tab and page listeners right away.
 * It defers the tab titles and the pager adapter to a runnable posted on the main thread. The tab
 * and page listeners keep the selected tab and the visible page in step, and log an analytics
 * event on the first arrival at the explore page. onResume shows counts cached in shared
 * preferences first, then requests fresh ones when the network is available.
 */
package com.valmerix.activity;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.BannerPlanBinding;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.AnalyticCountResponse;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.fragment.ExploreCourseFragment;
import com.valmerix.fragment.RecommendedCourseFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class RecommendedCourseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Read from the "catName" preference inside the posted setup, falling back to "0" when unset;
     * used as the prefix of the first tab's title.
     */
    public String categoryName;
    /**
     * Created empty in onCreate and serialized to JSON as the argument of the recommended page.
     */
    public ArrayList<Course> courses;
    public TabPagerAdapter pagerAdapter;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences preferences;
    public UserCacheManager userCacheManager;
    /**
     * Three separate sets loaded from the same animator resource, so that each count view gets its
     * own instance to target. They are loaded and targeted in onCreate but not started in this
     * class.
     */
    public AnimatorSet applyAnimator, amountAnimator,buyAnimator;
    /**
     * Assigned only when every required view is found in onCreate. Several of its fields are used
     * through casts: textView as TabLayout, viewPlans as ViewPager and imageView as
     * RetryStateBinding.
     */
    public BannerPlanBinding binding;
    /**
     * Starts empty and is replaced by the list parsed from the "CAT_ARRAYLIST" preference when
     * that value is non-empty.
     */
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> categories = new ArrayList<>();

    @Override
    public void onClick(View v) {
        // Each check compares the clicked id on its own; since the ids differ, at most one branch
        // runs per click.
        if (v.getId() == com.valmerix.ViewIds.llLearningTime) {
            startActivity(new Intent(RecommendedCourseActivity.this, StreakDetailActivityNew.class));
        }
        // This branch and the llTestAttempted branch below open the same activity; only the
        // boolean extra key, "viewed" or "attempted", differs between them.
        if (v.getId() == com.valmerix.ViewIds.llDocVideoViewed) {
            Bundle bundle=new Bundle();
            bundle.putBoolean("viewed",true);
            startActivity(new Intent(RecommendedCourseActivity.this, RecommendedDocActivity.class).putExtras(bundle));
        }if (v.getId() == com.valmerix.ViewIds.llTestAttempted) {
            Bundle bundle=new Bundle();
            bundle.putBoolean("attempted", true);
            startActivity(new Intent(RecommendedCourseActivity.this, RecommendedDocActivity.class).putExtras(bundle));
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.initActivity(this);

        // bind every required view of the layout; id holds the one that is missing if binding fails
        View root = getLayoutInflater().inflate(LayoutIds.activity_recommended_course, null, false);
        // id always names the view being looked up, so after a break it still holds the missing
        // view's id. Example: if llShimmer is absent, the walk stops there with id equal to
        // ViewIds.llShimmer.
        int id = ViewIds.appBarLayout;
        bind:
        {
            // Breaking out of the labelled block skips the binding assignment, which leaves
            // binding null for the check after the block.
            if (ViewBindings.findChildViewById(root, id) == null) break bind;
            id = ViewIds.llDocVideoViewed;
            LinearLayout llDocVideoViewed = ViewBindings.findChildViewById(root, id);
            if (llDocVideoViewed == null) break bind;
            id = ViewIds.llLearningTime;
            LinearLayout llLearningTime = ViewBindings.findChildViewById(root, id);
            if (llLearningTime == null) break bind;
            id = ViewIds.llOptions;
            if (ViewBindings.findChildViewById(root, id) == null) break bind;
            id = ViewIds.llPlaceHolder;
            View placeHolderView = ViewBindings.findChildViewById(root, id);
            if (placeHolderView == null) break bind;
            // The placeholder is itself an included layout, so it gets its own binding; it is
            // reachable later through binding.imageView.
            RetryStateBinding placeHolder = RetryStateBinding.bind(placeHolderView);
            id = ViewIds.llShimmer;
            LinearLayout llShimmer = ViewBindings.findChildViewById(root, id);
            if (llShimmer == null) break bind;
            id = ViewIds.llTestAttempted;
            LinearLayout llTestAttempted = ViewBindings.findChildViewById(root, id);
            if (llTestAttempted == null) break bind;
            id = ViewIds.tabSeparator2;
            View tabSeparator = ViewBindings.findChildViewById(root, id);
            if (tabSeparator == null) break bind;
            id = ViewIds.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(root, id);
            if (tabs == null) break bind;
            id = ViewIds.toolbar;
            View toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) break bind;
            ToolbarBinding.bind(toolbar);
            id = ViewIds.tvDocVideoViewed;
            TextView tvDocVideoViewed = ViewBindings.findChildViewById(root, id);
            if (tvDocVideoViewed == null) break bind;
            id = ViewIds.tvLearningTime;
            TextView tvLearningTime = ViewBindings.findChildViewById(root, id);
            if (tvLearningTime == null) break bind;
            id = ViewIds.tvTestAttempted;
            TextView tvTestAttempted = ViewBindings.findChildViewById(root, id);
            if (tvTestAttempted == null) break bind;
            id = ViewIds.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(root, id);
            if (viewPager == null) break bind;
            // Built only after all twelve lookups succeed, with the root cast to RelativeLayout.
            binding = new BannerPlanBinding((RelativeLayout) root, llDocVideoViewed, llLearningTime, placeHolder,
                    llShimmer, llTestAttempted, tabSeparator, tabs, tvDocVideoViewed, tvLearningTime,
                    tvTestAttempted, viewPager);
        }
        // Turns a missing view into an exception that names its resource, for example
        // ".../llShimmer", instead of a later null dereference.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The layout is attached only after binding succeeds, so the findViewById calls below
        // search this tree.
        setContentView(root);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        courses = new ArrayList<>();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        userCacheManager = new UserCacheManager(this);
        // The back icon is hidden by default in the toolbar layout's use here, so it is made
        // visible; tapping it finishes this activity.
        ImageView icSearch = (ImageView)findViewById(ViewIds.ivBackButton);
        icSearch.setVisibility(View.VISIBLE);
        icSearch.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                RecommendedCourseActivity.this.finish();
        }});
        ((TextView) findViewById(ViewIds.tvTitle)).setText(StringRes.courses);

        // The Handler is created on the main thread, so this runnable runs on a later pass of its
        // queue, after onCreate returns. The listeners registered below are therefore already in
        // place when the adapter is set.
        new Handler().post(() -> {
            categoryName = preferences.getString("catName", "0");
            ((TabLayout) binding.textView).getTabAt(0).setText(categoryName + " " + RecommendedCourseActivity.this.getString(StringRes.courses));
            TabLayout.Tab exploreTab = ((TabLayout) binding.textView).getTabAt(1);
            View tabParent = exploreTab.view;
            // getTabAt(1) assumes the TabLayout already has at least two tabs; a tab without a
            // view is rejected here before its resources are read.
            if (tabParent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            exploreTab.setText(tabParent.getResources().getText(StringRes.explore_courses));

        Gson gson = new Gson();
        Bundle bundle = new Bundle();
        // courses is still empty at this point, so the recommended page receives the JSON of an
        // empty list.
        bundle.putString("recommended_courses", gson.toJson(courses));
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        // The explore page gets its own argument bundle, with show_category_courses set to true on
        // top of what bundleOfBooleans builds.
        Bundle exploreBundle = androidx.appcompat.view.menu.d.bundleOfBooleans("default_selection", "show_all_courses", false, true);
        exploreBundle.putBoolean("show_category_courses", true);
        Fragment recommendedFragment = new RecommendedCourseFragment();
        recommendedFragment.setArguments(bundle);
        // The order of addFragment fixes the page indices: recommended is page 0 and explore is
        // page 1, matching tabs 0 and 1.
        pagerAdapter.addFragment(recommendedFragment, "");
        Fragment exploreFragment = new ExploreCourseFragment();
        exploreFragment.setArguments(exploreBundle);
        pagerAdapter.addFragment(exploreFragment, "");
            ((ViewPager) binding.viewPlans).setAdapter(pagerAdapter);
            ((ViewPager) binding.viewPlans).setOffscreenPageLimit(1);
            ((ViewPager) binding.viewPlans).setPageTransformer(false, new ZoomPageTransformer());
            ((RetryStateBinding) binding.imageView).getRoot().setVisibility(View.GONE);
        });
        ((TabLayout) binding.textView).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position 0 shows page 0; any other tab shows page 1.
                if (tab.getPosition() == 0) {
                    ((ViewPager) binding.viewPlans).setCurrentItem(0);
                } else {
                    ((ViewPager) binding.viewPlans).setCurrentItem(1);
                }
            }
        });

        ((ViewPager) binding.viewPlans).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Set once the explore view is logged; cleared when page 0 is selected again.
            private boolean exploreViewLogged;

            // position is the leftmost visible page, so it only becomes non-zero once page 1 is
            // fully shown. The flag then stops onPageSelected from logging the same visit again.
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Logs once per visit to the explore page; onPageSelected shares the same flag.
                if ((position != 0) && !exploreViewLogged) {
                    exploreViewLogged = true;
                    firebaseAnalytics.logEvent("LearnScr_headerCourseScr_exploreAll_view", null);
                }
            }

            public final void onPageScrollStateChanged(int state) {
            }

            // Mirrors the tab listener: page 0 selects tab 0 and any other page selects tab 1, so
            // the two controls stay in step.
            public final void onPageSelected(int position) {
                if (position == 0) {
                    ((TabLayout) binding.textView).getTabAt(0).select();
                } else {
                    ((TabLayout) binding.textView).getTabAt(1).select();
                }
                ((ViewPager) binding.viewPlans).scrollTo(0, 0);
                // Leaving the explore page resets the flag. Example: opening page 1 logs once,
                // going back to page 0 clears the flag, and opening page 1 again logs again.
                if (position == 0) {
                    exploreViewLogged = false;
                }
                // Covers a selection of page 1 reported before onPageScrolled has logged, so
                // exactly one event is sent per visit.
                if (position == 1 && !exploreViewLogged) {
                    exploreViewLogged = true;
                    firebaseAnalytics.logEvent("LearnScr_headerCourseScr_exploreAll_view", null);
                }
            }
        });
        // Logged on every onCreate, including the one triggered by recreate() from the retry
        // button.
        firebaseAnalytics.logEvent("LearnScr_headerCourseScr_courses_view", null);
        // These three views share the activity's onClick, which tells them apart by view id.
        binding.couponApplied.setOnClickListener(this);
        binding.categorySel.setOnClickListener(this);
        binding.finalPrice.setOnClickListener(this);
        ((RetryStateBinding) binding.imageView).tvTryAgain.setOnClickListener(v -> recreate());
        ((RetryStateBinding) binding.imageView).cvViewDownloads.setOnClickListener(new View.OnClickListener() {
            // Offered from the retry state so downloaded content stays reachable without
            // reloading.
            public final void onClick(View view) {
                startActivity(new Intent(RecommendedCourseActivity.this, OfflineContentActivity.class));
            }
        });

        getIntent();
        String catId=PreferenceManager.getDefaultSharedPreferences(this).getString("catId","");
        // The preference is parsed only when non-empty; otherwise categories keeps its empty
        // initial list.
        if (!preferences.getString("CAT_ARRAYLIST", "").isEmpty()) {
            Gson g = new Gson();
            categories = g.fromJson(preferences.getString("CAT_ARRAYLIST", ""), new TypeToken<ArrayList<CourseDictionary.UserCategoriesOfInterest>>() {
            }.getType());
            String json = g.toJson(categories);
            // Removing shifts later items left, so i is decremented to recheck the same index.
            // Example: in [A, All Courses, All Courses, B], removing at 1 brings the second match
            // to index 1, and the decrement makes the loop test it next.
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).getCategoryName().equals("All Courses")) {
                    categories.remove(i);
                    i--;
                }
            }
        }
        // Each set is targeted at one count view: applyAnimator at applyText, amountAnimator at
        // amountDeducted and buyAnimator at buyNow.
        applyAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableRes2.svg_downto_up);
        amountAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableRes2.svg_downto_up);
        buyAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableRes2.svg_downto_up);
        applyAnimator.setTarget(binding.applyText);
        amountAnimator.setTarget(binding.amountDeducted);
        buyAnimator.setTarget(binding.buyNow);
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Shows the last cached counts at once. When the preference is absent, Gson parses the
        // empty string to null, and the null check below skips display.
        AnalyticCountResponse analys = (AnalyticCountResponse) new Gson().fromJson(this.preferences.getString("GetUserAnalyticsCounts", ""), new TypeToken<AnalyticCountResponse>() {
        }.getType());
        if (analys != null) {
            showAnalyticCounts(analys);
        }
        // load analytics count
        if (CommonUtil.Companion.isNetworkAvailable(this)) {
            CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
            CommonParams params = androidx.compose.foundation.V.addTokenAndBuild(userCacheManager, builder, "token", builder);
            RestClient.getApiService().getUserAnalyticsCounts(params.getMap()).enqueue(new UserAnalyticsCountsCallback(this, this, params.toString(),params));
        }
    }

    /**
     * Fills the three count views from one response and makes them visible; it is called from
     * onResume with cached data.
     */
    public final void showAnalyticCounts(AnalyticCountResponse analyticCountResponse) {
        int finalPrize;
        binding.buyNow.setText(String.valueOf(analyticCountResponse.getTestCount()));
        // Documents and videos are shown as one sum. Example: 3 documents and 5 videos display "8"
        // in amountDeducted.
        finalPrize=analyticCountResponse.getDocCount()+analyticCountResponse.getVideoCount();
        binding.amountDeducted.setText(String.valueOf(finalPrize));

            binding.applyText.setVisibility(View.VISIBLE);
            binding.amountDeducted.setVisibility(View.VISIBLE);
            binding.buyNow.setVisibility(View.VISIBLE);

        // With no learning time in the response, the view shows "0m" rather than staying empty.
        if (analyticCountResponse.getLearningTime() != null) {
            androidx.compose.foundation.W.setConcatText(analyticCountResponse.getLearningTime(), "m", binding.applyText);
        } else {
            binding.applyText.setText("0m");
        }
    }
}
