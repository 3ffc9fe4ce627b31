// Stand-in for PayU India SDK's PaymentRelatedDetailsListener (not served by Maven Central).
package com.payu.india.Interfaces;

import com.payu.india.Model.PayuResponse;

public interface PaymentRelatedDetailsListener {
    void onPaymentRelatedDetailsResponse(PayuResponse payuResponse);
}
