/*
 * Serves as one LiveData observer class for two different owners, picked by the type code given at
 * construction. Type 0 expects a SubCourseActivity__ owner and list values. Any other type expects
 * a LearnFragment owner and course-detail values. A mismatched pair fails with ClassCastException
 * on the first change.
 */
package com.valmerix.activity;

import androidx.lifecycle.Observer;

import com.valmerix.databinding.UpNextBinding;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.fragment.LearnFragment;

import java.util.ArrayList;

public final class ListObserverDispatcher implements Observer {
    public final int type;
    public final Object owner;

    public ListObserverDispatcher(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        Object owner = this.owner;
        switch (this.type) {
            case 0:
                ArrayList arrayList = (ArrayList) value;
                // A null or empty list leaves the current items in place instead of clearing them.
                if (arrayList != null && arrayList.size() != 0) {
                    SubCourseActivity__ subCourseActivity__ = (SubCourseActivity__) owner;
                    // Clearing and refilling keeps the same list instance, so anything holding
                    // itemList sees the new items.
                    subCourseActivity__.itemList.clear();
                    ArrayList selectedIds = subCourseActivity__.itemList;
                    selectedIds.addAll(arrayList);
                    selectedIds.size();
                }
                return;
            default:
                CourseDetailsObject courseDetailsObject = (CourseDetailsObject) value;
                if (courseDetailsObject != null) {
                    LearnFragment learnFragment = (LearnFragment) owner;
                    UpNextBinding upNextBinding = learnFragment.binding.upNext;
                    LearnFragment.showUpNextCourse(learnFragment, courseDetailsObject, upNextBinding.courseNameText, upNextBinding.courseInfoText, upNextBinding.courseImage, upNextBinding.courseCard);
                }
                return;
        }
    }
}
