package com.valmerix.course

import android.app.Application
import android.content.ContentValues
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.ProcessReset
import com.valmerix.R
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.OfflineContentActivity
import com.valmerix.sqlite.ContentPageContract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A document kept for offline reading is listed under downloads and opens in the viewer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineDownloadsTest : ProcessReset() {
    @Test
    fun aKeptDocumentIsListedAndOpens() {
        val values = ContentValues()
        values.put("content_id", "5001")
        values.put("content_page_data", """{"title":"Preamble notes","contentType":"p","type":0}""")
        RuntimeEnvironment.getApplication().contentResolver.insert(ContentPageContract.ContentPageOfflineContract.CONTENT_URI, values)

        val activity = Robolectric.buildActivity(OfflineContentActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.offlineList)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        assertEquals("Preamble notes", row.findViewById<TextView>(android.R.id.text1)!!.text.toString())
        row.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DocViewerActivity::class.java.name, next.component!!.className)
        assertEquals(5001L, next.getLongExtra("conId", 0))
    }
}
