/*
 * Handles three DocViewerActivity buttons chosen by the selector: 0 opens an ask-a-question bottom
 * sheet for logged-in users, 1 shares the current content's link, and any other value hides the
 * unlock-ad banner and opens PaymentBaseActivity. The question sheet's post, close and cancel
 * controls share one Ref.ObjectRef holder, so each acts on whichever dialog is stored in it when
 * tapped. Case 0 relies on the activity's prefs and the view model's user cache, and the last case
 * relies on unlockAdBinding being present.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.valmerix.Course.BottomSheetCloseListener
import com.valmerix.databinding.BottomSheetAskQuestionBinding
import com.valmerix.datamodels.ContentDetail
import com.valmerix.util.CommonUtil
import com.valmerix.util.ShareUtil
import com.valmerix.util.UserActionUtil
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class DocViewerActionClickListener(
    private val activity: DocViewerActivity,
    private val selector: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val docViewer = activity
        when (selector) {
            0 -> {
                // The dialog lives in a mutable holder so the listeners created below read its
                // current element, including one assigned after they were built.
                val sheetRef = Ref.ObjectRef<BottomSheetDialog>()
                sheetRef.element = BottomSheetDialog(docViewer)
                val userCacheManager: UserCacheManager? = docViewer.mContVModel.userCacheManager
                // The refresh runs before the login check, which receives the same cache; a null
                // cache skips the refresh.
                userCacheManager?.refreshUserData()
                val sharedPrefs = docViewer.prefs
                // prefs must be non-null here or this throws; when the user is not logged in, the
                // branch does nothing more.
                val isLoggedIn = CommonUtil.checkUserLoggedIn(sharedPrefs!!, docViewer.mContVModel.userCacheManager, docViewer)
                if (isLoggedIn) {
                    UserActionUtil.record(docViewer, "")
                    docViewer.mContVModel.firebaseAnalytics.logEvent("DocScr_ask_ques_click", null)
                    if (sheetRef.element.isShowing) {
                        sheetRef.element.dismiss()
                    } else {
                        sheetRef.element = BottomSheetDialog(docViewer)
                    }
                    val sheetBinding = BottomSheetAskQuestionBinding.inflate(docViewer.layoutInflater)
                    sheetRef.element.setContentView(sheetBinding.root)
                    val watcher: TextWatcher = MultiTextWatcher(sheetBinding, 1)
                    sheetBinding.etQuestion.addTextChangedListener(watcher)
                    val actions = sheetBinding.layoutActions
                    val tvPost = actions.findViewById<TextView?>(com.valmerix.R.id.tvPost)
                    tvPost?.setOnClickListener(QuestionPostClickListener(sheetBinding, docViewer, sheetRef, 2))
                    sheetBinding.ivClose?.setOnClickListener(BottomSheetRefClickListener(1, sheetRef, sheetBinding))
                    val tvCancel = actions.findViewById<TextView?>(com.valmerix.R.id.tvCancel)
                    tvCancel?.setOnClickListener(BottomSheetCloseListener(3, sheetRef, sheetBinding))
                    // The order of these two calls matters, because
                    // Dialog.setCanceledOnTouchOutside(true) also turns cancelable back on.
                    sheetRef.element.setCancelable(false)
                    sheetRef.element.setCanceledOnTouchOutside(true)
                    try {
                        // Showing is skipped for a finishing or destroyed activity, which has no
                        // usable window; any exception from show() is printed and swallowed.
                        if (!docViewer.isFinishing && !docViewer.isDestroyed) {
                            sheetRef.element.show()
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
            1 -> {
                val value = docViewer.mContVModel.getContentDetailLiveData.value
                // Sharing happens only when the live data holds a detail with a non-empty link; a
                // null value or an empty link does nothing.
                if (!TextUtils.isEmpty(value?.getShareLink())) {
                    val contentDetail = androidx.compose.animation.a.contentDetail(docViewer) as ContentDetail?
                    ShareUtil.shareLink(docViewer, contentDetail?.getShareLink())
                }
            }
            else -> {
                val adContainer: View? = docViewer.unlockAdBinding?.clUnlockAd
                // Throws if unlockAdBinding is null; the banner is hidden before the payment
                // screen starts.
                adContainer!!.visibility = View.GONE
                CommonUtil.logPurchaseSource(docViewer, "Content Page Unlock Ad")
                val bundle = Bundle()
                // courseId is sent as the string "0" and source names this banner, while bundleId
                // and isInfinity come from the view model.
                bundle.putString("courseId", "0")
                bundle.putString("source", "Content Page Unlock Ad")
                bundle.putString("ad_text", docViewer.unlockAdBinding?.tvAdText!!.text.toString())
                bundle.putInt("bundleId", docViewer.mContVModel.currentBundleId)
                bundle.putBoolean("isInfinity", docViewer.mContVModel.isInfinity)
                val intent = Intent(docViewer, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                docViewer.startActivity(intent)
                docViewer.mContVModel.firebaseAnalytics.logEvent("DocScr_unlock_all_floating_ad_click", null)
            }
        }
    }
}
