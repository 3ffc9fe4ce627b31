/*
 * Binds the personalized layout: a CardView root holding four included sub-layouts, each wrapped
 * in its own binding object built from the child view that was found. inflate() looks the four
 * children up in order with nested checks. Only when all of them exist does it build the binding;
 * otherwise it falls through to throw, naming the first missing ID.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class LayoutPersonalizedPBinding implements ViewBinding {
  public final CardView rootView;

  /**
   * Holds the same object as rootView, because inflate() passes the root for both.
   */
  public final CardView cardView;

  public final LockedCourseDialogBinding dynamicTest;

  public final SurveyBinding easyMediumHard;

  public final PromoBinding practiceRevise;

  public final BannerBinding title;

  public LayoutPersonalizedPBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LockedCourseDialogBinding dynamicTest, @NonNull SurveyBinding easyMediumHard,
      @NonNull PromoBinding practiceRevise, @NonNull BannerBinding title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dynamicTest = dynamicTest;
    this.easyMediumHard = easyMediumHard;
    this.practiceRevise = practiceRevise;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalizedPBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(com.valmerix.LayoutIds.layout_personalizedp, null, false);
    CardView rootView = (CardView) root;
    int id = ViewIds.dynamicTest;
    // Looked up as a plain View, with no cast, and then handed to the nested binding's factory
    // method.
    View dynamicTest = ViewBindings.findChildViewById(root, id);
    if (dynamicTest != null) {
      // Each nested binding is built right after its view is found and before the next lookup. A
      // failure inside one of these factory calls therefore happens before later IDs are checked.
      LockedCourseDialogBinding binding_dynamicTest = LockedCourseDialogBinding.bind(dynamicTest);

      id = ViewIds.easyMediumHard;
      View easyMediumHard = ViewBindings.findChildViewById(root, id);
      if (easyMediumHard != null) {
        SurveyBinding binding_easyMediumHard = SurveyBinding.bindDifficulty(easyMediumHard);

        id = ViewIds.practiceRevise;
        View practiceRevise = ViewBindings.findChildViewById(root, id);
        if (practiceRevise != null) {
          PromoBinding binding_practiceRevise = PromoBinding.bindTv(practiceRevise);

          id = ViewIds.title;
          View title = ViewBindings.findChildViewById(root, id);
          if (title != null) {
            BannerBinding binding_title = BannerBinding.bindTarget(title);

            return new LayoutPersonalizedPBinding(rootView, rootView, binding_dynamicTest,
                binding_easyMediumHard, binding_practiceRevise, binding_title);
          }
        }
      }
    }
    // Reached when any nested check fails. id then holds the last ID assigned, which is the one
    // whose lookup returned null; for example, ViewIds.practiceRevise if the first two children
    // were found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
