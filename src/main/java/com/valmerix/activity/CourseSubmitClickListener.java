/*
 * Checks the create-course form on submit and sends it to the course-creation API. A designation
 * must be chosen first, then each field is checked in a fixed order, and the first failure stops
 * the submit. Title, message, designation and qualification are joined into a single message text.
 * The request is queued asynchronously with a resolver that shows the thank-you dialog on success.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.view.View;

import com.valmerix.ViewIds;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

public final class CourseSubmitClickListener implements View.OnClickListener {

  public final CreateCourseActivity activity;

  public CourseSubmitClickListener(CreateCourseActivity courseAct) {
    this.activity = courseAct;
  }

  @Override
  public final void onClick(View v) {
    // -1 means no radio button is checked; the user is asked to choose, and nothing is sent.
    if (activity.designationGroup.getCheckedRadioButtonId() == -1) {
      CommonDialog commonDialog = new CommonDialog(activity);
      commonDialog.showAlert(null, "Please select whether you a student or a teacher", "OK", false, new CommonDialog.DialogClickListener() {
        @Override
        public void onPositiveBtnClick(View v, Dialog dialog, boolean isChecked) {
          dialog.dismiss();
        }
      });
      return;
    }

    // The || chain short-circuits left to right, so checking stops at the first field that fails
    // and later fields are not checked on this tap.
    if (!activity.formValidator.validateName(activity.etName) || !activity.formValidator.validatePhone(activity.etPhone) || !activity.formValidator.isValidEmail(activity.etEmail) || !activity.formValidator.validateRequired(activity.etTitle, "The title for the course is required") || !activity.formValidator.validateRequired(activity.etQualification, "Your qualifications are required") || !activity.formValidator.validateRequired(activity.etMessage, "The message is required")) {
      return;
    }

    // Any checked id other than rbStudent counts as Teacher.
    String designation = activity.designationGroup.getCheckedRadioButtonId() == ViewIds.rbStudent ? "Student" : "Teacher";
    // Example: title "Java", message "Hi", Student, qualification "BSc" give "Title: Java\nHi\n
    // Student\nBSc"; the designation line starts with a space.
    StringBuilder formData = new StringBuilder();
    formData.append("Title: ").append(activity.etTitle.getText().toString().trim())
        .append("\n");
    formData.append(activity.etMessage.getText().toString().trim());
    formData.append("\n ").append(designation);
    formData.append("\n").append(activity.etQualification.getText().toString().trim());
    CommonParams.Builder builder = new CommonParams.Builder();
    // add takes the value first and the key second.
    builder.add(new UserCacheManager(activity).getToken(), "token");
    builder.add("<API_KEY>", "apiKey");
    builder.add(activity.etName.getText().toString().trim(), "UserName");
    builder.add(activity.etEmail.getText().toString().trim(), "emailId");
    builder.add(formData.toString(), "message");
    builder.add(activity.etPhone.getText().toString().trim(), "contactNumber");
    CommonParams params = new CommonParams(builder);
    // The map is what gets sent; params.toString() only goes to the resolver along with the fixed
    // method name it passes to its base class.
    RestClient.getApiService().applyForCourseCreation(params.getParamsMap())
        .enqueue(new CourseApplyResponseResolver(this, activity, params.toString()));
  }
}
