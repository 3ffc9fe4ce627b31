/*
 * Web client that only forwards onPageFinished to the base WebViewClient.
 */
package com.valmerix.adapterk

import android.webkit.WebView
import android.webkit.WebViewClient

class PageFinishedWebViewClient : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
    }
}
