/*
 * Holds a CardView root and its image, layouts and three text views for a rounded card. The class
 * has only a constructor and getRoot, with no inflate or bind, so whoever builds it must find and
 * pass each view. The @NonNull annotations are not checked at runtime.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedCardBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final RoundedImageView roundedImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    /**
     * Assigns fields in parameter order. titleText, subtitleText and valueText share a type, so
     * swapped arguments compile and bind the wrong text view.
     */
    public RoundedCardBinding(@NonNull CardView rootView,
                              @NonNull LinearLayout infoLayout,
                              @NonNull RoundedImageView roundedImage,
                              @NonNull ConstraintLayout contentLayout,
                              @NonNull TextView titleText,
                              @NonNull TextView subtitleText,
                              @NonNull TextView valueText) {
        this.rootView = rootView;
        this.infoLayout = infoLayout;
        this.roundedImage = roundedImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
