package com.valmerix.course

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import backend.BackendServer
import com.squareup.picasso.PicassoProvider
import com.valmerix.Course.CourseActivity
import com.valmerix.Course.SubCourseActivity
import com.valmerix.ProcessReset
import com.valmerix.R
import com.valmerix.activity.SearchResultActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** A signed-in user opens a course page, sees its chapters, opens one and asks for a video on a topic. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoursePageTest : ProcessReset() {
    @Test
    fun aCoursePageListsItsChaptersOpensOneAndRaisesADemand() {
        signIn("Nisha Rao")
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseActivity::class.java).putExtra("courseId", "101")
        val activity = Robolectric.buildActivity(CourseActivity::class.java, intent).setup().get()
        settle { activity.viewModel.courseDetails.value != null }

        tap(activity, "The Constitution")
        val chapter = shadowOf(activity).nextStartedActivity
        assertEquals(SubCourseActivity::class.java.name, chapter.component!!.className)
        assertEquals("The Constitution", chapter.getStringExtra("TITLE"))
        assertEquals("101", chapter.getStringExtra("baseCourseId"))

        tap(activity, "Raise a demand")
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<RadioButton>(R.id.rbVideo)!!.performClick()
        sheet.findViewById<EditText>(R.id.etDemandTopic)!!.setText("  Emergency provisions ")
        sheet.findViewById<View>(R.id.tvDemandSubmit)!!.performClick()
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, search.component!!.className)
        assertEquals("Emergency provisions", search.getStringExtra("query"))
        assertEquals(2, search.getIntExtra("DemandType", 0))
        assertFalse(sheet.isShowing)
    }
}

fun signIn(name: String) {
    BackendServer.start()
    val signUp = CommonParams.Builder().add(name, "FullName")
        .add("u" + System.nanoTime() + "@mail.example", "Email").add("secret12", "Password").build()
    UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(RestClient.getService().signUp(signUp.toMap()).execute().body())
    // What Picasso's init provider of a device's merged manifest does.
    Robolectric.setupContentProvider(PicassoProvider::class.java)
}

/** Gives the device a network with internet, which Robolectric's default one lacks; the app loads nothing without it. */
fun online() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** Idles the main looper, frames included, until done holds (at most about three seconds). */
fun settle(done: () -> Boolean) {
    for (i in 0 until 150) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) break
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

/** Clicks the Compose node that shows text and takes clicks, as a finger on that text would. */
fun tap(activity: Activity, text: String) {
    val nodes = composeNodes(activity)
    val node = nodes.firstOrNull {
        it.config.contains(SemanticsActions.OnClick) &&
            it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == text }
    } ?: throw AssertionError("No tappable \"$text\" among " + nodes.map { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } })
    node.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

fun composeNodes(activity: Activity): List<SemanticsNode> {
    val out = ArrayList<SemanticsNode>()
    fun walk(node: SemanticsNode) { out.add(node); node.children.forEach(::walk) }
    fun find(view: View) {
        if (view is ViewRootForTest) walk(view.semanticsOwner.rootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
    }
    find(activity.window.decorView)
    return out
}
