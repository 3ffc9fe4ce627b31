/*
 * Acts on Razorpay's card validation result: a success submits the prepared options, and a failure
 * closes the progress dialog and names the field.
 */
package com.valmerix.activity;

import android.widget.Toast;

import com.valmerix.customViews.ProgressDialogHelper;
import com.razorpay.ValidationListener;

import org.json.JSONObject;

import java.util.Map;

/** Razorpay's check of the card details: valid ones are submitted, an invalid field is told. */
public final class CardValidationListener implements ValidationListener {
    public final HomeActivity activity;
    public final JSONObject options;

    public CardValidationListener(HomeActivity activity, JSONObject options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onValidationSuccess() {
        // The same options that were validated are submitted, with the activity receiving the
        // payment result.
        activity.razorpay.submit(options, activity);
    }

    @Override
    public void onValidationError(Map<String, String> error) {
        // The dialog is dismissed only while the activity is alive, so a closing screen is not
        // touched.
        if (!activity.isFinishing() && !activity.isDestroyed()) ProgressDialogHelper.dismiss();
        Toast.makeText(activity, "Validation: " + error.get("field") + " " + error.get("description"), Toast.LENGTH_SHORT).show();
    }
}
