package com.valmerix

import android.app.Application

/**
 * Base of MyApplication: it keeps the application instance for code that has no Context at hand.
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @JvmStatic
        var instance: BaseApplication? = null
            private set
    }
}
