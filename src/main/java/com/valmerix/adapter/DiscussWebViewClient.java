/*
 * WebViewClient for a discussion row that switches the row's binding views around page-load
 * callbacks. Views are hidden when a page starts. They are shown again when the page's content is
 * first committed or the load finishes. Its only state is the view holder it was built with, whose
 * binding it changes in each callback.
 */
package com.valmerix.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hides a discussion row's content and action views while its WebView loads.
 */
public final class DiscussWebViewClient extends WebViewClient {
    public final DiscussAdapter.DiscussViewHolder holder;

    public DiscussWebViewClient(DiscussAdapter.DiscussViewHolder discussViewHolder) {
        this.holder = discussViewHolder;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        this.holder.binding.tvChartTitle.setVisibility(View.VISIBLE);
        this.holder.binding.tvFirstHeading.setVisibility(View.VISIBLE);
        this.holder.binding.webView.setVisibility(View.VISIBLE);
    }

    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Passes the call to the default handling and returns its result unchanged.
        return super.onRenderProcessGone(view, detail);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        this.holder.binding.tvChartTitle.setVisibility(View.GONE);
        this.holder.binding.webView.setVisibility(View.GONE);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.holder.binding.tvChartTitle.setVisibility(View.VISIBLE);
        this.holder.binding.tvFirstHeading.setVisibility(View.VISIBLE);
        this.holder.binding.webView.setVisibility(View.VISIBLE);
    }
}
