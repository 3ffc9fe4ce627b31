package com.valmerix.course

import android.net.ConnectivityManager
import android.os.Looper
import com.valmerix.Journey
import com.valmerix.ProcessReset
import com.valmerix.R
import com.google.android.material.tabs.TabLayout
import com.valmerix.Course.SubCourseActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.RecommendedCourseActivity
import com.valmerix.activity.SearchActivity
import com.valmerix.fragment.ExploreCourseFragment
import com.valmerix.fragment.RecommendedCourseFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import com.valmerix.databinding.ContentHomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** From the home screen's arrow the courses screen opens on the exam the user follows and has an explore tab (the exam's courses to join: CategoryCourseActivityTest); a course tapped there opens. */
@RunWith(RobolectricTestRunner::class)
class RecommendedCoursesTest : ProcessReset() {
    @Test
    fun theCoursesScreenOpensOnTheUsersExamWithAnExploreTab() {
        val home = Journey.home("Vikram Sen")
        // He left Modern History earlier: it is among the courses recommended to him.
        RestClient.getApiService().removeEnrolledCourse(CommonParams.Builder().add(UserCacheManager(home).getToken(), "token")
            .add("102", "CourseId").build().getMap()).execute()
        (home.binding.reminderMessageText as ContentHomeBinding).llUser.performClick()
        val activity = Journey.follow(home) as RecommendedCourseActivity
        Journey.settle()

        val tabs = activity.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals("Civil Services Courses", tabs.getTabAt(0)!!.text.toString())
        assertEquals("Explore courses", tabs.getTabAt(1)!!.text.toString())
        assertNotNull(activity.findViewById<android.view.View>(R.id.cvInfinityBanner))

        val courses = (activity.pagerAdapter.getFragment(0) as RecommendedCourseFragment).binding.rvCategoryCourses
        Journey.idle { (courses.adapter?.itemCount ?: 0) > 0 }
        courses.measure(0, 0)
        courses.layout(0, 0, 1080, 4000)
        courses.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val course = Journey.follow(activity) as SubCourseActivity
        assertEquals("102", course.intent.getStringExtra("courseId"))
        assertEquals("one tap opens the course once", listOf(SubCourseActivity::class.java.name),
            (listOf(course.intent) + generateSequence { shadowOf(activity).nextStartedActivity }).mapNotNull { it.component?.className })
    }

    @Test
    fun anExamWithNothingLeftToRecommendListsNoneOfTheFirstExamsCourses() {
        val fragment = coursesOfTwoExams("Meera Das")
        val courses = fragment.binding.rvCategoryCourses
        courses.measure(0, 0)
        courses.layout(0, 0, 1080, 4000)
        val chips = fragment.binding.rvCourseCategories
        chips.measure(0, 0)
        chips.layout(0, 0, 1080, 200)
        chips.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The screen is drawn before Banking's reply comes, and its next frame after it.
        courses.measure(0, 0)
        courses.layout(0, 0, 1080, 4000)
        Journey.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Every Banking course is joined: no row is left, and none of Civil Services' to tap.
        for (i in 0 until courses.childCount) courses.getChildAt(i).performClick()
        assertEquals(0, courses.childCount)
    }

    @Test
    fun offlineAnotherExamShowsNoneOfTheFirstExamsCourses() {
        val fragment = coursesOfTwoExams("Kiran Shah")
        val courses = fragment.binding.rvCategoryCourses
        // Offline, he picks Banking: Civil Services' courses are not listed under it.
        val cm = fragment.requireContext().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val chips = fragment.binding.rvCourseCategories
        chips.measure(0, 0)
        chips.layout(0, 0, 1080, 200)
        chips.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Journey.settle()
        assertEquals(0, courses.adapter!!.itemCount)
    }

    @Test
    fun theExploreTabsSearchIconOpensSearch() {
        val home = Journey.home("Asha Nair")
        (home.binding.reminderMessageText as ContentHomeBinding).llUser.performClick()
        val activity = Journey.follow(home) as RecommendedCourseActivity
        Journey.settle()
        activity.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(1)!!.select()
        Journey.settle()
        // The permission prompt asked for on the way here is not what the tap opens.
        generateSequence { shadowOf(activity).nextStartedActivity }.count()
        (activity.pagerAdapter.getFragment(1) as ExploreCourseFragment).binding.ivSearch.performClick()
        assertEquals(SearchActivity::class.java, Journey.follow(activity).javaClass)
    }

    /** A user who follows Banking too, whose one course is joined, and left Modern History earlier, on the courses screen with Civil Services' list shown. */
    private fun coursesOfTwoExams(name: String): RecommendedCourseFragment {
        val user = Journey.signedIn(name)
        RestClient.getApiService().enrollCategoryCourses(CommonParams.Builder().add(user.token, "token").add("2", "catId")
            .build().getMap()).blockingFirst()
        RestClient.getApiService().removeEnrolledCourse(CommonParams.Builder().add(user.token, "token")
            .add("102", "CourseId").build().getMap()).execute()
        val home = Journey.launch() as HomeActivity
        Journey.settle()
        (home.binding.reminderMessageText as ContentHomeBinding).llUser.performClick()
        val activity = Journey.follow(home) as RecommendedCourseActivity
        Journey.settle()
        val fragment = activity.pagerAdapter.getFragment(0) as RecommendedCourseFragment
        Journey.idle { (fragment.binding.rvCategoryCourses.adapter?.itemCount ?: 0) > 0 }
        return fragment
    }
}
