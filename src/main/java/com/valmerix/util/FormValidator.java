package com.valmerix.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Checks form fields and shows the error on the field that failed.
 */
public class FormValidator {
    public final Context context;
    public final FirebaseAnalytics analytics;

    public FormValidator(Context context) {
        this.context = context;
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    /** True when the field holds only blanks. */
    public static boolean isFieldEmpty(EditText field) {
        return field == null || TextUtils.isEmpty(field.getText().toString().trim());
    }

    /** True when the field holds text. */
    public static boolean isValid(EditText field) {
        return !isFieldEmpty(field);
    }

    public boolean isEmpty(EditText field) {
        return isFieldEmpty(field);
    }

    public void showError(EditText field, String message) {
        if (field != null) {
            field.setError(message);
            field.requestFocus();
        }
    }

    /** False (with the message shown) when the field is empty. */
    public boolean validateField(EditText field, String message) {
        if (isFieldEmpty(field)) {
            showError(field, message);
            return false;
        }
        return true;
    }

    public boolean validateRequired(EditText field, String message) {
        return validateField(field, message);
    }

    public boolean validateName(EditText field) {
        return validateField(field, "Please enter your name");
    }

    /** A 10-digit phone number; otherwise the field shows why. */
    public boolean validatePhone(EditText field) {
        if (!validateField(field, "Please enter your phone number")) return false;
        if (!field.getText().toString().trim().matches("\\d{10}")) {
            showError(field, "Please enter a valid phone number");
            return false;
        }
        return true;
    }

    /** True for a well-formed e-mail address; otherwise the field shows why. */
    public boolean isValidEmail(EditText field) {
        if (isFieldEmpty(field)) {
            showError(field, "Please enter your email");
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(field.getText().toString().trim()).matches()) {
            showError(field, "Please enter a valid email");
            return false;
        }
        return true;
    }

    public boolean isEmailValid(EditText field) {
        return isValidEmail(field);
    }

    /** A password of at least 6 characters; an empty one shows emptyMessage. */
    public boolean isPasswordValid(EditText field, String emptyMessage) {
        if (isFieldEmpty(field)) {
            showError(field, emptyMessage);
            return false;
        }
        if (field.getText().toString().length() < 6) {
            showError(field, "Password must be at least 6 characters");
            return false;
        }
        return true;
    }
}
