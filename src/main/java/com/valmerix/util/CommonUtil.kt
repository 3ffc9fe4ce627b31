/*
 * Static helpers sit in one companion object, and most are reached through many one-line aliases
 * that forward to a single implementation. Settings live in the default shared preferences, and
 * server replies are kept in a separate offline_cache file. Subscription and sign-in checks read
 * the saved user through UserCacheManager. Analytics goes through logEvent, which the source
 * recorders, popups and sign-in helpers also call. Backend calls build their parameter maps with
 * params and run either through the Call.send extension, which drops failures, or through
 * signInWith on Rx schedulers.
 */
package com.valmerix.util

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.valmerix.callback.ShowGoogleSignInCallback
import com.valmerix.constant.Constants
import com.valmerix.datamodels.UserProfile
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Response
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.snackbar.Snackbar
import java.security.MessageDigest
import java.util.Locale
import kotlin.random.Random

/**
 * The app's shared helpers: connectivity, preferences, text formatting, analytics sources,
 * image loading and the subscription checks that gate paid content.
 */
class CommonUtil {
    /**
     * Every member lives here and is mostly JvmStatic, so Java callers write
     * CommonUtil.method(...) without an instance.
     */
    companion object {
        const val TAG = "CommonUtil"
        const val defaultTag = "CommonUtil"
        private const val DARK_MODE_KEY = "dark_mode"
        /**
         * The key under which savePaymentSource keeps the latest purchase source, overwritten by
         * each call.
         */
        private const val PAYMENT_SOURCE_KEY = "payment_source"
        private const val CLICK_SOURCE_KEY = "click_source"
        /**
         * A separate preferences file for offline JSON replies; clearAppData empties it alongside
         * the default file.
         */
        private const val CACHE_PREFS = "offline_cache"

        /**
         * Written by prepareNextContent together with cachedData; it holds the application context
         * rather than the activity.
         */
        @JvmField var cachedContext: Context? = null
        /**
         * The next item of a result list, as set by prepareNextContent; it becomes null when that
         * method is given null.
         */
        @JvmField var cachedData: Any? = null
        @JvmField var cachedListener: Any? = null
        @JvmField var feedCache: Any? = null
        @JvmField var feedListCache: Any? = null
        @JvmField var feedDataCache: Any? = null
        @JvmField var categoryDetails: ArrayList<String>? = null
        /**
         * Starts as "0", the same default that openSubscriptionPage sends when no category is
         * saved.
         */
        @JvmField var catId: String = "0"
        @JvmField var catName: String = ""
        @JvmField var selectedPlan: Int = 0
        @JvmField var selectedPlanPosition: Int = 0
        /** The plans list on screen, redrawn when a plan is picked in PlanOptionClickListener. */
        @JvmField var plansAdapter: Any? = null

        /**
         * Every preference helper below uses this default file, and clearAppData clears it
         * completely, so any key stored here is lost on that call.
         */
        private fun prefs(context: Context): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)

        // ---- connectivity ----

        /** True when the active network can reach the internet. */
        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            // A null context and a missing service both give false instead of throwing, because
            // as? turns the missing service into null.
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            // From API 23 the capabilities of activeNetwork are checked; older releases fall back
            // to the deprecated NetworkInfo below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
                // Only the INTERNET capability is tested, not VALIDATED, so a network that has not
                // yet proved it reaches the internet still returns true.
                return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
            @Suppress("DEPRECATION")
            return cm.activeNetworkInfo?.isConnected == true
        }

        /**
         * These five forward to isNetworkAvailable unchanged, so any change to that method changes
         * all of them.
         */
        @JvmStatic fun isNetworkConnected(context: Context?) = isNetworkAvailable(context)
        @JvmStatic fun isOnline(context: Context?) = isNetworkAvailable(context)
        @JvmStatic fun isConnected(context: Context?) = isNetworkAvailable(context)
        @JvmStatic fun isInternetAvailable(context: Context?) = isNetworkAvailable(context)
        @JvmStatic fun isAccessAllowed(context: Context?) = isNetworkAvailable(context)

        /** "wifi", "mobile", "ethernet", "other" or "none". */
        @JvmStatic
        fun getConnectionMode(context: Context?): String {
            // Nulls are handled the same way as in isNetworkAvailable, but every early exit here
            // returns "none".
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "none"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return "none") ?: return "none"
                // The order settles networks with several transports: Wi-Fi wins over cellular,
                // which wins over Ethernet, and a network with none of the three reports "other".
                return when {
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
                    else -> "other"
                }
            }
            @Suppress("DEPRECATION")
            val info = cm.activeNetworkInfo ?: return "none"
            @Suppress("DEPRECATION")
            return when (info.type) {
                // Devices before API 23 never report "ethernet"; every type other than Wi-Fi and
                // mobile maps to "other".
                ConnectivityManager.TYPE_WIFI -> "wifi"
                ConnectivityManager.TYPE_MOBILE -> "mobile"
                else -> "other"
            }
        }

        @JvmStatic fun connectionMode(context: Context?) = getConnectionMode(context)

        // ---- subscription and access checks ----

        /** True when the saved user is subscribed and one of the user's subscribed courses is courseId. */
        @JvmStatic
        fun hasActiveSubscription(userCacheManager: UserCacheManager?, courseId: Any?): Boolean {
            // There are three gates before the course list is read: a manager, a non-empty id
            // (toString of a null courseId is null, which isEmpty treats as empty) and the
            // subscribed flag. A user with a matching course whose isSubscribed is false still
            // gets false.
            if (userCacheManager == null || TextUtils.isEmpty(courseId?.toString()) || !userCacheManager.isSubscribed()) {
                return false
            }
            val courses = userCacheManager.getUserProfile()?.getSubscribedCourses() ?: return false
            // Ids are compared as strings, so an Int 42 and a String "42" match; null entries are
            // skipped.
            return courses.any { it != null && it.getCourseId().toString() == courseId.toString() }
        }

        /**
         * isCourseLocked is the only negation among these wrappers, so a null manager or an empty
         * id reads as locked there and as not active in the others.
         */
        @JvmStatic fun isCourseLocked(userCacheManager: UserCacheManager?, courseId: Any?) =
            !hasActiveSubscription(userCacheManager, courseId)
        @JvmStatic fun isCourseSubscriptionActive(userCacheManager: UserCacheManager?, courseId: Any?) =
            hasActiveSubscription(userCacheManager, courseId)
        @JvmStatic fun isCourseUnlocked(userCacheManager: UserCacheManager?, courseId: Any?) =
            hasActiveSubscription(userCacheManager, courseId)
        @JvmStatic fun checkCourseAccess(userCacheManager: UserCacheManager?, courseId: Any?) =
            hasActiveSubscription(userCacheManager, courseId)
        /**
         * A fresh UserCacheManager is built from the context for callers that have none; a null
         * context gives false.
         */
        @JvmStatic fun isSubscribedToCourse(context: Context?, courseId: Any?) =
            context != null && hasActiveSubscription(UserCacheManager(context), courseId)

        /** Infinity members see all content; others only that of their subscribed courses. */
        @JvmStatic
        fun isContentUnlocked(userCacheManager: UserCacheManager?, courseId: Any?): Boolean =
            userCacheManager != null && (userCacheManager.isInfinityMember() || hasActiveSubscription(userCacheManager, courseId))

        /** True when one of the saved user's subscriptions belongs to the category catId. */
        @JvmStatic
        fun hasCategoryAccess(userCacheManager: UserCacheManager?, catId: Any?): Boolean {
            // The gates are the same as in hasActiveSubscription, applied to the category list,
            // and ids are again compared as strings.
            if (userCacheManager == null || TextUtils.isEmpty(catId?.toString()) || !userCacheManager.isSubscribed()) {
                return false
            }
            val categories = userCacheManager.getUserProfile()?.getSubscribedCategories() ?: return false
            return categories.any { it != null && it.getCategoryId().toString() == catId.toString() }
        }

        /** True when courseId is among the saved user's enrolled courses. */
        @JvmStatic
        fun isCourseEnrolled(userCacheManager: UserCacheManager?, courseId: Any?): Boolean {
            // Unlike the subscription checks, this ignores isSubscribed, so an enrolled user can
            // get true while isSubscribed is false.
            if (userCacheManager == null || TextUtils.isEmpty(courseId?.toString())) {
                return false
            }
            val entries = userCacheManager.getUserProfile()?.getCourseEntries() ?: return false
            return entries.any { it != null && it.getCourseId().toString() == courseId.toString() }
        }

        /** Signed in with a saved user; otherwise the sign-in screen is the caller's next step. */
        @JvmStatic
        fun checkUserLoggedIn(preferences: SharedPreferences?, userCacheManager: UserCacheManager?, context: Context?): Boolean =
            userCacheManager != null && userCacheManager.isLoggedIn() && userCacheManager.getUserProfile() != null

        /**
         * Payment needs a signed-in user with a saved profile and also an available network.
         */
        @JvmStatic fun canStartPayment(preferences: SharedPreferences?, userCacheManager: UserCacheManager?, context: Context?) =
            checkUserLoggedIn(preferences, userCacheManager, context) && isNetworkAvailable(context)
        /**
         * isPaymentAllowed keeps the network check; validateUser below checks only the sign-in
         * state and the saved profile.
         */
        @JvmStatic fun isPaymentAllowed(preferences: SharedPreferences?, userCacheManager: UserCacheManager?, context: Context?) =
            canStartPayment(preferences, userCacheManager, context)
        @JvmStatic fun validateUser(preferences: SharedPreferences?, userCacheManager: UserCacheManager?, context: Context?) =
            checkUserLoggedIn(preferences, userCacheManager, context)

        /**
         * Only the logged-in flag is read; unlike checkUserLoggedIn, no saved profile is required.
         */
        @JvmStatic
        fun isLoggedIn(context: Context?) = context != null && UserCacheManager(context).isLoggedIn()

        // ---- preferences and offline cache ----

        @JvmStatic
        fun putBoolean(context: Context?, key: String, value: Boolean) {
            // apply() writes to disk asynchronously, but the in-memory values update at once, so
            // an immediate getBoolean already sees the new value.
            if (context != null) prefs(context).edit().putBoolean(key, value).apply()
        }

        /**
         * A missing key and a null context both read as false.
         */
        @JvmStatic
        fun getBoolean(context: Context?, key: String): Boolean = context != null && prefs(context).getBoolean(key, false)

        /**
         * Four aliases: two write through putBoolean and two read through getBoolean.
         */
        @JvmStatic fun setBooleanPref(context: Context?, key: String, value: Boolean) = putBoolean(context, key, value)
        @JvmStatic fun setBooleanPreferences(context: Context?, key: String, value: Boolean) = putBoolean(context, key, value)
        @JvmStatic fun getBooleanPref(context: Context?, key: String) = getBoolean(context, key)
        @JvmStatic fun getBooleanPreferences(context: Context?, key: String) = getBoolean(context, key)

        /** Keeps a server reply (JSON) under key for offline display. */
        @JvmStatic
        fun saveToCache(context: Context?, key: String, json: String?) {
            // The reply goes to the offline_cache file rather than the default preferences. A null
            // json removes the key, because SharedPreferences treats putString with null as a
            // removal.
            context?.getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE)?.edit()?.putString(key, json)?.apply()
        }

        /**
         * Three aliases of saveToCache; despite its name, saveString also writes to the offline
         * cache file.
         */
        @JvmStatic fun saveCache(context: Context?, key: String, json: String?) = saveToCache(context, key, json)
        @JvmStatic fun saveString(context: Context?, key: String, json: String?) = saveToCache(context, key, json)
        @JvmStatic fun saveOfflineData(context: Context?, key: String, json: String?) = saveToCache(context, key, json)

        @JvmStatic
        fun saveStreakDate(context: Context?, date: String?) {
            // Overwrites the single streak_date key; a null date removes it.
            if (context != null) prefs(context).edit().putString("streak_date", date).apply()
        }

        /**
         * The Date is formatted with AppConstants.DATE_FORMAT first, so both overloads store a
         * string under the same key.
         */
        @JvmStatic
        fun saveStreakDate(context: Context?, date: java.util.Date?) =
            saveStreakDate(context, date?.let { com.valmerix.constant.AppConstants.DATE_FORMAT.format(it) })

        /** Weak topics are fetched at most once a day. */
        @JvmStatic
        fun shouldHitWeakTopicApi(preferences: SharedPreferences?): Boolean {
            // Without preferences the call is always allowed, since there is nowhere to record it.
            if (preferences == null) return true
            // This is the device-local date as yyyy-MM-dd, and Locale.US keeps the digits ASCII,
            // so stored values compare alike whatever the device language.
            val today = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(java.util.Date())
            // A stored value equal to today's string means the API was already hit today.
            if (today == preferences.getString("weak_topic_api_date", "")) return false
            // The date is stored before the caller makes the request, so a request that then fails
            // still gets no second true until the date changes.
            preferences.edit().putString("weak_topic_api_date", today).apply()
            return true
        }

        /**
         * A finishing or destroyed activity cannot host a dialog window; showInfo checks this
         * before building one.
         */
        @JvmStatic
        fun canShowPopup(activity: Activity?): Boolean =
            activity != null && !activity.isFinishing && !activity.isDestroyed

        // ---- dark mode and screen setup ----

        /** "dark_mode_yes", "dark_mode_no" or "dark_mode_system". */
        @JvmStatic
        fun getDarkMode(context: Context?): String =
            if (context == null) "dark_mode_no" else prefs(context).getString(DARK_MODE_KEY, "dark_mode_no") ?: "dark_mode_no"

        /**
         * Four aliases of getDarkMode, each returning the same stored string.
         */
        @JvmStatic fun getThemeMode(context: Context?) = getDarkMode(context)
        @JvmStatic fun getDarkModePreference(context: Context?) = getDarkMode(context)
        @JvmStatic fun getDarkModeSetting(context: Context?) = getDarkMode(context)
        @JvmStatic fun getDarkModeStatus(context: Context?) = getDarkMode(context)

        /** True when the app is in dark mode, by choice or by following a dark system theme. */
        @JvmStatic
        fun isDarkMode(context: Context?): Boolean = when (getDarkMode(context)) {
            "dark_mode_yes" -> true
            "dark_mode_system" -> isSystemTheme(context)
            else -> false
        }

        /**
         * True when the context's configuration has the night bit set; uiMode is masked so that
         * other UI-mode bits do not affect the comparison.
         */
        @JvmStatic
        fun isSystemTheme(context: Context?): Boolean =
            context != null && (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        /** Applies the saved dark mode choice. */
        @JvmStatic
        fun setupActivity(activity: Activity?) {
            if (activity == null) return
            // Sets AppCompat's process-wide default night mode, which applies to every AppCompat
            // activity and can recreate running ones; it is not stored per activity.
            AppCompatDelegate.setDefaultNightMode(
                when (getDarkMode(activity)) {
                    "dark_mode_yes" -> AppCompatDelegate.MODE_NIGHT_YES
                    "dark_mode_system" -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    else -> AppCompatDelegate.MODE_NIGHT_NO
                }
            )
        }

        /**
         * Nine aliases of setupActivity; each of them only sets the night mode.
         */
        @JvmStatic fun initActivity(activity: Activity?) = setupActivity(activity)
        @JvmStatic fun prepareActivity(activity: Activity?) = setupActivity(activity)
        @JvmStatic fun setupScreen(activity: Activity?) = setupActivity(activity)
        @JvmStatic fun applyScreenSettings(activity: Activity?) = setupActivity(activity)
        @JvmStatic fun initWindow(activity: Activity?) = setupActivity(activity)
        @JvmStatic fun applyWindowSettings(activity: Activity?) = setupActivity(activity)
        @JvmStatic fun setupActivityWindow(activity: Activity?) = setupActivity(activity)
        @JvmStatic fun applyAppSettings(activity: Activity?) = setupActivity(activity)
        @JvmStatic fun applyTheme(activity: Activity?) = setupActivity(activity)

        /** A dark status bar in dark mode, a white one otherwise. */
        @JvmStatic
        fun applyStatusBarColor(activity: Activity?) {
            // A null activity or window skips the assignment; in system mode the colour follows
            // isSystemTheme.
            activity?.window?.statusBarColor = if (isDarkMode(activity)) Color.BLACK else Color.WHITE
        }

        // ---- keyboard ----

        @JvmStatic
        fun showKeyboard(context: Context?, view: View?) {
            // Either argument being null leaves the keyboard untouched.
            if (context == null || view == null) return
            // Focus is requested first because showSoftInput acts on the focused view.
            view.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        @JvmStatic
        fun hideKeyboard(context: Context?, view: View?) {
            // hideSoftInputFromWindow needs only the view's window token, so any attached view of
            // that window works. Flag 0 hides the keyboard however it was shown.
            if (context == null || view == null) return
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        // ---- text ----

        @JvmStatic
        fun fromHtml(html: String?): Spanned =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
            else @Suppress("DEPRECATION") Html.fromHtml(html ?: "")

        /**
         * Five aliases returning fromHtml's Spanned; a null input gives an empty Spanned.
         */
        @JvmStatic fun formatHtml(html: String?) = fromHtml(html)
        @JvmStatic fun formatText(html: String?) = fromHtml(html)
        @JvmStatic fun toSpannedHtml(html: String?) = fromHtml(html)
        @JvmStatic fun getSpannableText(html: String?) = fromHtml(html)
        @JvmStatic fun formatTitle(html: String?) = fromHtml(html)

        /**
         * These four copy the Spanned into a SpannableString, so callers can add further spans to
         * the result.
         */
        @JvmStatic fun toSpannable(html: String?) = SpannableString(fromHtml(html))
        @JvmStatic fun toPriceSpannable(price: String?) = SpannableString(fromHtml(price))
        @JvmStatic fun formatPrice(price: String?) = SpannableString(fromHtml(price))
        @JvmStatic fun formatPriceText(price: String?) = SpannableString(fromHtml(price))

        /** The text without its trailing whitespace (Html.fromHtml ends paragraphs with newlines). */
        @JvmStatic
        fun trimSpanned(text: CharSequence?, length: Int): CharSequence {
            // A null text gives an empty string, never null.
            if (text == null) return ""
            // length caps the result. For example, length 100 on "Hi\n\n" starts end at 4, and
            // trailing whitespace then drops it to 2, giving "Hi". A negative length makes
            // subSequence throw.
            var end = minOf(length, text.length)
            while (end > 0 && Character.isWhitespace(text[end - 1])) end--
            return text.subSequence(0, end)
        }

        /**
         * trimHtmlText takes its arguments in the opposite order and returns a plain String.
         */
        @JvmStatic fun trimTrailing(text: CharSequence?, length: Int) = trimSpanned(text, length)
        @JvmStatic fun formatSpanned(text: CharSequence?, length: Int) = trimSpanned(text, length)
        @JvmStatic fun trimHtmlText(length: Int, text: String?) = trimSpanned(text, length).toString()

        /** The first maxLength characters, with "..." when longer. */
        @JvmStatic
        fun truncate(maxLength: Int, text: String?): String {
            // A null text gives "", never null.
            if (text == null) return ""
            // maxLength counts characters before the ellipsis, so the result can be maxLength + 3
            // long; maxLength 5 on "Mathematics" gives "Mathe...".
            return if (text.length <= maxLength) text else text.substring(0, maxLength) + "..."
        }

        /** Each word capitalised, e.g. "ravi KUMAR" gives "Ravi Kumar". */
        @JvmStatic
        fun formatUserName(context: Context?, name: String?): String =
            (name ?: "").trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.joinToString(" ") {
                // Each word is lowercased first and then only its first character is titlecased,
                // so "mcDONALD" becomes "Mcdonald". Runs of whitespace collapse to single spaces,
                // and case rules follow the device's default locale.
                it.lowercase(Locale.getDefault()).replaceFirstChar { c -> c.titlecase(Locale.getDefault()) }
            }

        /**
         * toDisplayName passes a null context, which formatUserName accepts.
         */
        @JvmStatic fun formatName(context: Context?, name: String?) = formatUserName(context, name)
        @JvmStatic fun toDisplayName(name: String?) = formatUserName(null, name)

        /** The saved user's name, formatted; "" when signed out. */
        @JvmStatic
        fun getUserName(context: Context?): String =
            if (context == null) "" else formatUserName(context, UserCacheManager(context).getUserName())

        @JvmStatic fun getCurrentUserName(context: Context?) = getUserName(context)

        /**
         * Everything before the first space of the formatted name; a one-word or empty name is
         * returned whole.
         */
        @JvmStatic
        fun firstName(context: Context?): String = getUserName(context).substringBefore(' ')

        /**
         * loadLabel falls back to the package name when no label is set; a null context gives "".
         */
        @JvmStatic
        fun getAppName(context: Context?): String =
            context?.applicationInfo?.loadLabel(context.packageManager)?.toString() ?: ""

        /** 999 stays "999"; 1500 gives "1.5K"; 2,300,000 gives "2.3M". */
        @JvmStatic
        fun formatCount(count: Any?): String {
            // Text that does not parse as a number is returned as it is, so "abc" stays "abc", and
            // null gives "0".
            val n = count?.toString()?.trim()?.toDoubleOrNull() ?: return count?.toString() ?: "0"
            // Formats with one decimal and drops a trailing ".0". For example, 2000 gives "2.0"
            // and then "2K", and 1250 rounds half up to "1.3K".
            fun short(v: Double, s: String): String {
                val text = String.format(Locale.US, "%.1f", v)
                return (if (text.endsWith(".0")) text.dropLast(2) else text) + s
            }
            // The largest unit is checked first. The K branch can round up to "1000K" (for example
            // 999,950) without moving to M. Values below 1000 are truncated, so 12.9 gives "12",
            // and negatives never get a suffix.
            return when {
                n >= 1_000_000 -> short(n / 1_000_000, "M")
                n >= 1_000 -> short(n / 1_000, "K")
                else -> n.toLong().toString()
            }
        }

        /**
         * The level's own text is used as given; null gives "Level 0".
         */
        @JvmStatic fun formatLevel(level: Any?) = "Level " + (level?.toString() ?: "0")

        /** Difficulty 1/easy, 2/medium, 3/hard (any case) as a label; anything else as given. */
        @JvmStatic
        fun getDifficultyLabel(level: Any?): String = when (level?.toString()?.trim()?.lowercase(Locale.US)) {
            "1", "easy" -> "Easy"
            "2", "medium" -> "Medium"
            "3", "hard" -> "Hard"
            // Only a null level reaches this branch. Codes and names are matched after trimming
            // and lowercasing, so " HARD " gives "Hard", while other values keep their original
            // untrimmed text.
            null -> ""
            else -> level.toString()
        }

        @JvmStatic fun getLevelText(level: Any?) = getDifficultyLabel(level)

        @JvmStatic
        fun isNumeric(text: String?): Boolean = text?.trim()?.toDoubleOrNull() != null

        /** Digits grouped by four: "4111111111111111" gives "4111 1111 1111 1111". */
        @JvmStatic
        fun formatCardNumber(input: String?): String =
            (input ?: "").filter { it.isDigit() }.chunked(4).joinToString(" ")

        /** The payment mode's display name, from its code (0 card, 1 net banking, 2 UPI, 3 Google Pay, 4 PhonePe, 5 wallet, 6 Paytm) or its name. */
        @JvmStatic
        fun getPaymentThrough(mode: Any?): String = when (mode?.toString()?.lowercase(Locale.US)) {
            "0", "card", "credit_card", "debit_card" -> "Card"
            "1", "netbanking", "net_banking" -> "Net Banking"
            "2", "upi" -> "UPI"
            "3", "gpay", "googlepay", "google_pay" -> "Google Pay"
            "4", "phonepe" -> "PhonePe"
            "5", "wallet" -> "Wallet"
            "6", "paytm" -> "Paytm"
            // Only a null mode reaches this branch. Codes and names are matched lowercased, so
            // "UPI" gives "UPI", and unknown modes pass through unchanged.
            null -> ""
            else -> mode.toString()
        }

        /** The 11-character video id of a YouTube link, or the input when it is already an id. */
        @JvmStatic
        fun getYouTubeId(url: String?): String {
            if (url == null) return ""
            // The id is the 11 characters that follow v=, /embed/, youtu.be/, /shorts/ or /v/; for
            // example, a path ending in /embed/abcdefghijk yields abcdefghijk.
            val match = Regex("(?:v=|/embed/|youtu\\.be/|/shorts/|/v/)([A-Za-z0-9_-]{11})").find(url)
            // With no match the whole input is returned, so a bare id passes through and any other
            // text comes back unchanged.
            return match?.groupValues?.get(1) ?: url
        }

        /** Shows at most maxLines lines, ending in expandText; a tap shows the whole text. */
        @JvmStatic
        fun makeTextViewResizable(textView: TextView?, maxLines: Int, expandText: String, viewMore: Boolean, expanded: Boolean) {
            // A view marked as already expanded is left alone.
            if (textView == null || expanded) return
            // This is posted so it runs after layout, because textView.layout is null before then;
            // if it is still null, nothing changes.
            textView.post {
                val layout = textView.layout ?: return@post
                // Text that fits in maxLines is left untouched and gets no click listener.
                if (layout.lineCount <= maxLines) return@post
                val full = textView.text
                // The cut falls at the end of the last allowed line, minus room for the label and
                // its space. For example, a line end of 120 with "Read more" (9 chars) keeps 110
                // characters, and maxOf keeps the end from going negative.
                val end = maxOf(0, layout.getLineEnd(maxLines - 1) - expandText.length - 1)
                textView.text = TextUtils.concat(full.subSequence(0, end), " ", expandText)
                // With viewMore, a tap restores the full text once and removes the listener;
                // without it, the text stays cut.
                if (viewMore) textView.setOnClickListener { textView.text = full; textView.setOnClickListener(null) }
            }
        }

        // ---- placeholder and loading texts ----

        private fun quote(context: Context?): String {
            // A null context or a missing splash_quotes array yields the fixed "Loading..." text.
            if (context == null) return "Loading..."
            // getIdentifier looks the array up by name at run time and returns 0 when no such
            // resource exists.
            val id = context.resources.getIdentifier("splash_quotes", "array", context.packageName)
            val quotes = if (id != 0) context.resources.getStringArray(id) else emptyArray()
            // A random quote is picked on each call, so repeated calls can show different text.
            return if (quotes.isEmpty()) "Loading..." else quotes[Random.nextInt(quotes.size)]
        }

        /**
         * Eight aliases, each returning a random quote from quote().
         */
        @JvmStatic fun getQuote(context: Context?) = quote(context)
        @JvmStatic fun getQuoteText(context: Context?) = quote(context)
        @JvmStatic fun getLoadingText(context: Context?) = quote(context)
        @JvmStatic fun getLoadingMessage(context: Context?) = quote(context)
        @JvmStatic fun getShimmerText(context: Context?) = quote(context)
        @JvmStatic fun getPlaceholderText(context: Context?) = quote(context)
        @JvmStatic fun emptyProfileScreenText(context: Context?) = quote(context)
        @JvmStatic fun getHeaderTitle(context: Context?) = quote(context)

        @JvmStatic fun getSuccessMessage(context: Context?) = "Payment successful! Your plan is now active."
        @JvmStatic fun getPaymentSuccessText(context: Context?) = getSuccessMessage(context)

        // ---- shimmer ----

        @JvmStatic
        fun startShimmer(layout: ShimmerFrameLayout?) {
            layout ?: return
            // The layout is made visible before the animation starts; stopShimmer reverses both
            // steps in the opposite order.
            layout.visibility = View.VISIBLE
            layout.startShimmer()
        }

        @JvmStatic
        fun stopShimmer(layout: ShimmerFrameLayout?) {
            layout ?: return
            layout.stopShimmer()
            layout.visibility = View.GONE
        }

        @JvmStatic fun showShimmer(layout: ShimmerFrameLayout?) = startShimmer(layout)
        @JvmStatic fun hideShimmer(layout: ShimmerFrameLayout?) = stopShimmer(layout)

        // ---- messages ----

        /** The app's loading dialog over the screen; the screen dismisses it through ProgressDialogHelper. */
        @JvmStatic
        fun showLoader(activity: Activity?, root: View?) {
            // Nothing is shown while the activity is finishing, when a dialog window could not be
            // attached.
            if (activity != null && !activity.isFinishing) com.valmerix.customViews.ProgressDialogHelper.showLoading(activity)
        }

        /** Closes the loading dialog showLoader opened. */
        @JvmStatic
        fun hideLoader(activity: Activity?) = com.valmerix.customViews.ProgressDialogHelper.dismiss()

        @JvmStatic
        fun showToast(context: Context?, message: String?) {
            // An empty or null message shows nothing.
            if (context != null && !TextUtils.isEmpty(message)) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic fun showMessage(context: Context?, message: String?) = showToast(context, message)

        /** The HTML message in a dialog with an OK button. */
        @JvmStatic
        fun showHtmlMessage(activity: Activity?, message: String?) {
            // A finishing activity shows nothing, and a null message gives an empty dialog body,
            // because fromHtml maps null to "".
            if (activity == null || activity.isFinishing) return
            AlertDialog.Builder(activity).setMessage(fromHtml(message)).setPositiveButton(android.R.string.ok, null).show()
        }

        @JvmStatic fun openHtmlViewer(activity: Activity?, html: String?) = showHtmlMessage(activity, html)
        @JvmStatic fun openHrefMessage(activity: Activity?, html: String?) = showHtmlMessage(activity, html)

        // ---- analytics and sources ----

        /** Logs an analytics event named from the text (spaces become underscores, at most 40 chars). */
        @JvmStatic
        @JvmOverloads
        fun logEvent(context: Context?, event: String?, contentType: String? = null) {
            // Nothing is logged without a context or an event.
            if (context == null || event == null) return
            // Firebase event names allow only letters, digits and underscores, up to 40
            // characters, so every other character becomes an underscore; "Home Tab - Quiz" gives
            // "Home_Tab___Quiz".
            val name = event.replace(Regex("[^A-Za-z0-9_]"), "_").take(40)
            val bundle = Bundle()
            // The original, unconverted text is kept as the source parameter.
            bundle.putString("source", event)
            if (contentType != null) bundle.putString("content_type", contentType)
            // Errors from the analytics SDK are swallowed, so logging never interrupts the caller.
            try {
                FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
            } catch (ignored: Exception) {
            }
        }

        /**
         * All of these forward to logEvent: the three-argument forms pass their type as
         * content_type, and the rest send none.
         */
        @JvmStatic fun trackEvent(context: Context?, event: String?) = logEvent(context, event)
        @JvmStatic fun recordEvent(context: Context?, event: String?) = logEvent(context, event)
        @JvmStatic fun logScreen(context: Context?, screen: String?) = logEvent(context, screen)
        @JvmStatic fun logScreenView(context: Context?, screen: String?) = logEvent(context, screen)
        @JvmStatic fun logScreenEvent(context: Context?, screen: String?) = logEvent(context, screen)
        @JvmStatic fun trackScreen(context: Context?, screen: String?) = logEvent(context, screen)
        @JvmStatic fun trackScreenView(context: Context?, screen: String?) = logEvent(context, screen)
        @JvmStatic fun setLastScreen(context: Context?, screen: String?) = logEvent(context, screen)
        @JvmStatic fun onActivityOpened(context: Context?, screen: String?) = logEvent(context, screen)
        @JvmStatic fun trackTestClick(context: Context?, screen: String?) = logEvent(context, screen)
        @JvmStatic fun trackClickEvent(context: Context?, event: String?) = logEvent(context, event)
        @JvmStatic fun logShare(context: Context?, event: String?) = logEvent(context, event)
        @JvmStatic fun logShareClick(context: Context?, event: String?) = logEvent(context, event)
        @JvmStatic fun logShareEvent(context: Context?, event: String?) = logEvent(context, event)
        @JvmStatic fun logShareSource(context: Context?, event: String?) = logEvent(context, event)
        @JvmStatic fun logContentOpen(context: Context?, screen: String?, type: String?) = logEvent(context, screen, type)
        @JvmStatic fun logContentClick(context: Context?, screen: String?, type: String?) = logEvent(context, screen, type)
        @JvmStatic fun trackContentClick(context: Context?, screen: String?, type: String?) = logEvent(context, screen, type)
        @JvmStatic @JvmOverloads fun sendClickEvent(context: Context?, event: String?, type: String? = null) = logEvent(context, event, type)

        /** Remembers where a purchase started (read by the payment screens) and logs it. */
        @JvmStatic
        fun savePaymentSource(context: Context?, source: String?) {
            if (context == null) return
            // The source is stored under payment_source, and each call overwrites the previous
            // one.
            prefs(context).edit().putString(PAYMENT_SOURCE_KEY, source).apply()
            // The same text is logged as the event name, so a null source clears the key and logs
            // nothing.
            logEvent(context, source)
        }

        /**
         * Fourteen aliases, each of which both stores the payment source and logs it.
         */
        @JvmStatic fun logPaymentSource(context: Context?, source: String?) = savePaymentSource(context, source)
        @JvmStatic fun trackPaymentSource(context: Context?, source: String?) = savePaymentSource(context, source)
        @JvmStatic fun setPaymentSource(context: Context?, source: String?) = savePaymentSource(context, source)
        @JvmStatic fun trackSource(context: Context?, source: String?) = savePaymentSource(context, source)
        @JvmStatic fun trackPaywallSource(context: Context?, source: String?) = savePaymentSource(context, source)
        @JvmStatic fun logPurchaseSource(context: Context?, source: String?) = savePaymentSource(context, source)
        @JvmStatic fun saveSubscriptionSource(context: Context?, source: String?) = savePaymentSource(context, source)
        @JvmStatic fun logPurchaseIntent(context: Context?, source: String?) = savePaymentSource(context, source)
        @JvmStatic fun logUpgradeClick(context: Context?, source: String?) = savePaymentSource(context, source)
        @JvmStatic fun selectTabEvent(context: Context?, source: String?) = savePaymentSource(context, source)
        @JvmStatic fun handlePaidContentClick(context: Context?, source: String?) = savePaymentSource(context, source)
        @JvmStatic fun trackClick(context: Context?, source: String?) = savePaymentSource(context, source)
        @JvmStatic fun logAdClick(context: Context?, source: String?) = savePaymentSource(context, source)
        @JvmStatic fun trackAdClick(context: Context?, source: String?) = savePaymentSource(context, source)

        /** Remembers the last tapped entry point and logs it. */
        @JvmStatic
        fun saveClickSource(context: Context?, source: String?) {
            if (context == null) return
            // The source is kept under click_source, apart from payment_source, so the two never
            // overwrite each other.
            prefs(context).edit().putString(CLICK_SOURCE_KEY, source).apply()
            logEvent(context, source)
        }

        @JvmStatic fun setClickSource(context: Context?, source: String?) = saveClickSource(context, source)
        /**
         * Logs "Teacher Content <id>" after logEvent's character replacement; id 15 becomes the
         * event Teacher_Content_15.
         */
        @JvmStatic fun setTeacherContentClickLogs(context: Context?, id: String?) = logEvent(context, "Teacher Content $id")

        @JvmStatic
        fun logUserProperties(preferences: SharedPreferences?, analytics: FirebaseAnalytics?) {
            if (preferences == null || analytics == null) return
            val bundle = Bundle()
            // catName is read from the given preferences and becomes "" when none is saved.
            bundle.putString("category", preferences.getString("catName", ""))
            analytics.logEvent("user_properties", bundle)
        }

        @JvmStatic
        fun logNotificationClick(context: Context?, title: String?, description: String?, type: String?, typeName: String?) {
            if (context == null) return
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("type", type)
            bundle.putString("type_name", typeName)
            try {
                // Errors are swallowed in the same way as in logEvent; the event name here is
                // fixed.
                FirebaseAnalytics.getInstance(context).logEvent("notification_click", bundle)
            } catch (ignored: Exception) {
            }
        }

        // ---- links, apps and sharing ----

        /**
         * Opens a web link outside the app; this app's own content links (/l/<type>/<id>, as createWebUrl
         * makes them for each share) open the screen of that type; an invite link (/join/<groupId>/<token>) opens
         * Home with its token, which joins the group.
         */
        @JvmStatic
        fun openDeepLink(uri: Uri?, activity: Activity?, source: String?) {
            if (uri == null || activity == null) return
            // Only http and https links are handled; any other scheme returns without doing
            // anything.
            if (uri.scheme != "http" && uri.scheme != "https") return
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Resolving first means a link with no handler at all returns quietly instead of
            // throwing ActivityNotFoundException.
            val target = intent.resolveActivity(activity.packageManager) ?: return
            // When this app is the resolved handler, the link is routed inside the app, and the
            // view intent itself is never started.
            if (target.packageName == activity.packageName) {
                val path = uri.pathSegments
                // A three-segment join path restarts Home in a new, cleared task, carrying the
                // third segment as token.
                if (path.size == 3 && path[0] == "join") activity.startActivity(Intent().setClassName(activity, "com.valmerix.activity.HomeActivity")
                    .putExtra("token", path[2]).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                // The second segment picks the screen and the third is its id. For example,
                // /l/2/77 opens course 77, while an unknown type such as /l/9/77 does nothing.
                if (path.size == 3 && path[0] == "l") when (path[1]) {
                    "1", "12" -> CourseNavigator.openContent(activity, path[2], uri.getQueryParameter("contentType"), false)
                    "2" -> CourseNavigator.openCourse(activity, path[2])
                    "3", "5" -> CourseNavigator.openQuiz(activity, path[2], "", "0")
                    "6" -> CourseNavigator.openUserProfile(activity, path[2])
                    "7" -> CourseNavigator.openQuestion(activity, path[2], false)
                }
                // This app's links that match neither pattern are dropped.
                return
            }
            // Only links that leave the app are logged, and only when a source was given.
            if (!TextUtils.isEmpty(source)) logEvent(activity, source)
            activity.startActivity(intent)
        }

        @JvmStatic fun handleDeepLink(uri: Uri?, activity: Activity?, source: String?) = openDeepLink(uri, activity, source)
        @JvmStatic fun openUrl(uri: Uri?, activity: Activity?, source: String?) = openDeepLink(uri, activity, source)
        /**
         * Takes a string and logs nothing, because the empty source skips the log.
         */
        @JvmStatic fun openLink(activity: Activity?, url: String?) = openDeepLink(url?.let { Uri.parse(it) }, activity, "")

        /** Records the opened link (with whether a user was signed in) for analytics. */
        @JvmStatic
        fun handleDeepLinkUrl(activity: Activity?, url: String?, token: String?) {
            if (activity == null || url == null) return
            // Only the latest link is kept, under last_deep_link.
            prefs(activity).edit().putString("last_deep_link", url).apply()
            // The token decides the content_type: empty gives "guest", anything else gives "user".
            logEvent(activity, "deep_link_opened", if (TextUtils.isEmpty(token)) "guest" else "user")
        }

        /**
         * These aliases pass their third argument as the token, so any non-empty id logs as
         * "user".
         */
        @JvmStatic fun logClickedLink(activity: Activity?, url: String?, sessionId: String?) = handleDeepLinkUrl(activity, url, sessionId)
        @JvmStatic fun trackClickedLink(activity: Activity?, url: String?, userId: String?) = handleDeepLinkUrl(activity, url, userId)

        /**
         * Goes through openDeepLink as a watch-page link; getYouTubeId lets either a full link or
         * a bare id be passed.
         */
        @JvmStatic
        fun openVideo(activity: Activity?, videoId: String?) =
            openDeepLink(Uri.parse("https://www.youtube.com/watch?v=" + getYouTubeId(videoId)), activity, "")

        @JvmStatic
        @JvmOverloads
        fun isAppInstalled(context: Context?, packageName: String = "com.google.android.youtube"): Boolean {
            if (context == null) return false
            return try {
                // getPackageInfo throws NameNotFoundException for a package it cannot see, which
                // the catch turns into false.
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * Only ConnectionResult.SUCCESS counts, so an outdated or disabled Play services install
         * gives false.
         */
        @JvmStatic
        fun isGooglePlayServicesAvailable(context: Context?): Boolean =
            context != null && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

        /**
         * Google sign-in is treated as available exactly when Play services are.
         */
        @JvmStatic fun isGoogleSignInAvailable(context: Context?) = isGooglePlayServicesAvailable(context)

        @JvmStatic
        fun openPlayStore(context: Context?, preferences: SharedPreferences?) {
            if (context == null) return
            // rated_app is marked before the store opens, so even a visit the user cancels counts
            // as rated.
            preferences?.edit()?.putBoolean("rated_app", true)?.apply()
            // The market: scheme targets the store app; when nothing handles it, the catch opens
            // the web page instead.
            val uri = Uri.parse("market://details?id=" + context.packageName)
            try {
                // NEW_TASK lets a non-activity context start the activity.
                context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }

        @JvmStatic fun openPlayStoreForRating(context: Context?, preferences: SharedPreferences?) = openPlayStore(context, preferences)
        /**
         * rateApp passes no preferences, so rated_app is not recorded.
         */
        @JvmStatic fun rateApp(context: Context?) = openPlayStore(context, null)

        @JvmStatic
        fun shareApp(context: Context?) {
            if (context == null) return
            // Shares the app name and the store web page of this package as plain text.
            val text = getAppName(context) + ": https://play.google.com/store/apps/details?id=" + context.packageName
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            // A chooser is always shown, and NEW_TASK again allows a non-activity context.
            context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        // ---- images ----

        /** Loads imageUrl, falling back to fallbackUrl and then to a type placeholder. */
        @JvmStatic
        fun loadImage(context: Context?, imageView: ImageView?, imageUrl: String?, fallbackUrl: String?, type: String?, centerCrop: Boolean) {
            if (context == null || imageView == null) return
            // The same system gallery icon serves as the placeholder whatever the type.
            val placeholder = android.R.drawable.ic_menu_gallery
            // With no primary URL, the fallback is loaded directly, without the error handling
            // below.
            if (TextUtils.isEmpty(imageUrl)) {
                if (!TextUtils.isEmpty(fallbackUrl)) Picasso.get().load(fallbackUrl).placeholder(placeholder).into(imageView)
                else imageView.setImageResource(placeholder)
                return
            }
            // Every "http:" in the URL is rewritten to "https:"; the !! holds because the empty
            // check above already returned for null.
            val request = Picasso.get().load(imageUrl!!.replace("http:", "https:")).placeholder(placeholder)
            // fit() needs a measured target, so centre-crop is applied only when the view already
            // has a size; an unmeasured view gets the image uncropped.
            if (centerCrop && imageView.width > 0 && imageView.height > 0) request.fit().centerCrop()
            request.into(imageView, object : Callback {
                override fun onSuccess() {}
                // On failure the fallback is tried once, unless it is empty or the same URL;
                // otherwise the placeholder is set.
                override fun onError(e: Exception?) {
                    if (!TextUtils.isEmpty(fallbackUrl) && fallbackUrl != imageUrl) Picasso.get().load(fallbackUrl).into(imageView)
                    else imageView.setImageResource(placeholder)
                }
            })
        }

        @JvmStatic fun loadContentImage(c: Context?, v: ImageView?, url: String?, fallback: String?, type: String?, crop: Boolean) = loadImage(c, v, url, fallback, type, crop)
        @JvmStatic fun loadThumbnail(c: Context?, v: ImageView?, url: String?, fallback: String?, type: String?, crop: Boolean) = loadImage(c, v, url, fallback, type, crop)
        /**
         * setContentThumbnail takes a contentId where the others take a fallback URL, and loads
         * with no fallback.
         */
        @JvmStatic fun setContentThumbnail(c: Context?, v: ImageView?, url: String?, contentId: Any?, type: String?, crop: Boolean) = loadImage(c, v, url, null, type, crop)

        // ---- Infinity banner ----

        /** Fills and shows the Infinity plan banner for the category; members do not see it. */
        @JvmStatic
        fun setupInfinityBanner(context: Context?, card: View?, layout: View?, title: TextView?, subtitle: TextView?, description: TextView?,
                                logo: ImageView?, banner: ImageView?, action: TextView?, catName: String?) {
            if (context == null || card == null) return
            // Members get the whole card hidden and none of the texts set.
            if (UserCacheManager(context).isInfinityMember()) {
                card.visibility = View.GONE
                return
            }
            title?.text = "Infinity"
            // The category name, when present, goes into the subtitle, for example "All Banking
            // courses, one plan".
            subtitle?.text = if (TextUtils.isEmpty(catName)) "All courses, one plan" else "All $catName courses, one plan"
            description?.text = "Unlimited tests, documents and videos"
            action?.text = "Upgrade"
            // Both the inner layout and the card are made visible, so a card that an earlier call
            // hid shows again.
            layout?.visibility = View.VISIBLE
            card.visibility = View.VISIBLE
        }

        @JvmStatic fun showInfinityBanner(c: Context?, card: View?, l: View?, t: TextView?, s: TextView?, d: TextView?, i1: ImageView?, i2: ImageView?, a: TextView?, cat: String?) =
            setupInfinityBanner(c, card, l, t, s, d, i1, i2, a, cat)
        @JvmStatic fun setInfinityBanner(c: Context?, card: View?, l: View?, t: TextView?, s: TextView?, d: TextView?, i1: ImageView?, i2: ImageView?, a: TextView?, cat: String?) =
            setupInfinityBanner(c, card, l, t, s, d, i1, i2, a, cat)

        // ---- device ----

        /** Brand, model, Android version and app version, comma separated. */
        @JvmStatic
        fun getDeviceDetails(context: Context?): String {
            // Any failure while reading the package info leaves the app version empty instead of
            // throwing.
            val version = try {
                context?.packageManager?.getPackageInfo(context.packageName, 0)?.versionName
            } catch (e: Exception) {
                null
            }
            return "${Build.BRAND}, ${Build.MODEL}, Android ${Build.VERSION.RELEASE}, app ${version ?: ""}"
        }

        /** The 11-character app hash used by the SMS retriever, from the package and signing certificate. */
        @JvmStatic
        fun getSignHash(context: Context?): String {
            if (context == null) return ""
            return try {
                @Suppress("DEPRECATION")
                val signatures = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
                // The first signature as the hex text of toCharsString; a package with no
                // signatures returns "".
                val cert = signatures?.firstOrNull()?.toCharsString() ?: return ""
                val digest = MessageDigest.getInstance("SHA-256")
                // The hashed input is the package name, one space and the certificate text.
                digest.update((context.packageName + " " + cert).toByteArray(Charsets.UTF_8))
                // The first 9 bytes of the SHA-256 digest are 72 bits, which Base64 turns into
                // exactly 12 characters, and the first 11 are kept.
                Base64.encodeToString(digest.digest().copyOfRange(0, 9), Base64.NO_PADDING or Base64.NO_WRAP).substring(0, 11)
            } catch (e: Exception) {
                ""
            }
        }

        @JvmStatic fun getHashKey(context: Context?) = getSignHash(context)

        @JvmStatic
        fun isAppInForeground(context: Context?): Boolean {
            // A null context or a missing service gives false.
            val am = context?.getSystemService(Context.ACTIVITY_SERVICE) as? android.app.ActivityManager ?: return false
            // runningAppProcesses may be null, which the == true comparison turns into false.
            return am.runningAppProcesses?.any {
                // Only IMPORTANCE_FOREGROUND counts; a process that is merely visible does not.
                it.processName == context.packageName &&
                    it.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            } == true
        }

        // ---- clearing on sign-out ----

        @JvmStatic
        fun clearNotifications(context: Context?) {
            // Cancels every notification this app has posted.
            if (context != null) NotificationManagerCompat.from(context).cancelAll()
        }

        @JvmStatic
        fun clearCacheDirectory(context: Context?) {
            // Deletes each child of the cache directory and leaves the directory itself in place.
            context?.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        }

        /** Removes the saved user, offline cache and preferences. */
        @JvmStatic
        fun clearAppData(context: Context?) {
            if (context == null) return
            // The saved user is cleared first, then the offline cache file, and then every default
            // preference, including dark mode and the rating and popup counters. AppRater's own
            // apprater file is not touched.
            UserCacheManager(context).clearUserData()
            context.getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE).edit().clear().apply()
            prefs(context).edit().clear().apply()
        }

        @JvmStatic fun resetSession(context: Context?) {
            // Clears only the saved user; preferences and the offline cache stay.
            if (context != null) UserCacheManager(context).clearUserData()
        }

        @JvmStatic
        fun clearLoginState(context: Context?) {
            // Removes only the clicked_link key and keeps the saved user.
            if (context != null) prefs(context).edit().remove("clicked_link").apply()
        }

        @JvmStatic
        fun clearSavedContent(preferences: SharedPreferences?, resolver: ContentResolver?) {
            // Removes only the two latest-chapter keys from the given preferences.
            preferences?.edit()?.remove("latestViewedChapterId")?.remove("latestViewedChapterName")?.apply()
        }

        @JvmStatic
        fun clearCategoryData(preferences: SharedPreferences?, resolver: ContentResolver?) {
            // Removing catId and catName from the default preferences makes checkExamPopup skip
            // and openSubscriptionPage send "0" and "".
            preferences?.edit()?.remove("catId")?.remove("catName")?.apply()
        }

        // ---- reminders ----

        private fun cancelAlarm(context: Context?, requestCode: Int, receiver: String) {
            if (context == null) return
            // The lookup matches only if the arming intent had the same component and no other
            // action, data or categories, and used the same request code.
            val intent = Intent().setClassName(context, receiver)
            // FLAG_NO_CREATE returns an existing PendingIntent or null, so an alarm that was never
            // armed leaves nothing to cancel.
            val flags = PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            val pending = PendingIntent.getBroadcast(context, requestCode, intent, flags) ?: return
            (context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.cancel(pending)
            // Both the alarm and the PendingIntent are cancelled, so a later NO_CREATE lookup also
            // returns null.
            pending.cancel()
        }

        /** Cancels the login reminder armed by the splash screen (request code 334435). */
        @JvmStatic fun clearOfflineAlarms(context: Context?) = cancelAlarm(context, 334435, "com.valmerix.service.LoginReminder")
        /**
         * Pairs request code 4793 with the AlarmReciever component; the three aliases below cancel
         * this same alarm.
         */
        @JvmStatic fun clearReminders(context: Context?) = cancelAlarm(context, 4793, "com.valmerix.callback.AlarmReciever")
        @JvmStatic fun cancelDailyReminder(context: Context?) = clearReminders(context)
        @JvmStatic fun cancelStudyReminder(context: Context?) = clearReminders(context)
        @JvmStatic fun cancelTestReminder(context: Context?) = clearReminders(context)

        @JvmStatic
        fun cancelStreakNotification(context: Context?, streakDate: String?) {
            // Removes the notification posted with tag "streak" and id 0, then stores the given
            // date through saveStreakDate.
            if (context == null) return
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel("streak", 0)
            saveStreakDate(context, streakDate)
        }

        // ---- popups and tips ----

        private fun showInfo(activity: Activity?, title: String?, message: String?, button: String = "OK", onOk: (() -> Unit)? = null) {
            // canShowPopup is false for a null, finishing or destroyed activity, which makes the
            // !! below hold.
            if (!canShowPopup(activity)) return
            val builder = AlertDialog.Builder(activity!!).setMessage(fromHtml(message))
            if (!TextUtils.isEmpty(title)) builder.setTitle(title)
            // The positive button always dismisses the dialog; onOk runs only when one is given.
            builder.setPositiveButton(button) { _, _ -> onOk?.invoke() }
            // A "Not now" button is added only to dialogs with an action, so plain messages show a
            // single button.
            if (onOk != null) builder.setNegativeButton("Not now", null)
            builder.show()
        }

        /** The in-app notification's title and text. */
        @JvmStatic
        fun showInfinityNotificationPopup(activity: Activity?, title: String?, description: String?, type: String?, typeName: String?) {
            // The click is logged before showInfo's check, so it is recorded even when no dialog
            // can be shown.
            logNotificationClick(activity, title, description, type, typeName)
            showInfo(activity, title, description)
        }

        @JvmStatic fun handleInAppNotification(activity: Activity?, title: String?, description: String?, type: String?, typeName: String?) =
            showInfinityNotificationPopup(activity, title, description, type, typeName)

        /** Tips on writing a good answer, shown to a first-time answerer. */
        @JvmStatic
        fun showAnswerTips(activity: Activity?) = showInfo(activity, "Answering tips",
            "Explain the steps, not only the result.<br>Keep it short and clear.<br>Add an image when it helps.")

        /**
         * Shows the same answering tips as showAnswerTips.
         */
        @JvmStatic fun handleFirstLaunch(activity: Activity?) = showAnswerTips(activity)

        @JvmStatic
        fun onFirstAskDoubt(activity: Activity?) = showInfo(activity, "Ask a doubt",
            "Post your question with the exam and topic, and the community or the AI helper will answer it.")

        /** How reporting works, shown once. */
        @JvmStatic
        fun showReportDemo(activity: Activity?, forumId: String?, fromAnswer: Boolean) {
            // The demo_report flag in the show_demo file is set before showInfo runs, so the demo
            // counts as seen even when the dialog cannot be shown.
            if (activity == null) return
            activity.getSharedPreferences("show_demo", Context.MODE_PRIVATE).edit().putBoolean("demo_report", true).apply()
            showInfo(activity, "Report", "Use the menu on a question or answer to report content that is wrong, spam or offensive.")
        }

        /** The reasons sheet of a report, as a test question's: the ticked reasons and an explanation are sent with reportQuestion. */
        @JvmStatic
        fun showReportDialog(activity: Activity?, forumId: String?, fromAnswer: Boolean) {
            // Like canShowPopup, a finishing or destroyed activity shows nothing.
            if (activity == null || activity.isFinishing || activity.isDestroyed) return
            val sheet = com.google.android.material.bottomsheet.BottomSheetDialog(activity)
            val report = com.valmerix.databinding.QuizQuestionReportBinding.inflateQuizQuestion(android.view.LayoutInflater.from(activity))
            sheet.setContentView(report.root)
            // This view only closes the sheet.
            report.dialogReportQuizQuestion.setOnClickListener { sheet.dismiss() }
            report.incorrectTestDialog.setOnClickListener {
                val text = (report.viewQuizDescriptionLayout as TextView).text.toString().trim()
                // Text of ten characters or fewer is refused with a toast while the sheet stays
                // open; "wrong ans" (9) is refused.
                if (text.length <= 10) return@setOnClickListener showToast(activity, "Please give some more explanation")
                // Each ticked box adds its label, and the labels are joined with no separator
                // because each ends in " ; ". Ticking the first two gives " Wrong Question ;
                // Wrong Answer ; ".
                val reasons = listOf(report.noSolution to " Wrong Question ; ", report.planExpiryContainer to " Wrong Answer ; ",
                    report.allcourseDocVidFragment to " Missing image or options ; ", report.liveCPOuterLayout to " No solution / insufficient explanation ; ",
                    report.missingImageChip to " Other issues ; ").filter { (it.first as android.widget.CheckBox).isChecked }.joinToString("") { it.second }
                // The sheet closes and the thanks appear before the request is sent, and send()
                // ignores its result.
                sheet.dismiss()
                showToast(activity, "Thank you for reporting. \nOur experts will review it.")
                // The message is the reasons, " : " and the text, so with no box ticked it starts
                // with " : ".
                RestClient.getApiService().reportQuestion(params("token" to UserCacheManager(activity).getToken(), "QuestionId" to forumId,
                    "ErrorMessage" to "$reasons : $text")).send()
            }
            sheet.show()
        }

        /**
         * Maps each screen number to the preference key holding that screen's visit count.
         */
        private val offerKeys = mapOf(1 to "special_offer_iteration_content", 2 to "special_offer_iteration_TEST", 3 to "special_offer_iteration_question")

        /** The special offer, once per process, on the third visit to the screen (1 content, 2 test, 3 question). */
        @JvmStatic
        fun specialPopUps(activity: Activity?, screen: Int) {
            // The shared Constants flag allows one showing per process, and subscribers never see
            // the offer.
            if (activity == null || Constants.isOfferPopupShown || UserCacheManager(activity).isSubscribed()) return
            // A screen number outside 1 to 3 shows nothing.
            val key = offerKeys[screen] ?: return
            // The visit count must be at least 3, so 2 visits show nothing.
            if (prefs(activity).getInt(key, 0) < 3) return
            // The flag is set before the dialog, so even a dialog that canShowPopup blocks uses up
            // this process's chance.
            Constants.isOfferPopupShown = true
            showInfo(activity, "Special offer", "Unlock every course with Infinity at a special price.", "View plans") {
                // The button opens the plans screen and records "Special Offer Popup" as the
                // source.
                openSubscriptionPage(activity, "Special Offer Popup")
            }
        }

        /**
         * Both aliases forward the screen number unchanged.
         */
        @JvmStatic fun showSpecialOffer(activity: Activity?, screen: Int) = specialPopUps(activity, screen)
        @JvmStatic fun showOfferPopup(activity: Activity?, screen: Int) = specialPopUps(activity, screen)

        /** Asks for a Play Store rating; each showing counts towards rating_count. */
        @JvmStatic
        fun showRatingPrompt(activity: Activity?, preferences: SharedPreferences?) {
            if (activity == null) return
            // Null preferences fall back to the default file.
            val p = preferences ?: prefs(activity)
            // rating_count counts showings rather than ratings, so checkStartupPopup stops
            // prompting after the first one.
            p.edit().putInt("rating_count", p.getInt("rating_count", 0) + 1).apply()
            // updatePreferences turns PREF_SHOW_RATING off before the dialog appears.
            updatePreferences(activity, p)
            // Rate now also marks rated_app through openPlayStore.
            showInfo(activity, "Enjoying the app?", "Rate us on the Play Store.", "Rate now") { openPlayStore(activity, p) }
        }

        /** Records that the rating prompt was handled today. */
        @JvmStatic
        fun updatePreferences(activity: Activity?, preferences: SharedPreferences?) {
            // Stores today's date in STREAK_DATE_FORMAT and turns PREF_SHOW_RATING off in one
            // edit.
            preferences?.edit()?.putString(Constants.PREF_RATING_SHOWN_DATE, Constants.STREAK_DATE_FORMAT.format(java.util.Date()))
                ?.putBoolean(Constants.PREF_SHOW_RATING, false)?.apply()
        }

        /** Every 30 days, asks whether the saved exam is still the one being prepared for. */
        @JvmStatic
        fun checkExamPopup(activity: Activity?) {
            if (activity == null) return
            val p = prefs(activity)
            val last = p.getLong("exam_popup_time", 0L)
            val catName = p.getString("catName", "")
            // No saved exam means no prompt. Otherwise at least 30 days (2,592,000,000 ms) must
            // pass since the last one, and 30L keeps that product in Long, since as an Int it
            // would pass 2,147,483,647. A first run, with last 0, prompts at once.
            if (TextUtils.isEmpty(catName) || System.currentTimeMillis() - last < 30L * 24 * 60 * 60 * 1000) return
            // The time is saved before the dialog shows, so a dismissed or blocked prompt still
            // waits another 30 days.
            p.edit().putLong("exam_popup_time", System.currentTimeMillis()).apply()
            showInfo(activity, null, "Are you still preparing for <b>$catName</b>?", "Change exam") {
                // Change exam opens the class-change screen by class name.
                activity.startActivity(Intent().setClassName(activity, "com.valmerix.activity.ChangeAddRemoveClassActivity"))
            }
        }

        /** From the fifth launch on, asks once for a rating. */
        @JvmStatic
        fun checkStartupPopup(activity: Activity?) {
            if (activity == null) return
            val p = prefs(activity)
            // The count rises on every call, including calls after the prompt was shown.
            val launches = p.getInt("startup_popup_launches", 0) + 1
            p.edit().putInt("startup_popup_launches", launches).apply()
            // Needs the fifth call or later, PREF_SHOW_RATING still true and no earlier showing.
            // showRatingPrompt then changes both of the latter two, so this fires at most once
            // unless the preferences are cleared.
            if (launches >= 5 && p.getBoolean(Constants.PREF_SHOW_RATING, true) && p.getInt("rating_count", 0) == 0) {
                showRatingPrompt(activity, p)
            }
        }

        /** Once a day, reminds a user with notifications turned off to turn them on. */
        @JvmStatic
        fun checkHomePopups(activity: Activity?, root: View?, preferences: SharedPreferences?) {
            // Nothing is shown when notifications are already enabled or there is no root view for
            // the snackbar.
            if (activity == null || root == null || NotificationManagerCompat.from(activity).areNotificationsEnabled()) return
            val p = preferences ?: prefs(activity)
            val today = Constants.STREAK_DATE_FORMAT.format(java.util.Date())
            // Shows at most once per STREAK_DATE_FORMAT day, and the date is stored before the
            // snackbar appears.
            if (today == p.getString("notification_reminder_date", "")) return
            p.edit().putString("notification_reminder_date", today).apply()
            Snackbar.make(root, "Turn on notifications to get your study reminders.", Snackbar.LENGTH_LONG)
                .setAction("Settings") {
                    // Opens the app's notification settings by action string, passing the package
                    // in the extra that screen reads.
                    activity.startActivity(Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", activity.packageName))
                }.show()
        }

        // ---- navigation ----

        /** Opens the plans screen with the saved category, after recording the source. */
        @JvmStatic
        fun openSubscriptionPage(activity: Activity?, source: String?) {
            if (activity == null) return
            // Recording the source first also logs it through savePaymentSource.
            savePaymentSource(activity, source)
            val p = prefs(activity)
            val extras = Bundle()
            // The category comes from default preferences, as "0" and "" when unset; courseId is
            // always "0" here.
            extras.putString("catId", p.getString("catId", "0"))
            extras.putString("catName", p.getString("catName", ""))
            extras.putString("courseId", "0")
            extras.putString("source", source)
            // The screen is started by class name.
            activity.startActivity(Intent().setClassName(activity, "com.valmerix.activity.PaymentBaseActivity").putExtras(extras))
        }

        /** Opens a teacher's uploaded content by its id. */
        @JvmStatic
        fun openContentDeshboard(activity: Activity?, contentId: String?) {
            // A missing or non-numeric id opens nothing; "12a" is rejected.
            val id = contentId?.toLongOrNull() ?: return
            val extras = Bundle()
            extras.putLong("conId", id)
            extras.putString("click_src", "Other Profile")
            // A null activity skips the start.
            activity?.startActivity(Intent().setClassName(activity, "com.valmerix.activity.DocViewerActivity").putExtras(extras))
        }

        /** Keeps the next item of a result list so the result screen can open it at once. */
        @JvmStatic
        fun prepareNextContent(activity: Activity?, nextContent: Any?) {
            // The application context is stored rather than the activity, so the static field does
            // not keep the screen in memory.
            cachedContext = activity?.applicationContext
            cachedData = nextContent
        }

        // ---- sign-in helpers ----

        /** Google sign-in options with the saved server key, or onFail when Google sign-in is unavailable. */
        @JvmStatic
        fun setupLogin(activity: Activity?, callback: ShowGoogleSignInCallback?) {
            // Without a callback nothing happens, not even the availability check.
            if (callback == null) return
            // No activity and no Play services both end in onFail.
            if (activity == null || !isGoogleSignInAvailable(activity)) {
                callback.onFail()
                return
            }
            val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestProfile().requestEmail()
            // server_key_1 comes from default preferences; without it no ID token is requested,
            // and the options still go to onSuccess.
            val serverKey = prefs(activity).getString("server_key_1", "")
            if (!TextUtils.isEmpty(serverKey)) builder.requestIdToken(serverKey!!)
            callback.onSuccess(builder.build())
        }

        /** Tells whether OTP screens may offer Google sign-in: on by default, off once the user cancelled one-tap. */
        @JvmStatic
        fun fetchOtpGoogleLoginFlag(activity: Activity?, callback: Function1<Any?, Any?>?) {
            // Any saved cancel time, however old, turns the flag off; 0 means one-tap was never
            // cancelled.
            val allowed = activity != null && isGoogleSignInAvailable(activity) &&
                prefs(activity).getLong("one_tap_cancel_time", 0L) == 0L
            // The callback receives a Boolean passed as Any.
            callback?.invoke(allowed)
        }

        /**
         * An alias of fetchOtpGoogleLoginFlag.
         */
        @JvmStatic fun initialize(activity: Activity?, callback: Function1<Any?, Any?>?) = fetchOtpGoogleLoginFlag(activity, callback)

        /** Remembers when one-tap sign-in was cancelled, so it is not offered again unasked. */
        @JvmStatic
        fun onOneTapCancelled(activity: Activity?) {
            if (activity != null) prefs(activity).edit().putLong("one_tap_cancel_time", System.currentTimeMillis()).apply()
        }

        @JvmStatic fun handleOneTapCancel(activity: Activity?) = onOneTapCancelled(activity)

        /** Calls the listener with true when the soft keyboard opens and false when it closes. */
        @JvmStatic
        fun setKeyboardVisibilityListener(activity: Activity?, listener: Function1<Any?, Any?>?) {
            // Uses the activity's content root; no activity or no such view means no listener is
            // added.
            val root = activity?.findViewById<View>(android.R.id.content) ?: return
            // The listener captures this, so it reports only changes, not every layout pass.
            var wasOpen = false
            root.viewTreeObserver.addOnGlobalLayoutListener {
                val visible = android.graphics.Rect()
                root.getWindowVisibleDisplayFrame(visible)
                // The keyboard counts as open when more than 15% of the root height is hidden. On
                // a 2000 px root, a visible bottom of 1650 hides 350 px, which is above 300, so it
                // is open.
                val open = root.rootView.height - visible.bottom > root.rootView.height * 0.15
                if (open != wasOpen) {
                    wasOpen = open
                    listener?.invoke(open)
                }
            }
        }

        /** After a sign-in: the analytics user id and the sign-in event. */
        @JvmStatic
        fun onUserLoggedIn(activity: Activity?) {
            if (activity == null) return
            try {
                // Analytics errors are ignored, so the sign-in event below still gets logged.
                FirebaseAnalytics.getInstance(activity).setUserId(UserCacheManager(activity).getUserId())
            } catch (ignored: Exception) {
            }
            logEvent(activity, "login_completed")
        }

        @JvmStatic
        fun onSignupCompleted(activity: Activity?) {
            // A sign-up logs both login_completed and signup_completed.
            onUserLoggedIn(activity)
            logEvent(activity, "signup_completed")
        }

        /** Caches the given user when it is a profile. */
        @JvmStatic
        fun saveUserData(context: Context?, userData: Any?) {
            // Anything other than a UserProfile is ignored.
            if (context != null && userData is UserProfile) UserCacheManager(context).saveUser(userData)
        }

        @JvmStatic fun applyProfileData(activity: Activity?, profileData: Any?) = saveUserData(activity, profileData)

        // ---- upvotes and demands kept on the device ----

        private fun upvoted(context: Context): MutableSet<String> =
            HashSet(prefs(context).getStringSet("upvoted_ids", emptySet()) ?: emptySet())

        @JvmStatic
        fun addUpvote(context: Context?, id: Any?) {
            if (context == null || id == null) return
            // upvoted returns a copy, and a fresh set is put because the set getStringSet returns
            // may not be changed in place.
            prefs(context).edit().putStringSet("upvoted_ids", upvoted(context).apply { add(id.toString()) }).apply()
            // The server is told status 1 after the local set has changed, whatever the request's
            // outcome.
            sendUpvote(context, id, 1)
        }

        @JvmStatic
        fun removeUpvote(context: Context?, id: Any?) {
            if (context == null || id == null) return
            prefs(context).edit().putStringSet("upvoted_ids", upvoted(context).apply { remove(id.toString()) }).apply()
            // Status 0 withdraws the upvote on the server.
            sendUpvote(context, id, 0)
        }

        /**
         * Sent through send(), so a failed request leaves the local set as it was changed.
         */
        private fun sendUpvote(context: Context, id: Any, status: Int) =
            RestClient.getApiService().upvoteForumPost(params("token" to UserCacheManager(context).getToken(), "PostId" to id, "status" to status)).send()

        @JvmStatic
        fun toggleUpvote(context: Context?, id: Any?) {
            if (context == null || id == null) return
            // The local set decides the direction: an id already stored is removed, otherwise it
            // is added, and ids are compared as strings.
            if (upvoted(context).contains(id.toString())) removeUpvote(context, id) else addUpvote(context, id)
        }

        /** Records a request for content that is not there yet. */
        @JvmStatic
        fun raiseDemand(context: Context?, source: String?, contentType: String?) {
            // The request is only logged and thanked; nothing is sent to the server.
            logEvent(context, source, contentType)
            showToast(context, "Thanks! We have noted your request.")
        }

        @JvmStatic
        fun syncPreferences(preferences: SharedPreferences?, resolver: ContentResolver?) {
            // Removes the cached explore categories, then deletes every row of the courses
            // provider, since a null selection matches all rows.
            preferences?.edit()?.remove("ExploreScreenCategories")?.apply()
            resolver?.delete(com.valmerix.sqlite.CoursesContract.CONTENT_URI, null, null)
        }

        // ---- backend calls ----

        private const val API_KEY = "YOUR_API_KEY"
        /**
         * Sent as AppVersion or appVersion with sign-in and feedback requests.
         */
        private const val APP_VERSION = "479"

        private fun params(vararg pairs: Pair<String, Any?>): Map<String, String> {
            val builder = CommonParams.Builder()
            // apiKey is added first, and add() takes the value before the key name.
            builder.add(API_KEY, "apiKey")
            // The pairs are added in order, value first and then name, the same way as the apiKey
            // line above.
            for ((key, value) in pairs) builder.add(value, key)
            return CommonParams(builder).getMap()
        }

        /**
         * Enqueues the call and runs onSuccess on Retrofit's callback executor, which is the main
         * thread on Android.
         */
        private fun <T> Call<T>.send(onSuccess: (T) -> Unit = {}) {
            enqueue(object : retrofit2.Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    // onSuccess runs only for an HTTP 200–299 reply with a body; an error status
                    // or empty body is dropped.
                    if (response.isSuccessful && body != null) onSuccess(body)
                }

                // Network failures are dropped as well.
                override fun onFailure(call: Call<T>, t: Throwable) {}
            })
        }

        /** Saves the signed-in user from a sign-in reply and restarts the screen as that user. */
        private fun signInWith(activity: Activity?, call: Observable<UserProfile>) {
            if (activity == null) return
            // The request runs on the io scheduler and the reply is handled on the main thread,
            // where toasts and recreate must run.
            call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ user ->
                if (user.isLoggedIn()) {
                    // The user is saved before onUserLoggedIn, so the analytics user id comes from
                    // the new profile.
                    UserCacheManager(activity).saveUser(user)
                    onUserLoggedIn(activity)
                    // recreate reloads the current screen so it reads the newly saved user; it is
                    // skipped while the activity is finishing.
                    if (!activity.isFinishing) activity.recreate()
                } else {
                    // A reply whose isLoggedIn is false shows the server's message, or a fixed one
                    // when the server sent none.
                    showToast(activity, user.getMessage() ?: "Sign-in failed. Please try again.")
                }
            }, { showToast(activity, "Sign-in failed. Please try again.") })
        }

        @JvmStatic
        fun loginWithPassword(activity: Activity?, userName: String?, password: String?) = signInWith(activity,
            RestClient.getApiService().signIn(params("userName" to userName, "Password" to password, "AppVersion" to APP_VERSION)))

        @JvmStatic fun loginWithCredentials(activity: Activity?, userName: String?, password: String?) = loginWithPassword(activity, userName, password)

        @JvmStatic
        fun loginWithGoogle(activity: Activity?, email: String?, firstName: String?, lastName: String?, socialId: String?,
                            imageUrl: String?, isOneTap: Boolean) {
            if (activity == null) return
            // The advertiser id is read from default preferences and sent as "" when unset.
            signInWith(activity, RestClient.getApiService().socialLogin(params("email" to email, "first_name" to firstName,
                "last_name" to lastName, "pic_big" to imageUrl, "socialUserID" to socialId, "userType" to "g+",
                "AppVersion" to APP_VERSION, "AndroidAdvertiserId" to prefs(activity).getString("AndroidAdvertiserId", ""))))
        }

        /**
         * Sync is attempted only when a network is available.
         */
        @JvmStatic fun shouldSyncUser(context: Context?) = isNetworkAvailable(context)

        /** Reloads the signed-in user from the backend and caches it. */
        @JvmStatic
        fun syncUser(context: Context?, token: String?) {
            // Nothing is sent without a context or a token.
            if (context == null || TextUtils.isEmpty(token)) return
            // The callback keeps only the application context, so the reply does not hold the
            // calling screen.
            val appContext = context.applicationContext
            // The reply is cached only when it carries no token or the same token, so a reply for
            // another session does not replace the saved user.
            RestClient.getApiService().getUserInfo(params("token" to token)).send { user ->
                if (user.getToken() == null || user.getToken() == token) UserCacheManager(appContext).saveUser(user)
            }
        }

        /** Sends the messaging token of this device for the signed-in user. */
        @JvmStatic
        fun updateDeviceToken(context: Context?, deviceToken: String?, userToken: String?) {
            // Both tokens must be non-empty.
            if (context == null || TextUtils.isEmpty(deviceToken) || TextUtils.isEmpty(userToken)) return
            val appContext = context.applicationContext
            RestClient.getApiService().updateUserProfile(params("token" to userToken, "deviceToken" to deviceToken)).send {
                // update_device_token_hit is set only after a successful reply with a body.
                prefs(appContext).edit().putBoolean("update_device_token_hit", true).apply()
            }
        }

        private fun sendFeedback(context: Context?, token: String?, message: String?, rating: Int) {
            if (context == null) return
            // Every feedback carries the device details and APP_VERSION, and the reply is ignored.
            RestClient.getApiService().sendFeedback(params("token" to token, "message" to message, "rating" to rating,
                "deviceInfo" to getDeviceDetails(context), "appVersion" to APP_VERSION)).send()
        }

        @JvmStatic
        fun submitFeedback(activity: Activity?, token: String?, comment: String?, rating: Int) {
            // The thanks toast appears at once, whatever the reply.
            sendFeedback(activity, token, comment, rating)
            showToast(activity, "Thank you for your feedback!")
        }

        @JvmStatic
        fun submitRating(activity: Activity?, user: UserProfile?, event: String?, rating: Int) {
            // The event text is both logged and sent as the feedback message.
            logEvent(activity, event)
            sendFeedback(activity, user?.getToken(), event, rating)
        }

        @JvmStatic
        fun saveRatingAction(activity: Activity?, userId: String?, event: String?, rating: Int) {
            if (activity == null) return
            logEvent(activity, event)
            // The action counts in rating_count like a prompt showing, which keeps
            // checkStartupPopup from prompting again.
            prefs(activity).edit().putInt("rating_count", prefs(activity).getInt("rating_count", 0) + 1).apply()
            // The token comes from the saved user, not from userId.
            sendFeedback(activity, UserCacheManager(activity).getToken(), event, rating)
        }

        /** Logs a failed call and shows its message. */
        @JvmStatic
        fun handleApiError(activity: Activity?, error: APIError?, apiName: String?, params: String?) {
            // The API name goes as the content_type of a fixed api_error event.
            logEvent(activity, "api_error", apiName)
            // A null error or message falls back to a generic text.
            showToast(activity, error?.getErrorMessage() ?: "Something went wrong!")
        }

        /** Signs out on this device and returns to the welcome screen. */
        @JvmStatic
        fun logout(activity: Activity?, phoneNumber: String?) {
            if (activity == null) return
            // The phone number is saved in default preferences before the saved user is cleared.
            prefs(activity).edit().putString("last_phone_number", phoneNumber).apply()
            UserCacheManager(activity).clearUserData()
            // Notifications, the login reminder alarm and the study reminder alarm are cleared as
            // well.
            clearNotifications(activity)
            clearOfflineAlarms(activity)
            clearReminders(activity)
            // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to signed-in
            // screens.
            activity.startActivity(Intent().setClassName(activity, "com.valmerix.activity.SliderActivity")
                .putExtra("logout", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            activity.finish()
        }

        /** Shows the purchase result, logs the purchase and reloads the user so the plan takes effect. */
        @JvmStatic
        fun showPaymentSuccess(planType: Any?, isBundlePlan: Boolean, isTrialPlan: Boolean, paymentId: String?,
                               binding: ViewBinding?, courseList: List<*>?, activity: Activity?) {
            // The result view is shown even when the activity is null; every later step needs the
            // activity.
            binding?.root?.visibility = View.VISIBLE
            if (activity == null) return
            val bundle = Bundle()
            bundle.putString("plan_type", planType?.toString())
            bundle.putBoolean("bundle_plan", isBundlePlan)
            bundle.putBoolean("trial_plan", isTrialPlan)
            bundle.putString("payment_id", paymentId)
            // Only the number of courses is logged, 0 when the list is null.
            bundle.putInt("courses", courseList?.size ?: 0)
            try {
                // Logged as Firebase's standard purchase event, with errors swallowed.
                FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
            } catch (ignored: Exception) {
            }
            // Reloading the user picks up the new plan; syncUser sends nothing when the saved
            // token is empty.
            syncUser(activity, UserCacheManager(activity).getToken())
        }
    }
}
