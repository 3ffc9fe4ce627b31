package com.valmerix.sdkSingletonClasses

import android.content.Context
import com.truecaller.android.sdk.TruecallerSDK

/**
 * The Truecaller SDK used to verify the phone number before a purchase.
 */
object TruecallerSdkProvider {
    @JvmStatic
    fun getInstance(context: Context?): TruecallerSDK = TruecallerSDK.getInstance()

    @JvmStatic
    fun getSdk(context: Context?): TruecallerSDK = getInstance(context)
}
