/*
 * Holds subscription, payment and plan-selection state as LiveData fields and plain properties,
 * and loads the plan list through MainRepository. fetchSubscriptionPlans runs the repository call
 * in viewModelScope, then stores the raw Retrofit response followed by the plan list taken from
 * its body. The getters read current LiveData values, and the plan getter falls back to an empty
 * list.
 */
package com.valmerix.viewmodels

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.PaymentResponse
import com.valmerix.datamodels.SubscriptionOrder
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.datamodels.SubscriptionPlansResponse
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.datamodels.payment.PaymentResult
import com.valmerix.remote.repository.MainRepository
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that a default ViewModel factory can use, while callers can still pass their own repository.
 */
class SubscriptionViewModel(private val mainRepository: MainRepository = MainRepository()) : ViewModel() {

    // LiveData
    val isLoading = MutableLiveData<Boolean>()
    val isError = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    val toastMessage = MutableLiveData<String?>()
    val subscriptionResponse = MutableLiveData<Response<SubscriptionPaymentData>>()
    val progressStep = MutableLiveData<Int>()
    val currentPage = MutableLiveData<Int>()
    val downloadUrl = MutableLiveData<String>()
    val bundleFaqs = MutableLiveData<ArrayList<SubscriptionPaymentData.BundleFAQ>>()
    val verifyResponse = MutableLiveData<Response<SubscriptionPaymentData>>()
    val subscriptionData = MutableLiveData<SubscriptionPaymentData>()
    fun getSubscriptionDataValue(): SubscriptionPaymentData? = subscriptionData.value
    /**
     * Retrofit's Response.body() is null for unsuccessful HTTP responses, so this returns null
     * both before any response arrives and after an error status.
     */
    fun getSubscriptionBody(): SubscriptionPaymentData? = subscriptionResponse.value?.body()
    val subscriptionStatus = MutableLiveData<SubscriptionPlansResponse>()
    val paymentResponse = MutableLiveData<Response<PaymentResult>?>()
    val planPurchaseResponse = MutableLiveData<Response<ApiResponse>?>()
    val planRenewResponse = MutableLiveData<Response<ApiResponse>?>()
    val viewMorePlansResponse =
        MutableLiveData<Response<ViewMorePlansModel>?>()
    val viewMorePlans = MutableLiveData<List<ViewMorePlansModel.PlanItem>>()
    /**
     * Returns an empty list instead of null before plans load or when the last response had no
     * body.
     */
    fun getViewMorePlansList(): List<ViewMorePlansModel.PlanItem> = viewMorePlans.value ?: emptyList()
    // The gift plan picker: the plans shown, the picked one (-1 for none) and the codes entered.
    fun plans(): List<ViewMorePlansModel.PlanItem> = getViewMorePlansList()
    fun subscriptionData(): SubscriptionPaymentData? = subscriptionData.value
    var selectedIndex: Int = -1
    val referralCode = MutableLiveData<String>()
    val inviteCode = MutableLiveData<String>()
    val planListResponse = MutableLiveData<Response<PaymentResponse>?>()
    var isTrialEligible: Boolean = false
    var selectedPlanName: String? = null
    var isPaymentInProgress: Boolean = false
    /**
     * Must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var defaultPreferences: SharedPreferences
    val orderResponse = MutableLiveData<Response<SubscriptionOrder>?>()
    var totalAmount: Double = 0.0
    var discountAmount: Double = 0.0
    var couponCode: String? = null
    val itemList = ArrayList<Any>()
    val courseList = ArrayList<Course>()
    // State
    var selectedPlanId: String = "0"
    var giftName: String? = null
    var giftEmail: String? = null
    var giftPhone: String? = null
    var selectedPlanIndex: Int = 0
    var selectedPosition: Int = -1
    var isFirstLoad: Boolean = true
    var searchQuery: String = ""
    var courseId: String = ""
    var catId: String = ""
    var catName: String = ""
    var sourceScreen : String ?= null
    /**
     * viewModelScope cancels the call when the ViewModel is cleared, and its coroutines resume on
     * the main thread, which the setValue assignments need. Each call launches its own coroutine,
     * so when two calls overlap, the one that finishes last sets the values.
     */
    fun fetchSubscriptionPlans(hashMap: HashMap<String, String?>) {
        Log.e("eeeeeeeeee" , "_____-getSubscriptionPlans___launched")
        viewModelScope.launch {
            val response = mainRepository.getSusbscriptionPlans(hashMap)
            // The raw response is posted before the plan list, so observers of
            // viewMorePlansResponse run before viewMorePlans changes.
            viewMorePlansResponse.value = response
            val s = response.body()
            // On an error status body() is null, so viewMorePlans becomes null and
            // getViewMorePlansList falls back to an empty list.
            viewMorePlans.value = s?.plans
        }
    }

}
