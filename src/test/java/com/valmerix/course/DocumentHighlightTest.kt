package com.valmerix.course

import android.net.Uri
import com.google.gson.JsonParser
import com.valmerix.Journey
import com.valmerix.ProcessReset
import com.valmerix.activity.DocHighlightCallback
import com.valmerix.activity.DocViewerActivity
import com.valmerix.sqlite.ContentPageContract
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A highlight made on a document is kept with its stored copy and on the backend, so the document opens with it again. */
@RunWith(RobolectricTestRunner::class)
class DocumentHighlightTest : ProcessReset() {
    @Test
    fun aHighlightIsKeptAndComesBack() {
        val home = Journey.home("Uma Rao")
        val doc = openChapterItem(home, "101", "The Constitution", "Preamble notes") as DocViewerActivity
        Journey.idle { doc.headerBinding != null }
        // An empty selection (equal offsets) is only asked to be tried again.
        DocHighlightCallback(doc, doc.HighlightMenuClickListener(doc)).onReceiveValue("""{"startOffset":4,"endOffset":4}""")
        // Highlight in the selection menu: the page answers with the selection's offsets.
        DocHighlightCallback(doc, doc.HighlightMenuClickListener(doc)).onReceiveValue("""{"startOffset":3,"endOffset":9}""")
        Journey.idle { storedHighlights(doc).contains("\"endOffset\":9") }
        assertTrue(storedHighlights(doc), storedHighlights(doc).contains("\"endOffset\":9"))
        assertFalse(storedHighlights(doc), storedHighlights(doc).contains("\"endOffset\":4"))

        val again = openChapterItem(home, "101", "The Constitution", "Preamble notes") as DocViewerActivity
        Journey.idle { again.contentId?.contains("\"endOffset\":9") == true }
        assertTrue(again.contentId.toString(), again.contentId?.contains("\"endOffset\":9") == true)
    }

    private fun storedHighlights(doc: DocViewerActivity): String {
        val row = Uri.withAppendedPath(ContentPageContract.ContentPageOfflineContract.CONTENT_URI, "5001")
        doc.contentResolver.query(row, arrayOf("content_page_data"), null, null, null)!!.use {
            if (!it.moveToFirst()) return ""
            return JsonParser.parseString(it.getString(0)).asJsonObject.get("highlightsJson")?.asString ?: ""
        }
    }
}
