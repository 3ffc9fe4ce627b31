/*
 * Gives direct field access to the six views of a stats card. The constructor stores each view it
 * receives unchanged and getRoot returns the outer card, so the binding does no lookups and relies
 * on its caller to supply the right views.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardStatsBinding implements ViewBinding {
  public final CardView rootView;

  public final CardView detailCard;

  public final ImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public CardStatsBinding(CardView rootView, CardView detailCard,
      ImageView icon, TextView titleText, TextView subtitleText,
      TextView valueText) {
    this.rootView = rootView;
    this.detailCard = detailCard;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
