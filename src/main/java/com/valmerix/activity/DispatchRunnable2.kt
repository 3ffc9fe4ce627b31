/*
 * A Runnable whose kind decides what run does and how target and arg are cast. Kind 0 loads an
 * offline PDF File into DocViewerActivity. Kind 1 passes gift availability and claim state from
 * GiftDetails, with the holder's activity, to fetchUserInfo. Kind 2 runs target as a Runnable, and
 * any other kind passes both values to Bank.D.
 */
package com.valmerix.activity

import com.payu.custombrowser.Bank
import com.valmerix.datamodels.GiftDetails
import java.io.File

class DispatchRunnable2(val kind: Int, val target: Any?, val arg: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0-> {
                val activity = target as DocViewerActivity
                activity.loadOfflinePdf(arg as File)
            }
            1->{
                val holder2 = target as ActivityHolder
                val giftDetail = arg as GiftDetails
                val type = giftDetail.isGiftAvailable()
                val s = giftDetail.isGiftClaimed()
                UnAttemptedTestActivity.fetchUserInfo(holder2.activity, type, s)
            }
            2->{
                (target as Runnable).run()
            }
            else->{
                Bank.D(target as Bank?, arg as String?)
            }
        }
    }
}
