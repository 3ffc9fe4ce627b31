/*
 * Works on the fragment's public fields: chapters gives the picked chapter, testsByCourse maps
 * that chapter to its tests, and tests is the list the adapter is told to redraw. The click is
 * logged and the picker closed before the position is checked. So an out-of-range tap still closes
 * the picker but keeps the list and the selection as they were.
 */
package com.valmerix.Course;

import android.view.View;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Test;
import com.valmerix.fragment.UnAttemptedTestFragment;

import java.util.ArrayList;

/** A chapter picked in the unattempted tab's chapter filter: the list shows that chapter's tests. */
public class ChapterSelectListener implements ItemClickCallback {
    private final UnAttemptedTestFragment fragment;
    private final int type;

    public ChapterSelectListener(UnAttemptedTestFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onItemClick(int position, View view) {
        if (fragment.analytics != null) {
            fragment.analytics.logEvent("LearnScr_headerTestScr_chapters_list_clk", null);
        }
        if (fragment.chapterDialog != null) {
            fragment.chapterDialog.dismiss();
        }
        if (position < 0 || position >= fragment.chapters.size()) {
            return;
        }
        fragment.selectedChapterPosition = position;
        // A chapter without an entry in the map leaves the list empty, because the clear runs
        // regardless.
        ArrayList<Test> chapterTests = fragment.testsByCourse.get(fragment.chapters.get(position));
        // The list is cleared and refilled in place, so the same list object holds the new tests.
        fragment.tests.clear();
        if (chapterTests != null) {
            fragment.tests.addAll(chapterTests);
        }
        if (fragment.testsAdapter != null) {
            fragment.testsAdapter.notifyDataSetChanged();
        }
    }
}
