/*
 * Handles link taps inside an answer's WebView. Links on the app's domain open through the
 * deep-link handler with the adapter's activity, and other URLs are either loaded in the WebView
 * or blocked. Both callbacks apply the same rule: newer Android versions call the request overload
 * and older ones call the String overload.
 */
package com.valmerix.adapter;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

import com.valmerix.util.CommonUtil;

public final class LinkWebViewClient extends WebViewClient {
    public final AnswerListAdapter host;

    public LinkWebViewClient(AnswerListAdapter host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Only URLs whose host is the app's domain or one of its subdomains are routed
        // to the deep-link handler.
        if (isAppHost(Uri.parse(url))) {
            Uri uri = Uri.parse(url);
            CommonUtil.Companion.openDeepLink(uri, host.activity, "");
            return true;
        }
        // Returning false lets the WebView load the page. This happens only when the URL text
        // contains the links host, for example in a query string; returning true drops any other
        // URL with no navigation.
        return !url.contains("links.learnapp.example");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (isAppHost(Uri.parse(url))) {
            Uri uri = Uri.parse(url);
            CommonUtil.Companion.openDeepLink(uri, host.activity, "");
            return true;
        }
        return !url.contains("links.learnapp.example");
    }

    private static boolean isAppHost(Uri uri) {
        String h = uri.getHost();
        if (h == null) {
            return false;
        }
        h = h.toLowerCase(Locale.ROOT);
        // The dot in the suffix check stops a host from matching when it merely ends in the same
        // letters without a dot before them.
        return h.equals("learnapp.example") || h.endsWith(".learnapp.example");
    }
}
