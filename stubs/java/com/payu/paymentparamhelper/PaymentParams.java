// Stand-in for PayU's paymentparamhelper PaymentParams (not served by Maven Central).
package com.payu.paymentparamhelper;

/**
 * Holds only the key, hash and bank code, unlike PayU's class, which carries many more payment
 * fields.
 */
public class PaymentParams {
    private String key, hash, bankCode;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
