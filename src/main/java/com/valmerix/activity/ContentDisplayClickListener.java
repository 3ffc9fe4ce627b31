/*
 * Routes a click to one of two static handlers on ContentDisplayActivity, passing the activity and
 * the clicked view; a mode of 0 picks handlePrimaryClick and every other value picks
 * handleSecondaryClick.
 */
package com.valmerix.activity;

import android.view.View;

public final class ContentDisplayClickListener implements View.OnClickListener {
    public final int mode;
    public final ContentDisplayActivity activity;

    public ContentDisplayClickListener(ContentDisplayActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0: ContentDisplayActivity.handlePrimaryClick(activity, view);
                break;
            default: ContentDisplayActivity.handleSecondaryClick(activity, view);
        }

    }
}
