package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.valmerix.R;

public final class ContentMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout appBarLayout;
    public final ImageView ivMenu;
    public final ImageView ivMessages;
    public final ImageView ivSearch;
    public final ImageView ivStoreInfo;
    public final ImageView ivStreak;
    public final RelativeLayout rlBanner;
    public final RelativeLayout rlNotification;
    public final TextView tvEmoney;
    public final TextView tvHeaderTitle;
    public final TextView tvNotificationCount;
    public final TextView tvStreak;
    public final ViewPager viewPager;

    private ContentMainBinding(LinearLayout rootView, LinearLayout appBarLayout, ImageView ivMenu, ImageView ivMessages, ImageView ivSearch, ImageView ivStoreInfo, ImageView ivStreak, RelativeLayout rlBanner, RelativeLayout rlNotification, TextView tvEmoney, TextView tvHeaderTitle, TextView tvNotificationCount, TextView tvStreak, ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ivMenu = ivMenu;
        this.ivMessages = ivMessages;
        this.ivSearch = ivSearch;
        this.ivStoreInfo = ivStoreInfo;
        this.ivStreak = ivStreak;
        this.rlBanner = rlBanner;
        this.rlNotification = rlNotification;
        this.tvEmoney = tvEmoney;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvNotificationCount = tvNotificationCount;
        this.tvStreak = tvStreak;
        this.viewPager = viewPager;
    }

    public static ContentMainBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.appBarLayout;
            LinearLayout appBarLayout = (LinearLayout) c.o(id, rootView);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.ivMenu;
            ImageView ivMenu = (ImageView) c.o(id, rootView);
            if (ivMenu == null) {
                break missingId;
            }
            id = R.id.ivMessages;
            ImageView ivMessages = (ImageView) c.o(id, rootView);
            if (ivMessages == null) {
                break missingId;
            }
            id = R.id.ivSearch;
            ImageView ivSearch = (ImageView) c.o(id, rootView);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.ivStoreInfo;
            ImageView ivStoreInfo = (ImageView) c.o(id, rootView);
            if (ivStoreInfo == null) {
                break missingId;
            }
            id = R.id.ivStreak;
            ImageView ivStreak = (ImageView) c.o(id, rootView);
            if (ivStreak == null) {
                break missingId;
            }
            id = R.id.rlBanner;
            RelativeLayout rlBanner = (RelativeLayout) c.o(id, rootView);
            if (rlBanner == null) {
                break missingId;
            }
            id = R.id.rlNotification;
            RelativeLayout rlNotification = (RelativeLayout) c.o(id, rootView);
            if (rlNotification == null) {
                break missingId;
            }
            id = R.id.tvEmoney;
            TextView tvEmoney = (TextView) c.o(id, rootView);
            if (tvEmoney == null) {
                break missingId;
            }
            id = R.id.tvHeaderTitle;
            TextView tvHeaderTitle = (TextView) c.o(id, rootView);
            if (tvHeaderTitle == null) {
                break missingId;
            }
            id = R.id.tvNotificationCount;
            TextView tvNotificationCount = (TextView) c.o(id, rootView);
            if (tvNotificationCount == null) {
                break missingId;
            }
            id = R.id.tvStreak;
            TextView tvStreak = (TextView) c.o(id, rootView);
            if (tvStreak == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) c.o(id, rootView);
            if (viewPager == null) {
                break missingId;
            }
            return new ContentMainBinding((LinearLayout) rootView, appBarLayout, ivMenu, ivMessages, ivSearch, ivStoreInfo, ivStreak, rlBanner, rlNotification, tvEmoney, tvHeaderTitle, tvNotificationCount, tvStreak, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
