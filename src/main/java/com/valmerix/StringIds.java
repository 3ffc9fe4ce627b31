/*
 * Mirrors ten string resource ids from R.string as constants named exactly as in R. The values are
 * resource ids, not text, so showing one needs a lookup through a Context or Resources, such as
 * getString.
 */
package com.valmerix;

public final class StringIds {
    public static final int all_tests_all_videos_all_notes = R.string.all_tests_all_videos_all_notes;
    public static final int all_that_you_need_to_study = R.string.all_that_you_need_to_study;
    public static final int complete_with_friends = R.string.complete_with_friends;
    public static final int continue_learning = R.string.continue_learning;
    public static final int no_more_feed_for_today = R.string.no_more_feed_for_today;
    public static final int snap = R.string.snap;
    public static final int something_went_wrong = R.string.something_went_wrong;
    public static final int start_learning = R.string.start_learning;
    public static final int view_all = R.string.view_all;
    public static final int view_less = R.string.view_less;
}
