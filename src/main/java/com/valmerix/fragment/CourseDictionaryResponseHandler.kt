/*
 * Processes the enrolled-course response that LearnFragmentNew passes in as a Function1 observer,
 * writing results straight into the fragment's public fields, its SharedPreferences and its view
 * binding. A 200 response with courses does the main work: it caches the courses, may schedule a
 * one-time initial notification, rebuilds the category tabs and subject list, switches the
 * fragment's category when the server reports a new one, starts the get-started block request and
 * sizes the course grid. An empty list instead retries or opens JoinNewCourseActivity, and any
 * other status falls back to observeEnrolledCourses. Except after a null body, it then may request
 * partner courses, may show the still-preparing card, and detaches courseEnrolled observers owned
 * by the fragment.
 */
package com.valmerix.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.databinding.ActivityBaseBinding
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.CourseDictionary.UserCategoriesOfInterest
import com.valmerix.retrofit2.CommonParams
import com.valmerix.sqlite.saveList
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateUtils
import com.google.gson.Gson
import retrofit2.Response

/**
 * Handles the enrolled courses response of [LearnFragmentNew].
 */
class CourseDictionaryResponseHandler(val learnFragment: LearnFragmentNew) : Function1<Response<*>, Unit> {
    /**
     * A 200 response takes the course path; any other status only clears the loading views and
     * re-observes enrolled courses. The partner-course request, the still-preparing card and the
     * observer removal at the end run for both, but a 200 with a null body returns before reaching
     * any of them.
     */
    override fun invoke(response: Response<*>) {
        val code = response.code()
        if (code == 200) {
            // A null body ends the call here, so the shimmer and progress views are left as they
            // are and no observer is removed.
            val courseDict = response.body() as CourseDictionary? ?: return
            val courses = courseDict.getCourses()
            // Null and empty lists share the else branch at the bottom, which retries by page
            // number instead of touching the cached courses.
            if (courses != null && courses.size != 0) {
                run {
                    // The list is cached twice: once as JSON under enrolled_courses through
                    // saveList, and once through DateUtils with the user cache. enrolledCourses is
                    // written later under the separate enrolled_course key.
                    saveList(learnFragment.requireActivity(), "enrolled_courses", Gson().toJson(courses))
                }
                run {
                    DateUtils.saveEnrolledCourses(
                        learnFragment.requireActivity(),
                        learnFragment.userCacheManager!!,
                        courses
                    )
                }
                // The initial notification is scheduled only once: when the fragment reports no
                // recent courses and no item index, and the initial_course_notification flag is
                // still false.
                if (learnFragment.recentCourseCount <= 0 && learnFragment.itemIndex <= 0 && !learnFragment.sharedPreferences!!.getBoolean(
                        "initial_course_notification",
                        false
                    )
                ) {
                    try {
                        // Passes up to the first three courses, with null for any slot the list is
                        // too short to fill.
                        DateUtils.scheduleInitialNotification(
                            learnFragment.requireActivity(),
                            courses.get(0),
                            if (courses.size > 1) courses.get(1) else null,
                            if (courses.size > 2) courses.get(2) else null
                        )
                        learnFragment.sharedPreferences!!.edit().putBoolean("initial_course_notification", true)
                            .apply()
                        // Records how many notification slots were used: two or more courses store
                        // 3, and exactly one course stores 2. Example: five courses store 3, one
                        // course stores 2.
                        if (courses.size >= 2) {
                            learnFragment.sharedPreferences!!.edit().putInt("LAST_NOTIFICATION_INDEX", 3)
                                .apply()
                        } else if (courses.size >= 1) {
                            learnFragment.sharedPreferences!!.edit().putInt("LAST_NOTIFICATION_INDEX", 2)
                                .apply()
                        } else if (courses.size > 0) {
                            learnFragment.sharedPreferences!!.edit().putInt("LAST_NOTIFICATION_INDEX", 1)
                                .apply()
                        }
                    } catch (e: Exception) {
                        // If scheduling throws, the exception is printed and the flag stays false,
                        // so a later response tries again.
                        e.printStackTrace()
                    }
                }
                // The bundle id is stored only when present; a missing one leaves any earlier
                // value in place.
                if (courseDict.getBundleId() != null) {
                    learnFragment.sharedPreferences!!.edit()
                        .putString("bundleId_primary_cat", courseDict.getBundleId()).apply()
                }

                if (courseDict.getUserCategoriesOfInterest() != null) {
                    // Replaces the fragment's list with the server's categories, then saves it as
                    // JSON under CAT_ARRAYLIST before any All Courses entry is added, so the saved
                    // copy holds only server categories.
                    learnFragment.categoriesOfInterest!!.clear()
                    learnFragment.categoriesOfInterest!!.addAll(
                        courseDict.getUserCategoriesOfInterest()
                    )
                    learnFragment.sharedPreferences?.edit()?.putString(
                        "CAT_ARRAYLIST",
                        Gson().toJson(learnFragment.categoriesOfInterest)
                    )?.apply()
                    // Names and ids of the categories, alternating
                    val categories = learnFragment.categoriesOfInterest
                    // A fresh list each time keeps pairs from an earlier response from piling up.
                    // Example: categories Math(4) and Art(7) give [Math, 4, Art, 7].
                    CommonUtil.categoryDetails = ArrayList()
                    if (categories != null) {
                        for (i in 0 until categories.size) {
                            CommonUtil.categoryDetails!!.add(categories.get(i).getCategoryName().toString())
                            CommonUtil.categoryDetails!!.add(categories.get(i).getCategoryId().toString())
                        }
                    }
                    // With two or more categories, an entry with only its name set to All Courses
                    // is put first and the tabs are shown; a single category hides the tabs. From
                    // here on the list size counts that extra entry.
                    if (learnFragment.categoriesOfInterest!!.size > 1) {
                        val array = UserCategoriesOfInterest()
                        array.setCategoryName("All Courses")
                        learnFragment.categoriesOfInterest!!.add(0, array)
                        learnFragment.categoryAdapter?.notifyDataSetChanged()
                        (learnFragment.binding as ActivityBaseBinding).layoutCourses.categoryTabsLayout.setVisibility(View.VISIBLE)
                        learnFragment.hasCategoriesOfInterest = true
                    } else {
                        (learnFragment.binding as ActivityBaseBinding).layoutCourses.categoryTabsLayout.setVisibility(View.GONE)
                        learnFragment.hasCategoriesOfInterest = false
                    }
                }

                // Segregation data goes to one of two lists depending on whether the category list
                // has more than one entry. With more than one, it fills the subject list
                // categoriesOfInterest2; otherwise it replaces the categories themselves. If the
                // interest categories were null above, the size check uses whatever the list held
                // before.
                if (courseDict.getCatsegrationddataList() != null) {
                    learnFragment.categorySegregations =
                        courseDict.getCatsegrationddataList()
                    if (learnFragment.categoriesOfInterest!!.size > 1) {
                        learnFragment.categoriesOfInterest2!!.clear()
                        for (catSegregation in courseDict.getCatsegrationddataList()) {
                            val array = UserCategoriesOfInterest()
                            array.clearSelection()
                            array.setCategoryId(catSegregation.catid)
                            array.setCategoryName(catSegregation.name)
                            learnFragment.categoriesOfInterest2!!.add(array)
                        }
                        // distinctBy keeps the first entry for each name, so [Math(1), Math(5),
                        // Art(2)] becomes [Math(1), Art(2)].
                        val listWithoutDuplicates =
                            learnFragment.categoriesOfInterest2?.distinctBy { it.getCategoryName() }
                        learnFragment.categoriesOfInterest2!!.clear()
                        learnFragment.categoriesOfInterest2!!.addAll(listWithoutDuplicates!!)
                        learnFragment.subjectAdapter?.notifyDataSetChanged()
                        // The subject title and list are only ever made visible here; an empty
                        // result leaves their visibility unchanged.
                        if (learnFragment.categoriesOfInterest2!!.size > 0) {
                            (learnFragment.binding as ActivityBaseBinding).layoutCourses.subCategoryTitle.setVisibility(View.VISIBLE)
                            (learnFragment.binding as ActivityBaseBinding).layoutCourses.subCategoryList.setVisibility(View.VISIBLE)
                        }
                    } else {
                        // Without tabs, the categories list is rebuilt from the segregations. All
                        // Courses is prepended and the tabs shown only when there is at least one
                        // segregation.
                        learnFragment.categoriesOfInterest!!.clear()
                        for (catSegregation in courseDict.getCatsegrationddataList()) {
                            val array = UserCategoriesOfInterest()
                            array.clearSelection()
                            array.setCategoryId(catSegregation.catid)
                            array.setCategoryName(catSegregation.name)
                            learnFragment.categoriesOfInterest!!.add(array)
                        }
                        if (learnFragment.categorySegregations.size > 0) {
                            val array = UserCategoriesOfInterest()
                            array.setCategoryName("All Courses")
                            learnFragment.categoriesOfInterest!!.add(0, array)
                            learnFragment.categoryAdapter?.notifyDataSetChanged()
                            (learnFragment.binding as ActivityBaseBinding).layoutCourses.categoryTabsLayout.setVisibility(View.VISIBLE)
                        }
                    }
                }

                val catName = courseDict.getCatName()
                val catId = courseDict.getCatId()
                // The category is switched only when the response has a non-empty id and name,
                // neither equal to "0", and at least one of them differs from the fragment's
                // current value, ignoring case.
                if (!TextUtils.isEmpty(catName) && !catName.equals(
                        "0",
                        ignoreCase = true
                    ) &&
                    !TextUtils.isEmpty(catId) && !catId.equals(
                        "0",
                        ignoreCase = true
                    ) &&
                    (!learnFragment.catName.equals(
                        catName,
                        ignoreCase = true
                    ) || !learnFragment.catId.equals(catId, ignoreCase = true))
                ) {
                    // The name always takes the server value, but the id-dependent work below runs
                    // only when the id itself changes, and that comparison is case-sensitive.
                    // Example: current id 12 and a response with id 12 and a new name updates only
                    // the name before notifying and selecting.
                    learnFragment.catName = catName
                    if (learnFragment.catId != catId) {
                        learnFragment.catId = catId
                        learnFragment.refreshBanner()
                        Integer.parseInt(learnFragment.catId!!)
                        // The payment data fetch runs only while payu_date_fetched is false.
                        if (!learnFragment.sharedPreferences!!.getBoolean(
                                "payu_date_fetched",
                                false
                            )
                        ) {
                            try {
                                if (learnFragment.firebaseAnalytics != null) {
                                    learnFragment.firebaseAnalytics!!.logEvent("payu_init_learn", null)
                                }
                                // Only a NullPointerException from the fetch is caught; other
                                // exceptions propagate out of the handler.
                                LearnFragmentNew.fetchPayUBizData(learnFragment)
                            } catch (e: NullPointerException) {
                                e.printStackTrace()
                            }
                        }
                        if (learnFragment.sharedPreferences != null && learnFragment.requireActivity() != null) {
                            learnFragment.sharedPreferences!!.edit()
                                .putString("catId", learnFragment.catId).apply()
                            // The category last stored in offlinePreferences, or empty if none was
                            // stored.
                            val previousCatId = learnFragment.offlinePreferences!!.getString(
                                "category_of_interest", ""
                            )!!
                            // A new category always overwrites category_of_interest; the same or
                            // an empty id is written only when no offline_data is cached.
                            if (TextUtils.isEmpty(learnFragment.catId) || learnFragment.catId.equals(
                                    previousCatId
                                )
                            ) {
                                if (TextUtils.isEmpty(
                                        learnFragment.offlinePreferences!!.getString(
                                            "offline_data",
                                            ""
                                        )
                                    )
                                ) {
                                    learnFragment.offlinePreferences!!.edit().putString(
                                        "category_of_interest", learnFragment.catId
                                    ).apply()
                                }
                            } else {
                                learnFragment.offlinePreferences!!.edit().putString(
                                    "category_of_interest", learnFragment.catId
                                ).apply()
                            }
                            // Any running countdown is cancelled, and the expiry banner is updated
                            // only when the profile has a bundle expiry date.
                            if (learnFragment.countDownTimer != null) {
                                learnFragment.countDownTimer!!.cancel()
                            }
                            if (learnFragment.userProfile!!.getBundleExpiryDate() != null) {
                                learnFragment.updateBundleExpiryBanner()
                            }
                        }
                    }

                    // The callback and the fragment's own selection both use the updated name, and
                    // the cached feature_list_learn and FEATURE_API_CALL_DATE entries are removed
                    // after the switch.
                    if (learnFragment.callback != null) {
                        learnFragment.callback!!.onCategorySelected(learnFragment.catName)
                    }
                    learnFragment.selectCategory(learnFragment.catName!!, true)
                    learnFragment.sharedPreferences?.edit()?.remove("feature_list_learn")?.apply()
                    learnFragment.sharedPreferences?.edit()?.remove("FEATURE_API_CALL_DATE")?.apply()
                }

                // The get-started block request is skipped while the activity is finishing. Each
                // time it runs, another observer wrapping a new BlockResponseHandler is attached
                // to startedBlockResponse for the view's lifecycle.
                if (!learnFragment.requireActivity().isFinishing) {
                    val param = CommonParams.Builder()
                    param.addParamAndBuild(
                        learnFragment.userCacheManager!!.getToken(),
                        "token"
                    )
                    param.addParamAndBuild(
                        "YOUR_API_KEY",
                        "apiKey"
                    )
                    val mParams = CommonParams(param).getMap()
                    learnFragment.viewModel.getStartedBlock(mParams)
                    learnFragment.viewModel.startedBlockResponse!!.observe(
                        learnFragment.viewLifecycleOwner,
                        com.valmerix.fragment.LearnFragmentNew.FunctionObserver(
                            BlockResponseHandler(learnFragment)
                        )
                    )
                }

                // The fragment's enrolledCourses is cleared and refilled with this response's
                // list, then saved as JSON under enrolled_course.
                val container = learnFragment.enrolledCourses
                container!!.clear()
                container.addAll(courses)
                learnFragment.sharedPreferences?.edit()?.putString(
                    "enrolled_course",
                    Gson().toJson(
                        learnFragment.enrolledCourses
                    )
                )?.apply()

                // With fewer than three enrolled courses, the add-course card is shown and its
                // button is wired to ClickListener with 1.
                if (learnFragment.enrolledCourses!!.size < 3) {
                    ((learnFragment.binding as ActivityBaseBinding).layoutCourses.addCourseLayout.addCourseCard as CardView).setVisibility(View.VISIBLE)
                    ((learnFragment.binding as ActivityBaseBinding).layoutCourses.addCourseLayout.addCourseButton as TextView).setOnClickListener(
                        ClickListener(
                            learnFragment,
                            1
                        )
                    )
                }
                // Display type 2 shows up to 12 courses before the view-more link, and any other
                // type shows 9; the link text counts the rest. Example: 15 courses give View 3
                // more with type 2 and View 6 more otherwise.
                if (learnFragment.displayType == 2) {
                    if (learnFragment.enrolledCourses!!.size <= 12) {
                        learnFragment.enrolledCourses!!.size
                        (learnFragment.binding as ActivityBaseBinding).layoutCourses.allCoursesShownView.setVisibility(View.VISIBLE)
                        (learnFragment.binding as ActivityBaseBinding).layoutCourses.viewMoreLayout.setVisibility(View.GONE)
                    } else {
                        (learnFragment.binding as ActivityBaseBinding).layoutCourses.allCoursesShownView.setVisibility(View.GONE)
                        val remaining = learnFragment.enrolledCourses!!.size - 12
                        (learnFragment.binding as ActivityBaseBinding).layoutCourses.viewMoreLayout.setVisibility(View.VISIBLE)
                        (learnFragment.binding as ActivityBaseBinding).layoutCourses.viewMoreText.setText("View $remaining more")
                    }
                } else {
                    if (learnFragment.enrolledCourses!!.size <= 9) {
                        learnFragment.enrolledCourses!!.size
                        (learnFragment.binding as ActivityBaseBinding).layoutCourses.allCoursesShownView.setVisibility(View.VISIBLE)
                        (learnFragment.binding as ActivityBaseBinding).layoutCourses.viewMoreLayout.setVisibility(View.GONE)
                    } else {
                        (learnFragment.binding as ActivityBaseBinding).layoutCourses.allCoursesShownView.setVisibility(View.GONE)
                        val remaining = learnFragment.enrolledCourses!!.size - 9
                        (learnFragment.binding as ActivityBaseBinding).layoutCourses.viewMoreLayout.setVisibility(View.VISIBLE)
                        (learnFragment.binding as ActivityBaseBinding).layoutCourses.viewMoreText.setText("View $remaining more")
                    }
                }

                // The course list is refreshed and, for non-guest users, recent courses are set up
                // before the enrolled section is shown.
                learnFragment.refreshCourseList(true)
                if (!learnFragment.userCacheManager!!.isGuestUser()) {
                    learnFragment.setUpRecentCourses()
                }
                (learnFragment.binding as ActivityBaseBinding).layoutCourses.enrolledCoursesLayout.setVisibility(View.VISIBLE)
            } else {
                // With no courses the section is hidden and the page counter decides what happens.
                // Page 1 loads enrolled courses again and moves to page 2, page 2 opens
                // JoinNewCourseActivity, and later pages do nothing.
                run {
                    (learnFragment.binding as ActivityBaseBinding).layoutCourses.enrolledCoursesLayout.setVisibility(View.GONE)
                    learnFragment.currentPageNo.toString()
                    if (learnFragment.currentPageNo == 1) {
                        learnFragment.loadEnrolledCourses()
                        learnFragment.currentPageNo++
                    } else {
                        if (learnFragment.currentPageNo == 2) {
                            val bundle = androidx.appcompat.view.menu.d.bundleOfBooleans("default_selection", "show_all_courses", false, false)
                            // Marks the launch with isFromLeaveActivity set to true.
                            bundle.putBoolean("isFromLeaveActivity", true)
                            learnFragment.startActivity(
                                Intent(learnFragment.activity, JoinNewCourseActivity::class.java)
                                    .putExtras(bundle)
                            )
                        }
                    }
                }
            }
            (learnFragment.binding as ActivityBaseBinding).loadingLayout.shimmerView.stopShimmer()
            (learnFragment.binding as ActivityBaseBinding).loadingLayout.shimmerView.setVisibility(View.GONE)
            (learnFragment.binding as ActivityBaseBinding).loadingLayout.progressView.setVisibility(View.GONE)
        } else {
            (learnFragment.binding as ActivityBaseBinding).loadingLayout.shimmerView.stopShimmer()
            (learnFragment.binding as ActivityBaseBinding).loadingLayout.shimmerView.setVisibility(View.GONE)
            (learnFragment.binding as ActivityBaseBinding).loadingLayout.progressView.setVisibility(View.GONE)

            // Non-200 statuses hide the loading views and fall back to observeEnrolledCourses.
            learnFragment.observeEnrolledCourses()
        }

        // Runs for every status once infinityBackPressed is set and the activity is alive, using
        // catId as it stands after any switch above. Each run attaches another
        // PartnerCoursesResponseHandler observer.
        if (learnFragment.infinityBackPressed && !learnFragment.requireActivity().isFinishing) {
            val param = CommonParams.Builder()
            param.addParamAndBuild(learnFragment.userCacheManager!!.getToken(), "token")
            param.addParamAndBuild("YOUR_API_KEY", "apiKey")
            param.addParamAndBuild(learnFragment.catId, "CategoryIds")
            val param1 = CommonParams(param).getMap()
            learnFragment.viewModel.getCategoriesCoursesList(param1)
            learnFragment.viewModel.categoriesCoursesListResponse.observe(
                learnFragment.viewLifecycleOwner,
                com.valmerix.fragment.LearnFragmentNew.FunctionObserver(
                    PartnerCoursesResponseHandler(learnFragment)
                )
            )
        }

        // Both counts are read after the updates above, so the category count includes any All
        // Courses entry.
        if (learnFragment.allCourses2.size > 10 && learnFragment.categoriesOfInterest!!.size > 3) {
            learnFragment.setupStillPreparingCard()
        }

        // Detaches observers registered on courseEnrolled with the fragment as owner, so further
        // values there are not delivered to them.
        learnFragment.viewModel.courseEnrolled.removeObservers(learnFragment)
    }
}
