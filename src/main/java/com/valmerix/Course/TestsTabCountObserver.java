/*
 * Appends the count of a non-empty loaded list to the Tests tab title, as "Tests (5)" for five
 * items, leaving it untouched when the list is empty.
 */
package com.valmerix.Course;

import androidx.lifecycle.Observer;

import com.valmerix.databinding.ActivitySubCourseTabsBinding;
import com.valmerix.util.CustomTabLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class TestsTabCountObserver implements Observer {

    public final SubCourseActivity activity;
    public final CourseTabsHolder tabsHolder;

    public TestsTabCountObserver(SubCourseActivity activity, CourseTabsHolder tabsHolder) {
        this.activity = activity;
        this.tabsHolder = tabsHolder;
    }

    // Adds the number of loaded tests to the "Tests" tab title
    @Override
    public void onChanged(Object data) {
        if (((List<?>) data).size() > 0) {
            ActivitySubCourseTabsBinding binding = activity.getBinding();
            // Looked up by the stored title list, so the renamed tab stays findable; a missing
            // title gives -1 and getTabAt returns null.
            int tabIndex = tabsHolder.tabTitles.indexOf("Tests");
            TabLayout.Tab tab = binding.tabs.getTabAt(tabIndex);
            if (tab != null) {
                tab.setText("Tests (" + ((List<?>) data).size() + ")");
            }
        }
    }
}
