/*
 * Runs when the rating option in the document screen's feedback sheet is tapped. It opens the Play
 * Store with the activity's rating context and data, hides the feedback card, logs a rating event
 * tagged with the screen name, and dismisses the feedback sheet.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

import com.valmerix.databinding.PdfFeedbackDialogBinding;
import com.valmerix.util.CommonUtil;

public final class PlayStoreRatingClickListener implements View.OnClickListener{
  public final ContentPageActivity_Depricated activity;
  public final PdfFeedbackDialogBinding binding;
  public PlayStoreRatingClickListener(ContentPageActivity_Depricated activity, PdfFeedbackDialogBinding binding) {
    this.activity = activity;
    this.binding = binding;
  }

  @Override
  public final void onClick(View v) {
    CommonUtil.Companion.openPlayStore(activity.ratingContext, activity.ratingData);
    binding.cardView.setVisibility(View.GONE);
    Bundle params = new Bundle();
    Bundle bundle = new Bundle();
    bundle.putString("Screen_Name", "Document Screen");
    activity.analytics.logEvent("PlayStore_Rating_Given", bundle);
    activity.feedbackSheet.dismiss();
  }
}
