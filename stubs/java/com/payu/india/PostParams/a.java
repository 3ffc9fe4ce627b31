// Stand-in for PayU India SDK's merchant-web-service post params (shrunk name as the callers use it, not served by Maven Central).
package com.payu.india.PostParams;

import com.payu.india.Model.MerchantWebService;
import com.payu.paymentparamhelper.PostData;

public class a {
    private final MerchantWebService service;

    public a(MerchantWebService service) {
        this.service = service;
    }

    /** Form-encodes the request; code 0 means it is complete. */
    public PostData l() {
        if (service.b == null || service.a == null || service.c == null) return new PostData(5, "Mandatory param is missing");
        return new PostData(0, "key=" + service.b + "&command=" + service.a + "&hash=" + service.c
                + "&var1=" + service.d + "&var2=" + service.e + "&var3=" + service.f);
    }
}
