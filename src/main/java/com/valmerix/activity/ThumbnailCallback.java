/*
 * Picasso callback for the editor's YouTube thumbnail: on a successful load it sets the thumbnail
 * view's height from the screen width, and on failure it shows an invalid-link toast.
 */
package com.valmerix.activity;

import android.graphics.Point;
import android.view.Display;
import android.widget.Toast;

import com.valmerix.R;
import com.squareup.picasso.Callback;

public final class ThumbnailCallback implements Callback {
    public final YouTubeTitleResolver titleResolver;

    public ThumbnailCallback(YouTubeTitleResolver youTubeTitleResolver) {
        this.titleResolver = youTubeTitleResolver;
    }

    @Override
    public final void onSuccess() {
        YouTubeTitleResolver youTubeTitleResolver = this.titleResolver;
        Display defaultDisplay = youTubeTitleResolver.linkClickListener.dialogShowListener.editorActivity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        int x = point.x;
        // Height is the width divided by 1.33, truncated; e.g. a display 1080 pixels wide gives
        // 812. Only the layout params are changed here.
        youTubeTitleResolver.linkClickListener.dialogShowListener.editorActivity.thumbnailView.getLayoutParams().height = (int) (((double) x) / 1.33d);
    }

    @Override
    public final void onError(Exception exc) {
        Toast.makeText(this.titleResolver.linkClickListener.dialogShowListener.editorActivity, R.string.please_enter_valid_link, Toast.LENGTH_SHORT).show();
    }
}
