package com.valmerix.activity

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeoutException

/**
 * Maps a timeout error to an error with a readable message; other errors are passed on as they are.
 */
object TimeoutErrorMapper : Function<Any, Any> {
    /**
     * obj must be a Throwable, otherwise the cast throws ClassCastException.
     */
    override fun apply(obj: Any): Any {
        val e = obj as Throwable
        val result: Any
        // Only TimeoutException is replaced. Every other error is re-emitted unchanged as an error
        // Observable.
        if (e !is TimeoutException) {
            result = Observable.error<Any>(e)
        } else {
            result = android.support.v4.media.a.errorObservable("API request timed out")
        }
        return result
    }
}
