/*
 * Handles taps on the document viewer screen, choosing the action from the case number and from
 * whether a bottom sheet was passed in. With a sheet, case 0 logs a share event, closes the sheet
 * and asks the activity for a deep link, and other cases switch the page to the light background.
 * Without a sheet, case 0 toggles the motion layout, case 1 starts or stops text-to-speech, and
 * other cases open the invite dialog or a share dialog. All state lives on the target activity.
 */
package com.valmerix.activity

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.valmerix.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.databinding.DialogShareBinding
import com.valmerix.util.CommonUtil

class DocViewerClickListener(val target : DocViewerActivity, val case : Int) : View.OnClickListener {
    /**
     * Set only by the secondary constructor; while it is null, onClick runs the screen-level cases
     * instead of the sheet cases.
     */
    private var d: BottomSheetDialog? = null

    /** Sheet buttons: type 0 shares the invite link, any other type switches to the light background. */
    constructor(b: DocViewerActivity, d: BottomSheetDialog, type: Int) : this(b, type) {
        this.d = d
    }

    override fun onClick(v : View) {
        val d = this.d
        val b = target
        if (d != null) {
            when (case) {
                0 -> {
                    FirebaseAnalytics.getInstance(b).logEvent("Share_popup1_share", null)
                    d.dismiss()
                    b.apiCallForDeepLink(0, 49, 1)
                }

                else -> {
                    // The sheet closes only if the light background was already selected, so the
                    // first tap leaves it open while the page is redrawn.
                    if (b.backgroundColor == 1) d.dismiss()
                    b.backgroundColor = 1
                    b.mContVModel.firebaseAnalytics.logEvent("DocScr_frmt_light", null)
                    b.setupWebView()
                }
            }
            // Stops sheet clicks from falling into the screen-level cases below, which reuse the
            // same case numbers.
            return
        }
        when(case){
            0 -> {
                Log.e(target.logTag, "click_" + target.motionLayout?.currentState)
                // Goes to the end state from basecontent and back to the start from any other
                // state; with a null layout both calls are skipped.
                if (target.motionLayout?.currentState == R.id.basecontent)
                    target.motionLayout?.transitionToEnd()
                else target.motionLayout?.transitionToStart()
            }
            1 -> {
                target.chunkIndex = 0
                // The icon is made unclickable before the state flips, and the !! throws if the
                // view binding is null.
                target.binding?.playTtsIcon!!.isClickable = false
                // A true flag means speech is running, so this branch stops it and hides the card;
                // the else branch shows the card with the stop icon and starts speech.
                if (target.mContVModel.isPlayingTts) {
                    target.mContVModel.firebaseAnalytics.logEvent("DocScr_txt_to_speech_play_click",
                        null)
                    target.setHeaderIconTint(false)
                    target.binding?.playTtsIcon!!.setImageResource(R.drawable.ic_play_tts_light)
                    target.mContVModel.isPlayingTts = false
                    target.stopTts()
                    target.binding?.ttsCard!!.visibility = View.GONE
                } else {
                    target.mContVModel.firebaseAnalytics.logEvent("DocScr_txt_to_speech_pause_click",
                        null)
                    target.setHeaderIconTint(true)
                    target.binding?.ttsCard!!.setCardBackgroundColor(target.resources.getColor(R.color.white_Card))
                    target.binding?.playTtsIcon!!.setImageResource(R.drawable.ic_stop_light)
                    target.mContVModel.isPlayingTts = true
                    if (target.mContVModel.tts != null)
                        target.startTtsPlayback()
                    else
                        target.initTextToSpeech(true)
                }
            }
            else -> with(target){
                if(!CommonUtil.isOnline(this))
                    androidx.appcompat.widget.j.E(this)
                else {
                    mContVModel.firebaseAnalytics.logEvent("DocScr_share_click", null)
                    // The stored count picks the dialog by parity: 0 or 2 opens the invite dialog,
                    // while 1 or 3 builds the share dialog below.
                    if (getSharedPreferences("doc_video_view_pref",Context.MODE_PRIVATE).getInt("doc_video_viewed", 0) % 2 == 0) showInviteFriendsDialog()
                    else {
                        var mBinding = DialogShareBinding.inflate(layoutInflater)
                        var lstComponent = resources.getStringArray(R.array.course_share_text)
                        var index = mContVModel.defaultPreferences.getInt("course_share_index", 0)
                        var moneyText = mContVModel.defaultPreferences.getString("converted_earn_emoney","")!!
                        // A stored amount replaces %s after the rotating text, so "₹100" gives
                        // "... and Earn ₹100" on the first line; with no amount a fixed ₹50 line
                        // is used.
                        if(!TextUtils.isEmpty(moneyText)) (mBinding.shareHeaderText as android.widget.TextView).text = String.format(lstComponent[index] + " and Earn %s\n" +
                                "    ValmeRix Money when a friend joins",moneyText)
                        else (mBinding.shareHeaderText as android.widget.TextView).text = lstComponent[index] + " and Earn \u20B950\nValmeRix Money when a friend joins"
                        // Rotate through the share texts, wrapping back to the first one
                        mContVModel.defaultPreferences.edit().putInt(
                            "course_share_index",
                            if (index == lstComponent.size - 1) 0 else (index + 1)
                        ).apply()
                        mBinding.valmeRixShareText?.setOnClickListener(DocViewerActionListener(this,3))
                        mBinding.whatsAppShareText?.setOnClickListener(DocViewerShareListener(this,1))
                        mBinding.hideReferralIcon?.setOnClickListener(DocViewerPopupListener(this,2))
                        alertDialog = AlertDialog.Builder(this).setView(mBinding.root)
                            .setCancelable(true).create()
                        try {
                            // The dialog is shown only while the activity is neither finishing nor
                            // destroyed, and any exception from showing it is caught and dropped.
                            if(!isFinishing && !isDestroyed) {
                                alertDialog.show()
                                target.mContVModel.firebaseAnalytics.logEvent("Share_popup2_view", null)
                                if (alertDialog.window != null) {
                                    val back = ColorDrawable(Color.TRANSPARENT)
                                    // Insets the transparent background by 20 pixels on every
                                    // side, so the dialog content sits that far in from the window
                                    // edges.
                                    val inset = InsetDrawable(back, 20)
                                    alertDialog.window?.setBackgroundDrawable(inset)
                                }
                            }
                        } catch (exception: Exception) {
                        }
                    }
                }
            }
        }
    }
}
