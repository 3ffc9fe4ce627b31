/*
 * Binds the views of a streak progress layout whose root is a LinearLayout. bind looks up ten
 * child IDs in a fixed order and stops at the first one not found, throwing a NullPointerException
 * that names its resource. When all ten are present it builds the binding, keeping seven of the
 * found views together with the root. The constructor only stores what it is given.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.ViewIds;

public final class StreakProgressBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CardView progressCard;

  public final LottieAnimationView fireAnimation;

  public final ImageView flamesImage;

  public final LinearLayout progressLayout;

  /**
   * bind passes the root itself here, so this field and rootView are the same object.
   */
  public final LinearLayout containerLayout;

  public final ProgressBar streakProgress;

  public final TextView streakDaysText;

  public final TextView timeLeftText;

  public StreakProgressBinding(LinearLayout rootView, CardView progressCard,
      LottieAnimationView fireAnimation, ImageView flamesImage, LinearLayout progressLayout,
      LinearLayout containerLayout, ProgressBar streakProgress, TextView streakDaysText,
      TextView timeLeftText) {
    this.rootView = rootView;
    this.progressCard = progressCard;
    this.fireAnimation = fireAnimation;
    this.flamesImage = flamesImage;
    this.progressLayout = progressLayout;
    this.containerLayout = containerLayout;
    this.streakProgress = streakProgress;
    this.streakDaysText = streakDaysText;
    this.timeLeftText = timeLeftText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static StreakProgressBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so the message after a break names the failing view.
    // For example, with cvStreak and fire_animation present but ivBgFlames absent, the third check
    // breaks and the message reports ivBgFlames.
    int id;
    // A missing view breaks out to report its resource name.
    missingId: {
      id = ViewIds.cvStreak;
      CardView progressCard = ViewBindings.findChildViewById(rootView, id);
      if (progressCard == null) {
        break missingId;
      }

      id = ViewIds.fire_animation;
      LottieAnimationView fireAnimation =
          ViewBindings.findChildViewById(rootView, id);
      if (fireAnimation == null) {
        break missingId;
      }

      id = ViewIds.ivBgFlames;
      ImageView flamesImage = ViewBindings.findChildViewById(rootView, id);
      if (flamesImage == null) {
        break missingId;
      }

      id = ViewIds.llProgressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The root is cast here, after four lookups have succeeded. So a root that is not a
      // LinearLayout fails with ClassCastException only when cvStreak through llProgressLayout are
      // all present; an earlier missing view is reported first.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = ViewIds.pbStreakProgress;
      ProgressBar streakProgress = ViewBindings.findChildViewById(rootView, id);
      if (streakProgress == null) {
        break missingId;
      }

      // rlProgressAndText, rl_timeText and tvProgress must exist for bind to succeed, even though
      // no field of the binding refers to them.
      id = ViewIds.rlProgressAndText;
      RelativeLayout multipleUserInitialsLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (multipleUserInitialsLayout == null) {
        break missingId;
      }

      id = ViewIds.rl_timeText;
      RelativeLayout rlTimeText = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeText == null) {
        break missingId;
      }

      id = ViewIds.tvProgress;
      TextView targetTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetTitle == null) {
        break missingId;
      }

      id = ViewIds.tvStreakDays;
      TextView streakDaysText = ViewBindings.findChildViewById(rootView, id);
      if (streakDaysText == null) {
        break missingId;
      }

      id = ViewIds.tvTimeLeft;
      TextView timeLeftText = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftText == null) {
        break missingId;
      }

      return new StreakProgressBinding((LinearLayout) rootView, progressCard, fireAnimation,
          flamesImage, progressLayout, containerLayout, streakProgress, streakDaysText,
          timeLeftText);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
