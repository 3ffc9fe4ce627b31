package com.valmerix.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the row's answer page in its WebView; links tapped in it open outside the app. */
public final class AnswerWebViewClient extends WebViewClient {
    public final QuestionAnswerAdapter adapter;

    public AnswerWebViewClient(QuestionAnswerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        if (url == null || "about".equals(url.getScheme()) || "file".equals(url.getScheme())) return false;
        try {
            adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, url));
        } catch (ActivityNotFoundException ignored) {
            // No installed app handles this link; stay on the current page.
        }
        return true;
    }
}
