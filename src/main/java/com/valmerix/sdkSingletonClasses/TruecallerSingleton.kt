package com.valmerix.sdkSingletonClasses

import android.content.Context
import com.truecaller.android.sdk.TruecallerSDK

/**
 * The Truecaller SDK used to verify the phone number from a course.
 */
object TruecallerSingleton {
    @JvmStatic
    fun getInstance(context: Context?): TruecallerSDK = TruecallerSdkProvider.getInstance(context)
}
