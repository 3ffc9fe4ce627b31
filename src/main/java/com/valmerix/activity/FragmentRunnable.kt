/*
 * Kind 0 checks that the PlansPurchaseFragment is still added, then queues a PlanPriceUpdater on
 * the UI thread with the flag; any other kind passes the fragment and flag to Bank.U.
 */
package com.valmerix.activity

import androidx.fragment.app.Fragment
import com.payu.custombrowser.Bank

class FragmentRunnable(val fragment: Fragment?, val flag: Boolean, val kind: Int) : Runnable {

    override fun run() {
        when(kind){
            0->{
                val plansFragment = fragment as PlansPurchaseFragment
                // requireActivity throws when the fragment is not attached, which is why isAdded
                // is checked first.
                if (plansFragment.isAdded) {
                    plansFragment.requireActivity().runOnUiThread(PlanPriceUpdater(plansFragment, flag))
                }
            }
            else->Bank.U(fragment as Bank?, flag)
        }
    }
}
