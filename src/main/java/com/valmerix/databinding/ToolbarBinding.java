package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.ViewIds;

/**
 * Every icon in the layout is required. bind fails unless all of them exist, even on a screen that
 * uses only a few.
 */
public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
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

  public final ImageView userImage;

  public final LinearLayout userLayout;

  public final RelativeLayout notificationLayout;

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

  /**
   * The root must be a LinearLayout. Each lookup must succeed in the order shown, otherwise
   * nothing is built and the first missing id is reported.
   */
  public static ToolbarBinding bind(View rootView) {
    // clRotate is required but not stored in the binding.
    int id = ViewIds.clRotate;
    ConstraintLayout clRotate = (ConstraintLayout) androidx.compose.ui.input.key.c.o(id, rootView);
    if (clRotate != null) {
      id = ViewIds.ivBackButton;
      ImageView backButton = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
      if (backButton != null) {
        id = ViewIds.ivClose;
        ImageView closeButton = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
        if (closeButton != null) {
          id = ViewIds.ivDone;
          ImageView doneButton = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
          if (doneButton != null) {
            id = ViewIds.ivInfo;
            ImageView infoButton = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
            if (infoButton != null) {
              id = ViewIds.ivMore;
              ImageView moreButton = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
              if (moreButton != null) {
                id = ViewIds.ivNavButton;
                ImageView navButton = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
                if (navButton != null) {
                  id = ViewIds.ivNotification;
                  ImageView notificationButton = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
                  if (notificationButton != null) {
                    id = ViewIds.ivRotate;
                    ImageView rotateButton = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
                    if (rotateButton != null) {
                      id = ViewIds.ivSearch;
                      ImageView searchButton = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
                      if (searchButton != null) {
                        id = ViewIds.ivShare;
                        ImageView shareButton = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
                        if (shareButton != null) {
                          id = ViewIds.ivUsrImg;
                          ImageView userImage = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
                          if (userImage != null) {
                            id = ViewIds.llUser;
                            LinearLayout llUser = (LinearLayout) androidx.compose.ui.input.key.c.o(id, rootView);
                            if (llUser != null) {
                              // rlLeftSideIcon and rlRightSideIcon are required but not stored.
                              // Only rlNotification is kept, as notificationLayout.
                              id = ViewIds.rlLeftSideIcon;
                              RelativeLayout rlLeftSideIcon = (RelativeLayout) androidx.compose.ui.input.key.c.o(id, rootView);
                              if (rlLeftSideIcon != null) {
                                id = ViewIds.rlNotification;
                                RelativeLayout rlNotification = (RelativeLayout) androidx.compose.ui.input.key.c.o(id, rootView);
                                if (rlNotification != null) {
                                  id = ViewIds.rlRightSideIcon;
                                  RelativeLayout rlRightSideIcon = (RelativeLayout) androidx.compose.ui.input.key.c.o(id, rootView);
                                  if (rlRightSideIcon != null) {
                                    // The same view as rootView, cast once and passed as the
                                    // binding's root.
                                    LinearLayout rootLayout = (LinearLayout) rootView;
                                    // tvDone and tvNotificationCount are checked but not stored,
                                    // so they cannot be reached through this binding.
                                    id = ViewIds.tvDone;
                                    TextView tvDone = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
                                    if (tvDone != null) {
                                      id = ViewIds.tvNotificationCount;
                                      TextView tvNotificationCount = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
                                      if (tvNotificationCount != null) {
                                        id = ViewIds.tvTitle;
                                        TextView tvTitle = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
                                        if (tvTitle != null) {
                                          // Field names differ from ids: llUser becomes
                                          // userLayout, rlNotification becomes notificationLayout,
                                          // and tvTitle becomes titleText.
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
    // id holds the last lookup attempted, the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
