package com.valmerix.util;

import android.content.Context;
import android.widget.EditText;

/**
 * Checks the profile form's fields, showing the error on the field that failed.
 */
public class Validator {
    private final FormValidator form;

    public Validator(Context context) {
        this.form = new FormValidator(context);
    }

    public boolean isFieldEmpty(EditText field) {
        return FormValidator.isFieldEmpty(field);
    }

    public boolean isValidEmail(EditText field) {
        return form.isValidEmail(field);
    }

    /** True when the trimmed text has at least minLength characters. */
    public boolean isValidLength(int minLength, String text) {
        return text != null && text.trim().length() >= minLength;
    }
}
