/*
 * Pairs a ScrollView, which getRoot returns, with a CourseSuccessBinding for its content; the
 * constructor stores both as given and performs no lookups or inflation.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollViewBinding implements ViewBinding {
  public final ScrollView scrollView;

  public final CourseSuccessBinding innerBinding;

  public ScrollViewBinding(ScrollView scrollView,
      CourseSuccessBinding innerBinding) {
    this.scrollView = scrollView;
    this.innerBinding = innerBinding;
  }

  @Override
  public View getRoot() {
    return scrollView;
  }

}
