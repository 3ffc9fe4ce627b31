/*
 * Logs VidScr_next_click with the clicked index as text, so index 3 becomes "3". It then hands off
 * to CommonUtil's paid-content handling, and suspends nowhere itself.
 */
package com.valmerix.activity

import android.os.Bundle
import com.valmerix.util.CommonUtil
import kotlinx.coroutines.CoroutineScope

class UpNextItemClickCoroutine(
    val clickedIndex: Int,
    val activity: ContentDisplayActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bundle = Bundle()
        bundle.putString("Clicked_Index", clickedIndex.toString())
        val mContVModel = activity.mContVModel
        mContVModel.firebaseAnalytics.logEvent("VidScr_next_click", bundle)
        CommonUtil.handlePaidContentClick(activity, "Paid Content")
    }
}
