/*
 * Shows search results for a query and the user's enrolled courses, with doc/video toggles, a
 * category picker and a sort menu. onCreateView builds the view binding once and reads the query,
 * source URL and category list from the arguments and the category name from preferences. It then
 * calls performSearch, which shows a shimmer and hands the Retrofit/RxJava result to
 * SearchResultObserver. displayedContents is the list given to ContentAdapter; the toggle handler
 * and the sort menu rebuild it in place from allContents, docContents and videoContents and then
 * call contentAdapter.refresh(). The enrolled-courses list is driven separately by
 * DiscussTabViewModel, observed through DiscussContentObserver.
 */
package com.valmerix.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmerix.ColorRes
import com.valmerix.LayoutIds
import com.valmerix.MenuRes
import com.valmerix.StyleRes
import com.valmerix.ViewIds
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.adapter.CategoryAdapter
import com.valmerix.adapter.ContentAdapter
import com.valmerix.adapter.CourseAdapter2
import com.valmerix.databinding.CategoryFilterBinding
import com.valmerix.databinding.FilterViewBinding
import com.valmerix.databinding.SearchContentBinding
import com.valmerix.databinding.StatePlaceholderBinding
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.Course
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Collections

class SearchContentFragment : Fragment(), CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned only once; the isInitialized guard in onCreateView keeps the same views and results
     * when the view is created again.
     */
    lateinit var binding: SearchContentBinding
    /**
     * Read from the "categoryFilterList" argument; the category picker dereferences it with !!, so
     * opening the picker without that argument throws.
     */
    var categoryFilters: ArrayList<Category>? = null
    var sourceUrl: String? = null
    var searchQuery: String? = null
    lateinit var contentAdapter: ContentAdapter
    lateinit var courseAdapter: CourseAdapter2
    lateinit var analytics: FirebaseAnalytics
    /**
     * The list handed to ContentAdapter in onCreateView; after that, code here changes it only
     * with clear, addAll, removeAll and sorting, never by assigning a new list.
     */
    @JvmField var displayedContents = ArrayList<Content>()
    /**
     * Source lists that the toggles and the relevance sort copy from into displayedContents.
     */
    @JvmField var allContents = ArrayList<Content>()
    @JvmField var docContents = ArrayList<Content>()
    @JvmField var videoContents = ArrayList<Content>()
    var courses = ArrayList<Course>()
    /**
     * Replaced in onCreateView by the "catName" preference, which defaults to "".
     */
    @JvmField var categoryName: String? = ""

    /**
     * Puts the screen into its loading state (shimmer on; results, enrolled courses and
     * placeholder hidden) before the request, so a retry from the placeholder starts from the same
     * state. The result goes to SearchResultObserver, and observeOn delivers it on the Android
     * main thread, where the views may be touched.
     */
    fun performSearch(query: String?) {
        binding.shimmerFrameLayout.startShimmer()
        binding.tvQuotes.text = CommonUtil.getQuote(activity)
        binding.llEnrolledCourses.visibility = View.GONE
        binding.placeholder.containerLayout.visibility = View.GONE
        binding.shimmerFrameLayout.visibility = View.VISIBLE
        binding.rvSubCourses.visibility = View.GONE

        val builder = CommonParams.Builder()
        // addParam takes the value first and the key second.
        builder.addParam("YOUR_API_KEY", "apiKey")                  // API Key
        builder.addParam(UserCacheManager(activity).getToken(), "token")   // Token
        builder.addParam(query, "query")                                   // Query
        builder.addParam(sourceUrl, "sourceUrl")                           // Source URL
        val params = androidx.compose.foundation.V.addParamAndBuild(builder, "catName", categoryName, builder) // Category Name

        // Errors reach ErrorLoggingCallback through doOnError first; onErrorResumeNext then
        // replaces the failed stream with the source its function returns.
        RestClient.getService().searchContent(params.toMap())
            .doOnError(ErrorLoggingCallback(this, 2))
            .onErrorResumeNext { t -> @Suppress("UNCHECKED_CAST") (androidx.compose.ui.modifier.f().apply(t) as io.reactivex.rxjava3.core.ObservableSource<ArrayList<Content>>) }
            .subscribeOn(io.reactivex.rxjava3.schedulers.a.e)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SearchResultObserver(this, query))
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Ignored while the fragment is detached, since requireActivity() below would throw.
        if (isAdded && activity != null) {
            //Filter for writeup contents
            if (buttonView.id == ViewIds.rbDocs) {
                analytics.logEvent("SearchScr_content_filter_writeup_click", null)
                // Checking docs shows only docContents. Unchecking rbVideo here re-enters this
                // method for rbVideo, whose unchecked branch removes any video items and, because
                // rbDocs is checked, leaves the docs in place.
                if (isChecked) {
                    displayedContents.clear()
                    if (!displayedContents.containsAll(docContents)) {
                        displayedContents.addAll(docContents)
                    }
                    binding.rbVideo.isChecked = false
                    binding.rbDocs.setTypeface(null, Typeface.BOLD)
                    binding.rbDocs.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.colorPrimary))
                } else {
                    binding.rbDocs.setTypeface(null, Typeface.NORMAL)
                    binding.rbDocs.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.gray_dark))
                    if (displayedContents.containsAll(docContents)) {
                        displayedContents.removeAll(docContents)
                    }
                    if (!binding.rbVideo.isChecked) {
                        displayedContents.clear()
                        displayedContents.addAll(allContents)
                    }
                }
            }

            //Filter for video contents
            if (buttonView.id == ViewIds.rbVideo) {
                analytics.logEvent("SearchScr_content_filter_video_click", null)
                // Trace with docs checked: displayed becomes videos plus docs. Setting rbDocs
                // false then re-enters for rbDocs, whose unchecked branch removes docContents and,
                // with rbVideo checked, keeps the rest, so only videoContents remain.
                if (isChecked) {
                    displayedContents.clear()
                    if (!displayedContents.containsAll(videoContents)) {
                        displayedContents.addAll(videoContents)
                    }
                    if (binding.rbDocs.isChecked) {
                        if (!displayedContents.containsAll(docContents)) {
                            displayedContents.addAll(docContents)
                        }
                    }
                    binding.rbDocs.isChecked = false
                    binding.rbVideo.setTypeface(null, Typeface.BOLD)
                    binding.rbVideo.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.colorPrimary))
                } else {
                    binding.rbVideo.setTypeface(null, Typeface.NORMAL)
                    binding.rbVideo.setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.gray_dark))
                    if (displayedContents.containsAll(videoContents)) {
                        displayedContents.removeAll(videoContents)
                    }
                    if (!binding.rbDocs.isChecked) {
                        displayedContents.clear()
                        displayedContents.addAll(allContents)
                    }
                }
            }
            // Runs after every change, including the nested calls made by the unchecks above, so
            // one tap can refresh more than once.
            contentAdapter.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On a later call, such as when the fragment returns from the back stack, the existing
        // views and results are reused and no new search is made; the code after this block still
        // runs every time.
        if (!this::binding.isInitialized) {
            val rootView = inflater.inflate(LayoutIds.fragment_search_content, null, false)

            // Looks up a required child view and fails with its resource name when it is missing
            fun <T : View> requireChild(id: Int): T {
                @Suppress("UNCHECKED_CAST")
                return ViewBindings.findChildViewById<T>(rootView, id)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + rootView.resources.getResourceName(id)
                    )
            }

            val llCategoryFilter = requireChild<View>(ViewIds.llCategoryFilter)
            CategoryFilterBinding.bind(llCategoryFilter)
            val llCheckBox = requireChild<LinearLayout>(ViewIds.llCheckBox)
            // Result unused; the call only asserts that the view exists in the layout.
            requireChild<LinearLayout>(ViewIds.llCheckBoxAndSortBy)
            val llEnrolledCourses = requireChild<LinearLayout>(ViewIds.llEnrolledCourses)
            requireChild<RelativeLayout>(ViewIds.llFilters)
            val placeholder = requireChild<View>(ViewIds.placeholder)
            val placeholderBinding = StatePlaceholderBinding.bind(placeholder)
            val rbDocs = requireChild<RadioButton>(ViewIds.rbDocs)
            val rbVideo = requireChild<RadioButton>(ViewIds.rbVideo)
            val rvEnrolledCourses = requireChild<RecyclerView>(ViewIds.rvEnrolledCourses)
            val rvSort = requireChild<RelativeLayout>(ViewIds.rvSort)
            val rvSubCourses = requireChild<RecyclerView>(ViewIds.rvSubCourses)
            val shimmerFrameLayout =
                requireChild<ShimmerFrameLayout>(ViewIds.shimmerFrameLayout)
            val tvCategoryFilter = requireChild<TextView>(ViewIds.tvCategoryFilter)
            requireChild<TextView>(ViewIds.tvCoursesJoined)
            requireChild<TextView>(ViewIds.tvFilter)
            val tvQuotes = requireChild<TextView>(ViewIds.tvQuotes)
            requireChild<TextView>(ViewIds.tvSearchContent)
            val tvSort = requireChild<TextView>(ViewIds.tvSort)
            binding = SearchContentBinding(
                rootView as NestedScrollView,
                llCheckBox,
                llEnrolledCourses,
                placeholderBinding,
                rbDocs,
                rbVideo,
                rvEnrolledCourses,
                rvSort,
                rvSubCourses,
                shimmerFrameLayout,
                tvCategoryFilter,
                tvQuotes,
                tvSort
            )
            // The lists are replaced before ContentAdapter is built at the end of this block, so
            // the adapter receives this displayedContents instance.
            displayedContents = ArrayList<Content>()
            allContents = ArrayList<Content>()
            docContents = ArrayList<Content>()
            videoContents = ArrayList<Content>()

            categoryName = PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("catName", "")
            // analytics is set only here, so without arguments the toggle and sort handlers, which
            // log events, would hit an uninitialized lateinit property.
            if (arguments != null) {
                sourceUrl = requireArguments().getString("sourceUrl", "")
                searchQuery = requireArguments().getString("query", "")
                analytics = FirebaseAnalytics.getInstance(requireActivity())
                categoryFilters = requireArguments().getParcelableArrayList<Category>("categoryFilterList")
            }

            binding.tvCategoryFilter.setText(categoryName)

            // Opens JoinNewCourseActivity in a new task with show_category_courses set to true,
            // then finishes the host activity.
            binding.placeholder.exploreCourseText.setOnClickListener {
                val bundle =
                    androidx.appcompat.view.menu.d.bundleOfBooleans("default_selection", "show_all_courses", false, true).apply {
                        putBoolean("show_category_courses", true)
                    }

                startActivity(
                    Intent(activity, JoinNewCourseActivity::class.java)
                        .putExtras(bundle)
                        .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                )

                activity?.finish()
            }
            binding.rbDocs.setOnCheckedChangeListener(this)
            binding.rbVideo.setOnCheckedChangeListener(this)
            binding.rvSubCourses.setNestedScrollingEnabled(false)
            binding.rvSubCourses.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
            contentAdapter = ContentAdapter(activity, displayedContents)
            binding.rvSubCourses.setAdapter(contentAdapter)
            // Retry repeats the search with the query read from the arguments.
            binding.placeholder.tryAgainText.setOnClickListener(View.OnClickListener { performSearch(searchQuery) })
            performSearch(searchQuery)
        }
        // Runs on every onCreateView: the course list and its adapter are recreated and the view
        // model is asked to load "enrolled_courses" again. The observer is tied to
        // viewLifecycleOwner, so it stops with this view.
        courses = ArrayList()
        binding.rvEnrolledCourses.setNestedScrollingEnabled(false)
        binding.rvEnrolledCourses.setHasFixedSize(false)
        binding.rvEnrolledCourses.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        val list = courses
        val adapter: CourseAdapter2 = CourseAdapter2(
            activity, "search_content", list,
            androidx.compose.ui.draw.i(this, 6)
        )
        this.courseAdapter = adapter
        binding.rvEnrolledCourses.setAdapter(adapter)
        val discussTabViewModel =
            ViewModelProvider(this).get(DiscussTabViewModel::class.java)
        discussTabViewModel.loadData("enrolled_courses")
        discussTabViewModel.enrolledCourses
            .observe(viewLifecycleOwner, DiscussContentObserver(this, discussTabViewModel))
        binding.tvCategoryFilter.setOnClickListener {
            val categories = categoryFilters!!
            val matchString = binding.tvCategoryFilter.getText().toString()
            // Finds the index of the shown category name in categoryFilters, or -1 if it is
            // absent; e.g. filters [Math, Art] with "Art" shown give 1, and "Music" gives -1.
            val iterator: Iterator<Category> = categories.iterator()
            var i: Int = 0
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1
                    break
                }
                if (iterator.next().name == matchString) {
                    break
                }
                i++
            }
            val bottomSheetDialog =
                BottomSheetDialog(
                    requireActivity(),
                    StyleRes.AppBottomSheetDialogTheme2
                )
            val filterView: FilterViewBinding = FilterViewBinding.inflateFilterByCategory(layoutInflater)
            bottomSheetDialog.setContentView(filterView.root)
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The index found above is passed to CategoryAdapter together with the dialog.
            val adapter2: CategoryAdapter = CategoryAdapter(
                categoryFilters!!,
                i,
                com.bumptech.glide.load.resource.bitmap.b(
                    this,
                    bottomSheetDialog
                )
            )
            (filterView.secondary as android.view.View).setOnClickListener(
                JoinCourseClickListener(
                    this,
                    bottomSheetDialog
                )
            )
            // Clearing both toggles fires onCheckedChanged for whichever was checked, which logs
            // its click event and restores displayedContents to allContents before the picker
            // opens.
            binding.rbDocs.setChecked(false)
            binding.rbVideo.setChecked(false)
            filterView.recyclerView.setNestedScrollingEnabled(false)
            filterView.recyclerView.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
            filterView.recyclerView.setAdapter(adapter2)
            bottomSheetDialog.show()
        }
        binding.rvSort.setOnClickListener(
            SortButtonListener(
                this
            )
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Opens the sort popup anchored to the sort label; its item handler reads and changes the
     * fragment's lists through this listener's fragment reference.
     */
    class SortButtonListener(val fragment: SearchContentFragment) :
        View.OnClickListener {

        override fun onClick(view: View) {
            // Skipped while detached, since the popup needs the activity.
            if (fragment.activity != null) {
                val popupMenu = PopupMenu(
                    fragment.requireActivity(),
                    fragment.binding.tvSort,
                    1, 0,
                    StyleRes.MyPopupMenu
                )

                popupMenu.menuInflater.inflate(MenuRes.menu_sortby_search_content, popupMenu.menu)

                popupMenu.setOnMenuItemClickListener(SortMenuItemListener(this))
                popupMenu.show()
            }
        }

        class SortMenuItemListener(val sortButtonListener: SortButtonListener) :
            PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(menuItem: MenuItem): Boolean {
                    val fragment = sortButtonListener.fragment
                    // Most viewed: sorts displayedContents with the given comparator and then
                    // reverses it, so the result is the comparator's order backwards. An empty
                    // list is left as it is, but the adapter is refreshed either way.
                    if (menuItem.itemId == ViewIds.action_most_viewed) {
                        fragment.analytics.logEvent("searchScr_content_sort_viewed", null)
                        if (fragment.displayedContents.size != 0) {
                            Collections.sort(
                                fragment.displayedContents,
                                androidx.compose.ui.node.B(1)
                            )
                            Collections.reverse(fragment.displayedContents)
                        }
                        fragment.contentAdapter.refresh()
                        return true
                    } else if (menuItem.itemId == ViewIds.action_relevance) {
                        fragment.analytics.logEvent("searchScr_content_sort_relevance", null)
                        // Relevance: rebuilds displayedContents from the source lists, in the
                        // order they hold, picking those that match the toggles; with neither
                        // toggle checked this is allContents.
                        fragment.displayedContents.clear()
                        if (!fragment.binding.rbVideo.isChecked && !fragment.binding.rbDocs.isChecked) {
                            fragment.displayedContents.addAll(fragment.allContents)
                        } else if (fragment.binding.rbVideo.isChecked &&
                            !fragment.displayedContents.containsAll(fragment.videoContents) &&
                            !fragment.binding.rbDocs.isChecked
                        ) {
                            fragment.displayedContents.addAll(fragment.videoContents)
                        } else if (fragment.binding.rbDocs.isChecked &&
                            !fragment.displayedContents.containsAll(fragment.docContents) &&
                            !fragment.binding.rbVideo.isChecked
                        ) {
                            fragment.displayedContents.addAll(fragment.docContents)
                        } else if (fragment.binding.rbDocs.isChecked && fragment.binding.rbVideo.isChecked) {
                            if (!fragment.displayedContents.containsAll(fragment.docContents)) {
                                fragment.displayedContents.addAll(fragment.docContents)
                            }
                            if (fragment.displayedContents.containsAll(fragment.videoContents)) {
                                fragment.displayedContents.addAll(fragment.videoContents)
                            }
                        }
                        // The list ends up in the original search order
                        if (!fragment.binding.rbVideo.isChecked && !fragment.binding.rbDocs.isChecked) {
                            fragment.displayedContents.clear()
                            fragment.displayedContents.addAll(fragment.allContents)
                        }
                        fragment.contentAdapter.refresh()
                        return true
                    }
                    return onMenuItemClick(menuItem)
                }
            }
    }
}
