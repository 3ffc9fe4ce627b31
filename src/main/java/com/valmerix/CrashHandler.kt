package com.valmerix

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Records an uncaught exception in Crashlytics, then hands it to the handler that was installed
 * before this one.
 */
class CrashHandler : Thread.UncaughtExceptionHandler {
    var crashlytics: FirebaseCrashlytics? = null
    var defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            crashlytics?.recordException(throwable)
        } catch (ignored: Exception) {
        }
        defaultUncaughtExceptionHandler?.uncaughtException(thread, throwable)
    }
}
