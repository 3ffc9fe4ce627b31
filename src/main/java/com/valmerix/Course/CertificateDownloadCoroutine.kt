package com.valmerix.Course

import android.content.Intent
import android.net.Uri
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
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
        val url = try {
            RestClient.getApiService().getCourseCertificate(params.map).awaitResponse().body()?.url
        } catch (e: Exception) {
            null
        }
        if (url.isNullOrEmpty()) return
        withContext(Dispatchers.Main) { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }
}
