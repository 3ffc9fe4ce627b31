/*
 * Reacts to each loaded ContentDetail for the document viewer. It copies bundle, course and
 * sub-course values into the activity's view model. A locked document is sent to the payment
 * screen and the viewer closes. Otherwise it checks the course subscription and, for unsubscribed
 * users, enforces a daily view limit kept as a counter and a date in default preferences. The
 * content check coroutine is launched on the IO dispatcher only when that limit allows it or the
 * subscription flag is not false, and the up-next lookup runs after both branches.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.valmerix.E
import com.valmerix.datamodels.ContentDetail
import com.valmerix.util.CommonUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ContentDetailsObserver(private val activity: DocViewerActivity) : Function1<ContentDetail, Unit> {
    override fun invoke(d: ContentDetail) {
        Log.e(activity.logTag, "contentExtraDetails" + d.getBundleId() + "__" + d.getSubCourseId() + "__" + d.getCourseId())
        activity.mContVModel.isInfinity = d.isInfinity()
        // A missing or non-numeric bundle id becomes 0; for example "12a" gives 0.
        activity.mContVModel.currentBundleId = d.getBundleId()?.toIntOrNull() ?: 0
        // The sub-course name is filled in only when the model has none yet, so an earlier value
        // is kept.
        if (!TextUtils.isEmpty(d.getSubCourseName()) && TextUtils.isEmpty(activity.mContVModel.subCouName)) {
            activity.mContVModel.subCouName = "${d.getSubCourseName()}"
        }
        // The course id is set only once: it takes the detail's course id unless that is empty or
        // "0", in which case the sub-course id is used.
        if (TextUtils.isEmpty(activity.mContVModel.courseId)) {
            activity.mContVModel.courseId = if (!TextUtils.isEmpty(d.getCourseId()) && !d.getCourseId().equals("0",true)) d.getCourseId() else d.getSubCourseId()
        }

        val detail = androidx.compose.animation.a.contentDetail(activity) as ContentDetail?
        if (!(detail?.isUnlocked())!!){
            // Locked content: logs the paid-content tab event, passes the course, bundle and
            // document ids to PaymentBaseActivity, then finishes this activity.
            CommonUtil.selectTabEvent(activity,"Paid Content")
            val bundle = Bundle()
            bundle.putString("courseId",(d.getCourseId()))
            bundle.putString("loader","Locked Document \nPart of ValmeRix Infinity Package")
            bundle.putString("id","did=${(androidx.compose.animation.a.contentDetail(activity) as ContentDetail?)?.getDocId()}")
            bundle.putInt("bundleId",activity.mContVModel.currentBundleId)
            bundle.putBoolean("isInfinity",true)
            val intent = Intent(activity, PaymentBaseActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            activity.finish()
        }
        else{
            Log.e(activity.logTag,"checkk "+activity.mContVModel.courseId+"__"+activity.baseCourseId)
            // The subscription lookup prefers baseCourseId and falls back to the model's course
            // id. When both are empty it is skipped, and the earlier flag value is left as it was.
            if(!TextUtils.isEmpty(activity.mContVModel.courseId) || !TextUtils.isEmpty(activity.baseCourseId)){
                var courseID = activity.baseCourseId ?: ""
                if(TextUtils.isEmpty(activity.baseCourseId)){
                    courseID = activity.mContVModel.courseId!!
                }
                activity.mContVModel.isActiveSubscriptionOfCourseID.value = CommonUtil.isCourseSubscriptionActive(
                    activity.mContVModel.userCacheManager!!,courseID)
                Log.e(activity.logTag,"checkked-- "+courseID+"++"+activity.mContVModel.isActiveSubscriptionOfCourseID.value.toString())
            }

            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                Log.e(activity.logTag,"showLimit__"+activity.mContVModel.defaultPreferences.getInt("doc_video_viewed", 0)+"___"+activity.mContVModel.isActiveSubscriptionOfCourseID.value.toString())
                Log.e(activity.logTag,"___"+activity.mContVModel.defaultPreferences.getString("doc_video_view_date", ""))
                // Only an explicit false counts as unsubscribed; a null flag takes the unlimited
                // branch below.
                if(activity.mContVModel.isActiveSubscriptionOfCourseID.value == false){
                    // The view is counted and saved before the limit test, so every open raises
                    // the stored count, including a blocked one.
                    activity.mContVModel.docVideoViewCount = activity.mContVModel.defaultPreferences.getInt("doc_video_viewed", 0)
                    activity.mContVModel.docVideoViewCount++
                    activity.mContVModel.defaultPreferences.edit().putInt("doc_video_viewed", activity.mContVModel.docVideoViewCount).apply()

                    val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = System.currentTimeMillis()

                    val curDt = dateFormat.format(calendar.time)

                    // With no stored date, today's date is the default, so the first open gives a
                    // difference of 0.
                    val dt_str = activity.mContVModel.defaultPreferences.getString("doc_video_view_date", curDt )
                    try {
                        val dt1: java.util.Date = dateFormat.parse(dt_str)
                        val dt2: java.util.Date = dateFormat.parse(curDt)
                        // Both strings parse to midnight, so the same day gives 0 and a stored
                        // date one day earlier normally gives 86,400,000. That fails the test
                        // below and resets the counter.
                        val diff = dt2.time - dt1.time
                        Log.e("eeeeeee","__"+activity.mContVModel.docVideoViewCount+"___"+diff+"__"+dt_str+"__"+curDt)
                        if(diff<24 * 60 * 60 * 1000){
                            // The date is written only when the difference is 0, which records the
                            // day the current count belongs to.
                            if(diff == 0L){
                                activity.mContVModel.defaultPreferences.edit().putString("doc_video_view_date",curDt).commit()
                            }
                            Log.e("eeeeeee","__allowed"+activity.mContVModel.docVideoViewCount)
                            // Because the count was already incremented, stored values 0 to 18
                            // become 1 to 19 and are allowed. The 20th open of a day reads 19,
                            // becomes 20 and is blocked.
                            if(activity.mContVModel.docVideoViewCount < 20){
                                activity.lifecycleScope.launch(Dispatchers.IO) {
                                    ContentCheckCoroutine(activity, d)
                                }
                                val defaultPreferences =activity.mContVModel.defaultPreferences
                                // Each allowed open bumps the special offer counter before the
                                // popup helper runs with 1.
                                defaultPreferences.edit().putInt("special_offer_iteration_content", defaultPreferences.getInt("special_offer_iteration_content", 0)+1).apply()
                                CommonUtil.specialPopUps(activity,1)
                            }
                            else{
                                Log.e("eeeeeee","__blocked")
                                // Blocked: this shows the limit overlay, ends the transition and
                                // logs the max-limit analytics event. It then wires both
                                // learn-more views with argument 0, and no content check is
                                // launched.
                                activity.binding?.limitBinding!!.root.visibility = View.VISIBLE
                                val bundle = Bundle()
                                activity.finishTransition()
                                bundle.putString("Activity","DocViewerActivity")
                                activity.mContVModel.firebaseAnalytics.logEvent("MaxLimit_popup_view",bundle)
                                activity.binding?.limitBinding!!.limitMessageText.setText(E.content_limit_message)
                                activity.binding?.limitBinding!!.limitText.setText(E.maximum_content_limit_reached)
                                activity.binding?.limitBinding!!.learnMoreIcon?.setOnClickListener(
                                    AttemptCheckCallback(activity, 0)
                                )
                                activity.binding?.limitBinding!!.learnMoreCard?.setOnClickListener(
                                    DocViewerClickHandler(activity, 0)
                                )
                            }
                        }
                        else{
                            // On a later day the counter resets to 0 and today becomes the stored
                            // date. This path also launches the content check.
                            activity.mContVModel.docVideoViewCount = 0
                            activity.mContVModel.defaultPreferences.edit().putInt("doc_video_viewed", activity.mContVModel.docVideoViewCount).apply()
                            activity.mContVModel.defaultPreferences.edit().putString("doc_video_view_date",curDt).apply()
                            activity.lifecycleScope.launch(Dispatchers.IO) {
                                ContentCheckCoroutine(activity, d)
                            }
                        }
                    } catch (e: Exception) {
                        // A date that fails to parse ends up here: the incremented count stays
                        // saved, but no content check starts.
                        e.printStackTrace()
                    }
                }
                else{
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        ContentCheckCoroutine(activity, d)
                    }
                }
            }
        }

        // Runs after both the locked and unlocked branches, even when finish() has already been
        // called.
        activity.getUpNext(activity.mContVModel.courseId)
    }
}
