/*
 * Binds either a survey prompt or a difficulty picker into three generic view slots plus a root,
 * with classId recording which one: bindSurvey produces 0 over a ConstraintLayout, and
 * bindDifficulty produces 1 over a CardView. Both factories check their required child IDs in
 * order and throw a NullPointerException naming the first one absent. getRoot and
 * getConstraintRoot then cast rootView according to that form.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class SurveyBinding implements ViewBinding {
  @NonNull
  public final ViewGroup rootView;

  /**
   * Given by the factory: 0 from bindSurvey, 1 from bindDifficulty; getRoot casts to CardView for
   * any value other than 0.
   */
  public final int classId;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    public SurveyBinding(@NonNull ViewGroup rootView, @NonNull View view1, @NonNull View view2,
                          @NonNull View view3, int classId) {
    this.rootView = rootView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.classId = classId;
    }

  public static SurveyBinding bindSurvey(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // cvStartSurvey is fetched as a TextView, so the view with that ID must be a TextView or
      // subclass, or the assignment fails with ClassCastException.
      id = ViewIds.cvStartSurvey;
      TextView cvStartSurvey = ViewBindings.findChildViewById(rootView, id);
      if (cvStartSurvey == null) {
        break missingId;
      }

      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.tvLikeToUSe;
      TextView tvLikeToUSe = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeToUSe == null) {
        break missingId;
      }

      id = ViewIds.tvSurvey;
      TextView tvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvSurvey == null) {
        break missingId;
      }

      // view1 is the root itself, view2 the view with ID cvStartSurvey and view3 tvSurvey.
      return new SurveyBinding(rootView1, rootView1, cvStartSurvey, tvSurvey, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    public static SurveyBinding bindDifficulty(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block.
        int id;
        missingId: {
            id = ViewIds.ivEasy;
            ImageView ivEasy = ViewBindings.findChildViewById(rootView, id);
            if (ivEasy == null) {
                break missingId;
            }

            id = ViewIds.ivHard;
            ImageView ivHard = ViewBindings.findChildViewById(rootView, id);
            if (ivHard == null) {
                break missingId;
            }

            id = ViewIds.ivMedium;
            ImageView ivMedium = ViewBindings.findChildViewById(rootView, id);
            if (ivMedium == null) {
                break missingId;
            }
            id = ViewIds.tv1;
            TextView t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
                break missingId;
            }
            id = ViewIds.tv2;
            TextView t2 = ViewBindings.findChildViewById(rootView, id);
            if (t2 == null) {
                break missingId;
            }
            // view1 to view3 take the easy, hard and medium icons in that order; the CardView cast
            // comes after all five lookups.
            return new SurveyBinding((CardView) rootView, ivEasy, ivHard, ivMedium, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Only valid for bindSurvey bindings: with classId 1 the root is a CardView and this cast
     * throws ClassCastException.
     */
    public ConstraintLayout getConstraintRoot() {
        return (ConstraintLayout) rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // classId 0 gets the ConstraintLayout cast; any other value is cast to CardView.
        switch (classId){
            case 0: return (ConstraintLayout) rootView;
            default: return (CardView) rootView;
        }
    }
}
