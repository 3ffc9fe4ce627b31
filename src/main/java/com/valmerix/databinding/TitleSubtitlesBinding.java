/*
 * Binds an existing title-and-subtitles layout with a ConstraintLayout root: bind requires four
 * text view ids in order but keeps only the third subtitle, and builds variant 1. An absent id
 * raises a NullPointerException naming the first one not found.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class TitleSubtitlesBinding implements ViewBinding {
  // Selects which of the layouts sharing this binding class is held
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View subtitle3;

  /**
   * subtitle3 is typed as View, so callers cast it back to TextView to set text; variant is stored
   * but getRoot ignores it.
   */
  public TitleSubtitlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View subtitle3, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.subtitle3 = subtitle3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the cast at the end throws ClassCastException
   * after every lookup has passed.
   */
  @NonNull
  public static TitleSubtitlesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvSubtitle1, tvSubtitle2 and tvTitle are required but not kept.
      id = ViewIds.tvSubtitle1;
      TextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle2;
      TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle3;
      TextView subtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle3 == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleSubtitlesBinding((ConstraintLayout) rootView, subtitle3, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
