/*
 * Receives a JSON string through ValueCallback that describes a highlight selection. Only a
 * non-empty selection is appended to the JSON array kept as a string in the activity's contentId.
 * After the append it logs a success event and launches the save on the activity's lifecycleScope.
 * An empty selection logs a failure event instead and changes nothing.
 */
package com.valmerix.activity

import android.util.Log
import android.webkit.ValueCallback
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DocHighlightCallback(val activity: DocViewerActivity,
                           val highlightDialog: DocViewerActivity.HighlightMenuClickListener) : ValueCallback<String> {
    override fun onReceiveValue(value: String) {

        val html = value
        try {
            Log.e(activity.logTag, "" + html)
            val jObj = JSONObject(html)
            // Equal offsets mean an empty selection. The user is asked to retry, and nothing is
            // appended or saved.
            if (jObj["endOffset"] == jObj["startOffset"]) {
                Toast.makeText(highlightDialog.context, "Please try again.", Toast.LENGTH_SHORT)
                    .show()
                activity.mContVModel.firebaseAnalytics.logEvent(
                    "DocScr_highlight_failed",
                    null
                )
                return
            }
            val strArray: String? = activity.contentId
            // A null or empty contentId starts a new array. Otherwise the stored string is parsed,
            // so one stored highlight plus this selection is written back as a two-element array.
            val jArray = if (!strArray.isNullOrEmpty()) {
                JSONArray(strArray)
            } else {
                JSONArray()
            }
            jArray.put(jObj)
            activity.contentId = jArray.toString()

            activity.mContVModel.firebaseAnalytics.logEvent(
                "DocScr_highlight_successful",
                null
            )
            // The save is launched only after contentId holds the updated array, and
            // lifecycleScope ties it to the activity's lifecycle.
            activity.lifecycleScope.launch { SaveContentCoroutine(activity) }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
