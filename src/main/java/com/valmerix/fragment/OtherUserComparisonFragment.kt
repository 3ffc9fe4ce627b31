/*
 * Shows a side-by-side comparison between the signed-in user and another user, whose id, name and
 * follower and following counts arrive in the fragment arguments. onCreateView inflates and checks
 * the layout, builds the binding, stores the views it needs, wires click, scroll and refresh
 * listeners, and then starts three separate requests: comparison counts, common tests and common
 * categories. Each request's callback fills its own card, or hides it on empty data or failure.
 * The shared isLoading flag decides whether the counts load covers the screen with a placeholder
 * and progress wheel. Stats arrive as strings and are compared as doubles; the larger side turns
 * green and bold, except for average rank, which has its own rule.
 */
package com.valmerix.fragment

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.valmerix.ColorIds
import com.valmerix.DrawableIds
import com.valmerix.LayoutIds
import com.valmerix.StringIds
import com.valmerix.ViewIds
import com.valmerix.activity.FollowActivity
import com.valmerix.activity.SearchResultActivity
import com.valmerix.adapter.CommonTestsAdapter
import com.valmerix.databinding.FragmentComparisonBinding
import com.valmerix.databinding.InfinityBannerBinding
import com.valmerix.datamodels.ComparisonCounts
import com.valmerix.datamodels.CommonTest2
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.ProgressWheel
import com.valmerix.util.UserCacheManager
import com.valmerix.util.ViewUtil
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.DecimalFormat

/**
 * Acts as the click listener only for the followers and following cards; every other click target
 * gets its own listener object inside onCreateView.
 */
class OtherUserComparisonFragment : Fragment(), View.OnClickListener {
    private lateinit var binding: FragmentComparisonBinding
    private lateinit var infinityBannerCard: CardView
    /**
     * Nullable. Only its first space-separated word is displayed, both in the name labels and in
     * the banner text built by loadComparisonCounts.
     */
    private var otherUserName: String? = null
    lateinit var adMainText: TextView
    private lateinit var adSubText: TextView
    /**
     * Set to true just before the first loads in onCreateView. Every success and failure callback
     * sets it back to false, so only a counts load that starts while it is still true shows the
     * full-screen placeholder and wheel. Later refreshes and retries update the screen in place.
     */
    private var isLoading: Boolean = false
    lateinit var analytics: FirebaseAnalytics
    private lateinit var userCacheManager: UserCacheManager
    private lateinit var userTestAttemptedText: TextView
    private lateinit var otherUserTestAttemptedText: TextView
    private lateinit var testAttemptedLayout: LinearLayout
    private lateinit var userDocumentsReadText: TextView
    private lateinit var otherUserDocumentsReadText: TextView
    private lateinit var documentsReadLayout: LinearLayout
    private lateinit var userDocumentsRatedText: TextView
    private lateinit var otherUserDocumentsRatedText: TextView
    private lateinit var documentsRatedLayout: LinearLayout
    private lateinit var userAverageRankText: TextView
    private lateinit var otherUserAverageRankText: TextView
    private lateinit var averageRankLayout: LinearLayout
    private lateinit var userAveragePercentageText: TextView
    private lateinit var otherUserAveragePercentageText: TextView
    private lateinit var averagePercentageLayout: LinearLayout
    private lateinit var userAveragePercentileText: TextView
    private lateinit var otherUserAveragePercentileText: TextView
    private lateinit var averagePercentileLayout: LinearLayout
    private lateinit var userAverageAccuracyText: TextView
    private lateinit var otherUserAverageAccuracyText: TextView
    private lateinit var averageAccuracyLayout: LinearLayout
    private lateinit var userCorrectAnswersText: TextView
    private lateinit var otherUserCorrectAnswersText: TextView
    private lateinit var correctAnswersLayout: LinearLayout
    private lateinit var userLevelText: TextView
    private lateinit var otherUserLevelText: TextView
    private lateinit var levelLayout: LinearLayout
    /**
     * Read from the "user_id" argument, with "" as the default. It is sent with the counts request
     * and passed to FollowActivity. The tests and categories requests read the argument again
     * instead of using this field.
     */
    private lateinit var userId: String
    /**
     * Holds the rows of the categories list. The item click handler indexes into it by position,
     * so it must hold exactly the entries the adapter shows, in the same order.
     */
    private lateinit var categoryNames: ArrayList<String>
    private lateinit var logoImage: ImageView
    private lateinit var placeholderText: TextView
    private lateinit var viewAllText: TextView
    private lateinit var placeholderLayout: RelativeLayout
    private lateinit var progressWheel: ProgressWheel
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var categoriesListView: ListView
    private lateinit var categoriesCard: CardView
    private lateinit var testsList: ListView
    /**
     * Given to testsAdapter in onCreateView. loadCommonTests only clears and refills it, never
     * reassigns it, and the view-all toggle reads its size to expand the list.
     */
    private lateinit var commonTests: ArrayList<CommonTest2>
    private lateinit var testsCard: CardView
    private lateinit var testsAdapter: CommonTestsAdapter
    private lateinit var countCard: CardView
    private lateinit var noInternetLayout: LinearLayout
    private lateinit var scrollView: NestedScrollView
    /**
     * Makes each of the two scroll-visibility analytics events fire at most once per fragment
     * instance, even though the scroll listener runs on every scroll step.
     */
    private var testsViewLogged: Boolean = false
    private var categoriesViewLogged: Boolean = false
    private lateinit var userTotalUpvotesText: TextView
    private lateinit var otherUserTotalUpvotesText: TextView
    private lateinit var totalUpvotesLayout: LinearLayout
    private lateinit var userTotalAnswersText: TextView
    private lateinit var otherUserTotalAnswersText: TextView
    private lateinit var totalAnswersLayout: LinearLayout

    /**
     * The order matters: the views are checked, then the binding is built, then the fields are
     * assigned, and only then are listeners set and loads started. loadComparisonCounts touches
     * the binding, placeholderLayout and progressWheel synchronously before its request is queued,
     * so it cannot run any earlier.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without a parent and not attached, so the returned root becomes
        // the fragment's view once the host attaches it.
        val view = layoutInflater.inflate(LayoutIds.fragment_comparison, null, false)

        // Every view of the layout must be present; the first missing one is reported by its resource name
        fun findRequiredView(id: Int): View {
            val child: View? = ViewBindings.findChildViewById<View>(view, id)
            // getResourceName gives the full "package:type/entry" name, so the exception names
            // exactly which id is absent from the layout.
            return child ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }

        // These lookups discard their results; they only make creation fail early if the view is
        // absent. The cards are fetched again further down with requireViewById.
        findRequiredView(ViewIds.cvCategories)
        findRequiredView(ViewIds.cvCount)
        val followersCard = findRequiredView(ViewIds.cvFollowers) as CardView
        val followingCard = findRequiredView(ViewIds.cvFollowing) as CardView
        findRequiredView(ViewIds.cvTests)
        // The included banner is bound through its own generated binding, which is how
        // binding.infinity.tvAdSubText2 is reached when the banner text is set.
        val infinityBinding = InfinityBannerBinding.bind(findRequiredView(ViewIds.infinity))
        val averageAccuracyIcon = findRequiredView(ViewIds.ivAverageAccuracy) as ImageView
        val averagePercentageIcon = findRequiredView(ViewIds.ivAveragePercentage) as ImageView
        val averagePercentileIcon = findRequiredView(ViewIds.ivAveragePercentile) as ImageView
        val averageRankIcon = findRequiredView(ViewIds.ivAverageRank) as ImageView
        val correctAnswersIcon = findRequiredView(ViewIds.ivCorrectAnswers) as ImageView
        val documentsRatedIcon = findRequiredView(ViewIds.ivDocumentsRated) as ImageView
        val documentsReadIcon = findRequiredView(ViewIds.ivDocumentsRead) as ImageView
        val followingIcon = findRequiredView(ViewIds.ivImageFollowing) as ImageView
        val followersIcon = findRequiredView(ViewIds.ivImageFollwers) as ImageView
        val testAttemptedIcon = findRequiredView(ViewIds.ivTestAttempted) as ImageView
        val totalAnswersIcon = findRequiredView(ViewIds.ivTotalAnswers) as ImageView
        val totalUpvotesIcon = findRequiredView(ViewIds.ivTotalUpvotes) as ImageView
        val userLevelIcon = findRequiredView(ViewIds.ivUserLevel) as ImageView
        // Presence checks only, for the stat rows, both lists and the scroll container. Each id is
        // fetched again later where a field needs it.
        for (id in intArrayOf(
            ViewIds.llAverageAccuracy,
            ViewIds.llAveragePercentage,
            ViewIds.llAveragePercentile,
            ViewIds.llAverageRank,
            ViewIds.llCorrectAnswers,
            ViewIds.llDocumentsRated,
            ViewIds.llDocumentsRead,
            ViewIds.llLevel,
            ViewIds.llTestAttempted,
            ViewIds.llTotalAnswers,
            ViewIds.llTotalUpvotes,
            ViewIds.lvCategories,
            ViewIds.lvTests,
            ViewIds.mScroll
        )) {
            findRequiredView(id)
        }
        val swipeRefreshLayout = findRequiredView(ViewIds.mSwipeRefreshLayout) as SwipeRefreshLayout
        val space = findRequiredView(ViewIds.space)
        findRequiredView(ViewIds.tvFollowersLabel)
        val followersValue = findRequiredView(ViewIds.tvFollowersValue) as TextView
        findRequiredView(ViewIds.tvFollowingLabel)
        val followingValue = findRequiredView(ViewIds.tvFollowingValue) as TextView
        // Presence checks for every name and stat label and for the view-all link. The first id
        // that is not found stops creation with the exception from findRequiredView.
        for (id in intArrayOf(
            ViewIds.tvOtherUserAverageAccuracy,
            ViewIds.tvOtherUserAveragePercentage,
            ViewIds.tvOtherUserAveragePercentile,
            ViewIds.tvOtherUserAverageRank,
            ViewIds.tvOtherUserCorrectAnswers,
            ViewIds.tvOtherUserDocumentsRated,
            ViewIds.tvOtherUserDocumentsRead,
            ViewIds.tvOtherUserLevel,
            ViewIds.tvOtherUserName1,
            ViewIds.tvOtherUserName2,
            ViewIds.tvOtherUserTestAttempted,
            ViewIds.tvOtherUserTotalAnswers,
            ViewIds.tvOtherUserTotalUpvotes,
            ViewIds.tvUserAverageAccuracy,
            ViewIds.tvUserAveragePercentage,
            ViewIds.tvUserAveragePercentile,
            ViewIds.tvUserAverageRank,
            ViewIds.tvUserCorrectAnswers,
            ViewIds.tvUserDocumentsRated,
            ViewIds.tvUserDocumentsRead,
            ViewIds.tvUserLevel,
            ViewIds.tvUserName1,
            ViewIds.tvUserName2,
            ViewIds.tvUserTestAttempted,
            ViewIds.tvUserTotalAnswers,
            ViewIds.tvUserTotalUpvotes,
            ViewIds.tvViewAll1
        )) {
            findRequiredView(id)
        }
        // The inflated root must be a RelativeLayout; any other root type makes this cast throw
        // ClassCastException.
        val selectedLayout = view as RelativeLayout
        // The arguments are positional and several share a type, such as the thirteen ImageViews.
        // Swapping two of them would still compile but would bind the wrong view, so this order
        // must follow the constructor's parameters.
        binding = FragmentComparisonBinding(
            selectedLayout,
            followersCard, followingCard, infinityBinding,
            averageAccuracyIcon, averagePercentageIcon, averagePercentileIcon,
            averageRankIcon, correctAnswersIcon, documentsRatedIcon, documentsReadIcon,
            followingIcon, followersIcon, testAttemptedIcon, totalAnswersIcon,
            totalUpvotesIcon, userLevelIcon,
            swipeRefreshLayout, space, followersValue, followingValue
        )
        commonTests = ArrayList()
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity at this point.
        analytics = FirebaseAnalytics.getInstance(requireActivity())
        userCacheManager = UserCacheManager(activity)
        // requireArguments throws if the fragment was created without an arguments bundle. A
        // bundle that lacks the key yields "".
        userId = requireArguments().getString("user_id", "")
        categoryNames= ArrayList()
        // From here on, views are found with requireViewById, which throws
        // IllegalArgumentException for an absent id. That is the only check for ids that were not
        // in the lists above, such as the logo, placeholder and banner views.
        logoImage = ViewCompat.requireViewById(selectedLayout, ViewIds.ivLogo)
        placeholderText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvPlaceholder)
        val userDisplayName1: TextView = ViewCompat.requireViewById(selectedLayout, ViewIds.tvUserName1)
        val userDisplayName2: TextView = ViewCompat.requireViewById(selectedLayout, ViewIds.tvUserName2)
        val otherDisplayName1: TextView = ViewCompat.requireViewById(selectedLayout, ViewIds.tvOtherUserName1)
        val otherDisplayName2: TextView = ViewCompat.requireViewById(selectedLayout, ViewIds.tvOtherUserName2)
        viewAllText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvViewAll1)
        infinityBannerCard = ViewCompat.requireViewById(selectedLayout, ViewIds.cvInfinityBanner)
        adMainText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvAdMainText)
        adSubText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvAdSubText)
        userTestAttemptedText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvUserTestAttempted)
        otherUserTestAttemptedText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvOtherUserTestAttempted)
        testAttemptedLayout = ViewCompat.requireViewById(selectedLayout, ViewIds.llTestAttempted)
        userDocumentsReadText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvUserDocumentsRead)
        otherUserDocumentsReadText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvOtherUserDocumentsRead)
        documentsReadLayout = ViewCompat.requireViewById(selectedLayout, ViewIds.llDocumentsRead)
        userDocumentsRatedText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvUserDocumentsRated)
        otherUserDocumentsRatedText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvOtherUserDocumentsRated)
        documentsRatedLayout = ViewCompat.requireViewById(selectedLayout, ViewIds.llDocumentsRated)
        userAverageRankText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvUserAverageRank)
        otherUserAverageRankText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvOtherUserAverageRank)
        averageRankLayout = ViewCompat.requireViewById(selectedLayout, ViewIds.llAverageRank)
        userAveragePercentageText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvUserAveragePercentage)
        otherUserAveragePercentageText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvOtherUserAveragePercentage)
        averagePercentageLayout = ViewCompat.requireViewById(selectedLayout, ViewIds.llAveragePercentage)
        userAveragePercentileText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvUserAveragePercentile)
        otherUserAveragePercentileText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvOtherUserAveragePercentile)
        averagePercentileLayout = ViewCompat.requireViewById(selectedLayout, ViewIds.llAveragePercentile)
        userAverageAccuracyText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvUserAverageAccuracy)
        otherUserAverageAccuracyText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvOtherUserAverageAccuracy)
        averageAccuracyLayout = ViewCompat.requireViewById(selectedLayout, ViewIds.llAverageAccuracy)
        userCorrectAnswersText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvUserCorrectAnswers)
        otherUserCorrectAnswersText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvOtherUserCorrectAnswers)
        correctAnswersLayout = ViewCompat.requireViewById(selectedLayout, ViewIds.llCorrectAnswers)
        levelLayout = ViewCompat.requireViewById(selectedLayout, ViewIds.llLevel)
        userLevelText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvUserLevel)
        otherUserLevelText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvOtherUserLevel)
        totalUpvotesLayout = ViewCompat.requireViewById(selectedLayout, ViewIds.llTotalUpvotes)
        userTotalUpvotesText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvUserTotalUpvotes)
        otherUserTotalUpvotesText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvOtherUserTotalUpvotes)
        totalAnswersLayout = ViewCompat.requireViewById(selectedLayout, ViewIds.llTotalAnswers)
        userTotalAnswersText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvUserTotalAnswers)
        otherUserTotalAnswersText = ViewCompat.requireViewById(selectedLayout, ViewIds.tvOtherUserTotalAnswers)
        // Both own-name labels get the same full name. Only the other user's name is cut down to
        // its first word.
        val myUserDisplayName = CommonUtil.getUserName(activity)
        userDisplayName1.text = myUserDisplayName
        userDisplayName2.text = myUserDisplayName
        otherUserName = requireArguments().getString("other_user_name")
        // getInt returns 0 when the key is absent, so both count labels then read "0".
        val userFollower = requireArguments().getInt("followers")
        val userFollowing = requireArguments().getInt("following")
        binding.cvFollowers.setOnClickListener(this)
        binding.cvFollowing.setOnClickListener(this)
        binding.tvFollowersValue.text = userFollower.toString()
        binding.tvFollowingValue.text = userFollowing.toString()
        // Takes the first space-separated word, so "Ana Ruiz" shows as "Ana". A null or empty name
        // leaves both labels with whatever text the layout gives them.
        if (arguments != null && !TextUtils.isEmpty(otherUserName)) {
            otherDisplayName1.text = otherUserName!!.split(" ")[0]
            otherDisplayName2.text = otherUserName!!.split(" ")[0]
        }
        testsList = ViewCompat.requireViewById(selectedLayout, ViewIds.lvTests)
        // Stops the list from scrolling on its own inside the NestedScrollView. The list is sized
        // with ViewUtil.setListViewHeight after each change to its rows.
        testsList.isNestedScrollingEnabled = false
        val activity1 = activity
        val list = commonTests
        // The adapter starts with the empty commonTests and a displayCount of 0. The "#.##"
        // pattern gives at most two decimal places: 3.14159 formats as 3.14 and 2.0 as 2.
        val adapter = CommonTestsAdapter()
        adapter.decimalFormat = DecimalFormat("#.##")
        adapter.context = activity1
        adapter.tests = list
        adapter.displayCount = list.size
        testsAdapter = adapter
        testsList.adapter = testsAdapter
        categoriesListView = ViewCompat.requireViewById(selectedLayout, ViewIds.lvCategories)
        // Opens a search for the tapped category name. If the host is itself a
        // SearchResultActivity, it is finished after the new one starts, so repeated taps do not
        // pile up search screens.
        categoriesListView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val activity1 = requireActivity()
                val searchText = categoryNames[position]
                // loadCommonCategories already drops empty names, so this check only guards rows
                // that came from some other source.
                if (searchText.isNotEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("query", searchText)
                    val i = Intent(activity1, SearchResultActivity::class.java)
                    i.putExtras(bundle)
                    activity1.startActivity(i)
                    if (activity1 is SearchResultActivity) {
                        activity1.finish()
                    }
                }
            }
        }
        categoriesCard = ViewCompat.requireViewById(selectedLayout, ViewIds.cvCategories)
        countCard = ViewCompat.requireViewById(selectedLayout, ViewIds.cvCount)
        testsCard = ViewCompat.requireViewById(selectedLayout, ViewIds.cvTests)
        placeholderLayout = ViewCompat.requireViewById(selectedLayout, ViewIds.rlPlaceholder)
        progressWheel = ViewCompat.requireViewById(selectedLayout, ViewIds.progress_wheel)
        refreshLayout = ViewCompat.requireViewById(selectedLayout, ViewIds.mSwipeRefreshLayout)
        noInternetLayout = ViewCompat.requireViewById(selectedLayout, ViewIds.llNoInternet)
        scrollView = ViewCompat.requireViewById(selectedLayout, ViewIds.mScroll)
        // Reruns all three loads. Only the counts callbacks set isRefreshing to false, so the
        // refresh spinner stays until the counts response or failure arrives.
        refreshLayout.setOnRefreshListener { loadCommonCategories();loadCommonTests();loadComparisonCounts() }
        // Runs on every scroll change. getLocalVisibleRect returns true when any part of the card
        // is on screen, and each analytics event is then logged once. The isAdded guard skips the
        // work while the fragment is detached.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            if (isAdded) {
                val scrollBounds = Rect()
                scrollView.getHitRect(scrollBounds)
                if (testsCard.getLocalVisibleRect(scrollBounds) && !testsViewLogged) {
                    testsViewLogged = true
                    analytics.logEvent("OtherProfile_CompareTab_Tests_view", null)
                }
                if (categoriesCard.getLocalVisibleRect(scrollBounds) && !categoriesViewLogged) {
                    categoriesViewLogged = true
                    analytics.logEvent("OtherProfile_Common_Category_view", null)
                }
            }
        })
        // The counts load that follows sees this flag and shows the placeholder. Any response then
        // clears it.
        isLoading = true
        // All three requests are queued at once, and their callbacks may come back in any order.
        // Each callback touches only its own card, except that all three clear isLoading.
        loadComparisonCounts()
        loadCommonTests()
        loadCommonCategories()
        // The link's current text holds the toggle state. View all expands to every test, and the
        // other state collapses to 5 rows; setListViewHeight must follow each change of
        // displayCount.
        viewAllText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Compares the link's current text with the localized view_all string. For
                // example, with 12 tests the list shows 5 rows collapsed and all 12 expanded.
                if (viewAllText.text.toString().equals(getString(StringIds.view_all))) {
                    viewAllText.setText(StringIds.view_less)
                    testsAdapter.displayCount = commonTests.size
                    testsAdapter.notifyDataSetChanged()
                    ViewUtil.setListViewHeight(testsList)
                } else {
                    viewAllText.setText(StringIds.view_all)
                    testsAdapter.displayCount = 5
                    testsAdapter.notifyDataSetChanged()
                    ViewUtil.setListViewHeight(testsList)
                }
            }
        })
        // Reruns all three loads. isLoading is false by now, so the counts load does not bring
        // back the wheel; its callbacks hide or update the placeholder.
        ViewCompat.requireViewById<TextView>(selectedLayout, ViewIds.tvTryAgain).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                loadCommonCategories()
                loadCommonTests()
                loadComparisonCounts()
            }
        })
        return view
    }

    /**
     * Both cards open FollowActivity with the same extras, except api_type: 1 for the followers
     * card and 2 for the following card. A view matches at most one of the two ids.
     */
    override fun onClick(v: View?) {
        if (v?.id == ViewIds.cvFollowers) {
            analytics.logEvent("OtherProfile_followers_btn_click", null)
            val i = Intent(activity, FollowActivity::class.java)
            val b = Bundle()
            b.putInt("api_type", 1)
            b.putBoolean("isFromOthersFollowing", true)
            b.putString("userid", userId)
            i.putExtras(b)
            startActivity(i)
        }
        if (v?.id == ViewIds.cvFollowing) {
            analytics.logEvent("OtherProfile_following_btn_click", null)
            val i = Intent(activity, FollowActivity::class.java)
            val b = Bundle()
            b.putInt("api_type", 2)
            b.putBoolean("isFromOthersFollowing", true)
            b.putString("userid", userId)
            i.putExtras(b)
            startActivity(i)
        }
    }

    /**
     * Sends the user id, the cached token and the api key. On success it rebuilds categoryNames
     * and the list. The card is hidden when the response list is empty or the call fails.
     */
    fun loadCommonCategories() {
        val builder = CommonParams.Builder()
        builder.add(requireArguments().getString("user_id", ""), "UserId")
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val commonParams = CommonParams(builder)
        RestClient.getApiService().getCommonCategoriesOfInterest(commonParams.getMap()).enqueue(object :
            ResponseResolver<ArrayList<String>>(
                activity,
                "Comparison_Common_CategoriesOfInterest",
                commonParams.toString()
            ) {
            override fun success(categories: ArrayList<String>?) {
                // Cleared before the isAdded check, so the flag resets even if the fragment has
                // been detached.
                isLoading = false
                // Returns before any view work, because requireActivity below would throw once the
                // fragment is detached.
                if (!isAdded) return
                // The check uses the raw response size. For example, ["Physics", "", "Math"] gives
                // the two rows Physics and Math; a list of only empty strings still shows the
                // card, with no rows.
                if (categories!!.size != 0) {
                    categoryNames.clear()
                    for (str in categories) {
                        if (!TextUtils.isEmpty(str)) {
                            categoryNames.add(str)
                        }
                    }
                    // A new ArrayAdapter is built over categoryNames on each success, and the list
                    // height is then recalculated from its rows.
                    val disc_adapter = ArrayAdapter(requireActivity(), LayoutIds.item_simple_list, categoryNames)
                    categoriesListView.isNestedScrollingEnabled = false
                    categoriesListView.adapter = disc_adapter
                    ViewUtil.setListViewHeight(categoriesListView)
                    categoriesCard.visibility = View.VISIBLE
                } else {
                    categoriesCard.visibility = View.GONE
                }
            }

            override fun onFailure(e: APIError) {
                isLoading = false
                categoriesCard.visibility = View.GONE
            }
        })
    }

    /**
     * Fetches the two users' stat sets and fills one row per stat. The placeholder and progress
     * wheel are shown only while isLoading is true, which holds for the first load from
     * onCreateView.
     */
    fun loadComparisonCounts() {
        if (isLoading) {
            // Hides the whole swipe layout so that the placeholder with its loading text and
            // spinning wheel is all that shows.
            binding.mSwipeRefreshLayout.visibility = View.GONE
            placeholderLayout.visibility = View.VISIBLE
            placeholderText.text = CommonUtil.getLoadingText(activity)
            progressWheel.spin()
            progressWheel.visibility = View.VISIBLE
        }
        val builder = CommonParams.Builder()
        builder.add(userId, "UserId")
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val commonParams = CommonParams(builder)
        RestClient.getApiService().getCommonCounts(commonParams.getMap()).enqueue(object :
            ResponseResolver<ComparisonCounts?>(
                activity,
                "Comparison_UsersCountComparison",
                commonParams.toString()
            ) {
            // The loading UI is reset before the isAdded check, so the wheel stops and the content
            // reappears even when the fragment is no longer added.
            override fun success(compareUserSourceCounts: ComparisonCounts?) {
                isLoading = false
                binding.mSwipeRefreshLayout.visibility = View.VISIBLE
                refreshLayout.isRefreshing = false
                progressWheel.stopSpinning()
                progressWheel.visibility = View.GONE
                placeholderLayout.visibility = View.GONE
                if (!isAdded) return
                // The count card is shown only when both stat sets exist. Within it, each row is
                // shown only when both users' values for that stat are non-empty; otherwise that
                // row is hidden.
                if (compareUserSourceCounts != null && compareUserSourceCounts.getUserStats() != null && compareUserSourceCounts.getOtherUserStats() != null) {
                    countCard.visibility = View.VISIBLE
                    val myStats = compareUserSourceCounts.getUserStats()
                    val otherStats = compareUserSourceCounts.getOtherUserStats()

                    //Test Attempted
                    if (!TextUtils.isEmpty(myStats.getTestAttempted()) && !TextUtils.isEmpty(otherStats.getTestAttempted())) {
                        testAttemptedLayout.visibility = View.VISIBLE
                        // Counts as paid only when cached user data exists and reports a
                        // subscription.
                        val isPaid = userCacheManager.getUserData() != null && userCacheManager.getUserData().isSubscribed()

                        // Falls back to "" when the name is null or cannot be split, so the banner
                        // text still builds.
                        val name: String = try {
                            otherUserName!!.split(" ")[0]
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                            ""
                        }

                        // The banner is set up only inside the tests-attempted branch, so it
                        // changes only when both tests-attempted values are present.
                        // Non-subscribers see it with the other user's first name substituted for
                        // every literal "Name" in the resource text.
                        if (!isPaid){
                            logoImage.setImageResource(DrawableIds.ic_compete_with_friend)
                            infinityBannerCard.visibility = View.VISIBLE
                            adMainText.visibility = View.GONE
                            adSubText.text = getString(StringIds.complete_with_friends).replace("Name", name)
                            adSubText.visibility = View.VISIBLE
                            binding.infinity.tvAdSubText2.text = "with $name"
                            infinityBannerCard.setOnClickListener(ComparisonAdClickListener(this@OtherUserComparisonFragment))
                        }else{
                            infinityBannerCard.visibility=View.GONE
                        }
                        userTestAttemptedText.text = myStats.getTestAttempted()
                        otherUserTestAttemptedText.text = otherStats.getTestAttempted()
                        val mine = myStats.getTestAttempted()
                        val other = otherStats.getTestAttempted()
                        // Both values must parse as doubles, as highlightHigherValue requires.
                        highlightHigherValue(mine, userTestAttemptedText, other, otherUserTestAttemptedText, binding.ivTestAttempted)
                    } else {
                        testAttemptedLayout.visibility = View.GONE
                    }

                    //Level
                    if (!TextUtils.isEmpty(myStats.getLevel()) && !TextUtils.isEmpty(otherStats.getLevel())) {
                        levelLayout.visibility = View.VISIBLE
                        userLevelText.text = myStats.getLevel()
                        otherUserLevelText.text = otherStats.getLevel()
                        val mine = myStats.getLevel()
                        val other = otherStats.getLevel()
                        highlightHigherValue(mine, userLevelText, other, otherUserLevelText, binding.ivUserLevel)
                    } else {
                        levelLayout.visibility = View.GONE
                    }

                    //Documents Read
                    if (!TextUtils.isEmpty(myStats.getDocumentsRead()) && !TextUtils.isEmpty(otherStats.getDocumentsRead())) {
                        documentsReadLayout.visibility = View.VISIBLE
                        userDocumentsReadText.text = myStats.getDocumentsRead()
                        otherUserDocumentsReadText.text = otherStats.getDocumentsRead()
                        val mine = myStats.getDocumentsRead()
                        val other = otherStats.getDocumentsRead()
                        highlightHigherValue(mine, userDocumentsReadText, other, otherUserDocumentsReadText, binding.ivDocumentsRead)
                    } else {
                        documentsReadLayout.visibility = View.GONE
                    }

                    //Documents Rated
                    if (!TextUtils.isEmpty(myStats.getDocumentsRated()) && !TextUtils.isEmpty(otherStats.getDocumentsRated())) {
                        documentsRatedLayout.visibility = View.VISIBLE
                        userDocumentsRatedText.text = myStats.getDocumentsRated()
                        otherUserDocumentsRatedText.text = otherStats.getDocumentsRated()
                        val mine = myStats.getDocumentsRated()
                        val other = otherStats.getDocumentsRated()
                        highlightHigherValue(mine, userDocumentsRatedText, other, otherUserDocumentsRatedText, binding.ivDocumentsRated)
                    } else {
                        documentsRatedLayout.visibility = View.GONE
                    }

                    //Average Rank: the lower rank wins, except that a rank of "0" loses
                    if (!TextUtils.isEmpty(myStats.getAverageRank()) && !TextUtils.isEmpty(otherStats.getAverageRank())) {
                        averageRankLayout.visibility = View.VISIBLE
                        userAverageRankText.setText(myStats.getAverageRank())
                        otherUserAverageRankText.setText(otherStats.getAverageRank())
                        val mine = myStats.getAverageRank()
                        val other = otherStats.getAverageRank()
                        // Made visible first so that a tie on an earlier load, which set it
                        // INVISIBLE, is undone.
                        binding.ivAverageRank.visibility = View.VISIBLE
                        // Worked cases: mine 3 and other 7 gives mine the win and the left toggle.
                        // Mine 4 and other "0" also gives mine the win, because a "0" rank loses.
                        // The zero test compares strings, so "0.0" is treated as an ordinary
                        // value.
                        if (mine.toDouble() > other.toDouble()) {
                            if (other == "0") {
                                // Typeface.NORMAL and Typeface.BOLD are the same styles that
                                // highlightHigherValue uses.
                                otherUserAverageRankText.setTypeface(null, Typeface.NORMAL)
                                userAverageRankText.setTypeface(null, Typeface.BOLD)
                                otherUserAverageRankText.setTextColor(ContextCompat.getColor(requireActivity(), ColorIds.almost_black))
                                userAverageRankText.setTextColor(ContextCompat.getColor(requireActivity(), ColorIds.green))
                                binding.ivAverageRank.background = ContextCompat.getDrawable(requireActivity(), DrawableIds.ic_toggle_left)
                            } else {
                                userAverageRankText.setTypeface(null, Typeface.NORMAL)
                                otherUserAverageRankText.setTypeface(null, Typeface.BOLD)
                                otherUserAverageRankText.setTextColor(ContextCompat.getColor(requireActivity(), ColorIds.green))
                                userAverageRankText.setTextColor(ContextCompat.getColor(requireActivity(), ColorIds.almost_black))
                                binding.ivAverageRank.background = ContextCompat.getDrawable(requireActivity(), DrawableIds.ic_toggle_right)
                            }
                        } else if (mine.toDouble() < other.toDouble()) {
                            if (mine == "0") {
                                userAverageRankText.setTypeface(null, Typeface.NORMAL)
                                otherUserAverageRankText.setTypeface(null, Typeface.BOLD)
                                otherUserAverageRankText.setTextColor(ContextCompat.getColor(requireActivity(), ColorIds.green))
                                userAverageRankText.setTextColor(ContextCompat.getColor(requireActivity(), ColorIds.almost_black))
                                binding.ivAverageRank.background = ContextCompat.getDrawable(requireActivity(), DrawableIds.ic_toggle_right)
                            } else {
                                otherUserAverageRankText.setTypeface(null, Typeface.NORMAL)
                                userAverageRankText.setTypeface(null, Typeface.BOLD)
                                otherUserAverageRankText.setTextColor(ContextCompat.getColor(requireActivity(), ColorIds.almost_black))
                                userAverageRankText.setTextColor(ContextCompat.getColor(requireActivity(), ColorIds.green))
                                binding.ivAverageRank.background = ContextCompat.getDrawable(requireActivity(), DrawableIds.ic_toggle_left)
                            }
                        } else if (mine.toDouble() == other.toDouble()) {
                            // A tie leaves both labels plain and hides the toggle icon, while
                            // keeping its space in the layout.
                            userAverageRankText.setTextColor(ContextCompat.getColor(requireActivity(), ColorIds.almost_black))
                            userAverageRankText.setTypeface(null, Typeface.NORMAL)
                            otherUserAverageRankText.setTextColor(ContextCompat.getColor(requireActivity(), ColorIds.almost_black))
                            otherUserAverageRankText.setTypeface(null, Typeface.NORMAL)
                            binding.ivAverageRank.visibility = View.INVISIBLE
                        }
                    } else {
                        averageRankLayout.visibility = View.GONE
                    }

                    //Average Percentage
                    if (!TextUtils.isEmpty(myStats.getAveragePercentage()) && !TextUtils.isEmpty(otherStats.getAveragePercentage())) {
                        averagePercentageLayout.visibility = View.VISIBLE
                        userAveragePercentageText.text = myStats.getAveragePercentage()
                        otherUserAveragePercentageText.text = otherStats.getAveragePercentage()
                        val mine = myStats.getAveragePercentage()
                        val other = otherStats.getAveragePercentage()
                        highlightHigherValue(mine, userAveragePercentageText, other, otherUserAveragePercentageText, binding.ivAveragePercentage)
                    } else {
                        averagePercentageLayout.visibility = View.GONE
                    }

                    //Average Percentile
                    if (!TextUtils.isEmpty(myStats.getAveragePercentile()) && !TextUtils.isEmpty(otherStats.getAveragePercentile())) {
                        averagePercentileLayout.visibility = View.VISIBLE
                        userAveragePercentileText.text = myStats.getAveragePercentile()
                        otherUserAveragePercentileText.text = otherStats.getAveragePercentile()
                        val mine = myStats.getAveragePercentile()
                        val other = otherStats.getAveragePercentile()
                        highlightHigherValue(mine, userAveragePercentileText, other, otherUserAveragePercentileText, binding.ivAveragePercentile)
                    } else {
                        averagePercentileLayout.visibility = View.GONE
                    }

                    //Average Accuracy
                    if (!TextUtils.isEmpty(myStats.getAverageAccuracy()) && !TextUtils.isEmpty(otherStats.getAverageAccuracy())) {
                        averageAccuracyLayout.visibility = View.VISIBLE
                        userAverageAccuracyText.text = myStats.getAverageAccuracy()
                        otherUserAverageAccuracyText.text = otherStats.getAverageAccuracy()
                        val mine = myStats.getAverageAccuracy()
                        val other = otherStats.getAverageAccuracy()
                        highlightHigherValue(mine, userAverageAccuracyText, other, otherUserAverageAccuracyText,  binding.ivAverageAccuracy)
                    } else {
                        averageAccuracyLayout.visibility = View.GONE
                    }

                    //Correct Answer
                    if (!TextUtils.isEmpty(myStats.getCorrectAnswers()) && !TextUtils.isEmpty(otherStats.getCorrectAnswers())) {
                        correctAnswersLayout.visibility = View.VISIBLE
                        userCorrectAnswersText.text = myStats.getCorrectAnswers()
                        otherUserCorrectAnswersText.text = otherStats.getCorrectAnswers()
                        val mine = myStats.getCorrectAnswers()
                        val other = otherStats.getCorrectAnswers()
                        highlightHigherValue(mine, userCorrectAnswersText, other, otherUserCorrectAnswersText, binding.ivCorrectAnswers)
                    } else {
                        correctAnswersLayout.visibility = View.GONE
                    }

                    //Total Upvotes
                    if (!TextUtils.isEmpty(myStats.getTotalUpvotes()) && !TextUtils.isEmpty(otherStats.getTotalUpvotes())){
                        totalUpvotesLayout.visibility = View.VISIBLE
                        userTotalUpvotesText.text = myStats.getTotalUpvotes()
                        otherUserTotalUpvotesText.text = otherStats.getTotalUpvotes()
                        val mine = myStats.getTotalUpvotes()
                        val other = otherStats.getTotalUpvotes()
                        highlightHigherValue(mine, userTotalUpvotesText, other, otherUserTotalUpvotesText, binding.ivTotalUpvotes)
                    } else {
                        totalUpvotesLayout.visibility = View.GONE
                    }

                    //Total Answers
                    if (!TextUtils.isEmpty(myStats.getTotalAnswers()) && !TextUtils.isEmpty(otherStats.getTotalAnswers())){
                        totalAnswersLayout.visibility = View.VISIBLE
                        userTotalAnswersText.text = myStats.getTotalAnswers()
                        otherUserTotalAnswersText.text = otherStats.getTotalAnswers()
                        val mine = myStats.getTotalAnswers()
                        val other = otherStats.getTotalAnswers()
                        highlightHigherValue(mine, userTotalAnswersText, other, otherUserTotalAnswersText, binding.ivTotalAnswers)
                    } else {
                        totalAnswersLayout.visibility = View.GONE
                    }
                } else {
                    countCard.visibility = View.GONE
                }
            }

            // The placeholder stays over the content. With no connection it shows the no-internet
            // layout; otherwise it shows the API's error message in the placeholder text. Unlike
            // success, this path has no isAdded check.
            override fun onFailure(e: APIError) {
                isLoading = false
                binding.mSwipeRefreshLayout.visibility = View.VISIBLE
                refreshLayout.isRefreshing = false
                placeholderLayout.visibility = View.VISIBLE
                if (e.isNoInternet()) {
                    noInternetLayout.visibility = View.VISIBLE
                } else {
                    placeholderText.text = e.getErrorMessage()
                    noInternetLayout.visibility = View.GONE
                }
                progressWheel.stopSpinning()
                progressWheel.visibility = View.GONE
            }
        })
    }

    /**
     * Parses both strings as doubles; a non-numeric string throws NumberFormatException. For
     * example, "12" against "9.5" makes the user's label green and bold and sets the left toggle.
     * If either side is "NaN", no branch matches, so the styles keep their previous values and the
     * icon stays visible.
     */
    fun highlightHigherValue(mine: String, userStats: TextView, other: String, otherUserStats: TextView, imageView: ImageView){
        // Shown first so that an INVISIBLE set by an earlier tie is undone when the values now
        // differ.
        imageView.visibility = View.VISIBLE
        if (mine.toDouble() > other.toDouble()) {
            userStats.setTextColor(ContextCompat.getColor(requireActivity(), ColorIds.green))
            userStats.setTypeface(null,Typeface.BOLD)
            otherUserStats.setTextColor(ContextCompat.getColor(requireActivity(), ColorIds.almost_black))
            otherUserStats.setTypeface(null,Typeface.NORMAL)
            imageView.background = ContextCompat.getDrawable(requireActivity(), DrawableIds.ic_toggle_left)
        } else if (mine.toDouble() < other.toDouble()) {
            otherUserStats.setTextColor(ContextCompat.getColor(requireActivity(), ColorIds.green))
            otherUserStats.setTypeface(null,Typeface.BOLD)
            userStats.setTextColor(ContextCompat.getColor(requireActivity(), ColorIds.almost_black))
            userStats.setTypeface(null,Typeface.NORMAL)
            imageView.background = ContextCompat.getDrawable(requireActivity(), DrawableIds.ic_toggle_right)
        } else if (mine.toDouble() == other.toDouble()) {
            userStats.setTextColor(ContextCompat.getColor(requireActivity(), ColorIds.almost_black))
            userStats.setTypeface(null,Typeface.NORMAL)
            otherUserStats.setTextColor(ContextCompat.getColor(requireActivity(), ColorIds.almost_black))
            otherUserStats.setTypeface(null,Typeface.NORMAL)
            imageView.visibility = View.INVISIBLE
        }
    }

    /**
     * Fetches the tests both users have in common. On success it refills commonTests and shows at
     * most five rows until the view-all link expands the list. Empty data or failure hides the
     * tests card.
     */
    fun loadCommonTests() {
        val builder = CommonParams.Builder()
        builder.add(requireArguments().getString("user_id", ""), "UserId")
        builder.add(userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val commonParams = CommonParams(builder)
        RestClient.getApiService().getCommonTests(commonParams.getMap()).enqueue(object :
            ResponseResolver<ArrayList<CommonTest2>>(
                activity,
                "Comparison_GetMyCommonTestWithUser",
                commonParams.toString()
            ) {
            override fun success(tests: ArrayList<CommonTest2>?) {
                isLoading = false
                if (tests!!.size != 0) {
                    testsCard.visibility = View.VISIBLE

                    val threshold: Int
                    // For example, 8 tests show 5 rows and the view-all link, while 3 tests show
                    // all 3 rows and hide the link.
                    if (tests.size > 5) {
                        threshold = 5
                        viewAllText.visibility = View.VISIBLE
                    } else {
                        threshold = tests.size
                        viewAllText.visibility = View.GONE
                    }
                    // The list is refilled in place rather than replaced, because the adapter was
                    // given it in onCreateView.
                    commonTests.clear()
                    commonTests.addAll(tests)
                    testsAdapter.displayCount = threshold
                    testsAdapter.notifyDataSetChanged()
                    // The height is recalculated after displayCount changes, so the list fits
                    // exactly the rows now shown.
                    ViewUtil.setListViewHeight(testsList)
                } else {
                    testsCard.visibility = View.GONE
                }
            }

            // Only the tests card is hidden; the counts and categories cards are unaffected by
            // this failure.
            override fun onFailure(e: APIError) {
                isLoading = false
                testsCard.visibility = View.GONE
            }
        })
    }

}
