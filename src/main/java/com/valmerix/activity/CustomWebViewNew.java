/*
 * A WebView that calls onBottomReachedListener from onScrollChanged once the visible bottom edge
 * reaches the end of the scaled content.
 */
package com.valmerix.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The document web view: reports when the reader scrolls to the end of the page.
 */
public class CustomWebViewNew extends WebView {
    public interface OnBottomReachedListener {
        void onBottomReached();
    }

    public OnBottomReachedListener onBottomReachedListener;

    public CustomWebViewNew(Context context) {
        super(context);
    }

    public CustomWebViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // getContentHeight is in CSS pixels, so it is multiplied by the scale before comparing;
        // the 2-pixel slack absorbs rounding, and the callback fires on every scroll event near
        // the end, not once.
        if (onBottomReachedListener != null && t + getHeight() >= (int) (getContentHeight() * getScale()) - 2) {
            onBottomReachedListener.onBottomReached();
        }
    }
}
