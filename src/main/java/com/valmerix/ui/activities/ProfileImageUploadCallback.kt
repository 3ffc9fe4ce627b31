/*
 * Handles the reply to the addProfileImage upload. Both success and onError first dismiss the
 * progress dialog and remove the pending timeout, click and result runnables, so none of them runs
 * after the reply arrives. A success that carries both an image URL and a thumbnail URL shows a
 * confirmation dialog whose listener gets the response. Any other success shows a generic error
 * dialog. An error shows the API message with Retry and Cancel, and Retry uses
 * ProfileImagePickListener to upload again.
 */
package com.valmerix.ui.activities

import android.text.TextUtils
import com.valmerix.R
import com.valmerix.commondialog.CommonDialog
import com.valmerix.commondialog.CommonDialog2
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.ProfileImageResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

internal class ProfileImageUploadCallback(
    private val kot: EditProfileActivityKot,
    value: String
) :
    ResponseResolver<ProfileImageResponse>(kot, "addProfileImage", value) {
    override fun success(response: ProfileImageResponse?) {
        ProgressDialogHelper.dismiss()
        kot.firstTimeoutTask?.let { kot.timeoutHandler?.removeCallbacks(it) }
        kot.clickTask?.let { kot.timeoutHandler?.removeCallbacks(it) }
        kot.uploadResultRunnable?.let { kot.timeoutHandler?.removeCallbacks(it) }
        // This runnable is removed from progressHandler, not timeoutHandler, because
        // removeCallbacks only affects the handler it is called on.
        kot.secondTimeoutTask?.let { kot.progressHandler?.removeCallbacks(it) }
        // A null response makes both checks empty, so it takes the error branch.
        if (!TextUtils.isEmpty(response?.getImageUrl()) && !TextUtils.isEmpty(response?.getThumbnailUrl())) {
            CommonDialog(kot).show(
                null,
                "Profile image updated successfully.",
                kot.getString(R.string.ok),
                true,
                ProfileImageUpdatedListener(kot, response)
            )
        } else {
            CommonDialog(kot).show(
                kot.getString(R.string.error),
                kot.getString(R.string.something_went_wrong),
                kot.getString(R.string.ok),
                false,
                android.support.v4.media.session.h()
            )
        }
    }

    override fun onError(error: APIError) {
        ProgressDialogHelper.dismiss()
        kot.firstTimeoutTask?.let { kot.timeoutHandler?.removeCallbacks(it) }
        kot.clickTask?.let { kot.timeoutHandler?.removeCallbacks(it) }
        kot.uploadResultRunnable?.let { kot.timeoutHandler?.removeCallbacks(it) }
        kot.secondTimeoutTask?.let { kot.progressHandler?.removeCallbacks(it) }
        CommonDialog2(kot)
            .show(
                kot.getString(R.string.error), error.message(),
                kot.getString(R.string.retry), kot.getString(R.string.cancel),
                true, ProfileImagePickListener(kot)
            )
    }
}
