/*
 * A WebView chrome client that passes progress updates, console messages and before-unload prompts
 * straight to the WebChromeClient defaults, so their results match an unmodified client. Only the
 * permission callback has its own empty body.
 */
package com.valmerix.activity

import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView

class DocWebChromeClient : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // Permission requests from the page are neither granted nor denied
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onJsBeforeUnload(view: WebView, url: String, message: String, result: JsResult): Boolean {
        return super.onJsBeforeUnload(view, url, message, result)
    }
}
