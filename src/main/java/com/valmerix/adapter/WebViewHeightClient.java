/*
 * Lets the WebView run its default page-finished handling, then reads the measured height of the
 * linear layout it was given, once for each page that finishes loading.
 */
package com.valmerix.adapter;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

public final class WebViewHeightClient extends WebViewClient {
    public final LinearLayout layout;

    public WebViewHeightClient(LinearLayout layout) {
        this.layout = layout;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.layout.getMeasuredHeight();
    }
}
