/*
 * Holds a rounded image and two text views for a row whose LinearLayout root getRoot returns
 * unchanged.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageTextItemBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final RoundedImageView contentImage;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * titleText comes before subtitleText here, unlike the field order, so callers must pass them in
   * this order.
   */
  public ImageTextItemBinding(LinearLayout rootView, RoundedImageView contentImage,
      TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
