/*
 * Holds views from several offer and plan dialog layouts in one class, using generic slots whose
 * meaning depends on which constructor filled them. Each of the four constructors hard-codes its
 * layoutType, and Java picks the constructor from the argument types, so the static factories
 * choose the layout shape simply by the types they pass. getRoot switches on layoutType and
 * returns either root or, for type 2, cardView. bind and inflate look up each required id in turn,
 * throw NullPointerException naming the first missing resource, and create the binding only after
 * the last lookup succeeds.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class OfferDialogBinding implements ViewBinding {
  public final ViewGroup root;
  /**
   * Holds a TextView in the type 1 and type 3 constructors, a LinearLayout in type 2 and a
   * ProgressBar in type 0.
   */
  public final View extraView;
  /**
   * Typed as ViewGroup so it can hold a CardView (types 1 and 3), a RelativeLayout (type 2, where
   * getRoot returns it) or a FragmentContainerView (type 0).
   */
  public final ViewGroup cardView;
  public final TextView textView1;
  public final TextView textView2;
  public final TextView textView3;
  /**
   * Typed as Object so it can carry either a view or a nested binding: a TextView in type 1, a
   * CardView in type 3, a ViewBinding in type 2 or a ToolbarBinding in type 0.
   */
  public final Object extraBinding;
  /**
   * Also typed as Object: a TextView in types 1 and 3, a ListView in type 2 and a
   * RetryStateBinding in type 0.
   */
  public final Object extraObject;
  // Which layout this binding was built from; selects the root view in getRoot().
  public final int layoutType;

  /**
   * Type 1 constructor, used by inflate. After the first three text views, the next three go to
   * extraBinding, extraView and extraObject, in that order.
   */
  public OfferDialogBinding(LinearLayout root, CardView cardView, TextView textView1, TextView textView2, TextView textView3, TextView extraBinding, TextView extraView, TextView extraObject) {
    this.layoutType = 1;
    this.root = root;
    this.cardView = cardView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.extraBinding = extraBinding;
    this.extraView = extraView;
    this.extraObject = extraObject;
  }

  /**
   * Type 3 constructor, used by bind. The second CardView goes to extraBinding and comes before
   * the text views in the parameter list.
   */
  public OfferDialogBinding(RelativeLayout root, CardView cardView, CardView extraBinding, TextView textView1, TextView textView2, TextView textView3, TextView extraView, TextView extraObject) {
    this.layoutType = 3;
    this.root = root;
    this.cardView = cardView;
    this.extraBinding = extraBinding;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.extraView = extraView;
    this.extraObject = extraObject;
  }

  /**
   * Type 2 constructor. The RelativeLayout goes to cardView, not root, which is why getRoot
   * returns cardView for this type.
   */
  public OfferDialogBinding(RelativeLayout cardView, ViewBinding extraBinding, LinearLayout root, LinearLayout extraView, ListView extraObject, TextView textView1, TextView textView2, TextView textView3) {
    this.layoutType = 2;
    this.cardView = cardView;
    this.extraBinding = extraBinding;
    this.root = root;
    this.extraView = extraView;
    this.extraObject = extraObject;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Type 0 constructor. The container fills cardView, and the toolbar binding, progress bar and
   * retry binding fill the generic slots.
   */
  public OfferDialogBinding(LinearLayout root, FragmentContainerView container,
      ToolbarBinding toolbar, ProgressBar toolbarProgressBar,
      RetryStateBinding retryState, TextView textView1, TextView textView2, TextView textView3) {
    this.layoutType = 0;
    this.root = root;
    this.cardView = container;
    this.extraBinding = toolbar;
    this.extraView = toolbarProgressBar;
    this.extraObject = retryState;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  public View getRoot() {
    // Worked mapping: inflate builds type 1 and gets its LinearLayout root back; bind builds type
    // 3, which falls to default and returns the RelativeLayout root; type 2 returns cardView
    // because its root slot holds a LinearLayout.
    switch(this.layoutType) {
      case 0:
        return (LinearLayout) this.root;
      case 1:
        return (LinearLayout) this.root;
      case 2:
        return (RelativeLayout) this.cardView;
      default:
        return (RelativeLayout) this.root;
    }
  }

  /**
   * Requires ten ids under rootView in a fixed order; the first one absent aborts with its
   * resource name.
   */
  public static OfferDialogBinding bind(View rootView) {
    int id = ViewIds.cvPlanExpire;
    CardView cvPlanExpire = ViewBindings.findChildViewById(rootView, id);
    if (cvPlanExpire == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.cvplanTime;
    CardView cvplanTime = ViewBindings.findChildViewById(rootView, id);
    if (cvplanTime == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.tvDays;
    TextView tvDays = ViewBindings.findChildViewById(rootView, id);
    if (tvDays == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.tvEpired;
    TextView tvEpired = ViewBindings.findChildViewById(rootView, id);
    if (tvEpired == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.tvEpires;
    TextView tvEpires = ViewBindings.findChildViewById(rootView, id);
    if (tvEpires == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.tvExtend;
    TextView tvExtend = ViewBindings.findChildViewById(rootView, id);
    if (tvExtend == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.tvHours;
    TextView tvHours = ViewBindings.findChildViewById(rootView, id);
    if (tvHours == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.tvMinutes;
    TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
    if (tvMinutes == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.tvRenew;
    TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
    if (tvRenew == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.tvSeconds;
    TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
    // The last lookup inverts the check: success returns the binding directly, and the
    // fall-through throws for tvSeconds, because id still holds that id.
    if (tvSeconds != null) {
      // These argument types select the type 3 constructor: tvDays goes to textView1, tvEpires to
      // textView2, tvHours to textView3, tvMinutes to extraView and tvSeconds to extraObject.
      return new OfferDialogBinding((RelativeLayout) rootView, cvPlanExpire, cvplanTime, tvDays, tvEpires, tvHours, tvMinutes, tvSeconds);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static OfferDialogBinding inflate(LayoutInflater inflater) {
    // Inflates dialog_special_offer with no parent, so the returned root is not attached to any
    // container.
    View dimCover = inflater.inflate(LayoutIds.dialog_special_offer, null, false);
    int id = ViewIds.cvClaimOffer;
    CardView cvClaimOffer = ViewBindings.findChildViewById(dimCover, id);
    if (cvClaimOffer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(dimCover.getResources().getResourceName(id)));
    }
    id = ViewIds.tvClamOfferTxt;
    TextView tvClamOfferTxt = ViewBindings.findChildViewById(dimCover, id);
    if (tvClamOfferTxt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(dimCover.getResources().getResourceName(id)));
    }
    id = ViewIds.tvOfferDiscount;
    TextView tvOfferDiscount = ViewBindings.findChildViewById(dimCover, id);
    if (tvOfferDiscount == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(dimCover.getResources().getResourceName(id)));
    }
    id = ViewIds.tvOfferHeading;
    TextView tvOfferHeading = ViewBindings.findChildViewById(dimCover, id);
    if (tvOfferHeading == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(dimCover.getResources().getResourceName(id)));
    }
    id = ViewIds.tvTimer;
    TextView tvTimer = ViewBindings.findChildViewById(dimCover, id);
    if (tvTimer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(dimCover.getResources().getResourceName(id)));
    }
    id = ViewIds.tvUerName;
    TextView tvUerName = ViewBindings.findChildViewById(dimCover, id);
    if (tvUerName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(dimCover.getResources().getResourceName(id)));
    }
    id = ViewIds.tvUpgradeInfitnity;
    TextView tvUpgradeInfitnity = ViewBindings.findChildViewById(dimCover, id);
    if (tvUpgradeInfitnity != null) {
      // The cast to LinearLayout selects the type 1 constructor: tvTimer goes to extraBinding,
      // tvUerName to extraView and tvUpgradeInfitnity to extraObject.
      return new OfferDialogBinding((LinearLayout) dimCover, cvClaimOffer, tvClamOfferTxt, tvOfferDiscount, tvOfferHeading, tvTimer, tvUerName, tvUpgradeInfitnity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(dimCover.getResources().getResourceName(id)));
  }

}
