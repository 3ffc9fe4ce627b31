/*
 * Keeps a most-recent-first list of up to three course ids and stores it as JSON in a content
 * provider row keyed "courseId_list". save() works only when the activity has prefetched contents.
 * It moves the current course id to the front of pendingChapterIds, removes duplicates and trims
 * to three. It then updates the existing row or inserts a new one, all synchronously on the
 * calling thread.
 */
package com.valmerix.Course

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import com.valmerix.sqlite.ContentPageContract
import com.google.gson.Gson
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.stream.Collectors

class SaveCourseIdsCoroutine(private val activity: SubCourseActivity) {

    fun save() {
        if (activity.prefetchedContents.size > 0) {
            // currentCourseId is force-unwrapped, so a null id throws before anything is saved.
            activity.pendingChapterIds.add(0, activity.viewModel.currentCourseId!!)
            // A LinkedHashSet keeps first occurrences in order, so the id just added stays first
            // and its older copy is dropped, e.g. [a, b, a, c] becomes [a, b, c].
            val lhm = LinkedHashSet<String>(activity.pendingChapterIds)
            activity.pendingChapterIds.clear()
            activity.pendingChapterIds.addAll(lhm)

            // Only the first three ids are kept, e.g. [a, b, c, d, e] saves [a, b, c].
            val finalList = if (activity.pendingChapterIds.size > 3) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    activity.pendingChapterIds.stream().limit(3).collect(Collectors.toList())
                } else {
                    // subList is a view of pendingChapterIds, and it is serialized immediately
                    // below.
                    activity.pendingChapterIds.subList(0, 3)
                }
            } else {
                ArrayList(activity.pendingChapterIds)
            }

            val list = Gson().toJson(finalList)
            val contentResolver = activity.contentResolver
            try {
                Thread.currentThread().name
                val key = "courseId_list"
                val values = ContentValues().apply {
                    put("list_name", key)
                    put("list_data", list)
                }
                val sqlProject = arrayOf("list_name")
                val uri = Uri.withAppendedPath(ContentPageContract.DiscussOfflineContract.CONTENT_URI, key)
                // The query only tests whether the row exists, using the cursor count.
                val cursor = contentResolver.query(uri, sqlProject, null, null, null)

                if (cursor != null && cursor.count != 0) {
                    cursor.close()
                    // Update targets the key-appended URI, while insert below uses the base
                    // content URI.
                    contentResolver.update(uri, values, null, null)
                } else {
                    cursor?.close()
                    contentResolver.insert(ContentPageContract.DiscussOfflineContract.CONTENT_URI, values)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
