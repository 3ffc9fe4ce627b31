/*
 * Holds two untyped slots, serving as a property delegate over slot a and as a validation listener
 * for a checkout. As a listener it expects b to hold a SubCourseActivity__ and a to hold a
 * JSONObject of options. Success shows the payment web view and submits those options, while
 * failure hides the view and reports the field and description.
 */
package com.payu.gpay.intent

import android.view.View
import android.widget.Toast

import androidx.appcompat.graphics.drawable.d

import com.valmerix.activity.SubCourseActivity__
import com.valmerix.customViews.ProgressDialogHelper
import com.razorpay.ValidationListener

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import org.json.JSONObject

class a : ValidationListener, ReadWriteProperty<Any, Any?> {

    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    constructor(first: Any?, second: Any?) {
        a = first
        b = second
    }

    /**
     * Stores the arguments in reverse order, matching what the listener callbacks cast.
     */
    constructor(activity: SubCourseActivity__, options: JSONObject) {
        b = activity
        a = options
    }

    constructor()

    /**
     * This getter and the setter both use slot a.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return this.a
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        this.a = value
    }

    override fun onValidationError(errorMap: MutableMap<String, String>) {
        // Throws ClassCastException if b holds anything else, as after the no-argument
        // constructor.
        val subCourseActivity = b as SubCourseActivity__
        subCourseActivity.paymentWebView.visibility = View.GONE
        if (!subCourseActivity.isFinishing && !subCourseActivity.isDestroyed && ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss()
        }
        d.q(
            StringBuilder("Validation failed: ").append(errorMap["field"]).append(" "),
            errorMap["description"],
            "com.example"
        )
        // A missing map key prints as the text null.
        Toast.makeText(
            subCourseActivity.context,
            "Validation: " + errorMap["field"] + " " + errorMap["description"],
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onValidationSuccess() {
        val subCourseActivity = b as SubCourseActivity__
        try {
            subCourseActivity.paymentWebView.visibility = View.VISIBLE
            subCourseActivity.razorpay.submit(a as JSONObject, subCourseActivity)
        } catch (e: Exception) {
            // A failed submit hides the web view again.
            subCourseActivity.paymentWebView.visibility = View.GONE
            e.toString()
        }
    }
}
