/*
 * Inflates the payment-failure dialog layout and gathers its required children into final fields,
 * failing fast when any child is absent. inflate looks up each child by ID in a fixed order,
 * nesting one null check inside the next, and only the innermost branch calls the constructor. A
 * null lookup drops out of the nesting with id still set to the failing ID, and the code after the
 * nesting turns that ID into a resource name for the exception message. getRoot then hands back
 * the NestedScrollView root for the caller to attach.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogPaymentFailureBinding implements ViewBinding {

  /**
   * Top of the inflated tree. inflate casts the layout's top view to this class, so the layout
   * must keep a NestedScrollView as its root.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Each of the five CardView fields maps to one cv-prefixed ID checked in inflate. Renaming or
   * removing such an ID in the layout makes inflate throw and name that ID.
   */
  @NonNull
  public final CardView gpayFailureCard;

  @NonNull
  public final CardView otherOptionFailureCard;

  @NonNull
  public final CardView payPalCard;

  @NonNull
  public final CardView payViaCard;

  @NonNull
  public final CardView phonePeFailureCard;

  @NonNull
  public final RoundedImageView paymentBundleImage;

  @NonNull
  public final ImageView phonePeIcon;

  /**
   * The six LinearLayout fields come from the ll- and lr-prefixed IDs. The lookup is generic, so a
   * layout that puts a different widget class under one of these IDs fails with ClassCastException
   * at the assignment, not with the missing-view message.
   */
  @NonNull
  public final LinearLayout headerSubscriptionLayout;

  @NonNull
  public final LinearLayout indianLayout;

  @NonNull
  public final LinearLayout internationalLayout;

  @NonNull
  public final LinearLayout paymentMethodsLayout;

  @NonNull
  public final LinearLayout headerOtherLayout;

  @NonNull
  public final LinearLayout otherHeadingLayout;

  @NonNull
  public final TextView contactUsText;

  @NonNull
  public final TextView homeHeaderText;

  @NonNull
  public final TextView paymentBundleTitleText;

  @NonNull
  public final TextView paymentPriceText;

  @NonNull
  public final TextView phonePeText;

  @NonNull
  public final TextView subTitlePaymentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewMorePlansText;

  /**
   * Stores the views as given, without checks. Many parameters share a type, so the positional
   * call at the end of inflate must follow this order exactly; a swap would still compile and bind
   * the wrong view.
   */
  public DialogPaymentFailureBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView gpayFailureCard, @NonNull CardView otherOptionFailureCard,
      @NonNull CardView payPalCard, @NonNull CardView payViaCard,
      @NonNull CardView phonePeFailureCard, @NonNull RoundedImageView paymentBundleImage,
      @NonNull ImageView phonePeIcon, @NonNull LinearLayout headerSubscriptionLayout,
      @NonNull LinearLayout indianLayout, @NonNull LinearLayout internationalLayout,
      @NonNull LinearLayout paymentMethodsLayout, @NonNull LinearLayout headerOtherLayout,
      @NonNull LinearLayout otherHeadingLayout, @NonNull TextView contactUsText,
      @NonNull TextView homeHeaderText, @NonNull TextView paymentBundleTitleText,
      @NonNull TextView paymentPriceText, @NonNull TextView phonePeText,
      @NonNull TextView subTitlePaymentText, @NonNull TextView titleText,
      @NonNull TextView viewMorePlansText) {
    this.rootView = rootView;
    this.gpayFailureCard = gpayFailureCard;
    this.otherOptionFailureCard = otherOptionFailureCard;
    this.payPalCard = payPalCard;
    this.payViaCard = payViaCard;
    this.phonePeFailureCard = phonePeFailureCard;
    this.paymentBundleImage = paymentBundleImage;
    this.phonePeIcon = phonePeIcon;
    this.headerSubscriptionLayout = headerSubscriptionLayout;
    this.indianLayout = indianLayout;
    this.internationalLayout = internationalLayout;
    this.paymentMethodsLayout = paymentMethodsLayout;
    this.headerOtherLayout = headerOtherLayout;
    this.otherHeadingLayout = otherHeadingLayout;
    this.contactUsText = contactUsText;
    this.homeHeaderText = homeHeaderText;
    this.paymentBundleTitleText = paymentBundleTitleText;
    this.paymentPriceText = paymentPriceText;
    this.phonePeText = phonePeText;
    this.subTitlePaymentText = subTitlePaymentText;
    this.titleText = titleText;
    this.viewMorePlansText = viewMorePlansText;
  }

  /**
   * Every other field is a descendant of this view, because inflate finds them all by searching
   * beneath it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout parameters from a
    // parent and the caller decides where it is attached.
    View view = inflater.inflate(LayoutIds.layout_payment_failure_dialog, null, false);

    // id is reassigned before every lookup, so when a lookup returns null, id still holds the
    // failing ID for the message built after the nesting.
    int id = ViewIds.cvGpayFailure;
    // findChildViewById searches the descendants of view and returns null when none has the ID.
    // Its generic return type takes the class of the variable it is assigned to.
    CardView gpayFailureCard = ViewBindings.findChildViewById(view, id);
    if (gpayFailureCard != null) {
      id = ViewIds.cvOtherOptionFailure;
      CardView otherOptionFailureCard = ViewBindings.findChildViewById(view, id);
      if (otherOptionFailureCard != null) {
        id = ViewIds.cvPayPal;
        CardView payPalCard = ViewBindings.findChildViewById(view, id);
        if (payPalCard != null) {
          id = ViewIds.cvPayViaCard;
          CardView payViaCard = ViewBindings.findChildViewById(view, id);
          if (payViaCard != null) {
            id = ViewIds.cvPhonePeFailure;
            CardView phonePeFailureCard = ViewBindings.findChildViewById(view, id);
            if (phonePeFailureCard != null) {
              id = ViewIds.ivPaymentBundleImage;
              RoundedImageView paymentBundleImage = ViewBindings.findChildViewById(view, id);
              if (paymentBundleImage != null) {
                id = ViewIds.ivPhonePe;
                ImageView phonePeIcon = ViewBindings.findChildViewById(view, id);
                if (phonePeIcon != null) {
                  id = ViewIds.llHeaderSubscription;
                  LinearLayout headerSubscriptionLayout = ViewBindings.findChildViewById(view, id);
                  if (headerSubscriptionLayout != null) {
                    id = ViewIds.llIndian;
                    LinearLayout indianLayout = ViewBindings.findChildViewById(view, id);
                    if (indianLayout != null) {
                      id = ViewIds.llInternational;
                      LinearLayout internationalLayout = ViewBindings.findChildViewById(view, id);
                      if (internationalLayout != null) {
                        id = ViewIds.llPaymentMethods;
                        LinearLayout paymentMethodsLayout = ViewBindings.findChildViewById(view, id);
                        if (paymentMethodsLayout != null) {
                          id = ViewIds.lrHeaderOther;
                          LinearLayout headerOtherLayout = ViewBindings.findChildViewById(view, id);
                          if (headerOtherLayout != null) {
                            id = ViewIds.lrOtherHeading2;
                            LinearLayout otherHeadingLayout = ViewBindings.findChildViewById(view, id);
                            if (otherHeadingLayout != null) {
                              id = ViewIds.tvContactUs;
                              TextView contactUsText = ViewBindings.findChildViewById(view, id);
                              if (contactUsText != null) {
                                id = ViewIds.tvFailedMessage;
                                // tvFailedMessage must exist for inflate to succeed, but it is
                                // only null-checked and never stored, so the binding has no field
                                // for it.
                                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                  id = ViewIds.tvHomeHeader;
                                  TextView homeHeaderText = ViewBindings.findChildViewById(view, id);
                                  if (homeHeaderText != null) {
                                    id = ViewIds.tvOtherPaymentOption;
                                    // tvOtherPaymentOption is likewise required but discarded.
                                    // Together with tvFailedMessage, this means twenty-three IDs
                                    // are checked while only twenty-one child views plus the root
                                    // reach the constructor.
                                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                      id = ViewIds.tvPaymentBundleTitle;
                                      TextView paymentBundleTitleText = ViewBindings.findChildViewById(view, id);
                                      if (paymentBundleTitleText != null) {
                                        id = ViewIds.tvPaymentPrice;
                                        TextView paymentPriceText = ViewBindings.findChildViewById(view, id);
                                        if (paymentPriceText != null) {
                                          id = ViewIds.tvPhonePe;
                                          TextView phonePeText = ViewBindings.findChildViewById(view, id);
                                          if (phonePeText != null) {
                                            id = ViewIds.tvSubTitlePayment;
                                            TextView subTitlePaymentText = ViewBindings.findChildViewById(view, id);
                                            if (subTitlePaymentText != null) {
                                              id = ViewIds.tvTitle;
                                              TextView titleText = ViewBindings.findChildViewById(view, id);
                                              if (titleText != null) {
                                                id = ViewIds.tvViewMorePlans;
                                                TextView viewMorePlansText = ViewBindings.findChildViewById(view, id);
                                                if (viewMorePlansText != null) {
                                                  // Reached only when all twenty-three lookups
                                                  // succeed. The cast assumes the layout's top element
                                                  // is a NestedScrollView and throws
                                                  // ClassCastException otherwise.
                                                  return new DialogPaymentFailureBinding((NestedScrollView) view,
                                                      gpayFailureCard, otherOptionFailureCard, payPalCard,
                                                      payViaCard, phonePeFailureCard, paymentBundleImage,
                                                      phonePeIcon, headerSubscriptionLayout, indianLayout,
                                                      internationalLayout, paymentMethodsLayout,
                                                      headerOtherLayout, otherHeadingLayout, contactUsText,
                                                      homeHeaderText, paymentBundleTitleText,
                                                      paymentPriceText, phonePeText, subTitlePaymentText,
                                                      titleText, viewMorePlansText);
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
    // package:type/entry form, so a missing cvPayPal yields a message ending in id/cvPayPal.
    String missingId = view.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it. The layout and
    // this lookup chain must change together, or every inflation fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
