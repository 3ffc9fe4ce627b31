/*
 * Consumes every long click by returning true, so a long press does nothing else.
 */
package com.valmerix.activity;

import android.view.View;

public final class ContentPageLongClickListener implements View.OnLongClickListener{

  @Override
  public final boolean onLongClick(View v) {
    return true;
  }
}
