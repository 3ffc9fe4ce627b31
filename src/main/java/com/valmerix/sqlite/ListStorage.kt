/*
 * Saves one named list through the content resolver as an upsert: it queries the list's own URI,
 * updates that row when the query returns rows, and otherwise inserts into the table URI.
 */
package com.valmerix.sqlite

import android.app.Activity
import android.content.ContentValues
import android.net.Uri

fun saveList(activity: Activity, listName: String?, listData: String) {
    // A null cursor counts as no row and leads to an insert; any exception is printed and
    // swallowed, so the caller gets no signal of failure.
    try {
        val values = ContentValues().apply {
            put("list_name", listName)
            put("list_data", listData)
        }

        activity.contentResolver.run {
            val uriUpdate = Uri.withAppendedPath(DiscussOfflineContract.CONTENT_URI, listName)
            val cursor = query(uriUpdate, arrayOf("list_name"), null, null, null)
            if (cursor != null && cursor.count != 0) {
                cursor.close()
                update(uriUpdate, values, null, null)
            } else {
                cursor?.close()
                insert(DiscussOfflineContract.CONTENT_URI, values)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
