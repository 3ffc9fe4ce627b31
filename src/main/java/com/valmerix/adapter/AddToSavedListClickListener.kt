/*
 * Sends an add-to-saved-list request for one feed item and, once it succeeds, switches that row's
 * save control to its saved state. onClick passes the adapter-wide tap-interval check, then maps
 * the item's type to an id and a saved-type code. It builds CommonParams and enqueues the call
 * with AddToSavedListCallback. Being an inner class, the callback reaches this listener's adapter,
 * item and holder, so it updates the row that was tapped.
 */
package com.valmerix.adapter

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.StringRes
import com.valmerix.datamodels.FeedItem
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient

/** "Save item for later" tap — calls `AddToUsersSavedList` for the feed item.
 * Guarded by a 1 s debounce shared across the adapter. */
class AddToSavedListClickListener(
    val adapter: FeedAdapter,
    val feedItem: FeedItem,
    val feedViewHolder: RecyclerView.ViewHolder
) : View.OnClickListener {

    inner class AddToSavedListCallback(context: Activity, apiString: String) :
        ResponseResolver<WebUrlResponse?>(context, false, true, "AddToUsersSavedList", apiString) {
        /**
         * Disabling llSave blocks another save from this row, and markSaved records the result on
         * the FeedItem as well as in the views.
         */
        override fun success(response: WebUrlResponse?) {
            Toast.makeText(adapter.activity, "Saved to your list", Toast.LENGTH_SHORT).show()
            (feedViewHolder as FeedAdapter.QuestionViewHolder).llSave.isEnabled = false
            (feedViewHolder as FeedAdapter.QuestionViewHolder).tvSave.setText(StringRes.saved)
            feedItem.markSaved()
        }

        override fun onError(error: APIError) {
        }
    }

    override fun onClick(view: View) {
        // lastClickTime belongs to the adapter, so the gap is measured against the last accepted
        // tap on any listener that shares it. For example, after an accepted tap at 5000 ms, a tap
        // at 5800 ms on another row is ignored and one at 6001 ms is sent; exactly 1000 ms apart
        // is still ignored.
        val currentTime = System.currentTimeMillis()
        if (currentTime - adapter.lastClickTime > 1000L) {
            adapter.lastClickTime = currentTime
            val friendlyId: String?
            val savedType: String
            // Type 1 = content, 2 = course, 3 = test
            when (feedItem.type()) {
                // Content types send contentId as a string; for example, type 13 sends its
                // contentId with Type "1".
                1, 2, 3, 13, 45 -> {
                    friendlyId = feedItem.contentId().toString()
                    savedType = "1"
                }

                // Test types send testId with Type "3"; for example, type 44 takes this branch.
                4, 5, 6, 10, 12, 14, 44 -> {
                    friendlyId = feedItem.testId()
                    savedType = "3"
                }

                7, 8, 9, 11, 15, 16, 17 -> {
                    friendlyId = feedItem.courseId()
                    savedType = "2"
                }

                else -> {
                    // Types outside the three groups still send the request, with empty ContentId
                    // and Type values.
                    friendlyId = ""
                    savedType = ""
                }
            }
            val builder = CommonParams.Builder()
            androidx.appcompat.widget.O.o(adapter.userCache, builder, "token", "apiKey", "YOUR_API_KEY")
            // The value comes first and the key second.
            builder.add(friendlyId, "ContentId")
            builder.add(savedType, "Type")
            val commonParams = CommonParams(builder)
            // The call runs asynchronously, and the callback runs only after the request
            // completes.
            RestClient.getInstance().addToSavedList(commonParams.toMap())
                .enqueue(AddToSavedListCallback(adapter.activity, commonParams.toString()))
        }
    }
}
