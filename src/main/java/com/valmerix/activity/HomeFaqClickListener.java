/*
 * Opens the FAQ screen from the home screen's bottom sheet, then dismisses that sheet after
 * starting the activity, so the sheet is gone when the user comes back.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

public final class HomeFaqClickListener implements View.OnClickListener {

  public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog2;
  public final HomeActivity activity;

  public HomeFaqClickListener(HomeActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog2) {
    this.activity = activity;
    this.bottomSheetDialog2 = bottomSheetDialog2;
  }


  @Override
  public final void onClick(View v) {
    activity.startActivity(new Intent(activity, FAQActivity.class));
    bottomSheetDialog2.dismiss();
  }
}
