package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of flash_card_image_text_item_layout under the names FlashCardAdapter uses: the card's
 * web content, the header (logo), the last-slide footer and its four actions.
 */
public final class FlashCardImageTextBinding implements ViewBinding {
    public final CardView rootView;
    public final CardView contentLayout;
    public final WebView webContainer;
    public final ConstraintLayout headerLayout;
    public final ImageView contentView;
    public final ConstraintLayout footerLayout;
    // Locked state: unlock (firstDividerView) and go back (subtitleText); unlocked: back to course
    // (secondDividerView) and view again (titleText).
    public final TextView firstDividerView, subtitleText, secondDividerView, titleText;

    public FlashCardImageTextBinding(CardView rootView, TextView backToCourseTv, ConstraintLayout clCardWebViewClick,
            CardView contentLayout, TextView goBackToCourseTv, ImageView ivFlashLogo, ConstraintLayout llLastPageBtn,
            TextView unlockFlashCardTv, TextView viewAgainTv, WebView wvTextImageData) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.webContainer = wvTextImageData;
        this.headerLayout = clCardWebViewClick;
        this.contentView = ivFlashLogo;
        this.footerLayout = llLastPageBtn;
        this.firstDividerView = unlockFlashCardTv;
        this.subtitleText = goBackToCourseTv;
        this.secondDividerView = backToCourseTv;
        this.titleText = viewAgainTv;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
