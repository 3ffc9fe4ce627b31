/*
 * Collects the views of a leaderboard layout rooted in a NestedScrollView. The caller supplies all
 * of them and the constructor stores them without lookups or checks, while getRoot returns the
 * scroll view for attaching. A custom tab layout and a custom view pager are kept side by side,
 * but nothing here links them.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.CustomViewPager;

public final class FragmentLeaderboardBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final TextView tvViewAll;
    public final RelativeLayout rlInviteLinkData;
    public final RelativeLayout rlAttemptTest;
    public final TextView tvInviteLink;
    public final RelativeLayout llLeaderboardData;
    public final CustomViewPager mViewPager;
    public final RecyclerView rvCommonTest;
    public final TextView tvMessage;
    public final TextView copyLink;
    public final Button invite;
    public final Button invite2;
    public final Button invite3;
    public final TextView shareLink;
    public final CustomTabLayout tabs;

    /**
     * Arguments are matched by position in alphabetical id order, which differs from the field
     * order above. invite, invite2 and invite3 are three Buttons in a row, so swapping two still
     * compiles and later setup lands on the wrong button.
     */
    public FragmentLeaderboardBinding(NestedScrollView rootView, TextView copyLink, View p2, Button invite, Button invite2, Button invite3, View p6, RelativeLayout llLeaderboardData, CustomViewPager mViewPager, RelativeLayout rlAttemptTest, RelativeLayout rlInviteLinkData, RecyclerView rvCommonTest, View p12, View p13, View p14, TextView shareLink, CustomTabLayout tabs, TextView tvInviteLink, TextView tvMessage, TextView tvViewAll) {
        this.rootView = rootView;
        this.copyLink = copyLink;
        this.invite = invite;
        this.invite2 = invite2;
        this.invite3 = invite3;
        this.llLeaderboardData = llLeaderboardData;
        this.mViewPager = mViewPager;
        this.rlAttemptTest = rlAttemptTest;
        this.rlInviteLinkData = rlInviteLinkData;
        this.rvCommonTest = rvCommonTest;
        this.shareLink = shareLink;
        this.tabs = tabs;
        this.tvInviteLink = tvInviteLink;
        this.tvMessage = tvMessage;
        this.tvViewAll = tvViewAll;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
