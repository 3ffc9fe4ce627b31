/*
 * Shows one course's documents, videos or unattempted tests, picked by the TYPE intent extra.
 * onCreate binds the views by hand, reads the intent extras and starts one of three loaders.
 * loadAllDocs and loadAllVideos append server chapters to chapterList and may insert copies of a
 * chapter into it. They then either build a ChapterVideoAdapter over that same list or notify the
 * existing adapter of the new range, which lastInsertedIndex tracks. The All and Free tabs reset
 * chapterList, adapter, lastChapterId and lastInsertedIndex together before reloading. Every
 * request's Disposable goes into one CompositeDisposable, which onDestroy clears.
 */
package com.valmerix.activity

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.valmerix.R
import com.valmerix.adapter.ChapterMenuAdapter
import com.valmerix.adapter.ChapterVideoAdapter
import com.valmerix.databinding.ActivityHeaderSingleViewBinding
import com.valmerix.databinding.ChaptersBinding
import com.valmerix.databinding.NoDataViewBinding
import com.valmerix.databinding.ToolbarBinding
import com.valmerix.datamodels.ChapterItem
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.TestListResponse
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import java.util.Objects
import java.util.concurrent.TimeoutException

class HeaderSingleViewActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * Passed unchanged as the last argument of every ChapterVideoAdapter built here; nothing in
     * this class assigns it.
     */
    var isPremiumContent = false
    lateinit var binding: ActivityHeaderSingleViewBinding
    var userCacheManager: UserCacheManager? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Set back to false by each response in loadAllDocs and loadAllVideos; this class never sets
     * it to true.
     */
    var isLoading = false
    /**
     * The adapter keeps this exact list instance, so new rows appear by adding to it and then
     * notifying. Whoever replaces the list must also set adapter to null, so the next response
     * builds an adapter over the new list.
     */
    lateinit var chapterList: ArrayList<ChapterItem>
    /**
     * Copied from every docs or videos response, but it reaches the adapter only when the adapter
     * is first constructed.
     */
    var currentBundleId = 0
    var hasActiveSubscription = false
    var adapter: ChapterVideoAdapter? = null
    /**
     * Handed to ChapterMenuAdapter and used to scroll the chapter popup; nothing in this class
     * changes it.
     */
    var selectedChapterIndex = 0 // Track the selected chapter index
    /**
     * Emptied at the start of loadUnattemptedTests; its size decides the chapter popup's height
     * and bounds its initial scroll.
     */
    var chapterTestsMap: HashMap<String, ArrayList<Test>> = HashMap()
    private val disposables = CompositeDisposable()
    lateinit var testList: ArrayList<Test>
    lateinit var popupDialog: AlertDialog
    /**
     * Paging cursor sent as lastchapterid. While it is "0", a response also hides the shimmer and
     * reveals the list. The tab handlers put it back to "0".
     */
    var lastChapterId = "0"
    /**
     * Mirrors the isLoadMore flag of the most recent docs or videos response.
     */
    var isLoadMore = true
    var courseId = ""
    private val sourceScreen = ""
    private val sourceTag = ""
    var contentType = ""
    /**
     * Emptied together with chapterTestsMap before each tests request and shared with
     * ChapterMenuAdapter.
     */
    val testIds = ArrayList<String>()
    private val layoutManager = LinearLayoutManager(this)
    /**
     * Index of the last chapterList row the adapter already knows about. After each handled
     * response it becomes size - 1, and the next range notification starts one past it.
     */
    var lastInsertedIndex = 0
    /**
     * Shared by the docs and videos paths. Nothing in this class sets it back to true, so the
     * index-6 insert happens at most once per activity instance.
     */
    var sixthInsertPending = true
    /**
     * Like the videos flag below, it is cleared only once the near-top insert has actually been
     * made, and it is never reset here.
     */
    var firstInsertPendingDocs = true
    var firstInsertPendingVideos = true
    /**
     * The binding must be assigned before setContentView and before any loader runs, because the
     * loaders' observers read binding and chapterList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.prepareActivity(this)
        // Inflated without a parent; the same root view is both wrapped by the binding and passed
        // to setContentView.
        val view = layoutInflater.inflate(R.layout.activity_header_single_view, null, false)
        // Bind the layout's views; the first id that is missing gets reported
        var missingId = R.id.nodataView
        val inflatedBinding = run {
            val nodataView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            val noDataBinding = NoDataViewBinding.bind(nodataView)
            missingId = R.id.progressBArr
            val progressBArr = ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: return@run null
            missingId = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: return@run null
            missingId = R.id.rvContent
            val rvContent = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run null
            missingId = R.id.scrollView
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: return@run null
            missingId = R.id.shimmerLayout
            val shimmerLayout =
                ViewBindings.findChildViewById<ShimmerFrameLayout>(view, missingId) ?: return@run null
            missingId = R.id.subText
            val subText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.tabs
            val tabs = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            val toolbarBinding = ToolbarBinding.bind(toolbar)
            missingId = R.id.tvAll
            val tvAll = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.tvChapterMenu
            val tvChapterMenu = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.tvFree
            val tvFree = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            // The root is cast to ConstraintLayout, so a layout whose root is another type fails
            // here with ClassCastException.
            ActivityHeaderSingleViewBinding(
                view as ConstraintLayout,
                noDataBinding,
                progressBArr,
                progressBar,
                rvContent,
                scrollView,
                shimmerLayout,
                subText,
                tabs,
                toolbarBinding,
                tvAll,
                tvChapterMenu,
                tvFree
            )
        }
        // Inside the run block each failed lookup returns null before missingId moves on, so at
        // this point missingId names exactly the view that was not found.
        if (inflatedBinding == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        binding = inflatedBinding
        setContentView(view)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        userCacheManager = UserCacheManager(this)
        chapterList = ArrayList()
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.backButton.setOnClickListener {
            // Routing through the dispatcher lets any registered back callbacks run before the
            // default finish.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.toolbar.titleText.setText(intent.getStringExtra("SubTitle"))
        binding.subText.setText(intent.getStringExtra("Title"))
        // The courseID extra is required: the !! throws if it is absent. The TYPE extra read below
        // has the same rule.
        courseId = intent.getStringExtra("courseID")!!
        // When the extra is absent, hasActiveSubscription keeps its default of false, which counts
        // priced items as locked in the tab-visibility loops.
        if (intent.hasExtra("isActiveSubscriptionOfCourseID")) hasActiveSubscription =
            intent.getBooleanExtra("isActiveSubscriptionOfCourseID", false)
        val scrollListener = RecyclerScrollListener(this)
        binding.rvContent.addOnScrollListener(scrollListener)

        binding.rvContent.setLayoutManager(layoutManager)
        binding.rvContent.setHasFixedSize(false)
        // The shimmer stays up and the list stays hidden until the first page arrives or
        // toggleEmptyState(true) runs.
        binding.shimmerLayout.startShimmer()
        binding.shimmerLayout.setVisibility(View.VISIBLE)
        binding.rvContent.setVisibility(View.GONE)
        contentType = intent.getStringExtra("TYPE")!!
        // The type is compared without regard to case, so "doc" and "Video" also match. Any other
        // value, including a test type, takes the last branch.
        if (contentType.equals("DOC", ignoreCase = true)) {
            loadAllDocs(courseId)
            binding.tvAll.text = "All Docs"
            binding.tvFree.text = "Free Docs"
        } else if (contentType.equals("VIDEO", ignoreCase = true)) {
            loadAllVideos(courseId)
            binding.tvAll.text = "All Videos"
            binding.tvFree.text = "Free Videos"
        } else {
            chapterTestsMap = HashMap<String, ArrayList<Test>>()
            // testList is lateinit and is set only in this branch, so the DOC and VIDEO paths must
            // not read it.
            testList = ArrayList<Test>()
            loadUnattemptedTests(courseId)
        }
        binding.tvChapterMenu.setOnClickListener { showPopupWindow(it) }
        // Hidden by default. The loaders show it only for unsubscribed users whose first chapter
        // has an item that is free or unlocked.
        binding.tabs.setVisibility(View.GONE)
        binding.tvAll.isSelected = true
        // For unsubscribed users the Title extra replaces the SubTitle in the toolbar, and the
        // separate subtitle line is hidden.
        if (!userCacheManager!!.isSubscribed()) {
            binding.subText.setVisibility(View.GONE)
            binding.toolbar.titleText.setText(intent.getStringExtra("Title"))
        }
        // Both tab handlers clear the same paging state. Nulling adapter makes the next onNext
        // build a fresh adapter over the new list instead of notifying one that still holds the
        // old list. Any exception thrown while starting the reload is swallowed.
        binding.tvFree.setOnClickListener {
            binding.tvFree.isSelected = true
            binding.tvAll.isSelected = false
            lastChapterId = "0"
            try {
                binding.rvContent.setVisibility(View.GONE)
                // Reset with the list so the first range notification after the reload starts from
                // row 1 of the new adapter.
                lastInsertedIndex=0
                chapterList = ArrayList<ChapterItem>()
                adapter = null
                if (contentType.equals("DOC", ignoreCase = true)) {
                    loadAllDocs(courseId)
                } else {
                    loadAllVideos(courseId)
                }
            } catch (_: Exception) {
            }
        }
        binding.tvAll.setOnClickListener {
            binding.tvFree.isSelected = false
            binding.tvAll.isSelected = true
            lastChapterId = "0"
            try {
                chapterList = ArrayList<ChapterItem>()
                adapter = null
                lastInsertedIndex=0
                binding.rvContent.setVisibility(View.GONE)
                if (contentType.equals("DOC", ignoreCase = true)) {
                    loadAllDocs(courseId)
                } else {
                    loadAllVideos(courseId)
                }
            } catch (_: Exception) {
            }
        }
    }

    override fun onDestroy() {
        // Clearing cancels in-flight requests, so their observers no longer touch views of a
        // destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Builds a modal chapter list over chapterTestsMap near the bottom of the screen. Its size
     * drives the list height, and it scrolls to the selected chapter after showing.
     */
    fun showPopupWindow(anchor: View) {
        firebaseAnalytics?.logEvent("LearnScr_headerTestScr_chapters_click", null)
        val builder = AlertDialog.Builder(this)
        val popupBinding = ChaptersBinding.inflate(LayoutInflater.from(this))
        val contentView = popupBinding.childView as RecyclerView
        builder.setView(popupBinding.root)

        val adapter = ChapterMenuAdapter(
            chapterTestsMap,
            testIds,
            this,
            selectedChapterIndex,
            MultiCallbackListener(this, 1)
        )

        val layoutManager = LinearLayoutManager(this)
        contentView.layoutManager = layoutManager
        // Stable ids must be turned on before the adapter is attached; RecyclerView rejects the
        // change once observers are registered.
        adapter.setHasStableIds(true)
        contentView.adapter = adapter
        contentView.setHasFixedSize(true)


        popupDialog = builder.create()
        val window = popupDialog.window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        // With BOTTOM gravity, y lifts the dialog up from the bottom edge. For example, a pivotY
        // of 20 gives an offset of 160 px.
        layoutParams.y = (anchor.pivotY + 140).toInt()
        val params = contentView.layoutParams
        // Height rule: more than 10 chapters gives a fixed 1000 px, fewer than 5 wraps the
        // content, and 5 to 10 gives 600 px. With 7 chapters the list is 600 px tall.
        if (chapterTestsMap.size > 10) {
            params.height = 1000
        } else if (chapterTestsMap.size < 5) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            params.height = 600
        }
        contentView.layoutParams = params
        popupDialog.setOnDismissListener(DocumentDismissListener(this, 1))
        adapter.notifyDataSetChanged()
        popupDialog.show()
        // A transparent background inset by 70 px on every side leaves a see-through margin around
        // the content, and a 0.25 dim keeps the screen behind it mostly visible.
        if (popupDialog.window != null) {
            val inset = 70
            val backgroundDrawable = ColorDrawable(Color.TRANSPARENT)
            val insetDrawable = InsetDrawable(backgroundDrawable, inset)
            popupDialog.window!!.setBackgroundDrawable(insetDrawable)
            popupDialog.window!!.setDimAmount(0.25f)
        }

        // Scrolling happens only when the index lies inside the map, so a stale index from a
        // larger earlier map is ignored.
        if (selectedChapterIndex < chapterTestsMap.size) {
            contentView.scrollToPosition(selectedChapterIndex)
        }
    }

    /**
     * Empties the chapter map and test ids first, so the popup never mixes entries from an earlier
     * response. It then logs the call and hands the response to UnattemptedTestsObserver on the
     * main thread. The disposable is added in doOnSubscribe so onDestroy can cancel the request.
     */
    fun loadUnattemptedTests(courseId: String) {
        chapterTestsMap!!.clear()
        testIds!!.clear()
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager!!.getToken(), "token")
        builder.add(courseId, "courseId")
        val params = CommonParams(builder)
        Objects.toString(params.getMap())
        val bundle = Bundle()
        bundle.putString("apiname", "getUnAttemptedTestWithCourseId")
        bundle.putString("userid", "" + userCacheManager!!.getUserId())
        firebaseAnalytics!!.logEvent("UnAttemptedTestFragment", bundle)
        RestClient.getApiService().getUnAttemptedTestWithCourseId(params.getMap())
            .doOnError(
                com.paytm.pgsdk.l(this, 2)
            )
            .onErrorResumeNext { e -> TimeoutErrorMapper.apply(e) as Observable<TestListResponse> }
            .subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .subscribe(UnattemptedTestsObserver(this, courseId))
    }


    /**
     * Requests one page of document chapters from lastChapterId onward and merges it into
     * chapterList on the main thread. A failure or an empty result shows the no-data view only if
     * nothing has been loaded so far.
     */
    fun loadAllDocs(courseId: String) {
        toggleEmptyState(false)
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager!!.getToken(), "token")
        builder.add(courseId, "courseId")
        builder.add(lastChapterId, "lastchapterid")
        val params = CommonParams(builder)
        RestClient.getApiService().getCourseAllDoc(params.getMap())
            .doOnError {
                firebaseAnalytics!!.logEvent("Er_alldocs", null)
            }.onErrorResumeNext(ChapterErrorMapper)
            .subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CommonResponse> {
                // Existing rows survive a failed later page; the empty view appears only when no
                // chapter was ever loaded.
                override fun onError(e: Throwable) {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.setVisibility(View.GONE)
                    if (chapterList!!.size == 0) {
                        toggleEmptyState(true)
                    }
                }

                override fun onComplete() {
                    if (chapterList!!.size == 0) {
                        toggleEmptyState(true)
                    }
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.setVisibility(View.GONE)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                // The order matters here. Chapters are added and copies inserted first, then the
                // paging state is updated, and only then is the adapter created or notified. The
                // notified range is measured from the final list size.
                override fun onNext(response: CommonResponse) {
                    isLoading = false
                    binding.progressBArr.setVisibility(View.GONE)
                    chapterList!!.addAll(response.chapterList)

                    // Once, insert a copy of the response's first chapter near the top of the list
                    if (chapterList!!.size > 0 && firstInsertPendingDocs && chapterList!!.get(0)
                            .getContentList().size > 0 && !chapterList!!.get(0)
                            .getContentList().get(0).isPurchased() && response.chapterList.size > 0
                    ) {
                        // Made only when the response's isLoadMore is false, and the condition
                        // tests the whole list's first chapter. For example, with two chapters the
                        // copy is appended as the third. With [A,B,C] and response [A,B,C], it
                        // becomes [A,B,A,C].
                        if (chapterList!!.size == 1 || chapterList!!.size == 2) {
                            if (!response.isLoadMore!!) {
                                chapterList!!.add(response.chapterList[0])
                                firstInsertPendingDocs = false
                            }
                        } else {
                            if (!response.isLoadMore!!) {
                                chapterList!!.add(2, response.chapterList[0])
                                firstInsertPendingDocs = false
                            }
                        }
                    }

                    // Once, insert a copy of the response's first chapter at index 6
                    if (chapterList!!.size > 6 && sixthInsertPending && chapterList!!.get(0)
                            .getContentList().size > 0 && !chapterList!!.get(0)
                            .getContentList().get(0).isPurchased()
                    ) {
                        sixthInsertPending = false
                        chapterList!!.add(6, response.chapterList[0])
                    }
                    currentBundleId = response.currentBundleId.toInt()
                    isLoadMore = response.isLoadMore!!
                    // Only the first page reveals the list; later pages just extend it.
                    if (lastChapterId.equals("0", ignoreCase = true)) {
                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.setVisibility(View.GONE)
                        binding.rvContent.setVisibility(View.VISIBLE)
                    }
                     // The inserted range starts just after the last index already handed over and
                     // runs to the new last index. For example, with lastInsertedIndex 9 and 5 new
                     // chapters, it starts at 10 and counts 5.
                     if (adapter != null) {
                         adapter!!.notifyItemRangeInserted(lastInsertedIndex + 1, chapterList!!.size - 1 - lastInsertedIndex)
                         lastInsertedIndex = chapterList!!.size - 1
                         binding.progressBar.setVisibility(View.GONE)
                     } else if (chapterList!!.size > 0 && chapterList!!.get(0).getContentList() != null && chapterList!!.get(0)
                            .getContentList().size > 0
                    ) {
                        // The docs path passes true as the second argument, where loadAllVideos
                        // passes false.
                        adapter = ChapterVideoAdapter(
                            firebaseAnalytics,
                            true,
                            this@HeaderSingleViewActivity,
                            chapterList!!,
                            this@HeaderSingleViewActivity.courseId,
                            currentBundleId,
                            sourceScreen,
                            sourceTag,
                            chapterList!!.get(0)
                                .getContentList().get(0).isPurchased(), isPremiumContent
                        )
                        // Priced items are skipped while there is no active subscription. The
                        // first other item shows the tabs for unsubscribed users and ends the
                        // loop. With prices "50" then "0" and no subscription, the second item
                        // reveals the tabs; if every item is priced, the tabs stay hidden.
                        for (content in chapterList!!.get(0).getContentList()) {
                            if (!TextUtils.isEmpty(content.price) && content.price
                                    .toDouble() > 0 && !hasActiveSubscription
                            ) continue
                            if (!userCacheManager!!.isSubscribed()) {
                                binding.tabs.setVisibility(View.VISIBLE)
                            }
                            break
                        }
                        binding.rvContent.setAdapter(adapter)
                        lastInsertedIndex = chapterList!!.size - 1
                    }
                }
            })
    }

    /**
     * Same flow as loadAllDocs, with these differences. Empty pages are ignored, and the first
     * chapter's content is read without a size check. Any exception inside onNext is caught, and
     * onError does not touch the shimmer.
     */
    fun loadAllVideos(courseId: String) {
        toggleEmptyState(false)
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager!!.getToken(), "token")
        builder.add(courseId, "courseId")
        builder.add(lastChapterId, "lastchapterid")
        val params = CommonParams(builder)
        params.toString()
        RestClient.getApiService().getCourseAllVideos(params.getMap())
            .doOnError {
                firebaseAnalytics!!.logEvent("Er_allvid", null)
            }.onErrorResumeNext(VideoErrorMapper)
            .subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CommonResponse> {
                // toggleEmptyState(true) itself stops and hides the shimmer, so it disappears only
                // when nothing was ever loaded.
                override fun onError(e: Throwable) {
                    if (chapterList!!.size == 0) {
                        toggleEmptyState(true)
                    }
                }

                override fun onComplete() {
                    if (chapterList!!.size == 0) {
                        toggleEmptyState(true)
                    }
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.setVisibility(View.GONE)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(response: CommonResponse) {
                    isLoading = false
                    try {
                        // An empty page changes nothing, so isLoadMore, the paging state and
                        // lastInsertedIndex keep their previous values.
                        if (response.chapterList.size > 0) {
                            chapterList!!.addAll(response.chapterList)

                            // Once, insert a copy of the response's first chapter near the top of the list
                            if (chapterList!!.size > 0 && firstInsertPendingVideos && !chapterList!!.get(
                                    0
                                )
                                    .getContentList().get(0).isPurchased() && response.chapterList.size > 0
                            ) {
                                if (chapterList!!.size == 1 || chapterList!!.size == 2) {
                                    if (!response.isLoadMore!!) {
                                        chapterList!!.add(response.chapterList[0])
                                        firstInsertPendingVideos = false
                                    }
                                } else {
                                    if (!response.isLoadMore!!) {
                                        chapterList!!.add(2, response.chapterList[0])
                                        firstInsertPendingVideos = false
                                    }
                                }
                            }

                            // Once, insert a copy of the response's first chapter at index 6
                            if (chapterList!!.size > 6 && sixthInsertPending && !chapterList!!.get(
                                    0
                                )
                                    .getContentList().get(0).isPurchased()
                            ) {
                                sixthInsertPending = false
                                chapterList!!.add(6, response.chapterList[0])
                            }
                            currentBundleId = response.currentBundleId.toInt()
                            isLoadMore = response.isLoadMore!!
                            binding.progressBArr.setVisibility(View.GONE)
                            if (lastChapterId.equals("0", ignoreCase = true)) {
                                binding.shimmerLayout.stopShimmer()
                                binding.shimmerLayout.setVisibility(View.GONE)
                                binding.rvContent.setVisibility(View.VISIBLE)
                            }
                             if (adapter == null) {
                                adapter = ChapterVideoAdapter(
                                    firebaseAnalytics,
                                    false,
                                    this@HeaderSingleViewActivity,
                                    chapterList,
                                    this@HeaderSingleViewActivity.courseId,
                                    currentBundleId,
                                    sourceScreen,
                                    sourceTag,
                                    chapterList!!.get(0)
                                        .getContentList().get(0).isPurchased(), isPremiumContent
                                )
                                // Unlike the docs path, the adapter is attached before the
                                // tab-visibility loop runs. The loop uses the same priced-item
                                // rule.
                                binding.rvContent.setAdapter(adapter)
                                for (content in chapterList!!.get(0).getContentList()) {
                                    if (!TextUtils.isEmpty(content.price) && content.price
                                            .toDouble() > 0 && !hasActiveSubscription
                                    ) continue
                                    if (!userCacheManager!!.isSubscribed()) {
                                        binding.tabs.setVisibility(View.VISIBLE)
                                    }
                                    break
                                }
                                lastInsertedIndex = chapterList!!.size - 1
                            } else {
                                 // Same range arithmetic as the docs path: start one past
                                 // lastInsertedIndex and cover up to the new last row.
                                 adapter!!.notifyItemRangeInserted(lastInsertedIndex + 1, chapterList!!.size - 1 - lastInsertedIndex)
                                lastInsertedIndex = chapterList!!.size - 1
                                binding.progressBar.setVisibility(View.GONE)
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception in this handler hides the load-more bar. If no adapter
                        // exists yet, it also shows the no-data view.
                        e.printStackTrace()
                        binding.progressBArr.setVisibility(View.GONE)
                        if (adapter == null) {
                            toggleEmptyState(true)
                        }
                    }
                }
            })
    }

    /**
     * A TimeoutException takes its own branch with a fixed message. Any other throwable is
     * re-emitted unchanged via Observable.error. Either way the subscriber sees onError.
     */
    object ChapterErrorMapper : Function<Throwable, Observable<out CommonResponse>> {
        override fun apply(throwable: Throwable): Observable<out CommonResponse> {
            return if (throwable is TimeoutException) {
                android.support.v4.media.a.errorObservable("API request timed out") as Observable<out CommonResponse>
            } else {
                Observable.error(throwable)
            }
        }
    }
    /**
     * Same logic as ChapterErrorMapper, used by the videos request.
     */
    object VideoErrorMapper : Function<Throwable, Observable<out CommonResponse>> {
        override fun apply(throwable: Throwable): Observable<out CommonResponse> {
            return if (throwable is TimeoutException) {
                android.support.v4.media.a.errorObservable("API request timed out") as Observable<out CommonResponse>
            } else {
                Observable.error(throwable)
            }
        }
    }

    /**
     * true hides the shimmer and the list, then shows the no-data view with a folder icon and a
     * type-specific title. false only shows the list and hides the no-data view, leaving the
     * shimmer as it is.
     */
    fun toggleEmptyState(all: Boolean) {
        if (all) {
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.setVisibility(View.GONE)
            binding.rvContent.setVisibility(View.GONE)
            binding.nodataView.root.setVisibility(View.VISIBLE)
            binding.nodataView.ivNoData.setImageResource(R.drawable.ic_folder)
            // Matches contentType without regard to case. "video" selects no_videos_found, and any
            // other non-DOC type, such as a tests screen, falls to no_test_found.
            if (contentType.equals("DOC", ignoreCase = true)) {
                binding.nodataView.tvNoDataTitle.text = getString(R.string.no_documents_found)
            } else if (contentType.equals("VIDEO", ignoreCase = true)) {
                binding.nodataView.tvNoDataTitle.text = getString(R.string.no_videos_found)
            } else {
                binding.nodataView.tvNoDataTitle.text = getString(R.string.no_test_found)
            }
            binding.nodataView.tvNoDataSubtitle.visibility = View.GONE
        } else {
            binding.rvContent.setVisibility(View.VISIBLE)
            binding.nodataView.root.setVisibility(View.GONE)
        }
    }
}
