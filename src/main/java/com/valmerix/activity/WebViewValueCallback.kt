package com.valmerix.activity

import android.webkit.ValueCallback

class WebViewValueCallback(private val activity: DocViewerActivity) : ValueCallback<Any> {

    override fun onReceiveValue(value: Any?) {
        // The cast fails if the delivered value is null or not a String.
        val str = value as String
        // The cleaned value is not used any further
        str.replace("\n", "")
    }
}
