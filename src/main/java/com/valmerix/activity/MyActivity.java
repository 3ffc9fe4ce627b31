/*
 * Builds a three-page tabbed screen of the user's upvotes, answers and questions. onCreate binds
 * the layout by hand and fails fast with the missing view's resource name. It runs first-launch
 * handling when a preference flag reads false, then wires a back button, the title, a ViewPager
 * with three fragments and a tab layout tied to it. Each tab gets a custom text view with side
 * margins, and the summed measured width of the tab layout's children decides between fixed and
 * scrollable tab modes. Page selections are logged to Firebase Analytics by position.
 */
package com.valmerix.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.databinding.TabPagerBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.fragment.MyAnswerFragment;
import com.valmerix.fragment.QuestionsFragment;
import com.valmerix.fragment.UpvotesFragment;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.ViewUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MyActivity extends AppCompatActivity {
    /**
     * Self reference, set in onCreate and passed to the first-launch handling.
     */
    public MyActivity activity;
    public FirebaseAnalytics mFirebaseAnalytics;
    public SharedPreferences prefs;
    public TabPagerBinding binding;
    /**
     * True when started with the isFromLevelActivity extra; read only at the end of onCreate.
     */
    public boolean isFromLevel;

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        // Bind the layout by hand; a missing view fails with its resource name
        View view = getLayoutInflater().inflate(LayoutIds.activity_my, null, false);
        // id always holds the view looked up last, so when a lookup fails and break leaves binding
        // null, the check below names that view; for example, a missing tabs view reports the
        // resource name for ViewIds.tabs.
        int id = ViewIds.appBarLayout;
        bind:
        {
            // The app bar is only checked for presence and is not kept in the binding.
            if ((AppBarLayout) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.llPlaceHolder;
            View placeHolder = ViewBindings.findChildViewById(view, id);
            if (placeHolder == null) break bind;
            RetryStateBinding.bind(placeHolder);
            id = ViewIds.tabSeparator2;
            View tabSeparator = ViewBindings.findChildViewById(view, id);
            if (tabSeparator == null) break bind;
            id = ViewIds.tabs;
            CustomTabLayout tabs = ViewBindings.findChildViewById(view, id);
            if (tabs == null) break bind;
            id = ViewIds.toolbar;
            View toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) break bind;
            ToolbarBinding.bind(toolbar);
            id = ViewIds.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) break bind;
            // A root that is not a RelativeLayout throws ClassCastException here rather than the
            // missing-view error.
            RelativeLayout root = (RelativeLayout) view;
            binding = new TabPagerBinding(root, tabSeparator, tabs, viewPager);
            setContentView(root);
        }
        // binding is still null only when a break left the block early.
        if (binding == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        activity = this;
        prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // First-launch handling runs only while the asner_this_question flag reads false, which is
        // also the result when the key is absent.
        boolean isruned = prefs.getBoolean("asner_this_question", false);
        if(!isruned) {
            androidx.appcompat.view.menu.d.k(prefs, "asner_this_question", true);
            CommonUtil.Companion.handleFirstLaunch(activity);
        }
        // Without the extra, isFromLevel stays false.
        if(getIntent()!=null)
            isFromLevel = getIntent().getBooleanExtra("isFromLevelActivity", false);

        // These views are looked up on the activity after setContentView, outside the binding; a
        // missing one throws NullPointerException on the next call.
        ImageView ivBackButton = (ImageView) findViewById(ViewIds.ivBackButton);
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)findViewById(ViewIds.tvTitle)).setText(StringRes.my_activity);
        // Fragment order fixes page positions (0 upvotes, 1 answers, 2 questions), which the tab
        // titles and the analytics switch rely on. The pager then gets an offscreen limit of 3,
        // which keeps all three pages alive, starts on page 0 with a scale transformer, and the
        // tab layout is tied to it so it creates one tab per page.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new UpvotesFragment(), "My Upvotes");
        adapter.addFragment(new MyAnswerFragment(), "My Answers");
        adapter.addFragment(new QuestionsFragment(), "My Questions");

        ((ViewPager) binding.viewPager).setAdapter(adapter);
        ((ViewPager) binding.viewPager).setOffscreenPageLimit(3);
        ((ViewPager) binding.viewPager).setCurrentItem(0);
        ((ViewPager) binding.viewPager).setPageTransformer(false, new ScalePageTransformer());
        ((CustomTabLayout) binding.tabLayout).setupWithViewPager((ViewPager) binding.viewPager);

        ((ViewPager) binding.viewPager).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
           @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
            @Override
            public void onPageSelected(int position) {
                // Positions follow the fragment order; any other position logs nothing, and every
                // event is logged without parameters.
                switch (position) {
                    case 0:
                        mFirebaseAnalytics.logEvent("Discuss_HeaderMyActivity_myUpvotes", null);
                        break;
                    case 1:
                        mFirebaseAnalytics.logEvent("Discuss_HeaderMyActivity_myAnswer", null);
                        break;
                    case 2:
                        mFirebaseAnalytics.logEvent("Discuss_HeaderMyActivity_myQues", null);
                        break;
                }
            }
        });

        // The tabs already exist because setupWithViewPager ran above; each one gets a custom
        // TextView titled with the adapter's page title at the same index.
        PagerAdapter dynamicPagerAdapter = ((ViewPager) binding.viewPager).getAdapter();
        if (dynamicPagerAdapter != null) {
            CustomTabLayout tabLayout1 = (CustomTabLayout) binding.tabLayout;
            for (int i = 0; i < tabLayout1.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout1.getTabAt(i);
                if (tab != null) {
                    TextView tv = (TextView) LayoutInflater.from(this).inflate(LayoutIds.custom_tab_textview, null);
                    tv.setText(dynamicPagerAdapter.getPageTitle(i));
                    tab.setCustomView(tv);

                    View imageView = tab.getCustomView();
                    if (imageView != null) {
                        // The parent that hosts the custom view has its layout params cast to
                        // MarginLayoutParams and gets 5 dp on each side, converted to pixels by
                        // ViewUtil.dpToPx.
                        View parent = (View) imageView.getParent();
                        ViewGroup.MarginLayoutParams params =
                                (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
                        params.leftMargin = (ViewUtil.dpToPx(this, 5)); // left margin
                        params.rightMargin = (ViewUtil.dpToPx(this, 5)); // right margin
                        parent.setLayoutParams(params);
                    }
                }
            }
        }

        // This runs after the custom views and margins are set, so the measured widths include
        // them. Each direct child of the tab layout is measured unconstrained, since 0 is an
        // UNSPECIFIED spec, and the widths are summed.
        int totalTabWidth = 0;
        CustomTabLayout tabLayout = (CustomTabLayout) binding.tabLayout;
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View tab = tabLayout.getChildAt(i);
            tab.measure(0, 0); // Measure the tab to get its width
            totalTabWidth += tab.getMeasuredWidth();
        }
        int screenWidth = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        // Worked example: a total of 900 px on a 1080 px wide screen selects MODE_FIXED, and 1200
        // px selects MODE_SCROLLABLE. A total equal to the screen width still counts as fixed.
        if (totalTabWidth <= screenWidth) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        // When started with the isFromLevelActivity extra, page 0 is selected again at the end of
        // setup.
        if(isFromLevel)
            ((ViewPager) binding.viewPager).setCurrentItem(0);
    }
}
