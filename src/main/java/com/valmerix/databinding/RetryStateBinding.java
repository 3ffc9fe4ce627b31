package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.ViewIds;
import com.valmerix.util.ProgressWheel;

/**
 * bind checks the views in the order listed and stops at the first null lookup, so one absent view
 * prevents the whole binding.
 */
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
   * Refers to the same RelativeLayout as rootView.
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
    this.contentLayout = rootLayout;
    this.placeholderText = tvPlaceholder;
    this.tryAgainText = tvTryAgain;
    this.noInternetLayout = llNoInternet;
    this.viewDownloadsCard = cvViewDownloads;
  }

  /**
   * Binds to an already inflated view whose root must be a RelativeLayout, or the casts throw.
   * Every id below must be present, including those not kept.
   */
  public static RetryStateBinding bind(View rootView) {
    // id tracks the lookup under way, so the exception below names the first view that came back
    // null.
    int id = ViewIds.btnOk;
    Button btnOk = (Button) androidx.compose.ui.input.key.c.o(id, rootView);
    if (btnOk != null) {
      id = ViewIds.cvRetry;
      CardView cvRetry = (CardView) androidx.compose.ui.input.key.c.o(id, rootView);
      if (cvRetry != null) {
        id = ViewIds.cvViewDownloads;
        CardView cvViewDownloads = (CardView) androidx.compose.ui.input.key.c.o(id, rootView);
        if (cvViewDownloads != null) {
          id = ViewIds.ivPlaceholder;
          ImageView ivPlaceholder = (ImageView) androidx.compose.ui.input.key.c.o(id, rootView);
          if (ivPlaceholder != null) {
            id = ViewIds.llNoInternet;
            LinearLayout llNoInternet = (LinearLayout) androidx.compose.ui.input.key.c.o(id, rootView);
            if (llNoInternet != null) {
              id = ViewIds.pbtryagain;
              ProgressBar pbtryagain = (ProgressBar) androidx.compose.ui.input.key.c.o(id, rootView);
              if (pbtryagain != null) {
                id = ViewIds.progress_wheel;
                ProgressWheel progressWheel = (ProgressWheel) androidx.compose.ui.input.key.c.o(id, rootView);
                if (progressWheel != null) {
                  id = ViewIds.progress_wheel_small;
                  ProgressWheel progressWheelSmall = (ProgressWheel) androidx.compose.ui.input.key.c.o(id, rootView);
                  if (progressWheelSmall != null) {
                    // Same object as rootView. The constructor receives it twice, as rootView and
                    // rootLayout.
                    RelativeLayout rootLayout = (RelativeLayout) rootView;
                    id = ViewIds.testResultCalcylated;
                    LottieAnimationView testResultCalcylated = (LottieAnimationView) androidx.compose.ui.input.key.c.o(id, rootView);
                    if (testResultCalcylated != null) {
                      id = ViewIds.tvDownload;
                      TextView tvDownload = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
                      if (tvDownload != null) {
                        // tvNoInternet and tvRetry are required but not stored. Removing either
                        // from the layout makes bind throw.
                        id = ViewIds.tvNoInternet;
                        TextView tvNoInternet = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
                        if (tvNoInternet != null) {
                          id = ViewIds.tvPlaceholder;
                          TextView tvPlaceholder = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
                          if (tvPlaceholder != null) {
                            id = ViewIds.tvRetry;
                            TextView tvRetry = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
                            if (tvRetry != null) {
                              id = ViewIds.tvTryAgain;
                              TextView tvTryAgain = (TextView) androidx.compose.ui.input.key.c.o(id, rootView);
                              if (tvTryAgain != null) {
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
    // Reached only after a null lookup. For example, if only tvDownload is missing, id still
    // equals ViewIds.tvDownload here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    // Returns the view handed to bind, not a newly inflated one.
    return rootView;
  }
}
