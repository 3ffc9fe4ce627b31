/*
 * Shows the flash cards of one content page by page and reports the time spent on the screen.
 * onCreate resolves the content and course ids and observes the view model's slide number and
 * content response. loadContentDetails then requests the cards. Each response replaces the adapter
 * and resets the slide number to 0, and each page swipe updates the number. The interval from
 * onResume to onStop is sent with the ids through saveTimeSpentCoroutine.
 */
package com.valmerix.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.callback.FlashCardClickCallback
import com.valmerix.databinding.FlashCardActivityBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.FlashCardViewModel

/**
 * Flash cards of one content ("content_ID", in "courseId"): the slides page by page with a counter
 * and progress; the time spent is saved when the screen stops.
 */
class FlashCardActivityNew : Hilt_FlashCardActivityNew<FlashCardViewModel, FlashCardActivityBinding>(),
    FlashCardClickCallback {
    val TAG = "FlashCardActivityNew"
    lateinit var viewModel: FlashCardViewModel
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var userCacheManager: UserCacheManager
    var sharedPreferences: SharedPreferences? = null
    var courseId: String = ""
    var contentId: String = ""
    var timeSpentParams: String = ""
    var adapter: FlashCardAdapter? = null
    /**
     * A value of 0 means no span is waiting to be reported; onResume starts a span and onStop ends
     * it.
     */
    private var resumedAt = 0L

    override fun inflateBinding() = FlashCardActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        userCacheManager = UserCacheManager(this)
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Without a content (the drawer's start), the cards of the chapter opened last.
        contentId = intent.getStringExtra("content_ID") ?: sharedPreferences!!.getString("latestViewedChapterId", "")!!
        // A missing course id is sent as an empty string.
        courseId = intent.getStringExtra("courseId") ?: ""
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[FlashCardViewModel::class.java]
        val slideCount = SlideCountUpdater(this)
        viewModel.slideNumber.observe(this, Observer { slideCount.invoke(it) })
        viewModel.contentResponse.observe(this, Observer { response ->
            val slides = response.body()?.flashCardSlides ?: emptyList()
            viewModel.flashCardSlides = slides
            if (slides.isEmpty()) android.widget.Toast.makeText(this, com.valmerix.R.string.nothing_here_yet, android.widget.Toast.LENGTH_LONG).show()
            // The maximum is the last slide index, so the bar is full on the last slide. For
            // example, 10 slides give a maximum of 9, and position 9 fills the bar. With zero or
            // one slide the maximum stays at 1.
            binding.progressBar.max = maxOf(slides.size - 1, 1)
            val cards = FlashCardAdapter(this, contentId, slides, this)
            cards.listener = FlashCardActivityListener(this)
            adapter = cards
            binding.viewPager.adapter = cards
            // Each new response restarts the counter at the first slide.
            viewModel.slideNumber.value = 0
        })
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.slideNumber.value = position
            }
        })
        binding.ivClose.setOnClickListener {
            firebaseAnalytics.logEvent("FlashCard_close_click", null)
            finish()
        }
        loadContentDetails()
    }

    fun loadContentDetails() {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(contentId, "contentId")
        builder.add(courseId, "courseId")
        viewModel.loadContent(HashMap<String, String?>(CommonParams(builder).map))
    }

    override fun onResume() {
        super.onResume()
        // elapsedRealtime is monotonic, so changes to the wall clock cannot make the span
        // negative.
        resumedAt = SystemClock.elapsedRealtime()
    }

    override fun onStop() {
        super.onStop()
        // A stop with no resume since the last report sends nothing.
        if (resumedAt == 0L) return
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(contentId, "contentId")
        builder.add(courseId, "courseId")
        // The span is in milliseconds. For example, a resume at 5000 and a stop at 65000 send
        // "60000".
        builder.add((SystemClock.elapsedRealtime() - resumedAt).toString(), "timeSpent")
        // The reset comes before sending, so a repeated onStop without a new resume cannot report
        // the same span twice.
        resumedAt = 0L
        saveTimeSpentCoroutine(this, CommonParams(builder))
    }
}
