/*
 * Shows the user's purchases and sends taps on them either to a course screen or to
 * PaymentBaseActivity to buy, extend or renew. onCreate reads a stored failed-payment record and
 * reward values from default shared preferences, then calls loadPurchases. Its success callback
 * fills the purchase list and the category chips, then calls loadCoursesForCategory for the first
 * category. Chip taps come in through CategoryListener, which sets selectedPosition and reloads
 * that category's courses into the shared includedCourses list. Subscribers also get exam bundles
 * through the view model's bundles LiveData, and non-subscribers get enrolled categories from a
 * direct API call. Two broadcast receivers, registered in onCreate and unregistered in onDestroy,
 * rerun loadPurchases.
 */
package com.valmerix.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.valmerix.ColorRes
import com.valmerix.DrawableRes2
import com.valmerix.StringRes
import com.valmerix.ViewIds
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.adapter.BundleAdapter
import com.valmerix.adapter.CategoryAdapter2
import com.valmerix.callback.ItemClickCallback
import com.valmerix.adapter.CourseAdapter
import com.valmerix.adapterk.PurchasesAdapter
import com.valmerix.databinding.MyPurchasesBinding
import com.valmerix.datamodels.BundleItem
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.model.MyPurchaseBundle
import com.valmerix.model.MyPurchaseNew
import com.valmerix.model.PurchasesData
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.NewPurchaseViewModel
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.text.DecimalFormat

import kotlinx.coroutines.launch

/**
 * Hilt entry point annotation, which lets purchaseViewModel be obtained through viewModels(). The
 * activity is also the click listener for the extend and renew buttons that onCreate wires up.
 */
@AndroidEntryPoint
class MyPurchasesActivityK : NewBaseActivity<MyPurchasesBinding>(), View.OnClickListener {
    /**
     * Categories from the last purchases response. Each successful loadPurchases replaces this
     * list and hands it to CategoryAdapter2, so a chip's position is the same index that
     * loadCoursesForCategory looks up in the response.
     */
    private var categoryList: ArrayList<CourseDictionary.UserCategoriesOfInterest>? = null
    private var bundleAdapter: CategoryAdapter2? = null
    /**
     * Index of the chosen category chip. CategoryListener sets it before reloading courses, and
     * the share buttons read the category at this index when tapped.
     */
    var selectedPosition = 0
    /**
     * Page number sent with the course request. loadCoursesForCategory clears includedCourses only
     * when this is 1, and loadPurchases sets it back to 1.
     */
    var pageNumber = 1
    var timestamp: Long = 0
    var purchaseResponse: MyPurchaseNew? = null
    private var courseAdapter: CourseAdapter? = null
    /**
     * This and the other failed* fields describe an earlier payment that failed. onCreate reads
     * them from default shared preferences, and a tap on the failed banner forwards them to
     * PaymentBaseActivity.
     */
    var failedBundleTitle: String? = null
    var failedFinalAmount: String? = null
    private var failedCatId: String? = null
    var failedBundleId: Int? = null
    private var failedCatName: String? = null
    var failedCourseId: String? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var userCacheManager: UserCacheManager? = null
    var preferences: SharedPreferences? = null
    /**
     * Read from preferences with "0" as the fallback rather than null. onPurchasedItem sends these
     * to the payment screen instead of the tapped item's own category.
     */
    var catId: String? = null
    var catName: String? = null
    /**
     * Holds the courses shown for the selected category across pages and category switches. A
     * page-1 response clears it before appending, and each new CourseAdapter is built over this
     * same list.
     */
    val includedCourses = ArrayList<Course>()
    /**
     * Built once from function references: the adapter's first callback goes to onPurchasedItem
     * and its second to onExtendOrRenewClicked.
     */
    private val purchaseAdapter = PurchasesAdapter(::onPurchasedItem, ::onExtendOrRenewClicked)
    /**
     * Filled from the view model's bundles and shown in rvBuyTogether. Its size decides how many
     * rows the view-all toggle exposes.
     */
    private val myExamList = arrayListOf<BundleItem>()
    /**
     * Filled from getUserEnrolledCategory for non-subscribers and shown in rvMyExam through
     * categoryAdapter.
     */
    private val buyTogetherList = arrayListOf<BundleItem>()
    /**
     * Three color resource ids added in onCreate. The bundles observer assigns them to exam
     * bundles in turn.
     */
    private val gradientColors = ArrayList<Int>()
    /**
     * Attached only to rvIncludedInPackage, because a LayoutManager can serve only one
     * RecyclerView at a time.
     */
    private val verticalLayoutManager =
        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    private var myExamAdapter: BundleAdapter? = null
    private var categoryAdapter: BundleAdapter? = null
    private val purchaseViewModel by viewModels<NewPurchaseViewModel>()
    private val df = DecimalFormat("#.##")

    companion object{
        /** Opens a purchase: its first item's course, titled with the purchase's title. */
        fun openPurchaseDetails(activity: MyPurchasesActivityK, type: Int, id: String?, title: String?, itemId: String?) {
            CourseNavigator.openCourse(activity, itemId, null, title, null)
        }

        // Builds a plain-text send intent whose text is share_link_on_my_purchase filled with
        // course_name, package_name and correct_price in that order; fromHtml turns the string's
        // markup into plain text. social_media 0 opens the system chooser, 1 targets a single
        // messaging app by package, and any other value does nothing. resolveActivity is checked
        // before each start, because starting an intent that no app handles throws
        // ActivityNotFoundException.
        fun shareMyPurchase(
            activity: MyPurchasesActivityK, social_media: Int,
            package_name: String?, correct_price: String?,course_name:String?
        ) {
            val shareIntent = androidx.compose.animation.core.g.intentWithTypeAndExtra(
                Intent.ACTION_SEND, "text/plain",
                Intent.EXTRA_TEXT,CommonUtil.fromHtml( activity.getString(StringRes.share_link_on_my_purchase, course_name, package_name, correct_price)).toString()
            )
            val packageManager = activity.packageManager
            val bundle = Bundle()
            bundle.putString("Screen_Name", "My Purchase Screen")
            when (social_media) {
                0 -> {
                    if (shareIntent.resolveActivity(packageManager) != null) {
                        activity.startActivity(Intent.createChooser(shareIntent, "Share using"))
                    } else {
                        Toast.makeText(
                            activity,
                            StringRes.something_went_wrong,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                1 -> {
                    // Once the package is set, resolveActivity returns null when that app is
                    // missing, which leads to the toast below.
                    shareIntent.setPackage("com.whatsapp")
                    if (shareIntent.resolveActivity(packageManager) != null) {
                        activity.startActivity(shareIntent)
                    } else {
                        Toast.makeText(
                            activity,
                            "WhatsApp application not installed.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }


    /**
     * Order matters here. The binding root becomes the content view before any view is touched.
     * firebaseAnalytics (lateinit) and userCacheManager are both set before loadPurchases runs,
     * and loadPurchases logs through the first and reads the token from the second.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.prepareActivity(this)
        gradientColors.add(ColorRes.infinityColor1)
        gradientColors.add(ColorRes.infinityColor2)
        gradientColors.add(ColorRes.infinityColor3)
        window.statusBarColor = ContextCompat.getColor(applicationContext, ColorRes.blue_mu_purchase_new)
        setContentView(binding().root)
        preferences = PreferenceManager.getDefaultSharedPreferences(this@MyPurchasesActivityK)
        failedBundleTitle = preferences?.getString("failed_bundle_title", "")
        failedFinalAmount = preferences?.getString("failed_final_amount", "")
        preferences?.getString("failed_currency_symbol", "")
        catId = preferences?.getString("catId", "0")
        Log.d("MyPurchasesActivityK", "onCreate: ,,,${catId}" )
        catName = preferences?.getString("catName", "0")
        failedCatId = preferences?.getString("failed_catid", "")
        failedBundleId = preferences?.getInt("failed_bundle_id", 0)
        failedCourseId = preferences?.getString("failed_courseid", "")
        failedCatName = preferences?.getString("failed_cat_name", "")
        // Nullable only because preferences is nullable. The check below lets null pass just like
        // true, so the banner then depends only on a stored title.
        val paymentFailed: Boolean? = preferences?.getBoolean("failed_status", false)
        binding().tvExtend.setOnClickListener(this)
        binding().tvRenewNow.setOnClickListener(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        Log.d("MyPurchasesActivityK", "onCreate: .....paymentFailed....${paymentFailed}")
        // The banner branch needs the failed_status flag and a stored title. For example,
        // failed_status true with no title goes to the else branch and hides the banner.
        if (paymentFailed != false && !failedBundleTitle.isNullOrEmpty()) {
            Log.d("MyPurchasesActivityK", "onCreate: -----$failedFinalAmount----${failedBundleTitle}")
            // Titles containing "Package", in any case, get the valmerix_infinity prefix, and only
            // this branch makes the banner visible.
            if (failedBundleTitle!!.contains("Package", ignoreCase = true)) {
                binding().purchasedFailed.visibility = View.VISIBLE
                val startPackageNamePurchaseFailed =
                    "${getString(StringRes.valmerix_infinity)} ${failedBundleTitle}"
                binding().purchaseTitle.text = startPackageNamePurchaseFailed
            } else {
                binding().purchaseTitle.text = failedBundleTitle
            }

        } else {
            Log.d("MyPurchasesActivityK", "onCreate: //////null")
            binding().purchasedFailed.visibility = View.GONE

        }

        // Subscribers lose the reward row and request exam bundles. Everyone else sees the reward
        // box, and the share row, purchase statement and separator are hidden.
        userCacheManager = UserCacheManager(this)
        if (userCacheManager!!.isSubscribed){
            binding().llRewardData.visibility = View.GONE
            // The result arrives through the bundles observer registered further down. LiveData
            // gives an observer its latest value when it becomes active, so a result set before
            // that observe call is still delivered.
            lifecycleScope.launch {
                purchaseViewModel.getMyExams()
            }

        }else{
            if (userCacheManager!!.isSubscribed) {
                binding().tvRewards.visibility = View.GONE
                binding().llReward.rootLayout.visibility = View.GONE
            }else{
                binding().tvRewards.visibility = View.VISIBLE
                binding().llReward.rootLayout.visibility = View.VISIBLE
                binding().llReward.tvBoxCouponCode.text = "PROMO200"
                // A balance that is non-empty and not "0" is shown with the currency stored beside
                // it. For example, total_emoney "150" with currency "₹" shows ₹150 next to the
                // reward drawable. Otherwise the earn_a text is shown with converted_earn_emoney.
                val totalEmoney = preferences!!.getString("total_emoney", "0")

                if (!TextUtils.isEmpty(totalEmoney) && !totalEmoney.equals("0", ignoreCase = true)) {
                    val drawable = ContextCompat.getDrawable(
                        this, DrawableRes2
                            .reward_emoney
                    )

                    binding().llReward.tvBoxEarn.setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
                    binding().llReward.tvBoxEarn.text = "${preferences!!.getString("total_emoney_currency", "₹")}${totalEmoney}"
                    (binding().llReward.tvLearnEarn as TextView).text =
                        getString(StringRes.your_valmerix_money)
                } else binding().llReward.tvBoxEarn.text = "${getString(StringRes.earn_a)} ${(preferences!!.getString("converted_earn_emoney", ""))}"
            }

            binding().llReward.tvBoxEarn.setOnClickListener {
                val disableClick = CommonUtil.getBooleanPreferences(
                    this,
                    "DisableButtonClick"
                )
                if (!disableClick) {
                    CommonUtil.setBooleanPreferences(
                        this,
                        "DisableButtonClick",
                        true
                    )
                    CommonUtil.setBooleanPreferences(
                        this,
                        "DisableButtonClick",
                        false
                    )
                }
            }
            (binding().llReward.tvBoxCouponCode).setOnClickListener {
            }
            binding().shareLL.visibility = View.GONE
            binding().tvPurchaseStatement.visibility = View.GONE
            binding().sepeOne.visibility = View.GONE
        }

        // Runs for subscribers as well, so the purchases request and the exam bundles request can
        // both be in flight.
        loadPurchases()

        binding().rvIncludedInPackage.layoutManager = verticalLayoutManager
        binding().rvIncludedInPackage.isNestedScrollingEnabled=false
        // Local to onCreate but captured by the click lambda, so the expanded state survives
        // between taps. With 8 exam bundles the list starts at 5 rows, the first tap shows 8, the
        // next shows 3, then 8 again. Lists of 3 or fewer ignore the tap.
        var viewAllMyExam = true
        binding().tvViewallBuyTogether.setOnClickListener {
            if (myExamList.size > 3) {
                val chng: Boolean = viewAllMyExam
                viewAllMyExam = !viewAllMyExam
                if (chng) {
                    myExamAdapter!!.visibleCount = myExamList.size
                    myExamAdapter!!.notifyDataSetChanged()
                } else {
                    myExamAdapter!!.visibleCount = 3
                    myExamAdapter!!.notifyDataSetChanged()
                }
            }
        }
        binding().tvViewallInclude.setOnClickListener {
            courseAdapter!!.notifyDataSetChanged()
        }


        // Swaps the main layout for the shimmer, then reloads according to subscription state. In
        // the code shown, only the bundles observer hides the shimmer again, and only on a 200
        // response.
        binding().retryNow.setOnClickListener {
            binding().llMainLayoutNew.visibility = View.GONE
            binding().lrShimmer.visibility = View.VISIBLE
            if (!userCacheManager!!.isSubscribed) {
                loadPurchases()
            } else {
                purchaseViewModel.getMyExams()
            }
        }
        // Clears failed_status first, so the next onCreate hides the banner. Then it opens
        // PaymentBaseActivity with the stored ids and finishes this screen. A missing course id is
        // sent as "0" and a missing bundle id as 0.
        binding().purchasedFailed.setOnClickListener {
            preferences?.edit()?.putBoolean("failed_status", false)?.apply()
            var courseId = failedCourseId
            if (courseId.isNullOrEmpty())courseId="0"

            val intent= Intent(this, PaymentBaseActivity::class.java).apply{
                putExtra("bundleId", failedBundleId ?: 0)
                putExtra("catName", failedCatName)
                putExtra("courseId", courseId)
                putExtra("catId", failedCatId)
            }
            startActivity(intent)
            finish()

        }
        val html = CommonUtil.fromHtml(getString(StringRes.wishing_statement))
        binding().tvPurchaseStatement.text =
            html
        val mLocalBroadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(this)
        // On API 33 (TIRAMISU) and later the receivers are registered on the context as not
        // exported; earlier versions use LocalBroadcastManager. onDestroy must follow the same
        // split, because unregistering a receiver the context never registered throws
        // IllegalArgumentException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(
                this,
                infinityPurchaseReceiver,
                IntentFilter("content_purchased"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                this,
                partnerCoursePurchaseReceiver,
                IntentFilter("partner_course_purchased"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } else {
            mLocalBroadcastManager.registerReceiver(
                infinityPurchaseReceiver,
                IntentFilter("content_purchased")
            )
            mLocalBroadcastManager.registerReceiver(
                partnerCoursePurchaseReceiver,
                IntentFilter("partner_course_purchased")
            )
        }
        // Only a non-null response with HTTP code 200 is handled. Bundles are appended to
        // myExamList, which nothing here clears, and the section is hidden when the body's data
        // list is null or empty.
        purchaseViewModel.bundles.observe(this) { response ->
            if (response != null && response.code() == 200) {
                binding().lrShimmer.visibility = View.GONE
                val data = response.body()

                if (data != null) {
                    if (data.data != null && data.data.size != 0) {
                        binding().rvBuyTogether.layoutManager=LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                        // index cycles through 0, 1, 2, so bundles take the three gradient colors
                        // in turn. The fourth bundle finds index at 3, resets it to 0 and gets the
                        // first color again.
                        var index = 0
                        for (f in data.data) {
                            val bundleId = f.bundleId
                            val isContain = userCacheManager?.user?.purchasedBundles?.any {
                                bundleId != null && !it.bundleIds.contains(bundleId)
                            } == true
                            Log.d("MyPurchasesActivityK", "onNext: $isContain")
                            if (index > 2) {
                                index = 0
                            }

                            f.setColor(gradientColors[index])
                            index++
                            myExamList.add(f)
                        }
                       Log.d("MyPurchasesActivityK", "onNext: -----${myExamList.size}")
                        myExamAdapter =
                            BundleAdapter(this, myExamList) { _, _ -> }
                        // More than five bundles start collapsed at five with the view-all control
                        // shown; for example, 7 bundles show 5 until tapped. Five or fewer are
                        // shown in full and the control is hidden.
                        if (myExamList.size > 5) {
                            Log.d("MyPurchasesActivityK", "onNext: .....>5.")
                            binding().tvViewallBuyTogether.visibility = View.VISIBLE
                            myExamAdapter?.visibleCount = 5
                        } else {
                            Log.d("MyPurchasesActivityK", "onNext: -=-==-=-")
                            binding().tvViewallBuyTogether.visibility = View.GONE
                            myExamAdapter?.visibleCount = myExamList.size
                        }
                        binding().rvBuyTogether.adapter = myExamAdapter

                        if(myExamList.size==0){
                            Log.d("MyPurchasesActivityK", "onNext: ....0")
                            binding().llBuyTogether.visibility = View.GONE
                        }else{
                            binding().llBuyTogether.visibility = View.VISIBLE
                        }
                    } else {
                        Log.d("MyPurchasesActivityK","onNext: .....else////")
                        binding().llBuyTogether.visibility = View.GONE
                    }
                }

            }
        }
        // For non-subscribers, categoryAdapter is attached while still empty and is notified once
        // the enrolled categories arrive. A null or empty result leaves rvMyExam empty.
        if (!userCacheManager!!.isSubscribed) {
            categoryAdapter=
                BundleAdapter(this,buyTogetherList) { _, _ -> }
            binding().rvMyExam.isNestedScrollingEnabled = false
            binding().rvMyExam.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding().rvMyExam.adapter = categoryAdapter
            val builder = CommonParams.Builder()
            builder.add(userCacheManager!!.token, "token")
            builder.add("YOUR_API_KEY", "apiKey")
            val mParams = CommonParams(builder)
            RestClient.getUserApiService().getUserEnrolledCategory(mParams.toMap())
                .enqueue(object : ResponseResolver<UserCategoryResponse?>(this, true, true,"MyPurchasesActivityK--getUserEnrolledCategory",mParams.toString()) {
                    override fun success(r: UserCategoryResponse?) {
                        if (r != null && r.data.isNotEmpty()) {
                            buyTogetherList.addAll(r.data)
                            categoryAdapter?.notifyDataSetChanged()
                        }
                    }
                })
        }
    }

    /**
     * Property initializers run when the instance is built, so both receivers exist before
     * onCreate registers them. Either broadcast action reruns loadPurchases to refresh the list.
     */
    private val infinityPurchaseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadPurchases()
        }
    }
    private val partnerCoursePurchaseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadPurchases()
        }
    }

    /**
     * Unregisters both receivers before super.onDestroy. If they stayed registered, the
     * context-registered ones would keep referring to a destroyed activity.
     */
    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Receivers were registered on the context for these versions
            unregisterReceiver(infinityPurchaseReceiver)
            unregisterReceiver(partnerCoursePurchaseReceiver)
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(infinityPurchaseReceiver)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(partnerCoursePurchaseReceiver)
        }
        super.onDestroy()
    }

    /**
     * Removes every bundles observer owned by this activity. observe is called only in onCreate,
     * so bundles results are handled only until the first stop.
     */
    override fun onStop() {
        purchaseViewModel.bundles.removeObservers(this)
        super.onStop()
    }

    /**
     * Shows the loading placeholder, logs an analytics event, then requests purchased bundles with
     * the cached token. On success it hides the placeholder, fills the purchase list and chips,
     * and loads the first category's courses. On failure it only stops the loading views and shows
     * the main layout with whatever it held. The receivers, the retry button and onCreate all call
     * this.
     */
    fun loadPurchases() {
       binding().rlPlaceholder.visibility = View.VISIBLE
        binding().tvPlaceholder.text = CommonUtil.getLoadingText(this)
        binding().progressWheel.visibility=View.VISIBLE
        binding().progressWheel.spin()
        binding().llMainLayoutNew.visibility = View.GONE
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val mParams = CommonParams(builder)
        userCacheManager?.token
        val params = Bundle().apply {
            putString("apiName", "apiCallForMyPurchases")
            // The session token is left out of the analytics event
            putString("params", mParams.toMap().filterKeys { it != "token" }.toString())
        }
        firebaseAnalytics.logEvent("MyPurchaseActivityK",params)
        try {

                val s= mParams.toString()
            RestClient.getApiService().getPurchaseBundle(mParams.toMap())
                .enqueue(object : ResponseResolver<MyPurchaseNew?>(this, false, true,"GetMyPurchasedbundles",s) {
                    // Expects a non-null response with non-null purchases and categories lists;
                    // the !! operators throw a NullPointerException otherwise.
                    override fun success(response: MyPurchaseNew?) {
                        categoryList =
                            ArrayList()
                        Log.d("MyPurchasesActivityK", "GetMyPurchasedbundles: ......" + response?.categories?.size)
                        binding().progressWheel.stopSpinning()
                        binding().progressWheel.visibility=(View.GONE)
                        binding().rlPlaceholder.visibility = View.GONE
                        binding().llMainLayoutNew.visibility = View.VISIBLE

                        // An empty purchases list skips this loop, so the adapter is never
                        // attached and cvNoPurchase is shown instead.
                        for (data in response!!.purchases!!) {
                            val lRecycleTimerAll = binding().recyclerViewNewPurchase
                            lRecycleTimerAll.layoutManager = LinearLayoutManager(this@MyPurchasesActivityK, LinearLayoutManager.VERTICAL, false)
                            purchaseAdapter.submitList(response.purchases)
                            lRecycleTimerAll.adapter = purchaseAdapter
                        }
                        if (response.purchases!!.isEmpty())  binding().cvNoPurchase.visibility=(View.VISIBLE)

                        // Course loading and the page and selection reset happen only when
                        // categories exist. The chips adapter below is built either way, and is
                        // empty when there are none.
                        if (response.categories!!.size > 0) {
                            categoryList!!.addAll(response.categories!!)
                            loadCoursesForCategory(0, response)
                            pageNumber = 1
                            selectedPosition = 0
                            purchaseResponse = response
                            binding().llIncludedInPackage.visibility=View.VISIBLE
                        }
                        else binding().llIncludedInPackage.visibility=View.GONE
                        // The listener keeps this response, so each chip tap looks up the category
                        // in the same list the chips were built from.
                        bundleAdapter = CategoryAdapter2(
                                categoryList,
                                0, CategoryListener(
                                    this@MyPurchasesActivityK, response))
                        binding().rvCourseCategories.isNestedScrollingEnabled = false
                        binding().rvCourseCategories.layoutManager = LinearLayoutManager(this@MyPurchasesActivityK, LinearLayoutManager.HORIZONTAL, false)
                        binding().rvCourseCategories.adapter = bundleAdapter
                    }

                    override fun failure(error: APIError) {
                        binding().llMainLayoutNew.visibility = View.VISIBLE
                        binding().progressWheel.stopSpinning()
                        binding().progressWheel.visibility=(View.GONE)
                        binding().rlPlaceholder.visibility = View.GONE

                    }
                })

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Requests one page of courses for the category at index in myPurchaseNew.categories; index
     * must fall within that list, or the lookup throws. A non-empty result is appended to
     * includedCourses and shown through a fresh CourseAdapter. Every success, empty or not, also
     * wires the share buttons and moves a child of the main layout.
     */
    fun loadCoursesForCategory(index: Int, myPurchaseNew: MyPurchaseNew) {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager?.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(myPurchaseNew.categories!![index].categoryId, "selectedcatId")
        builder.add(pageNumber, "pageNumber")
        val mParams = CommonParams(builder)
            userCacheManager?.token
        try {
            RestClient.getApiService().getMyPurchasesCourses(mParams.toMap())
                .enqueue(object : ResponseResolver<MyPurchaseBundle?>(this, false, true,"GetMyPurchasedbundles",mParams.toString()) {
                    override fun success(t: MyPurchaseBundle?) {
                        // In effect this requires t and its bundleList to be non-null and the list
                        // to be non-empty.
                        if (t != null && t.bundleList != null && (t.bundleList == null || t.bundleList!!.size != 0)) {
                            Log.d("MyPurchasesActivityK", "success: " + t!!.bundleList!!.size)
                            if (pageNumber == 1) includedCourses.clear()
                            if (t.bundleList != null) {
                                for (course in t.bundleList!!) {
                                    includedCourses.add(Course(
                                            course.id,
                                            course.title,
                                            course.image
                                        )
                                    )
                                }
                            }
                            // The server's isViewAll flag decides whether tvViewallInclude is
                            // shown.
                            if (t.isViewAll) {
                                binding().tvViewallInclude.visibility = View.VISIBLE
                            } else binding().tvViewallInclude.visibility = View.GONE
                            courseAdapter =
                                CourseAdapter(this@MyPurchasesActivityK, { _, _ -> }, includedCourses)
                            binding().llIncludedInPackage.visibility=View.VISIBLE
                            binding().rvIncludedInPackage.adapter = (courseAdapter)
                            courseAdapter?.notifyDataSetChanged()

                        } else if (includedCourses.size == 0) binding().llIncludedInPackage.visibility=View.GONE

                    binding().tvShareValmeRix.setOnClickListener {
                        val category = myPurchaseNew.categories!![selectedPosition]
                        shareMyPurchase(this@MyPurchasesActivityK,
                            0,
                            category.categoryId.toString(),
                            category.price,
                            category.categoryName)
                    }
                    binding().tvShareWhatsApp.setOnClickListener {
                        val category = myPurchaseNew.categories!![selectedPosition]
                        shareMyPurchase(this@MyPurchasesActivityK,
                            1,
                            category.categoryId.toString(),
                            category.price,
                            category.categoryName)
                    }
                    // Takes the child at index 4 and reinserts it at index 8 of the shortened
                    // list. That needs at least nine children before removal, or addView throws.
                    // It runs on every success, so each call moves whatever child is at index 4 at
                    // that moment.
                    val v = binding().llMainLayoutNew.getChildAt(4)

                    binding().llMainLayoutNew.removeViewAt(4)
                    binding().llMainLayoutNew.addView(v, 8)
                    // These listeners read selectedPosition at tap time, so the shared text
                    // follows the chip chosen last. They pass the category id as package_name, its
                    // price as correct_price and its name as course_name. Without a network
                    // connection, androidx.appcompat.widget.j.E is called instead.
                    binding().tvShareValmeRix.setOnClickListener {
                        if (CommonUtil.isNetworkAvailable(this@MyPurchasesActivityK)) {
                            val category = myPurchaseNew.categories!![selectedPosition]
                            shareMyPurchase(this@MyPurchasesActivityK,
                                0,
                                category.categoryId.toString(),
                                category.price,
                                category.categoryName)
                        } else androidx.appcompat.widget.j.E(this@MyPurchasesActivityK)
                    }
                    binding().tvShareWhatsApp.setOnClickListener {
                        if (CommonUtil.isNetworkAvailable(this@MyPurchasesActivityK)) {
                            val category = myPurchaseNew.categories!![selectedPosition]
                            shareMyPurchase(this@MyPurchasesActivityK,
                                1,
                                category.categoryId.toString(),
                                category.price,
                                category.categoryName)
                        } else androidx.appcompat.widget.j.E(this@MyPurchasesActivityK)
                    }
                    binding().tvShareHeader.text = CommonUtil.fromHtml("<b>Tell your friends</b> -  About your Purchases")
                }

                    // Same handling as loadPurchases' failure callback. includedCourses and the
                    // share listeners keep whatever they held before.
                    override fun failure(error: APIError) {
                        binding().llMainLayoutNew.visibility = View.VISIBLE
                        binding().progressWheel.stopSpinning()
                        binding().progressWheel.visibility=(View.GONE)
                        binding().rlPlaceholder.visibility = View.GONE

                    }
                })
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * A bundle (bundleId not "0" and not a course) goes to PaymentBaseActivity with the catId and
     * catName from preferences and courseId "0"; anything else opens the course by courseId.
     * bundleId is parsed with toInt, so a non-numeric id throws NumberFormatException.
     */
    private fun onPurchasedItem(item: PurchasesData) {
        if (item.bundleId != "0" && !item.isCourse) {
            if (CommonUtil.isNetworkAvailable(this)) {
                val bundle = Bundle()
                bundle.putString("catId", catId)
                bundle.putString("catName", catName)
                bundle.putInt("bundleId", item.bundleId.toInt())
                bundle.putString("courseId", "0")
                val intent = Intent(this, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            } else androidx.appcompat.widget.j.E(this)
        } else{
            CourseNavigator.openCourse(this,item.courseId.toString())
        }
    }

    /**
     * Unlike onPurchasedItem, this sends the item's own category, leaving out either extra when it
     * is null. For example, a course item with courseId 42 sends courseId "42", while a bundle
     * sends "0". bundleId must parse as an Int.
     */
    private fun onExtendOrRenewClicked(item: PurchasesData) {
        if (CommonUtil.isNetworkAvailable(this)){
            val bundle = Bundle()
            if (item.catId != null) bundle.putString("catId", item.catId)
            if (item.catName != null) bundle.putString("catName", "${item.catName}")
            bundle.putInt("bundleId", item.bundleId.toInt())
            if (!item.isCourse)
                bundle.putString("courseId", "0")
            else bundle.putString("courseId", "${item.courseId}")

            val intent = Intent(this, PaymentBaseActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)

        } else androidx.appcompat.widget.j.E(this)
    }

    /**
     * Reacts only to tvExtend and tvRenewNow. When online, both open PaymentBaseActivity with an
     * empty extras bundle.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == ViewIds.tvExtend || id == ViewIds.tvRenewNow) {
            if (CommonUtil.isNetworkAvailable(this)) {
                val bundle: Bundle = Bundle()
                val intent = Intent(
                    this,
                    PaymentBaseActivity::class.java
                )
                intent.putExtras(bundle)
                startActivity(intent)
            } else androidx.appcompat.widget.j.E(this)
        }
    }

    override fun inflateViewBinding() =
        MyPurchasesBinding.inflate(layoutInflater)

    /**
     * Implements both click interfaces with the same chip handling: one onItemClick takes a
     * position, and the other acts only on clicks on llCategoryLayout. Each sets the selection on
     * the activity and on bundleAdapter, redraws the chips, then loads that category's courses
     * from the stored response. bundleAdapter must already be set or the !! throws; loadPurchases
     * assigns it right after building this listener.
     */
    class CategoryListener(var activity: MyPurchasesActivityK, var response: MyPurchaseNew) : IClickListener, ItemClickCallback {
        /** A category chip tapped in CategoryAdapter2 (which tells its callback this way). */
        override fun onItemClick(position: Int, view: View) {
            activity.selectedPosition = position
            activity.bundleAdapter!!.selectedPosition = position
            activity.bundleAdapter!!.notifyDataSetChanged()
            activity.loadCoursesForCategory(position, response)
        }

        override fun onLongClick(view: View, obj: Any, position: Int) {}
        override fun onItemRemoved() {}
        override fun onItemClick(view: View, obj: Any, position: Int) {
            when (view.id) {
                ViewIds.llCategoryLayout -> {
                    activity.selectedPosition = position
                    activity.bundleAdapter!!.selectedPosition = position
                    activity.bundleAdapter!!.notifyDataSetChanged()
                    activity.loadCoursesForCategory(position, response)
                }
            }
        }
    }

}
