/*
 * Runs a combined search and shows its courses, documents and tests in one scrolling screen,
 * alongside the user's enrolled courses, study packages and related exams. onCreateView wires
 * adapters, listeners and the first searchCourses call only once, while the binding is null, and
 * rebuilds only the enrolled-course section on later calls. searchCourses hides every section,
 * shows a shimmer and blocks touches before calling searchAllV1. Its observer refills the three
 * shared lists, or shows an empty placeholder and retries once with an empty category. A non-empty
 * course result starts a second, exam search. searchGeneration lets only the newest search lift
 * the touch block, and disposables lets onDestroy cancel Rx requests still running.
 */
package com.valmerix.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.R
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.SearchResultActivity
import com.valmerix.adapter.CategoryFilterAdapter
import com.valmerix.adapter.EnrolledCourseAdapter
import com.valmerix.adapter.RelatedExamAdapter
import com.valmerix.adapter.SearchContentAdapter
import com.valmerix.adapter.SearchCourseAdapter
import com.valmerix.adapter.SearchTestAdapter
import com.valmerix.adapter.StudyPackageAdapter
import com.valmerix.customViews.CustomProgressDialog
import com.valmerix.databinding.CategoryFilterSheetBinding
import com.valmerix.databinding.FragmentSearchAllBinding
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.RelatedExam
import com.valmerix.datamodels.SearchDocument
import com.valmerix.datamodels.SearchResult
import com.valmerix.datamodels.StudyPackage
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UserData
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * A search tab hosted by SearchResultActivity: the view-all buttons and section headers cast the
 * host activity to that type to switch its sub tabs, so any other host throws ClassCastException
 * on those clicks.
 */
class SearchAllFragment : Fragment(), View.OnClickListener {
    /**
     * Created once in onCreateView and handed to documentAdapter. Each search result clears and
     * refills this same list, then notifies the adapter, instead of assigning a new list.
     */
    var documentList: ArrayList<SearchDocument>? = null
    var documentAdapter: SearchContentAdapter? = null
    var testList: ArrayList<Test>? = null
    var courseList: ArrayList<Course>? = null
    var courseAdapter: SearchCourseAdapter? = null
    var testAdapter: SearchTestAdapter? = null
    var query: String? = null
    var sourceUrl: String? = null
    var enrolledCourseList: ArrayList<Course>? = null
    var relatedExamAdapter: RelatedExamAdapter? = null
    /**
     * The related-exam click handler reads the tapped entry from this list by adapter position.
     */
    val relatedExamList = ArrayList<RelatedExam>()
    var studyPackageList: ArrayList<StudyPackage>? = null
    var enrolledCourseAdapter: EnrolledCourseAdapter? = null
    /**
     * Null until the first onCreateView. Because it is kept across view recreation, the one-time
     * setup block runs only for the first view, and later calls reuse the same root view.
     */
    var binding: FragmentSearchAllBinding? = null

    var selectedCategoryList: ArrayList<Category>? = null
    var categoryFilterList: ArrayList<Category>? = null
    var analytics: FirebaseAnalytics? = null
    var preferences: SharedPreferences? = null
    var catName: String? = null
    /**
     * Copied from the stored category name at creation. Try Again reuses it, so a category picked
     * later in the filter sheet does not change what Try Again sends.
     */
    var selectedCategory = ""
    private var context: Context? = null

    var userProfile: UserData? = null
    var catId: String? = null
    var userCacheManager: UserCacheManager? = null
    /**
     * Starts true and is set false only when the stored catId equals the id of one of the cached
     * user's categories.
     */
    var showCategorySection = true
    /**
     * Limits the unfiltered retry to one per fragment instance: only searchCourses sets it, and
     * nothing in this class sets it back to false.
     */
    var hasRetriedSearch = false
    /**
     * Scroll offset saved when the related-exam list is expanded and restored when it is
     * collapsed.
     */
    var scrollPosition = 0
    /**
     * Collects the Rx subscriptions for searches and study packages so onDestroy can dispose them
     * together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Counts searchCourses calls. Each search captures its own number so that a finished older
     * search can tell a newer one has started.
     */
    private var searchGeneration = 0

    /**
     * Returns the same root view on every call. Only the enrolled-course section below the setup
     * block is rebuilt each time, because its observer is tied to the current viewLifecycleOwner.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if(binding==null) {
            // Inflated with no parent and bound here. The binding's root is what this method
            // returns.
            binding = FragmentSearchAllBinding.bind(inflater.inflate(R.layout.fragment_search_all, null, false))

            documentList = ArrayList()
            courseList = ArrayList()
            testList = ArrayList()
            ArrayList<Course>()
            selectedCategoryList = ArrayList()
            studyPackageList = ArrayList()
            categoryFilterList = ArrayList()
            preferences =
                PreferenceManager.getDefaultSharedPreferences(requireActivity())
            // This value, empty when none is stored, feeds selectedCategory and the first search.
            // catName is read again further down, after that first search has already started.
            catName = preferences?.getString("catName", "")

            if (activity != null) {
                analytics = FirebaseAnalytics.getInstance(requireActivity())
            }

            // When arguments exist they must hold categoryFilterList, because the list is
            // dereferenced with !! and copied into selectedCategoryList. query and sourceUrl fall
            // back to empty strings.
            if (arguments != null) {
                query = arguments?.getString("query", "")
                sourceUrl =
                    arguments?.getString("sourceUrl", "")
                requireArguments().getBoolean("isFromQuestion", false)
                categoryFilterList =
                    arguments?.getParcelableArrayList("categoryFilterList")
                selectedCategoryList!!.addAll(categoryFilterList!!)
            }
            // Empty string when no category name is stored, so the filter label then starts blank.
            selectedCategory = catName.toString()

            documentAdapter = SearchContentAdapter(activity, documentList, com.paytm.pgsdk.l(this, 4))

            courseAdapter = SearchCourseAdapter(
                activity, courseList, SearchCourseClickListener(this)
            )
            testAdapter =
                SearchTestAdapter(activity, testList, androidx.compose.animation.core.q0(this, 2))

            binding!!.rvSearchContent.adapter = documentAdapter
            binding!!.rvSearchTest.adapter = testAdapter
            if (binding!!.rvSearchTest.layoutManager != null) {
                binding!!.rvSearchTest.layoutManager!!.isItemPrefetchEnabled = false
            }

            val studyPackageAdapter = StudyPackageAdapter(activity, studyPackageList)
            binding!!.rvSearchQuestion.adapter = studyPackageAdapter

            // The filter label doubles as the current selection: the filter sheet finds its
            // preselected row by matching this text.
            binding!!.tvCategoryFilter.text = selectedCategory

            // Both view-all cards log an analytics event and then switch the host's sub tab: 2
            // here and 3 for tests, the same indexes used by the empty section headers.
            binding!!.cvViewAllDocVid.setOnClickListener {
                analytics!!.logEvent("SearchScr_docNvid_viewAll", null)
                (activity as SearchResultActivity).openSubTabs(2)
            }
            binding!!.cvViewAllTest.setOnClickListener {
                analytics!!.logEvent("SearchScr_tests_viewAll", null)
                (activity as SearchResultActivity).openSubTabs(3)
            }
            // Opens a bottom sheet listing categoryFilterList, fully expanded. Picking a row
            // updates the label, reruns the search with that category name and closes the sheet.
            binding!!.tvCategoryFilter.setOnClickListener {
                // indexOfFirst yields -1 when no category has the label's text, for example after
                // an empty search has set it to "All", so the sheet then opens with no row
                // preselected.
                val selectedNumberPosition = categoryFilterList!!.indexOfFirst {
                    it.name == binding!!.tvCategoryFilter.text.toString()
                }
                val dialog =
                    BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme2)
                val bindingSheet = CategoryFilterSheetBinding.inflate(layoutInflater)
                dialog.setContentView(bindingSheet.clRoot)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                val behavior: BottomSheetBehavior<*> = dialog.behavior
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                val numberAdapter =
                    CategoryFilterAdapter(
                        categoryFilterList, selectedNumberPosition
                    ) { pos: Int, _: View ->
                        binding!!.tvCategoryFilter.text = categoryFilterList!![pos].name
                        // Only the label and the request change here. selectedCategory keeps its
                        // initial value.
                        searchCourses(query, categoryFilterList!![pos].name)
                        dialog.dismiss()
                    }
                bindingSheet.tvClose.setOnClickListener {
                    dialog.dismiss()
                }

                val radioGroup = bindingSheet.rvCategories
                radioGroup.isNestedScrollingEnabled = false
                radioGroup.layoutManager = LinearLayoutManager(activity)
                radioGroup.adapter = numberAdapter
                dialog.show()
            }

            // The first search uses the stored category name, which is an empty string when none
            // is saved.
            searchCourses(query, catName)

            binding!!.mScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
                val scrollBounds = Rect()
                binding!!.mScroll.getHitRect(scrollBounds)
                val childHeight = v.getChildAt(0).measuredHeight
                val myHeight = v.measuredHeight
            })

            // Both placeholder buttons are handled by onClick below.
            binding!!.placeholder.tvExploreCourse.setOnClickListener(this)
            binding!!.placeholder.tvTryAgain.setOnClickListener(this)

            userCacheManager =
                UserCacheManager(
                    activity
                )
            // The profile is dereferenced with !! just below, so a cache without user data throws
            // here.
            userProfile = userCacheManager?.getData()
            catId = preferences?.getString("catId", "")
            catName = preferences?.getString("catName", "")
            val catKeys = ArrayList<String>()
            // Check whether the saved category id is one of the user's categories
            if (userProfile!!.categories != null && userProfile!!.categories.size != 0) {
                val catNameList =
                    userProfile!!.categories
                for (i in catNameList.indices) {
                    // Compares the stored id as an integer. For example, a stored "12" matches a
                    // category with id 12 and hides the category section. A non-numeric stored id
                    // throws NumberFormatException.
                    if (!catId.isNullOrEmpty() && catId!!.toInt() == catNameList[i].id) {
                        showCategorySection = false
                        break
                    }
                }
            }

            binding!!.rvStudyPackages.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding!!.rvStudyPackages.isNestedScrollingEnabled = true
            // Sends an empty token if the fragment has no activity at this point.
            val token =
                if (activity != null) UserCacheManager(requireActivity()).token else ""
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(token, "token")
            val params = CommonParams(builder)
            // The subscription is added to disposables in doOnSubscribe, before any result
            // arrives, so onDestroy can cancel a pending request. Results are handled by
            // SearchStudyPackagesObserver.
            RestClient.getRxApiService().getStudyPackages(params.allParams).subscribeOn(
                    io.reactivex.rxjava3.schedulers.a.e
                ).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { disposables.add(it) }.subscribe(SearchStudyPackagesObserver(this))

            // Tapping an exam checks connectivity first. When online, it shows a progress dialog
            // and requests subscription details for the exam's category and course. The response
            // goes to SearchSubscriptionCallback together with the course id.
            relatedExamAdapter = RelatedExamAdapter(requireActivity(), relatedExamList) { position, _ ->
                if (!CommonUtil.isNetworkAvailable(
                        requireActivity()
                    )
                ) {
                    androidx.appcompat.widget.j.E(requireActivity())
                } else {
                    val name: String? = relatedExamList[position].categoryName
                    val id: String? = relatedExamList[position].courseId
                    val catId: String? = relatedExamList[position].categoryId

                    CustomProgressDialog.show(activity, "Loading")

                    val builder = CommonParams.Builder()
                    builder.add(userCacheManager!!.token, "token")
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(name, "catname")
                    builder.add("", "bundleid")
                    // A missing course id is sent as an empty string, while the name and category
                    // id are passed as they are.
                    builder.add(id ?: "", "course")
                    builder.add(catId, "catid")
                    val params = CommonParams(builder)
                    RestClient.getApiService().getSubscriptionDetails(params.allParams).enqueue(SearchSubscriptionCallback(this, activity, params.toString(), id))
                }
            }
            binding!!.rvExam.isNestedScrollingEnabled = false
            binding!!.rvExam.layoutManager =
                LinearLayoutManager(requireContext())
            binding!!.rvExam.adapter = relatedExamAdapter
            // Opens the course explorer with all courses and category courses shown and no default
            // selection, then logs the click.
            binding!!.tvVIewMoreCategories.setOnClickListener {
                val bundle = Bundle()
                bundle.putBoolean("isOpenedFromExplore", true)
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                bundle.putBoolean("show_category_courses", true)

                startActivity(Intent(activity, JoinNewCourseActivity::class.java).putExtras(bundle))
                analytics!!.logEvent("SearchScr_relatedExams_exlpore", null)
            }
        }

        // Runs on every onCreateView, so each new view gets a fresh list and adapter. The observer
        // is bound to viewLifecycleOwner, so it stops when that view is destroyed.
        enrolledCourseList = ArrayList()
        binding!!.rvEnrolledCourses.isNestedScrollingEnabled = false
        binding!!.rvEnrolledCourses.setHasFixedSize(false)
        binding!!.rvEnrolledCourses.layoutManager = LinearLayoutManager(activity)
        enrolledCourseAdapter = EnrolledCourseAdapter(activity, "Search", enrolledCourseList, SearchEnrolledCourseClickListener(this))
        binding!!.rvEnrolledCourses.adapter = enrolledCourseAdapter
        // The ViewModel is scoped to the fragment and outlives view recreation. loadData is still
        // called on every onCreateView.
        val model = ViewModelProvider(this).get(DiscussTabViewModel::class.java)
        model.loadData("enrolled_courses")
        model.enrolledCourses.observe(viewLifecycleOwner, SearchEnrolledCoursesObserver(this, model))
        return binding!!.root
    }

    /**
     * Sends keyword as query and category as catName, along with the token and sourceUrl. Results
     * arrive on the main thread. Touches stay blocked until onComplete of the newest search, or
     * until onError, lifts the block.
     */
    fun searchCourses(keyword: String?, category: String?) {
        binding!!.llSearchContent.visibility = View.GONE
        binding!!.llSearchTest.visibility = View.GONE
        binding!!.llSearchPeople.visibility = View.GONE
        binding!!.llSearchQuestion.visibility = View.GONE
        // Block touches on the screen while the search is loading
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // Every result section and the placeholder start hidden, so only the shimmer is visible
        // while the search loads.
        binding!!.llAllRecyclers.visibility = View.GONE
        binding!!.placeholder.llEmpty.visibility = View.GONE
        binding!!.llEnrolledCoursesss.visibility = View.GONE
        binding!!.placeholder.ivEmpty.visibility = View.GONE
        (binding!!.shimmerVIew.tvLoadingText as TextView).text = CommonUtil.getLoadingText(
            activity
        )
        CommonUtil.startShimmer(binding!!.shimmerVIew.shimmerLayout as ShimmerFrameLayout)
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(keyword, "query")
        builder.add(UserCacheManager(activity).token, "token")
        builder.add(sourceUrl, "sourceUrl")
        builder.add(category, "catName")
        val params = CommonParams(builder)
        // Example: the first search gets 1. If it comes back empty, onNext starts the retry, which
        // gets 2, before the first search reaches onComplete. The first onComplete then sees 1
        // against 2 and leaves touches blocked until the retry finishes.
        val generation = ++searchGeneration
        // A failed request is logged, then passed on to onError.
        RestClient.getRxApiService().searchAllV1(params.allParams)
            .doOnError { throwable ->
                analytics!!.logEvent("Er_atmptTest", null)
            }
            .onErrorResumeNext {
                Observable.error(it)
            }.subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SearchResult> {
                // Registering the disposable lets onDestroy cancel this search, after which none
                // of these callbacks run.
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }
                override fun onNext(searchResponse: SearchResult) {
                    val documentCount = searchResponse.documents.size
                    val testCount = searchResponse.tests.size
                    val courseCount = searchResponse.courses.size
                    // Skips all view updates once the fragment is no longer added to its activity.
                    if (isAdded) {
                        // Clearing before refilling keeps results from accumulating across
                        // searches, including the unfiltered retry.
                        testList!!.clear()
                        courseList!!.clear()
                        documentList!!.clear()
                        binding!!.placeholder.rlPlaceholder.visibility = View.GONE
                        // With nothing found, only the content and test headers are shown, each
                        // with a forward arrow that opens the matching sub tab. llAllRecyclers
                        // stays hidden, and the placeholder is filled in further down.
                        if (searchResponse.courses.size == 0
                            && searchResponse.documents.size == 0 && searchResponse.tests.size == 0) {
                            binding!!.llSearchContent.visibility = View.VISIBLE
                            binding!!.llSearchTest.visibility = View.VISIBLE
                            CommonUtil.stopShimmer(binding!!.shimmerVIew.shimmerLayout as ShimmerFrameLayout)
                            binding!!.tvSearchContent.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_forward_arrow,
                                0
                            )
                            binding!!.tvSearchContent.setOnClickListener { v ->
                                (activity as SearchResultActivity).openSubTabs(2)
                            }
                            binding!!.tvSearchTest.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_forward_arrow,
                                0
                            )
                            binding!!.tvSearchTest.setOnClickListener { v ->
                                (activity as SearchResultActivity).openSubTabs(3)
                            }
                        } else {
                            searchResponse.documents.size
                            searchResponse.tests.size
                            searchResponse.courses.size
                            binding!!.llAllRecyclers.visibility = View.VISIBLE
                            binding!!.llSearchContent.visibility = View.VISIBLE
                            CommonUtil.stopShimmer(binding!!.shimmerVIew.shimmerLayout as ShimmerFrameLayout)
                            // Courses fill the course list and also start an exam search with the
                            // trimmed keyword, whose reply SearchExamCallback handles. keyword is
                            // dereferenced with !!, so a null keyword throws here.
                            if (searchResponse.courses.size != 0) {
                                courseList!!.addAll(searchResponse.courses)
                                courseAdapter!!.notifyDataSetChanged()
                                val builder = CommonParams.Builder()
                                builder.add(userCacheManager!!.token, "token")
                                builder.add("YOUR_API_KEY", "apiKey")
                                // trim with it <= ' ' strips spaces and control characters from
                                // both ends, so "  neet " is sent as "neet".
                                builder.add(keyword!!.trim { it <= ' ' }, "searchtext")
                                builder.add("", "countryCode")
                                val params = CommonParams(builder)
                                RestClient.getApiService().getExamSearch(params.allParams).enqueue(SearchExamCallback(this@SearchAllFragment, requireActivity(), params.toString()))
                            }else{
                                // Without courses, the exam section is hidden, and
                                // showRelatedExams with null takes its hide-only path.
                                binding!!.llExams.visibility=View.GONE
                                showRelatedExams(null)
                            }
                            // A header gets its forward arrow and tab link only when its section
                            // is empty. With results, the arrow is removed and the rows are shown
                            // instead.
                            if (searchResponse.documents.size != 0) {
                                binding!!.llSearchContent.visibility = View.VISIBLE
                                documentList!!.addAll(searchResponse.documents)
                                documentAdapter!!.notifyDataSetChanged()
                                binding!!.tvSearchContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            } else {
                                binding!!.tvSearchContent.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_forward_arrow,
                                    0
                                )
                                binding!!.tvSearchContent.setOnClickListener { v ->
                                    (activity as SearchResultActivity).openSubTabs(2)
                                }
                            }

                            if (searchResponse.tests.size != 0) {
                                binding!!.llSearchTest.visibility = View.VISIBLE
                                testList!!.addAll(searchResponse.tests)
                                testList!!.size
                                testAdapter!!.notifyDataSetChanged()
                                binding!!.tvSearchTest.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            } else {
                                binding!!.tvSearchTest.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_forward_arrow,
                                    0
                                )
                                binding!!.tvSearchTest.setOnClickListener { v ->
                                    (activity as SearchResultActivity).openSubTabs(3)
                                }
                            }
                        }
                        // Shows the empty-results placeholder without its action buttons, a toast
                        // naming the category, and resets the label to "All".
                        if (searchResponse.courses.size == 0
                            && searchResponse.documents.size == 0 && searchResponse.tests.size == 0
                        ) {
                            binding!!.placeholder.rlPlaceholder.visibility = View.VISIBLE
                            binding!!.placeholder.llActions.visibility = View.GONE
                            binding!!.placeholder.llEmpty.visibility = View.VISIBLE
                            // Puts the keyword in quotes between the two strings. For example, for
                            // "abc" the message is the no-results text, then 'abc', a line break
                            // and the try-again text.
                            binding!!.placeholder.tvMessage.text = String.format(
                                getString(R.string.no_results_found_for) + " '%s'\n " + getString(
                                    R.string.you_can_try_again
                                ), keyword
                            )
                            binding!!.placeholder.ivPlaceholder.visibility = View.GONE
                            Toast.makeText(
                                requireActivity(),
                                "No courses found for $category\nShowing all results ",
                                Toast.LENGTH_SHORT
                            ).show()
                            binding!!.tvCategoryFilter.text = "All"
                            // Retry once without a category filter
                            if (!hasRetriedSearch) {
                                // Set before the recursive call, so an empty result from the retry
                                // itself does not trigger another retry.
                                hasRetriedSearch = true
                                searchCourses(keyword, "")
                            }
                        }
                    }
                }

                override fun onComplete() {
                    if (documentList!!.size > 1) {
                        val columns =
                            GridLayoutManager(activity, 2)
                    } else {
                        val oneColumns =
                            GridLayoutManager(activity, 1)
                    }
                    if (courseList!!.size > 1) {
                        val threeColumns =
                            GridLayoutManager(activity, 3)
                    } else {
                        val oneColumns =
                            GridLayoutManager(activity, 1)
                    }
                    if (testList!!.size > 1) {
                        val columns =
                            GridLayoutManager(activity, 2)
                    } else {
                        val oneColumns =
                            GridLayoutManager(activity, 1)
                    }
                    // Both lists get a vertical LinearLayoutManager with nested scrolling off, so
                    // the outer NestedScrollView does all the scrolling.
                    binding!!.rvSearchContent.layoutManager =
                        LinearLayoutManager(
                            activity
                        )
                    binding!!.rvSearchContent.isNestedScrollingEnabled = false
                    binding!!.rvSearchTest.isNestedScrollingEnabled = false
                    binding!!.rvSearchTest.layoutManager =
                        LinearLayoutManager(
                            activity
                        )
                    // Restores touches blocked when the search started, unless a newer search
                    // is still loading.
                    if (generation == searchGeneration) {
                        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    }
                }

                // Stops the shimmer and shows the error message in the placeholder text. Unlike
                // onComplete, it lifts the touch block without checking the search generation.
                override fun onError(e: Throwable) {
                    CommonUtil.stopShimmer(binding!!.shimmerVIew.shimmerLayout as ShimmerFrameLayout)
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    binding!!.placeholder.tvMessage.text = e.message
                    binding!!.placeholder.ivEmpty.visibility = View.GONE
                }
            })
    }

    /**
     * A null or empty list only hides the exam section. Lists of up to five show every row with no
     * toggle. Longer lists show four rows and a See More toggle. Example: with 7 exams, 4 show;
     * one tap shows all 7 and saves the scroll offset; a second tap goes back to 4 and restores
     * that offset.
     */
    fun showRelatedExams(list: ArrayList<RelatedExam>?) {
        if (list != null && list.size != 0) {
            relatedExamAdapter!!.examList = list
            if(list.size<=5){
                binding!!.tvSeeMore.visibility = View.GONE
                relatedExamAdapter!!.visibleCount=list.size
            }else{
                relatedExamAdapter!!.visibleCount = 4
                binding!!.tvSeeMore.visibility = View.VISIBLE
            }
            binding!!.tvSeeMore.setOnClickListener{
                // The toggle's state is read from its own text: a label equal to view_less2,
                // ignoring case, means the list is currently expanded.
                if (binding!!.tvSeeMore.text.toString()
                        .equals(getString(R.string.view_less2), ignoreCase = true)
                ) {
                    if(list.size<=5){
                        binding!!.tvSeeMore.visibility = View.GONE
                        relatedExamAdapter!!.visibleCount=list.size
                    }else{
                        relatedExamAdapter!!.visibleCount = 4
                        binding!!.tvSeeMore.visibility = View.VISIBLE
                    }
                    relatedExamAdapter!!.notifyDataSetChanged()
                    binding!!.tvSeeMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_blue, 0)
                    binding!!.tvSeeMore.text = getString(R.string.view_more)
                    binding!!.mScroll.scrollTo(0, scrollPosition)
                } else {
                    // The offset is saved before expanding, so collapsing can scroll back to where
                    // the user was.
                    scrollPosition = binding!!.mScroll.scrollY
                    relatedExamAdapter!!.visibleCount = list.size
                    binding!!.tvSeeMore.text = getString(R.string.view_less2)
                    binding!!.tvSeeMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0)
                    relatedExamAdapter!!.notifyDataSetChanged()
                }
            }
            // Set on every non-empty call, followed by a full refresh so the new examList and
            // visibleCount take effect.
            relatedExamAdapter!!.isFromSearch=true
            relatedExamAdapter!!.notifyDataSetChanged()
        }else
            binding!!.llExams.visibility=View.GONE
    }

    /**
     * Keeps the attached context in the private field declared above.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Try Again reruns the search with the initial category name. Explore Course opens the course
     * explorer with all courses shown and then finishes the host activity.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tvTryAgain) {
            searchCourses(query, selectedCategory)
        } else if (v.id == R.id.tvExploreCourse) {
            val bundle = Bundle().apply {
                putBoolean("default_selection", false)
                putBoolean("show_all_courses", true)
                putBoolean("show_category_courses", true)
            }

            startActivity(Intent(activity, JoinNewCourseActivity::class.java).putExtras(bundle))
            activity?.finish()

        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Disposing stops pending Rx searches before they can reach onComplete or onError. The touch
     * flag is therefore cleared here too, or a search cut off mid-load would leave the window
     * untouchable.
     */
    override fun onDestroy() {
        disposables.clear()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onDestroy()
    }
}
