/*
 * Serves two list item layouts through one binding type. One is a LinearLayout with a rounded
 * image, a text holder and a nested RecyclerView; the other is a ConstraintLayout built from an
 * image and radio buttons. The constructor used sets layoutId to 0 or 1, and getRoot casts the
 * shared root back by that value. Fields whose widget differs between the two are typed as View,
 * so their concrete class depends on layoutId.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ListItemBinding implements ViewBinding {
  // Tells which of the layouts sharing this binding the root comes from.
  public final int layoutId;

  public final ViewGroup root;

  public final View ivToggleIcon;

  public final View llTextHolder;

  public final View rvHeaderList;

  public final TextView secondView;

  public final TextView textOne;

  public final TextView textThree;

  public final TextView textTwo;

  public ListItemBinding(LinearLayout root, RoundedImageView ivToggleIcon,
      LinearLayout llTextHolder, RecyclerView rvHeaderList, TextView textOne, TextView textTwo,
      TextView secondView, TextView textThree) {
    this.layoutId = 0;
    this.root = root;
    this.ivToggleIcon = ivToggleIcon;
    this.llTextHolder = llTextHolder;
    this.rvHeaderList = rvHeaderList;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.secondView = secondView;
    this.textThree = textThree;
  }

  /**
   * Layout 1 reuses the field names for different widgets: llTextHolder holds an ImageView, while
   * ivToggleIcon, rvHeaderList and textThree hold radio buttons.
   */
  public ListItemBinding(ConstraintLayout root, ImageView llTextHolder, RadioButton ivToggleIcon,
      RadioButton rvHeaderList, RadioButton textThree, TextView textOne, TextView textTwo,
      TextView secondView) {
    this.layoutId = 1;
    this.root = root;
    this.llTextHolder = llTextHolder;
    this.ivToggleIcon = ivToggleIcon;
    this.rvHeaderList = rvHeaderList;
    this.textThree = textThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.secondView = secondView;
  }

  @Override
  public View getRoot() {
    switch (layoutId) {
      case 0:
         return (LinearLayout) root;
      default:
         // Any layoutId other than 0 expects a ConstraintLayout root.
         return (ConstraintLayout) root;
    }
  }
}
