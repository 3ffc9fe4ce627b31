package com.valmerix.course

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.valmerix.Course.CourseViewModelFactory
import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.ResultListener
import com.valmerix.Course.applyFilterInternal
import com.valmerix.Course.fragments.AllContentFragment
import com.valmerix.ProcessReset
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A chapter loads from the stand-in into its tabs: all items, documents, videos and tests; the All tab shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChapterTabsTest : ProcessReset() {
    @Test
    fun aChapterFillsItsTabs() {
        BackendServer.start()
        val signUp = CommonParams.Builder().add("Arjun Das", "FullName")
            .add("arjun" + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build()
        val token = RestClient.getService().signUp(signUp.toMap()).execute().body()!!.getToken()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity, CourseViewModelFactory(activity.defaultViewModelProviderFactory))[CourseViewModeln::class.java]
        viewModel.currentCourseId = "1001"
        val params = CommonParams.Builder().add(token, "token").add("1001", "courseId").build()
        // The load posts to the main thread, which the test thread is: it runs elsewhere while this idles.
        val load = Thread { runBlocking { applyFilterInternal(viewModel, params.map) } }
        load.start()
        while (load.isAlive || viewModel.testFilteredList.value!!.isEmpty() || viewModel.filterString.value == null) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(4, viewModel.listFlow.value.size)
        assertEquals("Preamble notes", viewModel.filteredContentList.value!![0].getTitle())
        assertEquals("Making of the Constitution", viewModel.videoList.value[0].getTitle())
        assertEquals("Constitution basics", viewModel.testFilteredList.value!![0].getTitle())
        assertEquals("adtv".toSet(), viewModel.filterString.value!!.toSet())

        viewModel.clickCallbackSub = object : ResultListener {
            override fun onRangeChanged(position: Int, count: Int) {}
            override fun onResult(resultCode: Int, errorBody: String) {}
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AllContentFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
