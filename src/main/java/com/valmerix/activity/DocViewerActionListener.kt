/*
 * Dispatches clicks from the document viewer according to the variant fixed at construction.
 * Variant 0 opens a display-settings bottom sheet when the course subscription is active, and an
 * unlock dialog when it is not. Variant 1 forwards the click to the rating binding's action view.
 * Variant 2 opens a study-reminder time picker after network and notification-permission checks,
 * and any other value runs the plain share flow. Every branch reads or drives state held on
 * DocViewerActivity, such as its view model, text size and dialogs, so the activity must have
 * these set up before a click arrives. Each sheet is rebuilt on every click and passes its inner
 * clicks to the other listener classes it constructs.
 */
package com.valmerix.activity

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmerix.ArrayRes
import com.valmerix.Course.MultiClickListener
import com.valmerix.LayoutIds
import com.valmerix.StringRes
import com.valmerix.StyleRes
import com.valmerix.ViewIds
import com.valmerix.databinding.SeekBarBinding
import com.valmerix.databinding.TimePickerBottomSheetBinding
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

class DocViewerActionListener(private val activity: DocViewerActivity, private val variant: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            0 -> {
                // Only an explicit true opens the settings sheet. A false or not-yet-set LiveData
                // value leads to the unlock dialog.
                if (activity.mContVModel.isActiveSubscriptionOfCourseID.value == true) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        val bottomSheetDialog = BottomSheetDialog(activity)
                        val inflate = activity.layoutInflater.inflate(LayoutIds.doc_view_changer_2, null as ViewGroup?, false)
                        // Holds the id of the view being looked up, so a missing one can be reported
                        var i = ViewIds.bgDark
                        // The lookups are nested so that the first null skips all the later ones
                        // and control drops to the throw after the chain, with i still naming the
                        // view that failed.
                        val cardView = ViewBindings.findChildViewById<CardView>(inflate, i)
                        if (cardView != null) {
                            i = ViewIds.bgLight
                            val cardView2 = ViewBindings.findChildViewById<CardView>(inflate, i)
                            if (cardView2 != null) {
                                i = ViewIds.bgPale
                                val cardView3 = ViewBindings.findChildViewById<CardView>(inflate, i)
                                if (cardView3 != null) {
                                    i = ViewIds.largeText
                                    val textView = ViewBindings.findChildViewById<TextView>(inflate, i)
                                    if (textView != null) {
                                        // The pageTheme, tvCalm, tvDark, tvLight, tvdiplay and
                                        // tvtextsize views are only checked for presence and are
                                        // never kept or wired up. A missing one still stops the
                                        // sheet from opening.
                                        i = ViewIds.pageTheme
                                        val pageThemeText = ViewBindings.findChildViewById<TextView>(inflate, i)
                                        if (pageThemeText != null) {
                                            i = ViewIds.seekBar
                                            val seekBar = ViewBindings.findChildViewById<SeekBar>(inflate, i)
                                            if (seekBar != null) {
                                                i = ViewIds.smallText
                                                val textView2 = ViewBindings.findChildViewById<TextView>(inflate, i)
                                                if (textView2 != null) {
                                                    i = ViewIds.tvCalm
                                                    val textView3 = ViewBindings.findChildViewById<TextView>(inflate, i)
                                                    if (textView3 != null) {
                                                        i = ViewIds.tvDark
                                                        val textView4 = ViewBindings.findChildViewById<TextView>(inflate, i)
                                                        if (textView4 != null) {
                                                            i = ViewIds.tvLight
                                                            val textView5 = ViewBindings.findChildViewById<TextView>(inflate, i)
                                                            if (textView5 != null) {
                                                                i = ViewIds.tvPercentage
                                                                val textView6 = ViewBindings.findChildViewById<TextView>(inflate, i)
                                                                if (textView6 != null) {
                                                                    i = ViewIds.tvdiplay
                                                                    val textView7 = ViewBindings.findChildViewById<TextView>(inflate, i)
                                                                    if (textView7 != null) {
                                                                        i = ViewIds.tvtextsize
                                                                        if ((ViewBindings.findChildViewById<TextView>(inflate, i)) != null) {
                                                                            // The layout root must be a ConstraintLayout or the
                                                                            // cast throws. The binding bundles the three cards,
                                                                            // both text buttons, the seek bar and the percentage
                                                                            // label, and the same instance goes to the
                                                                            // text-button and seek-bar listeners below.
                                                                            val seekBarBinding = SeekBarBinding(inflate as ConstraintLayout, cardView, cardView2, cardView3, textView, seekBar, textView2, textView6)
                                                                            activity.mContVModel.firebaseAnalytics.logEvent("DocScr_txt_format_click", null as Bundle?)
                                                                            // The label shows the current size, for example
                                                                            // "(100%)".
                                                                            textView6.text = "(" + activity.textSize + "%)"
                                                                            // Text size maps to a seek position in steps of 25
                                                                            // starting at 50, so 50 gives 0, 100 gives 2 and 150
                                                                            // gives 4. Integer division drops any remainder, so
                                                                            // 110 also gives 2.
                                                                            seekBar.progress = (activity.textSize - 50) / 25
                                                                            textView2.setOnClickListener(SwitchClickListener2(0, activity, seekBarBinding))
                                                                            textView.setOnClickListener(MultiClickListener(2, activity, seekBarBinding))
                                                                            // Each of the three background cards gets its own
                                                                            // listener class. All of them are built with the
                                                                            // same dialog and mode 1.
                                                                            val documentViewerListeners425 = DocViewerClickListener(activity, bottomSheetDialog, 1)
                                                                            cardView2.setOnClickListener(documentViewerListeners425)
                                                                            val documentViewerListeners426 = DocViewerShareClickListener(activity, bottomSheetDialog, 1)
                                                                            cardView.setOnClickListener(documentViewerListeners426)
                                                                            val documentViewerListeners427 = DocViewerThemeClickListener(activity, bottomSheetDialog, 1)
                                                                            cardView3.setOnClickListener(documentViewerListeners427)
                                                                            seekBar.setOnSeekBarChangeListener(TextSizeSeekListener(activity, seekBarBinding))
                                                                            // The content is attached and the dialog shown only
                                                                            // after every listener is wired, so the sheet never
                                                                            // appears half set up.
                                                                            bottomSheetDialog.setContentView(inflate)
                                                                            bottomSheetDialog.show()
                                                                            return
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // This is reached only when a lookup returned null. getResourceName turns
                        // the id kept in i into a resource name, so the message names the missing
                        // view rather than a raw number.
                        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(i))
                    }
                    // On API levels below 23, a subscribed user's click does nothing.
                    return
                } else {
                    // Users without an active subscription get the unlock dialog with mode 1
                    // instead of the settings sheet.
                    activity.showUnlockDialog(1, "Unlock Display Settings")
                    return
                }
            }
            1 -> {
                // The safe calls make this a no-op when either the rating binding or its action
                // view is null.
                activity.ratingBinding?.actionView?.performClick()
                return
            }
            2 -> {
                // With no network, the branch stops after the call below and no reminder sheet is
                // built.
                if (!CommonUtil.isNetworkConnected(activity)) {
                    androidx.appcompat.widget.j.E(activity)
                    return
                } else if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    CommonUtil.showToast(activity, "Please turn on Brightway notifications to get your Study reminder.")
                    return
                } else {
                    activity.mContVModel.firebaseAnalytics.logEvent("doc_other_calendar_click", null as Bundle?)
                    // Both try blocks catch and ignore every exception. An exception after show()
                    // therefore leaves the sheet on screen with only what had been wired up by
                    // then, and the click ends quietly.
                    run {
                        try {
                            activity.mContVModel.firebaseAnalytics.logEvent("DocScr_otheroptions_reminder", null as Bundle?)
                            // The hour and minute holders, together with the one-slot array used
                            // for the am/pm marker, are passed by reference to every suggestion
                            // listener and to the set listener. A value stored by one of them is
                            // therefore what the others read.
                            val atomicInteger = AtomicInteger()
                            val atomicInteger2 = AtomicInteger()
                            val bottomSheetDialog = BottomSheetDialog(activity, StyleRes.AppBottomSheetDialogTheme2)
                            val inflate = TimePickerBottomSheetBinding.inflate(activity.layoutInflater)
                            val suggestionLayout = inflate.reminderSuggestion
                            try {
                                bottomSheetDialog.setContentView(inflate.root)
                                bottomSheetDialog.setCancelable(true)
                                bottomSheetDialog.setCanceledOnTouchOutside(true)
                                // The sheet opens at full height.
                                bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                                bottomSheetDialog.show()
                                inflate.studyReminderText.setText(activity.getString(StringRes.when_do_you_want_the_reminder))
                                inflate.reminderMessage.setText(activity.getString(StringRes.not_able_to_finish_topic_now))
                                val simpleDateFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
                                val array = arrayOfNulls<String>(1)
                                val date = Date()
                                // The current time is split into parts: "h" yields 1 to 12, "mm" a
                                // two-digit minute and "a" the default locale's am/pm marker.
                                val str1 = SimpleDateFormat("h", Locale.getDefault()).format(date)
                                val str2 = SimpleDateFormat("mm", Locale.getDefault()).format(date)
                                val str3 = SimpleDateFormat("a", Locale.getDefault()).format(date)
                                array[0] = str3
                                // The hour holder keeps the parsed value as is, including 12,
                                // while the hours wheel below is positioned on "0" for that hour.
                                atomicInteger.set(str1.toInt())
                                atomicInteger2.set(str2.toInt())
                                val str: String
                                // Because "h" never exceeds 12, only 12 is mapped to "0". At 12:30
                                // the hours wheel is searched for "0", and at 9:30 for "9".
                                if (str1.toInt() > 11) {
                                    str = Integer.valueOf(0).toString()
                                } else {
                                    str = str1
                                }
                                // Arrays.binarySearch finds a value only in an array sorted in
                                // String order. A value that is not present yields a negative
                                // index, which is passed to setCurrentIndex unchanged.
                                inflate.hoursWheel.setCurrentIndex(Arrays.binarySearch(activity.resources.getStringArray(ArrayRes.hours_array), str))
                                inflate.minuteWheel.setCurrentIndex(Arrays.binarySearch(activity.resources.getStringArray(ArrayRes.minute_array), str2))
                                inflate.amPmWheel.setCurrentIndex(Arrays.binarySearch(activity.resources.getStringArray(ArrayRes.hours_type), str3))
                                // The content view must be a RelativeLayout or the cast throws.
                                // Each non-null direct child gets its own
                                // ReminderTimeClickListener built from the same binding and shared
                                // holders.
                                val childCount = (suggestionLayout.content as RelativeLayout).childCount
                                for (i in 0 until childCount) {
                                    val childAt = (suggestionLayout.content as RelativeLayout).getChildAt(i)
                                    if (childAt != null) {
                                        childAt.setOnClickListener(ReminderTimeClickListener(inflate, activity, atomicInteger, atomicInteger2, array))
                                    }
                                }
                                // The quit and set buttons are wired only when their binding
                                // fields are non-null. Quit gets a dismiss listener with mode 1,
                                // and set gets the shared holders, the dialog and the activity.
                                val textView = inflate.quitText
                                if (textView != null) {
                                    val bottomSheetDialogListenerReminderSet = BottomSheetDismissListener(bottomSheetDialog, 1)
                                    textView.setOnClickListener(bottomSheetDialogListenerReminderSet)
                                }
                                val textView2 = inflate.setReminderText
                                if (textView2 != null) {
                                    val reminderSetClickListener = ReminderSetClickListener(atomicInteger, inflate, atomicInteger2, array, bottomSheetDialog, activity)
                                    textView2.setOnClickListener(reminderSetClickListener)
                                }
                            } catch (unused: Exception) {
                            }
                        } catch (unused: Exception) {
                        }
                    }
                    return
                }
            }
            else -> {
                // Reached for any variant other than 0, 1 or 2. The share alert is dismissed and
                // the share is logged before the link is handled.
                activity.alertDialog.dismiss()
                CommonUtil.trackEvent(activity, "Content Screen Normal Share")
                activity.mContVModel.firebaseAnalytics.logEvent("Share_popup2_share", null as Bundle?)
                // TextUtils.isEmpty treats null and "" alike. With no cached deep link, one is
                // requested with the arguments (0, 12, 1). Otherwise the cached link is shared at
                // once, and the !! relies on isEmpty having ruled out null.
                if (TextUtils.isEmpty(activity.mContVModel.deepLinkCal)) {
                    activity.apiCallForDeepLink(0, 12, 1)
                    return
                } else {
                    activity.shareContent(0, activity.mContVModel.deepLinkCal!!)
                    return
                }
            }
        }
    }
}
