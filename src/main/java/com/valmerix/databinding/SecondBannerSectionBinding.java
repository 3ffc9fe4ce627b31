/*
 * Binds a second banner section under a LinearLayout root by looking up a button container, a
 * close icon, a scroll container and two text views by ID.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class SecondBannerSectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout bannerButton2;
    public final ImageView closeButton2;
    public final ScrollView scrollContainer;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * No lookup is checked: missing IDs leave their fields null. Only a found view of the wrong
     * type, or a root that is not a LinearLayout, raises ClassCastException.
     */
    private SecondBannerSectionBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.bannerButton2 = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.bannerButton2);
        this.closeButton2 = (ImageView) ViewBindings.findChildViewById(root, R.id.closeButton2);
        this.scrollContainer = (ScrollView) ViewBindings.findChildViewById(root, R.id.scrollContainer);
        this.subtitleText = (TextView) ViewBindings.findChildViewById(root, R.id.subtitleText);
        this.titleText = (TextView) ViewBindings.findChildViewById(root, R.id.titleText);
    }

    public static SecondBannerSectionBinding bind(View root) {
        return new SecondBannerSectionBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
