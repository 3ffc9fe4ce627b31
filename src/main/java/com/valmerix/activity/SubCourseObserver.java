package com.valmerix.activity;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;

import java.util.ArrayList;

/** The stored list of opened course ids (kind 0): kept in itemList with this course added, then saved again. */
public final class SubCourseObserver implements Observer<ArrayList<String>> {
    public final SubCourseActivity__ activity;
    public final int kind;

    public SubCourseObserver(SubCourseActivity__ activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(ArrayList<String> ids) {
        activity.itemList.clear();
        if (ids != null) activity.itemList.addAll(ids);
        if (activity.courseId != null && !activity.itemList.contains(activity.courseId)) {
            activity.itemList.add(activity.courseId);
            activity.setCacheData(new Gson().toJson(activity.itemList));
        }
    }
}
