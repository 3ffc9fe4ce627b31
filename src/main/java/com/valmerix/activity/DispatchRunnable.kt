/*
 * Runs one of five unrelated jobs chosen by type, reading first and second as the argument types
 * that job expects. A caller must pair each type with matching objects, or the casts throw
 * ClassCastException when run() executes. Type 0 loads a partner page and type 1 writes a JPEG.
 * Type 2 sets a title, type 3 restarts an indexing timer, and any other value evaluates script in
 * a WebView.
 */
package com.valmerix.activity

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import android.widget.TextView
import com.valmerix.viewPagerLooping.BannerPagerAdapter
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.io.File
import java.io.FileOutputStream
import java.util.Timer
import java.util.TimerTask

class DispatchRunnable(
    val type: Int,
    val first: Any,
    val second: Any
) : Runnable {

    override fun run() {
        when (type) {

            // 0 - FiloActivityWebView: load the partner page
            0 -> {
                val partnerToken = first as String
                val dataInv = second as FiloActivityWebView

                // webView!! throws if the activity's WebView is still null. The token goes into
                // the query as is, and questionText is sent empty.
                dataInv.webView!!.loadUrl(
                    "https://partner-staging.example/sdk/app?" +
                            "partnerToken=$partnerToken" +
                            "&partnerId=YOUR_PARTNER_ID" +
                            "&questionText="
                )
            }

            // 1 - Bitmap compress save to File
            1 -> {
                val fileDest = first as File
                val bitmap = second as Bitmap

                // Any failure, including an unwritable path, is only printed, so the caller gets
                // no signal.
                try {
                    val out = FileOutputStream(fileDest)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
                    out.flush()
                    out.close()
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
            }

            // 2 - set today's package title
            2 -> {
                val tvTitle = first as TextView
                val pagerAdapter = second as BannerPagerAdapter

                // The prefs!! throws if prefs is null. If catName is "Science", the title becomes
                // "Science package today"; if catName is absent, it starts with a space.
                val title = pagerAdapter.prefs!!.getString("catName", "") + " package today"
                tvTitle.text = title
            }

            // 3 - com.facebook.appevents.codeless.g: restart the indexing timer
            3 -> {
                val indexer = first as ViewIndexer
                val indexingTask = second as TimerTask
                // The indexer's timer state is private to the SDK: reached by reflection.
                fun field(name: String) = ViewIndexer::class.java.getDeclaredField(name).apply { isAccessible = true }

                // Does nothing when the crash shield has flagged ViewIndexer.
                if (!CrashShieldHandler.isObjectCrashing(
                        ViewIndexer::class.java
                    )
                ) {
                    try {
                        try {
                            (field("indexingTimer").get(indexer) as Timer?)?.cancel()
                            field("previousDigest").set(indexer, null)

                            val timer = Timer()

                            // The task starts at once and then repeats every 1000 ms. If
                            // indexingTask was already scheduled, this throws
                            // IllegalStateException, which the inner catch logs.
                            timer.scheduleAtFixedRate(indexingTask, 0, 1000)
                            field("indexingTimer").set(indexer, timer)
                        } catch (e: Exception) {
                            // A reflection failure here escapes to the outer catch and reaches the
                            // crash shield.
                            Log.e(field("TAG").get(null) as String, "Error scheduling indexing job", e)
                        }
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(
                            th,
                            ViewIndexer::class.java
                        )
                    }
                }
            }

            // otherwise - run the Clarity script in the WebView
            else -> {
                val webView = first as WebView
                val kChoice = second as com.microsoft.clarity.g.k
                // Evaluates the text in the second argument's o field; with a null callback, the
                // script's result is discarded.
                webView.evaluateJavascript(kChoice.o, null)
            }
        }
    }
}
