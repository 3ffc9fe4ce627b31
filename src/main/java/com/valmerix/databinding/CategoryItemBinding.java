package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Wraps one of two row layouts. Check layoutVariant before relying on the concrete type of
 * imageView, which is a RoundedImageView only when it is 1.
 */
public final class CategoryItemBinding implements ViewBinding {
  // Which of the two layouts this binding was created for.
  public final int layoutVariant;

  public final LinearLayout rootView;

  public final TextView titleText;

  public final ImageView imageView;

  // The last text view is checked by the caller but not kept.
  public CategoryItemBinding(LinearLayout rootView, TextView titleText, ImageView imageView,
      TextView otherText) {
    layoutVariant = 0;
    this.rootView = rootView;
    this.titleText = titleText;
    this.imageView = imageView;
  }

  /**
   * Argument order differs from the other constructor: the image comes before the title.
   */
  public CategoryItemBinding(LinearLayout rootView, RoundedImageView imageView, TextView titleText) {
    layoutVariant = 1;
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
