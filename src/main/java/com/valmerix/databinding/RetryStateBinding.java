/*
 * Binds a retry and empty-state layout from a root that is already inflated. bind looks up every
 * required child in a fixed order, stops at the first one missing and reports its resource name.
 * The finished binding holds each view under its layout-style name and again under a second alias
 * assigned from the same constructor argument, so both names always refer to the same object.
 * getRoot returns the RelativeLayout root, which after bind is also rootLayout and contentLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.ViewIds;
import com.valmerix.util.ProgressWheel;

public final class RetryStateBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout rootView;

  public final Button btnOk;

  public final CardView cvRetry;

  public final CardView cvViewDownloads;

  public final ImageView ivPlaceholder;

  public final LinearLayout llNoInternet;

  public final ProgressBar pbtryagain;

  public final ProgressWheel progressWheel;

  public final ProgressWheel progressWheelSmall;

  /**
   * bind fills this with the root cast to RelativeLayout, so it is the same object as rootView.
   */
  public final RelativeLayout rootLayout;

  public final LottieAnimationView testResultCalcylated;

  public final TextView tvDownload;

  public final TextView tvPlaceholder;

  public final TextView tvTryAgain;
  /** The same views under the names the screens read: the state container and its parts. */
  public final RelativeLayout contentLayout;
  public final TextView placeholderText, tryAgainText;
  public final LinearLayout noInternetLayout;
  public final CardView viewDownloadsCard;

  public RetryStateBinding(RelativeLayout rootView, Button btnOk, CardView cvRetry,
      CardView cvViewDownloads, ImageView ivPlaceholder, LinearLayout llNoInternet,
      ProgressBar pbtryagain, ProgressWheel progressWheel, ProgressWheel progressWheelSmall,
      RelativeLayout rootLayout, LottieAnimationView testResultCalcylated, TextView tvDownload,
      TextView tvPlaceholder, TextView tvTryAgain) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cvRetry = cvRetry;
    this.cvViewDownloads = cvViewDownloads;
    this.ivPlaceholder = ivPlaceholder;
    this.llNoInternet = llNoInternet;
    this.pbtryagain = pbtryagain;
    this.progressWheel = progressWheel;
    this.progressWheelSmall = progressWheelSmall;
    this.rootLayout = rootLayout;
    this.testResultCalcylated = testResultCalcylated;
    this.tvDownload = tvDownload;
    this.tvPlaceholder = tvPlaceholder;
    this.tvTryAgain = tvTryAgain;
    // Each alias takes the same argument as its original field, so a change made through either
    // name affects the same view.
    this.contentLayout = rootLayout;
    this.placeholderText = tvPlaceholder;
    this.tryAgainText = tvTryAgain;
    this.noInternetLayout = llNoInternet;
    this.viewDownloadsCard = cvViewDownloads;
  }

  public static RetryStateBinding bind(View rootView) {
    // id tracks the current lookup so that, when a view is missing, the fall-through below reports
    // exactly that ID.
    int id = ViewIds.btnOk;
    Button btnOk = ViewBindings.findChildViewById(rootView, id);
    if (btnOk != null) {
      id = ViewIds.cvRetry;
      CardView cvRetry = ViewBindings.findChildViewById(rootView, id);
      if (cvRetry != null) {
        id = ViewIds.cvViewDownloads;
        CardView cvViewDownloads = ViewBindings.findChildViewById(rootView, id);
        if (cvViewDownloads != null) {
          id = ViewIds.ivPlaceholder;
          ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
          if (ivPlaceholder != null) {
            id = ViewIds.llNoInternet;
            LinearLayout llNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (llNoInternet != null) {
              id = ViewIds.pbtryagain;
              ProgressBar pbtryagain = ViewBindings.findChildViewById(rootView, id);
              if (pbtryagain != null) {
                id = ViewIds.progress_wheel;
                ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
                if (progressWheel != null) {
                  id = ViewIds.progress_wheel_small;
                  ProgressWheel progressWheelSmall = ViewBindings.findChildViewById(rootView, id);
                  if (progressWheelSmall != null) {
                    // The root is cast, not looked up, because ViewBindings.findChildViewById
                    // searches only below the root. A root that is not a RelativeLayout throws
                    // ClassCastException here, before the remaining lookups run.
                    RelativeLayout rootLayout = (RelativeLayout) rootView;
                    id = ViewIds.testResultCalcylated;
                    LottieAnimationView testResultCalcylated = ViewBindings.findChildViewById(rootView, id);
                    if (testResultCalcylated != null) {
                      id = ViewIds.tvDownload;
                      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
                      if (tvDownload != null) {
                        // tvNoInternet and tvRetry are looked up only so that bind fails when
                        // either is absent; neither is kept in the binding.
                        id = ViewIds.tvNoInternet;
                        TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
                        if (tvNoInternet != null) {
                          id = ViewIds.tvPlaceholder;
                          TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
                          if (tvPlaceholder != null) {
                            id = ViewIds.tvRetry;
                            TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
                            if (tvRetry != null) {
                              id = ViewIds.tvTryAgain;
                              TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
                              if (tvTryAgain != null) {
                                // rootView is cast again for the first argument, so the rootView
                                // and rootLayout arguments are the same RelativeLayout.
                                return new RetryStateBinding((RelativeLayout) rootView, btnOk, cvRetry, cvViewDownloads, ivPlaceholder, llNoInternet, pbtryagain, progressWheel, progressWheelSmall, rootLayout, testResultCalcylated, tvDownload, tvPlaceholder, tvTryAgain);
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
    // Example: with btnOk and cvRetry present but cvViewDownloads absent, id is
    // ViewIds.cvViewDownloads and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    // Returns the root passed to the constructor; after bind this is the same view that was given
    // to bind.
    return rootView;
  }
}
