/*
 * Builds the Learn tab. onCreate reads the stored category id, category name and preferred view,
 * and onViewCreated attaches one adapter per list and then starts every network load at once. Each
 * adapter reads a list field of the fragment directly, and ChecklistAdapter re-reads its field
 * through a lambda on every bind. So each loader only clears and refills its list and then
 * notifies the matching adapter. Every request starts from tokenParams, so userCacheManager must
 * be set in onCreate before any load runs. Some callbacks check isAdded before touching binding or
 * the activity, and the larger responses go to handler objects built with the fragment itself.
 */
package com.valmerix.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.valmerix.R
import com.valmerix.callback.ActivityCallback
import com.valmerix.databinding.ActivityBaseBinding
import com.valmerix.databinding.HomeBinding
import com.valmerix.datamodels.Banner
import com.valmerix.datamodels.BlockItem
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.CourseDetailsViewModel
import com.valmerix.viewmodels.DiscussTabViewModel
import com.valmerix.viewmodels.LearnViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The Learn tab of the home screen: enrolled courses by category, the get-started checklist,
 * banners, partner courses and the streak. The response handlers in this package fill it.
 */
open class LearnFragmentNew : Fragment() {
    /**
     * Assigned in onCreateView as a HomeBinding over the inflated root and null before that; the
     * callbacks that use it with !! rely on the view still existing when they run.
     */
    @JvmField var binding: ActivityBaseBinding? = null
    var sharedPreferences: SharedPreferences? = null
    var offlinePreferences: SharedPreferences? = null
    var cachePreferences: SharedPreferences? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var appEventsLogger: AppEventsLogger? = null
    var userCacheManager: UserCacheManager? = null
    var userProfile: UserProfile? = null
    var mContext: Context? = null
    /**
     * Set only when the host context implements ActivityCallback; with any other host,
     * selectCategory has nobody to report the chosen category to.
     */
    var callback: ActivityCallback? = null
    lateinit var viewModel: LearnViewModel
    var discussTabViewModel: DiscussTabViewModel? = null

    var catName: String? = null
    var catId: String? = null
    /**
     * Read from the "prefferedView" preference with 1 as the default. A value of 2 picks the grid,
     * which caps the visible courses at 12 in refreshCourseList; any other value caps them at 9.
     */
    var displayType = 0
    /** True while the enrolled courses show as a list, false for the grid (ActionRunnable case 1). */
    var isFirstPage = true
    var scrollPosition = 0
    var currentPage = 0
    /**
     * Sent as PageNo by loadEnrolledCourses; refreshCourseList(true) puts it back to 1.
     */
    var currentPageNo = 1
    var itemIndex = 0
    var recentCourseCount = 0
    var lastRefreshTime = 0L
    var bannerTimeMillis = 0L
    var dataLoaded = false
    var infinityBackPressed = false
    var hasCategoriesOfInterest = false
    /**
     * fetchLastStreak sets this to now before its request is sent, and fetchStreakData sets it
     * again only when the result holds at least one entry.
     */
    var lastStreakDate: Date? = null
    /**
     * Only one timer runs at a time: startPriceTimer cancels the previous one before starting
     * another, and onDestroyView cancels whichever is running.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Supplies the rows of bannerAdapter and is also read by toggleSpecialBanner,
     * countEnabledTopics, showRecommendedDialog and updateUserActivations.
     */
    val checklistItems = ArrayList<BlockItem>()
    val listItems = ArrayList<BlockItem>()
    val bannerList = ArrayList<Banner>()
    val allCourses2 = ArrayList<Course>()
    /**
     * The same list object is passed to CourseAdapter in onViewCreated and indexed by openCourse;
     * refreshCourseList copies it into courseList, allCourses2 and courseMap.
     */
    var enrolledCourses: ArrayList<Course>? = ArrayList()
    var courseList: ArrayList<Course>? = ArrayList()
    var recommendedCourses: ArrayList<Course>? = ArrayList()
    var categoriesOfInterest: ArrayList<CourseDictionary.UserCategoriesOfInterest>? = ArrayList()
    var categoriesOfInterest2: ArrayList<CourseDictionary.UserCategoriesOfInterest>? = ArrayList()
    var categorySegregations: ArrayList<CourseDictionary.CategorySegregation> = ArrayList()
    /**
     * selectCategory stores the selected name here, mapped to the index of the chip that matched
     * it.
     */
    var categoryIndexMap: HashMap<String, Int>? = HashMap()
    /** The shown courses by course id in list order; courseKeys holds the id at each position. */
    val courseMap = LinkedHashMap<String, Course>()
    val courseKeys = ArrayList<String>()
    /**
     * updateUserActivations records the activation result here under the same key it writes to
     * preferences.
     */
    var activationFlags: HashMap<String, Boolean>? = HashMap()

    /**
     * As assigned in onViewCreated, bannerAdapter shows the checklist, purchaseAdapter the
     * recently viewed content, specialBlocksAdapter the weak topic tests and recommendedAdapter
     * the recommended content.
     */
    var bannerAdapter: RecyclerView.Adapter<*>? = null
    var categoryAdapter: RecyclerView.Adapter<*>? = null
    var subjectAdapter: RecyclerView.Adapter<*>? = null
    var specialBlocksAdapter: RecyclerView.Adapter<*>? = null
    var purchaseAdapter: RecyclerView.Adapter<*>? = null
    var courseAdapter: com.valmerix.adapter.CourseAdapter? = null
    var recommendedAdapter: RecyclerView.Adapter<*>? = null

    /** The tab's binding, for callers that cast it to the layout they read. */
    fun getBinding(): Any? = binding

    /** Fades the category header back in, keeping the chip at position selected. */
    fun animateFadeSwitch(position: Int) {
        // Returns without doing anything when there is no view yet or the header is missing.
        val header = binding?.headerLayout?.contentView ?: return
        // The fade runs for 150 ms from the current alpha to 1, so a header that is already opaque
        // does not change.
        android.animation.ObjectAnimator.ofFloat(header, "alpha", header.alpha, 1.0f).setDuration(150).start()
        (categoryAdapter as? com.valmerix.adapter.CategoryAdapter2)?.selectedPosition = position
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        if (context is ActivityCallback) callback = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        sharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
        // The offline and cache data go in their own private preference files, apart from the
        // default preferences.
        offlinePreferences = context.getSharedPreferences("offline_data", Context.MODE_PRIVATE)
        cachePreferences = context.getSharedPreferences("cache_data", Context.MODE_PRIVATE)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        appEventsLogger = AppEventsLogger.newLogger(context)
        userCacheManager = UserCacheManager(context)
        userProfile = userCacheManager!!.getUserProfile()
        // Scoped to the fragment, so the same LearnViewModel instance survives when the fragment
        // is recreated after a configuration change.
        viewModel = ViewModelProvider(this)[LearnViewModel::class.java]
        // The default is an empty string, which onViewCreated treats as no category, and it then
        // skips loadBundleCourses.
        catId = sharedPreferences!!.getString("catId", "")
        catName = sharedPreferences!!.getString("catName", "")
        displayType = sharedPreferences!!.getInt("prefferedView", 1)
        // The list view is used unless the stored view is exactly 2. A stored 1, or no stored
        // value at all, gives true.
        isFirstPage = displayType != 2
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_learn_new, container, false)
        binding = HomeBinding(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tap reports the tapped position to openCourse, which looks that position up in
        // enrolledCourses.
        courseAdapter = com.valmerix.adapter.CourseAdapter(requireContext(), { position, _ -> openCourse(position) }, enrolledCourses)
        binding!!.layoutCourses.rvMyCourses.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding!!.layoutCourses.rvMyCourses.adapter = courseAdapter
        // The rows lambda runs on every bind and count, so a completed item is shown with a "✓ "
        // prefix: a done item "Set goal" appears as "✓ Set goal".
        bannerAdapter = ChecklistAdapter(com.valmerix.activity.CallbackDispatcher(this)) { checklistItems.map { (if (it.isCompleted()) "✓ " else "") + it.getData() } }
        // findViewById can return null when the layout lacks the id; showList then leaves that
        // list without an adapter.
        showList(view.findViewById<RecyclerView>(R.id.rvGetStartedBlock), bannerAdapter!!)
        // A tap opens the recently viewed item at the tapped position, using its content id and
        // content type.
        purchaseAdapter = ChecklistAdapter({ position, _ -> com.valmerix.util.CourseNavigator.openContent(requireActivity(), recentlyViewed[position].getConId(), recentlyViewed[position].getContentType(), false) }) { recentlyViewed.map { it.getTitle() } }
        showList(view.findViewById<RecyclerView>(R.id.rvRecentlyViewed), purchaseAdapter!!)
        specialBlocksAdapter = com.valmerix.adapter.WeakTopicAdapter(requireActivity(), weakTopicTests, 1)
        showList(view.findViewById<RecyclerView>(R.id.rvWeakTopics), specialBlocksAdapter!!)
        recommendedAdapter = ChecklistAdapter({ position, _ -> com.valmerix.util.CourseNavigator.openContent(requireActivity(), recommendedContents[position].getConId(), recommendedContents[position].getContentType(), false) }) { recommendedContents.map { it.getTitle() } }
        showList(view.findViewById<RecyclerView>(R.id.rvRecommendedContent), recommendedAdapter!!)
        // Chips of the user's categories (and of its subjects); a tapped one becomes the current category.
        categoryAdapter = com.valmerix.adapter.CategoryAdapter2(categoriesOfInterest, 0) { position, _ -> selectCategory(categoriesOfInterest!![position].getCategoryName().toString(), true) }
        showList(view.findViewById<RecyclerView>(R.id.rvCourseCategories), categoryAdapter!!)
        subjectAdapter = com.valmerix.adapter.CategoryAdapter2(categoriesOfInterest2, 0) { position, _ -> selectCategory(categoriesOfInterest2!![position].getCategoryName().toString(), true) }
        // The sub-category view is cast to RecyclerView here, because that is the type showList
        // takes.
        showList(binding!!.layoutCourses.subCategoryList as RecyclerView, subjectAdapter!!)
        // The feed: the cached checklist first, then each block from the backend.
        discussTabViewModel = ViewModelProvider(this)[DiscussTabViewModel::class.java]
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. It
        // is registered before loadData, so the first result is not missed.
        discussTabViewModel!!.getStartedBlocks.observe(viewLifecycleOwner, FunctionObserver(CategoryListHandler(this)))
        discussTabViewModel!!.loadData("get_started_block")
        // All loads start together, and their callbacks can finish in any order. The up-next card
        // needs both the enrolled courses and the recently viewed list, so refreshCourseList and
        // fetchUpNext each call showUpNextCourse, and whichever finishes later fills the card.
        loadEnrolledCourses()
        fetchBanners()
        fetchRecentlyViewed()
        fetchRecommendations()
        loadWeakTopics()
        fetchStreakData()
        fetchLastStreak()
        // Bundle courses load here only when a category id is already stored; otherwise they load
        // once selectCategory runs.
        if (!catId.isNullOrEmpty()) loadBundleCourses()
        checkAppUpdate()
    }

    /**
     * Every list gets a vertical LinearLayoutManager. A null list is skipped without error.
     */
    private fun showList(list: RecyclerView?, adapter: RecyclerView.Adapter<*>) {
        list?.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        list?.adapter = adapter
    }

    /** Opens the tapped course's page, whose chapters open SubCourseActivity. */
    fun openCourse(position: Int) {
        // A position outside enrolledCourses opens nothing.
        val course = enrolledCourses?.getOrNull(position) ?: return
        // The course id is sent twice, as courseId and as baseCourseId, so the opened page starts
        // at the course itself.
        startActivity(android.content.Intent(requireContext(), com.valmerix.Course.CourseActivity::class.java)
            .putExtra("courseId", course.getCourseId()).putExtra("baseCourseId", course.getCourseId())
            .putExtra("courseName", course.getTitle()).putExtra("IMAGE", course.getImage()))
    }

    /** The courses of the user's exam bundle (known once stored or selected); BundleCoursesResponseHandler shows how many one plan unlocks. */
    fun loadBundleCourses() {
        // The request runs on the io scheduler and its result is delivered on the main thread. The
        // result is wrapped in Response.success so that the handler, which takes a Retrofit
        // Response, can read it. Errors are only printed.
        val param = tokenParams()
        param.addParamAndBuild(catId, "bundleId")
        com.valmerix.retrofit2.RestClient.getApiService().getCourseListWithBundleId(CommonParams(param).getMap())
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ if (isAdded) BundleCoursesResponseHandler(this)(retrofit2.Response.success(it)) }, { it.printStackTrace() })
    }

    override fun onDestroyView() {
        // Cancelling the timer before the view goes stops its ticks from running after the view is
        // gone.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * A new builder is made on every call, so parameters added for one request never carry over to
     * another; each request starts with the token and apiKey.
     */
    private fun tokenParams(): CommonParams.Builder {
        val param = CommonParams.Builder()
        param.addParamAndBuild(userCacheManager!!.getToken(), "token")
        param.addParamAndBuild("YOUR_API_KEY", "apiKey")
        return param
    }

    /** Asks for the enrolled courses of the current category; CourseDictionaryResponseHandler shows them. */
    fun loadEnrolledCourses() {
        val param = tokenParams()
        // catId can be an empty string here when no category is stored.
        param.addParamAndBuild(catId, "CategoryId")
        param.addParamAndBuild(currentPageNo.toString(), "PageNo")
        viewModel.getEnrolledCourses(CommonParams(param).getMap())
        // The observer is registered again after each request; see observeEnrolledCourses.
        observeEnrolledCourses()
    }

    fun observeEnrolledCourses() {
        // removeObservers for this owner drops the observer from any earlier call first, so
        // repeated loads do not stack several handlers.
        viewModel.courseEnrolled.removeObservers(viewLifecycleOwner)
        viewModel.courseEnrolled.observe(viewLifecycleOwner, FunctionObserver(CourseDictionaryResponseHandler(this)))
    }

    /**
     * Rebuilds the copies derived from enrolledCourses. courseMap is keyed by course id, so
     * courses with a null id are left out, and a repeated id keeps its first position but holds
     * the last course. With ids A, B, A, courseKeys is [A, B] and A maps to the third course.
     */
    fun refreshCourseList(resetPage: Boolean) {
        if (resetPage) currentPageNo = 1
        courseList?.clear()
        courseList?.addAll(enrolledCourses ?: ArrayList())
        allCourses2.clear()
        allCourses2.addAll(enrolledCourses ?: ArrayList())
        courseMap.clear()
        courseList?.forEach { c -> c.getCourseId()?.let { courseMap[it] = c } }
        courseKeys.clear()
        courseKeys.addAll(courseMap.keys)
        // Caps the visible rows. With 15 courses the grid shows 12 and the list shows 9; with 5
        // courses both show 5.
        courseAdapter?.visibleCount = minOf(enrolledCourses?.size ?: 0, if (displayType == 2) 12 else 9)
        courseAdapter?.notifyDataSetChanged()
        categoryAdapter?.notifyDataSetChanged()
        showUpNextCourse()
    }

    /** The continue card's course: that of the content opened last, once the enrolled courses and the recently viewed are both in. */
    fun showUpNextCourse() {
        // Shows the title of the first enrolled course whose id equals the course id of the newest
        // recently viewed item. When no course matches, the text is set to null, which empties the
        // card's title.
        binding?.upNext?.courseNameText?.text = enrolledCourses?.firstOrNull { it.getCourseId() == recentlyViewed.firstOrNull()?.getCourseId() }?.getTitle()
    }

    /**
     * Matches the name against the categories ignoring case. When several match, the last one sets
     * catId. When none match, catName changes but catId keeps its old value, and the bundle
     * courses reload with that old id.
     */
    fun selectCategory(name: String, notify: Boolean) {
        catName = name
        // The map key is the name as passed, not as stored: passing "neet" when "NEET" is at index
        // 2 stores "neet" → 2.
        categoriesOfInterest?.forEachIndexed { i, c -> if (name.equals(c.getCategoryName(), true)) { categoryIndexMap?.put(name, i); catId = c.getCategoryId() } }
        subjectAdapter?.notifyDataSetChanged()
        loadBundleCourses()
        // Callers pass false when the activity should not be told about the change.
        if (notify) callback?.onCategorySelected(name)
    }

    fun setUpRecentCourses() {
        // The count is the size of enrolledCourses, or 0 when that list is null.
        recentCourseCount = enrolledCourses?.size ?: 0
        purchaseAdapter?.notifyDataSetChanged()
    }

    fun setupStillPreparingCard() {
        sharedPreferences?.edit()?.putBoolean("still_preparing_shown", true)?.apply()
    }

    fun setupGetStartedBlocks() {
        // The checklist block is visible exactly when there is at least one checklist item.
        toggleSpecialBanner(checklistItems.isNotEmpty())
        specialBlocksAdapter?.notifyDataSetChanged()
    }

    /** Shows or hides the get-started checklist. */
    fun toggleSpecialBanner(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden block takes up no space in the layout.
        binding?.linearContainer?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun refreshBanner() {
        bannerAdapter?.notifyDataSetChanged()
    }

    /** The checklist changed: its rows and its done count. */
    fun refreshBannerList() {
        bannerAdapter?.notifyDataSetChanged()
        // Each call passes the updater two new one-element int arrays together with the current
        // number of checklist items.
        LearnProgressUpdater(this, IntArray(1), IntArray(1), checklistItems.size).run()
    }

    fun refreshCategoryList() {
        categoryAdapter?.notifyDataSetChanged()
        subjectAdapter?.notifyDataSetChanged()
    }

    fun updateBundleExpiryBanner() {
        // Returns early when there is no profile or no expiry date; the date is stored in its
        // toString form.
        val expiry = userProfile?.getBundleExpiryDate() ?: return
        sharedPreferences?.edit()?.putString("bundle_expiry_date", expiry.toString())?.apply()
    }

    fun onBannerSelected(type: String) {
        // The event name is built from the banner type, so each type is logged as its own event.
        firebaseAnalytics?.logEvent("LearnScr_banner_" + type, null)
    }

    fun openUnAttemptedTest(testId: String) {
        // The test id is passed in both id positions.
        com.valmerix.util.CourseNavigator.openTest(requireActivity(), testId, testId, null)
    }

    /** How many checklist items are topics that are switched on. */
    fun countEnabledTopics(): Int = checklistItems.count { it.getType() == "topic" && it.isFlagged() }

    /** Explains a get-started item and opens its page on OK. */
    fun showRecommendedDialog(type: String?, position: Int) {
        // A position outside the checklist shows no dialog and logs nothing.
        val item = checklistItems.getOrNull(position) ?: return
        // A null type becomes the text "null" in the event name.
        firebaseAnalytics?.logEvent("LearnScr_getStarted_" + type + "_view", null)
        android.app.AlertDialog.Builder(requireActivity())
            .setMessage(item.getData())
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (!item.getUrl().isNullOrEmpty())
                    // The deep link opens only when the item has a non-empty URL; otherwise OK
                    // just closes the dialog.
                    com.valmerix.util.CommonUtil.openDeepLink(android.net.Uri.parse(item.getUrl()), requireActivity(), "Learn")
            }
            .show()
    }

    /**
     * Filled by fetchRecentlyViewed and read by purchaseAdapter, showUpNextCourse and the up-next
     * request.
     */
    val recentlyViewed = ArrayList<com.valmerix.datamodels.Content>()
    val recommendedContents = ArrayList<com.valmerix.datamodels.Content>()
    val weakTopicTests = ArrayList<com.valmerix.datamodels.LearnFragmentData.CategoryItem>()
    val streakData = ArrayList<com.valmerix.datamodels.StreakData>()

    /** Logs a tap on a Learn banner with the banner's text. */
    fun logBannerClick(adText: String) {
        firebaseAnalytics?.logEvent("LearnScr_banner_click", Bundle().apply { putString("ad_text", adText) })
    }

    fun fetchRecentlyViewed() {
        com.valmerix.retrofit2.RestClient.getApiService().getClassRecentlyViewedContent(CommonParams(tokenParams()).getMap())
            .enqueue(object : retrofit2.Callback<ArrayList<com.valmerix.datamodels.Content>> {
                override fun onResponse(call: retrofit2.Call<ArrayList<com.valmerix.datamodels.Content>>, response: retrofit2.Response<ArrayList<com.valmerix.datamodels.Content>>) {
                    // The list is cleared before the body is checked, so a response without a body
                    // leaves the list empty.
                    recentlyViewed.clear()
                    response.body()?.let { recentlyViewed.addAll(it) }
                    purchaseAdapter?.notifyDataSetChanged()
                    // Only the newest item is used to ask for the next content.
                    recentlyViewed.firstOrNull()?.let { fetchUpNext(it) }
                }
                override fun onFailure(call: retrofit2.Call<ArrayList<com.valmerix.datamodels.Content>>, t: Throwable) = t.printStackTrace()
            })
    }

    /** The banners fill the tab's banner pager; BannerPageChangeListener draws its dots and keeps the offer timer. */
    fun fetchBanners() {
        com.valmerix.retrofit2.RestClient.getApiService().getBannerList(CommonParams(tokenParams()).getMap())
            .enqueue(object : retrofit2.Callback<com.valmerix.model.LearnTabBannerDataModel> {
                override fun onResponse(call: retrofit2.Call<com.valmerix.model.LearnTabBannerDataModel>, response: retrofit2.Response<com.valmerix.model.LearnTabBannerDataModel>) {
                    val banners = response.body()?.getBannerList()
                    // When the fragment is detached, or the banner list is null or empty, the
                    // previous banners and pager stay as they were.
                    if (!isAdded || banners.isNullOrEmpty()) return
                    bannerList.clear()
                    bannerList.addAll(banners)
                    val pager = binding!!.layoutContainer.viewPager as androidx.viewpager.widget.ViewPager
                    // Each successful response builds a new pager adapter from the received
                    // banners.
                    pager.adapter = com.valmerix.viewPagerLooping.BannerPagerAdapter(requireContext()).also { it.setItems(banners) }
                    // onPageSelected(0) is called at once, so the state for the first page is
                    // drawn without waiting for a swipe.
                    pager.addOnPageChangeListener(BannerPageChangeListener(this@LearnFragmentNew, binding!!).also { it.onPageSelected(0) })
                }
                override fun onFailure(call: retrofit2.Call<com.valmerix.model.LearnTabBannerDataModel>, t: Throwable) = t.printStackTrace()
            })
    }

    /** Continue learning: the course of the content opened last, and the content that comes after it there. */
    fun fetchUpNext(last: com.valmerix.datamodels.Content) {
        val param = tokenParams()
        param.addParamAndBuild(last.getCourseId(), "courseId")
        com.valmerix.retrofit2.RestClient.getApiService().getUpNextContent(CommonParams(param).getMap())
            .enqueue(object : retrofit2.Callback<ArrayList<com.valmerix.datamodels.contentPage.ContentPageList>> {
                override fun onResponse(call: retrofit2.Call<ArrayList<com.valmerix.datamodels.contentPage.ContentPageList>>, response: retrofit2.Response<ArrayList<com.valmerix.datamodels.contentPage.ContentPageList>>) {
                    val list = response.body() ?: return
                    // Finds the content that follows the last opened one in the course list. For
                    // [c1, c2, c3] with c2 last opened, next is c3; with c3 last opened, or with
                    // the id missing from the list, next is null.
                    val next = list.indexOfFirst { it.getConId() == last.getConId() }.takeIf { it >= 0 }?.let { list.getOrNull(it + 1) }
                    if (!isAdded || next == null) return
                    // The course title on the card is refreshed together with the next content.
                    showUpNextCourse()
                    binding!!.upNext.courseInfoText.text = next.getTitle()
                    // A tap on the card opens that next content.
                    binding!!.upNext.rootView.setOnClickListener { com.valmerix.util.CourseNavigator.openContent(requireActivity(), next.getConId(), next.getContentType(), false) }
                }
                override fun onFailure(call: retrofit2.Call<ArrayList<com.valmerix.datamodels.contentPage.ContentPageList>>, t: Throwable) = t.printStackTrace()
            })
    }

    /** What to read next in the user's courses. */
    fun fetchRecommendations() {
        com.valmerix.retrofit2.RestClient.getApiService().getRecommendations(CommonParams(tokenParams()).getMap())
            .enqueue(object : retrofit2.Callback<ArrayList<com.valmerix.datamodels.Content>> {
                override fun onResponse(call: retrofit2.Call<ArrayList<com.valmerix.datamodels.Content>>, response: retrofit2.Response<ArrayList<com.valmerix.datamodels.Content>>) {
                    // Cleared before the body is read, so a response without a body empties the
                    // recommendations.
                    recommendedContents.clear()
                    response.body()?.let { recommendedContents.addAll(it) }
                    recommendedAdapter?.notifyDataSetChanged()
                }
                override fun onFailure(call: retrofit2.Call<ArrayList<com.valmerix.datamodels.Content>>, t: Throwable) = t.printStackTrace()
            })
    }

    fun loadWeakTopics() {
        // A null list in the result leaves the weak topics empty; errors are only printed.
        com.valmerix.retrofit2.RestClient.getApiService().getWeakTopic_Test(CommonParams(tokenParams()).getMap())
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ weakTopicTests.clear(); it.list?.let { list -> weakTopicTests.addAll(list) }; specialBlocksAdapter?.notifyDataSetChanged() }, { it.printStackTrace() })
    }

    fun fetchStreakData() {
        val param = tokenParams()
        // The date is sent in yyyy-MM-dd form in the device's time zone.
        param.addParamAndBuild(getTodayDateString(), "date")
        com.valmerix.retrofit2.RestClient.getApiService().getStreakDataForDates(CommonParams(param).getMap())
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ streakData.clear(); streakData.addAll(it); if (it.isNotEmpty()) lastStreakDate = Date() }, { it.printStackTrace() })
    }

    /** Asks the backend for a newer version of the app and offers it in the update popup, whose button LearnClickListener serves. */
    fun checkAppUpdate() {
        val param = tokenParams()
        param.addParamAndBuild("479", "versionCode")
        com.valmerix.retrofit2.RestClient.getApiService().getAppUpdateInfo(CommonParams(param).getMap())
            .enqueue(object : retrofit2.Callback<com.valmerix.datamodels.AppUpdateInfo> {
                override fun onResponse(call: retrofit2.Call<com.valmerix.datamodels.AppUpdateInfo>, response: retrofit2.Response<com.valmerix.datamodels.AppUpdateInfo>) {
                    val info = response.body()
                    // The popup appears only when the response gives a store URL for the update.
                    if (!isAdded || info == null || info.getPlayStoreVersionUrl().isNullOrEmpty()) return
                    val popup = android.app.AlertDialog.Builder(requireActivity()).setMessage(R.string.learn_update_message)
                        .setPositiveButton(R.string.learn_update, null).show()
                    // The button's listener is replaced after show(). getButton returns null
                    // before the dialog is shown, and a listener set on the Button itself stops
                    // the dialog from closing by itself when the button is tapped.
                    popup.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
                        .setOnClickListener(LearnClickListener(firebaseAnalytics!!, info, requireActivity(), 4))
                }
                override fun onFailure(call: retrofit2.Call<com.valmerix.datamodels.AppUpdateInfo>, t: Throwable) = t.printStackTrace()
            })
    }

    /** Today's study time and streak; StreakResponseHandler fills the streak cards. */
    fun fetchLastStreak() {
        // The date is set when the request is sent, whatever the outcome of the request.
        lastStreakDate = Date()
        com.valmerix.retrofit2.RestClient.getApiService().getLastStreakData(CommonParams(tokenParams()).getMap())
            .enqueue(object : retrofit2.Callback<com.valmerix.datamodels.LastStreakData> {
                override fun onResponse(call: retrofit2.Call<com.valmerix.datamodels.LastStreakData>, response: retrofit2.Response<com.valmerix.datamodels.LastStreakData>) {
                    // The handler receives the whole Response, including error responses.
                    if (isAdded) StreakResponseHandler(this@LearnFragmentNew, binding!!)(response)
                }
                override fun onFailure(call: retrofit2.Call<com.valmerix.datamodels.LastStreakData>, t: Throwable) = t.printStackTrace()
            })
    }

    /**
     * Locale.US keeps the digits in ASCII whatever the device's language is.
     */
    fun getTodayDateString(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /** A block of the feed (the checklist, recently viewed, recommended): one line per item, its text; a tap goes to listener. */
    inner class ChecklistAdapter(val listener: com.valmerix.callback.OnItemClickListener, val rows: () -> List<String?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // The item_simple_list root must be a TextView, because onBindViewHolder casts the item
        // view to one.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_simple_list, parent, false)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as android.widget.TextView).text = rows()[position]
            // The position is read when the tap happens, not when the row is bound, so a row that
            // has moved reports its current index.
            holder.itemView.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition, it) }
        }
        // rows() builds a new list each time it is called, so the count always follows the current
        // contents of the backing field.
        override fun getItemCount() = rows().size
    }

    companion object {
        @JvmStatic
        fun <T> FunctionObserver(function: (T) -> Unit) = androidx.lifecycle.Observer<T> { function(it) }

        @JvmStatic
        fun CourseDetailsCallback(fragment: LearnFragmentNew, course: Course, viewModel: CourseDetailsViewModel) =
            com.valmerix.fragment.CourseDetailsCallback(fragment, course, viewModel)

        /** Marks the user's activation done once every checklist item is. */
        @JvmStatic
        fun updateUserActivations(fragment: LearnFragmentNew) {
            // An empty checklist never counts as done. Otherwise every item must be completed, or
            // must have a true preference stored under its link; an item with a null link is
            // looked up under the empty key.
            val done = fragment.checklistItems.isNotEmpty() && fragment.checklistItems.all {
                it.isCompleted() || fragment.sharedPreferences?.getBoolean(it.getLink() ?: "", false) == true
            }
            fragment.activationFlags?.put("USER_ACTIVATION_COMPLETE_NEW", done)
            // The same result is written both to the in-memory map and to preferences.
            fragment.sharedPreferences?.edit()?.putBoolean("USER_ACTIVATION_COMPLETE_NEW", done)?.apply()
        }

        /** Counts the offer down on the banner's timer text. */
        @JvmStatic
        fun startPriceTimer(millis: Long, fragment: LearnFragmentNew) {
            fragment.countDownTimer?.cancel()
            // Each timer is built with the fragment, so its ticks can reach the banner timer text
            // through it.
            fragment.countDownTimer = OfferCountDownTimer(millis, fragment).start()
        }

        @JvmStatic
        fun setupCourseGrid(fragment: LearnFragmentNew, courses: ArrayList<Course>?) {
            // Replaces allCourses2 with the given courses; a null list leaves it empty.
            fragment.allCourses2.clear()
            if (courses != null) fragment.allCourses2.addAll(courses)
            fragment.categoryAdapter?.notifyDataSetChanged()
        }

        /** Keeps the user's profile for the payment screens opened from the Learn tab. */
        @JvmStatic
        fun fetchPayUBizData(fragment: LearnFragmentNew) {
            // Gson turns a null profile into the text "null", so a value is stored even when no
            // profile has been loaded.
            fragment.sharedPreferences?.edit()?.putString("payu_user", Gson().toJson(fragment.userProfile))?.apply()
        }
    }
}
