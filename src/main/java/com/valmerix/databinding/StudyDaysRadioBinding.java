/*
 * Holds a ConstraintLayout root, a RadioGroup and four RadioButtons received through the
 * constructor, which stores each one as given; getRoot returns the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StudyDaysRadioBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public final RadioButton thirdRadio;

  public final RadioGroup radioGroup;

  public final RadioButton fourthRadio;

  /**
   * All four RadioButton parameters share a type, so their order alone decides which view each of
   * firstRadio to fourthRadio receives.
   */
  public StudyDaysRadioBinding(ConstraintLayout rootView, RadioButton firstRadio,
      RadioButton secondRadio, RadioButton thirdRadio,
      RadioGroup radioGroup, RadioButton fourthRadio) {
    this.rootView = rootView;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.radioGroup = radioGroup;
    this.fourthRadio = fourthRadio;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
