/*
 * On a tap on the thank-you dialog's card, opens a course through CourseNavigator with a fixed id
 * string, then dismisses the dialog, whose dismiss listener finishes the creating activity.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.util.CourseNavigator;

public final class DismissDialogClickListener implements View.OnClickListener{
  public final CourseApplyResponseResolver resolver;

  public DismissDialogClickListener(CourseApplyResponseResolver courseApplyResponseResolver) {
    this.resolver = courseApplyResponseResolver;
  }

  @Override
  public final void onClick(View view) {
    CourseNavigator.openCourse(resolver.submitListener.activity,"12945");
    resolver.submitListener.activity.thankYouDialog.dismiss();
  }
}
