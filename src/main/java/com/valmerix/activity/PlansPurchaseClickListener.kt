/*
 * Click handler for PlansPurchaseFragment dialogs, chosen by $id: close the offer, close payment
 * and return to the first plan tab, or show payment success.
 */
package com.valmerix.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valmerix.util.CommonUtil
import kotlinx.coroutines.launch

class PlansPurchaseClickListener(
  val `$this`: PlansPurchaseFragment,
  val `$id`: Int,
) : View.OnClickListener {

  override fun onClick(v: View?) {
    when (`$id`) {
      0 -> {
        // isAdded is checked first, so requireActivity is never called here on a detached
        // fragment, where it would throw.
        if (`$this`.isAdded && !`$this`.requireActivity().isFinishing && !`$this`.requireActivity().isDestroyed) {
          `$this`.offerDialog?.dismiss()
        }
      }
      1 -> {
        `$this`.paymentDialog!!.run {
          dismiss()
        }
        `$this`.selectPlanTab(0)
      }
      else -> {
        CommonUtil.showPaymentSuccess(`$this`.viewModel.planType, `$this`.isBundlePlan,
          `$this`.isTrialPlan, `$this`.paymentId, `$this`.binding.paymentSuccess,
          `$this`.viewModel.courseList, `$this`.requireActivity())
        // The refresh runs in the fragment's lifecycleScope, so it is cancelled if the fragment's
        // lifecycle ends.
        `$this`.lifecycleScope.launch {
          `$this`.refreshPurchaseStatus()
        }
        `$this`.paymentDialog!!.run {
          dismiss()
        }
      }
    }
  }
}
