/*
 * Holds the views of a list panel layout. The caller passes them in already resolved, the
 * constructor only stores them, and getRoot returns the LinearLayout root. Two fields are nested
 * binding objects for included layouts, so the views inside those includes are reached through
 * those objects.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView imageView;

  public final ItemCourseBinding incSearch;

  public final IncludeRewardBinding includeSortLav;

  public final ListView listview;

  public final View view;

  public final TextView tvLine1;

  public final TextView tvLine2;

  public ListPanelBinding(LinearLayout rootView, ImageView imageView, ItemCourseBinding incSearch,
      IncludeRewardBinding includeSortLav, ListView listview, View view, TextView tvLine1,
      TextView tvLine2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.incSearch = incSearch;
    this.includeSortLav = includeSortLav;
    this.listview = listview;
    this.view = view;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
