package com.valmerix.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The document viewer's WebView (pdf_viewer2 layout). */
public class CustomWebViewNew extends WebView {
    public CustomWebViewNew(Context context) {
        super(context);
    }

    public CustomWebViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
