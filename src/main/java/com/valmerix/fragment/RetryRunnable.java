package com.valmerix.fragment;

/**
 * Loads the explore screen again after a failed request: the course page of the chosen
 * sub-category, or else the main categories.
 */
public final class RetryRunnable implements Runnable {
    public final ExploreCourseFragment fragment;
    public final int kind;

    public RetryRunnable(ExploreCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!fragment.isAdded()) return;
        if (fragment.subCategoryId != null && !fragment.subCategoryId.isEmpty()) {
            ExploreCourseFragment.loadCoursesPage(fragment);
        } else {
            fragment.loadMainCategories();
        }
    }
}
