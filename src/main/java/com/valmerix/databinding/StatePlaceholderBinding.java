/*
 * Binds to an already inflated placeholder view tree instead of inflating one. It gives typed
 * access to the loading, no-internet and no-result sections, a progress wheel, an image and
 * several texts. bind confirms that each expected child id exists, in order, and throws an
 * exception naming the first one that is missing. Only some of the views it finds go to the
 * constructor. The caller owns the root and must pass a RelativeLayout, since bind casts it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.ViewIds;
import com.valmerix.util.ProgressWheel;

public final class StatePlaceholderBinding implements ViewBinding {
  /**
   * The view passed to bind, after the cast; containerLayout holds the same object.
   */
  public final RelativeLayout rootView;

  public final ImageView placeholderImage;

  public final LinearLayout noInternetLayout;

  public final LinearLayout orLayout;

  /**
   * Holds the view found under id progress_wheel, not progress_wheel_small.
   */
  public final ProgressWheel progressWheel;

  public final RelativeLayout loadingLayout;

  public final RelativeLayout noResultLayout;

  public final RelativeLayout containerLayout;

  /**
   * These three text fields take the views under ids tvExploreCourse, tvPlaceholder and
   * tvTryAgain, in that order.
   */
  public final TextView exploreCourseText;

  public final TextView placeholderText;

  public final TextView tryAgainText;

  /**
   * Argument order must match the call in bind, because several neighbouring parameters share a
   * type; a swap compiles and binds the wrong view.
   */
  public StatePlaceholderBinding(RelativeLayout rootView, ImageView placeholderImage,
      LinearLayout noInternetLayout, LinearLayout orLayout,
      ProgressWheel progressWheel, RelativeLayout loadingLayout,
      RelativeLayout noResultLayout, RelativeLayout containerLayout,
      TextView exploreCourseText, TextView placeholderText, TextView tryAgainText) {
    this.rootView = rootView;
    this.placeholderImage = placeholderImage;
    this.noInternetLayout = noInternetLayout;
    this.orLayout = orLayout;
    this.progressWheel = progressWheel;
    this.loadingLayout = loadingLayout;
    this.noResultLayout = noResultLayout;
    this.containerLayout = containerLayout;
    this.exploreCourseText = exploreCourseText;
    this.placeholderText = placeholderText;
    this.tryAgainText = tryAgainText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes a view the caller has already inflated or found. Lookups search only its descendants, so
   * a root that is not a ViewGroup makes the first lookup return null and the method throws for
   * btnOk.
   */
  public static StatePlaceholderBinding bind(View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // Breaking out leaves id on the view that failed; a complete pass returns from inside the
    // block and skips the throw.
    missingId: {
      id = ViewIds.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = ViewIds.cvRetry;
      CardView cvRetry = ViewBindings.findChildViewById(rootView, id);
      if (cvRetry == null) {
        break missingId;
      }

      id = ViewIds.cvTryAgain;
      CardView cvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (cvTryAgain == null) {
        break missingId;
      }

      id = ViewIds.ivPlaceholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.ivPlaceholder1;
      LottieAnimationView ivPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder1 == null) {
        break missingId;
      }

      id = ViewIds.llNoInternet;
      LinearLayout llNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (llNoInternet == null) {
        break missingId;
      }

      id = ViewIds.llOr;
      LinearLayout llOr = ViewBindings.findChildViewById(rootView, id);
      if (llOr == null) {
        break missingId;
      }

      id = ViewIds.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      // The small wheel, like the button and cards above, is required by this check but not handed
      // to the constructor.
      id = ViewIds.progress_wheel_small;
      ProgressWheel progressWheelSmall = ViewBindings.findChildViewById(rootView, id);
      if (progressWheelSmall == null) {
        break missingId;
      }

      id = ViewIds.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = ViewIds.rlNoResultFound;
      RelativeLayout rlNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (rlNoResultFound == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, since a descendants-only search cannot return
      // it. The cast sits mid-sequence, so a wrong root class throws before the text checks run.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = ViewIds.tvExploreCourse;
      TextView tvExploreCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreCourse == null) {
        break missingId;
      }

      id = ViewIds.tvNoInternet;
      TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = ViewIds.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.tvPlaceholder1;
      TextView tvPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder1 == null) {
        break missingId;
      }

      id = ViewIds.tvPlaceholder_Loading;
      TextView tvPlaceholderLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderLoading == null) {
        break missingId;
      }

      id = ViewIds.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = ViewIds.tvTryAgain;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // rootView2 is passed twice, filling both rootView and containerLayout.
      return new StatePlaceholderBinding(rootView2, ivPlaceholder, llNoInternet,
          llOr, progressWheel, rlLoading, rlNoResultFound, rootView2, tvExploreCourse, tvPlaceholder,
          tvTryAgain);
    }
    // For example, a layout lacking tvRetry passes every earlier check and breaks with id equal to
    // ViewIds.tvRetry. The message then carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
