/*
 * Handles the submit tap on the subscription-cancel feedback dialog. Once the input field passes
 * the required check, it builds a message from the chosen cancel reason and the typed text,
 * gathers device and network details, and sends both to the feedback endpoint asynchronously. The
 * chosen reason is also logged as an analytics event. The user is thanked and the activity
 * finishes without waiting for the reply, which FeedbackResponseResolver receives.
 */
package com.valmerix.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.valmerix.StringRes;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.AnswerSubscriptionDialogBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.FormValidator;

public final class FeedbackClickListener implements View.OnClickListener {
    public final SubscriptionPaymentActivity_Depricated paymentOptionActivity;
    public final AnswerSubscriptionDialogBinding binding;
    /**
     * Index into the activity's cancelReasons array; it must be in range, or onClick throws while
     * building the message.
     */
    public final int position;

    public FeedbackClickListener(SubscriptionPaymentActivity_Depricated paymentOptionActivity, AnswerSubscriptionDialogBinding binding, int pos) {
        this.paymentOptionActivity = paymentOptionActivity;
        this.binding = binding;
        this.position = pos;
    }

    @Override
    public final void onClick(View view) {
        // When validation fails, nothing below runs: no request is sent and the dialog stays open.
        if (new FormValidator(paymentOptionActivity).validateRequired((EditText) binding.inputField, "This field is required!")) {
            String feedback = "Infinity Back Button" + "\n "
                    + paymentOptionActivity.cancelReasons[position] + " " + ((EditText) binding.inputField).getText().toString().trim();
            // Stays empty, and is sent as such, when no telephony service is available.
            String carrierName = "";
            TelephonyManager manager = (TelephonyManager) paymentOptionActivity.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                carrierName = manager.getNetworkOperatorName();
                // Side effect: the SIM operator name and network country code are written to
                // shared static fields of AppConstants, but only when a telephony service exists.
                AppConstants.carrierNameKey = manager.getSimOperatorName();
                AppConstants.countryCodeKey = manager.getNetworkCountryIso();
            }
            String mode = CommonUtil.Companion.getConnectionMode(paymentOptionActivity);
            StringBuilder builder = new StringBuilder("Model: ");
            builder.append(Build.MODEL);
            builder.append(" Manufacturer: ");
            builder.append(Build.MANUFACTURER);
            builder.append(" Brand: ");
            builder.append(Build.BRAND);
            builder.append(" App Version: 4.7.9_crackupscbook Android Version: ");
            androidx.compose.animation.core.g.appendAll(builder, Build.VERSION.RELEASE, " CarrierName: ", carrierName,
                    " Mode: ");
            String deviceInfo = builder.append(mode).toString();

            CommonParams.Builder paramsBuilder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
            androidx.appcompat.widget.O.o(paymentOptionActivity.userCache, paramsBuilder, "token", "message", feedback);
            paramsBuilder.add(7, "rating");
            paramsBuilder.add(deviceInfo, "deviceInfo");
            CommonParams commonParams = androidx.appcompat.graphics.drawable.d.l(479, paramsBuilder, "appVersion", paramsBuilder);
            Bundle bundle = new Bundle();
            bundle.putString("Option_Name", paymentOptionActivity.cancelReasons[position]);

            paymentOptionActivity.analytics.logEvent("Sub_Exitpopup_click", bundle);
            RestClient.getApiService().sendFeedback(commonParams.getMap()).enqueue(new FeedbackResponseResolver(paymentOptionActivity, "AddFeedback", commonParams.toString()));
            Toast.makeText(paymentOptionActivity, StringRes.feedback_success_message, Toast.LENGTH_LONG).show();
            // Dismissing the dialog before finish keeps its window from outliving the activity.
            paymentOptionActivity.alertDialog.dismiss();
            paymentOptionActivity.finish();
        }
    }
}
