/*
 * On a tap of the see-more control, passes the about text view, the maxLines property name, a
 * single value of 100 and 500L to a helper. It then hides the see-more view so the control cannot
 * be tapped again.
 */
package com.valmerix.activity;

import android.view.View;

public final class ProfileBioToggleListener implements View.OnClickListener {
    public final NewProfileActivity activity;

    public ProfileBioToggleListener(NewProfileActivity newProfileActivity) {
        this.activity = newProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        NewProfileActivity newProfileActivity = this.activity;
        androidx.activity.result.d.startIntAnimation(newProfileActivity.binding.tvAbout, "maxLines", new int[]{100}, 500L);
        newProfileActivity.binding.tvSeeMore.setVisibility(View.GONE);
    }
}
