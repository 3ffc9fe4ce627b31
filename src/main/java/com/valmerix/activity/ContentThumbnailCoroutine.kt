/*
 * Loads the YouTube thumbnail for the detail's video into the activity's ivThumbnail through
 * Picasso, using the video id CommonUtil extracts. The load shows a black placeholder, has no
 * fade-in, and runs asynchronously with no callback.
 */
package com.valmerix.activity

import android.util.Log
import com.valmerix.ColorRes
import com.valmerix.datamodels.ContentDetail
import com.valmerix.util.CommonUtil
import com.squareup.picasso.Picasso

class ContentThumbnailCoroutine(
    val activity: ContentDisplayActivity,
    val detail: ContentDetail
) {
    operator fun invoke() {
        val imgVideo =
            "https://img.youtube.com/vi/${CommonUtil.getYouTubeId(detail.getVideoUrl())}/0.jpg"
        Log.e("eeee", "___ #####___$imgVideo")
        val request = Picasso
            .get()
            .load(imgVideo)
        request.placeholder(ColorRes.pure_black_only)
        request.noFade()
        request.into(activity.binding.ivThumbnail, null)
    }
}
