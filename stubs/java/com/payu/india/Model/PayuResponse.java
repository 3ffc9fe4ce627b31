// Stand-in for PayU India SDK's PayuResponse (not served by Maven Central; shrunk field names as the callers use them).
package com.payu.india.Model;

import java.util.ArrayList;

public class PayuResponse {
    /** Cash-card (wallet) options. */
    public ArrayList<PaymentDetails> g;
}
