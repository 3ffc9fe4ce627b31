/*
 * WebChromeClient that keeps the default console message handling. When a page reports a touch
 * icon URL, it runs the default handling and then passes the URL to N.logDebug with two fixed
 * strings.
 */
package com.valmerix.activity;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class LoggingWebChromeClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView webView, String url, boolean precomposed) {
        super.onReceivedTouchIconUrl(webView, url, precomposed);
        androidx.appcompat.widget.N.logDebug("___", url, "wwwww");
    }
}
