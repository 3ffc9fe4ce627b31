/*
 * App Startup initializer that initializes WorkManager with the default configuration and returns
 * the resulting instance. It declares no dependencies, so App Startup can run it without waiting
 * for other initializers.
 */
package com.valmerix

import android.content.Context
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl

class WorkManagerInitializer: Initializer<Any> {
    override fun create(context: Context): Any {
        val builder: Configuration = Configuration.Builder().build()
        WorkManagerImpl.initialize(context, builder)
        return WorkManagerImpl.getInstance(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList() // No dependencies.
    }
}
