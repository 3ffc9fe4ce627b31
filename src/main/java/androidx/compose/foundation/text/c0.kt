package androidx.compose.foundation.text

import retrofit2.Response

/**
 * The error of a failed response: its error body's text, or the HTTP code when there is none.
 */
class c0(private val text: String) {
    fun a(): String = text

    override fun toString(): String = text

    companion object {
        @JvmStatic
        fun fromErrorResponse(response: Response<*>): c0 = c0(response.errorBody()?.string() ?: response.code().toString())
    }
}
