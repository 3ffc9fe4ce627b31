/*
 * Handles the SubCoursesListWithCourseId response for TestCourseActivity. It stores the chapter
 * list on the activity, builds a parallel list of chapter names and shows the chapters in
 * earnView. Each response builds a new adapter and layout manager.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.ChapterAdapter;
import com.valmerix.datamodels.ChapterItem;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/** The chapters of the course: kept on the screen and listed for selection. */
public final class SubCoursesCallback extends ResponseResolver<ArrayList<ChapterItem>> {
    private final TestCourseActivity activity;

    public SubCoursesCallback(TestCourseActivity activity, Context context, String params) {
        super(context, "SubCoursesListWithCourseId", params);
        this.activity = activity;
    }

    @Override
    public void success(ArrayList<ChapterItem> chapters) {
        // Views of a finishing or destroyed activity are not touched.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        // The same list object is given to the adapter below, so the screen and the adapter share
        // it.
        activity.subCourses = chapters;
        // A new list each time, so names from an earlier load never remain. Index i matches
        // subCourses index i.
        activity.chapterNames = new ArrayList<>();
        for (ChapterItem item : chapters) activity.chapterNames.add(item.getName());
        activity.chapterAdapter = new ChapterAdapter(activity, chapters);
        // earnView is cast to RecyclerView, so it must be one in the layout.
        RecyclerView list = (RecyclerView) activity.binding.earnView;
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(activity.chapterAdapter);
    }
}
