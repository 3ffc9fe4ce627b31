/*
 * Shows a course's chapter list for practice, plus a card for the last-viewed chapter. onCreate
 * inflates the layout by hand, looks up each required child, and throws with the resource name if
 * one is missing. It wraps these views in a LearnMoreBinding, whose fields are later read back
 * through casts. The chapter adapter gets a map and a list that start empty, and
 * loadUnattemptedTests passes the activity to the response resolver. onResume rereads
 * practiceOpenCount and refreshes the adapter.
 */
package com.valmerix.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.valmerix.ColorRes
import com.valmerix.DrawableRes2
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.adapter.ChapterListAdapter
import com.valmerix.databinding.ItemCourseBinding
import com.valmerix.databinding.LearnMoreBinding
import com.valmerix.databinding.ToolbarBinding
import com.valmerix.datamodels.Test
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PracticeReviseActivity : AppCompatActivity() {
    /**
     * Null until onCreate assigns it, so getBinding throws if called earlier.
     */
    private var binding: LearnMoreBinding? = null

    fun getBinding(): LearnMoreBinding = binding!!
    var userCacheManager: UserCacheManager? = null

    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var chapterTestsMap: HashMap<String, ArrayList<Test>>
    lateinit var chapterNames: ArrayList<String>

    var courseId = ""
    var courseName = ""
    var chapterListAdapter: ChapterListAdapter? = null
    var prefs: SharedPreferences? = null
    /**
     * Only ever assigned from getInt, so it is never null after onCreate.
     */
    var practiceOpenCount: Int? = DEFAULT_COUNT

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val view = layoutInflater.inflate(LayoutIds.activity_practice_revise, null, false)
        val rvChapterList = ViewBindings.findChildViewById<RecyclerView>(view, ViewIds.rvChapterList)
            ?: throw missingView(view, ViewIds.rvChapterList)
        val toolbarView = ViewBindings.findChildViewById<View>(view, ViewIds.toolbar)
            ?: throw missingView(view, ViewIds.toolbar)
        val toolbarBinding = ToolbarBinding.bind(toolbarView)
        // tvChapters is only checked for presence; the result is not kept.
        ViewBindings.findChildViewById<TextView>(view, ViewIds.tvChapters)
            ?: throw missingView(view, ViewIds.tvChapters)
        val tvPractice = ViewBindings.findChildViewById<TextView>(view, ViewIds.tvPractice)
            ?: throw missingView(view, ViewIds.tvPractice)
        val viewPracticed = ViewBindings.findChildViewById<View>(view, ViewIds.viewPracticed)
            ?: throw missingView(view, ViewIds.viewPracticed)
        // findChildViewById checks only direct children, so these lookups read the inner card
        // views, and the tvPractice found here is distinct from the one found at the root.
        val tvChapterName = ViewBindings.findChildViewById<TextView>(viewPracticed, ViewIds.tvChapterName)
            ?: throw missingView(viewPracticed, ViewIds.tvChapterName)
        val practiceButton = ViewBindings.findChildViewById<TextView>(viewPracticed, ViewIds.tvPractice)
            ?: throw missingView(viewPracticed, ViewIds.tvPractice)
        val tvQuesCount = ViewBindings.findChildViewById<TextView>(viewPracticed, ViewIds.tvQuesCount)
            ?: throw missingView(viewPracticed, ViewIds.tvQuesCount)
        val practicedBinding = ItemCourseBinding(
            viewPracticed as ConstraintLayout, tvChapterName, practiceButton, tvQuesCount, 1
        )
        // Later code reads these views back through casts to RecyclerView, ToolbarBinding and
        // ItemCourseBinding, and a field holding another type throws ClassCastException.
        binding = LearnMoreBinding(view as NestedScrollView, rvChapterList, toolbarBinding, tvPractice, practicedBinding, 0)
        setContentView(getBinding().root)
        prefs = PreferenceManager.getDefaultSharedPreferences(this@PracticeReviseActivity)
        userCacheManager = UserCacheManager(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Both collections exist before the adapter, which receives these same references.
        chapterTestsMap = HashMap()
        chapterNames = ArrayList()
        chapterListAdapter = ChapterListAdapter(this, chapterTestsMap, chapterNames)

        (getBinding().build2 as ToolbarBinding).backButton.setOnClickListener { onBackPressed() }
        (getBinding().build1 as RecyclerView).adapter = chapterListAdapter
        (getBinding().build1 as RecyclerView).layoutManager = LinearLayoutManager(this@PracticeReviseActivity)
        // Without extras, courseId stays "", no request is made, and the access check below still
        // runs with the empty id.
        if (intent.extras != null) {
            courseId = intent.extras!!.getString("courseId", "")
            courseName = intent.extras!!.getString("courseName", "")

            (binding!!.build2 as ToolbarBinding).titleText.text = courseName
            (binding!!.build2 as ToolbarBinding).titleText.visibility = View.VISIBLE
            (binding!!.build2 as ToolbarBinding).backButton.visibility = View.VISIBLE
            loadUnattemptedTests(courseId, courseName)
        }
        // Read here and again in onResume, with DEFAULT_COUNT used when the key is absent.
        practiceOpenCount = prefs!!.getInt("practiceOpenCount", DEFAULT_COUNT)

        val limit = CommonUtil.checkCourseAccess(userCacheManager!!, courseId)

        // The last-viewed card appears only when a non-empty chapter id was saved.
        if (prefs!!.getString("latestViewedChapterId", "") != "") {
            getBinding().checkText.visibility = View.VISIBLE
            (getBinding().couponTitleTv as ItemCourseBinding).rootLayout.visibility = View.VISIBLE
            (getBinding().couponTitleTv as ItemCourseBinding).tvCourse.text = prefs!!.getString("latestViewedChapterName", "")
            (getBinding().couponTitleTv as ItemCourseBinding).tvDocVid.text =
                (15 *(prefs!!.getInt("latestViewedChapterTests", 1)
                )).toString() + "+ Practice Questions"

            // The saved chapter id is itself a preference key whose value is a JSON list of Test.
            val pInfo = prefs!!.getString(prefs!!.getString("latestViewedChapterId", ""), "")
            val type = object : TypeToken<ArrayList<Test?>?>() {
            }.type
            // Gson returns null for the "" default, which selects the "Practice" style. A stored
            // "[]" yields an empty list and shows "Continue".
            val tests: ArrayList<Test>? = Gson().fromJson(pInfo, type)

            if (tests == null) {
                (binding!!.couponTitleTv as ItemCourseBinding).tvCourse1.text = "Practice"
                (binding!!.couponTitleTv as ItemCourseBinding).tvCourse1.setTextColor(
                    ContextCompat.getColor(this@PracticeReviseActivity, ColorRes.white_black)
                )
                (binding!!.couponTitleTv as ItemCourseBinding).tvCourse1.setBackgroundResource(DrawableRes2.btn_common_rounded_corner_blue_4)
            } else {
                (getBinding().couponTitleTv as ItemCourseBinding).tvCourse1.setBackgroundResource(DrawableRes2.blue_border_whitecard)
                (getBinding().couponTitleTv as ItemCourseBinding).tvCourse1.setTextColor(
                    ContextCompat.getColor(this@PracticeReviseActivity, ColorRes.btn_blue)
                )
                (getBinding().couponTitleTv as ItemCourseBinding).tvCourse1.text = "Continue"
            }
            (binding!!.couponTitleTv as ItemCourseBinding).tvCourse1.setOnClickListener(PracticeStartClickListener(limit, this))
        }
    }

    // Exception for a view that the inflated layout is expected to contain
    private fun missingView(parent: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * onCreate has already set prefs and the adapter, so the !! calls hold here.
     */
    override fun onResume() {
        super.onResume()
        practiceOpenCount = prefs!!.getInt("practiceOpenCount", DEFAULT_COUNT)
        chapterListAdapter!!.notifyDataSetChanged()
    }

    /**
     * Each add call passes the value first and the parameter name second, for example
     * add(courseId, "courseId").
     */
    fun loadUnattemptedTests(courseId: String?, courseName: String?) {

        val commonParams = CommonParams.Builder().add("YOUR_API_KEY", "apiKey")

        commonParams.add(userCacheManager!!.token, "token")
        commonParams.add(courseId, "courseId")

        val date = CommonParams(commonParams)
        date.getParams().toString()
        val bundle = Bundle()
        bundle.putString("apiname", "getUnAttemptedTestWithCourseId")
        bundle.putString("userid", "${userCacheManager!!.userId}")

        // The callback runs asynchronously; null ids are replaced by "" before they reach
        // PracticeReviseResponseResolver.
        RestClient.getInstance().getUnattemptedTestwithCourseId(date.getParams())
            .enqueue(PracticeReviseResponseResolver(this, courseId ?: "", courseName ?: ""))
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
