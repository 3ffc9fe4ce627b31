// Stand-in for PayU India SDK's MerchantWebService (not served by Maven Central; shrunk field names as the callers use them).
package com.payu.india.Model;

public class MerchantWebService {
    /** command, key, hash, var1, var2, var3. */
    public String a, b, c, d, e, f;
}
