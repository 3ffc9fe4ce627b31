/*
 * Activity whose whole screen is a WebView built in code, with JavaScript and DOM storage enabled.
 * Loading is left to a DispatchRunnable posted to the view with the "partnerToken" extra, or with
 * an empty string when that extra is absent. Back steps through the page history first and closes
 * the activity only when there is no earlier page.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/** The doubt-solving partner's page in a WebView, opened with the user's partner token ("partnerToken"). */
public class FiloActivityWebView extends AppCompatActivity {
    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String token = getIntent().getStringExtra("partnerToken");
        webView.post(new DispatchRunnable(0, token == null ? "" : token, this));
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
