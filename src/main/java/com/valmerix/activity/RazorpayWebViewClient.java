package com.valmerix.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmerix.customViews.ProgressDialogHelper;
import com.razorpay.Razorpay;

/** The client of the web view a Razorpay payment page runs in: the loader goes once a page is shown. */
public final class RazorpayWebViewClient extends WebViewClient {
    public final android.app.Activity activity;
    public final Razorpay razorpay;

    public RazorpayWebViewClient(android.app.Activity activity, Razorpay razorpay) {
        this.activity = activity;
        this.razorpay = razorpay;
    }

    /** The course page's form; the page kind does not change how the client behaves. */
    public RazorpayWebViewClient(android.app.Activity activity, Razorpay razorpay, int kind) {
        this(activity, razorpay);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!activity.isFinishing()) ProgressDialogHelper.dismiss();
    }
}
