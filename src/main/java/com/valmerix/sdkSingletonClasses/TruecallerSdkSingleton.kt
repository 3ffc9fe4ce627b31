package com.valmerix.sdkSingletonClasses

import android.content.Context
import com.truecaller.android.sdk.TruecallerSDK

/**
 * The Truecaller SDK used to verify the phone number from the profile.
 */
object TruecallerSdkSingleton {
    @JvmStatic
    fun getInstance(context: Context?): TruecallerSDK = TruecallerSdkProvider.getInstance(context)
}
