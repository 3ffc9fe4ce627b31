/*
 * Groups the seven views of an image card, a LinearLayout root with an icon, a card and four text
 * views, so callers reach them through fields instead of repeated id lookups; the constructor only
 * stores the given references and getRoot hands back the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView caption;

  public ImageCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull CardView card, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull TextView value, @NonNull TextView caption) {
    this.rootView = rootView;
    this.icon = icon;
    this.card = card;
    this.title = title;
    this.subtitle = subtitle;
    this.value = value;
    this.caption = caption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
