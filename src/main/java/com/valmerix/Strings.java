/*
 * Mirrors twenty-two R.string ids under their R names. As in the other holders, the fields store
 * ids, so the text is resolved at use through Resources.
 */
package com.valmerix;

public final class Strings {
    public static final int congratulations_only = R.string.congratulations_only;
    public static final int docs = R.string.docs;
    public static final int docs_amp_videos = R.string.docs_amp_videos;
    public static final int docs_amp_videos_viewed = R.string.docs_amp_videos_viewed;
    public static final int docs_videos_viewed_n = R.string.docs_videos_viewed_n;
    /**
     * ten, fifty and hundred each come with a _docs and a _tests variant, so a new level of this
     * kind needs three ids here.
     */
    public static final int fifty = R.string.fifty;
    public static final int fifty_docs = R.string.fifty_docs;
    public static final int fifty_tests = R.string.fifty_tests;
    public static final int hundred = R.string.hundred;
    public static final int hundred_docs = R.string.hundred_docs;
    public static final int hundred_tests = R.string.hundred_tests;
    public static final int ten = R.string.ten;
    public static final int ten_docs = R.string.ten_docs;
    public static final int ten_tests = R.string.ten_tests;
    public static final int tests = R.string.tests;
    public static final int tests_attempted_1 = R.string.tests_attempted_1;
    public static final int tests_attempted_n = R.string.tests_attempted_n;
    public static final int time = R.string.time;
    public static final int times = R.string.times;
    public static final int viewed = R.string.viewed;
    public static final int you_have_completed = R.string.you_have_completed;
    public static final int zero_time = R.string.zero_time;
}
