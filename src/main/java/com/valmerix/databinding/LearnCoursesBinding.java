/*
 * Binds a LinearLayout root and resolves, by ID, a nested AddCourseLayoutBinding, six plain views,
 * a text, an image and a RecyclerView. bind returns null for a null root instead of throwing. The
 * constructor checks nothing, so a plain-view field is null when its ID is absent.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/** A section of the Learn tab's feed (fragment_learn), bound by HomeBinding. */
public final class LearnCoursesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AddCourseLayoutBinding addCourseLayout;
    /**
     * These six fields are typed as plain View, so the layout may use any view class for them
     * without a cast failure.
     */
    public final View allCoursesShownView;
    public final View categoryTabsLayout;
    public final View enrolledCoursesLayout;
    public final View subCategoryList;
    public final View subCategoryTitle;
    public final View viewMoreLayout;
    public final TextView viewMoreText;
    public final ImageView ivViewToggle;
    public final androidx.recyclerview.widget.RecyclerView rvMyCourses;

    private LearnCoursesBinding(View root) {
        // Throws ClassCastException if the given root is not a LinearLayout.
        this.rootView = (LinearLayout) root;
        // Finds the addCourseLayout child first and hands it to AddCourseLayoutBinding.bind, so
        // that nested binding is built from its own subtree rather than from this root.
        this.addCourseLayout = AddCourseLayoutBinding.bind(ViewBindings.findChildViewById(root, R.id.addCourseLayout));
        this.allCoursesShownView = ViewBindings.findChildViewById(root, R.id.allCoursesShownView);
        this.categoryTabsLayout = ViewBindings.findChildViewById(root, R.id.categoryTabsLayout);
        this.enrolledCoursesLayout = ViewBindings.findChildViewById(root, R.id.enrolledCoursesLayout);
        this.subCategoryList = ViewBindings.findChildViewById(root, R.id.subCategoryList);
        this.subCategoryTitle = ViewBindings.findChildViewById(root, R.id.subCategoryTitle);
        this.viewMoreLayout = ViewBindings.findChildViewById(root, R.id.viewMoreLayout);
        this.viewMoreText = (TextView) ViewBindings.findChildViewById(root, R.id.viewMoreText);
        this.ivViewToggle = (ImageView) ViewBindings.findChildViewById(root, R.id.ivViewToggle);
        this.rvMyCourses = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(root, R.id.rvMyCourses);
    }

    /**
     * Null in, null out: callers must check the result before reading fields.
     */
    public static LearnCoursesBinding bind(View root) {
        return root == null ? null : new LearnCoursesBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
