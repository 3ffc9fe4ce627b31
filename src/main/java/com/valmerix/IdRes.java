/*
 * Exposes ten view ids from R.id under unchanged names, so code can look views up through this
 * class; each field only mirrors its R entry.
 */
package com.valmerix;

public final class IdRes {
    public static final int llHeader = R.id.llHeader;
    public static final int mSwipeRefreshLayout = R.id.mSwipeRefreshLayout;
    public static final int placeholder = R.id.placeholder;
    public static final int rvLeaderBoard = R.id.rvLeaderBoard;
    public static final int rvQuestions = R.id.rvQuestions;
    public static final int rvRecentlyViewed = R.id.rvRecentlyViewed;
    public static final int rvSavedList = R.id.rvSavedList;
    public static final int tvName = R.id.tvName;
    public static final int tvResultType = R.id.tvResultType;
    public static final int tvTestCount = R.id.tvTestCount;
}
