/*
 * Observer that appends the size of a non-empty loaded list to the Docs tab's title, like "Docs
 * (3)".
 */
package com.valmerix.Course;

import androidx.lifecycle.Observer;

import com.valmerix.databinding.ActivitySubCourseTabsBinding;
import com.valmerix.util.CustomTabLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class DocsTabCountObserver implements Observer {

    public final SubCourseActivity activity;
    public final CourseTabsHolder tabsHolder;

    public DocsTabCountObserver(SubCourseActivity activity, CourseTabsHolder tabsHolder) {
        this.activity = activity;
        this.tabsHolder = tabsHolder;
    }

    // Adds the number of loaded documents to the "Docs" tab title
    @Override
    public void onChanged(Object data) {
        // data must be a List; an empty one leaves the title unchanged.
        if (((List<?>) data).size() > 0) {
            ActivitySubCourseTabsBinding binding = activity.getBinding();
            // The index comes from tabsHolder.tabTitles, not the tab's current text, so a tab
            // already renamed "Docs (3)" is still found on the next update.
            int tabIndex = tabsHolder.tabTitles.indexOf("Docs");
            TabLayout.Tab tab = binding.tabs.getTabAt(tabIndex);
            if (tab != null) {
                tab.setText("Docs (" + ((List<?>) data).size() + ")");
            }
        }
    }
}
