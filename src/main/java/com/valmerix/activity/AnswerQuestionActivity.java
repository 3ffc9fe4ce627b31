/*
 * Shows four question tabs (course questions, test questions, answer, recent) in a ViewPager
 * linked to a CustomTabLayout. A true "showrecent" extra opens the screen on the Recent tab.
 * ScalePageTransformer handles page animation and PageChangeListener, given this activity, reacts
 * to page changes.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.Course.ActionClickListener2;
import com.valmerix.R;
import com.valmerix.StringRes;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.fragment.AnswerFragment;
import com.valmerix.fragment.AttemptedTestFragment;
import com.valmerix.fragment.CoursesForTestFragment;
import com.valmerix.fragment.RecentQuestionFragment;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AnswerQuestionActivity extends AppCompatActivity {

    public static final int DEFAULT_PAGE = 0;
    public CustomTabLayout tabLayout;
    public ViewPager viewPager;

    public FirebaseAnalytics analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.applyAppSettings(this);
        setContentView(R.layout.activity_answer_question);
        analytics=FirebaseAnalytics.getInstance(this);
        ((TextView)findViewById(R.id.tvTitle)).setText(StringRes.discuss_question);
        ImageView imgback=findViewById(R.id.ivBackButton);
        imgback.setVisibility(View.VISIBLE);
        // The back button's behaviour comes from ActionClickListener2, created with this activity
        // and mode 1.
        imgback.setOnClickListener(new ActionClickListener2(this,1));
        viewPager=findViewById(R.id.viewPager);
        tabLayout= findViewById(R.id.tabs);

        boolean showRecent = false;
        // Extras may be absent when the activity is started without any; showRecent then stays
        // false.
        if(getIntent().getExtras() != null)
            showRecent = getIntent().getExtras().getBoolean("showrecent", false);


        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        CoursesForTestFragment coursesForTestFragment = new CoursesForTestFragment();

        // The order of addFragment calls sets the tab indices 0 to 3; the Recent tab's index 3 is
        // relied on below.
        adapter.addFragment(coursesForTestFragment, "Course questions");

        AttemptedTestFragment attemptedTestFragment = AttemptedTestFragment.newInstance(2);
        adapter.addFragment(attemptedTestFragment, "Test questions");

        AnswerFragment answerFragment = new AnswerFragment();
        adapter.addFragment(answerFragment, "Answer");

        RecentQuestionFragment recentQuestionFragment = new RecentQuestionFragment();
        adapter.addFragment(recentQuestionFragment, "Recent");
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);
        // Selecting a tab must come after setupWithViewPager, which creates the tabs. This picks
        // index 3.
        if(showRecent)
            tabLayout.getTabAt(3).select();

        // False keeps the normal child drawing order while pages are transformed.
        viewPager.setPageTransformer(false, new ScalePageTransformer());
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

}
