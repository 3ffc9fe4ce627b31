/*
 * Runs one analytics upload: push builds a new Ktor client with HttpLoggingInstaller, posts the
 * request that sender builds for endpoint, closes the client and then reports the result to sender
 * through onSuccess or onFailure.
 */
package com.payu.payuanalytics.analytics.network

import androidx.compose.animation.core.k0
import com.payu.payuanalytics.analytics.model.AnalyticsLogger
import io.ktor.client.HttpClient
import io.ktor.client.features.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse

class UploadTask(
    val sender: AnalyticsLogger,
    val endpoint: String
) {

    val loggingEnabled = false

    fun logChunked(payload: String) {
        if (loggingEnabled) {
            // A payload of 9000 characters is written as pieces of 4000, 4000 and 1000, each
            // ending in "KMM LOG FINAL", with one recursive call per extra piece.
            if (payload.length > 4000) {
                k0(8).i(payload.substring(0, 4000) + "KMM LOG FINAL")
                logChunked(payload.substring(4000))
            } else {
                k0(8).i(payload + "KMM LOG FINAL")
            }
        }
    }

    suspend fun push() {
        try {
            logChunked(endpoint)

            // A new client is built on every push, so no connections or settings are shared
            // between uploads.
            val client = HttpClient {
                install(Logging, HttpLoggingInstaller)
            }

            // The finally block closes the client whether the post succeeds or throws.
            val httpResponse: HttpResponse = try {
                client.post(sender.buildRequest(HttpRequestBuilder(), endpoint))
            } finally {
                client.close()
            }

            sender.onSuccess(httpResponse)
        } catch (e: Throwable) {
            // Any Throwable ends here, including one thrown by onSuccess, so a single push can
            // call both onSuccess and onFailure.
            sender.onFailure()
        }
    }
}
