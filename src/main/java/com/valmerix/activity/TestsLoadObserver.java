/*
 * Observes a test-list request for TestInstructionsActivity. onNext groups the returned tests by
 * course name into the activity's testsByCourse map and chapterItems list, refreshes the chapter
 * adapter, swaps the course list for the chapter list and sets the title. onError shows a dialog
 * whose positive button repeats the fetch through TestInstructionsActivity.fetchUnattemptedTests.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.StringRes;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.TestListResponse;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class TestsLoadObserver implements Observer<TestListResponse> {
    public final TestInstructionsActivity activity;
    public final String title;
    public final String courseId;
    public TestsLoadObserver(TestInstructionsActivity activity, String title, String courseId) {
        this.activity = activity;
        this.title = title;
        this.courseId = courseId;
    }


    @Override
    public void onSubscribe(Disposable disposable) {
    }
    @Override
    public void onError(Throwable e) {
        TestInstructionsActivity activity = this.activity;
        new CommonDialog2(activity).showDialog(activity.getString(StringRes.error), "Something went wrong!\n Try again.", activity.getString(StringRes.okay), activity.getString(StringRes.cancel), true, new CommonDialog2.CommonDialogListener() {
            @Override
            public void onNegativeClick() {
            }

            @Override
            public void onPositiveClick() {
                // Reuses the courseId and title captured at construction.
                TestInstructionsActivity.fetchUnattemptedTests(activity, courseId, title);
            }
        });
    }

    @Override
    public void onNext(TestListResponse j) {
        ArrayList<Test> list = new ArrayList<>();
        if (j != null) {
            list.addAll(j.getTests());
        }
        // A null or empty response leaves the existing grouping and views untouched.
        if (list.size() != 0) {
            activity.testsByCourse.clear();
            activity.chapterItems.clear();
            for (Test test: list) {
                // Tests without a course name are skipped, so they appear in no group.
                if (TextUtils.isEmpty(test.getCourseName())) {
                    continue;
                }
                // Each step builds a fresh list, copies the course's earlier tests into it,
                // appends the current test and replaces the map entry. For example, tests A1, B1,
                // A2 give A -> [A1, A2] and B -> [B1], with chapterItems [A, B] in first-seen
                // order.
                ArrayList<Test> chapterItems = new ArrayList<>();
                if (!activity.testsByCourse.containsKey(test.getCourseName())) {
                    chapterItems.add(test);
                    activity.chapterItems.add(test.getCourseName());
                } else {
                    ArrayList<Test> prevItems = activity.testsByCourse.get(test.getCourseName());
                    if (prevItems != null) {
                        chapterItems.addAll(prevItems);
                    }
                    chapterItems.add(test);
                }
                activity.testsByCourse.put(test.getCourseName(), chapterItems);
            }
            activity.chapterAdapter.notifyDataSetChanged();
            activity.courseList.setVisibility(View.GONE);
            activity.chapterList.setVisibility(View.VISIBLE);
            activity.titleView.setText(title);
        }
    }

    @Override
    public void onComplete() {
    }
}
