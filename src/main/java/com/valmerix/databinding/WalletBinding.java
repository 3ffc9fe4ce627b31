/*
 * Binds wallet views from several layouts through generic Object fields, recording in layoutId
 * which layout supplied the root so getRoot can cast it back. bind treats the given view as a
 * CardView and requires five children by id. It stores the card itself, ivMoney and the amount
 * text, with layoutId 3. A missing child ends the labeled block and throws a NullPointerException
 * naming its id.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class WalletBinding implements ViewBinding {
  // Tells which of the layouts sharing this binding the root comes from.
  public final int layoutId;

  public final ViewGroup root;

  public final Object amount;

  public final Object card;

  public final Object icon;

  /**
   * Accepts any layoutId; 0 and 1 need a RelativeLayout root and any other value a CardView root,
   * or getRoot throws ClassCastException.
   */
  public WalletBinding(ViewGroup root, Object card, Object icon, Object amount, int layoutId) {
    this.layoutId = layoutId;
    this.root = root;
    this.card = card;
    this.icon = icon;
    this.amount = amount;
  }

  @Override
  public View getRoot() {
    switch (layoutId) {
      case 0:
         return (RelativeLayout) root;
      case 1:
         return (RelativeLayout) root;
      case 2:
         return (CardView) root;
      default:
         return (CardView) root;
    }
  }

  public static WalletBinding bind(View rootView) {
    // The cast happens before any lookup, so a root that is not a CardView fails with
    // ClassCastException rather than the missing-view message.
    CardView card = (CardView) rootView;
    int id;
    missingId: {
      id = R.id.ivMoney;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      // llApplyWallet, llEduMoneyLabel and tvApplyWallet must be present but are not kept.
      id = R.id.llApplyWallet;
      LinearLayout llApplyWallet = ViewBindings.findChildViewById(rootView, id);
      if (llApplyWallet == null) {
        break missingId;
      }

      id = R.id.llEduMoneyLabel;
      LinearLayout llEduMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (llEduMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tvApplyWallet;
      TextView tvApplyWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyWallet == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      return new WalletBinding(card, card, ivMoney, tvWalletAmount, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
