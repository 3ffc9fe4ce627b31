/*
 * Routes a view click to one of two static handlers on ContentDisplayActivity, chosen by the
 * action code fixed at construction: 0 goes to onPrimaryClick and any other value goes to
 * onSecondaryClick.
 */
package com.valmerix.activity;

import android.view.View;

public final class ContentDisplayClickListener3 implements View.OnClickListener {

  public final int action;
  public final ContentDisplayActivity activity;

  public ContentDisplayClickListener3(ContentDisplayActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        ContentDisplayActivity.onPrimaryClick(activity, view);
        break;
      default:
        ContentDisplayActivity.onSecondaryClick(activity, view);
        break;
    }

  }

}
