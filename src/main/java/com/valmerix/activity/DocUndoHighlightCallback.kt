/*
 * Handles the JSON string received for a highlight undo. It builds a highlight array from
 * contentDetail's stored highlights, appends the received object, and writes the resulting string
 * to both contentType and contentDetail so the two hold the same value.
 */
package com.valmerix.activity

import android.util.Log
import android.webkit.ValueCallback
import android.widget.Toast
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DocUndoHighlightCallback(val activity: DocViewerActivity,
                               val highlightDialog: DocViewerActivity.HighlightMenuClickListener) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        try {
                Log.e(activity.logTag, "" + value)
                val jObj = JSONObject(value)
                // Equal offsets show the retry toast, but execution does not return here, so the
                // object is still appended below.
                if (jObj["endOffset"] == jObj["startOffset"]){
                    Toast.makeText(
                        highlightDialog.context,
                        "Please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // Stored highlights that are null or "0" (ignoring case) count as none; for
                // example, "0" gives an empty array, which then holds only the received object.
                val temp: String? = if(activity.contentDetail != null && activity.contentDetail!!.getHighlights() != null
                   && !activity.contentDetail!!.getHighlights().equals("0", ignoreCase = true)) {
                    activity.contentDetail!!.getHighlights()
                } else{
                    null
                }
                val jArray: JSONArray = if(!temp.isNullOrEmpty()){
                    JSONArray(temp)
                } else{
                    JSONArray()
                }
                // When contentDetail is null the array is built but nothing is written, and
                // contentType keeps its old value.
                if (activity.contentDetail != null) {
                    Log.e("Highlighted String undo", "" + activity.contentDetail!!.getHighlights())
                    jArray.put(jObj)
                    activity.contentType = jArray.toString()
                    activity.contentDetail!!.setHighlights(activity.contentType)
                    Log.e("Highlighted  after undo", "" + jArray)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
    }

}
