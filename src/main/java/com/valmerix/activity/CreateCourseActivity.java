/*
 * Screen where a user applies to create a course. It inflates the form and checks that every view
 * the binding needs exists. It then keeps the form fields, validator and radio group in public
 * fields that the submit listener reads. After a successful submit, the response resolver stores a
 * thank-you dialog in thankYouDialog, and onDestroy dismisses it. If a view is missing, creation
 * stops with a NullPointerException that names the resource.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.databinding.PairLayoutBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.FormValidator;

public class CreateCourseActivity extends BaseActivity {

  /**
   * Public so the submit listener can read and check the inputs directly; they stay null until
   * onCreate completes.
   */
  public EditText etName, etEmail, etPhone, etTitle, etMessage, etQualification;
  public FormValidator formValidator;
  public RadioGroup designationGroup;
  /**
   * Assigned by the response resolver after a successful submit, so it is null before then.
   */
  public AlertDialog thankYouDialog;
  public PairLayoutBinding binding;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CommonUtil.Companion.initActivity(this);
    View root = getLayoutInflater().inflate(LayoutIds.activity_create_course, null, false);
    // Every required child view has to be present before the binding is built
    int id;
    // Each id is recorded before it is tested, so after a break, id holds the first missing view;
    // the order of the checks decides which view gets reported.
    missingView: {
      id = ViewIds.btnSubmit;
      if (ViewBindings.findChildViewById(root, id) == null) break missingView;
      id = ViewIds.etEmail;
      if (ViewBindings.findChildViewById(root, id) == null) break missingView;
      id = ViewIds.etMessage;
      if (ViewBindings.findChildViewById(root, id) == null) break missingView;
      id = ViewIds.etName;
      if (ViewBindings.findChildViewById(root, id) == null) break missingView;
      id = ViewIds.etPhone;
      if (ViewBindings.findChildViewById(root, id) == null) break missingView;
      id = ViewIds.etQualification;
      if (ViewBindings.findChildViewById(root, id) == null) break missingView;
      id = ViewIds.etTitle;
      if (ViewBindings.findChildViewById(root, id) == null) break missingView;
      id = ViewIds.rbStudent;
      if (ViewBindings.findChildViewById(root, id) == null) break missingView;
      id = ViewIds.rbTeacher;
      if (ViewBindings.findChildViewById(root, id) == null) break missingView;
      id = ViewIds.rgDesignation;
      if (ViewBindings.findChildViewById(root, id) == null) break missingView;
      id = ViewIds.toolbar;
      View toolbarView = ViewBindings.findChildViewById(root, id);
      if (toolbarView == null) break missingView;
      // Only the toolbar gets its own nested binding; the other views are just checked to be
      // present.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
      // The cast assumes the inflated root is a LinearLayout.
      LinearLayout layout = (LinearLayout) root;
      binding = new PairLayoutBinding(layout, toolbarBinding);
      setContentView(layout);

      findViewById(ViewIds.toolbar)
          .setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
      ImageView backButton = findViewById(ViewIds.ivBackButton);
      backButton.setVisibility(View.VISIBLE);
      backButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          finish();
        }
      });

      // The validator and fields are assigned before the submit listener is attached, so a tap
      // never finds them null.
      formValidator = new FormValidator(this);
      designationGroup = findViewById(ViewIds.rgDesignation);
      etName = findViewById(ViewIds.etName);
      etEmail = findViewById(ViewIds.etEmail);
      etMessage = findViewById(ViewIds.etMessage);
      etPhone = findViewById(ViewIds.etPhone);
      etTitle = findViewById(ViewIds.etTitle);
      etQualification = findViewById(ViewIds.etQualification);

      ((ToolbarBinding) binding.toolbar).titleText.setText(StringRes.create_a_course);

      findViewById(ViewIds.btnSubmit).setOnClickListener(new CourseSubmitClickListener(this));
      return;
    }
    // Reached only when a check broke out of the labelled block; the normal path returns above.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroy() {
    // The dialog exists only if a submit succeeded; dismissing it here keeps its window from
    // outliving the activity.
    if(thankYouDialog != null){
      thankYouDialog.dismiss();
    }
    super.onDestroy();
  }

}
