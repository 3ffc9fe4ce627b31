/*
 * Serves two separate callbacks for several fragments. As an RxJava Consumer it receives errors
 * and casts the host by kind: 0 to AttemptedTestFragment, 1 to RecommendedTestFragment, and any
 * other value to SearchContentFragment. Each case then logs the same analytics event. As a
 * CourseSelectionCallback it requires the host to be an ExploreCourseFragment. It shows that
 * fragment's scroll view, clears subcategories when a different category is picked, logs the
 * category name, and reloads from the first page when all courses are shown.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valmerix.callback.CourseSelectionCallback;

import io.reactivex.rxjava3.functions.Consumer;

/// Logs attempted-test load errors for three screens and handles category selection on the explore screen
public final class ErrorLoggingCallback implements Consumer<Object>, CourseSelectionCallback {
        /**
         * Chooses the host fragment type in accept; onCategoryClick does not read it.
         */
        public final int kind;
        public final Fragment host;

        public ErrorLoggingCallback(Fragment fragment, int kind) {
            this.kind = kind;
            this.host = fragment;
        }

        @Override
        public final void accept(Object value) {
            switch (kind) {
                case 0:
                    // The incoming value must be a Throwable, or this cast throws
                    // ClassCastException.
                    Throwable t = (Throwable) value;
                    ((AttemptedTestFragment) host).mFirebaseAnalytics.logEvent("Er_atmptTest", null);
                    return;
                case 1:
                    Throwable t2 = (Throwable) value;
                    ((RecommendedTestFragment) host).firebaseAnalytics.logEvent("Er_atmptTest", null);
                    return;
                default:
                    Throwable t3 = (Throwable) value;
                    ((SearchContentFragment) host).analytics.logEvent("Er_atmptTest", null);
                    return;
            }
        }

        @Override
        public void onCategoryClick(int categoryId, String subCategoryId, String categoryName) {
            ExploreCourseFragment fragment = (ExploreCourseFragment) host;
            fragment.binding.mScroll.setVisibility(View.VISIBLE);
            // Picking the category whose id equals the adapter's selectedPosition keeps the loaded
            // subcategories; any other id empties them and refreshes their adapter.
            if (categoryId != fragment.topCategoryAdapter.selectedPosition) {
                fragment.subCategories.clear();
                fragment.subCategoryAdapter.notifyDataSetChanged();
            }
            Bundle bundle = androidx.appcompat.widget.O.bundleOfString("Cat_Name", categoryName);
            fragment.analytics.logEvent("LearnScr_headerCourseScr_exploreAll", bundle);
            if (fragment.showAllCourses) {
                fragment.subCategoryId = subCategoryId;
                fragment.lastCategoryId = categoryName;
                fragment.sortOrder = categoryId;
                // Paging restarts at 0 before loadCoursesPage, so the new subcategory, name and
                // sort order load from the first page.
                fragment.currentPage = 0;
                ExploreCourseFragment.loadCoursesPage(fragment);
            }
        }
    }
