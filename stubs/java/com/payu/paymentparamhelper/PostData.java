// Stand-in for PayU's paymentparamhelper PostData (not served by Maven Central): a status code and a result text.
package com.payu.paymentparamhelper;

public class PostData {
    private final int code;
    private final String result;

    public PostData(int code, String result) {
        this.code = code;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
