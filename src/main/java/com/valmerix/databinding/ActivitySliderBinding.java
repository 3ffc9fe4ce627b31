/*
 * One binding class serves two differently shaped view trees, each built by its own constructor.
 * The first constructor fills the fields for one set of views and the second fills a disjoint set;
 * every field the chosen constructor does not assign stays null. Both constructors set rootLayout
 * to the root and look up rlRoot, so those two fields and getRoot work either way.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class ActivitySliderBinding implements ViewBinding {
    /**
     * None of these fields is final, so both constructors can leave some of them unset, and any
     * holder of the binding can reassign them later.
     */
    public RelativeLayout rootView;
    public RetryStateBinding placeholder;
    public RelativeLayout rlShareLayout;
    public RelativeLayout rlDeviceLimit;
    public RecyclerView rvGroupChat;
    public TextView tvDeviceName;
    public MultiContainerBinding firstPost;
    public RecyclerView rvDots;
    public TextView tvDeviceNameLabel;
    public TextView tvMessage;
    public TextView tvTimer;
    public CardView cvGoogleButton;
    public LinearLayout llAsk;
    public LinearLayout llContent;
    public LinearLayout llQuestion;
    public LinearLayout llShare;
    public LinearLayout llTest;
    public LinearLayout llUpload;
    public RelativeLayout rlRoot;
    public RelativeLayout rootLayout;
    public TextView tvLoginAnother;

    public ActivitySliderBinding(RelativeLayout rootView, MultiContainerBinding firstPost, LinearLayout llAsk, LinearLayout llContent, LinearLayout llQuestion, LinearLayout llShare, LinearLayout llTest, LinearLayout llUpload, RetryStateBinding placeholder, RelativeLayout rlShareLayout, RecyclerView rvGroupChat) {
        this.rootView = rootView;
        this.firstPost = firstPost;
        this.llAsk = llAsk;
        this.llContent = llContent;
        this.llQuestion = llQuestion;
        this.llShare = llShare;
        this.llTest = llTest;
        this.llUpload = llUpload;
        this.placeholder = placeholder;
        this.rlShareLayout = rlShareLayout;
        this.rvGroupChat = rvGroupChat;
        // rootLayout is a second reference to the same RelativeLayout as rootView, not a separate
        // child view.
        this.rootLayout = rootView;
        // findChildViewById searches only below the root and yields null when rlRoot is absent
        // from this tree.
        this.rlRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlRoot);
    }

    /**
     * On objects built here, firstPost, placeholder, rlShareLayout, rvGroupChat and the ll fields
     * stay null, so code shared between both trees must know which constructor was used.
     */
    public ActivitySliderBinding(RelativeLayout rootView, CardView cvGoogleButton, View p2, View p3, RelativeLayout rlDeviceLimit, RecyclerView rvDots, TextView tvDeviceName, TextView tvDeviceNameLabel, TextView tvLoginAnother, TextView tvMessage, TextView tvTimer) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.cvGoogleButton = cvGoogleButton;
        this.rlDeviceLimit = rlDeviceLimit;
        this.rvDots = rvDots;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceNameLabel = tvDeviceNameLabel;
        this.tvLoginAnother = tvLoginAnother;
        this.tvMessage = tvMessage;
        this.tvTimer = tvTimer;
        this.rlRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlRoot);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
