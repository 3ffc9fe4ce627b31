/*
 * Fills the saved-doubts section from a server response. A non-empty list is stored on the
 * activity, its count is shown and the section is made visible. An empty or null response shows "0
 * Doubt" and leaves doubtList empty, and errors are ignored.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.model.SaveDoubtList
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class SavedDoubtsResponseResolver(
    private val activity: MySavedListActivity,
    type: String
) : ResponseResolver<ArrayList<SaveDoubtList>?>(
    activity,
    "SavedList_ForumOnly", type
) {
    override fun success(saveDoubts: ArrayList<SaveDoubtList>?) {
        activity.doubtList = ArrayList()
        if (saveDoubts != null && saveDoubts.size > 0) {
            // One item reads "1 Doubt", and two or more read, for example, "3 Doubts".
            val message = if (saveDoubts.size > 1) {
                saveDoubts.size.toString() + " Doubts"
            } else {
                saveDoubts.size.toString() + " Doubt"
            }
            activity.binding.tvDoubtCount.text = message
            activity.doubtList = saveDoubts
            activity.binding.llOptions.visibility = View.GONE
            activity.binding.llDoubt.visibility = View.VISIBLE
        } else {
            activity.binding.tvDoubtCount.text = "0 Doubt"
            activity.doubtList.clear()
        }
    }

    override fun onError(error: APIError) {

    }
}
