/*
 * Turns the server's reply to a subscription payment into the payment activity's result. A 200
 * status sets RESULT_OK with the transaction id. Any other status sets result code 3 with the
 * transaction id and the chosen payment option string. A null reply or an error sets no result
 * here.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SubscriptionPaymentResponseResolver extends ResponseResolver<WebUrlResponse> {
  public final SubscriptionPaymentBaseClass paymentActivity;

  public SubscriptionPaymentResponseResolver(SubscriptionPaymentBaseClass activity, Activity activity2, String str) {
    super(activity2,true, true, "SubscriptionResponseFromPayTm", str);
    this.paymentActivity = activity;
  }

  @Override
  public void success(WebUrlResponse model) {
    if (model != null) {
      int status = model.getStatusCode();
      Intent sucIntent = new Intent();
      sucIntent.putExtra("txnId", this.paymentActivity.txnId);
      if (status == 200) {
        //Subscription Success
        paymentActivity.setResult(Activity.RESULT_OK, sucIntent);
      } else {
        sucIntent.putExtra("paymentOptionInString", this.paymentActivity.paymentOptionInString);
        // 3 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell this case
        // apart and read the payment option back.
        paymentActivity.setResult(3, sucIntent);
      }
    }
  }

  @Override
  public final void onError(APIError error) {
  }
}
