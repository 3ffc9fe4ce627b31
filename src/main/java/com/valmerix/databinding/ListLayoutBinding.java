/*
 * An abstract data-binding base for a list screen. It keeps a nested scroll view, an included
 * RetryStateBinding, a progress bar, a RecyclerView and a card, and passes the root view up to
 * ViewDataBinding.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends androidx.databinding.ViewDataBinding{
  public final NestedScrollView nestedScroll;

  /**
   * A binding object for an included layout, not a View; its views are reached through it.
   */
  public final RetryStateBinding contentLayout;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final CardView card;

  public ListLayoutBinding(View _root,
      NestedScrollView nestedScroll, RetryStateBinding contentLayout, ProgressBar progressBar,
      RecyclerView recyclerView, CardView card) {
    super(_root);
    this.nestedScroll = nestedScroll;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.card = card;
  }
}
