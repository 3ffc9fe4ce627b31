package com.valmerix.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

/**
 * Opens the course, test, question, profile and plan screens with the extras each one reads.
 */
object CourseNavigator {
    private fun start(context: Context?, screen: String, extras: Bundle) {
        if (context == null) return
        val intent = Intent().setClassName(context, "com.valmerix.$screen").putExtras(extras)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun isId(value: Any?) = value != null && value.toString().toLongOrNull()?.let { it > 0 } == true

    /** The course screen for courseId; a missing or zero id opens nothing. */
    @JvmStatic
    fun openCourse(context: Context?, courseId: Any?) = openCourse(context, courseId, null, null, null)

    @JvmStatic
    fun openCourse(context: Context?, courseId: Any?, image: String?, title: String?, type: Any?) {
        if (!isId(courseId)) return
        val extras = Bundle()
        extras.putString("courseId", courseId.toString())
        extras.putString("baseCourseId", courseId.toString())
        extras.putString("IMAGE", image)
        if (title != null) extras.putString("courseName", title)
        if (type != null) extras.putString("courseType", type.toString())
        start(context, "Course.SubCourseActivity", extras)
    }

    /** From a card: the course id is whichever of the first and last values is a number. */
    @JvmStatic
    fun openCourse(context: Context?, first: Any?, image: String?, last: Any?) =
        openCourse(context, if (isId(first)) first else last, image, null, null)

    @JvmStatic fun navigateToCourse(context: Context?, courseId: Any?) = openCourse(context, courseId)

    @JvmStatic
    fun handleBaseCourse(context: Context?, baseCourseId: Any?) = openCourse(context, baseCourseId)

    @JvmStatic
    fun openCourseOptions(context: Context?, courseId: Any?, categoryId: String?, subCategoryId: String?, sourceType: Any?, isEnrolled: Boolean) {
        if (!isId(courseId)) return
        val extras = Bundle()
        extras.putString("courseId", courseId.toString())
        extras.putString("baseCourseId", courseId.toString())
        extras.putString("catId", categoryId)
        extras.putString("subCatId", subCategoryId)
        extras.putString("source", sourceType?.toString())
        extras.putBoolean("isEnrolled", isEnrolled)
        start(context, "Course.SubCourseActivity", extras)
    }

    /** The test instructions for quizId, with the list it belongs to when given. */
    @JvmStatic
    @JvmOverloads
    fun openQuiz(context: Context?, quizId: Any?, quizGuid: String?, courseId: Any?, docsVideosList: String? = null,
                 position: Int = 0, sourceType: Int = 0, sourceId: Any? = null) {
        if (quizId == null) return
        val extras = Bundle()
        extras.putString("quizId", quizId.toString())
        extras.putString("quizGuid", quizGuid ?: "")
        extras.putString("courseId", courseId?.toString() ?: "0")
        if (docsVideosList != null) extras.putString("docsVideosList", docsVideosList)
        extras.putInt("position", position)
        extras.putInt("sourceType", sourceType)
        if (sourceId != null) extras.putString("sourceId", sourceId.toString())
        start(context, "activity.TestInstructionsActivity", extras)
    }

    @JvmStatic
    fun openTest(context: Context?, quizId: Any?, quizGuid: String?, name: Any?) = openQuiz(context, quizId, quizGuid, "0")

    /** A forum question; answerMode opens it ready to answer. */
    @JvmStatic
    fun openQuestion(context: Context?, questionId: Any?, answerMode: Boolean) {
        if (questionId == null) return
        val extras = Bundle()
        extras.putString("forum_id", questionId.toString())
        extras.putBoolean("isAnswer", answerMode)
        start(context, "activity.QuestionActivity", extras)
    }

    /** A content item by id whose type the caller does not know: it opens in the reader. */
    @JvmStatic
    fun openContent(context: Context?, contentId: Any?, fromDiscuss: Boolean) = openContent(context, contentId, null, fromDiscuss)

    /** A video ("v" or "c") opens in the player, as chapter rows open it; other content in the reader. */
    @JvmStatic
    fun openContent(context: Context?, contentId: Any?, contentType: String?, fromDiscuss: Boolean) {
        val id = contentId?.toString()?.toLongOrNull() ?: return
        val extras = Bundle()
        extras.putLong("conId", id)
        extras.putString("click_src", if (fromDiscuss) "Discuss Tab" else "Learn Tab")
        if (contentType != null) extras.putString("contentType", contentType)
        val video = contentType.equals("v", true) || contentType.equals("c", true)
        start(context, if (video) "activity.ContentDisplayActivity" else "activity.DocViewerActivity", extras)
    }

    @JvmStatic
    fun openUserProfile(context: Context?, userId: Any?) {
        if (userId == null) return
        val extras = Bundle()
        extras.putString("user_id", userId.toString())
        start(context, "activity.NewProfileActivity", extras)
    }

    @JvmStatic fun openProfile(context: Context?, userId: Any?) = openUserProfile(context, userId)
    @JvmStatic fun openEducatorProfile(context: Context?, userId: Any?) = openUserProfile(context, userId)

    @JvmStatic
    fun openLink(activity: Activity?, link: String?) {
        if (!TextUtils.isEmpty(link)) CommonUtil.openDeepLink(Uri.parse(link), activity, "")
    }

    /** By content type: 6 is a forum question; other types open the course. A link wins over both. */
    @JvmStatic
    fun navigate(activity: Activity?, id: String?, courseId: Any?, type: Int, link: String?) {
        when {
            !TextUtils.isEmpty(link) -> openLink(activity, link)
            type == 6 -> openQuestion(activity, id, false)
            else -> openCourse(activity, courseId)
        }
    }

    /** The plans screen for a course or bundle. */
    @JvmStatic
    fun openSubscription(activity: Activity?, courseId: Any?, source: String?, baseCourseId: Any?, bundleId: Int, isFirstPage: Boolean) {
        if (activity == null) return
        CommonUtil.savePaymentSource(activity, source)
        val prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity)
        val extras = Bundle()
        extras.putString("catId", prefs.getString("catId", "0"))
        extras.putString("catName", prefs.getString("catName", ""))
        extras.putString("courseId", courseId?.toString() ?: "0")
        extras.putString("baseCourseId", baseCourseId?.toString() ?: "0")
        extras.putString("source", source)
        extras.putInt("bundleId", bundleId)
        extras.putBoolean("isFirstPage", isFirstPage)
        start(activity, "activity.PaymentBaseActivity", extras)
    }
}
