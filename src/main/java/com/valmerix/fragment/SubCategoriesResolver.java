/*
 * Handles subcategory groups for ExploreCourseFragment. With more than one group it shows a fully
 * expanded expandable list whose course taps can load a page of courses through the fragment. With
 * one group it hides that list and shows the group's categories in a two-column grid, clears the
 * course lists and drops the header selection. An empty response or a failure changes nothing.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valmerix.activity.GroupClickBlocker;
import com.valmerix.adapter.SubCategoryAdapter;
import com.valmerix.adapter.CategoryGroupAdapter;
import com.valmerix.callback.CourseSelectionCallback;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.SubCategoryGroup;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class SubCategoriesResolver extends ResponseResolver<ArrayList<SubCategoryGroup>> {
    public final ExploreCourseFragment fragment;

    public SubCategoriesResolver(ExploreCourseFragment fragment, FragmentActivity fragmentActivity, String params) {
        super(fragmentActivity, false, "GetSubCategoriesListDivided", params);
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(APIError error) {
    }

    @Override
    public void success(ArrayList<SubCategoryGroup> list) {
        if (list.size() != 0) {
            ExploreCourseFragment fragment = this.fragment;
            if (fragment.isAdded()) {
                if (list.size() > 1) {
                    // Each tap fixes mainCatName, shows the explore-all card, logs the tapped
                    // category's name, and reloads courses only when showAllCourses is set.
                    fragment.courseListAdapter = new CategoryGroupAdapter(list, fragment.requireContext(), new CourseSelectionCallback() {
                        @Override
                        public final void onCourseSelected(int position, String categoryId, String categoryName) {
                            ExploreCourseFragment fragment = SubCategoriesResolver.this.fragment;
                            fragment.mainCatName = "Entrance Exams";
                            fragment.binding.cvExploreAllCourses.setVisibility(View.VISIBLE);
                            // The tapped position is compared with the header adapter's selection;
                            // after the single-group path sets that selection to -1, every tap
                            // clears the subcategories.
                            if (position != fragment.topCategoryAdapter.selectedPosition) {
                                fragment.subCategories.clear();
                                fragment.subCategoryAdapter.notifyDataSetChanged();
                            }
                            Bundle bundle = androidx.appcompat.widget.O.bundleOfString("Cat_Name", categoryName);
                            fragment.analytics.logEvent("LearnScr_headerCourseScr_exploreAll", bundle);
                            if (fragment.showAllCourses) {
                                // The id goes to subCategoryId and the name to lastCategoryId,
                                // sortOrder takes the tapped position, and currentPage is reset to
                                // 0 before loadCoursesPage runs.
                                fragment.subCategoryId = categoryId;
                                fragment.lastCategoryId = categoryName;
                                fragment.sortOrder = position;
                                fragment.currentPage = 0;
                                ExploreCourseFragment.loadCoursesPage(fragment);
                            }
                        }
                    });
                    fragment.binding.elvEntranceExams1.setVisibility(View.VISIBLE);
                    fragment.isCategoryLoaded = true;
                    fragment.binding.elvEntranceExams1.setOnGroupClickListener(new GroupClickBlocker());
                    // The adapter is set before the loop because expandGroup works on the groups
                    // the adapter supplies.
                    fragment.binding.elvEntranceExams1.setAdapter(fragment.courseListAdapter);
                    // Every group is expanded once, so all courses show without tapping a header.
                    for (int i = 0; i < fragment.courseListAdapter.getGroupCount(); i++) {
                        fragment.binding.elvEntranceExams1.expandGroup(i);
                    }
                } else {
                    fragment.binding.elvEntranceExams1.setVisibility(View.GONE);
                    fragment.isCategoryLoaded = false;
                    // Only the first group is used; if it has no categories, hiding the list is
                    // the only change.
                    ArrayList<Category> categories = list.get(0).getCategories();
                    if (categories.size() != 0) {
                        fragment.mainCategories.clear();
                        fragment.mainCategories.addAll(categories);
                        // Both course lists are cleared, but only the enrolled-course adapter is
                        // notified here.
                        fragment.enrolledCourses.clear();
                        fragment.allCourses.clear();
                        fragment.binding.rvCategoryCourses.setVisibility(View.GONE);
                        fragment.enrolledCourseAdapter.notifyDataSetChanged();
                        fragment.getActivity();
                        // A new two-column grid manager is set on each single-group response.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.getActivity(), 2);
                        fragment.binding.rvSubCategories.setLayoutManager(gridLayoutManager);
                        androidx.privacysandbox.ads.adservices.java.internal.a.useDefaultItemAnimator(fragment.binding.rvSubCategories);
                        fragment.binding.rvSubCategories.setVisibility(View.VISIBLE);
                        SubCategoryAdapter categoryAdapter = fragment.topCategoryAdapter;
                        // -1 clears any header selection, and showImages set to true shows every top
                        // category's image.
                        categoryAdapter.selectedPosition = -1;
                        categoryAdapter.showImages = true;
                        categoryAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
