/*
 * One class handles payment validation results and course item clicks; type and the two Object
 * fields select what each call does. For validation, type 0 treats target as the deprecated
 * subscription activity, and any other type treats it as a PaymentApiUtility. payload is the
 * payment JSON submitted after validation succeeds. On a validation error, the host hides its
 * payment views or shows a toast, then closes the loading dialog. onItemClick instead uses target
 * as a LearnFragment and payload as its course list.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.Course;
import com.valmerix.fragment.LearnFragment;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.PaymentApiUtility;
import com.razorpay.ValidationListener;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ValidationCallback implements ValidationListener, ItemClickCallback {
    /**
     * 0 selects the subscription activity branch. Every other value takes the default branch in
     * both validation callbacks.
     */
    public final int type;

    /**
     * Cast according to type or, for clicks, to LearnFragment. A mismatched pairing throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * A JSONObject for the validation paths and a List of Course for clicks.
     */
    public final Object payload;

    public ValidationCallback(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onValidationError(Map errorData) {
        switch (type) {
            case 0: {
                SubscriptionPaymentActivity_Depricated activity = (SubscriptionPaymentActivity_Depricated) target;
                // UI failures are swallowed so that the validation message below is still built.
                try {
                    String finalErrorMessage = errorData.toString();

                    activity.binding.cardDetails.root.setVisibility(View.GONE);
                    activity.binding.processingLayout.setVisibility(View.GONE);
                    ((RelativeLayout) activity.binding.paymentOptions.container).setVisibility(View.GONE);
                    activity.binding.failedLayout.setVisibility(View.VISIBLE);
                    activity.binding.failedMessage.setVisibility(View.VISIBLE);
                    activity.handlePaymentFailure("Transaction Failed");

                    // The loading dialog is dismissed only while the activity is alive and the
                    // dialog is showing.
                    if (!activity.isFinishing() && !activity.isDestroyed()
                            && ProgressDialogHelper.isShowing()) {
                        ProgressDialogHelper.dismiss();
                    }
                } catch (Exception e) {
                }
                // The text built here is "Validation failed: " followed by the field and the
                // description from errorData.
                androidx.appcompat.graphics.drawable.d.q(new StringBuilder("Validation failed: ")
                        .append((String) errorData.get("field")).append(" "), (String) errorData.get("description"),
                        "com.example");
                return;
            }
            default: {
                String finalErrorMessage = errorData.toString();
                PaymentApiUtility host = (com.valmerix.util.PaymentApiUtility) target;
                // Concatenating with an empty string turns a missing description into the text
                // "null" instead of throwing.
                Toast.makeText(host.activity, "" + (String) errorData.get("description"), Toast.LENGTH_LONG).show();
                if (!host.activity.isFinishing()
                        && !host.activity.isDestroyed()
                        && ProgressDialogHelper.isShowing()) {
                    ProgressDialogHelper.dismiss();
                }
                androidx.privacysandbox.ads.adservices.java.internal.a.u(new StringBuilder("Validation failed: ")
                        .append((String) errorData.get("field")).append(" "), (String) errorData.get("description"),
                        "com.example");
                return;
            }
        }
    }

    @Override
    public void onValidationSuccess() {
        switch (type) {
            case 0: {
                SubscriptionPaymentActivity_Depricated activity = (SubscriptionPaymentActivity_Depricated) target;
                // The loading dialog is shown before the payment views are swapped for the
                // processing layout and the payload is submitted.
                ProgressDialogHelper.showLoading(activity);

                try {
                    activity.binding.cardDetails.root.setVisibility(View.GONE);
                    ((RelativeLayout) activity.binding.paymentOptions.container).setVisibility(View.GONE);
                    activity.binding.processingLayout.setVisibility(View.VISIBLE);

                    activity.razorpay.submit((JSONObject) payload, activity);
                } catch (Exception e) {
                    // If submit throws, processing is hidden and the failure layout is shown
                    // instead.
                    activity.binding.cardDetails.root.setVisibility(View.GONE);
                    activity.binding.processingLayout.setVisibility(View.GONE);
                    activity.binding.failedLayout.setVisibility(View.VISIBLE);
                    activity.binding.failedMessage.setVisibility(View.VISIBLE);
                    e.getMessage();
                }
                return;
            }
            default: {
                PaymentApiUtility host = (com.valmerix.util.PaymentApiUtility) target;
                ProgressDialogHelper.showLoading(host.activity);

                try {
                    // The callback is told the payment started (true) before submitting. If
                    // submitting throws, it is told false.
                    host.paymentCallback.onPaymentStateChanged(host.paymentType, host.paymentData, true);
                    host.razorpay.submit((JSONObject) payload, host);
                } catch (Exception e) {
                    e.getMessage();
                    host.paymentCallback.onPaymentStateChanged(host.paymentType, host.paymentData, false);
                }
                return;
            }
        }
    }

    @Override
    public void onItemClick(int ii, View view) {
        // Positions outside the list, including -1, are ignored.
        if (ii > -1 && ii < ((List) payload).size()) {
            LearnFragment fragment = (LearnFragment) target;
            List<Course> list = ((List<Course>) payload);

            // Navigation depends on isCourseClickEnabled, but the click is logged to analytics
            // either way.
            if (fragment.isCourseClickEnabled) {
                CourseNavigator.openCourse(fragment.getActivity(), list.get(ii).getCourseId());
            }
            fragment.firebaseAnalytics.logEvent("Sub_courses_for_you_click", null);
        }
    }
}
