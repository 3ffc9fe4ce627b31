/*
 * Holds one gift record as Gson reads it from the JSON keys named in each SerializedName. The
 * class has getters but no setters, so its values change only through deserialization. It
 * implements Serializable, so Java serialization can carry a whole instance.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftDetails implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("giftCode")
    private String giftCode;
    @SerializedName("validity")
    private String validity;
    @SerializedName("url")
    private String url;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    /**
     * The three flags stay false and the string fields stay null when their keys are absent,
     * because Gson sets only the fields present in the JSON.
     */
    @SerializedName("giftAvailable")
    private boolean giftAvailable;
    @SerializedName("giftClaimed")
    private boolean giftClaimed;
    @SerializedName("giftReceived")
    private boolean giftReceived;

    public String getName() { return name; }
    public String getEmail() { return email; }
    public String getPhone() { return phone; }
    public String getGiftCode() { return giftCode; }
    /**
     * Returns the same giftCode field as getGiftCode; the two names read one value.
     */
    public String getGiftingCode() { return giftCode; }
    public String getValidity() { return validity; }
    public String getUrl() { return url; }
    public String getStatus() { return status; }
    public String getMessage() { return message; }
    public boolean isGiftAvailable() { return giftAvailable; }
    public boolean isGiftClaimed() { return giftClaimed; }
    public boolean isGiftReceived() { return giftReceived; }
}
