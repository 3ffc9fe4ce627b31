/*
 * Binds course_test_options, a LinearLayout made of nested difficulty, practice, create-test and
 * header sections plus a divider. bind finds each section's root by id and immediately hands it to
 * that section's own bind, so the result holds child bindings rather than raw views. Every section
 * and the divider are required.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class CourseTestOptionsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final DifficultyLayoutBinding difficultyLayout;
    public final PracticeLayoutBinding practiceLayout;
    public final CreateTestLayoutBinding createTestLayout;
    public final View divider;
    public final CourseTestHeaderBinding headerLayout;

    private CourseTestOptionsBinding(LinearLayout rootView, DifficultyLayoutBinding difficultyLayout, PracticeLayoutBinding practiceLayout, CreateTestLayoutBinding createTestLayout, View divider, CourseTestHeaderBinding headerLayout) {
        this.rootView = rootView;
        this.difficultyLayout = difficultyLayout;
        this.practiceLayout = practiceLayout;
        this.createTestLayout = createTestLayout;
        this.divider = divider;
        this.headerLayout = headerLayout;
    }

    public static CourseTestOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CourseTestOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.course_test_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CourseTestOptionsBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.difficultyLayout;
            // Each section is bound as soon as it is found. A failure inside a nested bind, such
            // as CreateTestLayoutBinding.bind missing its card, throws from there, and the later
            // ids here are never checked.
            View difficultyLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (difficultyLayoutView == null) {
                break missingId;
            }
            DifficultyLayoutBinding difficultyLayout = DifficultyLayoutBinding.bind(difficultyLayoutView);
            id = R.id.practiceLayout;
            View practiceLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (practiceLayoutView == null) {
                break missingId;
            }
            PracticeLayoutBinding practiceLayout = PracticeLayoutBinding.bind(practiceLayoutView);
            id = R.id.createTestLayout;
            View createTestLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (createTestLayoutView == null) {
                break missingId;
            }
            CreateTestLayoutBinding createTestLayout = CreateTestLayoutBinding.bind(createTestLayoutView);
            // The divider has no binding of its own and is kept as a plain View.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            View headerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (headerLayoutView == null) {
                break missingId;
            }
            // CourseTestHeaderBinding.bind also needs a title child and a LinearLayout header
            // root, which adds its own failure cases after all the outer checks have passed.
            CourseTestHeaderBinding headerLayout = CourseTestHeaderBinding.bind(headerLayoutView);
            return new CourseTestOptionsBinding((LinearLayout) rootView, difficultyLayout, practiceLayout, createTestLayout, divider, headerLayout);
        }
        // This is reached only for ids of this layout; errors from nested binds carry the nested
        // view's id instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
