/*
 * Holds the phone verification flag that UserProfile's isVerified reads; it is false when absent
 * and can be changed through its setter.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfileData implements Serializable {
    @SerializedName("phoneVerified")
    private boolean phoneVerified;

    public boolean isPhoneVerified() { return phoneVerified; }
    public void setPhoneVerified(boolean phoneVerified) { this.phoneVerified = phoneVerified; }
}
