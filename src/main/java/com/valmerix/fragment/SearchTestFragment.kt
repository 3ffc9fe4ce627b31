/*
 * Shows test search results for a query passed in the fragment arguments, optionally narrowed by a
 * category name read from default shared preferences. onCreateView builds the binding, adapters,
 * click handlers and observer only once and reuses them on later calls. searchTests then shows a
 * shimmer, sends the query through RestClient's search service and, on the main thread, fills
 * testList, retries without the category, or shows a placeholder beside the enrolled courses.
 * Tapping a test starts a quiz request, the category label opens a bottom sheet of categories, and
 * the sort label reorders testList in place.
 */
package com.valmerix.fragment

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.valmerix.R
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.adapter.CategoryFilterAdapter
import com.valmerix.adapter.EnrolledCourseAdapter
import com.valmerix.adapter.SearchTestAdapter
import com.valmerix.callback.ItemClickListener
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.BottomSheetCategoryFilterBinding
import com.valmerix.databinding.CategoryFilterBinding
import com.valmerix.databinding.FragmentSearchTestBinding
import com.valmerix.databinding.PlaceholderBinding
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.Test
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CourseNavigator
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Collections

class SearchTestFragment : Fragment() {
    lateinit var preferences: SharedPreferences
    var binding: FragmentSearchTestBinding? = null
    lateinit var analytics: FirebaseAnalytics
    var searchQuery: String? = null
    /**
     * Category choices from the fragment arguments, read with !! when the filter sheet opens.
     */
    var categoryList: ArrayList<Category>? = null
    /**
     * Sent as catName with every search; it is blanked when a categorised search returns nothing.
     */
    var categoryName = ""
    var testAdapter: SearchTestAdapter? = null
    var courseAdapter: EnrolledCourseAdapter? = null
    /**
     * Backing list of testAdapter, mutated in place and assigned only once, so the adapter and the
     * sort menu always work on the same instance.
     */
    var testList: ArrayList<Test>? = null
    var courseList: ArrayList<Course>? = null
    /**
     * Collects every result list received, across all searches, and is never cleared.
     */
    var allTests: ArrayList<Test>? = null

    var sourceUrl: String? = null
    /**
     * Holds each search subscription so that onDestroy can dispose of them.
     */
    private val searchDisposables = CompositeDisposable()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding outlives the view, so a later onCreateView skips all of this setup and
        // returns the same root; only the sort listener below is attached again.
        if (binding == null) {
            testList = ArrayList()
            allTests = ArrayList()
            if (arguments != null) {
                searchQuery = requireArguments().getString("query")
                sourceUrl = requireArguments().getString("sourceUrl")
                categoryList = requireArguments().getParcelableArrayList("categoryFilterList")
            }
            preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            analytics = FirebaseAnalytics.getInstance(requireActivity())
            // Empty when "catName" was never stored, so the search runs without a category.
            categoryName = PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("catName", "")!!
            val view = inflater.inflate(R.layout.fragment_search_test, null, false)
            // Looks up every required view; the id of the first missing one is reported
            var missingId = R.id.gvList
            // The labelled run lets any failed lookup return null from the block, and the elvis
            // below turns that null into an exception naming missingId, the last id tried.
            binding = run findViews@{
                val testsList = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                    ?: return@findViews null
                missingId = R.id.llCategoryFilter
                val categoryFilterView = ViewBindings.findChildViewById<View>(view, missingId)
                    ?: return@findViews null
                CategoryFilterBinding.bind(categoryFilterView)
                missingId = R.id.llEnrolledCourses
                val enrolledLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                    ?: return@findViews null
                missingId = R.id.llFilters
                // Some views, like this one, are only checked for presence and are not passed to
                // the binding.
                ViewBindings.findChildViewById<RelativeLayout>(view, missingId)
                    ?: return@findViews null
                // The inflated root is cast directly, so the layout's root element must be a
                // NestedScrollView.
                val root = view as NestedScrollView
                missingId = R.id.placeholder
                val placeholderView = ViewBindings.findChildViewById<View>(view, missingId)
                    ?: return@findViews null
                val placeholder = PlaceholderBinding.bind(placeholderView)
                missingId = R.id.rvEnrolledCourses
                val enrolledList = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                    ?: return@findViews null
                missingId = R.id.rvSort
                val sortLayout = ViewBindings.findChildViewById<RelativeLayout>(view, missingId)
                    ?: return@findViews null
                missingId = R.id.shimmerFrameLayout
                val shimmerLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, missingId)
                    ?: return@findViews null
                missingId = R.id.tvCategoryFilter
                val categoryFilterText = ViewBindings.findChildViewById<TextView>(view, missingId)
                    ?: return@findViews null
                missingId = R.id.tvCoursesJoined
                ViewBindings.findChildViewById<TextView>(view, missingId)
                    ?: return@findViews null
                missingId = R.id.tvSearchTest
                ViewBindings.findChildViewById<TextView>(view, missingId)
                    ?: return@findViews null
                missingId = R.id.tvSort
                val sortText = ViewBindings.findChildViewById<TextView>(view, missingId)
                    ?: return@findViews null
                FragmentSearchTestBinding(
                    root, testsList, enrolledLayout, placeholder, enrolledList,
                    sortLayout, shimmerLayout, categoryFilterText, sortText
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
            // Nested scrolling is turned off so the list scrolls together with the outer
            // NestedScrollView.
            binding!!.testsList.isNestedScrollingEnabled = false
            testAdapter = SearchTestAdapter(activity, testList!!, object : ItemClickListener {
                override fun onItemClick(position: Int, view1: View?) {
                    // Clicks arriving after the fragment has detached are ignored.
                    if (isAdded) {
                        val quizId = testList!![position].getQuizId()
                        val quizGuid = testList!![position].getCourseId()
                        LoadingDialog.show(activity)
                        // The token falls back to an empty string when no activity is attached.
                        val token =
                            if (activity != null) UserCacheManager(activity).getToken() else ""
                        val builder = androidx.compose.foundation.V.paramsBuilderOf(
                            "apiKey", "YOUR_API_KEY", "token", token
                        )
                        builder.add(quizId, "quizId")
                        // quizguid is always sent empty. A blank or null course id is sent as
                        // CourseID -1; for example, an empty getCourseId() yields -1.
                        builder.add("", "quizguid")
                        builder.add(if (!TextUtils.isEmpty(quizGuid)) quizGuid else "-1", "CourseID")
                        val params = androidx.compose.foundation.V.addParamAndBuild(builder, "sourceUrl", sourceUrl, builder)
                        // The request runs asynchronously with enqueue. StartQuizCallback receives
                        // the fragment, the activity, the params text and both ids to handle the
                        // reply shown after LoadingDialog.
                        RestClient.getApiService().startQuiz(params.map)
                            .enqueue(StartQuizCallback(this@SearchTestFragment, activity, params.toString(), quizId, quizGuid))
                    }
                }
            })
            binding!!.testsList.layoutManager = LinearLayoutManager(activity)
            binding!!.testsList.adapter = testAdapter

            binding!!.categoryFilterText.text = categoryName
            // The placeholder's join button opens JoinNewCourseActivity in a new task and then
            // finishes the current activity, so the user does not come back to this search.
            binding!!.placeholder.joinCourseButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val bundle = androidx.appcompat.view.menu.d.bundleOfBooleans(
                        "default_selection", "show_all_courses", false, true
                    )
                    bundle.putBoolean("show_category_courses", true)
                    val intent = Intent(activity, JoinNewCourseActivity::class.java).putExtras(bundle)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    if (activity != null) {
                        requireActivity().finish()
                    }
                }
            })
            // Retry repeats the original query with the current categoryName, which an earlier
            // empty result may already have cleared.
            binding!!.placeholder.retryButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    searchTests(searchQuery)
                }
            })
            courseList = ArrayList()
            binding!!.enrolledList.isNestedScrollingEnabled = false
            binding!!.enrolledList.layoutManager = LinearLayoutManager(activity)
            // Tapping an enrolled course opens it by its course id through CourseNavigator.
            courseAdapter = EnrolledCourseAdapter(activity, "search_test", courseList!!, object : ItemClickListener {
                override fun onItemClick(position: Int, view: View?) {
                    val model = courseList!![position]
                    CourseNavigator.openCourse(activity, model.getCourseId())
                }
            })
            binding!!.enrolledList.adapter = courseAdapter
            // The view model is scoped to this fragment. Its observer is tied to the fragment
            // lifecycle, since the view built here is reused.
            val analyticTabViewModel = ViewModelProvider(this).get(
                DiscussTabViewModel::class.java
            )
            // Enrolled courses are requested once. The observer replaces courseList only on a
            // non-empty emission, so an empty or null emission keeps the earlier entries.
            analyticTabViewModel.loadData("enrolled_courses")
            analyticTabViewModel.enrolledCourses.observe(this) { courses ->
                if (!courses.isNullOrEmpty()) {
                    courseList!!.clear()
                    courseList!!.addAll(courses)
                    courseAdapter!!.notifyDataSetChanged()
                }
            }
            // The first search starts as soon as every view and adapter is ready.
            searchTests(searchQuery)

            binding!!.categoryFilterText.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // pos stays -1 when the displayed name matches no category, as with the empty
                    // default, and is passed to the adapter unchanged.
                    var pos = -1
                    // The match is exact, against the label's current text rather than
                    // categoryName.
                    for ((i, entry) in categoryList!!.withIndex()) {
                        if (entry.getName() == binding!!.categoryFilterText.text.toString()) {
                            pos = i
                            break
                        }
                    }
                    val bottomSheetDialog = BottomSheetDialog(
                        requireActivity(),
                        R.style.AppBottomSheetDialogTheme2
                    )
                    val sheetBinding: BottomSheetCategoryFilterBinding =
                        BottomSheetCategoryFilterBinding.inflate(layoutInflater)
                    bottomSheetDialog.setContentView(sheetBinding.sheetRoot)
                    bottomSheetDialog.setCancelable(true)
                    bottomSheetDialog.setCanceledOnTouchOutside(true)
                    // The sheet opens fully expanded and can be dismissed with back or a tap
                    // outside.
                    bottomSheetDialog.behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
                    // Callback for a category picked in the sheet
                    val selectionCallback = androidx.compose.ui.text.input.g()
                    selectionCallback.b = this@SearchTestFragment
                    selectionCallback.a = bottomSheetDialog
                    val categoryAdapter = CategoryFilterAdapter(
                        categoryList,
                        pos,
                        selectionCallback
                    )
                    // The sheet's action text gets its own listener, built from the fragment and
                    // this dialog.
                    sheetBinding.actionText.setOnClickListener(
                        CategorySheetActionListener(this@SearchTestFragment, bottomSheetDialog)
                    )
                    sheetBinding.categoriesList.isNestedScrollingEnabled = false
                    sheetBinding.categoriesList.layoutManager = LinearLayoutManager(activity)
                    sheetBinding.categoriesList.adapter = categoryAdapter
                    bottomSheetDialog.show()
                }
            })
        }
        // Set outside the one-time block, so a fresh listener replaces the old one each time the
        // view is requested.
        binding!!.sortLayout.setOnClickListener(SortButtonClickListener(this))
        return binding!!.root
    }

    /**
     * Each call hides the list, placeholder and enrolled section behind the shimmer until a result
     * or an error arrives. The request always carries the current categoryName, so clearing that
     * field before calling widens the search.
     */
    fun searchTests(searchText: String?) {
        binding!!.shimmerLayout.visibility = View.VISIBLE
        binding!!.shimmerLayout.startShimmer()
        binding!!.testsList.visibility = View.GONE
        binding!!.placeholder.placeholderLayout.visibility = View.GONE
        binding!!.enrolledLayout.visibility = View.GONE

        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(searchText, "searchText")
        val token = UserCacheManager(activity).getToken()
        builder.add(token, "token")
        builder.add(sourceUrl, "sourceUrl")
        val testParams = androidx.compose.foundation.V.addParamAndBuild(builder, "catName", categoryName, builder)
        RestClient.getSearchService().searchTest(testParams.map)
            .doOnError {
                analytics.logEvent("Srch_Test", null)
            }
            .onErrorResumeNext { e -> TimeoutErrorMapper.apply(e) as io.reactivex.rxjava3.core.Observable<ArrayList<Test>> }
            .subscribeOn(io.reactivex.rxjava3.schedulers.a.e).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<ArrayList<Test>> {
                override fun onSubscribe(d: Disposable) {
                    // Every subscription is kept, so repeated searches and retries add more
                    // disposables to the same container.
                    searchDisposables.add(d)
                }
                override fun onNext(testList: ArrayList<Test>) {
                    // Results arriving after detach are dropped before any view is touched.
                    if (!isAdded) return
                    allTests!!.addAll(testList)
                    // Old results are cleared before choosing what to show, so an empty response
                    // leaves the list empty.
                    this@SearchTestFragment.testList!!.clear()
                    binding!!.shimmerLayout.stopShimmer()
                    binding!!.shimmerLayout.visibility = View.GONE

                    if (testList.size == 0) {
                        // With a category set, an empty result triggers a single retry without it.
                        // categoryName is blanked before the call, so a second empty result
                        // reaches the placeholder branch instead of looping. For example, catName
                        // X returns 0 tests, a toast names X, and the same searchText is sent
                        // again with an empty catName.
                        if (!categoryName.isEmpty()) {
                            Toast.makeText(
                                requireActivity(),
                                "No Test found for $categoryName\nShowing all results ",
                                Toast.LENGTH_SHORT
                            ).show()
                            categoryName = ""
                            searchTests(searchText)
                        } else {
                            // With no category left, the no-result placeholder quotes the search
                            // text, and the enrolled courses are shown as alternatives.
                            binding!!.placeholder.placeholderLayout.visibility = View.VISIBLE
                            binding!!.placeholder.defaultView.visibility = View.GONE
                            binding!!.placeholder.noResultView.visibility = View.VISIBLE
                            binding!!.placeholder.placeholderText.setText(
                                String.format(
                                    getString(R.string.no_results_found_for) + " '%s'\n " + getString(R.string.you_can_try_again),
                                    searchText
                                )
                            )
                            binding!!.enrolledLayout.visibility = View.VISIBLE
                        }
                    } else {
                        binding!!.testsList.visibility = View.VISIBLE
                        binding!!.enrolledLayout.visibility = View.GONE
                        binding!!.placeholder.placeholderLayout.visibility = View.GONE
                        this@SearchTestFragment.testList!!.addAll(testList)
                    }
                    // The adapter is notified in every branch, including the retry branch where
                    // testList is now empty.
                    testAdapter!!.notifyDataSetChanged()
                }

                override fun onError(e: Throwable) {
                    // Reached only when the stream still fails after onErrorResumeNext. The
                    // placeholder shows the error's message with retry visible, and its content
                    // and progress views are hidden.
                    binding!!.shimmerLayout.stopShimmer()
                    binding!!.shimmerLayout.visibility = View.GONE
                    binding!!.placeholder.placeholderText.text = e.message
                    binding!!.placeholder.placeholderLayout.visibility = View.VISIBLE
                    binding!!.placeholder.defaultView.visibility = View.GONE
                    binding!!.placeholder.noResultView.visibility = View.VISIBLE
                    binding!!.placeholder.retryButton.visibility = View.VISIBLE
                    binding!!.placeholder.contentView.visibility = View.GONE
                    (binding!!.placeholder.progressView as? com.facebook.shimmer.ShimmerFrameLayout)?.stopShimmer()
                    binding!!.placeholder.progressView.visibility = View.GONE
                }

                override fun onComplete() {
                    // Completion only stops the shimmer; onNext has already set the visibility of
                    // the list or placeholder.
                    binding!!.shimmerLayout.stopShimmer()
                    binding!!.shimmerLayout.visibility = View.GONE
                }
            })
    }

    /**
     * Opens the sort popup anchored to the sort label, only while the fragment is attached to an
     * activity.
     */
    class SortButtonClickListener(val fragment: SearchTestFragment) : View.OnClickListener
    {
        override fun onClick(view: View) {
            if (fragment.activity != null) {
                val popup = PopupMenu(fragment.requireActivity(), fragment.binding!!.sortText)
                val inflater: MenuInflater = popup.menuInflater
                inflater.inflate(R.menu.menu_sortby_search_test, popup.menu)
                popup.setOnMenuItemClickListener(SortMenuItemClickListener(this))
                popup.show()
            }
        }

        // Handles the two sort choices by reordering testList in place. Because testList is the
        // adapter's own list, a notify is enough to redraw without copying.
        class SortMenuItemClickListener(val button: SortButtonClickListener) :
            PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                if (item.itemId == R.id.action_no_of_question) {
                    button.fragment.analytics.logEvent("searchScr_content_sort_questions", null)
                    if (button.fragment.testList != null && button.fragment.testList!!.size != 0) {
                        // Sorting and then reversing leaves the list in the reverse of
                        // QuestionCountComparator's order.
                        Collections.sort(button.fragment.testList!!, QuestionCountComparator())
                        Collections.reverse(button.fragment.testList!!)
                    }
                    // The adapter is notified even when the list was null or empty and nothing was
                    // reordered.
                    button.fragment.testAdapter!!.notifyDataSetChanged()
                    return true
                } else if (item.itemId == R.id.action_most_attempted) {
                    button.fragment.analytics.logEvent("searchScr_test_sort_atmpt", null)
                    if (button.fragment.testList != null && button.fragment.testList!!.size != 0) {
                        // The same sort-then-reverse pattern, using AttemptCountComparator(0).
                        Collections.sort(button.fragment.testList!!, AttemptCountComparator(0))
                        Collections.reverse(button.fragment.testList!!)
                    }
                    button.fragment.testAdapter!!.notifyDataSetChanged()
                    return true
                }
                return onMenuItemClick(item)
            }

        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // clear disposes of every pending search subscription and leaves the container usable.
        searchDisposables.clear()
        super.onDestroy()
    }
}
