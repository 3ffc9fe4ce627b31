package com.payu.gpay.intent

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.Toast

import androidx.appcompat.graphics.drawable.d
import androidx.compose.ui.node.C
import androidx.compose.ui.node.o

import com.valmerix.activity.SubCourseActivity__
import com.valmerix.customViews.ProgressDialogHelper
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.util.t
import com.google.android.play.core.assetpacks.P
import com.google.android.play.core.assetpacks.Q0
import com.google.android.play.core.assetpacks.X
import com.google.android.play.core.assetpacks.Z
import com.google.android.play.core.assetpacks.a0
import com.google.android.play.core.assetpacks.b0
import com.google.android.play.core.assetpacks.c0
import com.google.android.play.core.assetpacks.d0
import com.google.android.play.core.assetpacks.k0
import com.payu.gpay.c
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData
import com.payu.socketverification.core.PayUNetworkAsyncTask
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface
import com.razorpay.ValidationListener

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

import kotlin.reflect.k

import org.json.JSONException
import org.json.JSONObject

/**
 * Both slots are untyped, and what they hold depends on the constructor used. Every method casts
 * them to the type it expects, so calling a method on an instance built for another role throws
 * ClassCastException.
 */
class a : PayuNetworkAsyncTaskInterface, ValidationListener, c0<Any?>, kotlin.properties.a<Any, Any?> {

    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    constructor(first: Any?, second: Any?) {
        a = first
        b = second
    }

    /**
     * Kind 3 builds the map and cached reference used by f, i and j. Any other kind builds the two
     * o instances used by e and g.
     */
    constructor(kind: Int) {
        when (kind) {
            3 -> {
                a = HashMap<Any, Any?>(64)
                b = AtomicReference<Any?>()
            }

            else -> {
                a = o()
                b = o()
            }
        }
    }

    /**
     * onValidationSuccess submits a as the options, and both validation callbacks cast b to the
     * activity.
     */
    constructor(activity: SubCourseActivity__, options: JSONObject) {
        b = activity
        a = options
    }

    constructor()

    /**
     * This getter and h, the setter, both use slot a.
     */
    override fun a(thisRef: Any, property: k<*>): Any? {
        return this.a
    }

    // Applies a session update held in the bundle; returns false when the bundle carries no session id.
    override fun b(): Any? {
        val manager = a as d0
        val bundle = b as Bundle
        val sessionId = bundle.getInt("session_id")
        val result: Boolean
        // Bundle.getInt returns 0 for a missing key, so an id of 0 is handled the same as an
        // absent one.
        if (sessionId == 0) {
            result = false
        } else {
            val sessions = manager.c
            if (sessions.containsKey(sessionId)) {
                val packState = manager.a(sessionId).c
                val status = bundle.getInt(com.google.android.play.core.assetpacks.model.b.a("status", packState.a))
                val currentStatus = packState.d
                // A stale update leaves the stored status as it is and repeats the Q0 call
                // matching the current status 4, 5 or 6. Any other current status is only logged.
                val isStale = k0.d(currentStatus, status)
                val packName = packState.a
                if (isStale) {
                    d0.f.a("Found stale update for session %s with status %d.", sessionId, currentStatus)
                    val stateStatus = packState.d
                    val serviceProvider = manager.e
                    if (stateStatus == 4) {
                        (serviceProvider.b() as Q0).c(sessionId, packName)
                    } else if (stateStatus == 5) {
                        (serviceProvider.b() as Q0).a(sessionId)
                    } else if (stateStatus == 6) {
                        (serviceProvider.b() as Q0).d(Arrays.asList(packName))
                    }
                } else {
                    packState.d = status
                    // Statuses 4, 5 and 6 skip chunk marking and pass the session to manager.b
                    // instead.
                    if (status != 5 && status != 6 && status != 4) {
                        for (slice in packState.f as List<b0>) {
                            val chunkIntents = bundle.getParcelableArrayList<Intent>(
                                com.google.android.play.core.assetpacks.model.b.b("chunk_intents", packName, slice.a)
                            )
                            if (chunkIntents != null) {
                                for (index in 0 until chunkIntents.size) {
                                    // Intents are matched to the slice's chunks by position, so
                                    // the bundle must not list more intents than slice.d holds.
                                    // Here a chunk is marked only when its intent carries data,
                                    // while new sessions mark any non-null intent.
                                    if (chunkIntents[index] != null && (chunkIntents[index] as Intent).data != null) {
                                        (slice.d[index] as X).a = true
                                    }
                                }
                            }
                        }
                    } else {
                        manager.b(com.google.android.play.core.assetpacks.V(manager, sessionId))
                        manager.b.a(packName)
                    }
                }
            } else {
                val packNames = bundle.getStringArrayList("pack_names")
                // A new session must name at least one pack. Only the first name is read, so any
                // further packs in the list are ignored.
                if (packNames == null || packNames.isEmpty()) {
                    throw P("Session without pack received.")
                }
                val packName = packNames[0]
                val version = bundle.getLong(com.google.android.play.core.assetpacks.model.b.a("pack_version", packName))
                val versionTag = bundle.getString(
                    com.google.android.play.core.assetpacks.model.b.a("pack_version_tag", packName),
                    ""
                )
                val status = bundle.getInt(com.google.android.play.core.assetpacks.model.b.a("status", packName))
                val totalBytes = bundle.getLong(
                    com.google.android.play.core.assetpacks.model.b.a("total_bytes_to_download", packName)
                )
                val sliceIds = bundle.getStringArrayList(com.google.android.play.core.assetpacks.model.b.a("slice_ids", packName))
                val slices = ArrayList<b0>()
                // A missing slice_ids list gives a pack with no slices rather than an error.
                for (sliceId in sliceIds ?: Collections.emptyList<String>()) {
                    val chunkIntents = bundle.getParcelableArrayList<Intent>(
                        com.google.android.play.core.assetpacks.model.b.b("chunk_intents", packName, sliceId)
                    ) ?: Collections.emptyList<Intent>()
                    val chunks = ArrayList<X>()
                    for (intent in chunkIntents) {
                        val chunk = X()
                        // A null intent still adds an unmarked chunk, so chunk indices stay
                        // aligned with the intent list.
                        chunk.a = intent != null
                        chunks.add(chunk)
                    }
                    val hash = bundle.getString(
                        com.google.android.play.core.assetpacks.model.b.b("uncompressed_hash_sha256", packName, sliceId)
                    )
                    val size = bundle.getLong(
                        com.google.android.play.core.assetpacks.model.b.b("uncompressed_size", packName, sliceId)
                    )
                    val patchFormat = bundle.getInt(
                        com.google.android.play.core.assetpacks.model.b.b("patch_format", packName, sliceId),
                        0
                    )
                    val slice: b0
                    // A nonzero patch format forces compression format 0. The compression key is
                    // read only for unpatched slices.
                    if (patchFormat != 0) {
                        slice = b0(sliceId, hash, size, chunks, 0, patchFormat)
                    } else {
                        val compressionFormat = bundle.getInt(
                            com.google.android.play.core.assetpacks.model.b.b("compression_format", packName, sliceId),
                            0
                        )
                        slice = b0(sliceId, hash, size, chunks, compressionFormat, 0)
                    }
                    slices.add(slice)
                }
                val packState = Z(packName, version, status, totalBytes, slices, versionTag)
                val sessionState = a0(sessionId, bundle.getInt("app_version_code"), packState)
                sessions.put(sessionId, sessionState)
            }
            result = true
        }
        return result
    }

    /**
     * The error code 103 matches the request code. If an activity is held but no app resolves the
     * intent, nothing is started.
     */
    fun c(intent: Intent, uri: StringBuilder?) {
        intent.data = Uri.parse(uri.toString())
        val weakReference = a as WeakReference<Activity>?
        if (weakReference != null && weakReference.get() != null) {
            if (intent.resolveActivity(weakReference.get()!!.packageManager) != null) {
                weakReference.get()!!.startActivityForResult(intent, 103)
            }
        } else {
            com.payu.gpay.utils.a.SINGLETON.payUGPayCallback?.onGpayErrorReceived(
                103,
                "Unable to find Gpay UPI App."
            )
        }
    }

    fun d(
        status: String,
        failureReason: String?,
        activity: Activity?,
        onGetHashesConfig: c,
        paymentType: String?
    ) {
        // Nothing is sent and no callback fires when the activity is null, finishing or destroyed.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            val weakReference = WeakReference(activity)
            // The activity is held weakly in a so the VERIFY response can dismiss the dialog and
            // finish it without keeping it alive.
            a = weakReference
            if (weakReference.get() != null && !weakReference.get()!!.isFinishing && !weakReference.get()!!.isDestroyed)
                com.payu.gpay.utils.b.e(weakReference.get()!!, com.payu.gpay.utils.a.SINGLETON.payUCustomDialogView)
            // Matching ignores case: "cancel" maps to cancelTxn, "fail" to failTxn, and anything
            // else to finish.
            var type = "finish"
            if (status.equals("cancel", true)) {
                type = "cancelTxn"
            } else if (status.equals("fail", true)) {
                type = "failTxn"
            }

            // A null failureReason or paymentType is written as the text "null" by string
            // concatenation.
            val postData =
                "action=" + type + "&failureReason=" + failureReason + "&gpay_paymentType = " + paymentType
            b = postData
            val verificationRequestPayload = PayUNetworkAsyncTaskData()
            verificationRequestPayload.httpMethod = "POST"
            verificationRequestPayload.postData = postData
            verificationRequestPayload.httpMethod = "POST"
            com.payu.gpay.utils.c.e("Class Name: " + com.payu.gpay.intent.a::class.java.canonicalName + "Verify Url " + onGetHashesConfig.b)
            com.payu.gpay.utils.c.e("Class Name: " + com.payu.gpay.intent.a::class.java.canonicalName + "Verify Postdata " + postData)
            verificationRequestPayload.url = onGetHashesConfig.b
            // The "VERIFY" tag routes the response to the matching branch of
            // onPayuNetworkAsyncTaskResponse.
            PayUNetworkAsyncTask(this, "VERIFY").executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                verificationRequestPayload
            )
        }
    }

    fun e(node: C, usePrimary: Boolean) {
        val primary = a as o
        if (usePrimary) {
            // When usePrimary is false, the node goes to the secondary only if primary.b returns
            // false.
            primary.a(node)
        } else if (!primary.b(node)) {
            (b as o).a(node)
        }
    }

    fun f(type: Class<*>?, value: com.fasterxml.jackson.databind.k<*>?) {
        synchronized(this) {
            // put returns null when the key had no value or held null. The cached reference is
            // therefore cleared when a key is added, but kept when a value is replaced.
            if ((a as HashMap<Any, Any?>).put(t(type, true), value) == null) {
                (b as AtomicReference<Any?>).set(null)
            }
        }
    }

    fun g(): Boolean {
        // True when either instance holds an entry in c.
        return !((b as o).c.isEmpty() && (a as o).c.isEmpty())
    }

    fun h(thisRef: Any, property: k<*>, value: Any?) {
        this.a = value
    }

    fun i(type: JavaType?): com.fasterxml.jackson.databind.k<*>? {
        // Reads take the same lock as f because HashMap is not safe for concurrent use.
        synchronized(this) {
            return (a as HashMap<*, *>)[t(type)] as com.fasterxml.jackson.databind.k<*>?
        }
    }

    fun j(type: Class<*>?): com.fasterxml.jackson.databind.k<*>? {
        synchronized(this) {
            return (a as HashMap<*, *>)[t(type, false)] as com.fasterxml.jackson.databind.k<*>?
        }
    }

    override fun onPayuNetworkAsyncTaskResponse(responseData: String?, asyncDataMap: String) {
        when (asyncDataMap) {
            "VERIFY" -> {
                val weakReference = a as WeakReference<Activity>?
                if (weakReference != null && weakReference.get() != null && !weakReference.get()!!.isFinishing && !weakReference.get()!!.isDestroyed)
                    com.payu.gpay.utils.b.d(weakReference.get()!!)
                if (!TextUtils.isEmpty(responseData)) {
                    var verifyResponse: String? = null
                    try {
                        // Invalid Base64 leaves verifyResponse null, so status stays "failure" and
                        // onPaymentFailure receives null.
                        verifyResponse = String(
                            Base64.decode(
                                responseData,
                                Base64.DEFAULT
                            )
                        )
                    } catch (e: IllegalArgumentException) {
                        // not valid Base64; treated as a failed verification below
                    }

                    verifyResponse?.let {
                        com.payu.gpay.utils.c.e(it)
                    }
                    var status = "failure"
                    try {
                        verifyResponse?.let {
                            if (it.isNotEmpty()) {
                                val jsonObject = JSONObject(it)
                                if (jsonObject.has("result")) {
                                    val result = jsonObject.getJSONObject("result")
                                    if (result.has("Status".lowercase())) {
                                        status = result.getString("Status".lowercase())
                                    }
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        status = "failure"
                    }

                    // Only a status equal to "failure", ignoring case, counts as failed. Any other
                    // value, such as "pending", goes to onPaymentSuccess. A missing result or
                    // status keeps the default "failure".
                    if (status.equals("failure", true)) {
                        com.payu.gpay.utils.c.e("Status Failure PaymentHandler gpaysdk ")
                        com.payu.gpay.utils.a.SINGLETON.payUGPayCallback?.onPaymentFailure(verifyResponse, null)
                    } else {
                        com.payu.gpay.utils.a.SINGLETON.payUGPayCallback?.onPaymentSuccess(verifyResponse, null)
                    }
                } else {
                    com.payu.gpay.utils.c.e("Status Failure else PaymentHandler gpaysdk ")
                    com.payu.gpay.utils.a.SINGLETON.payUGPayCallback?.onPaymentFailure(null, null)
                }

                // After every VERIFY response, success or failure, the activity is finished if it
                // is still alive.
                val activityReference = a as WeakReference<Activity>?
                if (activityReference != null && activityReference.get() != null && !activityReference.get()!!.isFinishing && !activityReference.get()!!.isDestroyed)
                    activityReference.get()!!.finish()
            }

            "updateGpayStatus" -> {
                com.payu.gpay.utils.c.e(responseData)
            }
        }
    }

    override fun onValidationError(errorMap: MutableMap<String, String>) {
        val subCourseActivity = b as SubCourseActivity__
        subCourseActivity.paymentWebView.visibility = View.GONE
        // The dialog is dismissed only while the activity is alive.
        if (!subCourseActivity.isFinishing && !subCourseActivity.isDestroyed && ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss()
        }
        d.q(
            StringBuilder("Validation failed: ").append(errorMap["field"]).append(" "),
            errorMap["description"],
            "com.example"
        )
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
            // Any exception from submit hides the web view again and is otherwise swallowed.
            subCourseActivity.razorpay.submit(a as JSONObject, subCourseActivity)
        } catch (e: Exception) {
            subCourseActivity.paymentWebView.visibility = View.GONE
            e.toString()
        }
    }
}
