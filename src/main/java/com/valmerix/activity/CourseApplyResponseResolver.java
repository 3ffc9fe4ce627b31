/*
 * Builds and shows a thank-you dialog on the submitting activity when the course-creation
 * application succeeds. It inflates a course card with margins in dp and wires a card click that
 * opens a course and dismisses the dialog. It stores the dialog in the activity's thankYouDialog
 * field, so the card listener and onDestroy can reach it. Any dismissal of the dialog finishes the
 * activity. Errors get no handling in this class.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.ViewUtil;

public final class CourseApplyResponseResolver extends ResponseResolver<WebUrlResponse> {
  public final CourseSubmitClickListener submitListener;

  public CourseApplyResponseResolver(CourseSubmitClickListener l, CreateCourseActivity activity, String params) {
    super(activity,true, true,"ApplyForCourseCreation", params);
    submitListener = l;
  }

  @Override
  public void success(WebUrlResponse model) {
    LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    // The 10dp becomes pixels for the left, right and bottom margins; the top margin stays 0.
    int px = ViewUtil.dpToPx(submitListener.activity,10);
    mParams.setMargins(px, 0, px, px);
    View view = LayoutInflater.from(submitListener.activity).inflate(LayoutIds.item_view_course2, null);
    CardView cardView= view.findViewById(ViewIds.mCardView);
    cardView.setLayoutParams(mParams);
    TextView title = view.findViewById(ViewIds.tvContentTitle);
    ImageView ivCourseImage = view.findViewById(ViewIds.ivCourseImage);
    ivCourseImage.setImageResource(DrawableRes2.ic_valmerix_80dp);
    title.setText(StringRes.how_to_create_course);
    // A tap opens a course and dismisses this dialog, which fires the dismiss listener below and
    // so finishes the activity.
    view.setOnClickListener(new DismissDialogClickListener(this));
    submitListener.activity.thankYouDialog = new AlertDialog.Builder(submitListener.activity).setTitle("Thank you")
        .setCancelable(true)
        .setView(view)
        .setMessage("Your request has been received, and you would receive a mail shortly.\n\nMeanwhile, have a look at this course to get started:")
        .create();
    // Covers every way out: the card tap, a back-press cancel (the dialog is cancelable) and the
    // dismiss in onDestroy all end up finishing the activity.
    submitListener.activity.thankYouDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        submitListener.activity.finish();
      }
    });
    // The reply may arrive after the user has left the screen, and showing a dialog on a finishing
    // activity can fail with a bad window token.
    if(!submitListener.activity.isFinishing()) {
      submitListener.activity.thankYouDialog.show();
    }
  }

  @Override
  public final void onError(APIError error) {
  }
}
