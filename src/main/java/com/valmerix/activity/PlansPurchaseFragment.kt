/*
 * Drives the subscription paywall inside PaymentBaseActivity. PlansPurchaseFragment reads the
 * course, bundle, category and coupon from its arguments and preferences, then loads priced plans
 * with getPriceData. It shows them through ViewMorePlansAdapter and keeps the user's pick by index
 * in selectedPlanPosition. Applying a coupon or gift code, or the end of an offer, requests the
 * plans again with new parameters. Continue packs the pick into extras for PaymentOptionActivity,
 * started through a result launcher. A successful result clears the saved coupon, broadcasts
 * content_purchased and sets RESULT_OK on the host with the txnId, while any other result shows a
 * failure dialog with a retry. PlansPurchaseViewModel keeps the plans and the pick across
 * configuration changes, and CouponListAdapter shows a capped list of coupons.
 */
package com.valmerix.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.valmerix.adapter.ViewMorePlansAdapter
import com.valmerix.databinding.FragmentPlansPurchaseBinding
import com.valmerix.datamodels.GiftDetails
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.gifting.ui.GiftMainActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.DecimalFormat

/** State of the plans screen that outlives its view: the plans, the pick and the course. */
class PlansPurchaseViewModel : ViewModel() {
    /**
     * Defaults to "0", the same value getPriceData sends when no course id is given.
     */
    var courseId: String = "0"
    var planType: Int = 0
    val courseList = ArrayList<Any>()
    var plans: List<ViewMorePlansModel.PlanItem> = emptyList()
    /**
     * -1 means nothing is selected; getSelectedPlan then returns null.
     */
    var selectedPosition = -1
    var subscriptionPaymentData: SubscriptionPaymentData? = null
    /**
     * Copied from the fragment in onViewCreated; it stays null until then.
     */
    var prefs: SharedPreferences? = null
    val bundleFaqs = MutableLiveData<ArrayList<SubscriptionPaymentData.BundleFAQ>>()

    /**
     * getOrNull turns -1, or an index left over from a longer plan list, into null instead of
     * throwing.
     */
    fun getSelectedPlan(): ViewMorePlansModel.PlanItem? = plans.getOrNull(selectedPosition)
    fun getDefaultPreferences(): SharedPreferences? = prefs
    fun currentData(): SubscriptionPaymentData? = subscriptionPaymentData
}

/** The coupons offered on the plans screen; the first visibleCount rows are shown. */
class CouponListAdapter(val coupons: List<Any>, var visibleCount: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each row is a plain TextView built in code that shows the coupon's toString.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(android.widget.TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as android.widget.TextView).text = coupons[position].toString()
    }

    /**
     * Shows at most visibleCount rows; for example, visibleCount 3 with 10 coupons shows 3, and 2
     * coupons show 2.
     */
    override fun getItemCount() = minOf(visibleCount, coupons.size)
}

/**
 * The paywall hosted by PaymentBaseActivity: loads the plans for the course or bundle in its
 * arguments, lets the user pick one and apply a coupon, then sends the pick to
 * PaymentOptionActivity and reports the outcome as this activity's result.
 */
class PlansPurchaseFragment : HiltInjectedFragment() {
    /**
     * Holds the latest transaction id. The payment launcher, showPaymentStatus and
     * retryTransactionFetch overwrite it, and transactionId reads the same value.
     */
    class PaymentDetails(var txnId: String = "") {
        val transactionId: String get() = txnId
    }

    /**
     * A snapshot of the current pick, built from selectedPlanId, finalPrice, currencyCode and
     * bundleId each time planDetails is called.
     */
    class PlanDetails(val planId: String?, val amount: Double, val currencyCode: String, val bundleId: Int)
    class CategoryInfo(val catId: String?, val catName: String?)

    lateinit var binding: FragmentPlansPurchaseBinding
    lateinit var viewModel: PlansPurchaseViewModel
    val paymentViewModel: PlansPurchaseViewModel get() = viewModel
    var firebaseAnalytics: FirebaseAnalytics? = null
    var userCacheManager: UserCacheManager? = null
    var prefs: SharedPreferences? = null
    val logTag = "PlansPurchase"
    /**
     * "#.##" prints at most two decimals and drops trailing zeros; for example, 499.0 prints as
     * "499" and 499.5 as "499.5".
     */
    val priceFormat = DecimalFormat("#.##")

    var catId: String? = null
    var catName: String? = null
    var bundleId = 0
    var purchaseSource: String = ""
    var paymentExtras: Bundle? = null
    /**
     * The latest plans from the server; selectedPlanPosition is an index into this list.
     */
    var planList: List<ViewMorePlansModel.PlanItem>? = null
    var itemList: ArrayList<Any>? = ArrayList()
    var itemAdapter: ViewMorePlansAdapter? = null
    val bundleList = ArrayList<Any>()
    val couponList = ArrayList<Any>()
    var couponAdapter: CouponListAdapter? = null
    var currencyOptionAdapter: CurrencyOptionAdapter? = null

    var selectedPlanId: String? = null
    /**
     * -1 means no plan is picked; the continue button is disabled and proceedToPayment scrolls
     * instead of paying.
     */
    var selectedPlanPosition = -1
    val selectedPlanIndex: Int get() = selectedPlanPosition
    var selectedPlanAmount = 0.0
    var selectedPlanName: String? = null
    var planDuration: String = ""
    var planType = 0
    var finalPrice = 0.0
    var showingPrice = 0.0
    var amount = 0.0
    var conversionAmount = 0.0
    /**
     * These defaults are replaced by the payment_currency_symbol and payment_currency preferences
     * in onViewCreated.
     */
    var currencySymbol: String = "₹"
    var currencyCode: String = "INR"
    var payNowtext: String = ""
    var messageText: String = ""
    var isCustomPrice = false
    var isBundlePlan = false
    var isTrialPlan = false
    var paymentId: String? = null

    var inviteCode: String? = null
    var cachedCouponCode: String? = null
    var couponCode: String? = null
    var couponAmount: String? = null
    var payableAmount: String? = null
    var couponDiscountText: String = ""
    var couponOffAmount: String = "0"
    var totalDiscount: String = "0"
    var usedEmoney: String = ""
    var isCouponApplied = false
    var isCouponFailed = false
    var isCouponRemoved = false
    var openCouponOnSelect = false
    var offerCode: String? = null
    var offerName: String? = null

    var paymentMode = 0
    var paymentOption: String = ""
    var paymentOptionName: String = ""
    var paymentGateway: String = ""
    var selectedPayment: String = ""
    var retryCount = 0
    var isDialogShowing = false
    private val paymentDetails = PaymentDetails()

    var loadingDialog: Dialog? = null
    var failureDialog: Dialog? = null
    var paymentFailedDialog: Dialog? = null
    var offerDialog: Dialog? = null
    var offerAppliedDialog: Dialog? = null
    var paymentDialog: Dialog? = null
    var optionsDialog: Dialog? = null
    var helpDialog: Dialog? = null
    var contactDialog: Dialog? = null
    var alertDialog: Dialog? = null
    var secondAlertDialog: Dialog? = null
    var askSomeoneDialog: Dialog? = null
    var plansDialog: Dialog? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    var bottomSheet: BottomSheetDialog? = null
    var bottomDialog: BottomSheetDialog? = null
    var datePickerDialog: com.payu.payuui.Widget.a? = null
    var datePickerListener: android.app.DatePickerDialog.OnDateSetListener? = null

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. On RESULT_OK, the returned txnId replaces the stored one only
     * when it is present. Any other result, including a cancel, shows the failure dialog.
     */
    private val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            paymentDetails.txnId = result.data?.getStringExtra("txnId") ?: paymentDetails.txnId
            // amount is the price last given to updatePrice, and it is logged as the paid amount.
            showPaymentStatus(paymentDetails.txnId, amount.toString(), "true", false)
            onPaymentFinished()
        } else {
            showPaymentFailure(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentPlansPurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun requireBinding(): FragmentPlansPurchaseBinding = binding

    /**
     * Throws ClassCastException if the fragment is hosted by any other activity.
     */
    fun requirePaymentBase(): PaymentBaseActivity = requireActivity() as PaymentBaseActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model survives configuration changes but not the
        // removal of the fragment.
        viewModel = ViewModelProvider(this).get(PlansPurchaseViewModel::class.java)
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        viewModel.prefs = prefs
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        userCacheManager = UserCacheManager(requireContext())
        // Missing arguments are treated as an empty Bundle, so every lookup below falls back to
        // its default.
        val args = arguments ?: Bundle()
        paymentExtras = args
        // An argument takes precedence over the saved preference; if neither has a value, the
        // field stays null.
        catId = args.getString("catId") ?: prefs!!.getString("catId", null)
        catName = args.getString("catName") ?: prefs!!.getString("catName", null)
        bundleId = args.getInt("bundleId", 0)
        viewModel.courseId = args.getString("courseId", "0")
        purchaseSource = args.getString("source", "")
        currencySymbol = prefs!!.getString("payment_currency_symbol", "₹") ?: "₹"
        currencyCode = prefs!!.getString("payment_currency", "INR") ?: "INR"
        cachedCouponCode = prefs!!.getString("valid_coupon_code", null)
        // An inviteCode argument takes precedence; otherwise the coupon last saved by applyCoupon
        // is used, or null if there is none.
        inviteCode = args.getString("inviteCode", cachedCouponCode)
        firebaseAnalytics!!.logEvent("Sub_screen_view", null)

        binding.rvPlans.layoutManager = LinearLayoutManager(requireContext())
        binding.tvViewAll.setOnClickListener(PlansPurchaseViewToggleListener(this, 2))
        binding.detailsLayout.tvViewMore.setOnClickListener(PlansPurchaseViewToggleListener(this, 1))
        binding.tvShowAll.setOnClickListener(PlansPurchaseRecommendClickListener(this, 1))
        binding.layoutHelp.tvContactUs.setOnClickListener { showQuestionDialog(false) }
        binding.layoutCoupon.btnApplyCoupon.setOnClickListener {
            // The typed coupon is trimmed; blank input does nothing.
            couponCode = (binding.layoutCoupon.couponBox as EditText).text.toString().trim()
            if (!couponCode.isNullOrEmpty()) TestClickListener(this, 3).onClick(it)
        }
        binding.layoutPlanHeader.tvApplyCoupon.setOnClickListener { MultiCallbackListener(this, 2).onItemClick(0, it) }
        binding.tvGiftToSomeone.setOnClickListener { startActivity(Intent(requireContext(), GiftMainActivity::class.java)) }
        // The footer continue button, the proceed button and the action button share one handler,
        // so all three take the same path to payment.
        val pay = View.OnClickListener { proceedToPayment() }
        binding.footerLayout.continueButton.setOnClickListener(pay)
        binding.btnProceed.setOnClickListener(pay)
        binding.actionButton.setOnClickListener(pay)
        // The first load always asks for prices with useEmoney "true" and no coupon pick from the
        // user.
        getPriceData(viewModel.courseId, bundleId.toString(), "true", false)
    }

    /** Loads the plans for a course or bundle; with showSheet the currency picker follows. */
    fun getPriceData(courseId: String?, bundle: String, useEmoney: String, showSheet: Boolean) {
        showLoader()
        val params = HashMap<String, String>()
        // Missing values become "" or "0", so every key is present in the request.
        params["token"] = userCacheManager?.token ?: ""
        params["courseId"] = courseId ?: "0"
        params["bundleId"] = bundle
        params["useEmoney"] = useEmoney
        params["currency"] = currencyCode
        // The coupon is sent only when one is set, so after applyCoupon the prices come back
        // discounted.
        if (!couponCode.isNullOrEmpty()) params["couponCode"] = couponCode!!
        RestClient.getApiService().getSusbscriptionPlans(params).enqueue(object :
            ResponseResolver<ViewMorePlansModel>(requireActivity(), false, true, "getSusbscriptionPlans", params.toString()) {
            override fun success(model: ViewMorePlansModel?) {
                hideLoader()
                // The fragment may have been removed while the call ran, so the result is ignored
                // unless the fragment is still added.
                if (!isAdded || model == null) return
                showPlans(model.plans ?: ArrayList())
                // The currency picker needs the converted amount, so the conversion is requested
                // only after the plans and the price are known.
                if (showSheet) getConversionAmount(true)
            }

            override fun onError(error: APIError) {
                hideLoader()
            }
        })
    }

    fun getPaymentDetails(courseId: String?, planId: String, useEmoney: String, showSheet: Boolean) =
        getPriceData(courseId, bundleId.toString(), useEmoney, showSheet)

    fun getPaymentDetails(): PaymentDetails = paymentDetails

    fun getPaymentData(): PaymentDetails = paymentDetails

    fun planDetails() = PlanDetails(selectedPlanId, finalPrice, currencyCode, bundleId)

    private fun showPlans(plans: List<ViewMorePlansModel.PlanItem>) {
        planList = plans
        viewModel.plans = plans
        itemList = ArrayList(plans)
        // tvSelectPlan is shown only when the server returned no plans; the list is still bound,
        // with zero rows.
        binding.tvSelectPlan.visibility = if (plans.isEmpty()) View.VISIBLE else View.GONE
        val handler = PlanClickHandler(this, plans)
        itemAdapter = ViewMorePlansAdapter(requireContext(), plans, currencySymbol, handler)
        itemAdapter!!.setItemCount(plans.size)
        binding.rvPlans.adapter = itemAdapter
        if (plans.isEmpty()) return
        // The user's earlier pick is kept if its index is still valid. Otherwise the server's
        // default plan is used, or else the first plan. For example, with no default, indexOfFirst
        // gives -1 and maxOf turns it into 0.
        val preset = plans.indexOfFirst { it.isDefaultPlan }
        val position = if (selectedPlanPosition in plans.indices) selectedPlanPosition else maxOf(preset, 0)
        // Marked before the rows bind, so that the adapter doesn't select the default plan over a kept pick.
        plans[position].setSelected(true)
        // Cleared before the handler runs, so the selection it applies comes only from the
        // position argument.
        selectedPlanPosition = -1
        handler.onPlanSelected(binding.plansLayout, position, plans, false)
    }

    /** Fills the host's course list from the chosen plan's course ids. */
    fun setDataOnClick() {
        // Without a valid selection, nothing is changed.
        val plan = planList?.getOrNull(selectedPlanPosition) ?: return
        viewModel.selectedPosition = selectedPlanPosition
        selectedPlanId = plan.planId
        selectedPlanName = plan.name
        // The stored amount is the price after e-money is used, not the list price.
        selectedPlanAmount = plan.finalPriceAfterUseEmoney
        val courses = requirePaymentBase().courseList
        // The host list is cleared first, so courses from an earlier pick don't remain. The ids
        // are split on commas, trimmed, and blanks are dropped; for example, "12, 15,," gives "12"
        // and "15".
        courses.clear()
        plan.courseIds?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.let { courses.addAll(it) }
        viewModel.courseList.clear()
        // The view model gets a copy of the same ids.
        viewModel.courseList.addAll(courses)
    }

    /**
     * The category name takes precedence, then the picked plan's title, then "".
     */
    fun getCourseName(): String = if (!catName.isNullOrEmpty()) catName!! else planList?.getOrNull(selectedPlanPosition)?.title ?: ""

    fun getCourseCategory() = CategoryInfo(catId, catName)

    fun getSelectedCategory() = getCourseCategory()

    fun updatePrice(price: Double) {
        // finalPrice and amount are set together; amount is the value later reported as paid.
        finalPrice = price
        amount = price
        FragmentRunnable(this, false, 0).run()
    }

    fun setPriceData(flag: Boolean) {
        FragmentRunnable(this, flag, 0).run()
    }

    fun onPriceUpdated(flag: Boolean) {
        // For example, symbol ₹ and 499.0 give "Pay ₹499".
        payNowtext = "Pay $currencySymbol${priceFormat.format(finalPrice)}"
        binding.tvPayNow.text = payNowtext
        // Only a true flag clears isDialogShowing; false leaves it as it was.
        if (flag) isDialogShowing = false
    }

    fun updatePlanViews() {
        // The applied-coupon row appears only when a coupon is applied and there is discount text
        // to show.
        binding.llCouponApplied.visibility = if (isCouponApplied && couponDiscountText.isNotEmpty()) View.VISIBLE else View.GONE
        // For example, "50" shows as "- ₹50"; empty text clears the label.
        binding.tvEmoneyDiscount.text = if (couponDiscountText.isEmpty()) "" else "- $currencySymbol$couponDiscountText"
        // The continue button is enabled only while a plan is picked.
        binding.footerLayout.continueButton.isEnabled = selectedPlanPosition != -1
    }

    fun showPlanMessage(message: String?, eventName: String) {
        if (message.isNullOrEmpty()) {
            PlansPurchaseRunnable(this, 0).run()
            return
        }
        messageText = message
        binding.tvMessage.text = CommonUtil.getSpannableText(message)
        binding.layoutMessage.visibility = View.VISIBLE
        // The event name gets "_msg_view" appended; for example, "Offer" logs "Offer_msg_view". An
        // empty name logs nothing.
        if (eventName.isNotEmpty()) firebaseAnalytics?.logEvent(eventName + "_msg_view", null)
    }

    /**
     * The code saved under valid_coupon_code in preferences is left as it is.
     */
    fun resetCoupon() {
        isCouponApplied = false
        couponCode = null
        couponDiscountText = ""
        binding.llCouponApplied.visibility = View.GONE
        binding.layoutCoupon.btnApplyCoupon.visibility = View.VISIBLE
    }

    /** Applies a coupon: the plans are priced again with it. */
    fun applyCoupon(code: String?, useEmoney: String) {
        if (code.isNullOrEmpty()) return
        // Upper-cased and also stored as inviteCode, so proceedToPayment sends the same code. It
        // is saved in preferences so that the next opening of the screen starts with it.
        couponCode = code.uppercase()
        inviteCode = couponCode
        isCouponApplied = true
        isCouponRemoved = false
        prefs?.edit()?.putString("valid_coupon_code", couponCode)?.apply()
        // "0" maps to "false"; any other value, such as "1", maps to "true".
        getPriceData(viewModel.courseId, bundleId.toString(), if (useEmoney == "0") "false" else "true", false)
    }

    fun applyInviteCode(code: String, useEmoney: String) {
        inviteCode = code
        applyCoupon(code, useEmoney)
    }

    fun getConversionAmount(showSheet: Boolean) {
        val params = HashMap<String, String>()
        // finalPrice is sent as a Double string; for example, 499.0 is sent as "499.0".
        params["amount"] = finalPrice.toString()
        params["currency"] = currencyCode
        RestClient.getApiService().getConvertionAmountv1(params)
            .enqueue(ConversionAmountResolver(requireActivity(), this, params.toString(), showSheet))
    }

    /** Sends the chosen plan to the payment options screen. */
    fun proceedToPayment() {
        // Without a picked plan, the list is scrolled by PlansScrollRunnable and no payment
        // starts.
        val plan = planList?.getOrNull(selectedPlanPosition)
        if (plan == null) {
            PlansScrollRunnable(this, 0).run()
            return
        }
        firebaseAnalytics?.logEvent("Sub_continue_click", null)
        // The original arguments are copied, so keys such as source pass through; then the plan
        // fields overwrite them.
        val extras = Bundle(paymentExtras ?: Bundle())
        // The plan's own bundleId is used when it is set, and the fragment's otherwise.
        extras.putInt("bundleId", plan.bundleId ?: bundleId)
        extras.putString("courseId", viewModel.courseId)
        extras.putString("catId", catId)
        extras.putString("catName", catName)
        extras.putString("planId", plan.planId)
        extras.putInt("purchaseType", plan.plantype)
        extras.putString("plan_name", plan.name)
        // A coupon applied on this screen is sent in place of the invite code from the arguments.
        extras.putString("inviteCode", couponCode ?: inviteCode)
        // showingPrice goes out as the actual amount and finalPrice as the amount to charge.
        extras.putDouble("actualAmount", showingPrice)
        extras.putDouble("finalAmount", finalPrice)
        extras.putString("currencyType", currencyCode)
        extras.putString("currencySymbol", currencySymbol)
        extras.putInt("paymentMode", paymentMode)
        extras.putString("paymentOption", paymentOptionName)
        // Launched through paymentLauncher, so the outcome comes back to its callback instead of
        // onActivityResult.
        paymentLauncher.launch(Intent(requireActivity(), PaymentOptionActivity::class.java).putExtras(extras))
    }

    fun getOrder(mode: Int) {
        // Stored first, because proceedToPayment reads paymentMode into the extras.
        paymentMode = mode
        proceedToPayment()
    }

    fun onGooglePaySelected() = proceedToPayment()

    fun applyFailurePlan(planId: String?, planAmount: Double, planName: String?) {
        // An unknown planId or a null list leaves the current pick in place, and proceedToPayment
        // then uses that pick.
        val position = planList?.indexOfFirst { it.planId == planId } ?: -1
        if (position >= 0) selectedPlanPosition = position
        selectedPlanAmount = planAmount
        selectedPlanName = planName
        proceedToPayment()
    }

    fun onOfferExpired() {
        binding.tvOfferTimer.visibility = View.GONE
        // The offer fields are cleared and the plans are priced again without the offer.
        offerCode = null
        offerName = null
        getPriceData(viewModel.courseId, bundleId.toString(), "true", false)
    }

    fun onPlanSheetDismissed(flag: Boolean) {
        isDialogShowing = false
        // Prices are recomputed only when the flag is true.
        if (flag) setPriceData(true)
    }

    fun selectPlanTab(tab: Int) = PlansScrollRunnable(this, tab).run()

    fun showPlan(tab: Int) = selectPlanTab(tab)

    /** A completed purchase: the app is told, and the caller gets RESULT_OK with the txnId. */
    fun onPaymentFinished() {
        // Removes the saved coupon and its discount, so the next purchase doesn't start with them.
        prefs?.edit()?.remove("valid_coupon_code")?.remove("valid_coupon_code_discount")?.apply()
        // Sent twice: through LocalBroadcastManager for receivers in this process, and as a normal
        // broadcast limited to this package by setPackage.
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("content_purchased"))
        requireContext().sendBroadcast(Intent("content_purchased").setPackage(requireContext().packageName))
        // The host's result carries the stored txnId, so callers that started PaymentBaseActivity
        // for a result learn which transaction completed.
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("txnId", paymentDetails.txnId))
    }

    suspend fun refreshPurchaseStatus() {
        // Prices are reloaded only while the fragment is still added.
        if (isAdded) getPriceData(viewModel.courseId, bundleId.toString(), "true", false)
    }

    fun showPaymentStatus(txnId: String?, paidAmount: String, status: String, flag: Boolean) {
        hideLoader()
        // "true" is matched ignoring case, so "TRUE" also counts as success; any other text shows
        // the failure dialog.
        if (status.equals("true", true)) {
            paymentDetails.txnId = txnId ?: ""
            binding.successLayout.visibility = View.VISIBLE
            binding.tvSuccessMessage.text = CommonUtil.getPaymentSuccessText(requireActivity())
            firebaseAnalytics?.logEvent("Sub_payment_success", Bundle().apply { putString("amount", paidAmount) })
        } else {
            showPaymentFailure(flag)
        }
    }

    fun showPaymentFailure(flag: Boolean) {
        hideLoader()
        // No dialog is built for a detached fragment or a finishing activity.
        if (!isAdded || requireActivity().isFinishing) return
        firebaseAnalytics?.logEvent("Sub_FailPop_view", null)
        // Retry starts payment again with the same pick through proceedToPayment; Cancel just
        // closes the dialog.
        failureDialog = AlertDialog.Builder(requireActivity())
            .setTitle("Payment failed")
            .setMessage("Your payment could not be completed. No amount has been charged for this plan.")
            .setPositiveButton("Retry") { _, _ -> proceedToPayment() }
            .setNegativeButton("Cancel", null)
            .show()
        // Both fields refer to the same dialog.
        paymentFailedDialog = failureDialog
    }

    fun handleTransactionStatus(flag: Boolean, details: GiftDetails) {
        // "success" is matched ignoring case; any other status shows the failure dialog.
        if (details.status.equals("success", true)) {
            showPaymentStatus(paymentDetails.txnId, amount.toString(), "true", flag)
            onPaymentFinished()
        } else {
            showPaymentFailure(flag)
        }
    }

    /** Asks the backend for a transaction's state; TransactionStatusObserver polls again. */
    fun retryTransactionFetch(orderId: String, planId: String, txnId: String, flag: Boolean) {
        showLoader()
        // Stored before the request, so the id is kept whatever the answer.
        paymentDetails.txnId = txnId
        val params = hashMapOf("orderId" to orderId, "planId" to planId, "txnId" to txnId)
        // fromCallable runs the blocking execute() on the io scheduler. The body is converted to
        // JSON and back to map it onto GiftDetails. A null body comes back as null, which
        // fromCallable reports to the observer as an error, not as an item.
        Observable.fromCallable {
            val body = RestClient.getApiService().getTransactionDetailsAfterPayment(params).execute().body()
            Gson().fromJson(Gson().toJson(body), GiftDetails::class.java) as Any
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(TransactionStatusObserver(this, orderId, planId, txnId, flag))
    }

    fun showLoader() {
        binding.progressView.visibility = View.VISIBLE
        binding.progressView.spin()
    }

    fun hideLoader() {
        // Returns early once the fragment is detached, because it then has no view to update.
        if (!isAdded) return
        binding.progressView.stopSpinning()
        binding.progressView.visibility = View.GONE
        PlansPurchaseRunnable(this, 1).run()
    }

    fun dismissProgress() = hideLoader()

    /** The help sheet: a question typed here goes to the backend as feedback. */
    fun showQuestionDialog(fromCall: Boolean) {
        val input = android.widget.EditText(requireContext())
        // The typed text is trimmed when Send is pressed; Cancel sends nothing.
        helpDialog = AlertDialog.Builder(requireActivity()).setTitle("I have a question").setView(input)
            .setPositiveButton("Send") { _, _ -> submitContactQuery(input.text.toString().trim(), fromCall) }
            .setNegativeButton("Cancel", null).show()
        // Both fields refer to the same dialog.
        contactDialog = helpDialog
    }

    fun submitContactQuery(message: String, flag: Boolean) {
        // An empty message shows a toast and sends nothing.
        if (TextUtils.isEmpty(message)) {
            Toast.makeText(requireActivity(), "Please explain your problem", Toast.LENGTH_LONG).show()
            return
        }
        val params = HashMap<String, String>()
        params["message"] = message
        // The feedback is tagged with the source "Subscription" and the current course id.
        params["source"] = "Subscription"
        params["courseId"] = viewModel.courseId
        RestClient.getApiService().sendFeedback(params).enqueue(object :
            ResponseResolver<com.valmerix.datamodels.WebUrlResponse>(requireActivity(), false, true, "sendFeedback", params.toString()) {
            override fun success(response: com.valmerix.datamodels.WebUrlResponse?) {
                // The confirmation toast is shown only while the fragment is still added.
                if (isAdded) Toast.makeText(requireActivity(), "We will get back to you soon", Toast.LENGTH_LONG).show()
            }
        })
    }

    fun sendContactUsRequest(message: String, flag: Boolean) = submitContactQuery(message, flag)

    fun submitFeedback(message: String, flag: Boolean) = submitContactQuery(message, flag)

    companion object {
        /** A gift code was applied: the plans are priced again with it. */
        @JvmStatic
        fun onGiftCodeApplied(fragment: PlansPurchaseFragment) {
            // Only the flag is set; couponCode stays as it was, and the plans are reloaded with
            // e-money on.
            fragment.isCouponApplied = true
            fragment.getPriceData(fragment.viewModel.courseId, fragment.bundleId.toString(), "true", false)
        }
    }
}
