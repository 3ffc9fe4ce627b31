package com.valmerix.adapter;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the row's question page in its WebView; links tapped in it open outside the app. */
public final class QuestionWebViewClient extends WebViewClient {
    public final QuestionAnswerAdapter adapter;

    public QuestionWebViewClient(QuestionAnswerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        if (url == null || "about".equals(url.getScheme()) || "file".equals(url.getScheme())) return false;
        adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, url));
        return true;
    }
}
