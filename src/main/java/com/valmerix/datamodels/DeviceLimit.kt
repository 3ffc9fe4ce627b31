/*
 * Limit data that Gson reads, with the device's brand and model in a nested class. Every
 * constructor parameter has a default, so Kotlin generates a no-argument constructor. Keys missing
 * from the JSON therefore keep those defaults.
 */
package com.valmerix.datamodels

import com.google.gson.annotations.SerializedName

class DeviceLimit(
    @SerializedName("isExpired") var isExpired: Boolean = false,
    @SerializedName("limitMinutes") val limitMinutes: Long = 0L,
    @SerializedName("message") val message: String? = null,
    @SerializedName("device") val device: Device? = null,
    @SerializedName("remainingMillis") var remainingMillis: Long = 0L
) {
    class Device(
        @SerializedName("brand") val brand: String? = null,
        @SerializedName("model") val model: String? = null
    )

    /** The limit is over: it no longer blocks sign-in. */
    fun reset() {
        isExpired = true
        remainingMillis = 0L
    }
}
