/*
 * Coupon details that Gson reads: a code, a discount value, a note and a currency symbol. A
 * percentage flag sits beside the discount so callers can tell how to read it. No field has a
 * setter, so an instance cannot change after parsing, and a missing discount reads as 0.0.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponModel implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("discount")
    private double discount;
    @SerializedName("discountNote")
    private String discountNote;
    @SerializedName("currencySymbol")
    private String currencySymbol;
    @SerializedName("percentage")
    private boolean percentage;

    public String getCode() { return code; }
    public double getDiscount() { return discount; }
    public String getDiscountNote() { return discountNote; }
    public String getCurrencySymbol() { return currencySymbol; }
    public boolean isPercentage() { return percentage; }
}
