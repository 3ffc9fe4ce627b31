/*
 * Logs the result object of every before-unload JavaScript dialog, then returns whatever the
 * default WebChromeClient handling returns.
 */
package com.valmerix.activity

import android.util.Log
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView

class ContentWebChromeClient : WebChromeClient() {

    override fun onJsBeforeUnload(
        view: WebView, url: String, message: String,
        result: JsResult
    ): Boolean {
        Log.e("yy", "jsbefore_$result")
        return super.onJsBeforeUnload(view, url, message, result)
    }

    override fun onPermissionRequest(request: PermissionRequest) {}
}
