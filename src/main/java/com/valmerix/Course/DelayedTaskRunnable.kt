/*
 * Runs one of several deferred actions chosen by caseId. In each case, first and second are cast
 * to the types that case expects, so a mismatch throws ClassCastException when the runnable fires,
 * not when it is built. Case 0 verifies the activity's stored transaction. Cases 1 to 4 forward
 * first and second to static helpers on ContentDisplayActivity, SubCourseActivity__ and
 * LoopingViewPager. Any other id logs an app event by name unless that name is the SDK's
 * OTHER_EVENT.
 */
package com.valmerix.Course

import android.graphics.Bitmap
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.SubCourseActivity__
import com.valmerix.activity.SubCourseResponseHandler
import com.valmerix.datamodels.ContentResponse
import com.valmerix.datamodels.GiftDetails
import com.valmerix.viewPagerLooping.LoopingViewPager
import java.io.File
import kotlin.jvm.internal.Ref

class DelayedTaskRunnable(
    val caseId: Int,
    val first: Any,
    val second: Any
) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> {
                val activity = first as SubCourseActivity
                // SubscriptionPaymentResolver posts this case with the saved payment amount in the
                // ObjectRef.
                val ref = second as Ref.ObjectRef<String>
                ref.element.toString()
                activity.verifyTransaction(activity.transactionId)
            }

            1 -> ContentDisplayActivity.saveBitmapToFile(first as File, second as Bitmap)

            2 -> ContentDisplayActivity.onContentLoaded(first as ContentDisplayActivity, second as ContentResponse)

            3 -> {
                val viewHolder = first as SubCourseResponseHandler
                val giftDetails = second as GiftDetails
                val giftId = giftDetails.isGiftAvailable
                val receiverId = giftDetails.isGiftReceived
                SubCourseActivity__.getAllPackages(viewHolder.activity, giftId, receiverId)
            }

            4 -> LoopingViewPager.refreshAdapter(first as androidx.viewpager.widget.PagerAdapter, second as LoopingViewPager)

            else -> {
                // Any caseId outside 0 to 4 lands here and needs two strings: the event name and
                // the value passed to logEventFromSE.
                val eventNameSecondword = first as String
                val secondword = second as String
                // The SDK's predicted-result step is private; its public part logs every event but "other".
                if (eventNameSecondword != com.facebook.appevents.suggestedevents.ViewOnClickListener.OTHER_EVENT)
                    com.facebook.appevents.InternalAppEventsLogger(com.facebook.FacebookSdk.getApplicationContext())
                        .logEventFromSE(eventNameSecondword, secondword)
            }
        }
    }
}
