/*
 * Turns a TimeoutException into errorObservable("API request timed out"). Any other throwable is
 * rewrapped unchanged in Observable.error.
 */
package com.valmerix.fragment

import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeoutException

object TimeoutErrorMapper : Function<Throwable, Any> {
    override fun apply(e: Throwable): Any =
        if (e is TimeoutException) android.support.v4.media.a.errorObservable("API request timed out")
        else io.reactivex.rxjava3.core.Observable.error<Any>(e)
}
