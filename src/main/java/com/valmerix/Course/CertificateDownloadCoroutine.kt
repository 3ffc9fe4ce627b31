/*
 * Runs the certificate request on the scope it is launched in, awaiting the Retrofit call. Any
 * exception or non-2xx response is reported as a long toast through showError. Work on the UI, the
 * toast or opening the link, switches to the main dispatcher because the block runs on IO.
 */
package com.valmerix.Course

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.awaitResponse

/** Asks for the course's certificate and opens the link it comes back with; no link, nothing opens. */
internal class CertificateDownloadCoroutine(
    private val activity: CourseActivity,
    private val params: CommonParams,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = try {
            RestClient.getApiService().getCourseCertificate(params.map).awaitResponse()
        } catch (e: CancellationException) {
            // Cancellation is rethrown ahead of the general catch, so a cancelled job stops
            // instead of being reported as a failed request.
            throw e
        } catch (e: Exception) {
            showError(e.localizedMessage ?: e.toString())
            return
        }
        if (!response.isSuccessful) {
            // e.g. a missing certificate endpoint shows "404 Not Found".
            showError("${response.code()} ${response.message()}")
            return
        }
        val url = response.body()?.url
        if (url.isNullOrEmpty()) return
        withContext(Dispatchers.Main) { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }

    private suspend fun showError(message: String) {
        withContext(Dispatchers.Main) { Toast.makeText(activity, message, Toast.LENGTH_LONG).show() }
    }
}
