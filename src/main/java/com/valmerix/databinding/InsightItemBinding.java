/*
 * Wraps either of two inflated layouts whose root is a LinearLayout holding one required TextView,
 * and records in variant which one was used. Each static factory inflates its layout, looks up the
 * text view by ID, and throws NullPointerException naming the resource when it is absent. getRoot
 * returns the same root for both forms.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class InsightItemBinding implements ViewBinding {
  // 0 for the insight item layout, 1 for the website dialog layout
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public InsightItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public static InsightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are generated from a container, and false keeps the
    // root unattached, so the caller decides where it goes. The LinearLayout cast comes only after
    // the lookup succeeds.
    View root = inflater.inflate(LayoutIds.website_dialog, null, false);
    int id = ViewIds.tvOk;
    TextView tvOk = ViewBindings.findChildViewById(root, id);
    if (tvOk == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new InsightItemBinding((LinearLayout) root, tvOk, 1);
  }

  @NonNull
  public static InsightItemBinding inflateInsight(@NonNull LayoutInflater inflater,
      RecyclerView parent) {
    // Passing the RecyclerView as parent lets layout parameters be built for that list.
    // attachToRoot false leaves adding the row to the RecyclerView itself.
    View root = inflater.inflate(LayoutIds.item_view_insights, parent, false);
    LinearLayout rootLayout = (LinearLayout) root;
    int id = ViewIds.tvInsight;
    TextView tvInsight = ViewBindings.findChildViewById(root, id);
    if (tvInsight == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new InsightItemBinding(rootLayout, tvInsight, 0);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Both branches return the same field, so variant does not change the result here.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
