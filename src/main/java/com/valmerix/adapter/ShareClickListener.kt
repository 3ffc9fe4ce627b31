/*
 * Requests a shareable web URL for one feed item and opens the system chooser with it. onClick
 * maps the item type to an id, a tab number and a linkType. It then logs the matching analytics
 * event, shows a loading dialog and enqueues createWebUrl with ShareUrlCallback. Each request
 * carries the user's token and id, along with the stored catId and catName preferences. On
 * success, the callback dismisses the loading dialog and shares "<name> shared <url>" as plain
 * text.
 */
package com.valmerix.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import com.valmerix.datamodels.FeedItem
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil

/** Share tap — calls `CreateWebUrl` for the feed item's content/course/test id
 * and opens the system share sheet with the resolved URL. The analytics event
 * name + link type vary by tab kind (1=Content, 2=Course, 3=Test). */
class ShareClickListener(
    val adapter: FeedAdapter,
    val feedItem: FeedItem
) : View.OnClickListener {

    inner class ShareUrlCallback(context: Activity, apiString: String) :
        ResponseResolver<WebUrlResponse?>(context, false, true, "CreateWebUrl", apiString) {
        override fun success(response: WebUrlResponse?) {
            // The loading dialog is dismissed before the chooser opens, so it does not stay over
            // the share sheet.
            ProgressDialogHelper.dismiss()
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                adapter.userCache.getUser()?.getName() + " shared " + response!!.url()
            )
            sendIntent.type = "text/plain"
            adapter.activity.startActivity(Intent.createChooser(sendIntent, "Share using"))
        }

        override fun onApiError(error: APIError) {
        }
    }

    override fun onClick(v: View) {
        // These defaults stay for types outside all three groups. Such types send an empty Id with
        // tab 0 and linkType 0, and no event is logged and no loading dialog is shown.
        var friendlyId: String? = ""
        var tabNumber = 0
        var linkType = 0
        when (feedItem.type()) {
            1, 2, 3, 13, 45 -> {
                friendlyId = feedItem.contentId().toString()
                tabNumber = 1
                linkType = 17
            }
            // Test-type groups differ from those in AddToSavedListClickListener. For example, type
            // 55 shares testId with tab 3 and linkType 19, while types 4, 5, 6 and 14 fall through
            // to the defaults.
            10, 12, 44, 55 -> {
                friendlyId = feedItem.testId()
                tabNumber = 3
                linkType = 19
            }
            // Type 46 is a course here, giving courseId with tab 2 and linkType 18.
            7, 8, 9, 11, 15, 16, 17, 46 -> {
                friendlyId = feedItem.courseId()
                tabNumber = 2
                linkType = 18
            }
        }
        // The tab number alone selects the analytics event name and the loading message.
        when (tabNumber) {
            1 -> {
                CommonUtil.logEvent(adapter.activity, "Feed Content Share")
                ProgressDialogHelper.showLoadingWithMessage(adapter.activity, "Sharing this content...")
            }
            2 -> {
                CommonUtil.logEvent(adapter.activity, "Feed Course Share")
                ProgressDialogHelper.showLoadingWithMessage(adapter.activity, "Sharing this course...")
            }
            3 -> {
                CommonUtil.logEvent(adapter.activity, "Feed Test Share")
                ProgressDialogHelper.showLoadingWithMessage(adapter.activity, "Sharing this test...")
            }
        }
        val builder = CommonParams.Builder()
        androidx.appcompat.widget.O.o(adapter.userCache, builder, "token", "apiKey", "YOUR_API_KEY")
        androidx.privacysandbox.ads.adservices.java.internal.a.t(builder, "Id", friendlyId, tabNumber, "type")
        androidx.compose.ui.node.y.addUserId(adapter.userCache, builder, "userId")
        val prefs = adapter.prefs
        // Both preference values fall back to "0" when the key has never been stored.
        builder.add(prefs.getString("catId", "0"), "catId")
        builder.add(prefs.getString("catName", "0"), "catName")
        builder.add(linkType, "linkType")
        val commonParams = CommonParams(builder)
        // The request is asynchronous, and the loading dialog stays up until the callback's
        // success runs.
        RestClient.getInstance().createWebUrl(commonParams.toMap())
            .enqueue(ShareUrlCallback(adapter.activity, commonParams.toString()))
    }
}
