package com.valmerix.activity;

import android.view.View;

/**
 * First listener set on the tutorial card of ChangeAddRemoveClassActivity; the screen replaces it
 * at once with the one that opens the video, so it does nothing.
 */
public final class VideoTabClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
