/*
 * Toggles the content page's scroll position on click. When isScrolledDown is set, it
 * smooth-scrolls to the top; otherwise it scrolls to 1000 pixels above the web view's bottom edge.
 * The flag is not changed here.
 */
package com.valmerix.activity;

import android.view.View;

public final class ScrollToEdgeListener implements View.OnClickListener {
    public final ContentPageActivity_Depricated activity;

    @Override
    public final void onClick(View it) {
    ContentPageActivity_Depricated contentPageActivity = this.activity;
        if (contentPageActivity.isScrolledDown) {
            contentPageActivity.scrollView.smoothScrollTo(0, 0);
        } else {
            contentPageActivity.scrollView.smoothScrollTo(0, contentPageActivity.contentWebView.getBottom() - 1000);
        }
    }

    public ScrollToEdgeListener(ContentPageActivity_Depricated activity) {
        this.activity = activity;
    }
}
