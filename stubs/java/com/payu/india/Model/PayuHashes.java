// Stand-in for PayU India SDK's PayuHashes (not served by Maven Central; shrunk field names as the callers use them).
package com.payu.india.Model;

public class PayuHashes {
    /** Payment hash. */
    public String a;
    /** Hash for the vas_for_mobile_sdk command. */
    public String x;
}
