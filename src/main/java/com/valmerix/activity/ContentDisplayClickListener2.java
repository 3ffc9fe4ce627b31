/*
 * Sends clicks to one of two static ContentDisplayActivity handlers chosen by mode: 0 calls
 * handleViewClick, and every other value calls reportClicked, each with the activity and the
 * clicked view.
 */
package com.valmerix.activity;

import android.view.View;

public final class ContentDisplayClickListener2 implements View.OnClickListener {

    public final int mode;
    public final ContentDisplayActivity activity;

    public ContentDisplayClickListener2(ContentDisplayActivity activity,int mode) {
        this.mode=mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode)
        {
            case 0: ContentDisplayActivity.handleViewClick(activity, view);
                break;
            default: ContentDisplayActivity.reportClicked(activity, view);
                break;
        }

    }
}
