/*
 * Runs when the confirmation dialog's positive button is pressed and loads the uploaded image's
 * URL, switched from http to https, into the profile screen's image view with Picasso.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.commondialog.CommonDialog
import com.valmerix.datamodels.ProfileImageResponse
import com.squareup.picasso.Picasso

/** "Profile image updated" acknowledged: the profile screen shows the uploaded image. */
class ProfileImageUpdatedListener(
    private val activity: EditProfileActivityKot,
    private val response: ProfileImageResponse?
) : CommonDialog.DialogCallback {
    override fun onPositiveClick() {
        // With no response or no URL, the current image stays.
        val url = response?.getImageUrl() ?: return
        // Nothing is loaded into a screen that is closing or already destroyed.
        if (activity.isFinishing || activity.isDestroyed) return
        Picasso.get().load(url.replace("http:", "https:"))
            .placeholder(R.mipmap.user_icon_placeholder)
            .into(activity.profileImageView)
    }
}
