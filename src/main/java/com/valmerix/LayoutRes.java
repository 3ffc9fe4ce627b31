/*
 * Mirrors four layout resource ids from R.layout as constants, keeping each R name unchanged.
 */
package com.valmerix;

public final class LayoutRes {
    public static final int fragment_class_inner_leaderboard = R.layout.fragment_class_inner_leaderboard;
    public static final int fragment_class_question = R.layout.fragment_class_question;
    public static final int fragment_saved_list = R.layout.fragment_saved_list;
    public static final int fragment_viewed_content = R.layout.fragment_viewed_content;
}
