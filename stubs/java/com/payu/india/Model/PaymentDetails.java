// Stand-in for PayU India SDK's PaymentDetails (not served by Maven Central; shrunk field names as the callers use them).
package com.payu.india.Model;

public class PaymentDetails {
    /** Bank name. */
    public String d;
    /** Bank code. */
    public String e;
}
