/*
 * Sets up process-wide services and tracks whether the app is in the foreground. onCreate starts
 * WorkManager with INFO logging, puts a CrashHandler in front of the previous default
 * uncaught-exception handler, sets the Picasso singleton and installs a URL stream handler
 * factory. attachBaseContext wraps the base context with the locale saved in the default
 * preferences before installing MultiDex. The process-lifecycle callbacks onStart and onStop set
 * isAppInForeground. onStart also logs analytics events and registers this object with
 * ProcessLifecycleOwner.
 */
package com.valmerix

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import com.valmerix.sharedpref.SharedPrefStore
import com.valmerix.util.ContextLocaleWrapper
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Picasso
import java.net.URL
import java.net.URLStreamHandler
import java.net.URLStreamHandlerFactory

class MyApplication : BaseApplication(), DefaultLifecycleObserver, Configuration.Provider {
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        androidx.activity.result.d.ignoreResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    /**
     * SharedPrefStore is set up only on API 23 and above. Any exception it throws is printed, and
     * the steps after it still run.
     */
    override fun onStart(owner: LifecycleOwner) {
        isAppInForeground = true
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                SharedPrefStore.initialize(getApplicationContext())
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        // One analytics event is logged before the Facebook activateApp call and one after it.
        FirebaseAnalytics.getInstance(applicationContext).logEvent("application_134", null)
        AppEventsLogger.activateApp(this, null)
        FirebaseAnalytics.getInstance(applicationContext).logEvent("application_136", null)
        try {
            // If registration throws, the failure is recorded as a separate analytics event and
            // startup continues.
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        } catch (exc: Exception) {
            FirebaseAnalytics.getInstance(applicationContext).logEvent("application_catchexc", null)
            exc.printStackTrace()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        isAppInForeground = false
    }

    /**
     * Uses the same minimum logging level, INFO, that onCreate passes to
     * WorkManagerImpl.initialize.
     */
    override val workManagerConfiguration: Configuration
        get() {
            return Configuration.Builder().setMinimumLoggingLevel(Log.INFO).build()
        }

    /**
     * Uses the language stored under the preference key, or "en" when none is stored.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(
            ContextLocaleWrapper.wrap(
                base,
                PreferenceManager.getDefaultSharedPreferences(base).getString("Locale.Helper.Selected.Language", "en")
            )
        )
        MultiDex.install(this)
    }

    override fun onCreate() {
        super<BaseApplication>.onCreate()
        val worker: Configuration =
            Configuration.Builder()
                .setMinimumLoggingLevel(Log.INFO).build()
        WorkManagerImpl.initialize(this, worker)
        val crashHandler = CrashHandler()
        crashHandler.crashlytics = FirebaseCrashlytics.getInstance()
        // Keeps the handler that was installed before, on crashHandler, and only then replaces the
        // process default.
        crashHandler.defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        Picasso.setSingletonInstance(Picasso.Builder(applicationContext).build())
        // Java allows setURLStreamHandlerFactory once per JVM, and a second call throws an Error.
        // This factory returns null for every protocol, so URL falls back to its built-in
        // handlers.
        URL.setURLStreamHandlerFactory(UrlStreamHandlerProvider())
    }

    internal class UrlStreamHandlerProvider : URLStreamHandlerFactory {
        override fun createURLStreamHandler(protocol: String?): URLStreamHandler? {
            return null
        }
    }

    companion object {
        @JvmField
        var isAppInForeground = false
    }
}
