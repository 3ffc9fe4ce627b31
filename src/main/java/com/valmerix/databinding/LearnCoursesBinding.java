package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

/** A section of the Learn tab's feed (fragment_learn), bound by HomeBinding. */
public final class LearnCoursesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AddCourseLayoutBinding addCourseLayout;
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
        this.rootView = (LinearLayout) root;
        this.addCourseLayout = AddCourseLayoutBinding.bind(c.o(R.id.addCourseLayout, root));
        this.allCoursesShownView = (View) c.o(R.id.allCoursesShownView, root);
        this.categoryTabsLayout = (View) c.o(R.id.categoryTabsLayout, root);
        this.enrolledCoursesLayout = (View) c.o(R.id.enrolledCoursesLayout, root);
        this.subCategoryList = (View) c.o(R.id.subCategoryList, root);
        this.subCategoryTitle = (View) c.o(R.id.subCategoryTitle, root);
        this.viewMoreLayout = (View) c.o(R.id.viewMoreLayout, root);
        this.viewMoreText = (TextView) c.o(R.id.viewMoreText, root);
        this.ivViewToggle = (ImageView) c.o(R.id.ivViewToggle, root);
        this.rvMyCourses = (androidx.recyclerview.widget.RecyclerView) c.o(R.id.rvMyCourses, root);
    }

    public static LearnCoursesBinding bind(View root) {
        return root == null ? null : new LearnCoursesBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
