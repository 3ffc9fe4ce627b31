/*
 * Handles page load events for WebViews on two screens, chosen by pageType: 0 treats the host as
 * ContentPageActivity_Depricated and any other value as DocViewerActivity, so a host of the other
 * class makes the cast throw. When a finished page has a content height of 0, the file is reloaded
 * through a viewer URL built from its file URL. Otherwise the first screen stops its refresh
 * spinner. Both override methods return true in every branch, so the WebView loads no link
 * navigation itself.
 */
package com.valmerix.activity

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.valmerix.datamodels.ContentDetail

class PageWebViewClient(private val activity: Activity, pageType: Int) : WebViewClient() {
    /**
     * Starts at -1, and init replaces it with the constructor argument, so it always holds the
     * given value.
     */
    private var pageType = -1

    init {
        this.pageType = pageType
    }

    @Deprecated("Deprecated in Java", ReplaceWith("true"))
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when (pageType) {
            0 -> {
                return true
            }
            1 -> {
                return true
            }
            else -> {
                return true
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        when (pageType) {
            0 -> {
                return true
            }
            1 -> {
                return true
            }
            else -> {
                return true
            }

        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        when (pageType) {

            0 -> {
                (activity as ContentPageActivity_Depricated).run {
                    showRatingPrompt(currentItem)
                    showContentView()
                    // A content height of 0 means nothing was rendered, so the file is loaded
                    // again through the viewer URL, and the next finish repeats this check.
                    if (webView.contentHeight == 0) {
                        webView.loadUrl(
                            ContentPageActivity_Depricated.buildDriveViewerUrl(
                                currentItem.getFileUrl()
                            )
                        )
                        Log.e("pdf", "wvpdfcontetn" + url)
                    } else {
                        swipeRefresh.isRefreshing = false
                    }
                }
            }
            else -> {
                (activity as DocViewerActivity).run {
                    Log.e(logTag, "wvpdfcontetn  page finishedd__" + url)
                    getBinding().progressView.visibility = View.GONE
                    contentBinding!!.loadingLayout.visibility = View.GONE
                    contentBinding!!.progressIndicator.visibility = View.GONE
                    contentBinding!!.webView.visibility = View.VISIBLE
                    if (contentBinding!!.webView.contentHeight == 0) {
                        contentBinding!!.webView.loadUrl(
                            DocViewerActivity.buildGoogleViewerUrl(
                                getMContVModel().getContentDetailLiveData.value?.getFileUrl()!!
                            )
                        )
                        androidx.appcompat.widget.N.logDebug("wvpdfcontetn", url, logTag)
                    }
                    // The feedback countdown starts on every finished load in this branch,
                    // including one that has just triggered a reload.
                    showFeedbackCountDown(androidx.compose.animation.a.contentDetail(this) as ContentDetail?)
                }
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        when (pageType) {
            0 -> {
                (activity as ContentPageActivity_Depricated).swipeRefresh.isRefreshing = true
            }
            else -> {
                androidx.appcompat.widget.N.logDebug("wvpdfcontetn  page started__", url, (activity as DocViewerActivity).logTag)
            }
        }
    }
}
