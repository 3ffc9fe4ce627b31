/*
 * Handles three kinds of click on a plans fragment, chosen by type: retrying a failed purchase
 * with other options, expanding or collapsing a details section, and showing all items of a list
 * or only the first nine. Each branch reads and writes the fragment's binding and fields directly.
 * Both toggles decide their next state from what the view currently shows.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.R

class PlansPurchaseViewToggleListener(private val b: PlansPurchaseFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Nothing happens when no plan is selected, so the failure dialog stays open.
                if (b.viewModel.getSelectedPlan() != null) {
                    b.paymentOptionName = "Other Payment Options"
                    b.failureDialog!!.dismiss()
                    b.applyFailurePlan(b.selectedPlanId, b.selectedPlanAmount, b.selectedPlanName)
                    b.firebaseAnalytics!!.logEvent("Sub_FailPop_More_option", null)
                }
            }

            1 -> {
                // The section's current visibility is the toggle state; the label and arrow are
                // switched to match the new state.
                if (b.binding.detailsLayout.moreContent.visibility == View.VISIBLE) {
                    b.binding.detailsLayout.moreContent.visibility = View.GONE
                    b.binding.detailsLayout.tvViewMore.text = "View More"
                    b.binding.detailsLayout.tvViewMore.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down_blue,
                        0
                    )
                } else {
                    b.binding.detailsLayout.moreContent.visibility = View.VISIBLE
                    b.binding.detailsLayout.tvViewMore.text = "View Less"
                    b.binding.detailsLayout.tvViewMore.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0
                    )
                }
            }

            else -> {
                // The label's text is the toggle state: if it reads view_less, ignoring case, the
                // list collapses; otherwise it expands.
                val check = b.binding.tvViewAll.text.toString()
                    .equals(b.resources.getString(R.string.view_less), ignoreCase = true)
                if (check) {
                    b.binding.tvViewAll.text = b.resources.getString(R.string.view_all)
                    b.binding.tvViewAll.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_arrow_down_blue, 0
                    )
                    val size = b.itemList!!.size
                    // A collapsed list shows at most nine items: 15 items show 9 with the view-all
                    // row visible, and 6 items show all 6 with the row hidden.
                    if (size > 9) {
                        if (b.itemAdapter != null) b.itemAdapter!!.setItemCount(9)
                        b.binding.viewAllLayout.visibility = View.VISIBLE
                    } else {
                        b.binding.viewAllLayout.visibility = View.GONE
                        if (b.itemAdapter != null) b.itemAdapter!!.setItemCount(size)
                    }
                    if (b.itemAdapter != null) {
                        b.itemAdapter!!.setItemCount(minOf(9, size))
                        b.itemAdapter!!.notifyDataSetChanged()
                    }
                } else {
                    b.binding.tvViewAll.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_arrow_up_blue, 0
                    )
                    // Expanding shows every item and leaves the view-all row's visibility
                    // unchanged.
                    if (b.itemAdapter != null) b.itemAdapter!!.setItemCount(b.itemList!!.size)
                    b.itemAdapter?.notifyDataSetChanged()
                    b.binding.tvViewAll.text = b.resources.getString(R.string.view_less)
                }
            }
        }
    }
}
