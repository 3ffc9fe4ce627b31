/*
 * Saves a document from the viewer, cuts the network, then follows Home's downloads link to check
 * that the saved copy is listed and opens. Saving is confirmed by the viewer model's default
 * preferences holding true under the content id, and this must happen before the network goes.
 * Offline is made two ways: the active network gets empty capabilities, and the REST client's base
 * URL property points at an unreachable host. The downloads row is then tapped and the viewer it
 * starts must bind its header and show the title.
 */
package com.valmerix.course

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Journey
import com.valmerix.ProcessReset
import com.valmerix.R
import com.valmerix.retrofit2.RestClient
import backend.BackendServer
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.OfflineContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A document saved on the reader is listed under Home's downloads and, offline, opens from its stored copy. */
@RunWith(RobolectricTestRunner::class)
class OfflineDownloadsTest : ProcessReset() {
    @Test
    fun aKeptDocumentIsListedAndOpensOffline() {
        val home = Journey.home("Tara Bose")
        val doc = openChapterItem(home, "101", "The Constitution", "Preamble notes") as DocViewerActivity
        Journey.idle { doc.headerBinding != null }
        doc.headerBinding.saveButton.performClick()
        // Waits until the flag under content id 5001 is true, so saving finishes while the network
        // is still up.
        Journey.idle { doc.mContVModel.defaultPreferences.getBoolean("5001", false) }

        // Offline: the device's network has no internet and the backend can't be reached.
        val cm = home.getSystemService(ConnectivityManager::class.java)!!
        // Empty capabilities mean the active network reports no internet.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        // The .invalid top-level domain is reserved and never resolves, so any call to the backend
        // fails.
        System.setProperty(RestClient.BASE_URL_PROPERTY, "http://backend.invalid/")
        home.findViewById<View>(R.id.tvViewDownloads)!!.performClick()
        val downloads = Journey.follow(home) as OfflineContentActivity
        val list = downloads.findViewById<RecyclerView>(R.id.offlineList)!!
        // An explicit measure and layout at 1080×1920 creates the row views that getChildAt reads.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        assertEquals("Preamble notes", row.findViewById<TextView>(android.R.id.text1)!!.text.toString())
        row.performClick()
        val viewer = Journey.follow(downloads) as DocViewerActivity
        Journey.idle { viewer.headerBinding != null }
        // The empty text is the assertion message, so a missing header shows what the viewer
        // displayed instead.
        assertNotNull(viewer.binding.emptyText.text.toString(), viewer.headerBinding)
        assertEquals("Preamble notes", viewer.headerBinding.contentTitle.text.toString())
        BackendServer.start()
    }
}
