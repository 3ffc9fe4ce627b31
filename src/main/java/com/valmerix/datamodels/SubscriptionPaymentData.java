/*
 * Describes payment screen data that Gson reads from one JSON object: messages, the bundle and
 * currency, FAQs, the default gateway, and flags for region and gateway support. The nested
 * BundleFAQ holds one question and answer pair and is reused by ViewMorePlansModel. The nested
 * DefaultPaymentGateway is both Serializable and Parcelable, so it can be put into an Intent or
 * Bundle either way. A missing key leaves its field at the default: null, 0 or false.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SubscriptionPaymentData implements Serializable {
    @SerializedName("message")
    private String message;
    @SerializedName("bundleId")
    private String bundleId;
    @SerializedName("currencyType")
    private String currencyType;
    @SerializedName("offerName")
    private String offerName;
    @SerializedName("bundleFaqs")
    private ArrayList<BundleFAQ> bundleFaqs;
    @SerializedName("defaultPaymentGateway")
    private DefaultPaymentGateway defaultPaymentGateway;

    public String getMessage() { return message; }
    public String getBundleId() { return bundleId; }
    public String getCurrencyType() { return currencyType; }
    public String getOfferName() { return offerName; }
    public ArrayList<BundleFAQ> getBundleFaqs() { return bundleFaqs; }
    public DefaultPaymentGateway getDefaultPaymentGateway() { return defaultPaymentGateway; }

    @SerializedName("title")
    private String title;
    @SerializedName("phoneNumber")
    private String phoneNumber;

    public String getTitle() { return title; }
    public String getPhoneNumber() { return phoneNumber; }

    /**
     * These three flags are plain booleans, so a reply that omits them reads as false rather than
     * as unknown.
     */
    @SerializedName("isIndianIp")
    private boolean isIndianIp;
    @SerializedName("isRazorPaySupport")
    private boolean isRazorPaySupport;
    @SerializedName("isPaypalSupport")
    private boolean isPaypalSupport;

    public boolean isIndianIp() { return isIndianIp; }
    public boolean isRazorPaySupport() { return isRazorPaySupport; }
    public boolean isPaypalSupport() { return isPaypalSupport; }

    public static class BundleFAQ implements Serializable {
        @SerializedName("question")
        private String question;
        @SerializedName("answer")
        private String answer;

        public String getQuestion() { return question; }
        public String getAnswer() { return answer; }
    }

    /**
     * Holds gateway settings as ints whose meaning the reply defines. Parceling goes through
     * GsonParcel in both directions, writing through GsonParcel.write and reading through CREATOR,
     * so the two must be changed together.
     */
    public static class DefaultPaymentGateway implements Serializable, Parcelable {
        /**
         * Android finds this field by the exact name CREATOR, and it must be public static final
         * for unparceling to work.
         */
        public static final Creator<DefaultPaymentGateway> CREATOR = new GsonParcel<>(DefaultPaymentGateway.class);

        @SerializedName("gatewayId")
        private int gatewayId;
        @SerializedName("card")
        private int card;
        @SerializedName("upi")
        private int upi;
        @SerializedName("googlePay")
        private int googlePay;
        @SerializedName("phonePe")
        private int phonePe;
        @SerializedName("paytm")
        private int paytm;
        @SerializedName("netBanking")
        private int netBanking;

        public int getGatewayId() { return gatewayId; }
        public int getCard() { return card; }
        public int getUpi() { return upi; }
        public int getGooglePay() { return googlePay; }
        public int getPhonePe() { return phonePe; }
        public int getPaytm() { return paytm; }
        public int getNetBanking() { return netBanking; }

        /**
         * Returns 0 because the object holds no file descriptors.
         */
        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) { GsonParcel.write(this, dest); }
    }
}
