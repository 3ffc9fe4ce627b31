// Stand-in for PayU India SDK's PayuConfig (not served by Maven Central): holds the post data for a request.
package com.payu.india.Model;

import java.io.Serializable;

public class PayuConfig implements Serializable {
    public String data;

    /** Sets the post data. */
    public void a(String data) {
        this.data = data;
    }
}
