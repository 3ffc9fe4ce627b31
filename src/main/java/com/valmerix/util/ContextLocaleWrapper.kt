package com.valmerix.util

import android.content.Context
import android.content.res.Configuration
import androidx.preference.PreferenceManager
import java.util.Locale

/**
 * Applies the language chosen in the app (saved under SELECTED_LANGUAGE) to a context.
 */
object ContextLocaleWrapper {
    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    /** Wraps with the given language, or with the saved one (device language if none) when null. */
    @JvmStatic
    @JvmOverloads
    fun wrap(context: Context?, language: String? = null): Context? {
        if (context == null) return null
        val lang = language ?: PreferenceManager.getDefaultSharedPreferences(context)
            .getString(SELECTED_LANGUAGE, Locale.getDefault().language) ?: Locale.getDefault().language
        return updateResources(context, lang)
    }

    /** Saves the language and applies it to the context's resources. */
    @JvmStatic
    fun setLocale(context: Context, language: String): Context {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(SELECTED_LANGUAGE, language).apply()
        return updateResources(context, language)
    }

    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
