/*
 * Reads plans from the activity-scoped SubscriptionViewModel, so the plan list and the selected
 * index live beyond this fragment. onCreateView logs a view event, observes the plan list to
 * rebuild the adapter, requests plans when none are loaded, and wires the view-all, continue and
 * referral controls. onPlanSelected records the picked index in the view model and its discount in
 * totalDiscount.
 */
package com.valmerix.ui.gifting.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.Course.ActionClickListener
import com.valmerix.Course.MultiClickListener
import com.valmerix.activity.ActionClickListener2
import com.valmerix.adapter.ViewMorePlansAdapter2
import com.valmerix.databinding.SelectPlanBinding
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.SubscriptionViewModel

/**
 * The gift flow's plan picker: lists the plans (three until "View More"), takes a referral code and
 * goes on to the payment options with the picked plan.
 */
class SelectPlanFragment : Fragment(), ViewMorePlansAdapter2.PlanListener {
    var binding: SelectPlanBinding? = null
    lateinit var viewModel: SubscriptionViewModel
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var defaultPreferences: SharedPreferences
    lateinit var referralCodeDialog: AlertDialog
    var planAdapter: ViewMorePlansAdapter2? = null
    /**
     * Original minus shown price of the selected plan; 0.0 until a plan is picked.
     */
    var totalDiscount = 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = SelectPlanBinding.inflate(inflater)
        binding = b
        // Scoped to the activity, so every fragment of the same activity gets this same instance.
        viewModel = ViewModelProvider(requireActivity()).get(SubscriptionViewModel::class.java)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        firebaseAnalytics.logEvent("Popup_gift_select_plan_view", null)

        b.rvPlans.layoutManager = LinearLayoutManager(requireContext())
        // Each new plan list builds a fresh adapter with the current currency type, and a null
        // list shows no rows; observing with viewLifecycleOwner stops updates once the view is
        // destroyed.
        viewModel.viewMorePlans.observe(viewLifecycleOwner) { plans ->
            planAdapter = ViewMorePlansAdapter2(requireActivity(), plans ?: emptyList(),
                viewModel.subscriptionData()?.currencyType, this)
            b.rvPlans.adapter = planAdapter
        }
        // The gift flow opens here without plans; they are asked for as SubscriptionInfinityScreen asks.
        if (viewModel.plans().isEmpty()) {
            // The category comes from the saved catId preference, empty when none is saved; bundle
            // id 0 and an empty coupon code are sent.
            viewModel.fetchSubscriptionPlans(hashMapOf("token" to UserCacheManager(requireContext()).token,
                "apiKey" to "YOUR_API_KEY", "bundleId" to "0", "catId" to defaultPreferences.getString("catId", ""),
                "couponCode" to ""))
        }
        b.tvViewAll.setOnClickListener(ActionClickListener2(this, 11))
        b.btnContinue.setOnClickListener(ActionClickListener(this, 14))
        b.tvReferral.setOnClickListener { showReferralCodeDialog() }
        return b.root
    }

    /** Asks for a referral code; Apply stores a non-blank one in the view model. */
    private fun showReferralCodeDialog() {
        val input = EditText(requireContext())
        referralCodeDialog = AlertDialog.Builder(requireContext()).setView(input)
            .setPositiveButton("Apply", null).create()
        referralCodeDialog.show()
        // The listener is set after show() because the button exists only then; replacing the
        // button's own click listener also stops the dialog from closing by itself when Apply is
        // pressed.
        referralCodeDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener(MultiClickListener(16, input, this))
    }

    override fun onPlanSelected(position: Int, view: View, planInfo: String?) {
        viewModel.selectedIndex = position
        // Throws if position is outside the view model's plan list.
        val plan = viewModel.plans()[position]
        // With originalPrice 999 and showingPrice 799 the discount is 200; a plan with no showing
        // price gives 0.
        totalDiscount = plan.originalPrice - (plan.showingPrice ?: plan.originalPrice)
        planAdapter?.selectedPosition = position
        // Redraws every row, so the previously selected row is updated as well.
        planAdapter?.notifyDataSetChanged()
    }
}
