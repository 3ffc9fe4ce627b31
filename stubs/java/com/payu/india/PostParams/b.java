// Stand-in for PayU India SDK's payment post params (shrunk name as the callers use it, not served by Maven Central).
package com.payu.india.PostParams;

import com.payu.paymentparamhelper.PaymentParams;
import com.payu.paymentparamhelper.PostData;

public class b {
    private final PaymentParams params;
    private final String paymentMode;

    public b(PaymentParams params, String paymentMode) {
        this.params = params;
        this.paymentMode = paymentMode;
    }

    /** Form-encodes the payment; code 0 means it is complete. */
    public PostData getPaymentPostParams() {
        if (params.getKey() == null || params.getHash() == null) return new PostData(5, "Mandatory param is missing");
        return new PostData(0, "key=" + params.getKey() + "&hash=" + params.getHash() + "&pg=" + paymentMode
                + "&bankcode=" + params.getBankCode());
    }
}
