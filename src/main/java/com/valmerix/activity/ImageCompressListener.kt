package com.valmerix.activity

import android.widget.Toast
import com.valmerix.customViews.LoadingDialog
import com.valmerix.util.ImageCompressor
import java.io.File

/**
 * The picked image, compressed, goes into the answer being written as an image tag.
 */
class ImageCompressListener(val activity: QuestionActivity) : ImageCompressor.CompressListener {
    override fun onSuccess(files: ArrayList<File>?) {
        LoadingDialog.hide()
        val file = files?.firstOrNull() ?: return
        activity.answerInput.append("<img src='" + file.toURI() + "'> ")
    }

    override fun onError(error: String?) {
        LoadingDialog.hide()
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
    }
}
