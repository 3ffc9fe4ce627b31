/*
 * Wraps one untyped value so that a single object can serve as whichever callback or property
 * delegate the caller needs, and each handler casts value to the type it expects. Payment socket
 * events go to a UPI payment fragment, validation results to a CourseSubFragment, confirm to a
 * CourseActivity, and item clicks to a subscription activity in mode 1 or an
 * UnAttemptedTestFragment in any other mode. In mode 4, value is a HashMap of annotations keyed by
 * class, which has, hasOneOf, get and size read and merge combines. A handler fails with an
 * exception when value is null or of another type, so mode and value must match before the holder
 * is registered.
 */
package com.valmerix.Course

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.callback.ItemClickListener
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.UnAttemptedTestFragment
import com.valmerix.util.CourseNavigator
import com.payu.socketverification.interfaces.PayUSocketEventListener
import com.payu.upisdk.upiintent.PaymentResponseUpiSdkFragment
import com.razorpay.ValidationListener
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Shared callback object; [mode] selects which behaviour [value] is used for.
 * Mode 4 holds a map of annotations keyed by their type.
 */
@Suppress("UNCHECKED_CAST")
internal class CourseCallbackHolder(var value: Any?, val mode: Int) : ActionCallback, ItemClickListener,
    ValidationListener, PayUSocketEventListener,
    ReadWriteProperty<Any, Any?> {

    /**
     * Mode 6 starts with value 0L; every other mode starts with null.
     */
    constructor(mode: Int) : this(if (mode == 6) 0L else null, mode)

    /**
     * As a ReadWriteProperty, the holder can back a delegated property: reads and writes go to
     * value whatever thisRef is.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return value
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        this.value = value
    }

    /**
     * The four payment-socket callbacks forward their arguments unchanged to the
     * PaymentResponseUpiSdkFragment held in value.
     */
    override fun transactionCancelled() {
        (value as PaymentResponseUpiSdkFragment).transactionCancelled()
    }

    override fun getSocketResult(
        result: String?,
        message: String?,
        transactionId: String?,
        isDeepLink: Boolean
    ) {
        (value as PaymentResponseUpiSdkFragment).getSocketResult(result, message, transactionId, isDeepLink)
    }

    override fun onSocketCreated() {
        (value as PaymentResponseUpiSdkFragment).onSocketCreated()
    }

    override fun errorReceived(code: Int, message: String?) {
        (value as PaymentResponseUpiSdkFragment).errorReceived(code, message)
    }

    /**
     * Returns true at the first class in cs found as a key; a null map or an empty cs gives false.
     */
    fun hasOneOf(cs: Array<out Class<*>?>): Boolean {
        val map = value as HashMap<Class<*>?, Annotation>?
        if (map != null) {
            for (cls in cs) {
                if (map.containsKey(cls)) {
                    return true
                }
            }
        }
        return false
    }

    fun has(cls: Class<*>?): Boolean {
        val map = value as HashMap<Class<*>?, Annotation>? ?: return false
        return map.containsKey(cls)
    }

    fun get(cls: Class<*>?): Annotation? {
        // Returns null both when value is null and when cls has no entry.
        val map = value as HashMap<Class<*>?, Annotation>? ?: return null
        return map[cls]
    }

    fun size(): Int {
        val map = value as HashMap<*, *>?
        return map?.size ?: 0
    }

    override fun toString(): String {
        // Only mode 4 prints the map contents, or "[null]" for a null map; other modes use the
        // default object form.
        return when (mode) {
            4 -> {
                val map = value as HashMap<*, *>?
                map?.toString() ?: "[null]"
            }
            else -> super.toString()
        }
    }

    override fun onConfirm() {
        // A null filterTag or currentCourseIdValue is sent as "0", and an unset isFirstPage is
        // sent as true.
        val activity: CourseActivity = value as CourseActivity
        activity.viewModel.firebaseAnalytics.logEvent("CourseScr_EarnCertDialog_UpgrdClick", null)
        val currentActivity = activity.activity
        val courseId = activity.viewModel.currentCourseId
        val filterTag = activity.viewModel.filterTag ?: "0"
        val courseIdValue = activity.viewModel.currentCourseIdValue ?: "0"

        CourseNavigator.openSubscription(
            currentActivity, courseId, filterTag, courseIdValue, activity.bundleId,
            activity.viewModel.isFirstPage.value ?: true
        )
    }

    override fun onValidationError(errorMap: Map<String, String>?) {
        val fragment: CourseSubFragment = this.value as CourseSubFragment
        fragment.binding.progressLayout.root.visibility = View.GONE
        fragment.binding.paymentLayout.visibility = View.GONE
        // Both !! throw if the fragment is detached; the dialog is left open while the activity is
        // finishing or destroyed.
        if (!fragment.activity!!.isFinishing && !fragment.activity!!.isDestroyed && ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss()
        }

        // A null errorMap throws at !!, and a missing "field" or "description" key prints as null.
        Log.d("com.example", "Validation failed: " + errorMap!!["field"] + " " + errorMap["description"])
        Toast.makeText(
            fragment.activity,
            "Validation: " + errorMap["field"] + " " + errorMap["description"],
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onValidationSuccess() {
        val fragment: CourseSubFragment = value as CourseSubFragment

        // If showing the loading dialog throws, for example on a detached fragment, both layouts
        // are hidden so the screen does not stay in the payment state.
        try {
            fragment.binding.paymentLayout.visibility = View.VISIBLE
            ProgressDialogHelper.showLoading(fragment.activity!!)
            fragment.binding.progressLayout.root.visibility = View.GONE
        } catch (e: Exception) {
            fragment.binding.progressLayout.root.visibility = View.GONE
            fragment.binding.paymentLayout.visibility = View.GONE
            Log.e("com.example", "Exception: ", e)
        }
    }

    override fun onItemClick(position: Int, view: View?) {
        when (mode) {
            1 -> {
                val activity: SubscriptionPaymentActivity_Depricated = value as SubscriptionPaymentActivity_Depricated
                activity.analytics.logEvent("Sub_halfScr_popup_1_claim_btn_click", null)
                // The coupon is only applied when no offer is shown for an amount of 250 or more
                if (!TextUtils.isEmpty(activity.amountText)) {
                    val amount = activity.amountText!!.toDouble()
                    if (activity.binding.offerLayout.tvApplied.visibility == View.VISIBLE && amount >= 250.0) {
                        return
                    }
                }

                // This line is also reached when amountText is null or empty.
                activity.applyReferralCode("EDRV250", "0")
            }
            else -> {
                val fragment: UnAttemptedTestFragment = value as UnAttemptedTestFragment
                fragment.analytics.logEvent("LearnScr_headerTestScr_chapters_list_clk", null)
                fragment.unusedDialog.dismiss()
                // The clicked index is kept as unusedCount before the list scrolls.
                fragment.unusedCount = position

                try {
                    // The target is the clicked row's y inside llChapters. An out-of-range
                    // position makes getChildAt return null, and the resulting exception is caught
                    // and printed.
                    val childY: Int = fragment.binding.llChapters.getChildAt(position).y.toInt()
                    // If scrollView is not a NestedScrollView, the as? cast gives null and no
                    // scrolling happens.
                    val scrollView = fragment.binding.scrollView as? androidx.core.widget.NestedScrollView
                    scrollView?.fling(0)
                    scrollView?.smoothScrollTo(0, childY)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        /**
         * Merges the annotation maps of both holders; entries of [first] win over those of [second].
         */
        @JvmStatic
        fun merge(first: CourseCallbackHolder?, second: CourseCallbackHolder?): CourseCallbackHolder? {
            // Trace: first {A→a1} and second {A→a2, B→b} give a new mode-4 holder {A→a1, B→b},
            // because first's entries are written last and keys come from each annotation's own
            // class. If first is null or empty, second is returned as is; if only second is null
            // or empty, first is returned uncopied.
            if (first != null) {
                val firstMap = first.value as HashMap<*, *>?
                if (firstMap != null && !firstMap.isEmpty()) {
                    if (second != null) {
                        val secondMap = second.value as HashMap<*, *>?
                        if (secondMap != null && !secondMap.isEmpty()) {
                            val map = HashMap<Class<*>, Annotation>()
                            for (annotation in (second.value as HashMap<Class<*>, Annotation>).values) {
                                map[annotation.annotationClass.java] = annotation
                            }
                            for (annotation in (first.value as HashMap<Class<*>, Annotation>).values) {
                                map[annotation.annotationClass.java] = annotation
                            }
                            return CourseCallbackHolder(map, 4)
                        }
                    }
                    return first
                }
            }
            return second
        }
    }
}
