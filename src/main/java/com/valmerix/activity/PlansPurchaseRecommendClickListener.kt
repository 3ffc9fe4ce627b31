/*
 * Selector 0 opens RecommendedDocActivity flagged as recommended; any other value expands the
 * coupon list by hiding the show-all link and raising the adapter's visible count to the full
 * list.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

class PlansPurchaseRecommendClickListener(
    private val fragment: PlansPurchaseFragment,
    private val selector: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (selector) {
            0 -> {
                val hostFragment: Fragment = fragment
                val bundle = Bundle()
                bundle.putBoolean("recommended", true)
                val intent = Intent(hostFragment.requireActivity(), RecommendedDocActivity::class.java)
                intent.putExtras(bundle)
                hostFragment.startActivity(intent)
            }
            else -> {
                val plans = fragment
                try {
                    plans.binding.tvShowAll.visibility = View.GONE
                    val adapter = plans.couponAdapter
                    // For seven coupons visibleCount becomes 7, letting the adapter show every
                    // item before notifyDataSetChanged redraws the list.
                    adapter!!.visibleCount = plans.couponList.size
                    val adapterToRefresh = plans.couponAdapter
                    adapterToRefresh!!.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
