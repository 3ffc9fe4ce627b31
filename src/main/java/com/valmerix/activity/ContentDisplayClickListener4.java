/*
 * Routes a click to one of three static handlers on ContentDisplayActivity, chosen by the index
 * fixed at construction, and passes them the stored activity and the clicked view.
 */
package com.valmerix.activity;

import android.view.View;

public final class ContentDisplayClickListener4 implements View.OnClickListener {
    public final int index;
    public final ContentDisplayActivity activity;

    public ContentDisplayClickListener4(ContentDisplayActivity contentDisplayActivity, int index) {
        this.index = index;
        this.activity = contentDisplayActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ContentDisplayActivity.onPrimaryButtonClick(this.activity, view);
                return;
            case 1:
                ContentDisplayActivity.onSecondaryButtonClick(this.activity, view);
                return;
            // Every index other than 0 and 1, negatives included, goes to the tertiary handler.
            default:
                ContentDisplayActivity.onTertiaryButtonClick(this.activity, view);
                return;
        }
    }
}
