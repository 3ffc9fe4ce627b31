/*
 * Holds the views of a phone-number form with a country code picker, all handed in already found;
 * getRoot returns the RelativeLayout root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;

public final class CountryCodeFormBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView clearIcon;

  public final RelativeLayout container;

  public final CountryCodePicker countryCodePicker;

  public final TextView errorText;

  public final EditText phoneInput;

  public final Button submitButton;

  /**
   * Stores each view as given, with no lookup or null check; the parameters come in a different
   * order than the fields are declared, so match arguments by name.
   */
  public CountryCodeFormBinding(RelativeLayout rootView, Button submitButton,
      CountryCodePicker countryCodePicker, EditText phoneInput, ImageView clearIcon,
      RelativeLayout container, TextView errorText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.countryCodePicker = countryCodePicker;
    this.phoneInput = phoneInput;
    this.clearIcon = clearIcon;
    this.container = container;
    this.errorText = errorText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
