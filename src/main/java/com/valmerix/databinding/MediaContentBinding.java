/*
 * Plain holder for the views of a media content screen, with no lookup logic of its own. Whoever
 * constructs it must supply every view. getRoot always returns the ConstraintLayout passed as the
 * first argument.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MediaContentBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;
    public final LinearLayout contentLayout;
    public final ImageView avatarImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView bannerImage;
    public final TextView messageText;
    public final TextView actionText;
    public final TextView footerText;
    public final WebView webView;
    public final NestedScrollView scrollView;
    public final RoundedImageView roundedImage;
    public final LottieAnimationView animationView;

    /**
     * Parameters come in a different order from the field declarations. For example, scrollView is
     * the second argument but is declared near the end, so callers must follow this signature
     * rather than the field list.
     */
    public MediaContentBinding(
            ConstraintLayout rootView,
            NestedScrollView scrollView, ImageView avatarImage, ImageView bannerImage,
            RoundedImageView roundedImage, LinearLayout contentLayout,
            LottieAnimationView animationView, WebView webView,
            TextView titleText, TextView subtitleText, TextView messageText,
            TextView actionText, TextView footerText) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.roundedImage = roundedImage;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.webView = webView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    /**
     * Returns the same rootView for the life of the object; unlike the other bindings there is no
     * variant switch.
     */
    @Override
    public final View getRoot() { return rootView; }
}
