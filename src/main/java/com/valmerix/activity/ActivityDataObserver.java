/*
 * Updates one of two activities from an RxJava stream, with `mode` choosing which. Mode 0 treats
 * the activity as a JoinNewCourseActivity and each emission as a CourseListResponse page: the
 * first page resets the list, then active courses are appended and the adapter is refreshed. Any
 * other mode treats the activity as a LevelActivity and each emission as UserLevelStats, parsing
 * string counts into the activity's totals and showing or hiding milestone and award badge views.
 * The activity passed in must match the mode, or the cast in onNext or onError throws
 * ClassCastException. onSubscribe and onComplete do nothing for any mode.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.StringRes;
import com.valmerix.adapter.CourseAdapter;
import com.valmerix.datamodels.CourseItem;
import com.valmerix.datamodels.CourseListResponse;
import com.valmerix.datamodels.UserLevelStats;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ActivityDataObserver implements Observer {
    /**
     * Fixed at construction and read by onNext and onError: 0 selects the course page handling,
     * and every other value selects the level stats handling.
     */
    public final int mode;
    /**
     * The single target of every callback; it is cast to the concrete activity type on each call,
     * so its runtime type must match mode.
     */
    public final BaseActivity activity;

    public ActivityDataObserver(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void prepare() {
    }

    private void release() {
    }

    private void handleFailure(Throwable e) {
    }

    private void onDisposableAttached(Disposable d) {
    }

    private void onDisposableReleased(Disposable d) {
    }

    @Override
    public void onSubscribe(Disposable d) {
        {
            switch(mode) {
                
            }
        }
    }

    @Override
    public void onNext(Object o) {
        BaseActivity topic = activity;
        switch(mode) {
            case 0: {
                CourseListResponse response = (CourseListResponse) o;
                new Gson().toJson(response);
                JoinNewCourseActivity courseActivity = (JoinNewCourseActivity) topic;
                // The loading flag and the load-more spinner are cleared before the list is
                // touched, on empty and non-empty pages alike.
                courseActivity.isLoading = false;
                courseActivity.binding.loadMoreLayout.progressBar.setVisibility(View.GONE);
                // hasMore is copied straight from this page's response, so the paging state always
                // reflects the latest answer.
                courseActivity.hasMore = response.getHasMore();
                // Page 0 is a fresh load, so old rows are dropped and the adapter is told at once.
                // Without this step an empty first page would skip the block below and leave stale
                // rows on screen.
                if (courseActivity.page == 0) {
                    courseActivity.courseList.clear();
                    courseActivity.courseAdapter.courses = courseActivity.courseList;
                    courseActivity.courseAdapter.notifyDataSetChanged();
                }
                // Both the full-screen loader and the error panel are hidden on every successful
                // page, which undoes the error state shown by onError.
                courseActivity.binding.loadingView.setVisibility(View.GONE);
                courseActivity.binding.errorLayout.errorContainer.setVisibility(View.GONE);
                // An empty later page leaves the adapter untouched. Only active items are added, so a
                // page can add fewer rows than it returned.
                if (response.getCourses().size() != 0) {
                    for (CourseItem item : response.getCourses()) {
                        if (item.isActive()) {
                            courseActivity.courseList.add(item);
                        }
                    }
                    CourseAdapter adapter = courseActivity.courseAdapter;
                    // The adapter is pointed at the list instance the activity owns and then fully
                    // redrawn. For example, a page of 10 items with 7 active grows the list by 7.
                    adapter.courses = courseActivity.courseList;
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                // Any mode other than 0 lands here. A null stats object leaves every field and
                // view unchanged.
                UserLevelStats stats = (UserLevelStats) o;
                if (stats != null) {
                    boolean empty = TextUtils.isEmpty(stats.getDocsCount());
                    LevelActivity levelActivity = (LevelActivity) topic;
                    // Counts arrive as strings. An empty value or "0" skips the update, so the
                    // previous totalDocs is kept. A non-numeric string makes Integer.parseInt
                    // throw NumberFormatException out of onNext.
                    if (!empty && !stats.getDocsCount().equalsIgnoreCase("0")) {
                        levelActivity.totalDocs = Integer.parseInt(stats.getDocsCount());
                    }
                    if (!TextUtils.isEmpty(stats.getTestsCount()) && !stats.getTestsCount().equalsIgnoreCase("0")) {
                        levelActivity.totalTests = Integer.parseInt(stats.getTestsCount());
                        // The tests badge is shown for any nonzero count here, but the check below
                        // hides it again when the total is under 10. For example, 4 tests is shown
                        // here and then hidden.
                        levelActivity.binding.latstAchievments.testsBadgeLayout.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(stats.getLevel()) && !stats.getLevel().equalsIgnoreCase("0")) {
                        Integer.parseInt(stats.getLevel());
                        int level = levelActivity.totalLevel;
                        levelActivity.getClass();
                    }
                    if (!TextUtils.isEmpty(stats.getHighestCount()) && !stats.getHighestCount().equalsIgnoreCase("0")) {
                        // highestCount only ever grows: with 12 stored and 8 received, it stays
                        // 12.
                        int parseInt = Integer.parseInt(stats.getHighestCount());
                        if (parseInt > levelActivity.highestCount) {
                            levelActivity.highestCount = parseInt;
                        }
                    }
                    // The three badge counts are copied as they are, with no empty or zero
                    // filtering, and they drive the award rows further down.
                    levelActivity.threeXCount = stats.getFirstBadgeCount();
                    levelActivity.fiveXCount = stats.getSecondBadgeCount();
                    levelActivity.sevenXCount = stats.getThirdBadgeCount();
                    // When both totals are zero, milestones and both badges are hidden. The two
                    // visibility checks that follow then do nothing, because each is guarded by a
                    // nonzero total.
                    if (levelActivity.totalDocs == 0 && levelActivity.totalTests == 0) {
                        levelActivity.binding.latstAchievments.milestonesLayout.setVisibility(View.GONE);
                        levelActivity.binding.latstAchievments.testsBadgeLayout.setVisibility(View.GONE);
                        levelActivity.binding.latstAchievments.docBadgeLayout.setVisibility(View.GONE);
                    }
                    // A docs total under 10 hides only the doc badge and leaves milestonesLayout
                    // as it was. A total of 10 or more shows both.
                    int docs = levelActivity.totalDocs;
                    if (docs != 0) {
                        if (docs >= 10) {
                            levelActivity.binding.latstAchievments.milestonesLayout.setVisibility(View.VISIBLE);
                            levelActivity.binding.latstAchievments.docBadgeLayout.setVisibility(View.VISIBLE);
                        } else {
                            levelActivity.binding.latstAchievments.docBadgeLayout.setVisibility(View.GONE);
                        }
                    }
                    // Tests follow the same rule, so milestonesLayout becomes visible if either
                    // total reaches 10. For example, 3 docs and 15 tests show milestones with only
                    // the tests badge.
                    int tests = levelActivity.totalTests;
                    if (tests != 0) {
                        if (tests >= 10) {
                            levelActivity.binding.latstAchievments.milestonesLayout.setVisibility(View.VISIBLE);
                            levelActivity.binding.latstAchievments.testsBadgeLayout.setVisibility(View.VISIBLE);
                        } else {
                            levelActivity.binding.latstAchievments.testsBadgeLayout.setVisibility(View.GONE);
                        }
                    }
                    // Picks the highest tier reached out of 100, 50 and 10. For example, 73 docs
                    // shows "50" with the fifty_docs text, and a total under 10 leaves both doc
                    // texts unchanged.
                    int docsMilestone = levelActivity.totalDocs;
                    if (docsMilestone >= 100) {
                        levelActivity.binding.latstAchievments.docCount1.setText("100");
                        levelActivity.binding.latstAchievments.docCount2.setText(StringRes.hundred_docs);
                    } else if (docsMilestone >= 50) {
                        levelActivity.binding.latstAchievments.docCount1.setText("50");
                        levelActivity.binding.latstAchievments.docCount2.setText(StringRes.fifty_docs);
                    } else if (docsMilestone >= 10) {
                        levelActivity.binding.latstAchievments.docCount1.setText("10");
                        levelActivity.binding.latstAchievments.docCount2.setText(StringRes.ten_docs);
                    }
                    // The same tiers apply to tests, using the test string resources.
                    int testsMilestone = levelActivity.totalTests;
                    if (testsMilestone >= 100) {
                        levelActivity.binding.latstAchievments.testCount1.setText("100");
                        levelActivity.binding.latstAchievments.testCount2.setText(StringRes.hundred_tests);
                    } else if (testsMilestone >= 50) {
                        levelActivity.binding.latstAchievments.testCount1.setText("50");
                        levelActivity.binding.latstAchievments.testCount2.setText(StringRes.fifty_tests);
                    } else if (testsMilestone >= 10) {
                        levelActivity.binding.latstAchievments.testCount1.setText("10");
                        levelActivity.binding.latstAchievments.testCount2.setText(StringRes.ten_tests);
                    }
                    // Each award row follows one pattern. A positive count shows the awards layout
                    // and the icon, hides the overlay view, and uses the times1 label for counts
                    // above 1 or time1 for exactly 1. A zero or negative count shows "0" with
                    // time1 and the overlay. awardsLayout is only ever made visible in this
                    // method, so it stays visible once any count has been positive.
                    if (levelActivity.threeXCount > 0) {
                        levelActivity.binding.latstAchievments.awardsLayout.setVisibility(View.VISIBLE);
                        levelActivity.binding.latstAchievments.view3x.setVisibility(View.GONE);
                        levelActivity.binding.latstAchievments.firstBadgeIcon.setVisibility(View.VISIBLE);
                        if (levelActivity.threeXCount > 1) {
                            levelActivity.binding.latstAchievments.tvFirstBadgeTimes.setText(levelActivity.threeXCount + " " + levelActivity.getString(StringRes.times1));
                        } else {
                            levelActivity.binding.latstAchievments.tvFirstBadgeTimes.setText(levelActivity.threeXCount + " " + levelActivity.getString(StringRes.time1));
                        }
                    } else {
                        levelActivity.binding.latstAchievments.tvFirstBadgeTimes.setText("0 " + levelActivity.getString(StringRes.time1));
                        levelActivity.binding.latstAchievments.view3x.setVisibility(View.VISIBLE);
                    }
                    // Second award row, driven by fiveXCount with view5x as its overlay.
                    if (levelActivity.fiveXCount > 0) {
                        levelActivity.binding.latstAchievments.awardsLayout.setVisibility(View.VISIBLE);
                        levelActivity.binding.latstAchievments.view5x.setVisibility(View.GONE);
                        levelActivity.binding.latstAchievments.secondBadgeIcon.setVisibility(View.VISIBLE);
                        if (levelActivity.fiveXCount > 1) {
                            levelActivity.binding.latstAchievments.tvSecondBadgeTimes.setText(levelActivity.fiveXCount + " " + levelActivity.getString(StringRes.times1));
                        } else {
                            levelActivity.binding.latstAchievments.tvSecondBadgeTimes.setText(levelActivity.fiveXCount + " " + levelActivity.getString(StringRes.time1));
                        }
                    } else {
                        levelActivity.binding.latstAchievments.tvSecondBadgeTimes.setText("0 " + levelActivity.getString(StringRes.time1));
                        levelActivity.binding.latstAchievments.view5x.setVisibility(View.VISIBLE);
                    }
                    // Third award row, driven by sevenXCount with view7x as its overlay.
                    if (levelActivity.sevenXCount > 0) {
                        levelActivity.binding.latstAchievments.awardsLayout.setVisibility(View.VISIBLE);
                        levelActivity.binding.latstAchievments.view7x.setVisibility(View.GONE);
                        levelActivity.binding.latstAchievments.thirdBadgeIcon.setVisibility(View.VISIBLE);
                        if (levelActivity.sevenXCount > 1) {
                            levelActivity.binding.latstAchievments.tvThirdBadgeTimes.setText(levelActivity.sevenXCount + " " + levelActivity.getString(StringRes.times1));
                        } else {
                            levelActivity.binding.latstAchievments.tvThirdBadgeTimes.setText(levelActivity.sevenXCount + " " + levelActivity.getString(StringRes.time1));
                        }
                    } else {
                        levelActivity.binding.latstAchievments.tvThirdBadgeTimes.setText("0 " + levelActivity.getString(StringRes.time1));
                        levelActivity.binding.latstAchievments.view7x.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        switch(mode) {
            case 0: {
                // A failed course page clears the loading flag and both spinners and shows the
                // error container. The list, page and hasMore are left as they were.
                JoinNewCourseActivity courseActivity = (JoinNewCourseActivity) activity;
                courseActivity.isLoading = false;
                courseActivity.binding.loadMoreLayout.progressBar.setVisibility(View.GONE);
                courseActivity.binding.loadingView.setVisibility(View.GONE);
                courseActivity.binding.errorLayout.errorContainer.setVisibility(View.VISIBLE);
                break;
            }
            default:
                // In the level stats mode an error changes no field or view.
                e.getMessage();
                break;
        }
    }

    @Override
    public void onComplete() {
        switch(mode) {
            
        }
    }
}
