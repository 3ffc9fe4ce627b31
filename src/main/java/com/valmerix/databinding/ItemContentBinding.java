/*
 * Holds the views of a content row that the caller has already located. The constructor only
 * stores them and getRoot returns the LinearLayout root. There is no inflate or bind method here,
 * so building an instance means finding each view first and passing it in.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

/** item_content: one row of a chapter's content list. */
public final class ItemContentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RoundedImageView ivIconImage, ivIconTestImage;
    public final LinearLayout llContentStats, llLiveStats;
    public final CardView mCardView;
    public final RelativeLayout rlVidIcon;
    public final TextView tvContentTitle, tvContentType, tvLive, tvLiveDate, tvLiveDateSubCourse, tvLiveTime, tvNumber,
            tvQuestionCount, tvTotalTime, tvUnlock, tvUnlockDynamic, tvUnlockLive, tvViewed;

    /**
     * After the root, the arguments run in alphabetical order by name, which is also the order of
     * the field declarations. The thirteen TextViews form one unbroken run, so passing two of them
     * in the wrong order still compiles and silently binds each to the other's field.
     */
    public ItemContentBinding(LinearLayout rootView, RoundedImageView ivIconImage, RoundedImageView ivIconTestImage,
            LinearLayout llContentStats, LinearLayout llLiveStats, CardView mCardView, RelativeLayout rlVidIcon,
            TextView tvContentTitle, TextView tvContentType, TextView tvLive, TextView tvLiveDate, TextView tvLiveDateSubCourse,
            TextView tvLiveTime, TextView tvNumber, TextView tvQuestionCount, TextView tvTotalTime, TextView tvUnlock,
            TextView tvUnlockDynamic, TextView tvUnlockLive, TextView tvViewed) {
        // No argument is checked for null, so any null the caller passes stays in its field until
        // it is used.
        this.rootView = rootView;
        this.ivIconImage = ivIconImage;
        this.ivIconTestImage = ivIconTestImage;
        this.llContentStats = llContentStats;
        this.llLiveStats = llLiveStats;
        this.mCardView = mCardView;
        this.rlVidIcon = rlVidIcon;
        this.tvContentTitle = tvContentTitle;
        this.tvContentType = tvContentType;
        this.tvLive = tvLive;
        this.tvLiveDate = tvLiveDate;
        this.tvLiveDateSubCourse = tvLiveDateSubCourse;
        this.tvLiveTime = tvLiveTime;
        this.tvNumber = tvNumber;
        this.tvQuestionCount = tvQuestionCount;
        this.tvTotalTime = tvTotalTime;
        this.tvUnlock = tvUnlock;
        this.tvUnlockDynamic = tvUnlockDynamic;
        this.tvUnlockLive = tvUnlockLive;
        this.tvViewed = tvViewed;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
