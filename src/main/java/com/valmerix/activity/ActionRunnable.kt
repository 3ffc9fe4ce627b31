/*
 * Runs one of several deferred actions, picked by caseId, against a target whose type depends on
 * the case. The actions are: resetting an exam list, toggling the course list between list and
 * grid layouts, showing an upload dialog and scheduling a follow-up task, or posting a device
 * session to the Graph API and storing the result in CodelessManager's static state. Each branch
 * casts target itself, so a target that does not match its caseId throws ClassCastException when
 * run is called.
 */
package com.valmerix.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.valmerix.DrawableRes2
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.ui.activities.EditProfileActivityKot
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.util.Locale
import org.json.JSONArray

/**
 * caseId 0 expects a JoinNewCourseActivity, 1 a LearnFragmentNew, 2 an EditProfileActivityKot and
 * 3 the application id as a String; any other value goes to the else branch.
 */
class ActionRunnable(
    val target: Any,
    val caseId: Int
) : Runnable {

    override fun run() {
        when (caseId) {

            0 -> (target as JoinNewCourseActivity).apply {
                // The adapter is read before the list is cleared. examAdapter must be set by now
                // or the !! throws, and the notify makes the adapter redraw from the now empty
                // list.
                val adapter = examAdapter
                examList.clear()
                adapter!!.notifyDataSetChanged()
            }

            1 -> (target as LearnFragmentNew).apply {
                // isFirstPage true means the list layout is showing. This branch switches to a
                // three-column grid, shows at most 12 courses and stores 2 as the preferred view;
                // the else branch switches back to a list, shows at most 9 and stores 1.
                if (isFirstPage) {
                    firebaseAnalytics!!.logEvent("LearnScr_myCourses_grid_view", null)
                    binding!!.layoutCourses.ivViewToggle.setImageDrawable(requireActivity().getDrawable(DrawableRes2.ic_list_icon))
                    binding!!.layoutCourses.rvMyCourses.layoutManager = GridLayoutManager(requireContext(), 3)
                    courseAdapter!!.refreshItems()
                    // With 20 enrolled courses, scrollPosition becomes 12 and the text reads View
                    // 8 more; with 7, scrollPosition is 7 and the all-shown view replaces the
                    // view-more layout.
                    if (enrolledCourses!!.size <= 12) {
                        scrollPosition = enrolledCourses!!.size
                        binding!!.layoutCourses.allCoursesShownView.visibility = View.VISIBLE
                        binding!!.layoutCourses.viewMoreLayout.visibility = View.GONE
                    } else {
                        scrollPosition = 12
                        binding!!.layoutCourses.allCoursesShownView.visibility = View.GONE
                        val left: Int = enrolledCourses!!.size - 12
                        binding!!.layoutCourses.viewMoreLayout.visibility = View.VISIBLE
                        binding!!.layoutCourses.viewMoreText.text = "View $left more"
                    }
                    // visibleCount caps how many items the adapter shows, so it is set before
                    // notifyDataSetChanged for the redraw to use the new cap.
                    courseAdapter!!.visibleCount = scrollPosition
                    courseAdapter!!.notifyDataSetChanged()
                    val params = binding!!.layoutCourses.viewMoreLayout.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(30, 30, 30, 0)
                    // Assigning layoutParams back is what makes the changed margins take effect on
                    // the view.
                    binding!!.layoutCourses.viewMoreLayout.layoutParams = params
                    // Flipping the flag makes the next run take the other branch.
                    isFirstPage = false
                    sharedPreferences!!.edit().putInt("prefferedView", 2).apply()
                } else {
                    val params = binding!!.layoutCourses.viewMoreLayout.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(30, 30, 30, 0)
                    courseAdapter!!.refreshItems()
                    binding!!.layoutCourses.ivViewToggle.setImageDrawable(requireActivity().getDrawable(DrawableRes2.ic_grid_icon))
                    // With 15 courses, scrollPosition becomes 9 and the text reads View 6 more.
                    if (enrolledCourses!!.size <= 9) {
                        scrollPosition = enrolledCourses!!.size
                        binding!!.layoutCourses.allCoursesShownView.visibility = View.VISIBLE
                        binding!!.layoutCourses.viewMoreLayout.visibility = View.GONE
                    } else {
                        scrollPosition = 9
                        binding!!.layoutCourses.allCoursesShownView.visibility = View.GONE
                        val left: Int = enrolledCourses!!.size - 9
                        binding!!.layoutCourses.viewMoreLayout.visibility = View.VISIBLE
                        binding!!.layoutCourses.viewMoreText.text = "View $left more"
                    }
                    courseAdapter!!.visibleCount = scrollPosition
                    courseAdapter!!.notifyDataSetChanged()
                    isFirstPage = true
                    androidx.compose.ui.modifier.f.setLinearLayoutManager(1, binding!!.layoutCourses.rvMyCourses)
                    courseAdapter!!.notifyDataSetChanged()
                    sharedPreferences!!.edit().putInt("prefferedView", 1).apply()
                }
            }

            2 -> (target as EditProfileActivityKot).apply {
                // The loading dialog shows at once; clickTask runs 1500 ms later on
                // timeoutHandler, and nothing is scheduled when either is null.
                ProgressDialogHelper.showLoadingWithMessage(this, "Uploading Picture")
                clickTask?.let { task ->
                    timeoutHandler?.postDelayed(task, 1500)
                }
            }

            3 -> {
                // Here target is the Graph API application id, used as the first segment of the
                // request path.
                val applicationId = target as String
                // CodelessManager's session state is private to the SDK: reached by reflection.
                fun field(name: String) = CodelessManager::class.java.getDeclaredField(name).apply { isAccessible = true }
                // The whole exchange is skipped while CrashShieldHandler marks CodelessManager as
                // crashing, and any Throwable inside is passed to handleThrowable instead of
                // escaping run.
                if (!CrashShieldHandler.isObjectCrashing(CodelessManager::class.java)) {
                    try {
                        val publishParams = Bundle()
                        var advertiserID: String? = null

                        val bundle: AttributionIdentifiers? =
                            AttributionIdentifiers.getAttributionIdentifiers(FacebookSdk.getApplicationContext())
                        advertiserID = bundle?.androidAdvertiserId

                        // extinfo is a JSON array of five strings in fixed order: device model,
                        // advertiser id or empty, the constant 0, an emulator flag of 1 or 0, and
                        // the locale as language_country, such as ["model","","0","0","en_US"].
                        val extInfoArray = JSONArray()
                        extInfoArray.put(Build.MODEL ?: "")
                        if (advertiserID != null) {
                            extInfoArray.put(advertiserID)
                        } else {
                            extInfoArray.put("")
                        }
                        extInfoArray.put("0")
                        extInfoArray.put(if (AppEventUtility.isEmulator()) "1" else "0")

                        var languageCode: String
                        // The locale comes from the application context's configuration; if
                        // reading it throws, the JVM default locale is used instead. A locale with
                        // no country gives a code like en_.
                        try {
                            languageCode = FacebookSdk.getApplicationContext()
                                .resources.configuration.locale.language + "_" +
                                FacebookSdk.getApplicationContext()
                                    .resources.configuration.locale.country
                        } catch (e: Exception) {
                            var locale = Locale.getDefault()
                            languageCode = locale.language + "_" + locale.country
                        }

                        extInfoArray.put(languageCode)
                        val extinfo = extInfoArray.toString()

                        // The session id comes from an internal CodelessManager method called by
                        // reflection and may be null.
                        publishParams.putString("device_session_id", CodelessManager::class.java.getMethod("getCurrentDeviceSessionID\$facebook_core_release").invoke(null) as String?)
                        publishParams.putString("extinfo", extinfo)
                        val request = GraphRequest(
                            null,
                            String.format(Locale.US, "%s/app_indexing_session", applicationId),
                            publishParams, HttpMethod.POST, null
                        )
                        // executeAndWait blocks the calling thread until the response arrives, so
                        // this case does network work on whatever thread runs it.
                        val res = request.executeAndWait()

                        // A missing response body or a missing key both count as false.
                        val appIndexingEnabled =
                            res.jsonObject?.optBoolean("is_app_indexing_enabled", false) ?: false
                        (field("isAppIndexingEnabled").get(null) as java.util.concurrent.atomic.AtomicBoolean).set(appIndexingEnabled)
                        // The stored flag is read back. When indexing is off, the device session
                        // id is cleared; otherwise the view indexer, if one exists, is scheduled.
                        if (!(field("isAppIndexingEnabled").get(null) as java.util.concurrent.atomic.AtomicBoolean).get()) {
                            field("deviceSessionID").set(null, null)
                        } else
                            (field("viewIndexer").get(null) as com.facebook.appevents.codeless.ViewIndexer?)?.schedule()
                        // isCheckingSession is reset only after everything above succeeds; a
                        // Throwable earlier leaves it unchanged.
                        field("isCheckingSession").setBoolean(null, false)
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, CodelessManager::class.java)
                    }
                }
            }

            else -> (target as com.truecaller.android.sdk.clients.callbacks.d).d(true)
        }
    }
}
