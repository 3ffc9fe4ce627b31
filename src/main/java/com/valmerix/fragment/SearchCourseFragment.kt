/*
 * Searches courses and shows the results, with a separate list of the user's enrolled courses from
 * a view model. The first onCreateView binds the layout by hand and reads the stored category from
 * default preferences. It also reads the query, source URL and category list from the arguments,
 * then starts searchCourses. searchCourses sends the query, token and selected category name over
 * RxJava and shows a shimmer until the newest search completes. When a category search comes back
 * empty, it retries once without the category. The category button opens a bottom sheet that
 * stores a new category and searches again. The fab filters the last result locally by each
 * course's categoryName.
 */
package com.valmerix.fragment

import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.valmerix.LayoutIds
import com.valmerix.StringRes
import com.valmerix.StyleRes
import com.valmerix.ViewIds
import com.valmerix.activity.CategoryCourseActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.adapter.CategoryAdapter
import com.valmerix.adapter.CourseAdapter2
import com.valmerix.adapter.CourseListAdapter4
import com.valmerix.databinding.CategoryFilterBinding
import com.valmerix.databinding.FilterViewBinding
import com.valmerix.databinding.QuizQuestionReportBinding
import com.valmerix.databinding.StatePlaceholderBinding
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Course
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CourseNavigator
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class SearchCourseFragment : Fragment(), View.OnClickListener {
    private var enrolledCourseAdapter: CourseAdapter2? = null
    private var sourceUrl: String? = null
    private var searchQuery: String? = null
    private var binding: QuizQuestionReportBinding? = null
    /**
     * displayedCourses backs the result adapter; allCourses keeps the full latest result so the
     * fab filter can rebuild displayedCourses from it.
     */
    private var displayedCourses: ArrayList<Course> = ArrayList()
    private var allCourses: ArrayList<Course> = ArrayList()
    private var preferences: SharedPreferences? = null
    private var catId: String? = null
    private var catName: String? = null
    private lateinit var mAnalytics: FirebaseAnalytics
    private var filterDialog: AlertDialog? = null
    /**
     * Index of the checked item in the fab filter dialog; -1 means nothing is checked, and every
     * new search result resets it.
     */
    private var selectedCategoryIndex = -1
    private var courseAdapter: CourseListAdapter4? = null
    private var enrolledCourses: ArrayList<Course>? = null
    private var categoryFilterList: ArrayList<Category>? = null

    /**
     * Sent as catName with each search; an empty string means the search has no category.
     */
    private var selectedCategoryName: String = ""

    /**
     * Disposable of the newest search; each new subscription disposes the one held here before
     * replacing it.
     */
    private var searchDisposable: Disposable? = null

    /**
     * Each received batch is appended here across searches, unlike allCourses, which is replaced
     * per result.
     */
    private lateinit var searchResults: ArrayList<Course>

    companion object {
        // Closes the fab filter dialog when its Cancel button is tapped.
        private class DismissDialogListener : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setup runs only while binding is null, so later calls return the first root without
        // adding listeners again or starting another search.
        if (binding == null) {
            // Bind the views of the layout, failing on the first missing one
            val view = layoutInflater.inflate(LayoutIds.fragment_search_course, null, false)
            // missingId always holds the id being looked up; a null lookup leaves the run block
            // with binding still null, so the exception below names that id.
            var missingId = ViewIds.fab
            run bindViews@{
                val fab = ViewBindings.findChildViewById<FloatingActionButton>(view, missingId)
                    ?: return@bindViews
                missingId = ViewIds.gvList
                val gvList = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                    ?: return@bindViews
                missingId = ViewIds.llCategoryFilter
                val llCategoryFilter = ViewBindings.findChildViewById<View>(view, missingId)
                    ?: return@bindViews
                CategoryFilterBinding.bind(llCategoryFilter)
                missingId = ViewIds.llEnrolledCourses
                val llEnrolledCourses = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                    ?: return@bindViews
                missingId = ViewIds.llRandom
                ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                    ?: return@bindViews
                missingId = ViewIds.placholder
                val placeholderView = ViewBindings.findChildViewById<View>(view, missingId)
                    ?: return@bindViews
                val placeholder = StatePlaceholderBinding.bind(placeholderView)
                missingId = ViewIds.rvEnrolledCourses
                val rvEnrolledCourses = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                    ?: return@bindViews
                missingId = ViewIds.shimmerFrameLayout
                val shimmerFrameLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, missingId)
                    ?: return@bindViews
                missingId = ViewIds.tvCategoryFilter
                val tvCategoryFilter = ViewBindings.findChildViewById<TextView>(view, missingId)
                    ?: return@bindViews
                missingId = ViewIds.tvCoursesJoined
                ViewBindings.findChildViewById<TextView>(view, missingId)
                    ?: return@bindViews
                missingId = ViewIds.tvExploreAllCourses
                val tvExploreAllCourses = ViewBindings.findChildViewById<TextView>(view, missingId)
                    ?: return@bindViews
                binding = QuizQuestionReportBinding(
                    view as RelativeLayout,
                    fab,
                    gvList,
                    llEnrolledCourses,
                    placeholder,
                    rvEnrolledCourses,
                    shimmerFrameLayout,
                    tvCategoryFilter,
                    tvExploreAllCourses
                )
            }
            // binding is still null only if a lookup returned null before the constructor was
            // reached.
            if (binding == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            // With nothing stored, both values default to "0", which the code below treats as no
            // category.
            catId = (preferences as SharedPreferences).getString("catId", "0")
            catName = (preferences as SharedPreferences).getString("catName", "0")

            displayedCourses = ArrayList()
            allCourses = ArrayList()
            activity?.let { mAnalytics = FirebaseAnalytics.getInstance(it) }
            searchResults = ArrayList()

            // Handle arguments passed to this fragment
            arguments?.let {
                // Both default to "" when the arguments lack the key.
                searchQuery = it.getString("query", "")
                sourceUrl = it.getString("sourceUrl", "")
                // Category filter list
                categoryFilterList = it.getParcelableArrayList("categoryFilterList")
            }

            // With nothing stored, catName is "0" and selectedCategoryName is empty, so the
            // search runs without a category.
            selectedCategoryName = if (catName.equals("0", true)) "" else catName.toString()
            binding!!.cancelButton.text = selectedCategoryName

            // The adapter holds displayedCourses itself, so the later clear, addAll and notify
            // calls on that list update the screen in place.
            courseAdapter = CourseListAdapter4(requireActivity(), displayedCourses)
            binding!!.wrongAnswerCheckBox.isNestedScrollingEnabled = false
            binding!!.wrongAnswerCheckBox.setHasFixedSize(false)
            binding!!.wrongAnswerCheckBox.layoutManager = LinearLayoutManager(requireActivity())
            binding!!.wrongAnswerCheckBox.adapter = courseAdapter

            enrolledCourses = ArrayList()
            binding!!.otherIssuesCheckBox.exploreCourseText.setOnClickListener(this)
            // Enrolled courses
            binding!!.wrongQuestionCheckBox.isNestedScrollingEnabled = false
            binding!!.wrongQuestionCheckBox.setHasFixedSize(false)
            binding!!.wrongQuestionCheckBox.layoutManager = LinearLayoutManager(requireActivity())
            // Tapping an enrolled course logs an event and saves its id, name and image under the
            // practiceRevise keys. Each key is applied through its own edit. It then opens the
            // course by id through CourseNavigator.
            enrolledCourseAdapter = CourseAdapter2(
                requireActivity(),
                "search_course",
                enrolledCourses
            ) { position ->
                val selectedCourse = enrolledCourses?.get(position)
                mAnalytics.logEvent("SearchScr_courseTab_course", null)
                preferences?.edit()?.putString(
                    "practiceReviseCourseId",
                    selectedCourse?.id.toString()
                )?.apply()
                preferences?.edit()?.putString(
                    "practiceReviseCourseName",
                    selectedCourse!!.name
                )?.apply()
                preferences?.edit()?.putString(
                    "practiceReviseCourseImage",
                    selectedCourse!!.image
                )?.apply()
                CourseNavigator.navigateToCourse(activity, selectedCourse!!.id)
            }
            binding!!.wrongQuestionCheckBox.adapter = enrolledCourseAdapter

            // The observer removes itself after the first non-empty list, so later updates are not
            // shown; null or empty emissions are ignored and it keeps listening.
            val viewModel = ViewModelProvider(this)[DiscussTabViewModel::class.java]
            viewModel.loadData("enrolled_courses")
            viewModel.enrolledCourses.observe(
                viewLifecycleOwner,
                object : androidx.lifecycle.Observer<ArrayList<Course>?> {
                    override fun onChanged(coursesFromCache: ArrayList<Course>?) {
                        if (!coursesFromCache.isNullOrEmpty()) {
                            enrolledCourses?.clear()
                            enrolledCourses?.addAll(coursesFromCache)
                            enrolledCourseAdapter?.notifyDataSetChanged()
                            viewModel.enrolledCourses.removeObserver(this)
                        }
                    }
                })
            // The "view all" link shows only when the stored catId and catName are both non-empty
            // and not "0". Its click reads the fields at tap time, so a later bottom-sheet choice
            // changes what is passed, though the label keeps the old name.
            if (TextUtils.isEmpty(catId) || catId.equals("0", true) ||
                TextUtils.isEmpty(catName) || catName.equals("0", true)
            ) {
                binding!!.userInput.visibility = View.GONE
            } else {
                binding!!.userInput.visibility = View.VISIBLE
                binding!!.userInput.text = String.format(getString(StringRes.view_all_courses_of) + " %s", catName)
                binding!!.userInput.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val bundle = Bundle()
                        mAnalytics.logEvent("SearchScr_courseTab_top_viewAll", null)
                        bundle.putString("catId", catId)
                        bundle.putString("catName", catName)
                        val intent = Intent(activity, CategoryCourseActivity::class.java)
                            .putExtras(bundle)
                        startActivity(intent)
                    }
                })
            }
            binding!!.missingImageCheckBox.setOnClickListener(this)
            // First search, using the query from the arguments and the stored category name.
            searchCourses(searchQuery)

            // Filter courses by category
            binding!!.cancelButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The list must come from the arguments under "categoryFilterList", since it
                    // is unwrapped here on every tap.
                    val list = categoryFilterList!!
                    val selectedName = binding!!.cancelButton.text.toString()
                    // Example: if the button shows "Math" and the list holds "Art", "Math",
                    // selIndex is 1; text matching no row, such as "" or "All", gives -1.
                    val selIndex = list.indexOfFirst { it.name == selectedName }

                    val dialog = BottomSheetDialog(requireActivity(), StyleRes.AppBottomSheetDialogTheme2)
                    val layout = FilterViewBinding.inflateFilterByCategory(layoutInflater)
                    dialog.setContentView(layout.root)
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

                    // Choosing a row shows its name, stores its urlPathPart as catId with the name
                    // via synchronous commits, and searches again before closing the sheet.
                    val adapter = CategoryAdapter(
                        list,
                        selIndex
                    ) { it, _ ->
                        selectedCategoryName = list[it].name
                        binding!!.cancelButton.text = selectedCategoryName
                        catId = list[it].urlPathPart
                        catName = list[it].name
                        preferences?.edit()?.putString("catId", catId)?.commit()
                        preferences?.edit()?.putString("catName", catName)?.commit()
                        searchCourses(searchQuery)
                        dialog.dismiss()
                    }

                    val cancelListener = object : View.OnClickListener {
                        override fun onClick(view: View) {
                            dialog.dismiss()
                        }
                    }
                    (layout.secondary as View).setOnClickListener(cancelListener)

                    layout.recyclerView.isNestedScrollingEnabled = false
                    layout.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                    layout.recyclerView.adapter = adapter

                    dialog.show()
                }
            })
        }
        return binding!!.root
    }

    // Function to search courses based on query and category
    private fun searchCourses(query: String?) {
        // Each search first starts the shimmer and hides the placeholder, the empty view, the
        // result list and the fab.
        binding!!.reportButton.startShimmer()
        binding!!.reportButton.visibility = View.VISIBLE
        binding!!.otherIssuesCheckBox.containerLayout.visibility = View.GONE
        binding!!.noSolutionCheckBox.visibility = View.GONE
        binding!!.wrongAnswerCheckBox.visibility = View.GONE
        binding!!.missingImageCheckBox.hide()

        // Prepare parameters for API call
        val params =
            CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(query, "query")
                .add(sourceUrl, "sourceUrl")
                .add(UserCacheManager(activity).token, "token")
                .add(selectedCategoryName, "catName").build()
        // Send API Request
        RestClient.getService().searchCourse(params.map).doOnError { mAnalytics.logEvent("Er_atmptTest", null) }
            .onErrorResumeNext {
                // Request errors are logged, then replaced by an empty list. They therefore arrive
                // in onNext as "no results" and can trigger the category retry, rather than
                // reaching onError.
                Observable.just(ArrayList<Course>())
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<Course>> {
                // Holds this observer's own disposable, so onComplete can tell whether this is
                // still the newest search.
                private var subscription: Disposable? = null
                override fun onSubscribe(d: Disposable) {
                    // Disposing the previous search keeps an older request from delivering results
                    // after a newer one has started.
                    searchDisposable?.dispose()
                    searchDisposable = d
                    subscription = d
                }
                // Only errors that get past onErrorResumeNext arrive here; the shimmer stops and
                // the error message fills the placeholder text.
                override fun onError(e: Throwable) {
                    binding!!.reportButton.stopShimmer()
                    binding!!.reportButton.visibility = View.GONE
                    binding!!.otherIssuesCheckBox.placeholderText.text = e.message
                }

                override fun onNext(courses: List<Course>) {
                    // A result that arrives after the fragment is detached is dropped without
                    // touching the views.
                    if (!isAdded) return
                    // Handle received course data
                    searchResults.addAll(courses)
                    // Every result replaces both lists and clears the fab dialog choice, even when
                    // it turns out empty.
                    displayedCourses.clear()
                    allCourses.clear()
                    selectedCategoryIndex = -1
                    if (courses.isNotEmpty()) {
                        binding!!.wrongAnswerCheckBox.visibility = View.VISIBLE
                        allCourses.addAll(courses)
                        displayedCourses.addAll(courses)
                        courseAdapter!!.notifyDataSetChanged()
                        binding!!.otherIssuesCheckBox.containerLayout.visibility = View.GONE
                        binding!!.noSolutionCheckBox.visibility = View.GONE
                    } else {
                        // selectedCategoryName is cleared before the retry, so a second empty
                        // result takes the else branch. At most one retry is made per search.
                        // Example: stored name "Math" finds nothing, a toast is shown, and the search
                        // runs again with catName "".
                        if (selectedCategoryName.isNotEmpty()) {
                            Toast.makeText(
                                requireActivity(),
                                "No courses found for $selectedCategoryName\nShowing all results ",
                                Toast.LENGTH_SHORT
                            ).show()
                            selectedCategoryName = ""
                            // After the fallback the button reads "All", so the bottom sheet finds
                            // no row with that name unless the list has one, and opens with
                            // selIndex -1.
                            binding!!.cancelButton.text = "All"
                            // Only the search name is cleared; catId and catName are reloaded from
                            // preferences, which still hold the last chosen category.
                            catId = preferences!!.getString("catId", "0")
                            catName = preferences!!.getString("catName", "0")
                            searchCourses(query)
                        } else {
                            // The lists were already cleared above, so the notify shows an empty
                            // list under the no-result placeholder.
                            binding!!.missingImageCheckBox.hide()
                            // Course was not found
                            courseAdapter!!.notifyDataSetChanged()
                            binding!!.otherIssuesCheckBox.containerLayout.visibility = View.VISIBLE
                            binding!!.otherIssuesCheckBox.loadingLayout.visibility = View.GONE
                            binding!!.otherIssuesCheckBox.noResultLayout.visibility = View.VISIBLE
                            // Example: query "java" shows the no_results_found_for text followed
                            // by " 'java'", then a newline and the you_can_try_again text.
                            binding!!.otherIssuesCheckBox.placeholderText.text =
                                String.format(
                                    getString(StringRes.no_results_found_for) + " '%s'\n " + getString(
                                        StringRes.you_can_try_again
                                    ),
                                    query
                                )
                            binding!!.noSolutionCheckBox.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onComplete() {
                    // After the retry started from onNext, searchDisposable points to the retry.
                    // Only the newest search hides the shimmer, so it stays on until the retry
                    // completes.
                    if (searchDisposable !== subscription) return
                    binding!!.reportButton.stopShimmer()
                    binding!!.reportButton.visibility = View.GONE
                }
            })
    }

    // Handle click events for different views
    override fun onClick(v: View) {
        // Try again repeats the fragment's query with the current selectedCategoryName.
        if (v.id == ViewIds.tvTryAgain) {
            searchCourses(searchQuery)
        }
        // Explore opens JoinNewCourseActivity set to show all courses, in a new task, and finishes
        // the host activity.
        if (v.id == ViewIds.tvExploreCourse) {
            val bundle = Bundle()
            bundle.putString("default_selection", "show_all_courses")
            bundle.putBoolean("show_category_courses", true)
            val intent =
                Intent(activity, JoinNewCourseActivity::class.java).putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            activity?.finish()
        }
        // The fab filter only acts while attached and only when the last search returned courses.
        if (v.id == ViewIds.fab && isAdded && allCourses.size != 0) {
            val categories = ArrayList<String>()
            // Collects distinct non-empty category names in first-seen order, then "All" goes at
            // index 0. Example: Math, Art, Math gives "All", "Math", "Art", so choice i > 0 names
            // categories[i].
            for (course in allCourses) {
                if (!TextUtils.isEmpty(course.categoryName) && !categories.contains(course.categoryName)) {
                    categories.add(course.categoryName)
                }
            }
            categories.add(0, "All")
            val choiceItems = categories.toTypedArray<CharSequence>()
            val builder = AlertDialog.Builder(requireActivity())
            // The choice list has no item listener; the checked row is read only when OK is
            // tapped, and the previous choice starts out checked.
            builder.setTitle("Filter courses by category")
                .setSingleChoiceItems(choiceItems, selectedCategoryIndex, null)
                .setPositiveButton(StringRes.okay, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        // checkedItemPosition is -1 when no row is checked; that leaves
                        // displayedCourses unchanged but still stores -1 and notifies the adapter.
                        val selectedPosition = (dialog as AlertDialog).listView.checkedItemPosition
                        selectedCategoryIndex = selectedPosition
                        if (selectedPosition == 0) {
                            displayedCourses.clear()
                            displayedCourses.addAll(allCourses)
                        } else if (selectedPosition > 0) {
                            displayedCourses.clear()
                            for (course in allCourses) {
                                // Category names match the chosen label ignoring case, so "math"
                                // and "Math" fall in the same filter.
                                if (!TextUtils.isEmpty(course.categoryName)
                                    && course.categoryName.equals(
                                        choiceItems[selectedCategoryIndex].toString(),
                                        true
                                    )
                                ) {
                                    displayedCourses.add(course)
                                }
                            }
                        }
                        courseAdapter!!.notifyDataSetChanged()
                    }
                }).setNegativeButton("Cancel", DismissDialogListener())
                .setCancelable(false)
            // Kept in a field so onDestroy can dismiss it if it is still showing.
            filterDialog = builder.create()
            // The dialog shows only while the host activity is neither finishing nor destroyed;
            // any exception from these checks or from show, including a missing activity, is
            // caught and the click ends.
            try {
                if (!activity!!.isFinishing && !activity!!.isDestroyed) {
                    filterDialog!!.show()
                    return
                }
                return
            } catch (e: Exception) {
                return
            }
        }
    }

    override fun onDestroy() {
        // Dismisses the fab filter dialog if one was created, so it is not left showing after the
        // fragment is destroyed.
        if (filterDialog != null) {
            filterDialog!!.dismiss()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }


}
