/*
 * Listens to the retry dialog that the upload callback shows. Cancel does nothing, and Retry
 * uploads the profile image again, using the cropped URI before the originally selected one.
 */
package com.valmerix.ui.activities

import com.valmerix.commondialog.CommonDialog2
import com.valmerix.util.FileUtils
import java.io.File

internal class ProfileImagePickListener(private val kot: EditProfileActivityKot) :
    CommonDialog2.CommonDialogListener {
    override fun onNegativeClick() {
    }

    override fun onPositiveClick() {
        // If neither URI is set, nothing is uploaded. If getPath returns null, null is passed to
        // compressAndUploadImage instead of a File.
        if (kot.cropOutputUri != null) {
            kot.compressAndUploadImage(
                FileUtils.ImagePathResolver.getPath(
                kot,
                kot.cropOutputUri!!
            )?.let {
                File(
                    it
                )
            }
            )
        } else if (kot.selectedImageUri != null) {
            kot.compressAndUploadImage(
                FileUtils.ImagePathResolver.getPath(
                kot,
                kot.selectedImageUri!!
            )?.let {
                File(
                    it
                )
            }
            )
        }
    }
}
