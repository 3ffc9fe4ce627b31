/*
 * Checks PaymentUtil's card-issuer detection from the leading digits of sample card numbers, with
 * or without spaces.
 */
package com.valmerix.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PaymentUtilTest {
    @Test
    public void cardIssuerFromLeadingDigits() {
        assertEquals("visa", PaymentUtil.getIssuer("4111 1111 1111 1111"));
        assertEquals("mastercard", PaymentUtil.getIssuer("5500000000000004"));
        assertEquals("amex", PaymentUtil.getIssuer("340000000000009"));
        assertEquals("discover", PaymentUtil.getIssuer("6011000000000004"));
        assertEquals("rupay", PaymentUtil.getIssuer("6080000000000000"));
        // An unknown prefix gives an empty string, not null.
        assertEquals("", PaymentUtil.getIssuer("9999"));
    }
}
