/*
 * Holds one flag from the JSON key firstAttempt, which reads false when the key is absent.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OneTimeAttemptResponse implements Serializable {
    @SerializedName("firstAttempt")
    private boolean firstAttempt;

    public boolean isFirstAttempt() { return firstAttempt; }
}
