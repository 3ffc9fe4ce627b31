/*
 * Holds the views of an item rooted in a CardView. The caller locates every view and passes it to
 * the constructor, which only stores them, and getRoot returns the CardView root. There is no
 * inflate or bind method here, so each lookup happens in the calling code.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemStudyparentBinding implements ViewBinding {
    public final CardView rootView;
    /**
     * rootCard is a field separate from rootView although both are CardViews. The constructor
     * takes them as separate arguments, so they refer to the same object only if the caller passes
     * the same view twice.
     */
    public final CardView rootCard, cvViewMore1;
    public final LinearLayout llDocuments, llTests, llVideos, lrNoaActivity, lrStreakDetail;
    public final RelativeLayout rlMainItem, rlNoMoreActivities;
    public final RecyclerView rvChildStudy;
    public final TextView tvContentCount, tvDate, tvDay, tvDocCount, tvLabelDocuments, tvLabelTests, tvLabelVideos,
            tvStartLearning, tvStrk, tvTstCount, tvVidCount;
    public final View vSeparator;

    /**
     * The twenty-three arguments follow the field declaration order, and many of them share a
     * type. Five LinearLayouts and then eleven TextViews each run back to back, so a caller that
     * passes two of them in the wrong order still compiles but binds each view to the other's
     * field.
     */
    public ItemStudyparentBinding(CardView rootView, CardView rootCard, CardView cvViewMore1, LinearLayout llDocuments,
            LinearLayout llTests, LinearLayout llVideos, LinearLayout lrNoaActivity, LinearLayout lrStreakDetail,
            RelativeLayout rlMainItem, RelativeLayout rlNoMoreActivities, RecyclerView rvChildStudy, TextView tvContentCount,
            TextView tvDate, TextView tvDay, TextView tvDocCount, TextView tvLabelDocuments, TextView tvLabelTests,
            TextView tvLabelVideos, TextView tvStartLearning, TextView tvStrk, TextView tvTstCount, TextView tvVidCount,
            View vSeparator) {
        // No argument is checked for null, so a null passed in stays in its field until it is
        // used.
        this.rootView = rootView;
        this.rootCard = rootCard;
        this.cvViewMore1 = cvViewMore1;
        this.llDocuments = llDocuments;
        this.llTests = llTests;
        this.llVideos = llVideos;
        this.lrNoaActivity = lrNoaActivity;
        this.lrStreakDetail = lrStreakDetail;
        this.rlMainItem = rlMainItem;
        this.rlNoMoreActivities = rlNoMoreActivities;
        this.rvChildStudy = rvChildStudy;
        this.tvContentCount = tvContentCount;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvDocCount = tvDocCount;
        this.tvLabelDocuments = tvLabelDocuments;
        this.tvLabelTests = tvLabelTests;
        this.tvLabelVideos = tvLabelVideos;
        this.tvStartLearning = tvStartLearning;
        this.tvStrk = tvStrk;
        this.tvTstCount = tvTstCount;
        this.tvVidCount = tvVidCount;
        this.vSeparator = vSeparator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
