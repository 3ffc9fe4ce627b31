/*
 * Holds a RelativeLayout root, a nested placeholder binding and a RecyclerView for whichever
 * layout shares this class, with variant recording which one. The constructor only stores its
 * arguments.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerContainerBinding implements ViewBinding {
  // Tells which of the layouts sharing this binding class was bound
  public final int variant;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RetryStateBinding placeholder;

  @NonNull
  public final RecyclerView rvList;

  public RecyclerContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RetryStateBinding placeholder, @NonNull RecyclerView rvList, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Both branches return the same root, so variant has no effect on the result.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
