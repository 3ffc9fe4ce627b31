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

/**
 * Serves two screens, chosen by mode. Mode 0 expects a JoinNewCourseActivity and a
 * CourseListResponse. Any other mode expects a LevelActivity and a UserLevelStats. A mismatched
 * pairing throws ClassCastException in onNext.
 */
public final class ActivityDataObserver implements Observer {
    public final int mode;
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
                // Mode 0 has no null check, so the response must be non-null by the time
                // getHasMore is called.
                CourseListResponse response = (CourseListResponse) o;
                new Gson().j(response);
                JoinNewCourseActivity courseActivity = (JoinNewCourseActivity) topic;
                // The loading flag and footer spinner are reset before any branch, so they clear
                // even when the page brings no courses.
                courseActivity.isLoading = false;
                courseActivity.binding.loadMoreLayout.progressBar.setVisibility(View.GONE);
                courseActivity.hasMore = response.getHasMore();
                // Page 0 is a fresh load, so earlier results are dropped and replaced. Later pages
                // append to the same list.
                if (courseActivity.page == 0) {
                    courseActivity.courseList.clear();
                }
                courseActivity.binding.loadingView.setVisibility(View.GONE);
                courseActivity.binding.errorLayout.errorContainer.setVisibility(View.GONE);
                // An empty page leaves the adapter untouched. Only active items are added, so a
                // page can add fewer rows than it returned.
                if (response.getCourses().size() != 0) {
                    for (CourseItem item : response.getCourses()) {
                        if (item.isActive()) {
                            courseActivity.courseList.add(item);
                        }
                    }
                    CourseAdapter adapter = courseActivity.courseAdapter;
                    // The adapter is pointed at the activity's list and fully refreshed, since
                    // rows may have been cleared as well as added.
                    adapter.courses = courseActivity.courseList;
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                UserLevelStats stats = (UserLevelStats) o;
                if (stats != null) {
                    boolean empty = TextUtils.isEmpty(stats.getDocsCount());
                    LevelActivity levelActivity = (LevelActivity) topic;
                    // Counts arrive as strings. Empty or "0" leaves the stored value as it was
                    // rather than resetting it. Non-numeric text makes parseInt throw
                    // NumberFormatException out of onNext.
                    if (!empty && !stats.getDocsCount().equalsIgnoreCase("0")) {
                        levelActivity.docsCount = Integer.parseInt(stats.getDocsCount());
                    }
                    // The tests badge is shown for any nonzero count here, then hidden again below
                    // if the count is under 10.
                    if (!TextUtils.isEmpty(stats.getTestsCount()) && !stats.getTestsCount().equalsIgnoreCase("0")) {
                        levelActivity.testsCount = Integer.parseInt(stats.getTestsCount());
                        levelActivity.binding.badgesLayout.testsBadge.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(stats.getLevel()) && !stats.getLevel().equalsIgnoreCase("0")) {
                        Integer.parseInt(stats.getLevel());
                        int level = LevelActivity.level;
                        levelActivity.getClass();
                    }
                    if (!TextUtils.isEmpty(stats.getHighestCount()) && !stats.getHighestCount().equalsIgnoreCase("0")) {
                        // highestCount only ever rises. With 7 stored and 5 received, it stays 7.
                        int parseInt = Integer.parseInt(stats.getHighestCount());
                        if (parseInt > levelActivity.highestCount) {
                            levelActivity.highestCount = parseInt;
                        }
                    }
                    levelActivity.firstBadgeCount = stats.getFirstBadgeCount();
                    levelActivity.secondBadgeCount = stats.getSecondBadgeCount();
                    levelActivity.thirdBadgeCount = stats.getThirdBadgeCount();
                    // When both counts are zero, the whole milestones section and both badges are
                    // hidden.
                    if (levelActivity.docsCount == 0 && levelActivity.testsCount == 0) {
                        levelActivity.binding.badgesLayout.milestonesLayout.setVisibility(View.GONE);
                        levelActivity.binding.badgesLayout.testsBadge.setVisibility(View.GONE);
                        levelActivity.binding.badgesLayout.docsBadge.setVisibility(View.GONE);
                    }
                    int docs = levelActivity.docsCount;
                    // A badge needs at least 10. A count from 1 to 9 hides that badge but never
                    // hides the milestones layout.
                    if (docs != 0) {
                        if (docs >= 10) {
                            levelActivity.binding.badgesLayout.milestonesLayout.setVisibility(View.VISIBLE);
                            levelActivity.binding.badgesLayout.docsBadge.setVisibility(View.VISIBLE);
                        } else {
                            levelActivity.binding.badgesLayout.docsBadge.setVisibility(View.GONE);
                        }
                    }
                    int tests = levelActivity.testsCount;
                    if (tests != 0) {
                        if (tests >= 10) {
                            levelActivity.binding.badgesLayout.milestonesLayout.setVisibility(View.VISIBLE);
                            levelActivity.binding.badgesLayout.testsBadge.setVisibility(View.VISIBLE);
                        } else {
                            levelActivity.binding.badgesLayout.testsBadge.setVisibility(View.GONE);
                        }
                    }
                    int docsMilestone = levelActivity.docsCount;
                    // Shows the highest tier reached. For example, 73 docs shows "50". Below 10,
                    // the previous text stays.
                    if (docsMilestone >= 100) {
                        levelActivity.binding.badgesLayout.tvDocsMilestone.setText("100");
                        levelActivity.binding.badgesLayout.tvDocsLabel.setText(StringRes.hundred_docs);
                    } else if (docsMilestone >= 50) {
                        levelActivity.binding.badgesLayout.tvDocsMilestone.setText("50");
                        levelActivity.binding.badgesLayout.tvDocsLabel.setText(StringRes.fifty_docs);
                    } else if (docsMilestone >= 10) {
                        levelActivity.binding.badgesLayout.tvDocsMilestone.setText("10");
                        levelActivity.binding.badgesLayout.tvDocsLabel.setText(StringRes.ten_docs);
                    }
                    int testsMilestone = levelActivity.testsCount;
                    if (testsMilestone >= 100) {
                        levelActivity.binding.badgesLayout.tvTestsMilestone.setText("100");
                        levelActivity.binding.badgesLayout.tvTestsLabel.setText(StringRes.hundred_tests);
                    } else if (testsMilestone >= 50) {
                        levelActivity.binding.badgesLayout.tvTestsMilestone.setText("50");
                        levelActivity.binding.badgesLayout.tvTestsLabel.setText(StringRes.fifty_tests);
                    } else if (testsMilestone >= 10) {
                        levelActivity.binding.badgesLayout.tvTestsMilestone.setText("10");
                        levelActivity.binding.badgesLayout.tvTestsLabel.setText(StringRes.ten_tests);
                    }
                    // More than one uses the plural string and exactly one the singular. Zero or a
                    // negative count shows "0" with the singular and the empty placeholder. The
                    // awards layout is only ever made visible here, never hidden.
                    if (levelActivity.firstBadgeCount > 0) {
                        levelActivity.binding.badgesLayout.awardsLayout.setVisibility(View.VISIBLE);
                        levelActivity.binding.badgesLayout.firstBadgeEmpty.setVisibility(View.GONE);
                        levelActivity.binding.badgesLayout.firstBadgeIcon.setVisibility(View.VISIBLE);
                        if (levelActivity.firstBadgeCount > 1) {
                            levelActivity.binding.badgesLayout.tvFirstBadgeTimes.setText(levelActivity.firstBadgeCount + " " + levelActivity.getString(StringRes.times1));
                        } else {
                            levelActivity.binding.badgesLayout.tvFirstBadgeTimes.setText(levelActivity.firstBadgeCount + " " + levelActivity.getString(StringRes.time1));
                        }
                    } else {
                        levelActivity.binding.badgesLayout.tvFirstBadgeTimes.setText("0 " + levelActivity.getString(StringRes.time1));
                        levelActivity.binding.badgesLayout.firstBadgeEmpty.setVisibility(View.VISIBLE);
                    }
                    if (levelActivity.secondBadgeCount > 0) {
                        levelActivity.binding.badgesLayout.awardsLayout.setVisibility(View.VISIBLE);
                        levelActivity.binding.badgesLayout.secondBadgeEmpty.setVisibility(View.GONE);
                        levelActivity.binding.badgesLayout.secondBadgeIcon.setVisibility(View.VISIBLE);
                        if (levelActivity.secondBadgeCount > 1) {
                            levelActivity.binding.badgesLayout.tvSecondBadgeTimes.setText(levelActivity.secondBadgeCount + " " + levelActivity.getString(StringRes.times1));
                        } else {
                            levelActivity.binding.badgesLayout.tvSecondBadgeTimes.setText(levelActivity.secondBadgeCount + " " + levelActivity.getString(StringRes.time1));
                        }
                    } else {
                        levelActivity.binding.badgesLayout.tvSecondBadgeTimes.setText("0 " + levelActivity.getString(StringRes.time1));
                        levelActivity.binding.badgesLayout.secondBadgeEmpty.setVisibility(View.VISIBLE);
                    }
                    if (levelActivity.thirdBadgeCount > 0) {
                        levelActivity.binding.badgesLayout.awardsLayout.setVisibility(View.VISIBLE);
                        levelActivity.binding.badgesLayout.thirdBadgeEmpty.setVisibility(View.GONE);
                        levelActivity.binding.badgesLayout.thirdBadgeIcon.setVisibility(View.VISIBLE);
                        if (levelActivity.thirdBadgeCount > 1) {
                            levelActivity.binding.badgesLayout.tvThirdBadgeTimes.setText(levelActivity.thirdBadgeCount + " " + levelActivity.getString(StringRes.times1));
                        } else {
                            levelActivity.binding.badgesLayout.tvThirdBadgeTimes.setText(levelActivity.thirdBadgeCount + " " + levelActivity.getString(StringRes.time1));
                        }
                    } else {
                        levelActivity.binding.badgesLayout.tvThirdBadgeTimes.setText("0 " + levelActivity.getString(StringRes.time1));
                        levelActivity.binding.badgesLayout.thirdBadgeEmpty.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        switch(mode) {
            case 0:
                break;
            default:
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
