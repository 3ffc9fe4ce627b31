/*
 * Sets up a two-page ViewPager2 of ClassRecentlyViewedFragment and ClassSavedItemsFragment, both
 * given the incoming classId. TabLayoutMediator titles each tab from TAB_TITLES by position. A
 * RESULT_OK from any screen started from here becomes this activity's result, and the activity
 * finishes, which passes the chosen item straight to the caller.
 */
package com.valmerix.leaderboardgroupchat;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valmerix.R;
import com.valmerix.adapterk.TestPagerAdapter;

import java.util.ArrayList;

/**
 * Picks content to share in a class group: the user's recently viewed and saved items in two tabs.
 * A RESULT_OK from content opened here is passed back to the group chat.
 */
public class AttachContentActivity extends AppCompatActivity {
    /**
     * Indexed by page position, so its order must match the order fragments are added below: 0 is
     * recently viewed and 1 is saved.
     */
    public static final int[] TAB_TITLES = {R.string.recently_viewed, R.string.saved};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attach_test);
        Bundle args = new Bundle();
        // A missing classId extra becomes 0.
        args.putInt("classId", getIntent().getIntExtra("classId", 0));
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ClassRecentlyViewedFragment());
        fragments.add(new ClassSavedItemsFragment());
        // The same Bundle object is set as the arguments of both fragments.
        for (Fragment fragment : fragments) fragment.setArguments(args);
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new TestPagerAdapter(fragments, getSupportFragmentManager(), getLifecycle()));
        new TabLayoutMediator((TabLayout) findViewById(R.id.tabLayout), viewPager,
                (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
        findViewById(R.id.ivBackButton).setOnClickListener(v -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so RESULT_OK from any child screen is forwarded. Any other
        // result code leaves this screen open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
