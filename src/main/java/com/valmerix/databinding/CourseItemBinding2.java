/*
 * Packs three different view layouts into one binding type with eleven view fields, using
 * layoutVariant to record which constructor filled them. inflatePartnerCourseDialog inflates a
 * dialog layout and uses variant 1, while inflateCourseItem inflates a list row under a
 * RecyclerView and uses variant 2. Each factory looks up its views one by one and throws
 * NullPointerException naming the first missing id. The same field holds a different view type in
 * each variant, so callers must know the variant before casting, and getRoot relies on it to pick
 * the root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.valmerix.util.CustomTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CourseItemBinding2 implements ViewBinding {

  public final LinearLayout containerLayout;

  /**
   * Typed Object because its content depends on the variant: an ImageView in 1, a
   * ProgressIndicatorBinding in 0 and a LottieAnimationView in 2. Check layoutVariant before
   * casting it.
   */
  public final Object primaryView;

  public final View contentLayout;

  /**
   * Also typed Object: it holds an ImageView in variant 1, a ScrollInnerBinding in 0 and a
   * RoundedImageView in 2.
   */
  public final Object secondaryView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final View extraView;

  public final View footerView;

  public final View actionView;

  public final View badgeView;

  /**
   * In variant 1 this field holds an ImageView, so casting it to RelativeLayout is valid only in
   * the other two variants.
   */
  public final View rootView;

  // 0 and 2 use rootView as root, 1 uses containerLayout
  public final int layoutVariant;

  /**
   * The variant 1 constructor, used by inflatePartnerCourseDialog. containerLayout is the root,
   * and every other field, rootView included, holds an ImageView or a TextView from the dialog.
   */
  public CourseItemBinding2(LinearLayout containerLayout, ImageView rootView, ImageView contentLayout, ImageView primaryView, ImageView secondaryView, TextView titleView, TextView subtitleView, TextView extraView, TextView footerView, TextView actionView, TextView badgeView) {
    this.layoutVariant = 1;
    this.containerLayout = containerLayout;
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.extraView = extraView;
    this.footerView = footerView;
    this.actionView = actionView;

    this.badgeView = badgeView;
  }

  /**
   * The variant 0 constructor. Its parameter order differs from the field order, with
   * containerLayout second and badgeView last as a ViewPager2. Because footerView accepts any
   * View, a misplaced argument there would not be caught by the compiler.
   */
  public CourseItemBinding2(RelativeLayout rootView, LinearLayout containerLayout, ProgressIndicatorBinding primaryView, LinearLayout contentLayout, ScrollInnerBinding secondaryView, WebView extraView, View footerView, CustomTabLayout actionView, TextView titleView, TextView subtitleView, ViewPager2 badgeView) {
    this.layoutVariant = 0;
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.primaryView = primaryView;
    this.contentLayout = contentLayout;

    this.extraView = extraView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.badgeView = badgeView;
    this.secondaryView = secondaryView;
    this.footerView = footerView;
    this.actionView = actionView;
  }

  /**
   * The variant 2 constructor, used by inflateCourseItem. containerLayout receives an inner
   * LinearLayout here, not the root.
   */
  public CourseItemBinding2(RelativeLayout rootView, LottieAnimationView primaryView, RoundedImageView secondaryView, LinearLayout containerLayout, LinearLayout contentLayout, LinearLayout extraView, ProgressBar footerView, TextView titleView, TextView subtitleView, TextView actionView, TextView badgeView) {
    this.layoutVariant = 2;
    this.rootView = rootView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;

    this.containerLayout = containerLayout;

    this.extraView = extraView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
    this.footerView = footerView;
    this.badgeView = badgeView;
  }

  public static CourseItemBinding2 inflatePartnerCourseDialog(LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root from its XML layout
    // attributes.
    View view = inflater.inflate(R.layout.dialog_partner_course, null, false);
    // Ten lookups run in a fixed order. id always holds the one last tried, so the exception after
    // the nest names the first view that was missing.
    int id = R.id.ivIM3;
    ImageView ivIM3 = ViewBindings.findChildViewById(view, id);
    if (ivIM3 != null) {
      id = R.id.ivIconImage;
      ImageView ivIconImage = ViewBindings.findChildViewById(view, id);
      if (ivIconImage != null) {
        id = R.id.ivIm1;
        ImageView ivIm1 = ViewBindings.findChildViewById(view, id);
        if (ivIm1 != null) {
          id = R.id.ivIm2;
          ImageView ivIm2 = ViewBindings.findChildViewById(view, id);
          if (ivIm2 != null) {
            id = R.id.tvDialogTitle;
            TextView tvDialogTitle = ViewBindings.findChildViewById(view, id);
            if (tvDialogTitle != null) {
              id = R.id.tvOkay;
              TextView tvOkay = ViewBindings.findChildViewById(view, id);
              if (tvOkay != null) {
                id = R.id.tvSubheading;
                TextView tvSubheading = ViewBindings.findChildViewById(view, id);
                if (tvSubheading != null) {
                  id = R.id.tvTitle1;
                  TextView tvTitle1 = ViewBindings.findChildViewById(view, id);
                  if (tvTitle1 != null) {
                    id = R.id.tvTitle3;
                    TextView tvTitle3 = ViewBindings.findChildViewById(view, id);
                    if (tvTitle3 != null) {
                      id = R.id.tvtile2;
                      TextView tvtile2 = ViewBindings.findChildViewById(view, id);
                      if (tvtile2 != null) {
                        // Mapping by position: ivIM3 becomes rootView, ivIconImage contentLayout,
                        // ivIm1 primaryView and ivIm2 secondaryView. The six TextViews then fill
                        // titleView, subtitleView, extraView, footerView, actionView and badgeView
                        // in that order.
                        LinearLayout root = (LinearLayout)view;
                        return new CourseItemBinding2(root, ivIM3, ivIconImage, ivIm1, ivIm2, tvDialogTitle, tvOkay, tvSubheading, tvTitle1, tvTitle3, tvtile2);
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

    String resourceName = view.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
    throw exception;
  }

  public static CourseItemBinding2 inflateCourseItem(LayoutInflater inflater, RecyclerView parent) {
    // Inflated against the RecyclerView parent without attaching, so layout params come from the
    // parent and the RecyclerView adds the row itself.
    View view = inflater.inflate(R.layout.item_view_course2_new, parent, false);
    // Twenty lookups in all. The typed assignments and casts mean a view of the wrong class fails
    // with ClassCastException rather than with the missing-id exception.
    int id = R.id.handAnimationView;
    LottieAnimationView handAnimationView = ViewBindings.findChildViewById(view, id);
    if (handAnimationView != null) {
      id = R.id.ivCourseImage;
      RoundedImageView ivCourseImage = ViewBindings.findChildViewById(view, id);
      if (ivCourseImage != null) {
        id = R.id.linearLayout;
        // Only tested for presence, and the result is not kept; the same holds for llCountLayout,
        // mCardView, rlCourseItem, rlParent, tvContentCount, tvEnrolledCount, tvQuizCount,
        // tvUploadedBy and tvVideoCount. Each must still exist, or the method throws.
        if ((LinearLayout)ViewBindings.findChildViewById(view, id) != null) {
          id = R.id.llCountLayout;
          if ((LinearLayout)ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.llLetsStart;
            LinearLayout llLetsStart = ViewBindings.findChildViewById(view, id);
            if (llLetsStart != null) {
              id = R.id.llMain;
              LinearLayout llMain = ViewBindings.findChildViewById(view, id);
              if (llMain != null) {
                id = R.id.llProgressLayout;
                LinearLayout llProgressLayout = ViewBindings.findChildViewById(view, id);
                if (llProgressLayout != null) {
                  id = R.id.mCardView;
                  if ((CardView)ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.pbCourseProgress;
                    ProgressBar pbCourseProgress = ViewBindings.findChildViewById(view, id);
                    if (pbCourseProgress != null) {
                      id = R.id.rlCourseItem;
                      // rlCourseItem is checked as a LinearLayout whatever its prefix suggests; if
                      // the layout gives it another class, the cast fails.
                      if ((LinearLayout)ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.rlParent;
                        if ((FrameLayout)ViewBindings.findChildViewById(view, id) != null) {
                          id = R.id.tvContentCount;
                          if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.tvCourseHead;
                            TextView tvCourseHead = ViewBindings.findChildViewById(view, id);
                            if (tvCourseHead != null) {
                              id = R.id.tvEnrolledCount;
                              if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.tvLetsStart;
                                TextView tvLetsStart = ViewBindings.findChildViewById(view, id);
                                if (tvLetsStart != null) {
                                  id = R.id.tvProgress;
                                  TextView tvProgress = ViewBindings.findChildViewById(view, id);
                                  if (tvProgress != null) {
                                    id = R.id.tvQuizCount;
                                    if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
                                      id = R.id.tvTitle;
                                      TextView tvTitle = ViewBindings.findChildViewById(view, id);
                                      if (tvTitle != null) {
                                        id = R.id.tvUploadedBy;
                                        if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
                                          id = R.id.tvVideoCount;
                                          if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
                                            RelativeLayout root = (RelativeLayout) view;
                                            // llLetsStart goes into containerLayout, llMain into
                                            // contentLayout, llProgressLayout into extraView and
                                            // pbCourseProgress into footerView. tvCourseHead,
                                            // tvLetsStart, tvProgress and tvTitle fill titleView,
                                            // subtitleView, actionView and badgeView.
                                            return new CourseItemBinding2(root, handAnimationView, ivCourseImage, llLetsStart, llMain, llProgressLayout, pbCourseProgress, tvCourseHead, tvLetsStart, tvProgress, tvTitle);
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

    // Reached only when a check fails; getResourceName turns the last tried id into its full
    // resource name for the message.
    String resourceName = view.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
    throw exception;
  }

  @Override
  public final View getRoot() {
    // Case 1 must stay separate: variant 1 keeps an ImageView in rootView, so the RelativeLayout
    // cast used by the other branches would throw ClassCastException there.
    switch (this.layoutVariant) {
      case 0: {
        return (RelativeLayout) this.rootView;
      }
      case 1: {
        return this.containerLayout;
      }
      default: {
        return (RelativeLayout) this.rootView;
      }
    }
  }
}
