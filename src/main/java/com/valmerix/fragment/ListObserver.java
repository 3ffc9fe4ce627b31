/*
 * Copies each non-empty course list emitted by the observed LiveData into SearchTestFragment's
 * course list, then redraws its adapter.
 */
package com.valmerix.fragment;

import java.util.ArrayList;

public final class ListObserver implements androidx.lifecycle.Observer<ArrayList> {
    public final SearchTestFragment fragment;

    public ListObserver(SearchTestFragment searchTestFragment) {
        this.fragment = searchTestFragment;
    }

    @Override
    public void onChanged(ArrayList arrayList) {
        ArrayList arrayList2 = arrayList;
        // A null or empty emission is ignored, so the courses already on screen stay instead of
        // being cleared.
        if (arrayList2 == null || arrayList2.size() == 0) {
            return;
        }
        fragment.getCourseList().clear();
        fragment.getCourseList().addAll(arrayList2);
        fragment.getCourseAdapter().notifyDataSetChanged();
    }
}
