/*
 * Holds typed references to the views of a group detail screen so callers can use them without
 * searching the hierarchy. The views are found elsewhere and passed in, and getRoot returns the
 * top RelativeLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class ActivityGroupDetailBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RecyclerView rvBlocked;
    public final ToolbarBinding toolbar;
    public final LinearLayout llBlocked;
    public final TextView deleteGroup;
    public final TextView tvBlockedList;
    public final TextView exitGroup;
    public final LinearLayout llInviteLink;
    public final RecyclerView rvContacts;
    public final TextView totalParticipants;

    /**
     * Arguments are matched by position, not by name. p4 and p5 must be LinearLayouts and p12 and
     * p13 TextViews, or the casts throw ClassCastException. A null argument is stored as a null
     * field.
     */
    public ActivityGroupDetailBinding(RelativeLayout rootView, TextView deleteGroup, TextView exitGroup, View p3, View p4, View p5, RecyclerView rvBlocked, RecyclerView rvContacts, View p8, View p9, View p10, ToolbarBinding toolbar, View p12, View p13) {
        this.rootView = rootView;
        this.deleteGroup = deleteGroup;
        this.exitGroup = exitGroup;
        this.rvBlocked = rvBlocked;
        this.rvContacts = rvContacts;
        this.toolbar = toolbar;
        this.llBlocked = (LinearLayout) p4;
        this.tvBlockedList = (TextView) p13;
        this.llInviteLink = (LinearLayout) p5;
        this.totalParticipants = (TextView) p12;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
