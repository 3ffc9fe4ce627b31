/*
 * Binds a toolbar layout from a root that is already inflated, so screens can reach its buttons,
 * title, user area and notification area by field. bind runs 19 lookups in a fixed order, each
 * only after the previous one succeeded, and throws with the resource name of the first missing
 * view. Fourteen of the found views go into the binding; the other five are looked up only so that
 * a layout lacking them is rejected. getRoot returns the LinearLayout root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root LinearLayout, which bind obtains by casting its argument rather than by lookup.
   */
  public final LinearLayout rootView;

  public final ImageView backButton;

  public final ImageView closeButton;

  public final ImageView doneButton;

  public final ImageView infoButton;

  public final ImageView moreButton;

  public final ImageView navButton;

  public final ImageView notificationButton;

  public final ImageView rotateButton;

  public final ImageView searchButton;

  public final ImageView shareButton;

  /**
   * Filled from ivUsrImg.
   */
  public final ImageView userImage;

  /**
   * Filled from llUser.
   */
  public final LinearLayout userLayout;

  /**
   * Filled from rlNotification; rlLeftSideIcon and rlRightSideIcon are checked but not kept.
   */
  public final RelativeLayout notificationLayout;

  /**
   * Filled from tvTitle; tvDone and tvNotificationCount are checked but not kept.
   */
  public final TextView titleText;

  public ToolbarBinding(LinearLayout rootView, ImageView backButton, ImageView closeButton,
      ImageView doneButton, ImageView infoButton, ImageView moreButton, ImageView navButton,
      ImageView notificationButton, ImageView rotateButton, ImageView searchButton,
      ImageView shareButton, ImageView userImage, LinearLayout userLayout,
      RelativeLayout notificationLayout, TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.infoButton = infoButton;
    this.moreButton = moreButton;
    this.navButton = navButton;
    this.notificationButton = notificationButton;
    this.rotateButton = rotateButton;
    this.searchButton = searchButton;
    this.shareButton = shareButton;
    this.userImage = userImage;
    this.userLayout = userLayout;
    this.notificationLayout = notificationLayout;
    this.titleText = titleText;
  }

  public static ToolbarBinding bind(View rootView) {
    // id is updated before every lookup, so on a null result it names the view that was missing;
    // clRotate is required but not stored.
    int id = ViewIds.clRotate;
    ConstraintLayout clRotate = ViewBindings.findChildViewById(rootView, id);
    if (clRotate != null) {
      id = ViewIds.ivBackButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton != null) {
        id = ViewIds.ivClose;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
          id = ViewIds.ivDone;
          ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
          if (doneButton != null) {
            id = ViewIds.ivInfo;
            ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton != null) {
              id = ViewIds.ivMore;
              ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
              if (moreButton != null) {
                id = ViewIds.ivNavButton;
                ImageView navButton = ViewBindings.findChildViewById(rootView, id);
                if (navButton != null) {
                  id = ViewIds.ivNotification;
                  ImageView notificationButton = ViewBindings.findChildViewById(rootView, id);
                  if (notificationButton != null) {
                    id = ViewIds.ivRotate;
                    ImageView rotateButton = ViewBindings.findChildViewById(rootView, id);
                    if (rotateButton != null) {
                      id = ViewIds.ivSearch;
                      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
                      if (searchButton != null) {
                        id = ViewIds.ivShare;
                        ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
                        if (shareButton != null) {
                          id = ViewIds.ivUsrImg;
                          ImageView userImage = ViewBindings.findChildViewById(rootView, id);
                          if (userImage != null) {
                            id = ViewIds.llUser;
                            LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
                            if (llUser != null) {
                              // rlLeftSideIcon is only required; its lookup result is dropped
                              // after the null check.
                              id = ViewIds.rlLeftSideIcon;
                              RelativeLayout rlLeftSideIcon = ViewBindings.findChildViewById(rootView, id);
                              if (rlLeftSideIcon != null) {
                                id = ViewIds.rlNotification;
                                RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
                                if (rlNotification != null) {
                                  id = ViewIds.rlRightSideIcon;
                                  RelativeLayout rlRightSideIcon = ViewBindings.findChildViewById(rootView, id);
                                  if (rlRightSideIcon != null) {
                                    // The root is cast because ViewBindings.findChildViewById
                                    // searches only the root's descendants. A root that is not a
                                    // LinearLayout throws ClassCastException here, after the first
                                    // 16 lookups.
                                    LinearLayout rootLayout = (LinearLayout) rootView;
                                    id = ViewIds.tvDone;
                                    TextView tvDone = ViewBindings.findChildViewById(rootView, id);
                                    if (tvDone != null) {
                                      id = ViewIds.tvNotificationCount;
                                      TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
                                      if (tvNotificationCount != null) {
                                        id = ViewIds.tvTitle;
                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                          // The argument order follows the constructor, not the
                                          // lookup order: llUser and rlNotification go to
                                          // userLayout and notificationLayout, and tvTitle goes to
                                          // titleText.
                                          return new ToolbarBinding(rootLayout, backButton, closeButton, doneButton, infoButton, moreButton, navButton, notificationButton, rotateButton, searchButton, shareButton, userImage, llUser, rlNotification, tvTitle);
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
    // Example: if clRotate, ivBackButton and ivClose exist but ivDone does not, id is
    // ViewIds.ivDone when control drops out of the nested checks, and the message names ivDone's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    // The same LinearLayout that bind cast from its argument.
    return rootView;
  }
}
