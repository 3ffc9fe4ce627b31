/*
 * Pricing data with a display amount, an additional discount and a list of currency options. The
 * nested CurrencyOption is also the type that ConversionAmountResponse holds. Amounts are Strings,
 * so any arithmetic needs the caller to parse them first.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CurrencyConversionResponse implements Serializable {
    @SerializedName("showingAmount")
    private String showingAmount;
    /**
     * A double that reads as 0.0 when the key is absent, unlike the String amounts beside it.
     */
    @SerializedName("additionalDiscount")
    private double additionalDiscount;
    @SerializedName("currencies")
    private ArrayList<CurrencyOption> currencies;

    public String getShowingAmount() { return showingAmount; }
    public double getAdditionalDiscount() { return additionalDiscount; }
    public ArrayList<CurrencyOption> getCurrencies() { return currencies; }

    public static class CurrencyOption implements Serializable {
        @SerializedName("currencyCode")
        private String currencyCode;
        @SerializedName("currencyName")
        private String currencyName;
        @SerializedName("currencySymbol")
        private String currencySymbol;
        @SerializedName("currencyType")
        private String currencyType;
        @SerializedName("amount")
        private String amount;
        /**
         * Parsed from JSON and also writable through setSelected. The field is not transient, so a
         * changed selection is kept when the object is serialized.
         */
        @SerializedName("selected")
        private boolean selected;

        public String getCurrencyCode() { return currencyCode; }
        public String getCurrencyName() { return currencyName; }
        public String getCurrencySymbol() { return currencySymbol; }
        public String getCurrencyType() { return currencyType; }
        public String getAmount() { return amount; }
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
    }
}
