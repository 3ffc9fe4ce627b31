/*
 * Binds two layouts that share one set of field names: a RelativeLayout form with edit texts,
 * images and a login button, and a NestedScrollView of five cards with text views. Each
 * constructor fixes layoutId at 0 or 1, and getRoot casts the shared root back to the matching
 * class. Fields whose widget differs between the two, such as list, text5, text6, cardFour and
 * cardFive, are typed to a common supertype, so callers read their concrete class from layoutId.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;

public final class LoginFormBinding implements ViewBinding {
  // Tells which of the layouts sharing this binding the root comes from.
  public final int layoutId;

  public final ViewGroup root;

  public final ViewGroup cardFive;

  public final ViewGroup cardFour;

  public final CardView cardOne;

  public final CardView cardThree;

  public final CardView cardTwo;

  public final View list;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final View text5;

  public final View text6;

  public final TextView text7;

  /**
   * In layout 0, list and text4 are edit texts, text5 and text6 are images, text7 is the login
   * button, and cardFour and cardFive are relative layouts rather than cards.
   */
  public LoginFormBinding(RelativeLayout root, TextView text1, CardView cardOne, CardView cardTwo,
      EditText list, EditText text4, ImageView text5, ImageView text6,
      LoginButton text7, RelativeLayout cardFour, RelativeLayout cardFive,
      TextView text2, CardView cardThree, TextView text3) {
    this.layoutId = 0;
    this.root = root;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
    this.list = list;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }

  /**
   * In layout 1 all five cards are CardViews, list is a LinearLayout, and every text field holds a
   * TextView.
   */
  public LoginFormBinding(NestedScrollView root, CardView cardOne, CardView cardTwo,
      CardView cardThree, CardView cardFour, CardView cardFive, LinearLayout list, TextView text1,
      TextView text2, TextView text3, TextView text4, TextView text5, TextView text6,
      TextView text7) {
    this.layoutId = 1;
    this.root = root;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
    this.list = list;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }

  @Override
  public View getRoot() {
    // A root whose class does not match layoutId throws ClassCastException here.
    switch (layoutId) {
      case 0:
         return (RelativeLayout) root;
      default:
         return (NestedScrollView) root;
    }
  }
}
