/*
 * Republishes five drawable resource ids from R as constants of this class, under the same names
 * as their R entries.
 */
package com.valmerix;

public final class DrawableIds {
    public static final int ic_compete_with_friend = R.drawable.ic_compete_with_friend;
    public static final int ic_dotss_hollow = R.drawable.ic_dotss_hollow;
    public static final int ic_infinity_user_18dp = R.drawable.ic_infinity_user_18dp;
    public static final int ic_toggle_left = R.drawable.ic_toggle_left;
    public static final int ic_toggle_right = R.drawable.ic_toggle_right;
}
