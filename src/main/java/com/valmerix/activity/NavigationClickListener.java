/*
 * One handler class serves several buttons by switching on the int kind given at construction.
 * Kinds other than 2 and 4, such as 1 or 3, fall to the default branch, and the tap does nothing.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/** Navigation taps by kind: 2 goes back from the notifications screen, 4 opens the offline downloads. */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public NavigationClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                activity.onBackPressed();
                break;
            case 4:
                activity.startActivity(new Intent(activity, OfflineContentActivity.class));
                break;
            default:
                break;
        }
    }
}
